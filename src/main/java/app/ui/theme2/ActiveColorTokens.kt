package app.ui.theme2

import androidx.compose.ui.graphics.Color

/** The app's colour tokens, as packed Compose colours. */
object ActiveColorTokens {
    /** The selected choice of a row of buttons: the accent blue. */
    @JvmField
    val active: Long = Color(0xFF008CE9).value.toLong()

    /** Secondary text: the palette's gray. */
    @JvmField
    val secondary: Long = Color(0xFF7A7A7A).value.toLong()

    /** Body text: the theme's dark text colour. */
    @JvmField
    val textColor: Long = Color(0xFF1C1C1C).value.toLong()

    /** A review count beside its stars: the palette's gray. */
    @JvmField
    val reviewsCountColor: Long = Color(0xFF7A7A7A).value.toLong()

    /** Accent: the palette's blue, the colour of the app's highlighted dialog titles (#008CE9). */
    @JvmField
    val accent: Long = Color(0xFF008CE9).value.toLong()

    /** The theme's primary colour: the palette's blue. */
    @JvmField
    val a: Long = Color(0xFF008CE9).value.toLong()

    /** The content colour on primary. */
    @JvmField
    val s: Long = Color.White.value.toLong()

    /** The theme's secondary colour: the dark text colour. */
    @JvmField
    val c: Long = Color(0xFF1C1C1C).value.toLong()

    /** The surface colour. */
    @JvmField
    val l: Long = Color.White.value.toLong()

    /** The background colour. */
    @JvmField
    val i: Long = Color(0xFFF5F5F5).value.toLong()

    /** The theme's tertiary colour: the accent. */
    @JvmField
    val v: Long = accent

    /** The system bars' colour while the screen does not ask for the dark one. */
    @JvmField
    val k: Long = Color.White.value.toLong()

    /** The thin border colour. */
    @JvmField
    val q: Long = Color(0xFFE0E0E0).value.toLong()

    /** Secondary text, as a Color: the palette's gray. */
    val secondaryTextColor: Color = Color(0xFF7A7A7A)

    /** Email links, as a Color: the accent. */
    val emailTextColor: Color = Color(0xFF008CE9)

    /** Dividers, as a Color: the thin border colour. */
    val dividerColor: Color = Color(0xFFE0E0E0)

    /** Highlighted text such as an edit link, as a Color: the accent. */
    val accentColor: Color = Color(0xFF008CE9)

    /** Dividers between a card's sections, as a Color: the thin border colour. */
    val divider: Color = Color(0xFFE0E0E0)

    /** Text on a filled status chip, as a Color. */
    val statusText: Color = Color.White

    /** A chip flagging a reminder, as a Color: the accent. */
    val reminderBackground: Color = Color(0xFF008CE9)

    /** Text on an outlined schedule chip, as a Color: the dark text colour. */
    val scheduleText: Color = Color(0xFF1C1C1C)

    /** The border of outlined buttons (packed): the thin border colour. */
    @JvmField
    val outline: Long = Color(0xFFE0E0E0).value.toLong()

    /** The outline of a schedule chip, as a Color: the thin border colour. */
    val chipBorder: Color = Color(0xFFE0E0E0)

    /** Filled buttons: the theme's primary colour (packed). */
    @JvmField
    val primary: Long = a

    /** Text on filled buttons: the content colour on primary (packed). */
    @JvmField
    val onButton: Long = s

    /** The check beside an installation that is included: green (packed). */
    @JvmField
    val checkedTint: Long = Color(0xFF2E9E4F).value.toLong()

    /** The help button's background: the accent blue (packed). */
    @JvmField
    val actionButtonColor: Long = accent

    /** Secondary text: grey (packed). */
    @JvmField
    val mutedText: Long = secondary

    /** A store's open or closed status: the accent blue. */
    @JvmField
    val statusColor: Long = Color(0xFF008CE9).value.toLong()

    /** A store's next opening or closing time: the palette's gray. */
    @JvmField
    val hoursColor: Long = Color(0xFF7A7A7A).value.toLong()

    /** The count of a product's reviews: the palette's gray. */
    @JvmField
    val reviewsCount: Long = Color(0xFF7A7A7A).value.toLong()

    /** A search field's hint: the palette's gray. */
    val hint: Color = Color(0xFF7A7A7A)

    /** A product card's border: the palette's light gray (packed). */
    @JvmField
    val borderColor: Long = Color(0xFFE0E0E0).value.toLong()
}
