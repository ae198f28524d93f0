/*
 * Holds one snapshot of a transfer's progress: bytes moved so far, total length, speed and a
 * finished flag. They sit in public fields mirrored by getters and setters, and the class is
 * Serializable, so a snapshot can be passed wherever a Serializable value is accepted.
 */
package app.net.progress;

import java.io.Serializable;

public class ProgressModel implements Serializable {

  public long currentBytes;
  public long contentLength;
  public long networkSpeed;
  public float currentProgress;
  public boolean done;

  /**
   * The argument order differs from the field order: currentProgress comes before networkSpeed
   * here.
   */
  public ProgressModel(long currentBytes, long contentLength, float currentProgress, long networkSpeed, boolean done) {
    this.currentBytes = currentBytes;
    this.contentLength = contentLength;
    this.networkSpeed = networkSpeed;
    this.currentProgress = currentProgress;
    this.done = done;
  }

  public long getContentLength() {
    return contentLength;
  }

  public long getCurrentBytes() {
    return currentBytes;
  }

  public float getCurrentProgress() {
    return currentProgress;
  }

  public long getNetworkSpeed() {
    return networkSpeed;
  }

  public boolean isDone() {
    return done;
  }

  public void setContentLength(long contentLength) {
    this.contentLength = contentLength;
  }

  public void setCurrentBytes(long currentBytes) {
    this.currentBytes = currentBytes;
  }

  public void setCurrentProgress(long currentProgress) {
    this.currentProgress = currentProgress;
  }

  public void setDone(boolean done) {
    this.done = done;
  }

  public void setNetworkSpeed(long networkSpeed) {
    this.networkSpeed = networkSpeed;
  }

  @Override
  public String toString() {
    // currentProgress is not included in this text.
    return "ProgressModel{" + "currentBytes=" + currentBytes + ", contentLength=" + contentLength + ",networkSpeed=" + networkSpeed + ", done=" + done + '}';
  }

}
