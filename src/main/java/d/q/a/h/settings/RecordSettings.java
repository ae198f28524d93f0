package d.q.a.h.settings;

/**
 * 录制设置
 */
public class RecordSettings {
}
