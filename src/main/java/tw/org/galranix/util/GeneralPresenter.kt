/*
 * Gets the device location for a screen and reports it through GeneralContract.View, and sends a
 * click record to a web service on a background thread. A caller starts with checkGPS, which goes
 * on to getFusedLocation once a provider is enabled. getFusedLocation checks permission, creates
 * one client and one callback, and starts periodic updates. Because the client, callback and
 * latest passData persist across calls, stopFusedLocation pauses updates and a later
 * getFusedLocation reuses the same objects.
 */
package tw.org.galranix.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.AsyncTask
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.lang.ref.WeakReference
import tw.org.galranix.common.CCommon
import tw.org.galranix.CCallWebServicesKt

class GeneralPresenter(private val wContext: WeakReference<Context>, private val view: GeneralContract.View) : GeneralContract.Location, GeneralContract.General {

    companion object {
        /**
         * This is the request code passed to requestPermissions when location access is missing,
         * so the screen can match it in its permission result.
         */
        const val PERMISSIONS_REQUEST_LOCATION = 99
    }

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Holds the most recent passData from getFusedLocation. The callback reads it on every update,
     * so a newer call changes what already running updates report.
     */
    private var lastPassData: String? = null

    override fun checkGPS(passData: String?) {
        (this.wContext.get()?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.also {
            // One enabled provider is enough. The settings prompt appears only when GPS and
            // network are both off, or when the service or the Context is unavailable.
            if (!it.isProviderEnabled(LocationManager.GPS_PROVIDER) && !it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                this.view.goLocationSetting()
            } else {
                this.getFusedLocation(passData)
            }
        } ?: this.view.goLocationSetting()
    }

    override fun getFusedLocation(passData: String?) {
        if (this.checkLocationPermission()) {
            this.wContext.get()?.also {
                if (this.fusedLocationClient == null) {
                    this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
                }

                this.lastPassData = passData
                if (this.locationCallback == null) {
                    // The callback is created once and reused, so stopFusedLocation removes the
                    // same instance that was registered.
                    this.locationCallback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            this@GeneralPresenter.view.onLocationResult(locationResult.lastLocation, this@GeneralPresenter.lastPassData)
                        }
                    }
                }
                this.requestLocationUpdate()
            } ?: this.view.onLocationResult(null, passData)
        }
    }

    override fun stopFusedLocation() {
        if (this.locationCallback != null) {
            this.fusedLocationClient?.removeLocationUpdates(this.locationCallback!!)
        }
    }

    override fun requestLocationUpdate() {
        this.fusedLocationClient?.also { fusedLocationClient ->
            this.locationCallback?.also { locationCallback ->
                fusedLocationClient.requestLocationUpdates(LocationRequest().apply {
                    // Values are in milliseconds: updates are requested about every 10 seconds but
                    // may arrive as often as every 5 seconds.
                    interval = 10000
                    fastestInterval = 5000
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }, locationCallback, Looper.myLooper())
            }
        }
    }

    override fun checkLocationPermission(): Boolean {
        (this.wContext.get() as? Activity)?.also {
            // A grant for either fine or coarse location counts as permitted. Only when both are
            // denied is fine location requested and false returned. A Context that is not an
            // Activity, or has been collected, returns false with no request. Each success
            // notifies the view, including every check made inside getFusedLocation.
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSIONS_REQUEST_LOCATION)
                return false
            } else {
                this.view.permissionGranted()
                return true
            }
        }

        return false
    }

    override fun saveClickRate(hospitalId: String, actKd1: String?, actKd2: String?, actKd3: String?) {
        // The thread pool executor lets several saves run in parallel instead of queuing one after
        // another.
        SaveClickRate(hospitalId, actKd1, actKd2, actKd3).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    private class SaveClickRate(val hospitalId: String, val actKd1: String?, val actKd2: String?, val actKd3: String?) : AsyncTask<Void, Void, Boolean>() {
        override fun doInBackground(vararg params: Void?): Boolean {
            // Null activity kinds are sent as empty strings. The date argument comes from
            // CCommon.getTodayStr with the pattern yyyyMMdd.
            return CCallWebServicesKt().ws66(this.hospitalId, "A", CCommon.getTodayStr("yyyyMMdd"), this.actKd1 ?: "", this.actKd2 ?: "", this.actKd3 ?: "")
        }
    }


}
