package identity.api.proxy;

import common.api.Result;

/** Stand-in for the Play services auth proxy result types. */
public interface ProxyTypes {

  /** Result of a proxy request. */
  interface ResponseResult extends Result {}

  /** Result of the proxy status query: the string the service answered. */
  interface StringResult extends Result {
    String getString();
  }
}
