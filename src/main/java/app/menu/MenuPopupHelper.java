/*
 * Builds one menu popup on demand and shows it anchored to a view. getPopup creates the popup the
 * first time it is called and reuses it until dismiss clears it. At creation it picks
 * StandardMenuPopup when the display's smaller real dimension reaches a dimension resource, and
 * CascadingMenuPopup otherwise. showAt gets or creates the popup, optionally sets its offsets and
 * epicenter, and shows it. dismiss drops the cached popup so the next call builds a new one, then
 * notifies dismissListener if one is set.
 */
package app.menu;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import de.norrazo.R;

public class MenuPopupHelper {
    public final MenuBuilder menu;
    public final boolean overflowOnly;
    public final int defStyleAttr;
    public final Context context;
    public View anchorView;
    public PopupWindow.OnDismissListener dismissListener;
    public MenuPopup popup;
    public PlaybackState2 callback;
    public boolean forceShowIcon;
    public int gravity = Gravity.START;
    /**
     * Registered as the dismiss listener of every popup that getPopup creates; it is constructed
     * with this helper.
     */
    public final CascadingListener cascadingListener = new CascadingListener(this);

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.defStyleAttr = defStyleAttr;
    }

    /**
     * The setters below run only when the popup is created, so changes to callback, forceShowIcon,
     * gravity or anchorView made afterwards do not reach an existing popup until dismiss clears
     * it.
     */
    public final MenuPopup getPopup() {
        if (popup == null) {
            Context context = this.context;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            // Smaller of the real display width and height, for example 1080 on a 1080x2340
            // screen, compared with the dimension resource below.
            int min = Math.min(point.x, point.y);
            int defaultMinWidth = context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            MenuPopup popup;
            if (min >= defaultMinWidth) {
                popup = new StandardMenuPopup(context, anchorView, defStyleAttr, overflowOnly);
            } else {
                popup = new CascadingMenuPopup(context, menu, anchorView, defStyleAttr, overflowOnly);
            }
            popup.setMenu(menu);
            popup.setOnDismissListener(cascadingListener);
            popup.setAnchorView(anchorView);
            popup.setCallback(callback);
            popup.setForceShowIcon(forceShowIcon);
            popup.setGravity(gravity);
            this.popup = popup;
        }
        return popup;
    }

    public final boolean isShowing() {
        MenuPopup popup = this.popup;
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        popup = null;
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
    }

    /**
     * overlapAnchor is applied on every call; when useOffsets is false, the popup shows with
     * whatever offsets and epicenter it already holds.
     */
    public final void showAt(int x, int y, boolean useOffsets, boolean overlapAnchor) {
        MenuPopup popup = getPopup();
        popup.setOverlapAnchor(overlapAnchor);
        if (useOffsets) {
            // When gravity resolves to RIGHT for the anchor's layout direction, x is moved left by
            // the anchor's width; for example, x 300 with a 120 px anchor gives offset 180.
            if ((Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x -= anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);

            // Touch area around the show position, 48dp wide
            float density = context.getResources().getDisplayMetrics().density;
            // With density 2.0, halfSize is (48 * 2) / 2 = 48 px, so the epicenter is a 96 px
            // square centred on (x, y).
            int halfSize = (int) ((48.0f * density) / 2.0f);
            popup.epicenter = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        popup.show();
    }
}
