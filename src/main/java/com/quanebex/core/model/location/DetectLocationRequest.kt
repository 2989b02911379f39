/*
 * Carries a latitude and longitude pair as a BaseRequest subclass.
 */
package com.quanebex.core.model.location

import L8.c_2

import com.quanebex.core.model.api.BaseRequest

class DetectLocationRequest(
    @c_2("latitude")
    private val lat: Double,

    @c_2("longitude")
    private val lng: Double,
): BaseRequest()
