package app.camera;

import android.graphics.Bitmap;

/**
 * Hears the one photo a capture asks for; the bitmap is null when the camera is released first.
 */
public interface PhotoListener {
    void onPhotoTaken(Bitmap bitmap);
}
