/*
 * Keeps camera preview following the SurfaceView's surface. When the surface is created, preview
 * moves onto the view and the view gets the preview's fixed size. When the surface is destroyed,
 * preview falls back to the controller's offscreen SurfaceTexture. Both happen only while a camera
 * is open and the controller isn't stopped, and failures are ignored.
 */
package app.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.aldavex.magiccastle.camera.ResizeableSurfaceView;

public class SurfaceCallback implements SurfaceHolder.Callback {
    public final Camera1Controller controller;

    public SurfaceCallback(Camera1Controller controller) {
        this.controller = controller;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }

    public void surfaceCreated(SurfaceHolder holder) {
        Camera camera = this.controller.camera;
        if (camera != null && this.controller.state != 0)
            try {
                camera.setPreviewDisplay(this.controller.surfaceView.getHolder());
                // Same sizing rule as openCamera: height by width when rotationSteps is 0,
                // otherwise width by height.
                if (this.controller.surfaceView instanceof ResizeableSurfaceView)
                    if (this.controller.rotationSteps != 0) {
                        ((ResizeableSurfaceView)this.controller.surfaceView).setFixedSize(this.controller.previewSize.width, this.controller.previewSize.height);
                    } else {
                        ((ResizeableSurfaceView)this.controller.surfaceView).setFixedSize(this.controller.previewSize.height, this.controller.previewSize.width);
                    }
            } catch (Exception exception) {}
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        Camera camera = this.controller.camera;
        if (camera != null && this.controller.state != 0)
            try {
                camera.setPreviewTexture(this.controller.surfaceTexture);
            } catch (Exception exception) {}
    }
}
