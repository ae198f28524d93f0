/*
 * Stand-in for OpenCV's Android glue org.opencv.android.Utils (bitmapToMat, matToBitmap) over the
 * desktop OpenCV (org.openpnp): copies a Bitmap's pixels into an 8-bit RGBA Mat and back.
 */
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {

    /** Makes mat an 8-bit RGBA matrix of the bitmap's size holding its pixels. */
    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // getPixels gives unpremultiplied colours, while OpenCV copies the bitmap's premultiplied
        // bytes, so translucent pixels differ from OpenCV's.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            rgba[i * 4] = (byte) (pixels[i] >> 16);
            rgba[i * 4 + 1] = (byte) (pixels[i] >> 8);
            rgba[i * 4 + 2] = (byte) pixels[i];
            rgba[i * 4 + 3] = (byte) (pixels[i] >>> 24);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    /** Writes an 8-bit gray, RGB or RGBA mat into a bitmap of the same size. */
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int channels = mat.channels();
        byte[] data = new byte[(int) mat.total() * channels];
        mat.get(0, 0, data);
        int[] pixels = new int[(int) mat.total()];
        for (int i = 0, p = 0; i < pixels.length; i++, p += channels) {
            int r = data[p] & 255;
            int g = data[p + Math.min(1, channels - 1)] & 255;
            int b = data[p + Math.min(2, channels - 1)] & 255;
            int a = channels == 4 ? data[p + 3] & 255 : 255;
            pixels[i] = a << 24 | r << 16 | g << 8 | b;
        }
        bitmap.setPixels(pixels, 0, mat.cols(), 0, 0, mat.cols(), mat.rows());
    }
}
