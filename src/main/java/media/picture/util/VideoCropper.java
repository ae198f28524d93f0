/*
 * Cuts a time range out of an MP4 with mp4parser, writes it to a new file and reports the outcome
 * through a CropProgressListener. cropVideo first snaps the requested seconds to the sync samples
 * of the one track that has them, using computeTimeOffset. For every track it then walks the
 * per-sample durations from getDecodingTimeEntries to find the first and last sample in range,
 * wraps the track in a CroppedTrack and builds the output. The shared instance carries the
 * listener and a cancelled flag checked between steps.
 */
package media.picture.util;

import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.TimeToSampleBox;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;
import media.picture.CropProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class VideoCropper {

    /**
     * Created lazily on the first call. The listener and the cancelled flag live on this one
     * instance, so every caller shares them.
     */
    public static VideoCropper getInstance() {
        if (instance == null) instance = new VideoCropper();
        return instance;
    }

    public static VideoCropper instance;

    /**
     * Reset at the start of each crop and checked after the tracks are cropped and again after
     * writing, so a cancel takes effect only at those points.
     */
    public boolean cancelled = false;
    public CropProgressListener listener;

    public void setListener(CropProgressListener listener) {
        this.listener = listener;
    }

    //单位 秒
    public void cropVideo(boolean compress, final int startTime, final int endTime,
                          File srcFile, File vcFile) {
        cancelled = false;
        // Failure codes passed to onCropFailed are -10 for a missing source, -9 for a cancel and
        // -11 for any exception while parsing or writing.
        if (srcFile == null || !srcFile.exists()) {
            if (listener != null) {
                listener.onCropFailed(-10);
            }
            return;
        }

        try {
            Movie movie = MovieCreator.build(srcFile.getAbsolutePath());

            // remove riginal tracks!
            List<Track> tracks = movie.getTracks();
            // The original tracks stay in tracks and the movie is emptied, so that only the
            // cropped versions are added back.
            movie.setTracks(new LinkedList<Track>());

            double startTimeCorrected = startTime;
            double endTimeCorrected = endTime;

            boolean correctTimeToSyncSample = false;
            for (Track track : tracks) {
                if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                    // Only one track may have sync samples; a second one throws, and the catch
                    // below reports that as -11.
                    if (correctTimeToSyncSample) {
                        throw new RuntimeException("The startTime has already been corrected by another track with SyncSample. Not Supported.");
                    }
                    // Start is moved down to the last sync sample at or before it, and end up to
                    // the first sync sample after it. With sync samples at 0, 2 and 4 s, a request
                    // for 1 to 3 s becomes 0 to 4 s.
                    startTimeCorrected = computeTimeOffset(track, startTime, false);
                    endTimeCorrected = computeTimeOffset(track, endTime, true);
                    correctTimeToSyncSample = true;
                }
            }
            for (Track track : tracks) {
                // currentTime is the decode time in seconds at which sample currentSample begins.
                long currentSample = 0;
                double currentTime = 0;
                long startSample = -1;
                long endSample = -1;
                List<TimeToSampleBox.Entry> entries = getDecodingTimeEntries(track);
                int numEntries = entries.size();

                for (int i = 0; i < numEntries; i++) {
                    TimeToSampleBox.Entry entry = entries.get(i);
                    for (int j = 0; j < entry.getCount(); j++) {
                        // startSample ends as the last sample that begins at or before the
                        // corrected start, and endSample as the last that begins at or before the
                        // corrected end. For example, 0.5 s samples with a range of 0 to 4 s give
                        // start 0 and end 8.
                        if (currentTime <= startTimeCorrected) {
                            startSample = currentSample;
                        }
                        if (currentTime <= endTimeCorrected) {
                            endSample = currentSample;
                        } else {
                            break;
                        }
                        currentTime += (double) entry.getDelta() / (double) track.getTrackMetaData().getTimescale();
                        currentSample++;
                    }
                }
                // Every track is cut at its own sample indexes but against the same corrected
                // times, which keeps the tracks aligned to the sync-sample bounds.
                movie.addTrack(new CroppedTrack(track, startSample, endSample));
            }

            if (cancelled) {
                if (listener != null) {
                    listener.onCropFailed(-9);
                }
                return;
            }

            //合并写入目标文件
            Container out = new DefaultMp4Builder().build(movie);
            if (!vcFile.exists()) {
                vcFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(vcFile);
            FileChannel channel = fos.getChannel();
            out.writeContainer(channel);

            // 一定要关闭流
            channel.close();
            fos.close();

            // A cancel that arrives during writing deletes the finished output before reporting
            // -9.
            if (cancelled) {
                if (vcFile.exists()) {
                    vcFile.delete();
                }
                if (listener != null) {
                    listener.onCropFailed(-9);
                }
                return;
            }

            if (listener != null) {
                // The duration passed on is the requested endTime minus startTime in seconds, not
                // the snapped range: 1 to 3 s reports 2 even when 0 to 4 s was written.
                listener.onCropFinished(compress,startTime,endTime,endTime-startTime,srcFile, vcFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onCropFailed(-11);
            }
            // After a failure any partial output is removed; errors while deleting are swallowed
            // so the failure report above stands.
            try {
                if (vcFile.exists()) {
                    vcFile.delete();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns the time in seconds of a sync sample near timeToCorrect. With ceil it is the first
     * sync sample strictly after that time, otherwise the one just before that, and past the last
     * sync sample both modes return the last one. Sync sample numbers are 1-based, hence
     * currentSample + 1 below.
     */
    public final double computeTimeOffset(Track track, double timeToCorrect, boolean ceil) {
        int currentSample = 0;
        double currentTime = 0;
        // One slot per sync sample, filled with that sample's decode time while walking all
        // samples.
        double[] timeOfSyncSamples = new double[track.getSyncSamples().length];
        List<TimeToSampleBox.Entry> entries = getDecodingTimeEntries(track);
        int numEntries = entries.size();

        for (int i = 0; i < numEntries; i++) {
            TimeToSampleBox.Entry entry = entries.get(i);

            for (int j = 0; j < entry.getCount(); j++) {

                // binarySearch requires track.getSyncSamples() sorted ascending.
                int index = Arrays.binarySearch(track.getSyncSamples(), currentSample + 1); // +1 is 1 based
                if (index >= 0) {
                    timeOfSyncSamples[index] = currentTime;
                }
                currentTime += (double) entry.getDelta() / (double) track.getTrackMetaData().getTimescale();
                currentSample++;

            }
        }
        double previous = 0;
        // This scan relies on the times being ascending, which follows from the sync sample
        // numbers being ascending.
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

    /**
     * The track's sample durations as time-to-sample entries, one sample each.
     */
    public static List<TimeToSampleBox.Entry> getDecodingTimeEntries(Track track) {
        // Each duration becomes a count-1 entry, so the callers' nested loops advance exactly one
        // sample per inner step; a track with no samples gives an empty list.
        List<TimeToSampleBox.Entry> entries = new ArrayList<>();
        for (long delta : track.getSampleDurations()) {
            entries.add(new TimeToSampleBox.Entry(1, delta));
        }
        return entries;
    }
}
