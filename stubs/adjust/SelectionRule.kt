// Stand-in: Compose foundation's SelectionAdjustment (how a text selection snaps: none, character,
// word, paragraph) under the name the app uses; the real interface is internal.
package adjust

interface SelectionRule
