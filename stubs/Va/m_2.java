// Stand-in: the Maps SDK's CameraUpdateFactory delegate holder under the name the app uses.
package Va;

public final class m_2 {
    /** The ICameraUpdateFactoryDelegate, set once the renderer is initialized. */
    public static E6.a_2 a_4;

    private m_2() {
    }

    /** CameraUpdateFactory.newCameraPosition. */
    public static com.google.android.gms.maps.CameraUpdate s(com.google.android.gms.maps.model.CameraPosition position) {
        return com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(position);
    }
}
