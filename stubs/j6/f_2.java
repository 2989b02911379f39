// Stand-in: play-services' map formatter (zzb) under the name the app uses; it writes a map's entries as text.
package j6;

import java.util.Map;

public final class f_2 {
    private f_2() {
    }

    public static String zzb(Map map) {
        return String.valueOf(map);
    }
}
