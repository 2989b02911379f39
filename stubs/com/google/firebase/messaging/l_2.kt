// Stand-in: a Firebase Messaging call whose result completes a task, under the name the app uses.
package com.google.firebase.messaging

import java.util.concurrent.Callable

class l_2(private val call: Callable<*>) {
    fun a(): Any? = call.call()
}
