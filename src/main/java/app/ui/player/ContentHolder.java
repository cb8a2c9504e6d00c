/*
 * Holds one non-null ExpansionController; MiniPlayerBar stores one per controller instance.
 */
package app.ui.player;

import ui.slider.ExpansionController;

public final class ContentHolder {
    public final ExpansionController content;

    public ContentHolder(ExpansionController expansionController) {
        // getClass throws NullPointerException for a null controller, so content is never null.
        expansionController.getClass();
        this.content = expansionController;
    }
}
