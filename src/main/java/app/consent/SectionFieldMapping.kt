/*
 * Pairs a DataCategory section with an optional FieldDefinition; equality needs the same section
 * and field instances, not merely equal ones.
 */
package app.consent

class SectionFieldMapping(
    val section: DataCategory,
    val field: FieldDefinition?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SectionFieldMapping) {
            return false
        } else if (section !== other.section) {
            return false
        } else {
            return field === other.field
        }
    }

    /**
     * A null field adds 0 to the hash.
     */
    override fun hashCode(): Int = section.hashCode() * 31 + (field?.hashCode() ?: 0)

    override fun toString(): String = "SectionFieldMapping(section=$section, field=$field)"
}
