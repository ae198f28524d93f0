/*
 * Drives the legacy android.hardware.Camera API for CameraController. The constructor records
 * which camera ids face front and back. openCamera then picks a preview size, frame rate, format
 * and focus for the chosen facing and starts preview onto a SurfaceView or an offscreen
 * SurfaceTexture. onPreviewFrame turns the next frame into a rotated, optionally mirrored Bitmap
 * for a waiting PhotoListener. openCamera runs on the camera thread that CameraThread sets up, and
 * a nonzero return makes that thread release everything. Camera errors reach the shared handler as
 * message 2, which releases the camera.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;

import app.net.task.TaskExecutor;

import com.aldavex.magiccastle.camera.CameraErrorException;
import com.aldavex.magiccastle.camera.ResizeableSurfaceView;
import com.aldavex.magiccastle.camera.YuvUtil;

import java.util.ArrayList;
import java.util.List;

public class Camera1Controller extends CameraController implements Camera.PreviewCallback, Camera.ErrorCallback, SurfaceTexture.OnFrameAvailableListener {
    public int backCameraId;
    public int backOrientation;
    public Camera camera;
    public String flashMode;
    public int frontCameraId;
    public int frontOrientation;
    public SurfaceView surfaceView;
    public SurfaceTexture surfaceTexture;
    public String focusMode;
    public String whiteBalance;

    public Camera1Controller() {
        // Ids stay -1 when no camera of that facing exists, which openCamera reports as -2103.
        // When several cameras share a facing, the last one listed wins.
        this.frontCameraId = -1;
        this.backCameraId = -1;
        this.frontOrientation = 0;
        this.backOrientation = 0;
        this.flashMode = Camera.Parameters.FLASH_MODE_OFF;
        this.whiteBalance = Camera.Parameters.WHITE_BALANCE_AUTO;
        this.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
        int numberOfCameras = Camera.getNumberOfCameras();
        for(int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // A camera whose info can't be read is skipped rather than ending the scan.
            try {
                Camera.getCameraInfo(i, info);
            } catch (Exception ex) {
                ex.printStackTrace();
                continue;
            }
            if(info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                this.backCameraId = i;
                this.backOrientation = info.orientation;
            } else if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                this.frontCameraId = i;
                this.frontOrientation = info.orientation;
            }
        }
    }

    /**
     * Returns 0 once preview is running and state is 2. Each failing step returns its own negative
     * code and stores the exception in error where one was thrown. Any camera already opened is
     * left for the caller's releaseCamera to free.
     */
    @Override
    public int openCamera() {
        int cameraId;
        if (this.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            cameraId = this.frontCameraId;
            this.sensorOrientation = this.frontOrientation;
        } else {
            cameraId = this.backCameraId;
            this.sensorOrientation = this.backOrientation;
        }

        if (cameraId < 0) {
            return -2103;
        }

        Camera camera;
        Camera.Parameters parameters;
        try {
            camera = Camera.open(cameraId);
            this.camera = camera;
            parameters = camera.getParameters();
        } catch (Exception e) {
            e.printStackTrace();
            this.error = e;
            return -2104;
        }

        List<Camera.Size> supportedSizes = parameters.getSupportedPreviewSizes();
        int level = this.resolutionLevel;
        float targetRatio = 1.7777778F;
        int targetHeight;
        // resolutionLevel 1, 2 and 3 target preview heights of 540, 720 and 1080 at 16:9. Any
        // other level falls back to 480 at 4:3.
        if (level != 1) {
            if (level != 2) {
                if (level != 3) {
                    targetHeight = 480;
                    targetRatio = 1.3333334F;
                } else {
                    targetHeight = 1080;
                }
            } else {
                targetHeight = 720;
            }
        } else {
            targetHeight = 540;
        }

        List<Camera.Size> candidates = new ArrayList<>(50);
        for (Camera.Size size : supportedSizes) {
            // A size qualifies when its height is within 9 pixels of the target, so a 1088-high
            // size counts for 1080.
            if (Math.abs(size.height - targetHeight) < 10) {
                candidates.add(size);
            }
        }

        PreviewSize best = new PreviewSize();
        // Starting at ratio 0 makes the first distance the whole target ratio, so the first
        // candidate within 0.05 always replaces it; later ones win only if strictly closer. For
        // level 2, a 1280x720 size gives 1.7778 and matches exactly.
        best.ratio = 0.0F;
        for (Camera.Size size : candidates) {
            float ratio = (float) size.width / size.height;
            float currentDiff = Math.abs(targetRatio - best.ratio);
            float diff = Math.abs(targetRatio - ratio);
            if (diff < currentDiff && diff < 0.05) {
                best.ratio = ratio;
                best.height = size.height;
                best.width = size.width;
            }
        }

        this.previewSize = best;
        // Width is still 0 only when no candidate was close enough, and then the camera's current
        // preview size is kept.
        if (this.previewSize.width == 0) {
            Camera.Size defaultSize = parameters.getPreviewSize();
            PreviewSize fallback = this.previewSize;
            int width = defaultSize.width;
            int height = defaultSize.height;
            fallback.ratio = (float) width / height;
            fallback.height = height;
            fallback.width = width;
        }

        parameters.setPreviewSize(this.previewSize.width, this.previewSize.height);
        // The target rate (15 by default) is applied only if the camera lists it. Otherwise the
        // camera's current rate is recorded in frameRate.
        if (parameters.getSupportedPreviewFrameRates().indexOf(Integer.valueOf(this.targetFrameRate)) == -1) {
            this.frameRate = parameters.getPreviewFrameRate();
        } else {
            this.frameRate = this.targetFrameRate;
            parameters.setPreviewFrameRate(this.frameRate);
        }

        // Display rotation depends on facing, sensorOrientation and rotationSteps, so
        // sensorOrientation must already be set, as done above.
        camera.setDisplayOrientation(OrientationInfo.computeFor(this).displayRotation);
        List<Integer> supportedFormatList = parameters.getSupportedPreviewFormats();
        int[] formats = this.supportedFormats;
        boolean formatFound = false;
        // supportedFormats is in order of preference, and the first one the camera lists becomes
        // previewFormat. If none match, -2107 is returned, so onPreviewFrame only ever sees a
        // format from that array.
        for (int i = 0; i < formats.length; i++) {
            int format = formats[i];
            if (supportedFormatList.indexOf(Integer.valueOf(format)) != -1) {
                formatFound = true;
                this.previewFormat = format;
                parameters.setPreviewFormat(this.previewFormat);
                break;
            }
        }

        if (!formatFound) {
            return -2107;
        }

        parameters.setFlashMode(this.flashMode);
        parameters.setWhiteBalance(this.whiteBalance);
        String focus = this.focusMode;
        // Flash and white balance are set unconditionally, while the focus mode is applied only
        // when the device lists it.
        if (parameters.getSupportedFocusModes().contains(focus)) {
            parameters.setFocusMode(focus);
        }

        try {
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
            this.error = e;
            return -2112;
        }

        try {
            // The callback is registered before preview starts so the first frames can reach
            // onPreviewFrame.
            camera.setPreviewCallback(this);
        } catch (Exception e) {
            this.error = e;
            return -2111;
        }

        // The texture is created once and reused until releaseCamera releases it and clears the
        // field.
        if (this.surfaceTexture == null) {
            this.surfaceTexture = new SurfaceTexture(0);
        }

        try {
            // A view whose holder already has a surface receives preview directly; otherwise
            // preview goes to the offscreen texture. SurfaceCallback moves preview when the view's
            // surface appears or goes away.
            if (this.surfaceView != null && this.surfaceView.getHolder().getSurface() != null) {
                camera.setPreviewDisplay(this.surfaceView.getHolder());
                if (this.surfaceView instanceof ResizeableSurfaceView) {
                    // Views must be resized on the main thread, so the change is posted there.
                    // With rotationSteps 0 the fixed size is height by width, e.g. 720x1280 for a
                    // 1280x720 preview; otherwise it is width by height.
                    TaskExecutor.getInstance().postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            Camera1Controller controller = Camera1Controller.this;
                            if (controller.rotationSteps != 0) {
                                ((ResizeableSurfaceView)controller.surfaceView).setFixedSize(controller.previewSize.width, controller.previewSize.height);
                            } else {
                                ((ResizeableSurfaceView)controller.surfaceView).setFixedSize(controller.previewSize.height, controller.previewSize.width);
                            }

                        }
                    });
                }
            } else {
                camera.setPreviewTexture(this.surfaceTexture);
            }
        } catch (Exception e) {
            this.error = e;
            return -2108;
        }

        try {
            // The error callback is set before startPreview so failures during preview reach
            // onError.
            camera.setErrorCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            this.error = e;
            return -2109;
        }

        setState(2);
        return 0;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return super.handleMessage(msg);
    }

    /**
     * Sends message 2 to the camera thread's handler, where CameraController.handleMessage
     * releases the camera unless it is already stopped. Nothing is sent once release has cleared
     * the handler.
     */
    public void onError(int errorCode, Camera camera) {
        new CameraErrorException(errorCode);
        Handler handler = this.handler;
        if(handler != null) {
            handler.sendEmptyMessage(2);
        }

    }

    public void onFrameAvailable(SurfaceTexture surfaceTexture) {}

    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames from a camera other than the current one, such as one being replaced during a
        // facing switch, are dropped.
        if (camera != this.camera || camera == null) {
            return;
        }

        final PhotoListener listener = this.listener;
        // Frames are only converted while a listener is waiting, so idle preview does no
        // conversion.
        if (listener == null) {
            return;
        }

        OrientationInfo orientationInfo = OrientationInfo.computeFor(this);
        Bitmap frame;
        // With any nonzero rotation the bitmap is allocated height by width, e.g. 720x1280 for a
        // 1280x720 preview.
        if (orientationInfo.rotation != 0) {
            frame = Bitmap.createBitmap(this.previewSize.height, this.previewSize.width, Bitmap.Config.ARGB_8888);
        } else {
            frame = Bitmap.createBitmap(this.previewSize.width, this.previewSize.height, Bitmap.Config.ARGB_8888);
        }

        final Bitmap bitmap = frame;
        int format = this.previewFormat;
        // Only NV21 and YV12 frames are converted; any other format leaves the bitmap blank.
        if (format != ImageFormat.NV21) {
            if (format == ImageFormat.YV12) {
                PreviewSize size = this.previewSize;
                YuvUtil.YUVToBitmap(data, 1, size.width, size.height, frame, orientationInfo.rotation, orientationInfo.mirrorX | orientationInfo.mirrorY);
            }
        } else {
            PreviewSize size = this.previewSize;
            YuvUtil.YUVToBitmap(data, 3, size.width, size.height, frame, orientationInfo.rotation, orientationInfo.mirrorX | orientationInfo.mirrorY);
        }

        // Delivery is posted to the main thread with the listener captured in a final local. The
        // field is then cleared, so later frames are ignored until a new listener is set.
        TaskExecutor.getInstance().postToMainThread(new Runnable() {
            public void run() {
                listener.onPhotoTaken(bitmap);
            }
        });
        this.listener = null;
    }
}
