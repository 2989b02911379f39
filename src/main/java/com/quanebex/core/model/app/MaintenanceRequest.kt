/*
 * Subclass of BaseRequest that adds no fields of its own.
 */
package com.quanebex.core.model.app

import com.quanebex.core.model.api.BaseRequest

class MaintenanceRequest : BaseRequest()
