/*
 * Supplies the outline a view is clipped or shadowed by, chosen by the int given at construction.
 * Variants 0 and 3, and every value above 3, set a rectangle covering the view's full width and
 * height with alpha 0, which the platform treats as a fully transparent outline when drawing
 * shadows.
 */
package app.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.views.OutlineView;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final int variant;

    public ClipOutlineProvider(int i) {
        this.variant = i;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        switch (this.variant) {
            case 0:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                break;
            case 1:
                // Only an OutlineView that has a stored outline is copied; otherwise the outline
                // passed in is left untouched.
                if (view instanceof OutlineView) {
                    Outline outline2 = ((OutlineView) view).outline;
                    if (outline2 != null) {
                        outline.set(outline2);
                    }
                }
                break;
            case 2:
                view.getClass();
                throw new ClassCastException();
            case 3:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                break;
            default:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                break;
        }
    }
}
