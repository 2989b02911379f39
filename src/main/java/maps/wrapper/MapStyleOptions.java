/*
 * Carries a map style as a JSON string. fromResource reads it from the raw map_style resource and
 * writeToParcel writes it as Parcel field 2. fromResource decodes the buffered resource bytes as
 * UTF-8 and turns any IOException into Resources.NotFoundException carrying the cause's text.
 */
package maps.wrapper;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanebex.gasable.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import safeparcel.ComparisonsKt;

import t6.C_2;

import util.StringUtils;

public final class MapStyleOptions extends u6.a_2 {
    public static final Parcelable.Creator<MapStyleOptions> CREATOR = new H2.k_2(18);
    public final String json;

    public MapStyleOptions(String json) {
        C_2.k(json, "json must not be null");
        this.json = json;
    }

    /**
     * Always reads R.raw.map_style; the context only supplies Resources.
     */
    public static MapStyleOptions fromResource(Context context) {
        InputStream openRawResource = context.getResources().openRawResource(R.raw.map_style);
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            y6.c_2.d(openRawResource, byteArrayOutputStream, true);
            return new MapStyleOptions(new String(byteArrayOutputStream.toByteArray(), "UTF-8"));
        } catch (IOException e) {
            throw new Resources.NotFoundException(StringUtils.concat("Failed to read resource 2131951619: ", e.toString()));
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header value from D0 is handed back to E0 once the json field has been written
        // between the two calls.
        int header = ComparisonsKt.D0(20293, out);
        ComparisonsKt.z0(out, 2, this.json);
        ComparisonsKt.E0(header, out);
    }
}
