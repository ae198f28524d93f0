/*
 * Wraps an OkHttp request body so that, as it is written, a counting sink reports bytes sent,
 * total length and a bytes-per-second speed to the listener, when one is set. writeTo puts a fresh
 * CountingSink around the real sink, buffers it with Okio and lets the wrapped body write into
 * that buffer. The counter reports once at least 50 ms have passed since its last report, or when
 * the count reaches the total.
 */
package app.net.progress;

import com.orhanobut.logger.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

public class ProgressRequestBody extends RequestBody {

  // 实际的监听器
  public ProgressListener listener;
  // 包装了写入目标、统计写入字节数的 sink
  public CountingSink countingSink;
  // 实际的待包装请求体
  public RequestBody delegate;

  public ProgressRequestBody(RequestBody delegate) {
    this.delegate = delegate;
  }

  @Override
  public long contentLength() {
    try {
      return delegate.contentLength();
    } catch (IOException e) {
      Logger.e(e.getMessage());
    }
    // -1 is OkHttp's value for an unknown length.
    return -1;
  }

  @Override
  public MediaType contentType() {
    return delegate.contentType();
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    // A fresh counter per call, so writing the body again counts from zero.
    countingSink = new CountingSink(sink);
    // 包装完成的 BufferedSink
    BufferedSink bufferedSink = Okio.buffer(countingSink);
    // 写入
    delegate.writeTo(bufferedSink);
    // 必须 flush
    bufferedSink.flush();
  }

  public final class CountingSink extends ForwardingSink {

    public long lastTime;
    public long lastBytes;
    public long bytesWritten = 0;
    public long totalLength = 0;

    public CountingSink(Sink delegate) {
      super(delegate);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
      delegate().write(source, byteCount);
      // The length is asked for again on every write while it is still unknown or zero.
      if (totalLength <= 0) {
        totalLength = ProgressRequestBody.this.contentLength();
      }
      // 增加当前写入的字节数
      bytesWritten += byteCount; // 对比差值，估算网络速度
      long currentTime = System.currentTimeMillis();
      // lastTime starts at 0, so the first write always reports.
      if (currentTime - lastTime >= 50 || bytesWritten == totalLength) {
        // Bytes per second over the interval in milliseconds, raised to at least 1 ms; e.g. 3000
        // bytes over 800 ms gives a speed of 3750.
        long time = currentTime - lastTime;
        if (time == 0) {
          time += 1;
        }
        long speed = (bytesWritten - lastBytes) * 1000 / time;
        // 回调
        if (listener != null) {
          listener.onProgress(bytesWritten, totalLength, speed);
        }
        lastTime = System.currentTimeMillis();
        lastBytes = bytesWritten;
      }
    }
  }

  /**
   * 进度回调接口
   */
  public interface ProgressListener {
    void onProgress(long currentBytes, long contentLength, long networkSpeed);
  }
}
