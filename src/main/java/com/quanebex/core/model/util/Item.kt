/*
 * Holds one selectable list entry; its text form leaves out id.
 */
package com.quanebex.core.model.util

data class Item(val label : String , val img : String="", var selected:Boolean = false,var id:Any) {
    override fun toString(): String {
        return "label: $label, img: $img, selected: $selected"
    }
}
