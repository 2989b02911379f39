/*
 * Groups two optional agreements and exposes their URLs as non-null strings.
 */
package com.quanebex.core.model.app

import L8.c_2

class Agreements(@field:c_2("privacy_policy") private val privacyPolicy: Agreement? = null, @field:c_2("terms_and_conditions") private val termsAndConditions: Agreement? = null) {

  /**
   * Returns an empty string when the agreement or its URL is null.
   */
  val privacyPolicyUrl: String
    get() = privacyPolicy?.url ?: ""

  val termsAndConditionsUrl: String
    get() = termsAndConditions?.url ?: ""
}
