/*
 * Enum of option constants carrying bit-flag values; allOptions holds every constant, None
 * included.
 */
package app.belnenor

import java.util.EnumSet

enum class BelneNorOption private constructor(val value: Long) {
        None(0x0),
        Enabled(0x1),
        RequireConfirm(0x2);

        companion object {
            val allOptions = EnumSet.allOf(BelneNorOption::class.java)
        }
    }
