package text.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import app.emotion3.FontRequestCallback;
import app.emotion3.FontWeightUtils;
import app.emotion3.ReactionScreensKt;

import res.Styleable;

/**
 * Represents the attributes of a TextAppearance resource.
 */
public final class TextAppearance {
    public final ColorStateList textColor;
    public final String fontFamilyName;
    public final int textStyle;
    public final int fontFamilyType;
    public final int fontResId;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public boolean fontResolved = false;
    public float textSize;
    public Typeface resolvedTypeface;

    /**
     * Loads the text appearance from the specified context and resource.
     *
     * @param context     Context.
     * @param resourceId  Resource identifier of the text appearance.
     */
    public TextAppearance(Context context, int resourceId) {
        // Indices below are positions in Styleable.TEXT_APPEARANCE; reordering that array changes
        // what each read returns.
        TypedArray textAppearanceAttrs = context.obtainStyledAttributes(resourceId, Styleable.TEXT_APPEARANCE);
        this.textSize = textAppearanceAttrs.getDimension(0 /* index */, 0.0f /* defValue */);
        this.textColor = ReactionScreensKt.resolveColorStateList(context, textAppearanceAttrs, 3 /* index */);
        ReactionScreensKt.resolveColorStateList(context, textAppearanceAttrs, 4 /* index */);
        ReactionScreensKt.resolveColorStateList(context, textAppearanceAttrs, 5 /* index */);
        this.textStyle = textAppearanceAttrs.getInt(2 /* index */, 0 /* defValue */);
        // Defaults to 1, which resolveTypeface maps to SANS_SERIF.
        this.fontFamilyType = textAppearanceAttrs.getInt(1 /* index */, 1 /* defValue */);

        // Try to retrieve the font family and then the typeface for that font family.
        // Index 12 is preferred; index 10 is used when it has no value.
        int ffid = 12;
        if (!textAppearanceAttrs.hasValue(12)) {
            ffid = 10;
        }
        this.fontResId = textAppearanceAttrs.getResourceId(ffid, 0 /* defValue */);
        this.fontFamilyName = textAppearanceAttrs.getString(ffid);

        textAppearanceAttrs.getBoolean(14 /* index */, false /* defValue */);
        // And bring in the shadow information.
        this.shadowColor = ReactionScreensKt.resolveColorStateList(context, textAppearanceAttrs, 6 /* index */);
        this.shadowDx = textAppearanceAttrs.getFloat(7 /* index */, 0.0f /* defValue */);
        this.shadowDy = textAppearanceAttrs.getFloat(8 /* index */, 0.0f /* defValue */);
        this.shadowRadius = textAppearanceAttrs.getFloat(9 /* index */, 0.0f /* defValue */);
        // Recycle only after the last read; the array must not be used afterwards.
        textAppearanceAttrs.recycle();

        TypedArray appCompatTextAppearanceAttrs =
                context.obtainStyledAttributes(resourceId, Styleable.LETTER_SPACING_APPEARANCE);
        // hasLetterSpacing separates an explicit 0 from no value, so an unset appearance leaves
        // the paint's letter spacing alone.
        this.hasLetterSpacing = appCompatTextAppearanceAttrs.hasValue(0 /* index */);
        this.letterSpacing = appCompatTextAppearanceAttrs.getFloat(0 /* index */, 0.0f /* defValue */);

        appCompatTextAppearanceAttrs.recycle();
    }

    /**
     * Fills resolvedTypeface only when it is null: the family name is tried first, then the
     * generic family for fontFamilyType.
     */
    public final void resolveTypeface() {
        if (this.resolvedTypeface == null && this.fontFamilyName != null) {
            this.resolvedTypeface = Typeface.create(this.fontFamilyName, this.textStyle);
        }
        if (this.resolvedTypeface == null) {
            // 1 gives sans serif, 2 serif, 3 monospace; any other value gives the default
            // typeface.
            switch (this.fontFamilyType) {
                case 1:
                    this.resolvedTypeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.resolvedTypeface = Typeface.SERIF;
                    break;
                case 3:
                    this.resolvedTypeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.resolvedTypeface = Typeface.DEFAULT;
                    break;
            }
            this.resolvedTypeface = Typeface.create(this.resolvedTypeface, this.textStyle);
        }
    }

    /**
     * Loads the font for this style, or returns the one already resolved.
     */
    public final Typeface loadFont(Context context) {
        // After the first call, or after an async result has set fontResolved, the stored typeface
        // is returned as is.
        if (this.fontResolved) {
            return this.resolvedTypeface;
        }

        if (!context.isRestricted()) {
            // A missing or unsupported font resource is ignored quietly and other errors are
            // logged; both leave resolveTypeface to supply a fallback.
            try {
                this.resolvedTypeface = h4.k_2.a(context, this.fontResId);
                if (this.resolvedTypeface != null) {
                    // Re-apply the text style to the Typeface.
                    this.resolvedTypeface = Typeface.create(this.resolvedTypeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }

        // A typeface loaded above is kept, since resolveTypeface fills only a null field.
        resolveTypeface();

        this.fontResolved = true;
        return this.resolvedTypeface;
    }

    /**
     * Fetch text appearance family async.
     *
     * @param context     Context.
     * @param callback    Callback.
     */
    public final void fetchFontAsync(Context context, FontRequestCallback callback) {
        // When hasFontResource is true, loadFont sets fontResolved, so the callback below fires at
        // once with set true.
        if (this.hasFontResource(context)) {
            loadFont(context);
        } else {
            resolveTypeface();
        }

        // With no resource id there is nothing to fetch; the callback gets the typeface from
        // resolveTypeface.
        if (this.fontResId == 0) {
            // There's no font to retrieve async
            this.fontResolved = true;
        }

        if (this.fontResolved) {
            // We already have the font resolved
            callback.onTypefaceRetrieved(this.resolvedTypeface, true);
            return;
        }

        try {
            h4.b_2 fontCallback = new FontLoadCallback(this, callback);
            ThreadLocal typedValueThreadLocal = h4.k_2.a;
            if (context.isRestricted()) {
                fontCallback.a(-4);
                return;
            }
            h4.k_2.b(context, this.fontResId, new TypedValue(), 0, fontCallback, false, false);
        } catch (Resources.NotFoundException e) {
            // Both failure paths mark the font resolved, so later calls keep the fallback instead
            // of retrying; they report different codes.
            this.fontResolved = true;
            callback.onTypefaceRequestFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontResolved = true;
            callback.onTypefaceRequestFailed(-3);
        }
    }

    /**
     * False when fontResId is 0 or the context is restricted; otherwise true only if the lookup
     * returns a typeface.
     */
    public final boolean hasFontResource(Context context) {
        Typeface typeval = null;
        if (this.fontResId != 0) {
            ThreadLocal typedValueThreadLocal = h4.k_2.a;
            if (!context.isRestricted()) {
                typeval = h4.k_2.b(context, this.fontResId, new TypedValue(), 0, null, false, true);
            }
        }
        return typeval != null;
    }

    /**
     * Applies styles to the supplied TextPaint.
     */
    public final void applyToPaint(Context context, TextPaint textPaint, FontRequestCallback callback) {
        applyFontAndCallback(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // Without a text color the paint gets -16777216, which is 0xFF000000, opaque black.
        textPaint.setColor(
                colorStateList != null
                        ? colorStateList.getColorForState(
                        textPaint.drawableState, this.textColor.getDefaultColor())
                        : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        // Without a shadow color the shadow uses color 0, which is fully transparent.
        int colorForState =
                colorStateList2 != null
                        ? colorStateList2.getColorForState(
                        textPaint.drawableState, this.shadowColor.getDefaultColor())
                        : 0;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorForState);
    }

    /**
     * loads the font for this style and applies the font and the callback for when the
     * font is acquired.
     */
    public final void applyFontAndCallback(Context context, TextPaint textPaint, FontRequestCallback callback) {
        // The synchronous path never calls callback; the other applies a fallback at once and
        // re-applies through PaintFontCallback when fetchFontAsync reports a result.
        if (this.hasFontResource(context)) {
            applyTypefaceToPaint(context, textPaint, loadFont(context));
        } else {
            resolveTypeface();
            applyTypefaceToPaint(context, textPaint, this.resolvedTypeface);
            fetchFontAsync(context, new PaintFontCallback(this, context, textPaint, callback));
        }
    }

    /**
     * Applies the font and the style of the font to the provided TextPaint.
     */
    public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Configuration configuration = context.getResources().getConfiguration();
        // A null adjustment keeps the typeface passed in.
        Typeface adjustedTypeface = FontWeightUtils.applyFontWeightAdjustment(configuration, typeface);
        if (adjustedTypeface != null) {
            typeface = adjustedTypeface;
        }
        textPaint.setTypeface(typeface);
        // Styles the typeface itself lacks are emulated on the paint.
        int style = this.textStyle & ~typeface.getStyle();
        // Example: textStyle 3 (bold and italic) on a typeface whose style is 1 (bold) leaves 2,
        // so only the -0.25 skew is added.
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
