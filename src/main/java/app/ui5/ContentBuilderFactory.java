/*
 * Produces a MapStateValue on each invoke by creating one with MapStateValueFactory.create,
 * passing it to the stored CameraPositionLambda, and then returning that same object.
 */
package app.ui5;

import app.map.events.CameraPositionLambda;
import com.google.android.gms.internal.measurement.I1_2;
import kotlin.jvm.functions.Function0;
import maps.MapStateValue;
import maps.MapStateValueFactory;

public final class ContentBuilderFactory implements Function0 {
    public final CameraPositionLambda contentBuilder;

    public ContentBuilderFactory(CameraPositionLambda contentBuilder) {
        this.contentBuilder = contentBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        I1_2 holder = MapStateValue.holder;
        // Create a fresh value and let the builder fill it in.
        MapStateValue value = MapStateValueFactory.create();
        // The builder works on the object that is returned, so whatever it sets is visible to the
        // caller.
        this.contentBuilder.invoke(value);
        return value;
    }
}
