package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the advertising-ID service, which runs in another process on a phone: it answers
 * AdvertisingIdProxy's calls with the id and flags it was given.
 */
public final class LocalAdvertisingIdService extends AdvertisingIdStub {
    static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    private final String id;
    private final boolean limitAdTracking;
    private final boolean optOut;

    /**
     * All three answers stay fixed for the object's life, whereas Google Play services reports the
     * device's current advertising ID and the user's ad settings, which the user can change.
     */
    public LocalAdvertisingIdService(String id, boolean limitAdTracking, boolean optOut) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
        this.optOut = optOut;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2 && code != 6) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        if (code == 1) {
            reply.writeString(getId());
        } else if (code == 2) {
            data.readInt();
            reply.writeInt(isLimitAdTrackingEnabled() ? 1 : 0);
        } else {
            reply.writeInt(getOptOutStatus() ? 1 : 0);
        }
        return true;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isLimitAdTrackingEnabled() {
        return limitAdTracking;
    }

    @Override
    public boolean getOptOutStatus() {
        return optOut;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
