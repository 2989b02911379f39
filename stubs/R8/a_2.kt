// Stand-in for Gson's TypeToken under the name the app calls it by: the served class itself.
package R8

typealias a_2<T> = com.google.gson.reflect.TypeToken<T>
