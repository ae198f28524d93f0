/*
 * Base for the camera controllers. It holds the configuration and live state shared by
 * Camera1Controller, CameraThread, OrientationInfo and SurfaceCallback, and serves as the Handler
 * callback on the camera thread. Message 1 switches between front and back cameras while
 * previewing, and message 2 releases the camera. releaseCamera tears everything down, stops the
 * camera thread's looper and answers any waiting PhotoListener with null.
 */
package app.camera;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.net.task.TaskExecutor;

/**
 * State codes: 0 stopped, 1 starting, 2 previewing.
 */
public abstract class CameraController implements Handler.Callback {
    public Exception error;

    public Handler handler;
    public Looper looper;

    public PhotoListener listener;
    public int[] supportedFormats;

    public Thread cameraThread;
    public int cameraFacing;
    public int frameRate;
    public int previewFormat;
    public int resolutionLevel;
    public int rotationSteps;
    public PreviewSize previewSize;
    public int state;
    public int sensorOrientation;
    public int targetFrameRate;

    public boolean mirror;

    public abstract int openCamera();

    public static class PreviewSize {
        public float ratio;

        public int height;

        public int width;
    }

    public CameraController() {
        this.state = 0;
        this.sensorOrientation = 0;
        // Defaults are NV21 only, resolution level 2 (720 high), a 15 fps target, and the front
        // camera with mirroring on.
        this.supportedFormats = new int[] { ImageFormat.NV21 };
        this.previewFormat = 0;
        this.resolutionLevel = 2;
        this.targetFrameRate = 15;
        this.frameRate = 0;
        this.cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        this.state = 0;
        this.rotationSteps = 0;
        this.mirror = true;
        this.previewSize = new PreviewSize();
    }

    public void onStartError(int code, Exception error) {}

    @Override
    public boolean handleMessage(Message msg) {
        // Messages 3 to 5 are consumed without action, and any other unknown message is left
        // unhandled.
        int msgType = msg.what;
        if (msgType != 1) {
            if (msgType != 2) {
                if (msgType == 3 || msgType == 4 || msgType == 5) {
                    return true;
                }
                return false;
            }

            // Release runs only while not stopped, so a repeated message 2 after release is
            // ignored.
            synchronized(this) {
                if (this.state != 0) {
                    releaseCamera();
                    return true;
                } else {
                    return false;
                }
            }
        }

        synchronized(this) {
            // Switching is allowed only while previewing (state 2). The facing flips under the
            // lock, and the old camera is stopped and released before openCamera reopens with the
            // new facing.
            if (this.state != 2) {
                return false;
            }

            if (this.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                this.cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
            } else {
                this.cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            }
        }

        Camera camera = ((Camera1Controller)this).camera;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            ((Camera1Controller)this).camera = null;
        }

        // error is cleared so a failed reopen leaves only its own exception. If the reopen fails,
        // everything is released.
        clearError();
        if (openCamera() != 0) {
            releaseCamera();
            return false;
        }

        return true;
    }

    public void clearError() {
        this.error = null;
    }

    public void setState(int newState) {
        if (this.state == newState) {
            return;
        }
        this.state = newState;
    }

    /**
     * Each camera call is wrapped so that one failing step doesn't stop the rest of the teardown.
     * Quitting the looper ends Looper.loop in CameraThread, so the camera thread exits afterwards.
     * This relies on the looper that CameraThread sets before opening.
     */
    public final void releaseCamera() {
        Camera1Controller camCtrl = (Camera1Controller) this;
        Camera cam = camCtrl.camera;
        if (cam != null) {
            try {
                cam.setPreviewCallback(null);
                cam.stopPreview();
                cam.setPreviewTexture(null);
            } catch (Exception ignored) { }
            try {
                cam.release();
            } catch (Exception ignored) { }
            cam.setErrorCallback(null);
        }
        SurfaceTexture st = camCtrl.surfaceTexture;
        if (st != null) {
            st.setOnFrameAvailableListener(null);
            camCtrl.surfaceTexture.release();
            camCtrl.surfaceTexture = null;
        }
        camCtrl.camera = null;

        this.sensorOrientation = 0;
        this.previewFormat = 0;
        this.frameRate = 0;
        this.previewSize = new PreviewSize();
        this.handler = null;

        this.looper.quitSafely();
        this.looper = null;

        // A listener still waiting for a frame is answered with null on the main thread, so it
        // isn't left waiting.
        final PhotoListener target = this.listener;
        if (target != null) {
            TaskExecutor.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    target.onPhotoTaken(null);
                }
            });
            this.listener = null;
        }
        setState(0);
    }
}
