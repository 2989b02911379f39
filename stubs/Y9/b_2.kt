// Stand-in: Firebase components' Provider (get) under the name the app uses.
package Y9

interface b_2 {
    fun a(): Any?
}
