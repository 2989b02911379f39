/*
 * Keeps MapViewModel in step with the map camera. A user gesture stores the camera's zoom and
 * target and signals onDone(true). When the camera comes to rest, onDone(false) fires. If the
 * stored zoom still matches updateZoom(), a moved target is pushed to orderTracker, and the
 * target's address is geocoded in the view model's scope and then delivered to orderTracker on the
 * main thread.
 */
package app.checkout2

import android.location.Address
import android.location.Geocoder
import android.text.TextUtils
import com.google.android.gms.maps.GoogleMap as CameraController
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener as CameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener as CameraMoveListener
import com.quanebex.core.model.location.Target
import com.quanebex.gasable.R
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.UserStorage

class CameraTargetListener(
	val viewModel: MapViewModel,
	val cameraMover: CameraController
) : CameraMoveListener, CameraIdleListener
{
	override fun onCameraMoveStarted(reason: Int)
	{
		// 1 is REASON_GESTURE in the Maps API, so moves started by code or by animation are
		// ignored here.
		if (reason == 1)
		{
			viewModel.zoomLevel = cameraMover.cameraPosition.zoom
			val newLatLng = cameraMover.cameraPosition.target
			viewModel.zoomLevel = viewModel.updateZoom()
			viewModel.cameraTarget = newLatLng
			val p = viewModel.onDone
			p?.invoke(true)
		}
	}

	override fun onCameraIdle()
	{
		val i = viewModel
		val p = i.onDone
		if (p != null)
		{
			p(false)
		}
		val newLatLng: LatLng = cameraMover.cameraPosition.target
		val oldLatLng = i.cameraTarget
		// Counts as changed unless both targets exist and formatCoordinate renders their latitudes
		// and longitudes identically, so a shift that formats the same is not a move.
		val positionChanged = !(oldLatLng != null && newLatLng != null && MapViewModel.formatCoordinate(oldLatLng.latitude) == MapViewModel.formatCoordinate(newLatLng.latitude) && MapViewModel
			.formatCoordinate(oldLatLng.longitude) == MapViewModel.formatCoordinate(newLatLng.longitude))
		if (i.zoomLevel == i.updateZoom())
		{
			if (positionChanged != false)
			{
				i.zoomLevel = i.updateZoom()
				i.cameraTarget = newLatLng
				val target = if (newLatLng == null)
				{
					null
				}
				else
				{
					Target(newLatLng.latitude, i.cameraTarget!!.longitude)
				}
				if (target != null)
				{
					i.orderTracker?.onTargetChanged(target)
				}
			}
			// resolve the address of the new camera target off the main thread
			i.scope.launch {
				// addressText stays empty unless a caught exception or a found address fills it.
				// The lookup is reached whether or not positionChanged held.
				var addressText = ""
				UserStorage.userStorage
				val geocoder = Geocoder(
					i.context, Locale(
						UserStorage.currentLanguage()
					)
				)
				var addresses: List<Address>? = null
				try
				{
					addresses = geocoder.getFromLocation(newLatLng.latitude, newLatLng.longitude, 1)
				}
				catch (e: IOException)
				{
					addressText = i.context.getString(R.string.service_not_available)
				}
				catch (e: IllegalArgumentException)
				{
					addressText = i.context.getString(R.string.invalid_lat_long_used)
				}

				// After an IOException or IllegalArgumentException, addresses is still null, so
				// the error text set in the catch is kept.
				if (addresses != null && addresses.isNotEmpty())
				{
					val joinToString = ArrayList<String?>()
					val address = addresses[0]
					// maxAddressLineIndex is -1 for an address with no lines, so the loop is
					// skipped, joined is empty and the no_address_found text is used.
					for (j in 0..address.maxAddressLineIndex)
					{
						joinToString.add(address.getAddressLine(j))
					}
					val joined = TextUtils.join(", ", joinToString)
					// A line ending in a comma, e.g. "Main St," then "Springfield", joins as "Main
					// St,, Springfield" and becomes "Main St, Springfield".
					addressText = joined.replace(",,", ",")
				}
				if (addressText.isEmpty())
				{
					addressText = i.context.getString(R.string.no_address_found)
				}
				// orderTracker receives the text on the main thread, whichever thread ran the
				// lookup.
				withContext(Dispatchers.Main) {
					i.orderTracker?.onAddressChanged(addressText)
				}
			}
		}
	}
}
