/*
 * Pairs an optional DataCategory section with a BaseViewModel field, and two mappings are equal
 * only when they hold the very same section and field instances.
 */
package app.consent

class SectionCustomEventFieldMapping(
    val section: DataCategory?,
    val field: BaseViewModel
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SectionCustomEventFieldMapping) {
            return false
        } else if (section !== other.section) {
            return false
        } else {
            return field === other.field
        }
    }

    /**
     * A null section counts as 0 in the hash.
     */
    override fun hashCode(): Int = 31 * (section?.hashCode() ?: 0) + field.hashCode()

    override fun toString(): String = "SectionCustomEventFieldMapping(section=$section, field=$field)"
}
