// Stand-in: the traverse key of Compose foundation's bring-into-view responders (w) under the name
// the app uses. No node of the real library carries this key: the real responders are found by
// the default parent (H.j_2), which hands the request to foundation's own scrollIntoView.
package H

object i {
    @JvmField
    val w: Any = Any()
}
