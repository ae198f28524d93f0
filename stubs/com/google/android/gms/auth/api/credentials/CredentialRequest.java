package com.google.android.gms.auth.api.credentials;

/** Stand-in for the Play services CredentialRequest: asks for the credential saved for this app. */
public class CredentialRequest {}
