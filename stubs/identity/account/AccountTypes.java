package identity.account;

import common.api.Result;

/** Stand-in for the Play services work-account result types. */
public interface AccountTypes {

  /** Result of adding a work account. */
  interface FetchAccountResult extends Result {}
}
