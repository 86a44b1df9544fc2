/*
 * Declares the interfaces that link screens to presenters: presenters implement Location, General
 * and Permission, and screens implement View or PermissionView to receive the results.
 */
package tw.org.galranix.util

class GeneralContract {
    interface View {
        /**
         * The empty default bodies let a screen override only the callbacks it needs.
         */
        fun onLocationResult(location: android.location.Location?, passData: String?) {}
        fun permissionGranted() {}
        fun goLocationSetting() {}
    }

    interface Location {
        fun checkGPS(passData: String?)
        fun getFusedLocation(passData: String?)
        fun stopFusedLocation()
        fun requestLocationUpdate()
        fun checkLocationPermission(): Boolean
    }

    interface General {
        fun saveClickRate(hospitalId: String, actKd1: String?, actKd2: String?, actKd3: String?)
    }

    interface Permission {
        fun showPermissionDialog(flag: Int)
        fun doAction(flag: Int)
        fun requestCameraPermission(flag: Int)
    }

    interface PermissionView {
        fun permissionGranted(flag: Int)
    }
}
