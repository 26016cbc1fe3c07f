/*
 * setChecked moves progress, the one value onDraw reads, from its current value to 0 or 1, either
 * at once or through a 200 ms animator. onDraw always draws the border. Above zero progress it
 * also draws a fill circle whose radius grows with progress and a tick whose opacity does.
 */
package com.evrivo.glamera.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evrivo.gentel_man.R;

/**
 * A round check box whose fill and tick grow in when it is checked (or appear at once when not
 * animated).
 */
public class SmoothCheckBox extends View {
    private static final long ANIMATION_MILLIS = 200;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;
    /** 0 = empty, 1 = fully checked. */
    private float progress;
    private ValueAnimator animator;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(ContextCompat.getColor(context, R.color.textSecondary));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2 * density);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(ContextCompat.getColor(context, android.R.color.white));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked, boolean animate) {
        // Cancelling first stops an older animation from writing progress after this call. checked
        // changes at once, before any animation ends.
        if (animator != null) animator.cancel();
        this.checked = checked;
        float target = checked ? 1f : 0f;
        if (!animate) {
            progress = target;
            invalidate();
            return;
        }
        // Starting from the current progress lets a reversal mid-way continue smoothly: unchecking
        // at 0.6 animates from 0.6 to 0 over the full 200 ms.
        animator = ValueAnimator.ofFloat(progress, target).setDuration(ANIMATION_MILLIS);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width is taken off so the border stays inside the view: a 48 x 48 px view at
        // density 2 has stroke 4 and radius 24 - 4 = 20.
        float radius = Math.min(cx, cy) - borderPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, borderPaint);
        if (progress <= 0) return;
        canvas.drawCircle(cx, cy, radius * progress, fillPaint);
        tick.reset();
        tick.moveTo(cx - radius * 0.45f, cy);
        tick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
        tick.lineTo(cx + radius * 0.45f, cy - radius * 0.3f);
        // At progress 0.5 the tick's alpha is (int) (255 * 0.5) = 127.
        tickPaint.setAlpha((int) (255 * progress));
        canvas.drawPath(tick, tickPaint);
    }
}
