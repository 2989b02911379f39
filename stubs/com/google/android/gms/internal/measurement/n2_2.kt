// Stand-in: a Play services measurement value built from a task's storage, under the name the app
// uses; the app only builds it.
package com.google.android.gms.internal.measurement

class n2_2(val storage: Any?)
