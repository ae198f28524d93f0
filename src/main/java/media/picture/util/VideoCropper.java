package media.picture.util;

import d.g.a.h.e_2;
import d.g.a.h.x;
import d.l.a.d_2;
import d.l.a.h.b_2;
import d.l.a.h.f_2;
import media.picture.CropProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class VideoCropper {

    /**
     * Lazily creates a single shared instance.
     */
    public static VideoCropper getInstance() {
        if (instance == null) instance = new VideoCropper();
        return instance;
    }

    public static VideoCropper instance;

    public interface CropListener {
    }

    public boolean cancelled = false;
    public CropListener listener;

    public void setListener(CropListener listener) {
        this.listener = listener;
    }

    //单位 秒
    public void cropVideo(boolean compress, final int startTime, final int endTime,
                          File srcFile, File vcFile) {
        cancelled = false;
        if (srcFile == null || !srcFile.exists()) {
            if (listener != null) {
                ((CropProgressListener) listener).onCropFailed(-10);
            }
            return;
        }

        try {
            b_2 movie = d.k.b.e.d.k.v.a_2.a(srcFile.getAbsolutePath());

            // remove riginal tracks!
            List<f_2> tracks = movie.b;
            // The tracks are cleared here and added back trimmed in the second loop.
            movie.b = new LinkedList<f_2>();

            double startTimeCorrected = startTime;
            double endTimeCorrected = endTime;

            // Only one track may carry sync samples; a second one aborts with -11.
            boolean correctTimeToSyncSample = false;
            for (f_2 track : tracks) {
                if (track.f() != null && track.f().length > 0) {
                    if (correctTimeToSyncSample) {
                        throw new RuntimeException("The startTime has already been corrected by another track with SyncSample. Not Supported.");
                    }
                    // The start snaps back and the end forward to sync samples, so the cut may be
                    // wider than requested.
                    startTimeCorrected = computeTimeOffset(track, startTime, false);
                    endTimeCorrected = computeTimeOffset(track, endTime, true);
                    correctTimeToSyncSample = true;
                }
            }
            for (f_2 track : tracks) {
                long currentSample = 0;
                double currentTime = 0;
                long startSample = -1;
                long endSample = -1;
                List<x.a_2> entries = track.e();
                int numEntries = entries.size();

                // startSample ends as the last sample at or before the corrected start, and
                // endSample as the last at or before the end. If each sample advances time by 1/30
                // s, a start of 2.0 gives about sample 60.
                for (int i = 0; i < numEntries; i++) {
                    x.a_2 entry = entries.get(i);
                    for (int j = 0; j < entry.a; j++) {
                        if (currentTime <= startTimeCorrected) {
                            startSample = currentSample;
                        }
                        if (currentTime <= endTimeCorrected) {
                            endSample = currentSample;
                        } else {
                            break;
                        }
                        currentTime += (double) entry.b / (double) track.d().c;
                        currentSample++;
                    }
                }
                movie.a(new d.l.a.h.j.a_2(track, startSample, endSample));
            }

            // Cancellation is checked before writing and again afterwards. After writing, the
            // partial file is deleted.
            if (cancelled) {
                if (listener != null) {
                    ((CropProgressListener) listener).onCropFailed(-9);
                }
                return;
            }

            //合并写入目标文件
            e_2 out = new d.l.a.h.h.a_2().a(movie);
            if (!vcFile.exists()) {
                vcFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(vcFile);
            FileChannel channel = fos.getChannel();
            d_2 basicContainer = (d_2) out;
            basicContainer.b(channel);

            // 一定要关闭流
            channel.close();
            fos.close();

            if (cancelled) {
                if (vcFile.exists()) {
                    vcFile.delete();
                }
                if (listener != null) {
                    ((CropProgressListener) listener).onCropFailed(-9);
                }
                return;
            }

            if (listener != null) {
                ((CropProgressListener) listener).onCropFinished(compress,startTime,endTime,endTime-startTime,srcFile, vcFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                ((CropProgressListener) listener).onCropFailed(-11);
            }
            try {
                if (vcFile.exists()) {
                    vcFile.delete();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * With ceil it returns the first sync time after timeToCorrect, otherwise the last one not
     * after it. If none is later, it returns the last sync time. For sync times [0, 2, 4] and 3:
     * ceil gives 4, floor gives 2.
     */
    public final double computeTimeOffset(f_2 track, double timeToCorrect, boolean ceil) {
        int currentSample = 0;
        double currentTime = 0;
        double[] timeOfSyncSamples = new double[track.f().length];
        List<x.a_2> entries = track.e();
        int numEntries = entries.size();

        for (int i = 0; i < numEntries; i++) {
            x.a_2 entry = entries.get(i);

            for (int j = 0; j < entry.a; j++) {

                // binarySearch requires track.f() sorted ascending.
                int index = Arrays.binarySearch(track.f(), currentSample + 1); // +1 is 1 based
                if (index >= 0) {
                    timeOfSyncSamples[index] = currentTime;
                }
                currentTime += (double) entry.b / (double) track.d().c;
                currentSample++;

            }
        }
        double previous = 0;
        for (double timeOfSyncSample : timeOfSyncSamples) {
            if (timeOfSyncSample > timeToCorrect) {
                if (ceil) {
                    return timeOfSyncSample;
                } else {
                    return previous;
                }
            }
            previous = timeOfSyncSample;
        }
        return timeOfSyncSamples[timeOfSyncSamples.length - 1];
    }
}
