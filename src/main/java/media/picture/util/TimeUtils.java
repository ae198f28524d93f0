package media.picture.util;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class TimeUtils {
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    static {
        // A duration is not a time of day: UTC keeps zones such as +05:30 out of the minutes.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * 格式化视频时长显示
     *
     * @param ms 持续时间(毫秒)
     * @return 转成mins:sencond 格式
     */
    public static String formatDuration(long ms) {
        String duration;
        if (ms > 1000L) {
            try {
                // The pattern has no hour field, so minutes wrap past an hour, e.g. 3,725,000 ms
                // gives "02:05".
                duration = timeFormat.format(ms);
            } catch (Exception e) {
                e.printStackTrace();
                duration = "0:00";
            }
        } else {
            // Covers up to one second and rounds, e.g. 600 ms gives min 0, sec 1, so "00:01".
            long min = ms / 60000L;
            long sec = Math.round(ms % 60000L / 1000.0f);
            duration = "";
            if (min < 10) {
                duration += "0";
            }
            duration += min + ":";
            if (sec < 10) {
                duration += "0";
            }
            duration += sec;
        }
        return duration;
    }
}
