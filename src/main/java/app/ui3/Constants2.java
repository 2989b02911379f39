/*
 * Holds one shared EasingCurve, built once from 0.1, 0.1 and 0.
 */
package app.ui3;

public abstract class Constants2 {

    public static final core.EasingCurve DEFAULT_STYLE = new core.EasingCurve(0.1f, 0.1f, 0.0f);
}
