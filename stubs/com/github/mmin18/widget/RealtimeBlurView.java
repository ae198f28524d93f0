/*
 * Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview): draws a blurred, tinted copy
 * of the window behind it. The blur is a down-scaled copy drawn back up with filtering.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    public static final int DOWNSAMPLE = 8;
    public static final int OVERLAY_COLOR = 0xAAFFFFFF;

    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public boolean capturing;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing the window below draws this view too; that inner call draws nothing.
        if (capturing) {
            return;
        }
        View root = getRootView();
        int[] location = new int[2];
        getLocationInWindow(location);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth() / DOWNSAMPLE),
                Math.max(1, getHeight() / DOWNSAMPLE), Bitmap.Config.ARGB_8888);
        Canvas small = new Canvas(bitmap);
        small.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        small.translate(-location[0], -location[1]);
        capturing = true;
        try {
            root.draw(small);
        } finally {
            capturing = false;
        }
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        canvas.drawColor(OVERLAY_COLOR);
    }
}
