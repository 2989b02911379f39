/*
 * Wraps a J6.l_2 delegate so that equals and hashCode come from int replies to Parcel requests
 * sent through it. Equality uses code 5 with the other delegate written in, and the hash uses code
 * 6. A RemoteException is rethrown inside A7.h_2.
 */
package maps.wrapper;

import android.os.Parcel;
import android.os.RemoteException;

import t6.C_2;

public final class CircleWrapper {
    public final J6.l_2 delegate;

    public CircleWrapper(J6.l_2 delegate) {
        C_2.k(delegate, "delegate");
        this.delegate = delegate;
    }

    public final boolean equals(Object other) {
        // Anything that is not a CircleWrapper gives false before any request is built. Otherwise
        // a nonzero reply int means equal.
        if (!(other instanceof CircleWrapper)) {
            return false;
        }
        try {
            J6.l_2 current = this.delegate;
            J6.l_2 otherDelegate = ((CircleWrapper) other).delegate;
            Parcel data = current.E();
            J6.f_2.d(data, otherDelegate);
            Parcel reply = current.D(5, data);
            boolean equal = reply.readInt() != 0;
            reply.recycle();
            return equal;
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }

    public final int hashCode() {
        try {
            J6.l_2 current = this.delegate;
            Parcel reply = current.D(6, current.E());
            int readInt = reply.readInt();
            reply.recycle();
            return readInt;
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }
}
