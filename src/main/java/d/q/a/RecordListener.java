package d.q.a;

import d.q.a.h.settings.RecordSettings;

/**
 * 录制数据回调
 *
 */
public interface RecordListener {
    /**
     * 录制设置
     * @return 设置
     */
    RecordSettings getSettings();


    /**
     * 录制数据
     * @param data		数据
     * @param length	数据长度
     */
    void onData(byte[] data, int length);

    /**
     * 出错
     * @param what		错误码
     * @param message	错误信息
     */
    void onError(int what, String message);
}
