/*
 * Draws a bitmap below a SeekBar's track that follows the thumb, and builds a temperature text
 * label from the progress. The three-argument constructor reads the bitmap, text colour and text
 * size from XML, decodes the bitmap and sets padding to make room for it. Each onDraw refreshes
 * the label through updateLabel, then draws the bitmap at the same fraction of the track width as
 * progress is of max. onTouchEvent invalidates on every touch, so the bitmap follows the thumb
 * while it is dragged.
 */
package com.aldavex.magiccastle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.aldavex.magiccastle.R;

public class MySeekBar extends SeekBar {

    public int bitmapResId = R.mipmap.ic_launcher;
    public Bitmap bitmap;
    public float bitmapWidth;
    public float bitmapHeight;

    public int textColor;
    public float textSize;

    public int layoutMode;
    public float textWidth;
    public Paint paint;
    public Paint.FontMetrics fontMetrics;
    public String label;
    public Rect progressBounds;

    public MySeekBar(Context context) {
        this(context, null);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    /**
     * Decodes whatever resource bitmapResId holds at the time of the call, so it has to run after
     * the attributes are read for the XML bitmap to be used.
     */
    private void getImgWH() {
        bitmap = BitmapFactory.decodeResource(getResources(), bitmapResId);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
    }


    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获得资源
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MySeekBar, defStyleAttr, 0);
        //获得年xml文件中自定义属性个数
        int n = typedArray.getIndexCount();
        // Only attributes set in XML are visited, so unset ones keep their field's first value.
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.MySeekBar_seekBitmap:
                    bitmapResId = typedArray.getResourceId(attr, R.mipmap.ic_launcher);
                    break;
                case R.styleable.MySeekBar_seekTextColor:
                    textColor = typedArray.getColor(attr, Color.WHITE);
                    break;
                case R.styleable.MySeekBar_seekTextSize:
                    textSize = typedArray.getDimension(attr, 15);
                    break;
            }
        }
        typedArray.recycle();
        getImgWH();
        // 配置画笔
        paint = new Paint();
        paint.setAntiAlias(true); //抗锯齿
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        // Left padding of half the bitmap width, right padding of half its height, and bottom
        // padding of its full height plus 10 px leave room for the image; e.g. a 48x48 bitmap
        // gives padding 24, 0, 24, 58.
        setPadding((int) Math.ceil(bitmapWidth) / 2, 0, (int) Math.ceil(bitmapHeight) / 2, (int) Math.ceil(bitmapHeight) + 10);
        layoutMode = 4352;
    }

    public final void updateLabel() {
        fontMetrics = paint.getFontMetrics();
        // The label adds 10 to the progress, so progress 25 reads as 35℃.
        label = getProgress() + 10 + "℃";
        textWidth = paint.measureText(label);
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        switch (layoutMode) {
            case 1048577: {
                float bottom = fontMetrics.bottom;
                break;
            }
            case 1048592: {
                float bottom = fontMetrics.bottom;
                break;
            }
            case 1052672: {
                float bottom = fontMetrics.bottom;
                break;
            }
            default:
                break;
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateLabel();
        progressBounds = getProgressDrawable().getBounds();
        // Integer arithmetic puts the bitmap's left edge at the progress fraction of the track
        // width; e.g. width 500, progress 30 and max 100 give 150. A max of 0 makes this division
        // throw ArithmeticException.
        float bubbleX = progressBounds.width() * getProgress() / getMax();
        // The bitmap's top sits 20 px below the height of the progress drawable's bounds.
        float bubbleY = progressBounds.height() + 20;
        int padding = progressBounds.width() * getProgress() / getMax();
        canvas.drawBitmap(bitmap, bubbleX, bubbleY, paint);
    }

    //拖动时重绘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        invalidate();
        return super.onTouchEvent(event);
    }
}
