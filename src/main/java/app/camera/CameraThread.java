/*
 * Turns the thread it runs on into the camera thread, and only starts from state 0. It marks state
 * 1, installs a Looper and a Handler with the controller as callback, then opens the camera. On
 * failure it reports the code through onStartError and releases. Otherwise Looper.loop serves
 * handler messages until releaseCamera quits the looper.
 */
package app.camera;

import android.os.Handler;
import android.os.Looper;

public class CameraThread implements Runnable {
    public final CameraController controller;

    public CameraThread(CameraController controller) {
        this.controller = controller;
    }

    public void run() {
        synchronized (this) {
            if (this.controller.state != 0)
                return;
            this.controller.setState(1);
            this.controller.cameraThread = Thread.currentThread();
            Looper.prepare();
            this.controller.looper = Looper.myLooper();
            this.controller.handler = new Handler(this.controller.looper, this.controller);
            this.controller.error = null;
            int result = this.controller.openCamera();
            if (result != 0) {
                this.controller.onStartError(result, this.controller.error);
                this.controller.releaseCamera();
                return;
            }
        }
        Looper.loop();
    }
}
