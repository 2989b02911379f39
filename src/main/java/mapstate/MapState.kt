// The settings the app's map composable is drawn with (the place it shows, its zoom and
// which gestures it allows), under the name the app uses: the app's own DualSlotState.
package mapstate

typealias MapState = DualSlotState
