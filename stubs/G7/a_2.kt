// Stand-in: a Runnable run after a Volley response is delivered, under the name the app uses.
package G7

typealias a_2 = Runnable
