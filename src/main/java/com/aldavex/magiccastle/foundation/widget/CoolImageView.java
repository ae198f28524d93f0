/*
 * Draws the view's src drawable a second time over the normal image. The extra drawable is
 * stretched to 1.5 times the view's length along one axis and shifted by an offset. onLayout sets
 * the bounds, and onDraw moves the canvas and then draws.
 */
package com.aldavex.magiccastle.foundation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CoolImageView extends AppCompatImageView
{
	public int drawableSize;
	public int horizontalOffset;
	public int verticalOffset;
	public Drawable drawable;

	public boolean vertical;

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		if (vertical)
		{
			// The shift comes after super.onDraw, so only the extra drawable moves.
			canvas.translate(0, verticalOffset);
		}
		else
		{
			canvas.translate(horizontalOffset, 0);
		}

		drawable.draw(canvas);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);

		if (vertical)
		{
			// Example: a view 100 px tall gets a drawable 150 px tall, which overhangs the bottom
			// by 50 px.
			drawableSize = getMeasuredHeight() * 3 / 2;
			drawable.setBounds(0, 0, getMeasuredWidth(), drawableSize);
		}
		else
		{
			// Example: a view 200 px wide gets a drawable 300 px wide, and horizontalOffset slides
			// it along that extra length.
			drawableSize = getMeasuredWidth() * 3 / 2;
			drawable.setBounds(0, 0, drawableSize, getMeasuredHeight());
		}
	}

	public CoolImageView(Context context)
	{
		this(context, null);
	}

	/**
	 * The drawn drawable is the image the layout gives (android:src).
	 */
	public CoolImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		drawable = getDrawable();
	}
}
