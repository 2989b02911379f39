package androidx.work

import A.A0_2
import D.q0_2
import D.u0_2
import F.F_2
import F1.O_2
import La.I_2
import R0.L_2
import T.E1_2
import T.K1_2
import T.K_2
import T.L1_2
import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.text.InputType
import android.text.Layout
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import android.widget.EditText
import androidx.compose.ui.platform.LocalContext
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.products.Product
import com.quanebex.gasable.R
import java.io.IOException
import java.lang.reflect.Method
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import q0.J_2
import q0.P_2

abstract class OrderComposables {
    companion object {
        /**
         * Cached result of the reflective lookup of Drawable.setLayoutDirection(int), used only
         * below API 23. The matching Fetched flag records that a lookup was already tried, so a
         * missing method is looked up once, and a method whose invocation threw is set back to
         * null for good.
         */
        @JvmField
        var setLayoutDirectionMethod: Method? = null

        @JvmField
        var setLayoutDirectionFetched = false

        /**
         * Same caching pair for Drawable.getLayoutDirection(). layoutDirectionOf sets the flag
         * even when the lookup fails, so later calls go straight to the fallback of 0.
         */
        @JvmField
        var getLayoutDirectionMethod: Method? = null

        @JvmField
        var getLayoutDirectionFetched = false

        /**
         * Resolves one attribute against the context theme and reads it as a color, returning
         * defaultColor when the theme gives none. The typed array is recycled in finally, so it is
         * released even if getColor throws.
         */
        @JvmStatic
        fun Context.resolveIntAttr(attr: Int, defaultColor: Int): Int {
            val attrs = theme.obtainStyledAttributes(intArrayOf(attr))
            try { return attrs.getColor(0, defaultColor) } finally { attrs.recycle() }
        }

        /**
         * From API 23 the call goes to w1.b_2.a; below that the hidden getLayoutDirection is
         * reached by reflection, and 0 comes back whenever the method is missing or its invocation
         * fails.
         */
        @JvmStatic
        fun layoutDirectionOf(drawable: Drawable): Int {
            if (Build.VERSION.SDK_INT >= 23) {
                return w1.b_2.a(drawable)
            }
            // The lookup runs only while the flag is false, and the flag is set after the attempt
            // whether or not the method was found.
            if (!getLayoutDirectionFetched) {
                try {
                    getLayoutDirectionMethod = Drawable::class.java.getDeclaredMethod("getLayoutDirection")
                    getLayoutDirectionMethod!!.isAccessible = true
                } catch (e: NoSuchMethodException) {
                }
                getLayoutDirectionFetched = true
            }
            val method = getLayoutDirectionMethod
            if (method != null) {
                try {
                    return method.invoke(drawable) as Int
                } catch (e: Exception) {
                    // A failing call drops the cached method; because the fetched flag stays true,
                    // every later call on this path returns 0 without reflecting again.
                    getLayoutDirectionMethod = null
                    return 0
                }
            }
            return 0
        }

        // Value of a pattern of element widths, counted over all patterns that sort before it
        @JvmStatic
        fun widthsValue(widths: IntArray, maxWidth: Int, noNarrow: Boolean): Int {
            // Works element by element: for each element except the last it counts the patterns
            // that keep the earlier widths but give this element a smaller width, then takes this
            // element's width out of the remaining total. Example with widths [2, 1], maxWidth 3,
            // noNarrow false: total is 3, element 0 tries width 1, remaining is 2, binomial(1, 0)
            // adds 1, no correction applies since 2 is not above 3, so the result is 1, while [1,
            // 2] gives 0.
            var total = 0
            for (width in widths) {
                total += width
            }
            val elements = widths.size
            var bar = 0
            var value = 0
            var narrowMask = 0
            // The last element is never iterated; the loop returns as soon as bar reaches elements
            // - 1.
            while (true) {
                val lastBar = elements - 1
                if (bar >= lastBar) {
                    return value
                }
                val barBit = 1 shl bar
                // The bit for the current element is set before its trial widths and cleared after
                // the first one, so it stays set only for elements of width 1. The noNarrow
                // correction below therefore applies only while no earlier element had width 1 and
                // the current trial width is above 1.
                narrowMask = narrowMask or barBit
                var elementWidth = 1
                while (elementWidth < widths[bar]) {
                    val remaining = total - elementWidth
                    val barsLeft = elements - bar
                    val chosen = barsLeft - 2
                    // binomial(remaining - 1, barsLeft - 2) counts the ways to split remaining
                    // into barsLeft - 1 widths of at least 1 each.
                    var subValue = binomial(remaining - 1, chosen)
                    if (noNarrow && narrowMask == 0) {
                        val rest = barsLeft - 1
                        // The subtracted term counts the splits in which every later width is at
                        // least 2; it exists only when remaining is at least twice the number of
                        // later elements.
                        if (remaining - rest >= rest) {
                            subValue -= binomial(remaining - barsLeft, chosen)
                        }
                    }
                    // With two or more elements left, splits where some element exceeds maxWidth
                    // are removed: lessValue sums, for each too-large width from remaining -
                    // chosen down to maxWidth + 1, the ways to split what is left, and is scaled
                    // by lastBar - bar. With one element left there is exactly one split, dropped
                    // when remaining exceeds maxWidth.
                    if (barsLeft - 1 > 1) {
                        var lessValue = 0
                        var widest = remaining - chosen
                        while (widest > maxWidth) {
                            lessValue += binomial(remaining - widest - 1, barsLeft - 3)
                            widest--
                        }
                        subValue -= (lastBar - bar) * lessValue
                    } else if (remaining > maxWidth) {
                        subValue--
                    }
                    value += subValue
                    elementWidth++
                    narrowMask = narrowMask and barBit.inv()
                }
                // For any width of at least 1 the inner loop exits with elementWidth equal to
                // widths[bar], so the element's real width is removed from the total before the
                // next element.
                total -= elementWidth
                bar++
            }
        }

        // Hit-tests the line's bidi runs against rect and returns the first matching segment offset, or -1
        @JvmStatic
        fun findLineOffsetInRect(
            textLayout: S0.y_2,
            layout: Layout,
            layoutHelper: B1.e_2,
            line: Int,
            rect: RectF,
            segmentFinder: T0.f_2,
            inclusionTest: A0_2,
            forward: Boolean
        ): Int {
            // Two passes: first every character of the line gets a left and right edge in bounds,
            // two floats per character counted from lineStart; then the line's bidi runs are
            // visited and, inside the first run whose horizontal span meets rect, segments from
            // segmentFinder are tested with inclusionTest until one is accepted.
            val lineTop = layout.getLineTop(line)
            val lineBottom = layout.getLineBottom(line)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            // An empty line has nothing to hit, so -1 is returned before any array is built.
            if (lineStart == lineEnd) {
                return -1
            }
            // bounds is sized from layout's line extent but filled from textLayout.f's line start
            // up to textLayout.f(line); the check below throws when that range needs more slots
            // than boundsSize.
            val boundsSize = (lineEnd - lineStart) * 2
            val bounds = FloatArray(boundsSize)
            val platformLayout = textLayout.f
            var offset = platformLayout.getLineStart(line)
            val lineEndOffset = textLayout.f(line)
            if (boundsSize < (lineEndOffset - offset) * 2) {
                throw IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
            }
            val positions = O0.j_2(textLayout)
            // getParagraphDirection returns 1 (Layout.DIR_LEFT_TO_RIGHT) for a left-to-right
            // paragraph.
            val ltrParagraph = platformLayout.getParagraphDirection(line) == 1
            var index = 0
            while (offset < lineEndOffset) {
                val rtlChar = platformLayout.isRtlCharAt(offset)
                val left: Float
                val right: Float
                // Each character's edges come from positions.a at offset and at offset + 1; the
                // four branches choose, from paragraph direction and whether this character is
                // RTL, which result is the left edge, which is the right, and what the last
                // argument is.
                if (ltrParagraph && !rtlChar) {
                    left = positions.a(offset, false, false, true)
                    right = positions.a(offset + 1, true, true, true)
                } else if (ltrParagraph && rtlChar) {
                    right = positions.a(offset, false, false, false)
                    left = positions.a(offset + 1, true, true, false)
                } else if (rtlChar) {
                    right = positions.a(offset, false, false, true)
                    left = positions.a(offset + 1, true, true, true)
                } else {
                    left = positions.a(offset, false, false, false)
                    right = positions.a(offset + 1, true, true, false)
                }
                bounds[index] = left
                bounds[index + 1] = right
                index += 2
                offset++
            }
            // Runs come from layoutHelper: the paragraph holding the line's first character is
            // located, its bidi object is narrowed to the line with createLineBidi using
            // paragraph-relative offsets, and each run is mapped back to absolute offsets, an odd
            // run level meaning right-to-left.
            val helperLayout = layoutHelper.b as Layout
            val runLineStart = helperLayout.getLineStart(line)
            val runLineEnd = helperLayout.getLineEnd(line)
            val paragraph = layoutHelper.y(runLineStart, false)
            val paragraphStart = layoutHelper.z(paragraph)
            val paragraphBidi = layoutHelper.n(paragraph)
            val lineBidi = paragraphBidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
            val runs = if (lineBidi != null) {
                Array(lineBidi.runCount) { run ->
                    S0.l_2(
                        lineBidi.getRunStart(run) + runLineStart,
                        lineBidi.getRunLimit(run) + runLineStart,
                        lineBidi.getRunLevel(run) % 2 == 1
                    )
                }
            } else {
                // Without a bidi object the whole line becomes one run whose direction is that of
                // its first character.
                arrayOf(S0.l_2(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart)))
            }
            // forward searches from the first run and returns the first hit; otherwise the search
            // starts at the last run.
            val runOrder = if (forward) runs.indices else runs.indices.reversed()
            for (runIndex in runOrder) {
                val run = runs[runIndex]
                val runRtl = run.c
                val runStart = run.a
                val runEnd = run.b
                // A run's left edge is the left bound of its leftmost character, which for an RTL
                // run is its last one, and its right edge likewise comes from its first or last
                // character; runs that do not overlap rect horizontally are skipped.
                val runLeft = if (runRtl) bounds[(runEnd - 1 - lineStart) * 2] else bounds[(runStart - lineStart) * 2]
                val runRight = if (runRtl) rightAt(runStart, lineStart, bounds) else rightAt(runEnd - 1, lineStart, bounds)
                var found = -1
                if (forward) {
                    val left = rect.left
                    if (runRight >= left) {
                        val right = rect.right
                        if (runLeft <= right) {
                            val startOffset: Int
                            // If rect begins at or before the run's leading edge the search starts
                            // at runStart; otherwise a binary search finds the character whose
                            // left bound straddles rect.left for LTR or rect.right for RTL.
                            // Example: LTR run 0..4 with lefts 0, 10, 20, 30 and rect.left 15
                            // narrows low/high to 1/2 and starts at offset 1.
                            if (!runRtl && left <= runLeft || runRtl && right >= runRight) {
                                startOffset = runStart
                            } else {
                                var low = runStart
                                var high = runEnd
                                while (high - low > 1) {
                                    val mid = (high + low) / 2
                                    val midLeft = bounds[(mid - lineStart) * 2]
                                    if (!runRtl && midLeft > rect.left || runRtl && midLeft < rect.right) {
                                        high = mid
                                    } else {
                                        low = mid
                                    }
                                }
                                startOffset = if (runRtl) high else low
                            }
                            // The value from segmentFinder.c is used as the first segment's end
                            // and segmentFinder.b of that end as its start; -1 from c leaves found
                            // at -1. Both ends are clamped to the run, so a segment crossing a run
                            // boundary is tested only for its part inside this run.
                            var segmentEnd = segmentFinder.c(startOffset)
                            if (segmentEnd != -1) {
                                val segmentStart = segmentFinder.b(segmentEnd)
                                if (segmentStart < runEnd) {
                                    var current = if (segmentStart >= runStart) segmentStart else runStart
                                    if (segmentEnd > runEnd) {
                                        segmentEnd = runEnd
                                    }
                                    // Each candidate is tested as a rectangle spanning the full
                                    // line height between the segment's horizontal edges; the
                                    // first one accepted by inclusionTest gives its start offset
                                    // as the result.
                                    val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                    while (true) {
                                        segmentRect.left = if (runRtl) bounds[(segmentEnd - 1 - lineStart) * 2] else bounds[(current - lineStart) * 2]
                                        segmentRect.right = if (runRtl) rightAt(current, lineStart, bounds) else rightAt(segmentEnd - 1, lineStart, bounds)
                                        if (inclusionTest.invoke(segmentRect, rect) as Boolean) {
                                            found = current
                                            break
                                        }
                                        // The next start comes from segmentFinder.g; iteration
                                        // ends on -1 or once the start leaves the run.
                                        current = segmentFinder.g(current)
                                        if (current == -1 || current >= runEnd) {
                                            break
                                        }
                                        segmentEnd = segmentFinder.c(current)
                                        if (segmentEnd > runEnd) {
                                            segmentEnd = runEnd
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    val left = rect.left
                    if (runRight >= left) {
                        val right = rect.right
                        if (runLeft <= right) {
                            val endOffset: Int
                            // Mirror of the forward case: the last character to consider is runEnd
                            // - 1 when rect reaches past the run's trailing edge, else found by
                            // binary search against rect.right for LTR and rect.left for RTL.
                            if (!runRtl && right >= runRight || runRtl && left <= runLeft) {
                                endOffset = runEnd - 1
                            } else {
                                var low = runStart
                                var high = runEnd
                                while (high - low > 1) {
                                    val mid = (high + low) / 2
                                    val midLeft = bounds[(mid - lineStart) * 2]
                                    if (!runRtl && midLeft > rect.right || runRtl && midLeft < rect.left) {
                                        high = mid
                                    } else {
                                        low = mid
                                    }
                                }
                                endOffset = if (runRtl) high else low
                            }
                            // segmentFinder.b(endOffset + 1) is used as the start of the segment
                            // holding endOffset and c of it as the end; segments ending at or
                            // before runStart are not tested.
                            var segmentStart = segmentFinder.b(endOffset + 1)
                            if (segmentStart != -1) {
                                val segmentEnd = segmentFinder.c(segmentStart)
                                if (segmentEnd > runStart) {
                                    if (segmentStart < runStart) {
                                        segmentStart = runStart
                                    }
                                    // Here current is a segment end, clamped to runEnd, and it is
                                    // what gets returned when that segment passes inclusionTest.
                                    var current = if (segmentEnd <= runEnd) segmentEnd else runEnd
                                    val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                    while (true) {
                                        segmentRect.left = if (runRtl) bounds[(current - 1 - lineStart) * 2] else bounds[(segmentStart - lineStart) * 2]
                                        segmentRect.right = if (runRtl) rightAt(segmentStart, lineStart, bounds) else rightAt(current - 1, lineStart, bounds)
                                        if (inclusionTest.invoke(segmentRect, rect) as Boolean) {
                                            found = current
                                            break
                                        }
                                        // Earlier segments come from segmentFinder.h, stopping on
                                        // -1 or at the run start.
                                        current = segmentFinder.h(current)
                                        if (current == -1 || current <= runStart) {
                                            break
                                        }
                                        segmentStart = segmentFinder.b(current)
                                        if (segmentStart < runStart) {
                                            segmentStart = runStart
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only a non-negative hit stops the run loop; otherwise the next run in order is
                // tried, and -1 is returned after the last.
                if (found >= 0) {
                    return found
                }
            }
            return -1
        }

        /**
         * Compares the java.vm.name system property; a missing property gives false.
         */
        @JvmStatic
        fun isDalvik(): Boolean {
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        /**
         * True for any input type other than InputType.TYPE_NULL, which is 0.
         */
        @JvmStatic
        fun EditText.hasInputType(): Boolean {
            return getInputType() != InputType.TYPE_NULL
        }

        // Returns true when the header is not one of the hop-by-hop headers
        @JvmStatic
        fun String.isHopByHopHeader() =
            !"Connection".equals(this, ignoreCase = true) && !"Keep-Alive".equals(this, ignoreCase = true)
                    && !"Proxy-Authenticate".equals(this, ignoreCase = true) && !"Proxy-Authorization".equals(
                this,
                ignoreCase = true
            )
                    && !"TE".equals(this, ignoreCase = true) && !"Trailers".equals(this, ignoreCase = true)
                    && !"Transfer-Encoding".equals(
                this,
                ignoreCase = true
            ) && !"Upgrade".equals(this, ignoreCase = true)

        // Hashes each value and keeps at most the five most recent values per key
        @JvmStatic
        fun updateUserData(ud: HashMap<String, String>) {
            // Returns at once when G5.a_2.b reports the o5.t_2 class; any Throwable in the body is
            // handed to G5.a_2.a with that class instead of propagating.
            if (G5.a_2.b(o5.t_2::class.java)) {
                return
            }
            try {
                // When the flag in o5.t_2.c is false, store.b() runs before any value is
                // processed.
                val enabled = o5.t_2.c.get()
                val store = o5.t_2.a
                if (!enabled) {
                    store.b()
                }
                for ((key, value) in ud) {
                    val userData = o5.t_2.e
                    // Each value is trimmed of leading and trailing characters up to and including
                    // space before store.c sees it, so values that differ only in such padding
                    // give store.c the same input.
                    val hashed = kotlin.comparisons.v0(store.c(key, value.trim { it <= ' ' }))
                    if (userData.containsKey(key)) {
                        val existing = userData[key] as String?
                        var previous: Array<String>? = null
                        if (existing != null) {
                            // The stored entry for a key is a comma-separated list; a null entry
                            // is handled as an empty list, and a value already present leaves the
                            // entry unchanged.
                            previous = Regex(",").split(existing).toTypedArray()
                        }
                        if (previous == null) {
                            previous = emptyArray()
                        }
                        val set = r5.i.C(*previous)
                        if (set.contains(hashed)) {
                            continue
                        }
                        val builder = StringBuilder()
                        if (previous.isEmpty()) {
                            builder.append(hashed)
                        } else if (previous.size >= 5) {
                            for (i in 1 until 5) {
                                builder.append(previous[i])
                                builder.append(",")
                            }
                            builder.append(hashed)
                            set.remove(previous[0])
                        } else {
                            builder.append(existing)
                            builder.append(",")
                            builder.append(hashed)
                        }
                        userData[key] = builder.toString()
                    } else {
                        userData[key] = hashed
                    }
                }
                // After all keys are merged, the whole o5.t_2.e map is serialized by
                // kotlin.comparisons.n0 and an o5.s_2 holding that string is submitted to the
                // executor from n5.m_2.c(), unless G5.a_2.b reports the store.
                val serialized = kotlin.comparisons.n0(o5.t_2.e)
                if (G5.a_2.b(store)) {
                    return
                }
                try {
                    n5.m_2.c().execute(o5.s_2(serialized, 0))
                } catch (e: Throwable) {
                    G5.a_2.a(e, store)
                }
            } catch (e: Throwable) {
                G5.a_2.a(e, o5.t_2::class.java)
            }
        }

        /**
         * Returns whatever w1.b_2.b gives from API 23 on; below it, true only when the reflective
         * call succeeded. A missing method gives false on every call, and a method whose
         * invocation threw is cleared, so later calls also return false.
         */
        @JvmStatic
        fun Drawable.setLayoutDirection(layoutDirection: Int): Boolean {
            if (Build.VERSION.SDK_INT >= 23) {
                return w1.b_2.b(this, layoutDirection)
            } else if (!setLayoutDirectionFetched) {
                try {
                    setLayoutDirectionMethod = Drawable::class.java.getDeclaredMethod(
                        "setLayoutDirection",
                        Int::class.java
                    )
                    setLayoutDirectionMethod?.isAccessible = true
                } catch (e: NoSuchMethodException) {
                }
                setLayoutDirectionFetched = true
            }

            setLayoutDirectionMethod?.run {
                try {
                    invoke(this@setLayoutDirection, layoutDirection)
                    return true
                } catch (e: Exception) {
                    setLayoutDirectionMethod = null
                }
            }
            return false
        }

        // Sums the elevation of all parent views into the drawable's state
        @JvmStatic
        fun updateElevationFromParents(view: View, drawable: r7.g_2) {
            // Runs only when drawable.a.b is non-null and its flag a is true; otherwise the state
            // is left untouched.
            val overlay = drawable.a.b
            if (overlay != null && overlay.a) {
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                // Climbs the parent chain while each parent is a View, adding O_2.i(parent) for
                // each, so the first non-View parent ends the sum and a view without a parent
                // gives 0.
                while (parent is View) {
                    elevation += O_2.i(parent)
                    parent = parent.getParent()
                }
                val state = drawable.a
                // state.l is written and drawable.q() called only when the sum changed, so a
                // repeat call over the same hierarchy does nothing.
                if (state.l != elevation) {
                    state.l = elevation
                    drawable.q()
                }
            }
        }

        @JvmStatic
        fun setDrawableTint(drawable: Drawable, tint: Int) {
            w1.a_2.g(drawable, tint)
        }

        // Moves the range to account for the removed range
        @JvmStatic
        fun adjustRangeForRemoval(range: Long, removed: Long): Long {
            // L_2.e is taken as the start, L_2.d as the end and L_2.c as the removed length, as
            // this code uses them; the result is packed with H7.b_2.j.
            var start = L_2.e(range)
            var end = L_2.d(range)
            // Overlap test: the removed range starts before this range ends, and this range starts
            // before the removed one ends.
            if (L_2.e(removed) < L_2.d(range) && L_2.e(range) < L_2.d(removed)) {
                // Fully covered: the range collapses to an empty range at the removed start.
                if (L_2.e(removed) <= L_2.e(range) && L_2.d(range) <= L_2.d(removed)) {
                    start = L_2.e(removed)
                    end = start
                } else if (L_2.e(range) <= L_2.e(removed) && L_2.d(removed) <= L_2.d(range)) {
                    // Removal inside the range: only the end moves back by the removed length, so
                    // 2..10 with 4..6 removed and c giving 2 becomes 2..8.
                    end -= L_2.c(removed)
                } else {
                    // Partial overlap: if the removal starts after this start, the range is cut at
                    // the removal start; otherwise the removal covers the front, so start moves to
                    // the removal start and end moves back by the removed length.
                    val removedStart = L_2.e(removed)
                    if (start >= L_2.d(removed) || removedStart > start) {
                        end = L_2.e(removed)
                    } else {
                        start = L_2.e(removed)
                        end -= L_2.c(removed)
                    }
                }
            } else if (end > L_2.e(removed)) {
                // No overlap: a range after the removal shifts left by its length, so 5..10 with
                // 2..4 removed becomes 3..8; a range ending at or before the removal start comes
                // back unchanged.
                start -= L_2.c(removed)
                end -= L_2.c(removed)
            }
            return H7.b_2.j(start, end)
        }

        /**
         * From API 23 the drawable is returned as is; below it anything not already a w1.g_2 is
         * wrapped in a new w1.i, and an existing w1.g_2 is returned unchanged.
         */
        @JvmStatic
        fun wrapDrawable(drawable: Drawable): Drawable {
            if (Build.VERSION.SDK_INT >= 23) {
                return drawable
            }
            if (drawable !is w1.g_2) {
                val wrapper = w1.i()
                wrapper.d = wrapper.b()
                wrapper.g(drawable)
                // The reflective isProjected lookup goes into the static w1.i.h only while it is
                // null; a failed lookup leaves it null, so it is tried again on the next wrap.
                if (w1.i.h == null) {
                    try {
                        w1.i.h = Drawable::class.java.getDeclaredMethod("isProjected")
                    } catch (e: Exception) {
                    }
                }
                return wrapper
            }
            return drawable
        }

        /**
         * Turns every argument into a string before formatting, so a throwing toString cannot
         * abort the call. Placeholders are filled left to right and unmatched %s markers stay
         * literal: ("%s is %s", "a") gives "a is %s", and ("x=%s", 1, 2) gives "x=1 [2]".
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (i in values.indices) {
                val arg = values[i]
                // null becomes the text null; a throwing toString is logged at WARNING and
                // replaced by a marker built by b.b_2.v from the class name, the hex identity hash
                // and the exception class.
                values[i] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = b.b_2.u(arg.javaClass.name, "@", Integer.toHexString(System.identityHashCode(arg)))
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for " + objectToString,
                            e
                        )
                        b.b_2.v("<", objectToString, " threw ", e.javaClass.name, ">")
                    }
                }
            }
            // Capacity allows 16 characters per argument on top of the template length.
            val builder = StringBuilder(template.length + values.size * 16)
            var templateStart = 0
            var argIndex = 0
            while (argIndex < values.size) {
                // Scanning resumes in the template just after each %s, so a %s inside an
                // argument's text is never filled.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            // The template after the last used placeholder is copied unchanged.
            builder.append(template, templateStart, template.length)
            // Arguments without a placeholder are listed in brackets
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (i in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[i])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Builds a row holding the kotlin.comparisons.e call for the product, a title text whose
         * modifier comes from rowScope.a(modifier, 1.0f, true), then a nested row with the price
         * text, a D.c_2.a element and the currency text.
         */
        @JvmStatic
        fun productRow(product: Product, composer: W.o_2, changed: Int) {
            val impl = composer as W.s_2
            impl.U(1707339729)
            // Bits 1 and 2 of changed belong to product; when the caller left both clear,
            // impl.i(product) picks 4 or 2. Example: changed 0 with impl.i true gives dirty 4,
            // which fails the skip test below.
            val dirty = if ((changed and 6) == 0) {
                (if (impl.i(product)) 4 else 2) or changed
            } else {
                changed
            }
            // The body is skipped through impl.M() only when dirty's low two bits equal 2 and
            // impl.y() is true; a 4 from the step above or a set bit 0 always runs the body.
            if ((dirty and 3) == 2 && impl.y()) {
                impl.M()
            } else {
                val modifier = j0.o_2.a
                val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val centerVertically = j0.b_2.k
                val rowPolicy = q0_2.b(D.i.g(8f), centerVertically, impl, 54)
                // Every node in these functions follows one sequence: save impl.P and impl.n(),
                // build the modifier with j0.a_2.d, call impl.W(), then impl.m(nodeFactory) when
                // impl.O is true or impl.f0() otherwise, then apply policy, map and modifier
                // through W.e_2.I with the I0.k_2 setters; J_2.w runs only when impl.O is true or
                // impl.H() differs from the saved impl.P.
                val compoundKey = impl.P
                val localMap = impl.n()
                val rowModifier = j0.a_2.d(impl, fillWidth)
                val nodeFactory = I0.k_2.b
                impl.W()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.f0()
                }
                val setMeasurePolicy = I0.k_2.f
                W.e_2.I(impl, rowPolicy, setMeasurePolicy)
                val setLocalMap = I0.k_2.e
                W.e_2.I(impl, localMap, setLocalMap)
                val setKeyHash = I0.k_2.g
                if (impl.O || impl.H() != compoundKey) {
                    J_2.w(compoundKey, impl, compoundKey, setKeyHash)
                }
                val setModifier = I0.k_2.d
                W.e_2.I(impl, rowModifier, setModifier)
                val rowScope = u0_2.a
                // dirty and 0xe passes on only product's bits 1 to 3 as the callee's mask.
                kotlin.comparisons.e(product, 0L, null, impl, dirty and 0xe, 6)
                val titleModifier = rowScope.a(modifier, 1.0f, true)
                val title = product.title
                val localTypography = L1_2.a
                val titleStyle = (impl.l(localTypography) as K1_2).k
                val localColors = T.v_2.a
                E1_2.b(title, titleModifier, (impl.l(localColors) as T.t_2).f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    impl, 0, 0, 65528)
                val priceRowPolicy = q0_2.b(D.i.a, j0.b_2.j, impl, 0)
                val priceKey = impl.P
                val priceLocalMap = impl.n()
                val priceModifier = j0.a_2.d(impl, modifier)
                impl.W()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.f0()
                }
                W.e_2.I(impl, priceRowPolicy, setMeasurePolicy)
                W.e_2.I(impl, priceLocalMap, setLocalMap)
                if (impl.O || impl.H() != priceKey) {
                    J_2.w(priceKey, impl, priceKey, setKeyHash)
                }
                W.e_2.I(impl, priceModifier, setModifier)
                // The price is shown with Kotlin's toString of product.price, and a null currency
                // is shown as empty text.
                val price = product.price.toString()
                val priceStyle = (impl.l(localTypography) as K1_2).k
                E1_2.b(price, null, (impl.l(localColors) as T.t_2).f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle,
                    impl, 0, 0, 65530)
                D.c_2.a(impl, androidx.compose.foundation.layout.c_2.l(modifier, 4f))
                val currency = product.currency ?: ""
                val currencyStyle = (impl.l(localTypography) as K1_2).k
                E1_2.b(currency, null, m5.d_2.l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currencyStyle, impl, 0, 0,
                    65530)
                // Two q(true) calls, matching the two impl.W() sequences opened above.
                impl.q(true)
                impl.q(true)
            }
            // On the object from impl.s(), if any, field d gets an A4.h_2 holding the same product
            // and the caller's changed value rather than dirty.
            val scope = impl.s()
            if (scope != null) {
                scope.d = A4.h_2(product, changed, 0)
            }
        }

        /**
         * The mask has three 3-bit slots: bits 1-2 for order, bits 4-5 (0x30) for onInvoice and
         * bits 7-8 (0x180) for onClose, each filled from impl.i when the caller left it clear.
         */
        @JvmStatic
        fun orderDialog(order: Order, onInvoice: () -> Unit, onClose: () -> Unit, composer: W.o_2, changed: Int) {
            val impl = composer as W.s_2
            impl.U(-26353021)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.i(order)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.i(onInvoice)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.i(onClose)) 256 else 128)
            }
            // 0x93 checks bits 0, 1, 4 and 7, so the body is skipped only when every argument took
            // the lower value 2, 16 or 128. Example: 2|16|128 is 146 and may skip, but onInvoice
            // giving 32 makes dirty 162, masked to 130, so the body runs.
            if ((dirty and 0x93) == 146 && impl.y()) {
                impl.M()
            } else {
                // Va.e_2.l gets a modifier from a_2.j(j0.o_2.a, 16f) and two e0.e_2.e lambdas with
                // fixed keys, one capturing order and onClose, the other order and onInvoice.
                Va.e_2.l(androidx.compose.foundation.layout.a_2.j(j0.o_2.a, 16f), 0.0f, true, 0L, null, null, null, null,
                    null, e0.e_2.e(1661452085, A4.i(0, order, onClose), impl),
                    e0.e_2.e(-300272457, A4.j_2(order, onInvoice, 0), impl), impl, 805306758, 6, 506)
            }
            // Stores A4.c_2 with all three arguments and the caller's changed mask.
            val scope = impl.s()
            if (scope != null) {
                scope.d = A4.c_2(order, onInvoice, onClose, changed, 0)
            }
        }

        /**
         * The argument is a String, so impl.g decides its bits here where the Order and Product
         * functions use impl.i.
         */
        @JvmStatic
        fun addressRow(address: String, composer: W.o_2, changed: Int) {
            val impl = composer as W.s_2
            impl.U(233407952)
            val dirty = if ((changed and 6) == 0) {
                (if (impl.g(address)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && impl.y()) {
                impl.M()
            } else {
                val modifier = j0.o_2.a
                val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val columnPolicy = D.t_2.a(D.i.b, j0.b_2.m, impl, 0)
                val compoundKey = impl.P
                val localMap = impl.n()
                val columnModifier = j0.a_2.d(impl, fillWidth)
                val nodeFactory = I0.k_2.b
                impl.W()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.f0()
                }
                W.e_2.I(impl, columnPolicy, I0.k_2.f)
                W.e_2.I(impl, localMap, I0.k_2.e)
                val setKeyHash = I0.k_2.g
                if (impl.O || impl.H() != compoundKey) {
                    J_2.w(compoundKey, impl, compoundKey, setKeyHash)
                }
                W.e_2.I(impl, columnModifier, I0.k_2.d)
                // The column holds C6.h_2.k with A4.b_2.a, a D.c_2.a element and then the address
                // text.
                C6.h_2.k(null, 4f, null, A4.b_2.a, impl, 3120, 5)
                D.c_2.a(impl, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
                // The text call gets (dirty and 0xe) or 0x30: the address bits as its first slot
                // and fixed 0x30 bits in its second slot.
                E1_2.b(address, androidx.compose.foundation.layout.a_2.n(modifier, 28f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, (impl.l(L1_2.a) as K1_2).k, impl, (dirty and 0xe) or 0x30, 0, 65532)
                impl.q(true)
            }
            // Stores A4.g_2 with the address and the caller's changed mask.
            val scope = impl.s()
            if (scope != null) {
                scope.d = A4.g_2(address, changed, 0)
            }
        }

        /**
         * Two slots: order in bits 1-2 and onClose in bits 4-5; the skip test (dirty and 0x13) ==
         * 18 needs order's 2 and onClose's 16 with bit 0 clear.
         */
        @JvmStatic
        fun orderHeader(order: Order, onClose: () -> Unit, composer: W.o_2, changed: Int) {
            val impl = composer as W.s_2
            impl.U(288503894)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.i(order)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.i(onClose)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && impl.y()) {
                impl.M()
            } else {
                val modifier = j0.o_2.a
                // The outer row's modifier chains c_2.d(modifier, 1.0f), a background call with
                // m5.d_2.n and q0.L_2.a, then a_2.j with spacing 16, a value reused below for the
                // D.c_2.a element after the icon.
                val background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), m5.d_2.n,
                    q0.L_2.a)
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.a_2.j(background, spacing)
                val centerVertically = j0.b_2.k
                val rowPolicy = q0_2.b(D.i.a, centerVertically, impl, 48)
                val compoundKey = impl.P
                val localMap = impl.n()
                val rowModifier = j0.a_2.d(impl, padded)
                val nodeFactory = I0.k_2.b
                impl.W()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.f0()
                }
                val setMeasurePolicy = I0.k_2.f
                W.e_2.I(impl, rowPolicy, setMeasurePolicy)
                val setLocalMap = I0.k_2.e
                W.e_2.I(impl, localMap, setLocalMap)
                val setKeyHash = I0.k_2.g
                if (impl.O || impl.H() != compoundKey) {
                    J_2.w(compoundKey, impl, compoundKey, setKeyHash)
                }
                val setModifier = I0.k_2.d
                W.e_2.I(impl, rowModifier, setModifier)
                val rowScope = u0_2.a
                // The close handler is kept between calls: the value from impl.H() is reused
                // unless onClose's bits equal 32 or the value is the W.n_2.a marker, in which case
                // a new A4.f_2 wrapping onClose is stored with impl.c0; impl.S and impl.q(false)
                // bracket this step.
                impl.S(1316155423)
                val onCloseChanged = (dirty and 0x70) == 32
                var remembered = impl.H()
                if (onCloseChanged || remembered == W.n_2.a) {
                    remembered = A4.f_2(0, onClose)
                    impl.c0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onCloseClick = remembered as () -> Unit
                impl.q(false)
                val closeModifier = androidx.compose.foundation.f_2.b(modifier, false, null, onCloseClick, 7)
                // The icon uses R.drawable.close with the R.string.store_close text and the
                // modifier from foundation.f_2.b built around the kept handler.
                K_2.a(kotlin.comparisons.p0(R.drawable.close, impl, 0), N2.s_2.P(impl, R.string.store_close), closeModifier, 0L, impl, 0, 8)
                D.c_2.a(impl, androidx.compose.foundation.layout.c_2.l(modifier, spacing))
                val columnWeight = rowScope.a(modifier, 1.0f, true)
                // The second column holds two C6.h_2.k calls: one lambda captures order, the other
                // order and the result of N2.s_2.H for the LocalContext and order.status.
                val columnPolicy = D.t_2.a(D.i.g(8f), j0.b_2.m, impl, 6)
                val columnKey = impl.P
                val columnLocalMap = impl.n()
                val columnModifier = j0.a_2.d(impl, columnWeight)
                impl.W()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.f0()
                }
                W.e_2.I(impl, columnPolicy, setMeasurePolicy)
                W.e_2.I(impl, columnLocalMap, setLocalMap)
                if (impl.O || impl.H() != columnKey) {
                    J_2.w(columnKey, impl, columnKey, setKeyHash)
                }
                W.e_2.I(impl, columnModifier, setModifier)
                C6.h_2.k(null, 4f, null, e0.e_2.e(1681318244, A4.k_2(order, 0), impl), impl, 3120, 5)
                val status = order.status
                val statusInfo = N2.s_2.H(impl.l(LocalContext) as Context, status)
                C6.h_2.k(null, 0.0f, null, e0.e_2.e(-2058991795, A4.l_2(0, statusInfo, order), impl), impl, 3072, 7)
                impl.q(true)
                impl.q(true)
            }
            val scope = impl.s()
            if (scope != null) {
                scope.d = A4.d_2(order, onClose, changed, 1)
            }
        }

        /**
         * Same two-slot mask layout as orderHeader, with onInvoice in bits 4-5.
         */
        @JvmStatic
        fun purchasedHeader(order: Order, onInvoice: () -> Unit, composer: W.o_2, changed: Int) {
            val impl = composer as W.s_2
            impl.U(-1751273532)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.i(order)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.i(onInvoice)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && impl.y()) {
                impl.M()
            } else {
                val modifier = j0.o_2.a
                val padded = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f,
                    8f, 0.0f, 0.0f, 13)
                val rowPolicy = q0_2.b(D.i.a, j0.b_2.j, impl, 0)
                val compoundKey = impl.P
                val localMap = impl.n()
                val rowModifier = j0.a_2.d(impl, padded)
                val nodeFactory = I0.k_2.b
                impl.W()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.f0()
                }
                W.e_2.I(impl, rowPolicy, I0.k_2.f)
                W.e_2.I(impl, localMap, I0.k_2.e)
                val setKeyHash = I0.k_2.g
                if (impl.O || impl.H() != compoundKey) {
                    J_2.w(compoundKey, impl, compoundKey, setKeyHash)
                }
                W.e_2.I(impl, rowModifier, I0.k_2.d)
                val rowScope = u0_2.a
                E1_2.b(N2.s_2.P(impl, R.string.orders_purchased), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, (impl.l(L1_2.a) as K1_2).i, impl, 0, 0, 65534)
                // The D.c_2.a element between the label and the invoice button gets
                // rowScope.a(modifier, 1.0f, true).
                D.c_2.a(impl, rowScope.a(modifier, 1.0f, true))
                impl.S(-1886327891)
                val invoiceLink = order.invoiceLink
                // The invoice button appears only when order.invoiceLink is non-null and
                // non-empty; impl.S before and impl.q(false) after run in both cases.
                if (!invoiceLink.isNullOrEmpty()) {
                    // The mask moves onInvoice's three bits (0x70) left by 18 into 0x1c00000, the
                    // slot of the eighth argument where onInvoice is passed, so a 32 becomes
                    // 0x800000, then adds the fixed bits 0x186c30.
                    A6.a_2.a(N2.s_2.P(impl, R.string.invoice_id), q0.u_2.g, 0L, 40f, 80f, z7.c_2.a(2f, m5.d_2.f), 12f, onInvoice,
                        impl, ((dirty shl 18) and 0x1c00000) or 0x186c30, 4)
                }
                impl.q(false)
                impl.q(true)
            }
            val scope = impl.s()
            if (scope != null) {
                scope.d = A4.d_2(order, onInvoice, changed, 0)
            }
        }

        /**
         * Slots: products in bits 1-2, currency in bits 4-5, modifier in bits 7-8 and title in
         * bits 10-11; value 8 in defaults marks title as not supplied.
         */
        @JvmStatic
        fun productList(products: List<*>, currency: String, modifier: j0.r?, title: String?, composer: W.o_2, changed: Int, defaults: Int) {
            val impl = composer as W.s_2
            impl.U(-1825648896)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.i(products)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(currency)) 32 else 16)
            }
            // The modifier slot is always marked 0x180 whatever the argument. A defaulted title
            // sets its slot to 0xc00 too, giving dirty or 0xd80; otherwise impl.g(title) picks
            // 2048 or 1024 unless the caller already set that slot.
            var allDirty = dirty or 0x180
            val titleDefault = defaults and 8
            var titleValue: String?
            if (titleDefault != 0) {
                allDirty = dirty or 0xd80
                titleValue = title
            } else if ((changed and 0xc00) == 0) {
                titleValue = title
                allDirty = allDirty or (if (impl.g(title)) 2048 else 1024)
            } else {
                titleValue = title
            }
            val usedModifier: j0.r?
            if ((allDirty and 0x493) == 1170 && impl.y()) {
                // The skip test (allDirty and 0x493) == 1170 needs the lower flag in each of the
                // four slots with bit 0 clear; the fixed 0x180 and a defaulted title's 0xc00 both
                // carry their lower flag and pass.
                impl.M()
                usedModifier = modifier
            } else {
                // The body always uses j0.o_2.a as the modifier, and null as the title when it was
                // defaulted; usedModifier and titleValue are what the stored lambda receives.
                val defaultModifier = j0.o_2.a
                if (titleDefault != 0) {
                    titleValue = null
                }
                // (allDirty shr 6) and 0xe moves the modifier slot, bits 7-9, into bits 1-3 for
                // the callee's first argument, so the fixed 0x180 arrives as 6.
                C6.h_2.j(defaultModifier, 8f, null, e0.e_2.e(1911625534, A4.m_2(titleValue, currency, products), impl), impl,
                    ((allDirty shr 6) and 0xe) or 0xc30, 4)
                usedModifier = defaultModifier
            }
            val scope = impl.s()
            if (scope != null) {
                scope.d = A4.e_2(products, currency, usedModifier, titleValue, changed, defaults)
            }
        }

        /**
         * Wraps onBackPressed in Q4.b_2 with true and passes the result with owner to this
         * receiver's a.
         */
        @JvmStatic
        fun b.E_2.addBackCallback(owner: b.p_2?, onBackPressed: (Any?) -> Unit) {
            a(owner, Q4.b_2(onBackPressed, true))
        }

        /**
         * Drops every I_2.HTTP_1_0, keeps the order of the rest, and maps each to its a value into
         * an ArrayList sized for the filtered list.
         */
        @JvmStatic
        fun protocolNames(protocols: List<I_2>): ArrayList<String> {
            val filtered = protocols.filter { it != I_2.HTTP_1_0 }
            return filtered.mapTo(ArrayList(filtered.size)) { it.a }
        }

        /**
         * A given transform always wins; otherwise null and CharSequence go straight to append, a
         * Char is appended as one character, and anything else through toString. A null with no
         * transform reaches append(CharSequence?), which writes the text null.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun StringBuilder.appendElement(element: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                append(transform.invoke(element))
            } else if (element == null || element is CharSequence) {
                append(element as CharSequence?)
            } else if (element is Char) {
                append(element)
            } else {
                append(element.toString())
            }
        }

        /**
         * Builds the message for a position outside 0..size: a negative index first, then a
         * negative size throws IllegalArgumentException, else the too-large message. Throwing is
         * left to the caller.
         */
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return d8.u0_2.s("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException(StringBuilder(26).append("negative size: ").append(size).toString())
            }
            return d8.u0_2.s("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        /**
         * Passes only for 0 <= this < size, so size itself is rejected, unlike checkIndexInRange.
         * Example: 5.nonNegativeOrThrow(5) throws IndexOutOfBoundsException with the
         * must-be-less-than message, and -1 gets the must-not-be-negative message before size is
         * checked.
         */
        @JvmStatic
        fun Int.nonNegativeOrThrow(size: Int) {
            if (this >= 0 && this < size) {
                return
            }
            val errorMessage: String
            if (this >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException(StringBuilder(26).append("negative size: ").append(size).toString())
                }
                errorMessage = d8.u0_2.s("%s (%s) must be less than size (%s)", "index", this, size)
            } else {
                errorMessage = d8.u0_2.s("%s (%s) must not be negative", "index", this)
            }
            throw IndexOutOfBoundsException(errorMessage)
        }

        /**
         * Position check where this may equal size: 3.checkIndexInRange(3) passes while 4 throws
         * with badPositionIndex's message.
         */
        @JvmStatic
        fun Int.checkIndexInRange(size: Int) {
            if (this < 0 || this > size) {
                throw IndexOutOfBoundsException(badPositionIndex(this, size, "index"))
            }
        }

        /**
         * Accepts 0 <= start <= end <= size. The message names the first problem found: start
         * outside 0..size, then end outside it, and only when both are inside, end before start;
         * start 5, end 2, size 10 reports end before start.
         */
        @JvmStatic
        fun checkRangeInBounds(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                val message = if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        d8.u0_2.s("end index (%s) must not be less than start index (%s)", end, start)
                    } else {
                        badPositionIndex(end, size, "end index")
                    }
                } else {
                    badPositionIndex(start, size, "start index")
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        /**
         * From API 23 only this drawable's filter is cleared; below it the call also recurses into
         * an InsetDrawable's inner drawable, into f of a w1.h_2, and into each child of a
         * DrawableContainer, returning early when the container has no constant state.
         */
        @JvmStatic
        fun Drawable.clearDrawableColorFilter(): Unit {
            if (Build.VERSION.SDK_INT >= 23) {
                clearColorFilter()
            } else {
                clearColorFilter()

                // Also clear the filter on wrapped and child drawables
                if (this is InsetDrawable) {
                    this.getDrawable()!!.clearDrawableColorFilter()
                } else if (this is w1.h_2) {
                    (this as w1.i).f.clearDrawableColorFilter()
                } else if (this is DrawableContainer) {
                    val constantState = getConstantState() as DrawableContainer.DrawableContainerState?
                    val count = constantState?.getChildCount() ?: return
                    for (i in 0 until count) {
                        constantState.getChild(i)?.clearDrawableColorFilter()
                    }
                }
            }
        }

        @JvmStatic
        fun clipToShape(modifier: j0.r, shape: P_2): j0.r {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927)
        }

        /**
         * Same call as clipToShape except for a null shape and a final int that also has the 0x800
         * bit set.
         */
        @JvmStatic
        fun clipToBounds(modifier: j0.r): j0.r {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)
        }

        // Number of ways to choose r out of n
        @JvmStatic
        fun binomial(n: Int, r: Int): Int {
            // Multiplies from n down to the larger of r and n - r, dividing by 1, 2, ... up to the
            // smaller one as it goes; each division is exact because a product of k consecutive
            // integers is divisible by k!. Example binomial(5, 2): 5, then 20 / 2 = 10, giving 10.
            var top = n
            var minDenominator = n - r
            var maxDenominator = r
            // After the swap maxDenominator is the larger of r and n - r, which keeps the
            // multiplications to the smaller count.
            if (minDenominator > maxDenominator) {
                val swap = minDenominator
                minDenominator = maxDenominator
                maxDenominator = swap
            }
            var value = 1
            var divisor = 1
            while (top > maxDenominator) {
                value *= top
                if (divisor <= minDenominator) {
                    value /= divisor
                    divisor++
                }
                top--
            }
            // Divides by any divisors not yet used, which happens only when the first loop ran
            // fewer times than minDenominator.
            while (divisor <= minDenominator) {
                value /= divisor
                divisor++
            }
            return value
        }

        // Each protocol name is written with a one-byte length prefix
        @JvmStatic
        fun lengthPrefixedProtocols(protocols: List<I_2>): ByteArray {
            // Names come from protocolNames, so HTTP_1_0 is left out; each length goes through
            // buffer.Z before buffer.f0 writes the name, and buffer.E(buffer.b_4) produces the
            // returned bytes.
            val buffer = db.j_2()
            for (protocol in protocolNames(protocols)) {
                buffer.Z(protocol.length)
                buffer.f0(protocol)
            }
            return buffer.E(buffer.b_4)
        }

        /**
         * 1 selects r7.d_2; 0 and every other value give a new r7.i.
         */
        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): a.a_2 {
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return r7.i()
                }
                return r7.d_2()
            }
            return r7.i()
        }

        // Returns the current index of the key, or the given index when the key is not found
        @JvmStatic
        fun findIndexByKey(index: Int, provider: F_2, key: Any?): Int {
            // The index is returned unchanged when key is null or provider.a() is 0. Otherwise, if
            // index is still below provider.a() and provider.c(index) equals key, it is returned
            // without calling provider.b; failing that, b(key) is used unless it gives -1.
            // Example: a key moved from 3 to 5 fails c(3), then b gives 5.
            if (key != null && provider.a() != 0) {
                if (index < provider.a() && key == provider.c(index)) {
                    return index
                }
                val found = provider.b(key)
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        /**
         * From API 26 the value from M0.f_2.a(view) is wrapped in a new M0.a_2; earlier levels get
         * null.
         */
        @JvmStatic
        fun autofillIdOf(view: View): M0.a_2? {
            if (Build.VERSION.SDK_INT >= 26) {
                val id = M0.f_2.a(view)
                return M0.a_2(id)
            }
            return null
        }

        /**
         * bounds holds two floats per character, left at even and right at odd positions counted
         * from lineStart, so offset 7 with lineStart 5 reads index 5.
         */
        @JvmStatic
        fun rightAt(offset: Int, lineStart: Int, bounds: FloatArray): Float {
            return bounds[(offset - lineStart) * 2 + 1]
        }
    }

    /**
     * Subclasses supply these primitives over i1.f_2, i1.g_2 and i1.c_2 objects; each
     * compareAndSet variant takes an expected and a replacement value and returns a Boolean.
     */
    abstract fun linkNext(node: i1.f_2?, next: i1.f_2?)
    abstract fun setThread(node: i1.f_2?, thread: Thread?)
    abstract fun compareAndSetListeners(future: i1.g_2?, expect: i1.c_2?, update: i1.c_2?): Boolean
    abstract fun compareAndSetValue(future: i1.g_2?, expect: Any?, update: Any?): Boolean
    abstract fun compareAndSetWaiters(future: i1.g_2?, expect: i1.f_2?, update: i1.f_2?): Boolean

    /**
     * Acquires and releases this instance's monitor around an empty block, so the call waits until
     * no other thread holds it, and under the Java memory model the lock and unlock are ordered
     * with other blocks synchronized on the same instance.
     */
    open fun synchronizeOnInstance() {
        synchronized(this) {
        }
    }

    /**
     * The cast requires this to be an N2.q_2. The request is wrapped in a one-element list, an
     * N2.l_2 is created for it, and when its e flag is false a W2.e_2 built from it goes to
     * workManager.h, cast to Y2.b_2, through a.
     */
    open fun enqueue(workRequest: t_2) {
        val requests = Collections.singletonList(workRequest)
        val workManager = this as N2.q_2
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        val continuation = N2.l_2(workManager, requests)
        if (!continuation.e) {
            val enqueueRunnable = W2.e_2(continuation)
            (workManager.h as Y2.b_2).a(enqueueRunnable)
        } else {
            // Flag set on the continuation: nothing is scheduled
            A_2.a()
            TextUtils.join(", ", continuation.c)
        }
    }
}
