// Stand-in: a cache shared across the app under the name the app uses; the app only keeps a
// reference to it.
package cache

class SharedCache
