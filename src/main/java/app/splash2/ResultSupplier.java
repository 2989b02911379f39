/*
 * Returns a value chosen by a numeric id fixed at construction, acting as a Kotlin Function0 so
 * one class can stand in for many no-argument lambdas. Most ids yield Unit.INSTANCE, and the
 * others build fresh objects or return fixed booleans or null.
 */
package app.splash2;

import app.reminder.AppFlags;
import okhttp3.OkHttpClient;
import mapstate.MapStateDefaults;
import mapstate.MapStateValue;

import com.quanebex.gasable.splash.UpdateRequiredActivity;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.maps.GoogleMapOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0 {
    public final int id;

    public ResultSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke call re-runs the chosen case, so ids 3 and 5 return a new GoogleMapOptions
        // or OkHttpClient every time rather than a shared instance. Ids 6 and 8 return boxed false
        // and true, and id 7 returns null.
        switch (this.id) {
            case 0:
                int i = UpdateRequiredActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                I1_2 value = MapStateValue.instance;
                return MapStateDefaults.create();
            case 3:
                return new GoogleMapOptions();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return new OkHttpClient();
            case 6:
                return false;
            case 7:
                return null;
            case 8:
                return true;
            case 9:
                // Ids 9 and 10 also clear the global AppFlags.enabled before returning, so
                // invoking them has a side effect.
                AppFlags.enabled = false;
                return Unit.INSTANCE;
            case 10:
                AppFlags.enabled = false;
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
