/*
 * Renders the app's custom widgets in a plain activity and checks real pixels and touch behaviour.
 * Robolectric's native graphics mode makes drawing into a Bitmap produce actual colours. setUp
 * gives each test a fresh FrameLayout root. show adds a view once at a fixed size, idles so it is
 * laid out, and draws it into an ARGB bitmap. touch sends one MotionEvent at a given x, halfway
 * down the view. idleFor advances the main-looper clock so timed scrolling and auto-polling
 * actually move.
 */
package com.aldavex.magiccastle.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import app.toast.scroll.ScaleScroller;
import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.widget.CoolImageView;
import com.aldavex.magiccastle.foundation.widget.recyclerview.AutoPollRecyclerView;
import com.aldavex.magiccastle.foundation.widget.recyclerview.OnegoGridLayoutManager;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    /**
     * The opaque colour the tests expect wherever the launcher icon is sampled.
     */
    static final int GREY = 0xFF888888;
    Activity activity;
    FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    /** Lays the view out at w x h in the activity and draws it into a bitmap. */
    Bitmap show(View view, int w, int h) {
        // The view is added only when it has no parent, so a view can be redrawn after a state
        // change while keeping its first layout size.
        if (view.getParent() == null) root.addView(view, new FrameLayout.LayoutParams(w, h));
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Drawing the view itself, not the window, puts its top-left corner at the bitmap's
        // origin.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now. The y of half the height keeps every touch in the
        // view's middle row.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void seekBarDrawsItsBitmapUnderTheProgressAndFollowsTouch() {
        MySeekBar bar = new MySeekBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.seekBitmap, "@mipmap/ic_launcher")
                .addAttribute(R.attr.seekTextColor, "#ff0000")
                .addAttribute(R.attr.seekTextSize, "12sp").build());
        bar.setMax(100);
        bar.setProgress(0);
        Bitmap bitmap = show(bar, 300, 80);
        // This row lies 22 px below the progress bar's height, where the bitmap is drawn. At
        // progress 0 the bitmap sits at the left, so x 2 is grey.
        int y = bar.progressBounds.height() + 22;
        assertEquals(GREY, bitmap.getPixel(2, y));

        // Down and up at x 150 on a 300 px bar set the progress to about half of 100. The
        // tolerance of 2 allows for padding.
        touch(bar, MotionEvent.ACTION_DOWN, 150);
        touch(bar, MotionEvent.ACTION_UP, 150);
        assertEquals(50, bar.getProgress(), 2);
        bitmap = show(bar, 300, 80);
        // The bitmap now sits under half the progress width, and the left edge of that row reads
        // 0, meaning fully transparent.
        assertEquals(GREY, bitmap.getPixel(bar.progressBounds.width() / 2 + 2, y));
        assertEquals(0, bitmap.getPixel(2, y));

        // built without the bitmap attribute, it falls back to the launcher icon (24 px)
        assertEquals(12, new MySeekBar(activity).getPaddingLeft());
    }

    @Test
    public void roundImageCutsCornersAndDrawsBorder() {
        RoundImageView image = new RoundImageView(activity);
        image.setImageDrawable(new ColorDrawable(Color.RED));
        // With radius 30, the corner pixel (1, 1) falls outside the rounded shape and is
        // transparent. The centre stays red, and the top edge at (50, 1) lies in the 4 px blue
        // border.
        image.setRoundRadius(30);
        image.setBorderWidth(4);
        image.setBorderColor(Color.BLUE);
        Bitmap bitmap = show(image, 100, 100);
        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.BLUE, bitmap.getPixel(50, 1));

        // a smaller radius moves the border with the corner
        image.setRoundRadius(10);
        // At radius 10, the top edge is already straight at x 20, so the border reaches that
        // pixel.
        assertEquals(Color.BLUE, show(image, 100, 100).getPixel(20, 1));

        image.setCircle(true);
        bitmap = show(image, 100, 100);
        // In circle mode, (10, 10) is about 56.6 px from the centre of a 100 px square, outside
        // the radius of 50, so it is transparent.
        assertEquals(0, Color.alpha(bitmap.getPixel(10, 10)));
    }

    @Test
    public void waveFillsTheCircleUpToPercent() {
        WaveLoadingView wave = new WaveLoadingView(activity);
        wave.setPercent(50);
        Bitmap bitmap = show(wave, 200, 200);
        // At 50 percent on a 200 px view, a point near the bottom is wave-coloured and a point
        // near the top is the black unfilled part. The corner (2, 2) lies outside the circle and
        // is transparent.
        assertEquals(0xFF54A1EB, bitmap.getPixel(100, 190));
        assertEquals(Color.BLACK, bitmap.getPixel(100, 20));
        assertEquals(0, Color.alpha(bitmap.getPixel(2, 2)));
    }

    @Test
    public void coolImageDrawsItsImage() {
        CoolImageView image = new CoolImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.src, "@mipmap/ic_launcher").build());
        // A negative horizontalOffset shifts the drawing left, yet the pixel at (90, 30) still
        // shows the icon. After layout, drawableSize reads 150 in a 100 by 60 view.
        image.horizontalOffset = -20;
        assertEquals(GREY, show(image, 100, 60).getPixel(90, 30));
        assertEquals(150, image.drawableSize);
    }

    @Test
    public void clearButtonClearsTheText() {
        ClearButtonEditText edit = new ClearButtonEditText(activity);
        edit.setText("abc");
        edit.setClearButtonVisibility(true);
        show(edit, 300, 100);

        // An up event at x 20 leaves the text. One at 5 px inside the right padding lands on the
        // clear button and empties the text.
        touch(edit, MotionEvent.ACTION_UP, 20);
        assertEquals("abc", edit.getText().toString());
        touch(edit, MotionEvent.ACTION_UP, 300 - edit.getPaddingRight() - 5);
        assertEquals("", edit.getText().toString());
    }

    @Test
    public void pagerScrollsAtItsSpeedAfterReattach() {
        FixSpeedViewPager pager = new FixSpeedViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            public int getCount() {
                return 3;
            }
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                page.setBackgroundColor(Color.RED);
                container.addView(page);
                return page;
            }
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        assertEquals(Color.RED, show(pager, 300, 100).getPixel(150, 50));
        // Detaching and reattaching before setSpeed checks that the custom speed still applies
        // after a reattach.
        root.removeView(pager);
        root.addView(pager, new FrameLayout.LayoutParams(300, 100));

        // computeScroll is called by hand because nothing redraws the pager here. At 500 ms of a
        // 1000 ms scroll it sits between 0 and one 300 px page; at 1100 ms it has reached 300.
        pager.setSpeed(1000);
        pager.setCurrentItem(1, true);
        idleFor(500);
        pager.computeScroll();
        assertTrue(pager.getScrollX() > 0 && pager.getScrollX() < 300);
        idleFor(600);
        pager.computeScroll();
        assertEquals(300, pager.getScrollX());

        ScaleScroller scroller = new ScaleScroller(activity, null);
        // A duration scale of 2 doubles the requested 250 ms scroll to 500 ms.
        scroller.durationScale = 2;
        scroller.startScroll(0, 0, 100, 0, 250);
        assertEquals(500, scroller.getDuration());
    }

    @Test
    public void autoPollScrollsSidewaysAndPausesWhileTouched() {
        AutoPollRecyclerView list = new AutoPollRecyclerView(activity);
        // A horizontal orientation with 100 items of 40 px makes the content far wider than the
        // 200 px view, so there is room to scroll.
        list.setLayoutManager(new OnegoGridLayoutManager(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.orientation, "horizontal").build(), 0, 0));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(activity);
                item.setLayoutParams(new RecyclerView.LayoutParams(40, 40));
                item.setBackgroundColor(Color.RED);
                return new RecyclerView.ViewHolder(item) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
            public int getItemCount() {
                return 100;
            }
        });
        assertEquals(Color.RED, show(list, 200, 200).getPixel(10, 10));

        // After 160 ms of auto-polling, the horizontal offset has grown past 0.
        list.start();
        idleFor(160);
        int scrolled = list.computeHorizontalScrollOffset();
        assertTrue(scrolled > 0);

        // A down event stops polling, so the offset stays fixed through the next 160 ms. The up
        // event at 570 resumes it.
        touch(list, MotionEvent.ACTION_DOWN, 100);
        idleFor(160);
        assertFalse(list.running);
        assertEquals(scrolled, list.computeHorizontalScrollOffset());

        touch(list, MotionEvent.ACTION_UP, 100);
        idleFor(160);
        assertTrue(list.computeHorizontalScrollOffset() > scrolled);
    }
}
