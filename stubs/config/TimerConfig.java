// Stand-in: Lottie's ShapeTrimPath under the name the app uses: its flag, its count and the three animatable values CallbackHub turns into timers.
package config;

public final class TimerConfig {
    public final boolean enabled;
    public final int maxCount;
    public final TimerSource primary;
    public final TimerSource secondary;
    public final TimerSource tertiary;

    public TimerConfig(boolean enabled, int maxCount, TimerSource primary, TimerSource secondary, TimerSource tertiary) {
        this.enabled = enabled;
        this.maxCount = maxCount;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
