/*
 * Gives a suspend mapper from push state and dialog flags to the push dialog's state; non-null
 * breakingNews or regional overrides win over stored values, and null extraTopic counts as false.
 */
package app.article.ui

import app.push2.PushState
import app.screen.PushNotificationsDialogUiState
import pushsettings.PushSettingsViewModel

fun PushSettingsViewModel.pushDialogState(): suspend (PushState, Boolean, Boolean?, Boolean?, Boolean?) -> PushNotificationsDialogUiState =
    { pushState, isVisible, breakingNews, regional, extraTopic ->
        PushNotificationsDialogUiState(
            notificationConfig,
            breakingNews ?: pushState.breakingNews,
            regional ?: pushState.premiumPush,
            extraTopic ?: false,
            pushState.canModifyPushInApp,
            isVisible,
            0,
        )
    }
