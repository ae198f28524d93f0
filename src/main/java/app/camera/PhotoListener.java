package app.camera;

/**
 * Marker type; listeners are cast to TakeFacePhotoActivity.FacePhotoCallback when used.
 */
public interface PhotoListener {
}
