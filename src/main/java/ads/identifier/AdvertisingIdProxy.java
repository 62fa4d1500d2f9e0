/*
 * Client side of a Binder interface: each query builds a request parcel tagged with the interface
 * token, sends it with its own transaction code, and reads one value from the reply. transact owns
 * and recycles the request; callers recycle the reply.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy implements AdvertisingIdService, IInterface {
  public final IBinder remote;

  @Override
  public final boolean isLimitAdTrackingEnabled() throws RemoteException {
    Parcel request = createRequestParcel();
    // Unlike the other two calls, this one writes an extra int 1 after the token.
    request.writeInt(1);
    Parcel reply = transact(2, request);
    boolean result = reply.readInt() != 0;
    reply.recycle();

    return result;
  }

  @Override
  public final boolean getOptOutStatus() throws RemoteException {
    Parcel reply = transact(6, createRequestParcel());
    boolean result = reply.readInt() != 0;
    reply.recycle();

    return result;
  }

  public AdvertisingIdProxy(IBinder remote) {
    this.remote = remote;
  }

  /**
   * Returns the reply to the caller, who must recycle it; on failure the reply is recycled here
   * and the exception rethrown.
   */
  public final Parcel transact(int transactionCode, Parcel request) throws RemoteException {
    Parcel resultParcel = Parcel.obtain();
    try {
      remote.transact(transactionCode, request, resultParcel, 0);
      // Rethrows any exception the remote side wrote into the reply.
      resultParcel.readException();
    } catch (RemoteException | RuntimeException e) {
      resultParcel.recycle();
      throw e;
    } finally {
      request.recycle();
    }

    return resultParcel;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final String getId() throws RemoteException {
    Parcel reply = transact(1, createRequestParcel());
    String result = reply.readString();
    reply.recycle();

    return result;
  }

  public final Parcel createRequestParcel() {
    Parcel requestParcel = Parcel.obtain();
    requestParcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    return requestParcel;
  }
}
