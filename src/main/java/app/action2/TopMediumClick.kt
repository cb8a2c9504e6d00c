/*
 * Action for a click on a top medium, carrying that non-null medium.
 */
package app.action2

import app.media2.TopMedium

data class TopMediumClick(
    val topMedium: TopMedium,
) : Action
