// Stand-in: RemoteMessage.Notification (a = title, b = body) under the name the app uses, and the
// RemoteMessage fields its inlined getData()/getNotification() read (a = bundle, b = data,
// c = notification). b and c hand on to the real getters, which fill their own caches.
package com.google.firebase.messaging

import android.os.Bundle
import app.messaging.b_2

class h_2(@JvmField val a: String?, @JvmField val b: String?) {
    constructor(params: b_2) : this(RemoteMessage(params.bundle).notification)

    private constructor(notification: RemoteMessage.Notification?) : this(notification?.title, notification?.body)
}

val RemoteMessage.a: Bundle
    get() = bundle

var RemoteMessage.b: Map<String, String>
    get() = data
    set(@Suppress("UNUSED_PARAMETER") value) {}

var RemoteMessage.c: h_2?
    get() = notification?.let { h_2(it.title, it.body) }
    set(@Suppress("UNUSED_PARAMETER") value) {}
