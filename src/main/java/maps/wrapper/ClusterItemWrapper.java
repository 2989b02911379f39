/*
 * Wraps a J6.j_2 delegate whose Parcel replies decide equality and hashing. equals writes the
 * other delegate into the request under code 17 and treats a nonzero int as equal, and hashCode
 * returns the int read back under code 18. A RemoteException in either is rethrown inside A7.h_2.
 */
package maps.wrapper;

import android.os.Parcel;
import android.os.RemoteException;

import t6.C_2;

public final class ClusterItemWrapper {
    public final J6.j_2 delegate;

    public ClusterItemWrapper(J6.j_2 delegate) {
        C_2.j(delegate);
        this.delegate = delegate;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof ClusterItemWrapper)) {
            return false;
        }
        try {
            J6.j_2 current = this.delegate;
            J6.j_2 otherDelegate = ((ClusterItemWrapper) other).delegate;
            Parcel data = current.E();
            J6.f_2.d(data, otherDelegate);
            Parcel reply = current.D(17, data);
            boolean equal = reply.readInt() != 0;
            reply.recycle();
            return equal;
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }

    public final int hashCode() {
        try {
            J6.j_2 current = this.delegate;
            // The reply is recycled after its one int is read, so the Parcel is not touched again.
            Parcel reply = current.D(18, current.E());
            int readInt = reply.readInt();
            reply.recycle();
            return readInt;
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }
}
