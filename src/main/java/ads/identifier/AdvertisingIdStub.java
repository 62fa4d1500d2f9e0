/*
 * Abstract Binder base for the service side of the same interface.
 */
package ads.identifier;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {
  public static final int transactionCode = 0;
}
