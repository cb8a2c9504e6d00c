package app.web;

import android.webkit.WebView;

import app.home3.StoryAction;
import app.podcast.ProgressEvent;

import at.b0_2;

import app.ui3.z0_2;

import rt.l;

/**
 * One function object serving three callbacks, picked by classId: set up a WebView (0), handle a
 * StoryAction (1), or handle a ProgressEvent (any other value).
 */
public final class WebViewSetup implements l {
    public final int classId;
    public final z0_2 loadingState;
    public final l titleCallback;

    /**
     * The two-argument form always selects case 0, the WebView setup.
     */
    public WebViewSetup(z0_2 mutableState, l function1) {
        this.classId = 0;
        this.loadingState = mutableState;
        this.titleCallback = function1;
    }

    public WebViewSetup(l function1, z0_2 mutableState, int i) {
        this.classId = i;
        this.loadingState = mutableState;
        this.titleCallback = function1;
    }

    @Override // rt.l
    public final Object invoke(Object obj) {
        int i = this.classId;
        z0_2 mutableState = this.loadingState;
        l function1 = this.titleCallback;
        switch (i) {
            case 0:
                WebView webView = (WebView) obj;
                // getClass() throws NullPointerException on a null argument before either client
                // is attached.
                webView.getClass();
                webView.setWebViewClient(new LoadingWebViewClient(mutableState));
                webView.setWebChromeClient(new TitleWebChromeClient(function1));
                break;
            case 1:
                StoryAction storyAction = (StoryAction) obj;
                storyAction.getClass();
                function1.invoke(storyAction);
                mutableState.setValue(Boolean.FALSE);
                break;
            default:
                ProgressEvent progressEvent = (ProgressEvent) obj;
                progressEvent.getClass();
                // Case 1 forwards the action and then clears the flag; this case clears the flag
                // first, so the callback already sees it false.
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(progressEvent);
                break;
        }
        return b0_2.a;
    }
}
