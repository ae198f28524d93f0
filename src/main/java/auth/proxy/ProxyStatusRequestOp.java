/*
 * The concrete string-status proxy operation; it adds nothing to its base.
 */
package auth.proxy;

import common.api.ApiClient;

public final class ProxyStatusRequestOp extends ProxyStatusOperation {

  public ProxyStatusRequestOp(ApiClient apiClient) {
    super(apiClient);
  }
}
