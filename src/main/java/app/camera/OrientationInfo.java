/*
 * Derives frame rotation, preview display rotation and mirroring from a controller's facing,
 * sensor orientation and rotationSteps. A new instance is built on every call.
 */
package app.camera;

import android.hardware.Camera;

public class OrientationInfo {
    public int facing;
    public boolean mirrorX;
    public boolean mirrorY;
    public boolean mirrored;
    public int rotation;
    public int displayRotation;

    public static OrientationInfo computeFor(CameraController controller) {
        OrientationInfo info = new OrientationInfo();
        info.facing = controller.cameraFacing;
        info.mirrored = controller.mirror;
        info.mirrorX = false;
        info.mirrorY = false;
        int sensorOrientation = controller.sensorOrientation;
        // A front camera with sensor 270 and rotationSteps 1 gives rotation 0 and display 0. A
        // back camera with sensor 90 and rotationSteps 0 gives 90 for both. Mirroring applies only
        // to the front camera.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            if (info.mirrored) {
                info.mirrorX = true;
            }

            info.rotation = (controller.rotationSteps * 90 + sensorOrientation) % 360;
            info.displayRotation = (360 - info.rotation) % 360;
        } else {
            info.rotation = (sensorOrientation - controller.rotationSteps * 90 + 360) % 360;
            info.displayRotation = info.rotation;
        }

        return info;
    }
}
