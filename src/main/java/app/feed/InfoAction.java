/*
 * Button label id paired with a no-argument click callback, compared and hashed by both.
 */
package app.feed;

public final class InfoAction {
    public final int buttonText;
    public final kotlin.jvm.functions.Function0 onClick;

    public InfoAction(int i, kotlin.jvm.functions.Function0 actionHandler) {
        this.buttonText = i;
        this.onClick = actionHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InfoAction) && this.buttonText == ((InfoAction) obj).buttonText && this.onClick.equals(((InfoAction) obj).onClick);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: buttonText 2 and a callback hashing to 5 give 2 * 31 + 5 = 67, since
        // Integer.hashCode returns the int itself.
        int hashCode = Integer.hashCode(this.buttonText) * 31;
        return this.onClick.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "InfoAction(buttonText=" + this.buttonText + ", onClick=" + this.onClick + ")";
    }
}
