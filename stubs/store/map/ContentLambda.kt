// Stand-in: Compose runtime's ComposableLambdaImpl (key, block, tracked) under the name the app
// uses; the same lambda as store.map.ComposableLambda.
package store.map

typealias ContentLambda = ComposableLambda
