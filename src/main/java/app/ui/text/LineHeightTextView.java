/*
 * A text view that takes its line height from the text appearance it is given. setTextAppearance
 * reads the appearance style, resolves the first usable line-height dimension with
 * resolveDimensionPixelSize and sets it, unless the theme turns the feature off.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import de.norrazo.R;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;

public final class LineHeightTextView extends AppCompatTextView {
   public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   // Returns the first non-negative dimension among the given attributes, following theme attribute references.
   public static int resolveDimensionPixelSize(Context context, TypedArray attributes, int... indices) {
      int size = -1;

      // The loop stops at the first size of 0 or more. If no index yields one, -1 is returned.
      for(int index = 0; index < indices.length && size < 0; index++) {
         int attributeIndex = indices[index];
         TypedValue value = new TypedValue();
         // Type 2 is TypedValue.TYPE_ATTRIBUTE, meaning the value points at a theme attribute, so
         // the dimension is read from the theme instead.
         if (attributes.getValue(attributeIndex, value) && value.type == 2) {
            TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            size = themeAttributes.getDimensionPixelSize(0, -1);
            themeAttributes.recycle();
         } else {
            size = attributes.getDimensionPixelSize(attributeIndex, -1);
         }
      }

      return size;
   }

   public final void setTextAppearance(Context context, int resId) {
      super.setTextAppearance(context, resId);
      // The flag counts as on when the theme does not define it.
      if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
         TypedArray attributes = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
         // Styleable indices 1 and 2 are tried in that order. The second matters only when the
         // first is unset or negative.
         int lineHeight = resolveDimensionPixelSize(this.getContext(), attributes, 1, 2);
         attributes.recycle();
         if (lineHeight >= 0) {
            this.setLineHeight(lineHeight);
            return;
         }
      }

   }
}
