/*
 * Draws a circular gauge as two stroked arcs on one oval: a dark full-length track, with a colored
 * arc over it whose length follows a 0–100 progress value. setProgress and setProgressBarColor
 * store state and call invalidate, and onDraw rebuilds the oval from the current size on every
 * pass. onMeasure keeps the view square so the arc stays circular.
 */
package com.example.likeworld.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Fully custom view — NO attrs.xml needed.
 * Draws a 270° arc gauge on a Canvas.
 *   setProgress(float pct)   → 0-100
 *   setProgressBarColor(int) → override arc color (optional)
 */
public class AqiGaugeView extends View {

    private static final float START_ANGLE   = 135f;   // bottom-left
    /**
     * Canvas angles run clockwise from 3 o'clock, so a 270° sweep from 135° ends at 45° and leaves
     * a 90° gap centred at the bottom.
     */
    private static final float SWEEP_TOTAL   = 270f;   // full arc
    private static final float STROKE_WIDTH_DP = 10f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval       = new RectF();

    private float progress  = 0f;
    private int   arcColor  = 0xFF00E57B;

    // ── Constructors ────────────────────────────────────────────────────────

    public AqiGaugeView(Context context) {
        super(context);
        init();
    }

    public AqiGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AqiGaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // ── Setup ────────────────────────────────────────────────────────────────

    private void init() {
        float dp = getResources().getDisplayMetrics().density;
        // Converted to pixels, so at density 2.0 the stroke is 20 px; both paints share this
        // width, so the colored arc exactly covers the track.
        float stroke = STROKE_WIDTH_DP * dp;

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0xFF1A2D3E);

        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(arcColor);
    }

    // ── Public API ───────────────────────────────────────────────────────────

    /** Set fill 0–100 */
    public void setProgress(float value) {
        // Clamped so the sweep never runs past the track: 150 becomes 100, and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    /** Override arc color — still works if called externally */
    public void setProgressBarColor(int color) {
        this.arcColor = color;
        arcPaint.setColor(color);
        invalidate();
    }

    // ── Drawing ──────────────────────────────────────────────────────────────

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float dp     = getResources().getDisplayMetrics().density;
        // The stroke is centred on the path, so the oval is inset by half the stroke plus 4 px to
        // keep it from being clipped at the view edge; at density 2.0 the inset is 14 px.
        float pad    = (STROKE_WIDTH_DP * dp / 2f) + 4f;
        oval.set(pad, pad, getWidth() - pad, getHeight() - pad);

        // Track (background arc)
        canvas.drawArc(oval, START_ANGLE, SWEEP_TOTAL, false, trackPaint);

        // Progress sweep
        float sweep = (progress / 100f) * SWEEP_TOTAL;
        // A progress of 50 gives a 135° sweep; at 0 nothing is drawn over the track.
        if (sweep > 0) {
            canvas.drawArc(oval, START_ANGLE, sweep, false, arcPaint);
        }
    }

    @Override
    protected void onMeasure(int wSpec, int hSpec) {
        // Default size if wrap_content: 200px
        int defaultPx = 200;
        int w = resolveSize(defaultPx, wSpec);
        int h = resolveSize(defaultPx, hSpec);
        // Force square
        int size = Math.min(w, h);
        // resolveSize gives 200 under wrap_content and caps it at the parent's limit; taking the
        // smaller side, so 600×400 becomes 400×400, keeps the oval a circle.
        setMeasuredDimension(size, size);
    }
}
