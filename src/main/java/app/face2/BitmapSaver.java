/*
 * Works entirely through static fields of StorageUtil. selectedPath is the image read, and
 * pendingValue is both the file path written and the result. jpegQuality is a fraction scaled to
 * percent, and pendingFuture is the future to complete. Each outcome clears pendingFuture, so the
 * future is completed at most once.
 */
package app.face2;

import support.util.StorageUtil;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.net.task.ChainedFuture;

import com.aldavex.magiccastle.app.AppApplication;

import java.io.OutputStream;

/**
 * Re-encodes the source image as JPEG and completes the pending future with the output path, or
 * cancels it if decoding fails and fails it if writing fails.
 */
public final class BitmapSaver implements Runnable {
    public void run() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel instead of four, halving decode memory, and JPEG output
        // has no alpha to lose.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(StorageUtil.selectedPath, options);
        if (bitmap == null) {
            ChainedFuture<String> failedFuture = StorageUtil.pendingFuture;
            if (failedFuture != null) {
                failedFuture.cancelTask();
                StorageUtil.pendingFuture = null;
            }
            return;
        }

        try {
            ContentResolver resolver = AppApplication.instance.getContentResolver();
            Uri uri = Uri.parse(String.format("file://%s", StorageUtil.pendingValue));
            OutputStream stream = resolver.openOutputStream(uri);
            // If no stream can be opened, nothing is written, yet the future still receives the
            // path below.
            if (stream != null) {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                // A jpegQuality of 0.85 gives quality 85.
                int quality = (int)(StorageUtil.jpegQuality * 100.0F);
                bitmap.compress(format, quality, stream);
                stream.flush();
                stream.close();
            }
        } catch (Exception e) {
            // The future is cleared here, so the success step below finds nothing to complete.
            ChainedFuture<String> failedFuture = StorageUtil.pendingFuture;
            if (failedFuture != null) {
                failedFuture.setException(e);
                StorageUtil.pendingFuture = null;
            }
        }

        bitmap.recycle();
        ChainedFuture<String> future = StorageUtil.pendingFuture;
        if (future != null) {
            future.setResult(StorageUtil.pendingValue);
            StorageUtil.pendingFuture = null;
        }
    }
}
