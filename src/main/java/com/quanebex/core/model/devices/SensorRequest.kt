/*
 * Request type extending BaseRequest that adds only a required, private user id.
 */
package com.quanebex.core.model.devices

import L8.c_2
import com.quanebex.core.model.api.BaseRequest

class SensorRequest(@c_2("user_id") private val user_id: String) :
    BaseRequest()
