/*
 * Exposes app.loader's layout composables as static functions that take a Composer and a defaults
 * mask, so code holding only a composer can draw them. Each function builds a composable lambda,
 * resolves each optional argument from the mask or a null fallback, and runs the lambda through
 * its (Composer, Int) form with changed flags 0. Scoped slot content arrives untyped and is handed
 * to invokeWithScope with the layout's receiver. Pager, lazy-row and refresh content are cast to
 * their typed lambdas instead. The two j overloads differ only in whether spacing is Int or Float,
 * and G must be called at a stable point in composition, like any remember.
 */
package C6

import runtime.invokeWithScope
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import app.loader.ExpandableSheet
import app.loader.LazyRowHost
import app.loader.PromoBanner
import app.loader.RefreshableContent
import app.loader.ButtonRow
import app.loader.ColumnSurface
import app.loader.ScrollableCard
import app.loader.SurfaceRow
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The compiled form of app.loader.StoreComposeHelpers' ColumnSurface (h), ButtonRow (i) and
 * ScrollableCard (j, and with a spacing in dp), ExpandableSheet (b), LazyRowHost (e), PromoBanner
 * (k), SurfaceRow (m) and RefreshableContent (v), called with the caller's composer; bit n of a defaults mask takes the
 * default for parameter n.
 */
object h_2 {

    /**
     * ColumnSurface(modifier, cornerRadius, backgroundColor, contentPadding, spacing, border,
     * fillMaxWidth, horizontalAlignment, scrollable, fillMaxHeight, onClick, content)
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(
        modifier: Modifier?,
        cornerRadius: Float,
        backgroundColor: Long,
        contentPadding: PaddingValues?,
        spacing: Float,
        border: BorderStroke?,
        fillMaxWidth: Boolean,
        horizontalAlignment: Alignment.Horizontal?,
        scrollable: Boolean,
        fillMaxHeight: Boolean,
        onClick: (() -> Unit)?,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // Bits 1 through 1024, in order, pick the bare Modifier, 8dp corners, white, zero padding,
        // 0dp spacing, no border, full width, Start, no scrolling, no full height and no click. A
        // null modifier, padding or alignment also falls back to its default when its bit is
        // clear. For the booleans a set bit forces false, except fillMaxWidth, which it forces
        // true: defaults 768 (256 plus 512) turns off scrolling and full height whatever was
        // passed.
        val surface: @Composable () -> Unit = {
            ColumnSurface(
                if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 2 != 0) 8.dp else cornerRadius.dp,
                if (defaults and 4 != 0) Color.White else Color(backgroundColor.toULong()),
                if (defaults and 8 != 0) PaddingValues(0.dp) else contentPadding ?: PaddingValues(0.dp),
                if (defaults and 16 != 0) 0.dp else spacing.dp,
                if (defaults and 32 != 0) null else border,
                if (defaults and 64 != 0) true else fillMaxWidth,
                if (defaults and 128 != 0) Alignment.Start else horizontalAlignment ?: Alignment.Start,
                defaults and 256 == 0 && scrollable,
                defaults and 512 == 0 && fillMaxHeight,
                if (defaults and 1024 != 0) null else onClick
            ) { invokeWithScope(content, this) }
        }
        (surface as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * ButtonRow(modifier, cornerRadius, backgroundColor, contentPadding, outerPadding, spacing (in
     * whole dp), border, elevation, fillMaxWidth, fillMaxHeight, scrollable, verticalAlignment,
     * onClick, content)
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(
        modifier: Modifier?,
        cornerRadius: Float,
        backgroundColor: Long,
        contentPadding: PaddingValues,
        outerPadding: PaddingValues?,
        spacing: Int,
        border: BorderStroke?,
        elevation: CardElevation?,
        fillMaxWidth: Boolean,
        fillMaxHeight: Boolean,
        scrollable: Boolean,
        verticalAlignment: Alignment.Vertical?,
        onClick: (() -> Unit)?,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // contentPadding has no default and is always used as passed, so bit 8 changes nothing.
        // From bit 16 on, the bits pick zero outer padding, 0dp spacing, no border, CardDefaults
        // elevation, full width, no full height, no scrolling, CenterVertically and no click.
        // spacing is in whole dp, so 12 becomes 12.dp. For example, defaults 4096 keeps every
        // argument but drops onClick.
        val row: @Composable () -> Unit = {
            ButtonRow(
                if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 2 != 0) 8.dp else cornerRadius.dp,
                if (defaults and 4 != 0) Color.White else Color(backgroundColor.toULong()),
                contentPadding,
                if (defaults and 16 != 0) PaddingValues(0.dp) else outerPadding ?: PaddingValues(0.dp),
                if (defaults and 32 != 0) 0.dp else spacing.dp,
                if (defaults and 64 != 0) null else border,
                if (defaults and 128 != 0) CardDefaults.cardElevation() else elevation ?: CardDefaults.cardElevation(),
                if (defaults and 256 != 0) true else fillMaxWidth,
                defaults and 512 == 0 && fillMaxHeight,
                defaults and 1024 == 0 && scrollable,
                if (defaults and 2048 != 0) Alignment.CenterVertically else verticalAlignment ?: Alignment.CenterVertically,
                if (defaults and 4096 != 0) null else onClick
            ) { invokeWithScope(content, this) }
        }
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** ScrollableCard(modifier, spacing (in whole dp), horizontalAlignment, content): a spaced Column. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(
        modifier: Modifier?,
        spacing: Int,
        horizontalAlignment: Alignment.Horizontal?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Kotlin picks this overload when spacing is an Int and the one below when it is a Float;
        // both call ScrollableCard the same way. Bit 2 replaces spacing with 8dp and bit 4
        // replaces the alignment with Start; a null modifier or alignment falls back as well.
        val column: @Composable () -> Unit = {
            ScrollableCard(
                if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 2 != 0) 8.dp else spacing.dp,
                if (defaults and 4 != 0) Alignment.Start else horizontalAlignment ?: Alignment.Start
            ) { invokeWithScope(content, this) }
        }
        (column as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * ExpandableSheet(state, modifier, contentPadding, pageSize, beyondViewportPageCount,
     * pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key,
     * pageNestedScrollConnection, snapPosition, pageContent); bit n of [defaults] takes the default
     * for parameter n.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        state: PagerState,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        pageSize: PageSize?,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean,
        key: ((Int) -> Any)?,
        pageNestedScrollConnection: NestedScrollConnection?,
        snapPosition: SnapPosition?,
        pageContent: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // Apart from modifier, a clear bit here means the argument is taken with !!, so a null
        // contentPadding, pageSize, verticalAlignment, flingBehavior, nested scroll connection or
        // snapPosition throws NullPointerException. state is parameter 0 and has no default, so
        // the mask starts at value 2, and defaults 8190 (bits 2 to 4096) takes every default. The
        // default fling behavior is built from the same state, so snapping follows this pager.
        // pageContent must have the PagerScope.(Int) shape, receiving the page index.
        val sheet: @Composable () -> Unit = {
            ExpandableSheet(
                state = state,
                modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                contentPadding = if (defaults and 4 != 0) PaddingValues(0.dp) else contentPadding!!,
                pageSize = if (defaults and 8 != 0) PageSize.Fill else pageSize!!,
                beyondViewportPageCount = if (defaults and 16 != 0) 0 else beyondViewportPageCount,
                pageSpacing = if (defaults and 32 != 0) 0.dp else pageSpacing.dp,
                verticalAlignment = if (defaults and 64 != 0) Alignment.CenterVertically else verticalAlignment!!,
                flingBehavior = if (defaults and 128 != 0) PagerDefaults.flingBehavior(state = state) else flingBehavior!!,
                userScrollEnabled = if (defaults and 256 != 0) true else userScrollEnabled,
                reverseLayout = if (defaults and 512 != 0) false else reverseLayout,
                key = if (defaults and 1024 != 0) null else key,
                pageNestedScrollConnection = if (defaults and 2048 != 0) {
                    // The default connection is built for the same state, with horizontal
                    // orientation.
                    PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal)
                } else pageNestedScrollConnection!!,
                snapPosition = if (defaults and 4096 != 0) SnapPosition.Start else snapPosition!!,
                pageContent = pageContent as @Composable PagerScope.(Int) -> Unit
            )
        }
        (sheet as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * LazyRowHost(modifier, state, contentPadding, reverseLayout, horizontalArrangement,
     * verticalAlignment, flingBehavior, userScrollEnabled, content); bit n of [defaults] takes the
     * default for parameter n.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Bit 2 creates a LazyListState remembered in this composition, which the caller has no
        // handle on. With that bit clear, state must be non-null, and so must padding,
        // arrangement, alignment and fling behavior when their own bits are clear. content is a
        // Function1 whose argument is the LazyListScope, so casting it to the receiver form keeps
        // the same call shape.
        val row: @Composable () -> Unit = {
            LazyRowHost(
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                state = if (defaults and 2 != 0) rememberLazyListState() else state!!,
                contentPadding = if (defaults and 4 != 0) PaddingValues(0.dp) else contentPadding!!,
                reverseLayout = if (defaults and 8 != 0) false else reverseLayout,
                horizontalArrangement = if (defaults and 16 != 0) Arrangement.Start else horizontalArrangement!!,
                verticalAlignment = if (defaults and 32 != 0) Alignment.Top else verticalAlignment!!,
                flingBehavior = if (defaults and 64 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
                userScrollEnabled = if (defaults and 128 != 0) true else userScrollEnabled,
                content = content as LazyListScope.() -> Unit
            )
        }
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** ScrollableCard(modifier, spacing (in dp), horizontalAlignment, content); bit n of [defaults] takes the default for parameter n. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(
        modifier: Modifier?,
        spacing: Float,
        horizontalAlignment: Alignment.Horizontal?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // This is the same call as the Int overload, but Float.dp keeps fractional spacing, so
        // 4.5f gives 4.5.dp rather than a whole number.
        val card: @Composable () -> Unit = {
            ScrollableCard(
                if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 2 != 0) 8.dp else spacing.dp,
                if (defaults and 4 != 0) Alignment.Start else horizontalAlignment ?: Alignment.Start
            ) { invokeWithScope(content, this) }
        }
        (card as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** PromoBanner(modifier, spacing, verticalAlignment, content); bit n of [defaults] takes the default for parameter n. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(
        modifier: Modifier?,
        spacing: Float,
        verticalAlignment: Alignment.Vertical?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Bit 1 picks the bare Modifier, bit 2 8dp spacing and bit 4 CenterVertically; a null
        // modifier or alignment also falls back. Content runs through invokeWithScope with
        // PromoBanner's scope.
        val banner: @Composable () -> Unit = {
            PromoBanner(
                if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 2 != 0) 8.dp else spacing.dp,
                if (defaults and 4 != 0) Alignment.CenterVertically else verticalAlignment ?: Alignment.CenterVertically
            ) { invokeWithScope(content, this) }
        }
        (banner as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * SurfaceRow(contentModifier, cornerRadius, border, color, spacing, verticalAlignment, onClick,
     * content); bit n of [defaults] takes the default for parameter n.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(
        modifier: Modifier?,
        cornerRadius: Float,
        border: BorderStroke?,
        color: Long,
        spacing: Float,
        verticalAlignment: Alignment.Vertical?,
        onClick: (() -> Unit)?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The modifier has no bit: it is used whenever it is non-null, so bit 1 has no effect. Bit
        // 8 reads MaterialTheme.colorScheme.surface while composing, so that default follows the
        // caller's theme; corner radius and spacing both default to 8dp. For example, defaults 72
        // (8 plus 64) gives the theme's surface color and no click.
        val row: @Composable () -> Unit = {
            SurfaceRow(
                modifier ?: Modifier,
                if (defaults and 2 != 0) 8.dp else cornerRadius.dp,
                if (defaults and 4 != 0) null else border,
                if (defaults and 8 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong()),
                if (defaults and 16 != 0) 8.dp else spacing.dp,
                if (defaults and 32 != 0) Alignment.CenterVertically else verticalAlignment ?: Alignment.CenterVertically,
                if (defaults and 64 != 0) null else onClick
            ) { invokeWithScope(content, this) }
        }
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** RefreshableContent(modifier, onRefresh, content); a null modifier takes the default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(modifier: Modifier?, onRefresh: () -> Unit, content: Any, composer: Composer, changed: Int) {
        // There is no mask here: only a null modifier falls back. content must be a composable
        // with no receiver, unlike the scoped slots above, which go through invokeWithScope.
        val refreshable: @Composable () -> Unit = {
            RefreshableContent(modifier ?: Modifier, onRefresh, content as @Composable () -> Unit)
        }
        (refreshable as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Modifier.verticalScroll(state) */
    @JvmStatic
    fun B(modifier: Modifier, state: androidx.compose.foundation.ScrollState): Modifier = modifier.verticalScroll(state)

    /** rememberScrollState(), read in the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun G(composer: Composer): androidx.compose.foundation.ScrollState {
        // remember keeps its slot in the passed composer, so calling G at the same position in
        // each composition returns the same ScrollState, which B can then apply to a modifier.
        val remember: @Composable () -> androidx.compose.foundation.ScrollState = { rememberScrollState() }
        // The cast runs the lambda with changed flags 0 and hands its ScrollState back.
        return (remember as (Composer, Int) -> androidx.compose.foundation.ScrollState).invoke(composer, 0)
    }
}
