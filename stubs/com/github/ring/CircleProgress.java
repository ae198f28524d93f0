/*
 * Stand-in for the ring gauge com.github.ring.CircleProgress (not served): a grey ring with an arc
 * over it from the top, clockwise, for value / maximum, painted with the gradient set.
 */
package com.github.ring;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF ring = new RectF();
    public LinearGradient gradient;
    public float maxValue = 100;
    public float value;
    /** The value the arc shows now; it follows value over a second when animated. */
    public float shownValue;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setGradient(LinearGradient gradient) {
        this.gradient = gradient;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value, boolean animate) {
        this.value = value;
        if (!animate) {
            shownValue = value;
            invalidate();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(shownValue, value).setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shownValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        ring.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStrokeWidth(stroke);
        paint.setShader(null);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(ring, paint);
        paint.setShader(gradient);
        canvas.drawArc(ring, -90, 360 * shownValue / maxValue, false, paint);
    }
}
