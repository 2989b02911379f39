/*
 * Wraps a text message with a type, ERROR or SUCCESS, and a numeric code. Each constructor keeps
 * the defaults (empty text, ERROR, -1) for whatever it is not given, and a null msg leaves the
 * text empty.
 */
package com.quanebex.core.model.util

class Message {
    var msg: String = ""
    var type = ERROR
    var code = -1

    constructor(msg: String?, type: Int, code: Int) {
        if (msg != null)
            this.msg = msg
        this.type = type
        this.code = code
    }

    constructor(msg: String?, type: Int) {
        if (msg != null)
            this.msg = msg
        this.type = type
    }

    constructor(msg: String?) {
        if (msg != null)
            this.msg = msg
    }


    constructor()

    override fun toString(): String {
        return "Message{" +
                "msg='" + msg + '\''+
                ", type=" + type +
                ", code=" + code +
                '}'
    }

    companion object {
        const val ERROR = 0
        const val SUCCESS = 1
    }
}

/**
 * Builds an ERROR message from the receiver, so code stays at -1.
 */
fun String.getAsErrorMessage(): Message{
    return Message(this, Message.ERROR)
}
