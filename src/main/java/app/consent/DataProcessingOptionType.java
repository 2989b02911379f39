/*
 * Three data-processing option kinds, each carrying its own string key, which the constructor sets
 * into a public final field.
 */
package app.consent;

public enum DataProcessingOptionType {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");

    public final String key;

    private DataProcessingOptionType(String key) {
        this.key = key;
    }
}
