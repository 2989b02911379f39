// Stand-in: material3's SheetState under the name the app uses; the same class as color.ActionState.
package T

typealias t1_2 = color.ActionState
