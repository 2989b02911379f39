/*
 * Wraps a J6.k_2 delegate and takes equals and hashCode from it rather than from object identity.
 * Both methods build a request with E(), send it through D with code 19 (equality, with the other
 * delegate added) or 20 (hash), and read one int. A RemoteException is rethrown inside A7.h_2.
 */
package maps.wrapper;

import android.os.Parcel;
import android.os.RemoteException;

import t6.C_2;

public final class GroundOverlayWrapper {
    public final J6.k_2 delegate;

    public GroundOverlayWrapper(J6.k_2 groundOverlay) {
        C_2.j(groundOverlay);
        this.delegate = groundOverlay;
    }

    public final boolean equals(Object other) {
        // Identity is not checked first, so even comparing a wrapper with itself sends a request.
        if (!(other instanceof GroundOverlayWrapper)) {
            return false;
        }
        try {
            J6.k_2 current = this.delegate;
            J6.k_2 otherDelegate = ((GroundOverlayWrapper) other).delegate;
            Parcel data = current.E();
            J6.f_2.d(data, otherDelegate);
            Parcel reply = current.D(19, data);
            boolean equal = reply.readInt() != 0;
            reply.recycle();
            return equal;
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }

    public final int hashCode() {
        try {
            J6.k_2 current = this.delegate;
            Parcel reply = current.D(20, current.E());
            int readInt = reply.readInt();
            reply.recycle();
            return readInt;
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }
}
