/*
 * Wraps a J6.e_2 delegate and lets it decide equals and hashCode through Parcel requests. equals
 * sends the other delegate under code 15 and reads a nonzero int as equal, and hashCode returns
 * the int answered under code 16. A RemoteException is rethrown inside A7.h_2.
 */
package maps.wrapper;

import android.os.Parcel;
import android.os.RemoteException;

import t6.C_2;

public final class PolygonWrapper {
    public final J6.e_2 delegate;

    public PolygonWrapper(J6.e_2 delegate) {
        C_2.j(delegate);
        this.delegate = delegate;
    }

    public final boolean equals(Object other) {
        // Non-PolygonWrapper arguments, null included, return false without a request.
        if (!(other instanceof PolygonWrapper)) {
            return false;
        }
        try {
            J6.e_2 current = this.delegate;
            J6.e_2 otherDelegate = ((PolygonWrapper) other).delegate;
            Parcel data = current.E();
            J6.f_2.d(data, otherDelegate);
            Parcel reply = current.D(15, data);
            boolean equal = reply.readInt() != 0;
            reply.recycle();
            return equal;
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }

    public final int hashCode() {
        try {
            J6.e_2 current = this.delegate;
            Parcel reply = current.D(16, current.E());
            int readInt = reply.readInt();
            reply.recycle();
            return readInt;
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }
}
