/*
 * Turns each ArticleEvent coming from article content into an effect. Most event types are wrapped
 * in an action object and passed to onEvent. OnUrlClick passes its raw url to onShareText,
 * OnShowSheet and OpenEmotionalReactionResults set MutableState flags to TRUE, and ShareAudio
 * starts a system share chooser itself. Article-scoped actions take their id from the ArticleData
 * in state. The checks form one if-else chain, so the first matching type wins.
 */
package app.article.ui;

import android.content.Context;
import android.content.Intent;

import app.action2.ArticleData;
import app.action2.ClickEvent;
import app.action2.DeleteEmotionalReaction;
import app.action2.EmotionalReactionResult;
import app.action2.EmotionalReactionSelected;
import app.action2.OpenEmotionSelector;
import app.action2.OpenImageGallery;
import app.action2.OpenMediaDirectly;
import app.action2.ResetAudioProgress;
import app.action2.ToggleAudioBookmark;
import app.action2.TrackEvent;
import app.events2.ArticleEvent;
import app.events2.OnClick;
import app.events2.OnDeleteEmotionalReaction;
import app.events2.OnEmotionalReactionSelected;
import app.events2.OnImageGalleryClick;
import app.events2.OnMediaClick;
import app.events2.OnOpenEmotionSelector;
import app.events2.OnResetAudioProgress;
import app.events2.OnShowSheet;
import app.events2.OnToggleAudioBookmark;
import app.events2.OnTrackingEvent;
import app.events2.OnUrlClick;
import app.events2.OpenEmotionalReactionResults;
import app.events2.ShareAudio;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class ContentEventHandler implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 onShareText;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final ArticleData state;
    public final Context context;
    public final MutableState sheetVisible;
    public final MutableState loadingVisible;

    /**
     * Constructor parameters line up with the fields from onShareText on, in the same order.
     */
    public ContentEventHandler(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 onShareText, kotlin.jvm.functions.Function1 onEvent, ArticleData articleData, Context context,
            MutableState sheetVisible, MutableState loadingVisible) {
        this.onShareText = onShareText;
        this.onEvent = onEvent;
        this.state = articleData;
        this.context = context;
        this.sheetVisible = sheetVisible;
        this.loadingVisible = loadingVisible;
    }

    @Override
    public final Object invoke(Object o) {
        ArticleEvent event = (ArticleEvent) o;
        // Throws NullPointerException for a null event before any dispatch happens.
        event.getClass();
        // The url event is tested first and never reaches onEvent.
        if (event instanceof OnUrlClick) {
            String url = ((OnUrlClick) event).url;
            this.onShareText.invoke(url);
        } else {
            boolean isClick = event instanceof OnClick;
            kotlin.jvm.functions.Function1 handler = onEvent;
            if (isClick) {
                handler.invoke(new ClickEvent(((OnClick) event).target));
            } else if (event.equals(OnResetAudioProgress.INSTANCE)) {
                handler.invoke(ResetAudioProgress.INSTANCE);
            } else if (event.equals(OnShowSheet.INSTANCE)) {
                // Only the sheet flag changes here; no action is sent to onEvent.
                sheetVisible.setValue(Boolean.TRUE);
            } else {
                boolean isReactionSelected = event instanceof OnEmotionalReactionSelected;
                ArticleData article = state;
                if (isReactionSelected) {
                    handler.invoke(new EmotionalReactionSelected(article.articleId,
                            ((OnEmotionalReactionSelected) event).reaction));
                } else if (event instanceof OpenEmotionalReactionResults) {
                    // The loading flag is set before the results action is dispatched, so it is
                    // already TRUE when onEvent runs. This action takes the reaction first and the
                    // article id second, the reverse of EmotionalReactionSelected.
                    loadingVisible.setValue(Boolean.TRUE);
                    handler.invoke(new EmotionalReactionResult(((OpenEmotionalReactionResults) event).reaction,
                            article.articleId));
                } else if (event.equals(OnDeleteEmotionalReaction.INSTANCE)) {
                    handler.invoke(new DeleteEmotionalReaction(article.articleId));
                } else if (event instanceof OnMediaClick) {
                    OnMediaClick mediaClick;
                    // The second OpenMediaDirectly argument is null here, whereas TrackingAction
                    // fills it with the teaser's mediaTitle.
                    handler.invoke(new OpenMediaDirectly((mediaClick = (OnMediaClick) event).media, null,
                            mediaClick.tracking));
                } else if (event instanceof OnToggleAudioBookmark) {
                    handler.invoke(new ToggleAudioBookmark(article.articleId, ((OnToggleAudioBookmark) event).audio));
                } else if (event instanceof OnTrackingEvent) {
                    handler.invoke(new TrackEvent(((OnTrackingEvent) event).event));
                } else if (event instanceof OnImageGalleryClick) {
                    OnImageGalleryClick galleryClick;
                    // Copies all eleven gallery fields from the event in order, without checking
                    // them.
                    handler.invoke(new OpenImageGallery((galleryClick = (OnImageGalleryClick) event).images,
                            galleryClick.index, galleryClick.title, galleryClick.description, galleryClick.copyright,
                            galleryClick.altText, galleryClick.imageUrl, galleryClick.width, galleryClick.height,
                            galleryClick.source, galleryClick.trackingData));
                } else if (event instanceof ShareAudio) {
                    String text = ((ShareAudio) event).text;
                    // The text and then the context are null-checked before the intent is built;
                    // either one being null throws NullPointerException.
                    text.getClass();
                    Context context = this.context;
                    context.getClass();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", text);
                    // The chooser is started from the stored Context with the title "Share via",
                    // and nothing goes through onEvent.
                    context.startActivity(Intent.createChooser(intent, "Share via"));
                } else {
                    // Any event type not matched above calls dx.i_2.c() and returns null instead
                    // of Unit.INSTANCE.
                    if (!(event instanceof OnOpenEmotionSelector)) {
                        dx.i_2.c();
                        return null;
                    }
                    // OnOpenEmotionSelector is the last handled type; all matched branches fall
                    // through to return Unit.INSTANCE.
                    handler.invoke(new OpenEmotionSelector(((OnOpenEmotionSelector) event).selection));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
