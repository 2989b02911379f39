// Stand-in: material3's LocalTypography under the name the app uses.
package material

object TypographyLocal {
    @JvmField
    val local = TypographyLocals.localTypography
}
