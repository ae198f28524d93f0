/*
 * Covers VideoCropper, FrameExtractor, TimeUtils, VideoDurationReader and PictureFileUtils. Crop
 * tests build small MP4 files in temporary folders with mp4parser from synthetic tracks, then read
 * the output back sample by sample. Frame tests feed bitmaps to Robolectric's
 * ShadowMediaMetadataRetriever by path and time, and collect the FrameInfo objects posted to a
 * main-looper Handler. Recorder keeps failure codes and finished ranges in one list, in call
 * order.
 */
package media.picture.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.sampleentry.VisualSampleEntry;
import com.googlecode.mp4parser.authoring.AbstractTrack;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.SampleImpl;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.TrackMetaData;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import media.picture.CropProgressListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaUtilsTest {

    /** A video track of 0.1 s samples whose byte is their index, with a sync sample every 15. */
    static Track track(int samples) {
        TrackMetaData meta = new TrackMetaData();
        // A timescale of 10 with every duration 1 makes each sample 0.1 s long.
        meta.setTimescale(10);
        return new AbstractTrack("v") {
            public SampleDescriptionBox getSampleDescriptionBox() {
                SampleDescriptionBox stsd = new SampleDescriptionBox();
                stsd.addBox(new VisualSampleEntry("avc1"));
                return stsd;
            }
            public long[] getSampleDurations() {
                long[] durations = new long[samples];
                Arrays.fill(durations, 1);
                return durations;
            }
            public long[] getSyncSamples() {
                // Sync sample numbers count from 1, so 1, 16 and 31 are indexes 0, 15 and 30,
                // which fall at 0 s, 1.5 s and 3 s.
                return new long[] {1, 16, 31};
            }
            public TrackMetaData getTrackMetaData() {
                return meta;
            }
            public String getHandler() {
                return "vide";
            }
            public List<Sample> getSamples() {
                List<Sample> list = new ArrayList<>();
                // Each sample's single byte is its index, so the bytes in a cropped output show
                // which samples were kept.
                for (int i = 0; i < samples; i++) list.add(new SampleImpl(ByteBuffer.wrap(new byte[] {(byte) i})));
                return list;
            }
            public void close() {
            }
        };
    }

    static File mp4(File dir, Track... tracks) throws Exception {
        // The track count in the name keeps one-track and two-track sources in the same folder
        // from overwriting each other.
        File file = new File(dir, "src" + tracks.length + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            new DefaultMp4Builder().build(new Movie(Arrays.asList(tracks))).writeContainer(out.getChannel());
        }
        return file;
    }

    static class Recorder implements CropProgressListener {
        List<Object> calls = new ArrayList<>();
        /**
         * Failures go in as Integer codes, and finishes as "start-end:duration" strings, so one
         * list shows both kinds of call in order.
         */
        public void onCropFailed(int code) {
            calls.add(code);
        }
        public void onCropFinished(boolean compress, int start, int end, int duration, File src, File out) {
            calls.add(start + "-" + end + ":" + duration);
        }
    }

    @Test
    public void cropCutsBetweenTheSyncSamplesAroundTheTimes() throws Exception {
        File dir = Files.createTempDirectory("crop").toFile();
        File out = new File(dir, "out.mp4");
        Recorder recorder = new Recorder();
        VideoCropper cropper = new VideoCropper();
        cropper.setListener(recorder);

        // sync samples at 0 s, 1.5 s and 3 s: 1..2 s widens to 0..3 s
        cropper.cropVideo(false, 1, 2, mp4(dir, track(40)), out);

        // The listener gets the requested 1 to 2 s and a duration of 1, not the widened range.
        assertEquals(Arrays.asList("1-2:1"), recorder.calls);
        List<Sample> samples = MovieCreator.build(out.getPath()).getTracks().get(0).getSamples();
        // Indexes 0 to 29 run from the sync sample at 0 s up to, but not including, the one at 3
        // s.
        assertEquals(30, samples.size());
        assertEquals(0, samples.get(0).asByteBuffer().get(0));
        assertEquals(29, samples.get(29).asByteBuffer().get(0));
    }

    @Test
    public void cropFailsWithoutSourceAndWithTwoSyncTracks() throws Exception {
        File dir = Files.createTempDirectory("crop").toFile();
        File out = new File(dir, "out.mp4");
        // The output exists beforehand, so the final check shows that a failed crop removes it.
        out.createNewFile();
        Recorder recorder = new Recorder();
        VideoCropper cropper = new VideoCropper();
        cropper.setListener(recorder);

        cropper.cropVideo(false, 1, 2, new File(dir, "none.mp4"), out);
        cropper.cropVideo(false, 1, 2, mp4(dir, track(40), track(40)), out);

        // A missing source reports -10, and a source with two tracks that both carry sync samples
        // reports -11.
        assertEquals(Arrays.asList(-10, -11), recorder.calls);
        assertFalse(out.exists());
    }

    static List<FrameInfo> extract(String video, File dir, long startMs, long endMs, int frames) {
        List<FrameInfo> infos = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                infos.add((FrameInfo) msg.obj);
            }
        };
        // With the first argument 100, the 200 by 120 frames below come out 100 by 60. Idling
        // delivers the messages already posted, so the list is complete on return.
        new FrameExtractor(100, 0, handler).extractFrames(video, dir.getPath(), startMs, endMs, frames);
        shadowOf(Looper.getMainLooper()).idle();
        return infos;
    }

    @Test
    public void extractFramesSavesScaledJpegsWithTheirTimes() throws Exception {
        File dir = Files.createTempDirectory("frames").toFile();
        for (long ms : new long[] {0, 1000, 2000}) {
            // The shadow keys frames by microseconds, hence ms * 1000.
            ShadowMediaMetadataRetriever.addFrame("/v.mp4", ms * 1000, Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888));
        }

        // 0 to 2000 ms in 3 frames gives steps of 1000 ms, so the times are 0, 1000 and 2000, each
        // matching a stored frame.
        List<FrameInfo> infos = extract("/v.mp4", dir, 0, 2000, 3);

        assertEquals(3, infos.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(i * 1000L, infos.get(i).time);
            byte[] jpegBytes = Files.readAllBytes(new File(infos.get(i).path).toPath());
            Bitmap jpeg = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
            assertEquals(100, jpeg.getWidth());
            assertEquals(60, jpeg.getHeight());
        }
    }

    @Test
    public void lastFrameTimeAndMissingFrames() throws Exception {
        File dir = Files.createTempDirectory("frames").toFile();
        ShadowMediaMetadataRetriever.addFrame("/w.mp4", 0, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));

        // steps over 1 s take the last frame 800 ms before the end; no frame there gives no path
        List<FrameInfo> two = extract("/w.mp4", dir, 0, 3000, 2);
        List<FrameInfo> one = extract("/w.mp4", dir, 0, 3000, 1);

        // Two frames over 3000 ms make a 3000 ms step. The last frame is taken at 3000 - 800 =
        // 2200, where no frame was stored, so its path is null.
        assertEquals(2200, two.get(1).time);
        assertNull(two.get(1).path);
        assertEquals(1, one.size());
        assertEquals(3000, one.get(0).time);
    }

    @Test
    public void durationTextAndFiles() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // India's offset is +5:30, not a whole hour, so a formatter that wrongly applied the zone
        // would show it. The finally block restores the default zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            assertEquals("01:05", TimeUtils.formatDuration(65000));
            // 600 ms becomes "00:01" rather than being cut to "00:00".
            assertEquals("00:01", TimeUtils.formatDuration(600));
        } finally {
            TimeZone.setDefault(zone);
        }

        File dir = Files.createTempDirectory("files").toFile();
        File video = new File(dir, "v.mp4");
        Files.write(video.toPath(), new byte[] {1, 2, 3});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        assertEquals("4000", new VideoDurationReader(video.getPath()).getDuration());

        File copy = new File(dir, "copy.mp4");
        PictureFileUtils.copyFile(video.getPath(), copy.getPath());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy.toPath()));

        Application app = RuntimeEnvironment.getApplication();
        // With external storage mounted, type 1 with no name creates the file under
        // mio/cache/image on external storage. getCacheFile places its copy under picture_cache in
        // the app's cache folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File image = PictureFileUtils.createOutputFileWithDefault(app, 1, null);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "mio/cache/image"), image.getParentFile());
        assertEquals(new File(app.getCacheDir(), "picture_cache"), PictureFileUtils.getCacheFile(app, image).getParentFile());
    }
}
