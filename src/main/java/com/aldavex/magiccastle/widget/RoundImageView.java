/*
 * Shows an image with rounded corners or as a circle, with an optional stroked border. Changes to
 * the size, radius or shape rebuild two paths. clipPath is drawn with a Porter-Duff mode that
 * removes what lies outside the shape, and borderPath is stroked on top. onDraw first draws the
 * image into an offscreen layer, so the clip mode affects only the image's pixels and not what
 * lies behind the view. Both paths depend on the view size, so they are built in onSizeChanged and
 * again when a setter changes a value.
 */
package com.aldavex.magiccastle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角、圆形、圆角、边框控件
 */
public class RoundImageView extends AppCompatImageView {

    public int borderWidth;
    public int borderColor;
    public int cornerRadius;
    public Paint borderPaint;
    public Path borderPath;
    public Paint clipPaint;
    public Xfermode xfermode;
    public boolean circle;
    public Path clipPath;

    /**
     * Rebuilds the path from the current size, radius and shape; a radius of 0 leaves no path. A
     * circle uses half the shorter side as its radius.
     */
    public final void updateClipPath() {
        clipPath = null;
        if (cornerRadius != 0) {
            clipPath = new Path();
            if (circle) {
                clipPath.addCircle(getWidth() / 2, getHeight() / 2, Math.min(getWidth(), getHeight()) / 2, Path.Direction.CCW);
            } else {
                RectF rectF = new RectF(0, 0, getWidth(), getHeight());
                clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CCW);
            }
            //反选
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipPath.setFillType(Path.FillType.INVERSE_WINDING);
            }
        }
        invalidate();
    }

    /**
     * When the width is 0 or less, returns without touching an existing path, and onDraw skips the
     * border by its own width check. The stroke is inset by half its width so that it stays inside
     * the view; e.g. width 8 on a 100x100 circle gives radius 46.
     */
    public final void updateBorderPath() {
        if (borderWidth <= 0) {
            return;
        }
        if (borderPath == null) {
            borderPath = new Path();
        }
        borderPath.reset();
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        if (circle) {
            borderPath.addCircle(getWidth() / 2, getHeight() / 2, Math.min(getWidth(), getHeight()) / 2 - borderWidth / 2, Path.Direction.CCW);
        } else {
            RectF borderRect = new RectF(borderWidth / 2, borderWidth / 2, getWidth() - borderWidth / 2, getHeight() - borderWidth / 2);
            borderPath.addRoundRect(borderRect, cornerRadius, cornerRadius, Path.Direction.CCW);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Everything drawn until restoreToCount goes into this layer, which is composited onto the
        // canvas once at the end.
        int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        clipPaint.setXfermode(xfermode);
        if (clipPath != null) {
            canvas.drawPath(clipPath, clipPaint);
        }
        clipPaint.setXfermode(null);

        // The border is stroked after the clip has been applied, so the clip does not cut it away.
        if (borderWidth > 0 && borderPath != null) {
            canvas.drawPath(borderPath, borderPaint);
        }
        try {
            canvas.restoreToCount(sc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClipPath();
        updateBorderPath();
    }

    /**
     * This setter and the width and radius setters return early on an unchanged value, so repeated
     * calls neither rebuild paths nor redraw.
     */
    public void setBorderColor(int color) {
        if (borderColor == color) {
            return;
        }
        borderColor = color;
        updateBorderPath();
    }

    public void setBorderWidth(int width) {
        if (borderWidth == width) {
            return;
        }
        borderWidth = width;
        updateBorderPath();
    }

    /**
     * Rebuilds both paths even when the shape is unchanged. The border path is still built only
     * for a positive width.
     */
    public void setCircle(boolean circle) {
        this.circle = circle;
        updateBorderPath();
        updateClipPath();
    }

    public void setRoundRadius(int radius) {
        if (cornerRadius == radius) {
            return;
        }
        cornerRadius = radius;
        updateBorderPath();
        updateClipPath();
    }

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The inverse path of API 28+ covers the corners, which are cut out; before it the path
        // covers the shape, which is kept.
        xfermode = new PorterDuffXfermode(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? PorterDuff.Mode.DST_OUT : PorterDuff.Mode.DST_IN);
    }
}
