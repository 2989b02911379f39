/*
 * Subclass of BaseRequest that adds no fields or members.
 */
package com.quanebex.core.model.app

import com.quanebex.core.model.api.BaseRequest

class CheckAppVersionRequest : BaseRequest()
