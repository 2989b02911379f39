/*
 * Holds an integer need-to-update value and two version strings.
 */
package com.quanebex.core.model.app

import L8.c_2

data class AppVersion(
    @c_2("need_to_update") var needToUpdate: Int,
    @c_2("actual_version_app") var actualVersionApp: String,
    @c_2("your_version"      ) var yourVersion      : String
)
