// Stand-in: Facebook Shimmer's Shimmer settings (gradient stops a, colors b, shape c, highlight and
// base colors d and e, direction f, fixed size g and h, size ratios i and j, intensity k, dropoff
// l, tilt m, clip n, auto start o, repeat count q and mode r, duration s and repeat delay t) under
// the name the app uses; the real fields are package-private.
package K5

class c_2 {
    @JvmField val a = FloatArray(4)
    @JvmField val b = IntArray(4)
    @JvmField var c = 0
    @JvmField var d = -1
    @JvmField var e = 0x4cffffff
    @JvmField var f = 0
    @JvmField var g = 0
    @JvmField var h = 0
    @JvmField var i = 1.0f
    @JvmField var j = 1.0f
    @JvmField var k = 0.0f
    @JvmField var l = 0.5f
    @JvmField var m = 20.0f
    @JvmField var n = true
    @JvmField var o = true
    @JvmField var q = -1
    @JvmField var r = 1
    @JvmField var s = 1000L
    @JvmField var t = 0L
}
