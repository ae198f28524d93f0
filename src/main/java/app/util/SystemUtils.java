package app.util;

import android.os.SystemClock;

/**
 * Helpers of the gallery picker: a second-tap check and the kind of a picked file.
 */
public class SystemUtils {

    public static final long FAST_CLICK_MILLIS = 500L;

    /**
     * Starts one interval back, so the first call is never a fast one.
     */
    public static long lastClickTime = -FAST_CLICK_MILLIS;

    /**
     * True when called again within 500 ms of the last call.
     */
    public static boolean isFastDoubleClick() {
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes.
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_MILLIS;
        // Updated on every call, fast or not, so taps 400 ms apart stay fast indefinitely. Unlike
        // BaseActivity.isFastClick, the view is ignored.
        lastClickTime = now;
        return fast;
    }

    /**
     * 1 for an image, 2 for a video, 3 for audio, by the mime type ("image/jpeg"); 0 for anything else.
     */
    public static int getMediaType(String mimeType) {
        // Only the prefix counts; mimeType must not be null.
        return mimeType.startsWith("image") ? 1 : mimeType.startsWith("video") ? 2 : mimeType.startsWith("audio") ? 3 : 0;
    }
}
