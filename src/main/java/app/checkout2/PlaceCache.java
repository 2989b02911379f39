/*
 * Process-wide static state: Country values cached by string key, plus the last query text.
 */
package app.checkout2;

import java.util.HashMap;

public final class PlaceCache {

    public static final HashMap<String, com.quanebex.core.model.location.Country> placeCache = new HashMap<>();

    public static java.lang.String lastQuery = "";
}
