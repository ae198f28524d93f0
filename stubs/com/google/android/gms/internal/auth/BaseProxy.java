package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for Play services' Binder proxy base: sends calls written into Parcels to a Binder. */
public class BaseProxy implements IInterface {

  private final IBinder remote;
  private final String descriptor;

  public BaseProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  public Parcel createRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  public void sendRequest(int code, Parcel parcel) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, parcel, reply, 0);
      reply.readException();
    } finally {
      parcel.recycle();
      reply.recycle();
    }
  }
}
