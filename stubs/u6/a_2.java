// Stand-in: play-services' AbstractSafeParcelable under the name the app uses.
package u6;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class a_2 extends AbstractSafeParcelable {
}
