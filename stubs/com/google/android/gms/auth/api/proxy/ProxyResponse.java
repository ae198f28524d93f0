package com.google.android.gms.auth.api.proxy;

/** Stand-in for the Play services ProxyResponse: the auth proxy service's answer to a request. */
public class ProxyResponse {}
