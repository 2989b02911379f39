/*
 * Holds a user's profile as read from JSON. Raw fields, which are often nullable or coded as
 * strings, sit next to accessors that turn them into booleans, defaults or display text. Flag
 * fields are matched exactly against "1" or 1, so any other value reads as false. Area and city
 * names are chosen on each read through isArabic(), so areaAddress can change without the object
 * changing.
 */
package com.quanebex.core.model.user

import json.JsonKey
import json.LocalizedMessage
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.util.isArabic

/**
 * Only loginSmsVerificationStatus has no default, so code that builds this directly must supply
 * it.
 */
data class UserDetails(
		@JsonKey("user_id")
		var userId: String? = null,
		@JsonKey("first_name", alternate = ["user_name"])
		private val firstName: String? = null,
		@JsonKey("last_name")
		private val lastName: String? = null,
		@JsonKey("email")
		private val email: String? = null,
		@JsonKey("contact_number")
		var contactNumber: String = "",
		@JsonKey("login_sms_verification_status")
		var loginSmsVerificationStatus: Int,
		@JsonKey("login_sms_verification_msg")
		var loginSmsVerificationMsg: String? = null,
		@JsonKey("login_sms_verification_msg_arabic")
		var login_sms_verification_msg_arabic: LocalizedMessage? = null,
		@JsonKey("jwt")
		var token: String? = null,
		@JsonKey("user_type")
		var userType: Int = 0,
		@JsonKey("city_id")
		var cityId: String? = null,
		@JsonKey("area_id")
		var areaId: String? = null,
		@JsonKey("city_name_english")
		var cityNameEnglish: String? = null,
		@JsonKey("city_name_arabic")
		var cityNameArabic: String? = null,
		@JsonKey("area_name_arabic")
		var areaNameArabic: String? = null,
		@JsonKey("area_name_english")
		var areaNameEnglish: String? = null,
		@JsonKey("address")
		var address: String? = null,
		@JsonKey("preferred_distributor_id")
		var preferredDriverId: String? = null,
		@JsonKey("preferred_distributor_name")
		var preferredDriverName: String? = null,
		@JsonKey("preferred_distributor_contact_number")
		var preferredDistributorContactNumber: String? = null,
		@JsonKey("active_orders")
		var activeOrders: List<Order>? = null,
		@JsonKey("has_password")
		var has_password: Boolean? = null,
		@JsonKey("country_id")
		var countryId: String? = null,
		@JsonKey("latitude")
		var lat: Double = 0.0,
		@JsonKey("longitude")
		var lng: Double = 0.0,
		@JsonKey("login_sms_verification_timeout_mins")
		val timeOutMinutes: String? = null,
		@JsonKey("currency_iso")
		var currencyIso: String? = null,
		@JsonKey("currency")
		var currency: String? = null,
		@JsonKey("can_cancel")
		var can_cancel: String? = null,
		@JsonKey("can_edit")
		private var can_edit: String = "0",
		@JsonKey("products_limit")
		var itemsLimit: Int = 0,
		@JsonKey("is_repeat_order_available")
		var isRepeatOrderAvailable: Boolean = false,
		@JsonKey("is_corporate_admin")
		var isCorporateAdmin: Boolean? = null,
		@JsonKey("show_recurring_popup")
		private var show_recurring_popup: Int? = null,
		@JsonKey("recurring_id")
		var  recurringId: String? = null,
		@JsonKey("balance")
		var balance: Double = 0.0,
		@JsonKey("customer_type")
		private val customer_type: String? = null,
		@JsonKey("vat_id")
		var vatId: String = "",
		@JsonKey("maintenance_mode")
		var maintenanceMode: Boolean = false
) {

	fun getFirstName() = firstName ?: ""
	fun getLastName() = lastName ?: ""
	fun getEmail() = email ?: ""

	// A null flag gives false, as does any value other than "1", such as "true".
	fun canCancel() = can_cancel?.let { it == "1" } ?: false
	// can_edit defaults to "0", so this stays false unless the JSON sends "1".
	fun canEdit() = can_edit == "1"

	fun isBusinessAccount() = customerType == "R"
	fun isCustomerAccount() = customerType == "C"
	// A missing customer_type counts as "C", so by default isCustomerAccount is true and
	// isBusinessAccount false. Any value other than "R" or "C" makes both false.
	val customerType
		get() = customer_type ?: "C"

	// Null or any integer other than 1 gives false.
	val showRecurringPopup
		get() = show_recurring_popup == 1
	private val areaName: String?
		get() = if (isArabic()) areaNameArabic else areaNameEnglish
	private val cityName: String?
		get() = if (isArabic()) cityNameArabic else cityNameEnglish
	// Null or blank names are dropped before joining with ", ". For example, area "Hill" with no
	// city gives "Hill", and both missing gives "".
	val areaAddress: String
		get() = listOf(areaName, cityName)
				.filterNot { it.isNullOrBlank() }
				.joinToString()
	val hasActiveOrder: Boolean
		get() = !activeOrders.isNullOrEmpty()
	// Needs a non-empty areaId and both coordinates non-zero, so the 0.0 defaults make an unset
	// location fail.
	val hasArea: Boolean
		get() = areaId?.isNotEmpty() == true && lat != 0.0 && lng != 0.0
	// True when at least one active order is confirmed or on the way; a null list gives false.
	val hasConfirmedOrders: Boolean
		get() = activeOrders?.any { it.isConfirmed() || it.isOnTheWay() } ?: false
	val location
		get() = Target(lat, lng)

	// Checks the raw email, so both null and "" count as incomplete.
	fun unCompletedRegistration() = email.isNullOrEmpty()

	// An empty last name leaves a trailing space that trim removes, so "Sam " becomes "Sam"; both
	// names empty gives "".
	val userName: String
		get() = "${getFirstName()} ${getLastName()}".trim()
}
