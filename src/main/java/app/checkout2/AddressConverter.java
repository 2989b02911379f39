package app.checkout2;

import android.location.Address;

import com.quanebex.core.model.location.MyAddress;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Passes only the first geocoded Address on; any further results are ignored.
 */
public final class AddressConverter {

    // Hands the first geocoded address, if any, to the callback as a MyAddress.
    public static final void convertFirstAddress(List list, Function1 onSuccess) {
        // A null or empty list never invokes the callback, so callers get no signal when nothing
        // was found.
        if (list != null && !list.isEmpty()) {
            Address address = (Address) list.get(0);
            onSuccess.invoke(new MyAddress(address.getAddressLine(0), "", "", address.getLocality(),
                    address.getSubAdminArea(), address.getPostalCode(), address.getCountryCode()));
        }
    }
}
