/*
 * Stand-in for OpenCV's Android loader org.opencv.android.OpenCVLoader: initDebug() loads the
 * native library of the desktop OpenCV (org.openpnp, through nu.pattern.OpenCV) that the
 * org.opencv classes call.
 */
package org.opencv.android;

import nu.pattern.OpenCV;

public class OpenCVLoader {

    /** Loads OpenCV's native library; false when it cannot be loaded here. */
    public static boolean initDebug() {
        try {
            OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
