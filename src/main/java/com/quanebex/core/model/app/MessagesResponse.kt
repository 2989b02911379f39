/*
 * Holds a message entry with four required strings plus an optional id and pic, all mutable.
 */
package com.quanebex.core.model.app

import L8.c_2

class MessagesResponse(@field:c_2("title") var title: String, @field:c_2("desc") var desc: String, @field:c_2("date") var date: String, @field:c_2("type") var type: String, @field:c_2("id") var id: String? = null, @field:c_2("pic") var pic: String? = null)
