/*
 * Holds one category; only title has no default and must be given.
 */
package com.quanebex.core.model.marketplace

import L8.c_2

data class Category2(
	@c_2("id")
	val id: Int = 0,
	@c_2("title")
	val title: String,
	@c_2("description")
	val description: String = "",
	@c_2("image_url")
	val image: String = "",
	)
