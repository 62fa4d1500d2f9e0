/*
 * Contract for the three queries that AdvertisingIdProxy answers over Binder.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
  boolean isLimitAdTrackingEnabled() throws RemoteException;

  boolean getOptOutStatus() throws RemoteException;

  String getId() throws RemoteException;
}
