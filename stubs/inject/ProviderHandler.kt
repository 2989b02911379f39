// Stand-in: Firebase's Deferred.DeferredHandler under the name the app uses.
package inject

typealias ProviderHandler = com.google.firebase.inject.Deferred.DeferredHandler<Any?>
