package com.ralrero.likeworld.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * AqiGaugeView — Professional AQI Gauge with a dark track and colored progress arc.
 *
 * Background arc: drawn in dark blue-gray (#1A2D3E) to represent total range.
 * Filled arc:     drawn in the current AQI color to show how much is used.
 * Call setProgress(float) to update the fill.
 * Call setProgressBarColor(int) to change the filled arc color.
 */
public class AqiGaugeView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // dark background arc
    private final Paint arcPaint   = new Paint(Paint.ANTI_ALIAS_FLAG); // colored progress arc
    private final RectF oval        = new RectF();

    private float progress = 0f;    // 0–100
    private int   arcColor = 0xFF00E57B;  // default: green

    /**
     * Angles run clockwise from 3 o'clock. Starting at 135° and sweeping 270° ends at 45°, which
     * leaves a 90° gap centred on the bottom.
     */
    private static final float START_ANGLE   = 135f;
    private static final float SWEEP_TOTAL    = 270f;
    private static final float STROKE_WIDTH_DP = 10f;

    public AqiGaugeView(Context context) { super(context); init(); }
    public AqiGaugeView(Context context, AttributeSet attrs) { super(context, attrs); init(); }
    public AqiGaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr); init();
    }

    private void init() {
        float sw = STROKE_WIDTH_DP * getResources().getDisplayMetrics().density;

        // Dark background track (full range)
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(sw);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0xFF1A2D3E); // dark blue-gray

        // Colored progress arc
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(sw);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(arcColor);
    }

    /**
     * Set the fill arc progress (0–100%).
     */
    public void setProgress(float percent) {
        // Input outside 0–100 is clamped. 130 draws the full 270° arc, -5 draws nothing, and 50
        // maps to 135°.
        progress = Math.max(0f, Math.min(100f, percent));
        invalidate();
    }

    /**
     * Change the color of the filled progress arc to match AQI status.
     */
    public void setProgressBarColor(int color) {
        arcColor = color;
        arcPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float density   = getResources().getDisplayMetrics().density;
        float strokeW   = STROKE_WIDTH_DP * density;
        // Half the stroke width keeps the stroke inside the view bounds, plus a 4 px margin. At
        // density 2 the stroke is 20 px and the inset is 14 px.
        float inset     = strokeW / 2f + 4f;

        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);

        // 1. Draw background track (full 270° range)
        canvas.drawArc(oval, START_ANGLE, SWEEP_TOTAL, false, trackPaint);

        // 2. Draw colored progress arc (fills from start to current value)
        float sweepAngle = (progress / 100f) * SWEEP_TOTAL;
        // At zero progress the second arc is skipped, so only the track shows.
        if (sweepAngle > 0f) {
            canvas.drawArc(oval, START_ANGLE, sweepAngle, false, arcPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 200 px when unconstrained, then takes the smaller side, so the gauge is always
        // square and the oval is a circle.
        int width = resolveSize(200, widthMeasureSpec);
        int height = resolveSize(200, heightMeasureSpec);
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);
    }
}
