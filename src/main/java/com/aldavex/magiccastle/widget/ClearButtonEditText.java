/*
 * Turns an AppCompatEditText into a field whose right compound drawable acts as a clear button, so
 * a touch released over it empties the text. The constructor picks that drawable once and stores
 * it in clearDrawable. setClearButtonVisibility puts it into the right slot or takes it out, and
 * onTouchEvent clears only while the slot is filled.
 */
package com.aldavex.magiccastle.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带有清除按钮的输入框
 */
public class ClearButtonEditText extends AppCompatEditText {

    public Drawable clearDrawable;

    /**
     * Changes the drawables only when the wanted state differs from what the right slot (index 2)
     * holds now, and keeps the left, top and bottom drawables as they are.
     */
    public void setClearButtonVisibility(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        boolean hasClearButton = (drawables[2] != null);
        if (hasClearButton != visible) {
            drawables[2] = visible ? clearDrawable : null;
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit area runs from the inner edge of the right drawable to the outer edge of
                // the content padding, widened by 10 px on each side; e.g. width 400, total right
                // padding 60 and padding 12 give 330 < x < 398.
                boolean isClearButtonClicked = (event.getX() > getWidth() - getTotalPaddingRight() - 10)
                        && (event.getX() < ((getWidth() - getPaddingRight()) + 10));

                if (isClearButtonClicked) {
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public ClearButtonEditText(Context context) {
        this(context, null);
    }

    /**
     * The clear button is the layout's drawableRight, else the platform's clear icon.
     */
    public ClearButtonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
    }
}
