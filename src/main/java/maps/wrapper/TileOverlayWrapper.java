/*
 * Wraps a J6.d_2 delegate so equality and hashing follow its Parcel answers. equals writes the
 * other delegate into a request under code 19 and treats a nonzero reply int as equal, and
 * hashCode returns the reply int for code 20. Any RemoteException is rethrown inside A7.h_2.
 */
package maps.wrapper;

import android.os.Parcel;
import android.os.RemoteException;

import t6.C_2;

public final class TileOverlayWrapper {
    public final J6.d_2 delegate;

    public TileOverlayWrapper(J6.d_2 delegate) {
        C_2.j(delegate);
        this.delegate = delegate;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof TileOverlayWrapper)) {
            return false;
        }
        try {
            J6.d_2 current = this.delegate;
            J6.d_2 otherDelegate = ((TileOverlayWrapper) other).delegate;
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
            J6.d_2 current = this.delegate;
            // Each call builds a fresh request from E() and recycles the reply once its int is
            // read.
            Parcel reply = current.D(20, current.E());
            int readInt = reply.readInt();
            reply.recycle();
            return readInt;
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }
}
