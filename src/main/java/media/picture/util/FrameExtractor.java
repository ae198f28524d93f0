/*
 * Pulls evenly spaced frames from a video between two times, scales each to a fixed width, writes
 * it as a JPEG into a directory and posts its path and time to a Handler. extractFrames drives the
 * loop: for each frame it calls saveFrame, which decodes and scales the bitmap and passes it to
 * saveBitmap, then sendFrameMessage. The stopped flag can be set from another thread to end the
 * loop early.
 */
package media.picture.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import lombok.SneakyThrows;

public class FrameExtractor {
    /**
     * Receives one message with what 0 per frame, whose obj is a FrameInfo; the messages are
     * handled on that Handler's thread.
     */
    public Handler handler;
    /**
     * Width in pixels of every saved frame; the height follows from the source aspect ratio
     * because the same factor scales both axes.
     */
    public int targetWidth;

    public FrameExtractor(int targetWidth, int targetHeight, Handler mHandler) {
        this.handler = mHandler;
        this.targetWidth = targetWidth;
    }

    @SneakyThrows
    public void extractFrames(String path, String dir, long startMs, long endMs, int frames) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);

        // A single frame is the last one, taken at endMs.
        long step = frames > 1 ? (endMs - startMs) / (frames - 1) : 0;
        // Integer division truncates the step. For example, 0 to 10000 ms with 4 frames gives a
        // step of 3333, so frames come at 0, 3333 and 6666, and the last frame is handled
        // separately below.
        for (int i = 0; i < frames; i++) {
            // Checked before each frame, so a stop request lets the frame in progress finish and
            // skips the rest.
            if (stopped) {
                Log.d("ExtractFrame", "-------ok-stop-stop-->>>>>>>>>");
                retriever.release();
                break;
            }
            long time = startMs + i * step;
            // The last frame is taken 800 ms before endMs when frames are more than a second
            // apart, otherwise exactly at endMs. In the example above the step is 3333, so the
            // last frame is at 9200.
            if (i == frames - 1) {
                if (step > 1000) {
                    long newTime = endMs - 800;
                    sendFrameMessage(saveFrame(retriever, newTime, dir), newTime);
                } else {
                    sendFrameMessage(saveFrame(retriever, endMs, dir), endMs);
                }
            } else {
                sendFrameMessage(saveFrame(retriever, time, dir), time);
            }
        }
        retriever.release();
    }

    public final void sendFrameMessage(String framePath, long time) {
        FrameInfo info = new FrameInfo();
        info.path = framePath;
        info.time = time;
        Message msg = handler.obtainMessage(0);
        msg.obj = info;
        handler.sendMessage(msg);
    }

    public final String saveFrame(MediaMetadataRetriever retriever, long time, String dir) {
        // getFrameAtTime takes microseconds, hence the factor 1000. OPTION_CLOSEST_SYNC returns
        // the sync frame nearest the time, so the image can come from before or after the
        // requested time, while the message still reports the requested time.
        Bitmap frame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        // In this case sendFrameMessage receives a null path, so FrameInfo.path is null for a
        // frame that could not be decoded.
        if (frame == null) return null;

        int width = frame.getWidth();
        int height = frame.getHeight();
        // Target width divided by source width, e.g. 1920 down to 360 gives 0.1875 on both axes,
        // keeping a 16:9 frame at 16:9.
        float scale = targetWidth * 1.0f / width;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap bitmap = Bitmap.createBitmap(frame, 0, 0, width, height, matrix, true);
        // createBitmap may hand back the source itself when no scaling is needed
        if (bitmap != frame && !frame.isRecycled()) frame.recycle();

        // Prefixing the current millis keeps names distinct across runs that ask for the same
        // frame times.
        String fileName = System.currentTimeMillis() + "_" + time + ".jpeg";
        String path = saveBitmap(bitmap, dir, fileName);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return path;
    }

    private String saveBitmap(Bitmap bm, String dir, String name) {
        // A missing bitmap yields an empty string rather than null.
        if (bm == null) return "";
        // 指定我们想要存储文件的地址
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            // mkdir makes only the last directory level, so the parent of dir must already exist.
            // A failure here shows up as an IOException from the stream below.
            dirFile.mkdir();
        }
        File mfile = new File(dirFile, name);
        try {
            FileOutputStream out = new FileOutputStream(mfile);
            //第一个参数 图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存路径
            bm.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // The absolute path is returned even when writing threw and the exception was only
        // printed.
        return mfile.getAbsolutePath();
    }

    /**
     * Volatile so that a stop set on another thread is seen by the extraction loop.
     */
    public volatile boolean stopped;
}
