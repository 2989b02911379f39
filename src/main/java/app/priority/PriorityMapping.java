/*
 * Fixed two-way lookup between data-transport Priority values and small integers, built once at
 * class load. Unknown inputs throw rather than fall back to a default.
 */
package app.priority;

import strings.StringUtils;
import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Bi-directional mapping between {@link Priority} and integer values.
 */
public abstract class PriorityMapping {

    public static final SparseArray priorityByValue = new SparseArray();
    public static final HashMap valueByPriority = new HashMap();

    public static int priorityToValue(Priority priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        if (value != null) {
            return value.intValue();
        }
        // Only DEFAULT, VERY_LOW and HIGHEST are mapped, so any other Priority ends here.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    /**
     * For example, 2 returns HIGHEST, while 5 throws IllegalArgumentException.
     */
    public static Priority valueToPriority(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(StringUtils.concat(value, "Unknown Priority for value "));
    }

    static {
        PriorityMapping.valueByPriority.put(Priority.DEFAULT, 0);
        PriorityMapping.valueByPriority.put(Priority.VERY_LOW, 1);
        PriorityMapping.valueByPriority.put(Priority.HIGHEST, 2);
        // The reverse array is filled from the forward map, so the two stay consistent. HashMap
        // order is unspecified, but SparseArray.append handles out-of-order keys as put does.
        Iterator iterator = PriorityMapping.valueByPriority.keySet().iterator();
        while (iterator.hasNext()) {
            Priority key = (Priority) iterator.next();
            PriorityMapping.priorityByValue.append(((Integer) PriorityMapping.valueByPriority.get(key)).intValue(), key);
        }
    }
}
