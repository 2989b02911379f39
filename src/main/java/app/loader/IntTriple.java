package app.loader;

public final class IntTriple {
    public int first;
    public int second;
    public int third;

    /**
     * Gives the same all-zero triple as the int constructor.
     */
    public IntTriple() {
        first = 0;
        second = 0;
        third = 0;
    }

    // The argument is ignored; all fields keep their default values.
    public IntTriple(int value) {
    }
}
