/*
 * Maps a numeric kind to a fixed event and sends it through the onEvent callback when invoked, so
 * one class serves many no-argument click handlers across screens. Each case passes a shared
 * singleton object, and invoke returns Unit once the callback returns. The kind is fixed at
 * construction, and the caller must pass the number that matches the intended action, because the
 * kind value is all that decides which event is sent.
 */
package app.teaser;

import app.downloads.DownloadsBackEvent;
import app.downloads.DownloadsConfirmEvent;
import app.downloads.DownloadsRetryEvent;
import app.home.HomeRefreshEvent;
import app.live.LiveCloseEvent;
import app.live.LiveStopEvent;
import app.login.LoginBackEvent;
import app.notifications.NotificationsBackEvent;
import app.notifications.NotificationsOpenEvent;
import app.onboarding.OnboardingDoneEvent;
import app.onboarding.OnboardingSkipEvent;
import app.profile.ProfileBackEvent;
import app.profile.ProfileConfirmEvent;
import app.search.SearchBackEvent;
import app.search.SearchClearEvent;
import app.settings.SettingsBackEvent;
import app.videos.BackClickedEvent;
import app.videos.CloseClickedEvent;
import app.videos.OpenSendungenEvent;
import app.videos.RefreshClickedEvent;
import app.videos.RetryClickedEvent;

public final class EventDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onEvent;

    public EventDispatcher(kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function1 function1 = this.onEvent;
        // Several kinds send the same event (5 and 6, 8 to 10, 11 and 12, 13 and 14, 16 and 17, 21
        // and 22), so before changing one of them, check which kind each caller passes.
        switch (this.kind) {
            case 0:
                // Kind 0 sends this package's BackEvent, which is a different object from the
                // BackClickedEvent that kind 1 sends.
                function1.invoke(BackEvent.INSTANCE);
                break;
            case 1:
                function1.invoke(BackClickedEvent.INSTANCE);
                break;
            case 2:
                function1.invoke(CloseClickedEvent.INSTANCE);
                break;
            case 3:
                function1.invoke(OpenSendungenEvent.INSTANCE);
                break;
            case 4:
                function1.invoke(RetryClickedEvent.INSTANCE);
                break;
            case 5:
                function1.invoke(SettingsBackEvent.INSTANCE);
                break;
            case 6:
                function1.invoke(SettingsBackEvent.INSTANCE);
                break;
            case 7:
                function1.invoke(RefreshClickedEvent.INSTANCE);
                break;
            case 8:
                function1.invoke(SearchBackEvent.INSTANCE);
                break;
            case 9:
                function1.invoke(SearchBackEvent.INSTANCE);
                break;
            case 10:
                function1.invoke(SearchBackEvent.INSTANCE);
                break;
            case 11:
                function1.invoke(SearchClearEvent.INSTANCE);
                break;
            case 12:
                function1.invoke(SearchClearEvent.INSTANCE);
                break;
            case 13:
                function1.invoke(DownloadsBackEvent.INSTANCE);
                break;
            case 14:
                function1.invoke(DownloadsBackEvent.INSTANCE);
                break;
            case 15:
                function1.invoke(LoginBackEvent.INSTANCE);
                break;
            case 16:
                function1.invoke(ProfileBackEvent.INSTANCE);
                break;
            case 17:
                function1.invoke(ProfileBackEvent.INSTANCE);
                break;
            case 18:
                function1.invoke(ProfileConfirmEvent.INSTANCE);
                break;
            // Kinds 19 and 20 send Boolean.TRUE rather than an event object, so the callback used
            // with them must accept a Boolean.
            case 19:
                function1.invoke(Boolean.TRUE);
                break;
            case 20:
                function1.invoke(Boolean.TRUE);
                break;
            case 21:
                function1.invoke(DownloadsRetryEvent.INSTANCE);
                break;
            case 22:
                function1.invoke(DownloadsRetryEvent.INSTANCE);
                break;
            case 23:
                function1.invoke(DownloadsConfirmEvent.INSTANCE);
                break;
            case 24:
                function1.invoke(HomeRefreshEvent.INSTANCE);
                break;
            // Kind 25 sends two events through the same callback, the stop event before the close
            // event.
            case 25:
                function1.invoke(LiveStopEvent.INSTANCE);
                function1.invoke(LiveCloseEvent.INSTANCE);
                break;
            case 26:
                function1.invoke(OnboardingSkipEvent.INSTANCE);
                break;
            case 27:
                function1.invoke(OnboardingDoneEvent.INSTANCE);
                break;
            case 28:
                function1.invoke(NotificationsBackEvent.INSTANCE);
                break;
            // Every value not listed, including 29, negative numbers and anything larger, sends
            // the notifications-open event.
            default:
                function1.invoke(NotificationsOpenEvent.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
