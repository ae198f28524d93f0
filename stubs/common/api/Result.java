package common.api;

import com.google.android.gms.common.api.Status;

/** Stand-in for the Play services Result: what a service call ends with, at least a Status. */
public interface Result {
  Status getStatus();
}
