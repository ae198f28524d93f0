/*
 * Checks YuvUtil.YUVToBitmap on tiny hand-built frames. A 4x2 NV21 frame with known luma is turned
 * by 90 or 270 degrees, with or without a mirror, into a 2x4 bitmap and read back through the red
 * channel. It also checks that a bitmap or data that do not fit are refused with false. One colour
 * must also give the same pixels from NV21 and from a 16-byte aligned YV12 layout.
 */
package com.aldavex.magiccastle.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YuvUtilTest {

    /** A 4x2 NV21 frame whose luma runs 10, 30 .. 150 row by row, with the given chroma. */
    static byte[] nv21(int u, int v) {
        byte[] data = new byte[12];
        for (int i = 0; i < 8; i++) {
            data[i] = (byte) (10 + 20 * i);
        }
        // NV21 stores chroma after the luma as V,U pairs, one pair per 2x2 block, so a 4x2 frame
        // has two pairs.
        data[8] = data[10] = (byte) v;
        data[9] = data[11] = (byte) u;
        return data;
    }

    static int[] lumaOf(Bitmap bitmap) {
        int[] luma = new int[bitmap.getWidth() * bitmap.getHeight()];
        for (int i = 0; i < luma.length; i++) {
            // With neutral chroma of 128 the assertions expect red to equal luma, so reading red
            // reads luma back.
            luma[i] = Color.red(bitmap.getPixel(i % bitmap.getWidth(), i / bitmap.getWidth()));
        }
        return luma;
    }

    @Test
    public void turnsClockwiseThenMirrorsAndRefusesAWrongBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(2, 4, Bitmap.Config.ARGB_8888);
        assertTrue(YuvUtil.YUVToBitmap(nv21(128, 128), 3, 4, 2, bitmap, 90, true));
        // The source rows are 10 30 50 70 and 90 110 130 150. A clockwise turn makes the first row
        // 90 10, and the mirror flips it to 10 90.
        assertArrayEquals(new int[] {10, 90, 30, 110, 50, 130, 70, 150}, lumaOf(bitmap));
        assertTrue(YuvUtil.YUVToBitmap(nv21(128, 128), 3, 4, 2, bitmap, 270, false));
        // Counterclockwise without the mirror, the first row takes the last source column, 70 then
        // 150.
        assertArrayEquals(new int[] {70, 150, 50, 130, 30, 110, 10, 90}, lumaOf(bitmap));

        // Rotation 0 needs a 4x2 bitmap, so the 2x4 one is refused.
        assertFalse(YuvUtil.YUVToBitmap(nv21(128, 128), 3, 4, 2, bitmap, 0, false));
        // 8 bytes cover only the luma of a 2x4 frame, with no room for its chroma, so the call is
        // refused even though the bitmap fits.
        assertFalse(YuvUtil.YUVToBitmap(new byte[8], 3, 2, 4, bitmap, 0, false));
    }

    @Test
    public void readsTheColourOfNv21AndOfAlignedYv12() {
        Bitmap fromNv21 = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        assertTrue(YuvUtil.YUVToBitmap(nv21(200, 60), 3, 4, 2, fromNv21, 0, false));
        // Y = 10, U = 200, V = 60: little red, more green, much blue
        int pixel = fromNv21.getPixel(0, 0);
        // The full-range conversion gives R = 10 + 1.402*(60-128), about -85, clamped to 0; G = 10
        // - 0.344*72 + 0.714*68, about 34; B = 10 + 1.772*72, about 138. The delta of 2 allows for
        // rounding.
        assertEquals(0, Color.red(pixel), 2);
        assertEquals(34, Color.green(pixel), 2);
        assertEquals(138, Color.blue(pixel), 2);

        // YV12 rows of a 4 wide frame take 16 bytes: two luma rows, a V row, a U row
        byte[] yv12 = new byte[64];
        byte[] nv21 = nv21(200, 60);
        System.arraycopy(nv21, 0, yv12, 0, 4);
        System.arraycopy(nv21, 4, yv12, 16, 4);
        yv12[32] = yv12[33] = 60;
        yv12[48] = yv12[49] = (byte) 200;
        Bitmap fromYv12 = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        assertTrue(YuvUtil.YUVToBitmap(yv12, 1, 4, 2, fromYv12, 0, false));
        // Identical pixels from both layouts show that YV12's row stride and its V-before-U plane
        // order are read correctly.
        assertTrue(fromNv21.sameAs(fromYv12));
    }
}
