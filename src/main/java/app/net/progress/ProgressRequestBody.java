package app.net.progress;

import i.b0;
import i.j0;

import j.e_2;
import j.f_2;
import j.i_2;
import j.o;
import j.w;

import java.io.IOException;

/**
 * Wraps another request body so every byte written through it is counted and reported as progress.
 */
public class ProgressRequestBody extends j0 {

  // 实际的监听器
  public ProgressListener listener;
  // 包装了写入目标、统计写入字节数的 sink
  public CountingSink countingSink;
  // 实际的待包装请求体
  public j0 delegate;

  public ProgressRequestBody(j0 delegate) {
    this.delegate = delegate;
  }

  @Override
  public long a() {
    try {
      return delegate.a();
    } catch (IOException e) {
      // The failure is logged and -1 is returned, so callers must treat a negative length as
      // unknown.
      d.r.a.b_2.a.a(null, e.getMessage(), new Object[0]);
    }
    return -1;
  }

  @Override
  public b0 b() {
    return delegate.b();
  }

  @Override
  public void a(f_2 sink) throws IOException {
    // A fresh counting sink is made per write, so counters restart if the body is written again.
    countingSink = new CountingSink(sink);
    // 包装完成的 BufferedSink
    f_2 bufferedSink = o.a(countingSink);
    // 写入
    delegate.a(bufferedSink);
    // 必须 flush
    bufferedSink.flush();
  }

  public final class CountingSink extends i_2 {

    public long lastTime;
    public long lastBytes;
    public long bytesWritten = 0;
    public long totalLength = 0;

    public CountingSink(w delegate) {
      super(delegate);
    }

    @Override
    public void a(e_2 source, long byteCount) throws IOException {
      b.a(source, byteCount);
      if (totalLength <= 0) {
        totalLength = ProgressRequestBody.this.a();
      }
      // 增加当前写入的字节数
      bytesWritten += byteCount; // 对比差值，估算网络速度
      long currentTime = System.currentTimeMillis();
      // Reports at most every 50 ms, except that the final chunk always reports once the total is
      // reached.
      if (currentTime - lastTime >= 50 || bytesWritten == totalLength) {
        // Whole seconds, floored and raised to at least 1; e.g. 3000 bytes over 800 ms gives a
        // speed of 3000.
        long time = (currentTime - lastTime) / 1000;
        if (time == 0) {
          time += 1;
        }
        long speed = (bytesWritten - lastBytes) / time;
        // 回调
        if (listener != null) {
          ((ProgressUpdater) listener).onProgress(bytesWritten, totalLength, speed);
        }
        // The clock is read again after the callback, so time spent in the listener is not counted
        // in the next interval.
        lastTime = System.currentTimeMillis();
        lastBytes = bytesWritten;
      }
    }
  }

  /**
   * 进度回调接口
   */
  public interface ProgressListener {

  }
}
