/*
 * Abstract serializable component whose getType() string is shown as styled Compose text.
 * rememberHtmlText builds an AnnotatedString once and keeps it in the composer's remembered state,
 * so later calls return the stored value without parsing again. When isHtml() is true, the trimmed
 * string is parsed as Android HTML, its plain text is passed through the transform, and recognised
 * Android spans are copied across as span styles. Otherwise the trimmed string goes through the
 * transform with no styling.
 */
package app.checkbox.serial;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;

import android.graphics.Typeface;
import android.text.Html;
import android.text.ParcelableSpan;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import app.ui.DefaultValueSupplier;
import app.ui.ValueMapper;
import b2.ColorKt;
import e3.AnnotatedString;
import e3.SpanStyle;
import androidx.compose.runtime.Composer;
import app.ui3.g_2;
import app.ui3.n_2;
import i3.FontStyle;
import i3.FontWeight;
import p3.TextDecoration;
import rt.Function1;

@Serializable
public abstract class RichTextElement extends BaseComponent {

    public static final RichTextElementCompanion Companion = new RichTextElementCompanion();
    public static final Object lazySerializer;

    static {
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueSupplier(28));
    }

    public RichTextElement() {
    }

    public RichTextElement(int seenMask, boolean isFocusRequested) {
        super(seenMask, isFocusRequested);
    }

    /**
     * This boxed flag decides whether rememberHtmlText parses HTML; only a value equal to
     * Boolean.TRUE selects that path.
     */
    public abstract Boolean isHtml();

    /**
     * Two remembered slots are read in order: the default transform when bit 0 of changed is set,
     * then the built text. Compose hands out remembered slots by position, so this read order must
     * stay the same across calls.
     */
    public final AnnotatedString rememberHtmlText(Function1 transform, Composer composer, int changed) {
        g_2 empty = n_2.a;

        // Bit 0 of the mask selects the remembered default transform
        if ((changed & 1) != 0) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                // The default transform is created once and stored, so later calls reuse the same
                // object.
                rememberedValue = new ValueMapper(15);
                composer.updateRememberedValue(rememberedValue);
            }
            transform = (Function1) rememberedValue;
        }

        // Once the text is stored, later calls return it even if getType() or the transform has
        // changed, because nothing here keys the slot.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == empty) {
            if (isHtml().equals(Boolean.TRUE)) {
                String trim = StringsKt.trim(getType()).toString();

                // Flag 0 is the legacy HTML parsing mode.
                Spanned spanned = Html.fromHtml(trim, 0);
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                // Only the plain text goes through transform; the span offsets below come from the
                // untransformed spanned text.
                builder.append((String) transform.invoke(spanned.toString()));

                // Carry the Android spans over as span styles; the last argument flags the parameters left at their defaults
                Object[] spans = spanned.getSpans(0, spanned.length(), ParcelableSpan.class);
                // Span kinds other than those below, and StyleSpan styles other than bold, italic
                // and bold italic, add no style.
                for (int index = 0; index < spans.length; index++) {
                    ParcelableSpan span = (ParcelableSpan) spans[index];
                    int start = spanned.getSpanStart(span);
                    int end = spanned.getSpanEnd(span);
                    if (span instanceof StyleSpan) {
                        switch (((StyleSpan) span).getStyle()) {
                            case Typeface.BOLD:
                                // Bold gets the weight FontWeight.J, italic uses FontStyle(1), and
                                // bold italic uses both.
                                builder.addStyle(new SpanStyle(0L, 0L, FontWeight.J, null, null, null, null, 0L, null,
                                        null, null, 0L, null, null, 65531), start, end);
                                break;
                            case Typeface.ITALIC:
                                builder.addStyle(new SpanStyle(0L, 0L, null, new FontStyle(1), null, null, null, 0L,
                                        null, null, null, 0L, null, null, 65527), start, end);
                                break;
                            case Typeface.BOLD_ITALIC:
                                builder.addStyle(new SpanStyle(0L, 0L, FontWeight.J, new FontStyle(1), null, null, null,
                                        0L, null, null, null, 0L, null, null, 65523), start, end);
                                break;
                            default:
                                break;
                        }
                    } else if (span instanceof UnderlineSpan) {
                        builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                TextDecoration.Underline, null, 61439), start, end);
                    } else if (span instanceof ForegroundColorSpan) {
                        // Android int colours are converted with ColorKt.Color into the span's
                        // foreground colour, and into the background colour in the branch below.
                        builder.addStyle(new SpanStyle(ColorKt.Color(((ForegroundColorSpan) span).getForegroundColor()),
                                0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), start, end);
                    } else if (span instanceof BackgroundColorSpan) {
                        builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                ColorKt.Color(((BackgroundColorSpan) span).getBackgroundColor()), null, null, 63487),
                                start, end);
                    }
                }

                rememberedValue = builder.toAnnotatedString();
            } else {
                // On the non-HTML path, the trimmed text goes through transform as one unstyled
                // string.
                rememberedValue = new AnnotatedString((String) transform.invoke(StringsKt.trim(getType()).toString()));
            }

            // The value is stored only when freshly built, so later calls skip all parsing.
            composer.updateRememberedValue(rememberedValue);
        }

        return (AnnotatedString) rememberedValue;
    }
}
