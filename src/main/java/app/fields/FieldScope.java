package app.fields;

/**
 * Field scope, each constant carrying an integer value.
 */
public enum FieldScope {
    ALL_FIELDS(0),
    CURRENT_FIELD(1),
    COMPLETED_FIELDS(2),
    NO_FIELDS(3);

    /**
     * Equals each constant's ordinal; keep them matching when adding or reordering constants.
     */
    public final int value;

    FieldScope(int value) {
        this.value = value;
    }
}
