/*
 * Wraps a Context in the overlay named by the materialThemeOverlay attribute and adds the view's
 * theme attribute on top. Without an overlay, it returns the context unchanged.
 */
package app.themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import de.norrazo.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ContextThemeOverlay {
   // android:theme, then the app's own theme attribute
   public static final int[] themeAttrs = new int[]{16842752, R.attr.theme};
   public static final int[] overlayAttrs = new int[]{R.attr.materialThemeOverlay};

   public static Context resolveThemeOverlay(Context context, AttributeSet attrs, int themeAttrId, int defStyleRes) {
      // The overlay is looked up in the attribute set, then through themeAttrId, then in
      // defStyleRes. The array is recycled before either return path.
      TypedArray overlayArray = context.obtainStyledAttributes(attrs, overlayAttrs, themeAttrId, defStyleRes);
      int themeOverlayId = overlayArray.getResourceId(0, 0);
      overlayArray.recycle();
      // A ContextThemeWrapper already on this overlay is not wrapped again, so repeated calls do
      // not stack wrappers.
      boolean contextAlreadyHasOverlay = context instanceof ContextThemeWrapper ? ((ContextThemeWrapper)context).getThemeResId() == themeOverlayId : false;
      if (themeOverlayId != 0 && !contextAlreadyHasOverlay) {
         ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, themeOverlayId);
         // Read from the original context, not the wrapper, with no default style.
         TypedArray appAttrs = context.obtainStyledAttributes(attrs, themeAttrs);
         int androidThemeId = appAttrs.getResourceId(0, 0);
         int appThemeId = appAttrs.getResourceId(1, 0);
         appAttrs.recycle();
         // android:theme takes precedence over the app theme attribute
         int themeId = androidThemeId != 0 ? androidThemeId : appThemeId;
         if (themeId != 0) {
            // With force true, the view's theme overrides values the overlay set. When both ids
            // are 0, the overlay stays as it is.
            wrappedContext.getTheme().applyStyle(themeId, true);
         }

         return wrappedContext;
      } else {
         return context;
      }
   }
}
