/*
 * Describes a product tied to a service; id, service id and quantity must be given, and
 * installation defaults to true.
 */
package com.quanebex.core.model.marketplace

import L8.c_2

data class MiniProduct(
	@c_2("id")
	val productId: Int,
	@c_2("service_id")
	val serviceId: Int,
	@c_2("service_name")
	val serviceName: String = "",
	@c_2("quantity")
	val quantity: Int,
	@c_2("installation")
	val installation: Boolean = true,
	@c_2("image_url")
	val image: String = "",
	)
