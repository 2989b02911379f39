/*
 * Holds a single maintenance-mode flag, false unless given otherwise.
 */
package com.quanebex.core.model.app

data class Maintenance(val maintenanceMode: Boolean = false)
