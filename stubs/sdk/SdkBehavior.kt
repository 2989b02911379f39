// Stand-in: the common type of the API-level specific helpers the app picks by SDK level.
package sdk

interface SdkBehavior {
    /** Which variant of its class the helper is. */
    val kind: Int
}
