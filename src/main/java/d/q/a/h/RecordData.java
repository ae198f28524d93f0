package d.q.a.h;

/**
 * 录制数据
 *
 */
public class RecordData {
}
