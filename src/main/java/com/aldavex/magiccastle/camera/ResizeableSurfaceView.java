/*
 * SurfaceView that can be pinned to a given size. setFixedSize stores the size, sets the surface
 * buffer to match and requests a new layout, and onMeasure then measures with that size.
 */
package com.aldavex.magiccastle.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class ResizeableSurfaceView extends SurfaceView
{
	/**
	 * -1 in either field means no fixed size, and measuring is left to SurfaceView.
	 */
	public int width = -1;
	public int height = -1;

	public ResizeableSurfaceView(Context context)
	{
		super(context);
	}

	public void setFixedSize(int width, int height)
	{
		this.width = width;
		this.height = height;

		this.getHolder().setFixedSize(width, height);

		requestLayout();
		invalidate();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		if (-1 == width || -1 == height) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			// Only the sizes are replaced and the parent's modes stay, so setFixedSize(640, 480)
			// under an EXACTLY spec of 1080 measures as EXACTLY 640.
			super.onMeasure(
					MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec)),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec))
			);
		}
	}

	public ResizeableSurfaceView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ResizeableSurfaceView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public ResizeableSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

}
