/*
 * Animates a fill level as a wave inside a circle, with the percentage written over it. Each
 * onDraw moves the wave offset one step and rebuilds the wave path at a height set by percent. It
 * composites the wave onto a circle in an offscreen bitmap, copies that bitmap to the screen and
 * draws the number and a percent sign. It then schedules the next frame 10 ms later. setPercent
 * only stores the value, and the next frame picks it up.
 */
package com.aldavex.magiccastle.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {

    public int width;
    public int height;

    public Bitmap buffer;
    public Canvas bufferCanvas;
    public Paint wavePaint;
    public Path wavePath;

    public Paint circlePaint;
    public PorterDuffXfermode xfermode;

    public int waveOffset;
    public boolean rising;

    public Paint textPaint;
    public int percent;
    public int waveY;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);


        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setColor(0xFF54A1EB);
        wavePaint.setStyle(Paint.Style.FILL);


        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);


        wavePath = new Path();


        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // Width and height change only for EXACTLY specs. In any other mode they keep their
        // previous values, which start at 0.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        }

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        }
        waveY = height;
        setMeasuredDimension(width, waveY);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects a zero width or height, so both axes need an EXACTLY spec
        // before this runs.
        buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bufferCanvas = new Canvas(buffer);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The offset swings between -1 and 51, one unit per frame. Once it is above 50 it starts
        // falling, and once it is below 0 it starts rising.
        if (waveOffset > 50) {
            rising = true;
        } else if (waveOffset < 0) {
            rising = false;
        }

        if (rising) {
            waveOffset--;
        } else {
            waveOffset++;
        }


        wavePath.reset();
        //百分比斜坡上升
        waveY = (int) ((1 - percent / 100f) * height);
        //结束点为（width,waveY）
        wavePath.moveTo(0, waveY);

        wavePath.cubicTo(100 + waveOffset * 2, waveY + 50,
                100 + waveOffset * 2, waveY - 50, width, waveY);
        wavePath.lineTo(width, height);
        wavePath.lineTo(0, height);
        wavePath.close();

        buffer.eraseColor(Color.TRANSPARENT);
        bufferCanvas.drawCircle(width / 2, height / 2, width / 2, circlePaint);
        // SRC_ATOP paints the wave only where the circle already has pixels, so the water takes
        // the circle's shape.
        wavePaint.setXfermode(xfermode);
        bufferCanvas.drawPath(wavePath, wavePaint);
        wavePaint.setXfermode(null);
        canvas.drawBitmap(buffer, 0, 0, null);
        StringBuilder sb = new StringBuilder();
        sb.append(percent);
        String str = sb.append("").toString();
        textPaint.setTextSize(100);
        canvas.drawText(str, width / 2 - textPaint.measureText(str) / 2 - 30, height / 2 + 25, textPaint);
        textPaint.setTextSize(100);
        canvas.drawText("%", width / 2 + 50 - 4, height / 2 + 25, textPaint);
        postInvalidateDelayed(10);
    }


    public void setPercent(int percent) {
        this.percent = percent;
    }
}
