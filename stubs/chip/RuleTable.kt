// Stand-in: the Facebook SDK's on-device model tensor (MTensor: a shape and its float data) under
// the name the app uses. The SDK is not served.
package chip

class RuleTable(val shape: IntArray) {
    val data: FloatArray = FloatArray(shape.fold(1) { count, size -> count * size })
}
