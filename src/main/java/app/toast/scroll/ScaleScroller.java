/*
 * Scroller that multiplies the duration passed to the five-argument startScroll by durationScale.
 * For example, 2.0 turns a 250 ms scroll into 500 ms.
 */
package app.toast.scroll;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaleScroller extends Scroller {
    public double durationScale = 1.0;

    public ScaleScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The scaled duration is truncated toward zero, so 0.5 times 251 gives 125.
        super.startScroll(startX, startY, dx, dy, (int) (duration * durationScale));
    }
}
