// Stand-in: the Parcelable activity result that comes back in a Bundle (androidx.activity's
// ActivityResult) under the name the app uses.
package results

typealias ResultPayload = androidx.activity.result.ActivityResult
