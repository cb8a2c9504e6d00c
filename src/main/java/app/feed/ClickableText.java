/*
 * Info text entry whose only state is a link click callback. Its text is fixed, so equality and
 * hashing depend on the callback alone.
 */
package app.feed;

import de.norrazo.R;

import info.InfoText;

public final class ClickableText extends InfoText {
    public final kotlin.jvm.functions.Function1 onLinkClick;

    public ClickableText(kotlin.jvm.functions.Function1 function1) {
        this.onLinkClick = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ClickableText) && this.onLinkClick.equals(((ClickableText) obj).onLinkClick);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant resource hash times 31 gives the same offset for every instance, so only
        // onLinkClick makes hashes differ.
        int hashCode = Integer.hashCode(R.string.personalized_recommendations_inactive_text) * 31;
        return this.onLinkClick.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "ClickableText(text=2131886733, onLinkClick=" + this.onLinkClick + ")";
    }
}
