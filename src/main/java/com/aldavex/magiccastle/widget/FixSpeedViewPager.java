/*
 * Makes the pager's page-change animation last a set duration, and keeps the pager on its current
 * page across detach and re-attach. On first use, setSpeed swaps ViewPager's private mScroller for
 * a FixSpeedScroller by reflection, and later calls only change that scroller's duration. The
 * scroller ignores the duration ViewPager asks for and always uses its own. onAttachedToWindow
 * clears the first-layout flag by reflection. When autoLoop is set, it also notifies the adapter
 * and steps the current item away and back.
 */
package com.aldavex.magiccastle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * 实现修改 viewPager 的播放速度，并且刷新后还保持当前速度
 *
 */
public class FixSpeedViewPager extends ViewPager {

    public FixSpeedScroller scroller;

    public boolean autoLoop = false;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            Class<?> vpClass = ViewPager.class;
            // Sets ViewPager's field mFirstLayout to false by reflection. This stops the
            // pager returning to adapter position 0 after it is re-attached. Any failure is only
            // printed.
            Field mFirstLayout = vpClass.getDeclaredField("mFirstLayout");
            mFirstLayout.setAccessible(true);
            mFirstLayout.set(this, false);//防止当ViewPager重新滑动到adapter的0位置
            // With autoLoop, the pager moves to the next item, or to item 0 from the last one, and
            // then straight back, so the current item is set again after the data-change notice;
            // e.g. on item 4 of 5 it goes to 0 and then returns to 4.
            if (autoLoop && getAdapter() != null) {
                getAdapter().notifyDataSetChanged();//触发数据变更
                int currentItem = getCurrentItem();
                setCurrentItem(currentItem + 1 < getAdapter().getCount() ? currentItem + 1 : 0);
                setCurrentItem(currentItem);//恢复到原来的位置
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public FixSpeedViewPager(Context context) {
        super(context);
    }

    public FixSpeedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
    }

    /**
     * @param duration 播放速度，单位：milliseconds
     */
    public void setSpeed(int duration) {
        // Does nothing when the requested duration is already in use. A reflection failure only
        // prints its stack trace and leaves ViewPager's own scroller in place.
        if (scroller == null || scroller.duration != duration) {
            try {
                if (scroller == null) {
                    Class<?> viewPagerClass = Class.forName("androidx.viewpager.widget.ViewPager");
                    Field scrollerField = viewPagerClass.getDeclaredField("mScroller");
                    this.scroller = new FixSpeedScroller(getContext(), new LinearOutSlowInInterpolator());
                    this.scroller.duration = duration;
                    scrollerField.setAccessible(true);
                    scrollerField.set(this, this.scroller);
                } else { //动态修改mScroller的动画时长
                    this.scroller.duration = duration;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 实现修改 viewPager 的播放速度，并且刷新后还保持当前速度
     *
     */
    public class FixSpeedScroller extends Scroller {

        //默认600
        public int duration = 600;

        public FixSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Sends the four-argument call through the five-argument one, so both forms use the
            // stored duration.
            startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            //修改 ViewPager 动画的时间
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }
}
