// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the start page calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Slices sized by their share of the sum, drawn clockwise from rotationAngle over maxAngle
 * degrees, as a ring when the hole has a radius.
 */
public class PieChart extends Chart<PieData> {
    private final RectF mCircleBox = new RectF();
    private float mMaxAngle = 360f, mRotationAngle = 270f;
    private float mHoleRadiusPercent = 50f, mTransparentCircleRadiusPercent = 55f;
    private boolean mRotationEnabled = true, mDrawEntryLabels = true, mDrawCenterText = true;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) { super(context); init(); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); init(); }

    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); init(); }

    private void init() {
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
    }

    public float getMaxAngle() { return mMaxAngle; }
    /** 90 to 360 degrees: 180 draws a half circle. */
    public void setMaxAngle(float maxAngle) { mMaxAngle = Math.max(90f, Math.min(360f, maxAngle)); }
    public float getRotationAngle() { return mRotationAngle; }
    /**
     * The remainder keeps the sign, so -90 is stored as -90. The library normalises it to 0 up to
     * 360 and would report 270.
     */
    public void setRotationAngle(float angle) { mRotationAngle = angle % 360f; }
    public float getHoleRadius() { return mHoleRadiusPercent; }
    /** In percent of the radius. */
    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }
    public float getTransparentCircleRadius() { return mTransparentCircleRadiusPercent; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadiusPercent = percent; }
    public boolean isRotationEnabled() { return mRotationEnabled; }
    /**
     * Nothing here reads this flag, because this stub has no touch handling. The library's
     * PieChart rotates under a drag while it is set.
     */
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    public void setTransparentCircleAlpha(int alpha) { mTransparentCirclePaint.setAlpha(alpha); }
    public void setTransparentCircleColor(int color) {
        int alpha = mTransparentCirclePaint.getAlpha();
        mTransparentCirclePaint.setColor(color);
        mTransparentCirclePaint.setAlpha(alpha);
    }
    public void setHoleColor(int color) { mHolePaint.setColor(color); }
    /** The entries of this stand-in carry no label, so there is none to draw either way. */
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    /** No centre text is ever set here, so there is none to draw either way. */
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }
    /** The square the circle is drawn in, centred in the content rectangle. */
    public RectF getCircleBox() { return mCircleBox; }

    @Override
    protected void calculateOffsets() {
        mViewPortHandler.restrainViewPort(mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset);
        float radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
        float cx = mViewPortHandler.getContentRect().centerX(), cy = mViewPortHandler.getContentRect().centerY();
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        float sum = mData.getYValueSum();
        if (sum <= 0f) return;
        PieDataSet set = mData.getDataSet();
        float radius = mCircleBox.width() / 2f;
        float holeRadius = radius * mHoleRadiusPercent / 100f;
        RectF inner = new RectF(mCircleBox.centerX() - holeRadius, mCircleBox.centerY() - holeRadius,
                mCircleBox.centerX() + holeRadius, mCircleBox.centerY() + holeRadius);
        mValuePaint.setColor(set.getValueTextColor());
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = set.getEntryForIndex(i).getY();
            float sweep = value / sum * mMaxAngle * mPhaseY;
            Path path = new Path();
            path.arcTo(mCircleBox, angle, sweep);
            if (holeRadius > 0f) {
                path.arcTo(inner, angle + sweep, -sweep);
            } else {
                path.lineTo(mCircleBox.centerX(), mCircleBox.centerY());
            }
            path.close();
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawPath(path, mSlicePaint);
            double middle = Math.toRadians(angle + sweep / 2f);
            float labelRadius = (radius + holeRadius) / 2f;
            canvas.drawText(String.valueOf(value),
                    mCircleBox.centerX() + labelRadius * (float) Math.cos(middle),
                    mCircleBox.centerY() + labelRadius * (float) Math.sin(middle), mValuePaint);
            angle += sweep;
        }
        float transparentRadius = radius * mTransparentCircleRadiusPercent / 100f;
        if (transparentRadius > holeRadius && mTransparentCirclePaint.getAlpha() > 0) {
            canvas.drawCircle(mCircleBox.centerX(), mCircleBox.centerY(), transparentRadius, mTransparentCirclePaint);
        }
        if (holeRadius > 0f && Color.alpha(mHolePaint.getColor()) > 0) {
            canvas.drawCircle(mCircleBox.centerX(), mCircleBox.centerY(), holeRadius, mHolePaint);
        }
    }
}
