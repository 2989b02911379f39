/*
 * Three DurationSpecs are built once when the class loads. fastSpec and mediumSpec both use 120
 * and differ only in easing, and slowSpec uses 150 with the same linearish curve as mediumSpec.
 */
package app.ui3;

import core.DurationSpec;
import core.EasingCurve;
import core.EasingDefaults;

public abstract class ThemeStyles {
    public static final DurationSpec fastSpec;
    public static final DurationSpec mediumSpec;
    public static final DurationSpec slowSpec;

    static {
        EasingCurve linearish = new EasingCurve(0.4f, 0.0f, 0.6f);

        DurationSpec fast = new DurationSpec(120, EasingDefaults.DEFAULT, 2);

        DurationSpec slow = new DurationSpec(150, linearish, 2);

        DurationSpec medium = new DurationSpec(120, linearish, 2);

        fastSpec = fast;
        slowSpec = slow;
        mediumSpec = medium;
    }

    public ThemeStyles() {
    }
}
