/*
 * Converts between JSON trees that hold raw byte arrays and trees where each array is replaced by
 * a placeholder object with _placeholder true and an index num into a separate list.
 * replaceBinaryWithPlaceholders builds a new tree and appends the binaries depth-first, so each
 * list position equals its num. restoreBinaryPlaceholders takes that list as an array and rewrites
 * arrays and objects in place. Both recurse through JSONArray and JSONObject and pass any other
 * value through. A JSONException is logged through the shared logger and gives null.
 */
package bridge.json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BinaryPlaceholders {
    /**
     * Shared by both conversions; every JSONException is logged here at WARNING level before the
     * null result.
     */
    public static final Logger log;

    static {
        log = Logger.getLogger(BinaryPlaceholders.class.getName());
    }

    // Replaces every byte[] with a numbered placeholder object and collects the binaries in order.
    public static Object replaceBinaryWithPlaceholders(Object from, ArrayList<byte[]> binaries) {
        // A null root gives null and adds nothing to the list.
        if (from == null) return null;
        Object to;
        if (from instanceof byte[]) {
            // num is read before the add below, so indices run 0, 1, 2 in visit order; e.g. with
            // one binary already listed, the next two arrays get num 1 and 2.
            to = new JSONObject();
            try {
                ((JSONObject) to).put("_placeholder", true);
                ((JSONObject) to).put("num", binaries.size());
            } catch (JSONException e) {
                log.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                // On failure the binary is not added, so the indices already handed out stay in
                // step with the list.
                return null;
            }
            binaries.add((byte[]) from);
        } else if (from instanceof JSONArray) {
            to = new JSONArray();
            JSONArray list = (JSONArray) from;
            int i = 0;
            // Elements go to the same index in a fresh array, so the input array is left unchanged
            // and binaries are numbered in element order.
            for (int l = list.length(); i < l; i++) {
                try {
                    ((JSONArray) to).put(i, replaceBinaryWithPlaceholders(list.get(i), binaries));
                } catch (JSONException e) {
                    log.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    // A failing element discards the partial array, but binaries added before the
                    // failure stay in the list.
                    to = null;
                    break;
                }
            }
        } else if (from instanceof JSONObject) {
            JSONObject temp = (JSONObject) from;
            to = new JSONObject();
            // The JSONObject's key iteration order fixes how binaries under different keys are
            // numbered.
            Iterator<String> iterator = temp.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    ((JSONObject) to).put(key, replaceBinaryWithPlaceholders(temp.get(key), binaries));
                } catch (JSONException e) {
                    log.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    to = null;
                    break;
                }
            }
        } else to = from;
        return to;
    }

    // Puts the binaries back in place of their placeholders; arrays and objects are changed in place.
    public static Object restoreBinaryPlaceholders(Object from, byte[][] binaries) {
        Object to;
        if (from instanceof JSONArray) {
            JSONArray list = (JSONArray) from;
            int i = 0, l = list.length();
            for (; i < l; i++) {
                try {
                    // Each element is replaced in place, so the caller's array is changed and also
                    // returned.
                    list.put(i, restoreBinaryPlaceholders(list.get(i), binaries));
                } catch (JSONException e) {
                    log.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    // Unlike the object branch, an array failure returns null at once and leaves
                    // the elements already restored in place.
                    return null;
                }
            }
            to = list;
        } else if (from instanceof JSONObject) {
            JSONObject json = (JSONObject) from;
            to = json;
            // A placeholder is a leaf: it is swapped for its binary and its other keys are not
            // visited.
            if (json.optBoolean("_placeholder")) {
                // A missing num defaults to -1, so it and any index outside the array give null;
                // e.g. with two binaries, num 1 gives binaries[1] and num 2 gives null.
                int num = json.optInt("num", -1);
                to = (num >= 0 && num < binaries.length) ? binaries[num] : null;
            } else {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        // Writing the restored value under the same key replaces a nested
                        // placeholder object with its byte array.
                        json.put(key, restoreBinaryPlaceholders(json.get(key), binaries));
                    } catch (JSONException e) {
                        log.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                        to = null;
                        break;
                    }
                }
            }
        } else to = from;
        return to;
    }
}
