package com.google.android.gms.auth.api.proxy;

/** Stand-in for the Play services ProxyRequest: a request for the auth proxy service to send. */
public class ProxyRequest {}
