// Stand-in: Volley's DiskBasedCache under the name the app uses.
package com.android.volley.toolbox

typealias d_2 = DiskBasedCache
