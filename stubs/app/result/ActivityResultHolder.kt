// Stand-in: androidx.activity's ActivityResult under the name the app uses.
package app.result

typealias ActivityResultHolder = androidx.activity.result.ActivityResult
