// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the start page calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/** Bars rising from 0 (or hanging below it), one per entry, with labels on the x axis. */
public class BarChart extends Chart<BarData> {
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private boolean mFitBars = false, mDrawGridBackground = false, mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true, mDrawBorders = false;
    private boolean mCustomViewPortEnabled = false;
    private final RectF mViewPortOffsets = new RectF();
    private float mMinOffset = 15f;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private final Paint mShadowPaint = new Paint();

    {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
    }

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    /** Widens the x range by half a bar at each end so the outer bars are whole. */
    public void setFitBars(boolean enabled) { mFitBars = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setMinOffset(float minOffset) { mMinOffset = minOffset; }

    /** Fixed offsets in pixels; they replace the computed ones. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mViewPortOffsets.set(left, top, right, bottom);
        post(() -> {
            calculateOffsets();
            invalidate();
        });
    }

    @Override
    protected void calculateOffsets() {
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(mViewPortOffsets.left, mViewPortOffsets.top,
                    mViewPortOffsets.right, mViewPortOffsets.bottom);
        } else {
            float min = Utils.convertDpToPixel(mMinOffset);
            mViewPortHandler.restrainViewPort(min + mExtraLeftOffset, min + mExtraTopOffset,
                    min + mExtraRightOffset, min + mExtraBottomOffset);
        }
    }

    /**
     * Apart from the no-data text, this stub draws only bars, values, the optional background,
     * border and shadows, and the x labels. The library's BarChart also draws y-axis labels, grid
     * lines, axis lines, the legend and the description.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) return;
        // When fitBars is off, this stub still pads each end by 0.5. The library then uses the
        // bare data range, which cuts the outer bars in half.
        float half = mFitBars ? mData.getBarWidth() / 2f : 0.5f;
        float xMin = mData.getXMin() - half, xMax = mData.getXMax() + half;
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        float yMin = mAxisLeft.getAxisMinimum(), yMax = mAxisLeft.getAxisMaximum();
        // Only the top gets the extra 10 percent here, so a range of 0 to 20 becomes 0 to 22. The
        // library's YAxis pads the bottom by 10 percent as well unless a minimum is fixed.
        yMax += Math.abs(yMax - yMin) * 0.1f;
        if (yMax <= yMin) yMax = yMin + 1f;
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, yMax - yMin, yMin);
        // The right transformer gets the left axis's range, since the right axis is never
        // calculated here. The library scales each side by its own axis.
        mRightAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, yMax - yMin, yMin);

        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);

        float base = Math.max(yMin, Math.min(0f, yMax));
        float barHalf = mData.getBarWidth() / 2f;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
        for (BarDataSet set : mData.getDataSets()) {
            mValuePaint.setColor(set.getValueTextColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] pts = {e.getX() - barHalf, base + (e.getY() - base) * mPhaseY, e.getX() + barHalf, base};
                mLeftAxisTransformer.pointValuesToPixel(pts);
                if (mDrawBarShadow) {
                    canvas.drawRect(pts[0], mViewPortHandler.contentTop(), pts[2], mViewPortHandler.contentBottom(), mShadowPaint);
                }
                mBarPaint.setColor(set.getColor(i));
                canvas.drawRect(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]), mBarPaint);
                float valueY = mDrawValueAboveBar == (e.getY() >= base)
                        ? Math.min(pts[1], pts[3]) - Utils.convertDpToPixel(4f)
                        : Math.min(pts[1], pts[3]) + mValuePaint.getTextSize() + Utils.convertDpToPixel(2f);
                canvas.drawText(String.valueOf(e.getY()), (pts[0] + pts[2]) / 2f, valueY, mValuePaint);
            }
        }
        mXAxisRenderer.computeAxis(xMin, xMax);
        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            mXAxisRenderer.renderAxisLabels(canvas);
        }
    }
}
