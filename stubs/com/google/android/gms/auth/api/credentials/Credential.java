package com.google.android.gms.auth.api.credentials;

/** Stand-in for the Play services Credential: a stored sign-in, named by its id. */
public class Credential {

  private final String id;

  public Credential(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
