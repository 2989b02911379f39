package maps.wrapper;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import t6.C_2;

public class MarkerWrapper {
    public final J6.c_2 delegate;

    public MarkerWrapper(J6.c_2 delegate) {
        C_2.j(delegate);
        this.delegate = delegate;
    }

    /**
     * Under code 4, the position is read from the reply with LatLng.CREATOR before the reply is
     * recycled.
     */
    public final LatLng getPosition() {
        try {
            J6.a_2 proxy = (J6.a_2) this.delegate;
            Parcel reply = proxy.D(4, proxy.E());
            LatLng latLng = (LatLng) J6.f_2.a(reply, LatLng.CREATOR);
            reply.recycle();
            return latLng;
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }

    /**
     * Code 13; a nonzero int in the reply means shown.
     */
    public final boolean isInfoWindowShown() {
        try {
            J6.a_2 proxy = (J6.a_2) this.delegate;
            Parcel reply = proxy.D(13, proxy.E());
            int helperFlag = J6.f_2.a;
            boolean shown = reply.readInt() != 0;
            reply.recycle();
            return shown;
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }

    /**
     * A null position fails with IllegalArgumentException before any request is built; otherwise
     * the position goes out under code 3.
     */
    public final void setPosition(LatLng position) {
        if (position != null) {
            try {
                J6.a_2 proxy = (J6.a_2) this.delegate;
                Parcel data = proxy.E();
                J6.f_2.c(data, position);
                proxy.I(3, data);
            } catch (RemoteException e) {
                throw new A7.h_2(e);
            }
        } else {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
    }

    /**
     * Any object, null included, is wrapped in a new B6.d_2 and sent under code 29.
     */
    public final void setTag(Object tag) {
        try {
            J6.c_2 current = this.delegate;
            B6.d_2 wrappedTag = new B6.d_2(tag);
            J6.a_2 proxy = (J6.a_2) current;
            Parcel data = proxy.E();
            J6.f_2.d(data, wrappedTag);
            proxy.I(29, data);
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }

    public final void setRotation(float rotation) {
        try {
            J6.a_2 proxy = (J6.a_2) this.delegate;
            Parcel data = proxy.E();
            data.writeFloat(rotation);
            proxy.I(22, data);
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }

    /**
     * A non-MarkerWrapper is unequal without a call. Otherwise the other delegate goes out under
     * code 16 and a nonzero reply means equal, so a LegacyMarkerWrapper can equal a plain
     * MarkerWrapper.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof MarkerWrapper)) {
            return false;
        }
        try {
            J6.c_2 current = this.delegate;
            J6.c_2 otherDelegate = ((MarkerWrapper) other).delegate;
            J6.a_2 proxy = (J6.a_2) current;
            Parcel data = proxy.E();
            J6.f_2.d(data, otherDelegate);
            Parcel reply = proxy.D(16, data);
            boolean equal = reply.readInt() != 0;
            reply.recycle();
            return equal;
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }

    /**
     * Sends code 1 with no data beyond what E() builds.
     */
    public final void remove() {
        try {
            J6.a_2 proxy = (J6.a_2) this.delegate;
            proxy.I(1, proxy.E());
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }

    public final int hashCode() {
        try {
            J6.a_2 proxy = (J6.a_2) this.delegate;
            Parcel reply = proxy.D(17, proxy.E());
            int readInt = reply.readInt();
            reply.recycle();
            return readInt;
        } catch (RemoteException e) {
            throw new A7.h_2(e);
        }
    }
}
