// Stand-in: Play services' DynamiteModule.VersionPolicy.IVersions under the name the app uses (the module versions a TripleProvider reads); the served interface's members do the work.
package app.loader;

import com.google.android.gms.dynamite.DynamiteModule;

public interface PaymentMethodViewHolder extends DynamiteModule.VersionPolicy.IVersions {
}
