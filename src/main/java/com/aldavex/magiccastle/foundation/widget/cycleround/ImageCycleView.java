/*
 * Hosts a ViewPager that fills the view, with a dot row laid over its bottom; setImageResources
 * builds one dot per image and a fresh adapter. Each page change, by swipe or by moveToNext, runs
 * through the page listener added in the constructor, which recolors the dots and then calls the
 * optional pageSelectedListener. Both listeners are read at the time of each event, so they can be
 * swapped at any time.
 */
package com.aldavex.magiccastle.foundation.widget.cycleround;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * An image carousel: one page per image, with a row of page dots at the bottom.
 */
public class ImageCycleView extends FrameLayout {

    public ViewPager viewPager;
    public LinearLayout dots;
    public int[] images = new int[0];
    public ImageCycleListener imageCycleListener;
    public OnPageSelectedListener pageSelectedListener;

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // dp converts with the screen density; at density 3 the 12 dp margin becomes 36 px.
        params.bottomMargin = dp(12);
        addView(dots, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The dots update before the outside listener runs, so that listener sees the row
                // already matching position.
                showDot(position);
                if (pageSelectedListener != null) {
                    pageSelectedListener.onPageSelected(position);
                }
            }
        });
    }

    /**
     * Shows the images from page start on; a click on an image goes to listener, which may be null.
     */
    public void setImageResources(int[] images, int start, ImageCycleListener listener) {
        // Keeps the caller's array, not a copy; changing its entries later changes what newly
        // built pages show.
        this.images = images;
        this.imageCycleListener = listener;
        // Old dots are removed first, so a second call resizes the row instead of adding to it.
        dots.removeAllViews();
        for (int i = 0; i < images.length; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.setMargins(dp(4), 0, dp(4), 0);
            dots.addView(dot, params);
        }
        viewPager.setAdapter(new ImagePagerAdapter());
        // ViewPager clamps start to the valid range; for example, start 7 with 5 images lands on
        // page 4.
        viewPager.setCurrentItem(start, false);
        // Uses getCurrentItem, the clamped value, and is called directly because the first page
        // may not produce a selection event.
        showDot(viewPager.getCurrentItem());
    }

    public void setPageChangeListener(OnPageSelectedListener listener) {
        this.pageSelectedListener = listener;
    }

    /**
     * Moves to the next page; the last page stays.
     */
    public void moveToNext(boolean smoothScroll) {
        // With 3 images on page 2, asking for page 3 is clamped back to 2, so nothing moves.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, smoothScroll);
    }

    /**
     * Builds a new drawable for each dot on each call; a position outside 0..count-1 leaves every
     * dot dimmed.
     */
    public void showDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Opaque white marks the current dot and half-transparent white marks the rest.
            dot.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(dot);
        }
    }

    public int dp(int value) {
        // Rounds rather than truncates: at density 2.75, 8 dp gives 22 px and 4 dp gives 11 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the ImageViews themselves, so the key returned by instantiateItem is the
            // view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(images[position]);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageCycleListener != null) {
                        // position is the page index fixed when the page was built, and it matches
                        // the index into images.
                        imageCycleListener.onImageClick(position, v);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes a page view the pager no longer keeps; returning to that page later builds a
            // new ImageView.
            container.removeView((View) object);
        }
    }

    public interface ImageCycleListener {
        void onImageClick(int position, View imageView);
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
