/*
 * Serves as a shared two-argument callback whose caseValue picks one of five unrelated behaviours,
 * with param1 and param2 taking a different type in each case. Case 0 handles an activity result
 * for ShowBalanceActivity. Case 1 reacts to lifecycle events for a barcode scanner. Case 2 routes
 * scanned codes to screens. The last two run a StateAction only when a location check passes. The
 * locals onScanResult and onScanResultFailed are simply param2 and param1, whatever the case.
 */
package app.balance.callbacks

import androidx.compose.runtime.MutableState as f0
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.checkout2.LocationHelper
import app.checkout2.MenuActions
import app.compose.support.hasLocationPermission
import app.location2.StateAction
import com.quanebex.gasable.payment.balance.ShowBalanceActivity
import com.quanebex.lib.components.base.BaseActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class BalanceEventHandler(private val caseValue: Int, private val param1: Any?, private val param2: Any?) : Function2<Any?, Any?, Unit> {
    override operator fun invoke(valueAny: Any?, valueAny2: Any?) {
        val caseValue = caseValue
        val valueAny = valueAny
        val valueAny2 = valueAny2
        val onScanResult = param2
        val onScanResultFailed = param1
        when (caseValue) {
            0 -> {
                // The first argument is the result code; anything but RESULT_OK does nothing.
                val r = valueAny == Activity.RESULT_OK
                if (r) {
                    val activity = onScanResultFailed as ShowBalanceActivity
                    // The intent held in param2 is returned as this activity's result data, and
                    // then the balance is loaded again.
                    activity.setResult(Activity.RESULT_OK, onScanResult as Intent?)
                    activity.loadBalance()
                }
            }
            1 -> {
                val r = valueAny2 as Lifecycle.Event
                val viewAsMutableState = onScanResultFailed as f0<DecoratedBarcodeView?>
                when (r) {
                    // Pausing stops the camera, forces the torch off and resets the flash state to
                    // false so it matches; resuming restarts only the camera, so the torch stays
                    // off.
                    Lifecycle.Event.ON_PAUSE -> {
                        val scannerView = viewAsMutableState.value
                        scannerView?.barcodeView?.pause()
                        scannerView?.barcodeView?.setTorch(false)
                        val flashLightState = onScanResult as f0<Boolean?>
                        flashLightState.value = false
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        viewAsMutableState.value?.barcodeView?.resume()
                    }
                    else -> {}
                }
            }
            2 -> {
                val barcodeView = valueAny as DecoratedBarcodeView?
                val scanResult = valueAny2 as String
                // Only in-app codes are handled here
                if (scanResult.startsWith("90001")) {
                    barcodeView?.barcodeView?.pause()
                    barcodeView?.barcodeView?.setTorch(false)

                    val activity = onScanResultFailed as BaseActivity
                    val menuActions = MenuActions(activity)

                    // Every branch ends with return Unit; an unknown code with the prefix calls
                    // the Function0 held in param2 instead.
                    when (scanResult) {
                        "90001003" -> {
                            // While the user is logged out, this code and the other guarded codes
                            // return with the scanner already paused and no navigation.
                            if (BaseActivity.isLoggedOut()) return Unit
                            activity.navigateToDefaults("com.quanebex.gasable.sidemenu.NotificationsActivity")
                            return Unit
                        }

                        "90001000" -> {
                            // Support, home with HOME_ORDERS set, and the promo code are reached
                            // without the login check.
                            activity.let { menuActions.openSupport() }
                            return Unit
                        }

                        "90001006" -> {
                            if (BaseActivity.isLoggedOut()) return Unit
                            activity.navigateToDefaults("com.quanebex.gasable.payment.WalletActivity")
                            return Unit
                        }

                        "90001005" -> {
                            val args = Bundle().apply {
                                putBoolean("HOME_ORDERS", true)
                            }
                            activity.navigateToDefaults("com.quanebex.gasable.home.HomeActivity", argsBundle = args)

                            return Unit
                        }

                        "90001004" -> {
                            if (BaseActivity.isLoggedOut()) return Unit
                            activity.navigateToDefaults("com.quanebex.gasable.sidemenu.rewards.RewardsActivity")

                            return Unit
                        }

                        "90001007" -> {
                            menuActions.showPromoCode()
                            return Unit
                        }

                        "90001008" -> {
                            if (BaseActivity.isLoggedOut()) return Unit
                            activity.navigateToDefaults("com.quanebex.gasable.devices.SmartDevicesActivity")

                            return Unit
                        }

                        // Known codes without an action
                        "90001009", "90001010", "90001011" -> {
                            return Unit
                        }

                        else -> {
                            (onScanResult as Function0<*>).invoke()
                            return Unit
                        }
                    }
                }
            }
            3 -> {
                val locationHelper = onScanResultFailed as LocationHelper
                // The action in param2 runs only if location is enabled; otherwise nothing
                // happens.
                if (locationHelper.isLocationEnabled()) (onScanResult as StateAction).invoke()
                return Unit
            }
            else -> {
                // Every other caseValue, whether 4 or more or negative, gates the same kind of
                // action on location permission for the helper's activity.
                val locationHelper = onScanResultFailed as LocationHelper
                if (hasLocationPermission(locationHelper.activity)) (onScanResult as StateAction).invoke()
                return Unit
            }
        }
        // Reached by cases 0 and 1, and by scanned codes without the prefix.
        return Unit
    }
}
