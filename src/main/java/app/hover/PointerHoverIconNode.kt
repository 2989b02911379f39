/*
 * Pointer-input node that tracks whether the pointer hovers it and sets or resets the pointer icon
 * through a service read with readCompositionLocal. Main-pass pointer events drive it: one event
 * type sets hovered and calls requestHoverIcon, and another calls clearHoverIcon. Four lifecycle
 * overrides also call clearHoverIcon. Before applying its icon, requestHoverIcon runs a traversal,
 * and clearHoverIcon runs one to find another node that should take over the icon.
 */
package app.hover

import I0.m_2
import I0.t0_2
import I0.x0_2
import I0.y0_2
import J0.s0_2
import K.T_2
import android.os.Build
import app.analytics.SharedUtils
import j0.q_2
import kotlin.jvm.internal.Ref
import resources.StringResources

class PointerHoverIconNode : q_2(), y0_2, t0_2, m_2 {

    var iconOverridden = false

    var hovered = false

    fun updatePointerIcon() {
        val icon = T_2.b_4

        val ref = Ref.ObjectRef<PointerHoverIconNode?>()
        StringResources.R(this, CaptureHoverTarget(ref))

        val target = ref.element
        val iconService = SharedUtils.readCompositionLocal(this, s0_2.s) as u_2?
            ?: return
        val viewConfig = iconService as J0.t_2

        // The icon is only applied on API 24 and higher. Below that, the method returns after the
        // lookup.
        if (Build.VERSION.SDK_INT < 24) return
        J0.T_2.a.a(viewConfig.a, icon)
    }

    override fun O(): Boolean = false

    override fun o(): Any =
        "androidx.compose.ui.input.pointer.PointerHoverIcon"

    override fun T() {
        clearHoverIcon()
    }

    override fun V() {
        clearHoverIcon()
    }

    override fun j() {
        clearHoverIcon()
    }

    override fun o0() {
        clearHoverIcon()
    }

    override fun g0() {}

    fun requestHoverIcon() {
        // When this node's icon is not overridden, any hovered node reached by the traversal
        // blocks the update. An overridden node skips that check and always applies its icon.
        var shouldApplyIcon = true
        if (!iconOverridden) {
            StringResources.S(this) { node: PointerHoverIconNode ->
                if (node.hovered) {
                    shouldApplyIcon = false
                }
                x0_2.ContinueTraversal
            }
        }
        if (shouldApplyIcon) {
            updatePointerIcon()
        }
    }

    fun clearHoverIcon() {
        // This acts only on a change from hovered to not hovered, so repeated calls, including
        // those from several lifecycle hooks, do nothing after the first.
        if (hovered) {
            hovered = false
            if (n) {
                var ancestorNode: PointerHoverIconNode? = null

                StringResources.R(this) { node: PointerHoverIconNode ->
                    if (node.iconOverridden && node.hovered) {
                        ancestorNode = node
                    }
                    true
                }
                val ancestor = ancestorNode

                // A hovered, overridden node found by the traversal takes over the icon, and the
                // last one visited wins. With none found, the icon is reset on API 24 and higher
                // if the service exists.
                if (ancestor != null) {
                    ancestor.updatePointerIcon()
                } else {
                    val iconService = SharedUtils.readCompositionLocal(this, s0_2.s) as u_2?
                    if (iconService != null) {
                        val viewConfig = iconService as J0.t_2
                        val cursor = v_2.a
                        if (Build.VERSION.SDK_INT >= 24) {
                            J0.T_2.a.a(viewConfig.a, cursor)
                        }
                    }
                }
            }
        }
    }

    override fun F(pointerEvent: k_2, pass: l_2, bounds: Long) {
        // Only the Main pass is handled. Events on other passes leave hover state unchanged.
        if (pass == l_2.Main) {
            if (v_2.d(pointerEvent.d, 4)) {
                hovered = true
                requestHoverIcon()
            } else if (v_2.d(pointerEvent.d, 5)) {
                clearHoverIcon()
            }
        }
    }
}
