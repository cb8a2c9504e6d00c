/*
 * Provides three small callbacks selected by classId and sharing the same two fields. Id 0
 * attaches the loading and title clients to a WebView. Id 1 forwards a StoryAction and then clears
 * the flag. Any other id clears the flag first and then forwards a ProgressEvent.
 */
package app.web;

import android.webkit.WebView;

import app.home3.StoryAction;
import app.podcast.ProgressEvent;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class WebViewSetup implements Function1 {
    public final int classId;
    public final MutableState loadingState;
    public final Function1 titleCallback;

    public WebViewSetup(MutableState mutableState, Function1 function1) {
        this.classId = 0;
        this.loadingState = mutableState;
        this.titleCallback = function1;
    }

    /**
     * The callback comes first here, and the id is explicit, so it is used for ids 1 and 2 and up.
     */
    public WebViewSetup(Function1 function1, MutableState mutableState, int i) {
        this.classId = i;
        this.loadingState = mutableState;
        this.titleCallback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        MutableState mutableState = this.loadingState;
        Function1 function1 = this.titleCallback;
        switch (i) {
            case 0:
                WebView webView = (WebView) obj;
                // Throws if the argument is null.
                webView.getClass();
                // Each run installs fresh client objects that share this loadingState and
                // titleCallback, replacing any clients the WebView had before.
                webView.setWebViewClient(new LoadingWebViewClient(mutableState));
                webView.setWebChromeClient(new TitleWebChromeClient(function1));
                break;
            case 1:
                StoryAction storyAction = (StoryAction) obj;
                storyAction.getClass();
                // The action is forwarded before the flag is cleared. The default branch below
                // does these two steps in the opposite order.
                function1.invoke(storyAction);
                mutableState.setValue(Boolean.FALSE);
                break;
            default:
                ProgressEvent progressEvent = (ProgressEvent) obj;
                progressEvent.getClass();
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(progressEvent);
                break;
        }
        return Unit.INSTANCE;
    }
}
