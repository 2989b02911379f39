// Stand-in: the target a library motion places, under the name the app uses.
package motion

interface MotionTarget
