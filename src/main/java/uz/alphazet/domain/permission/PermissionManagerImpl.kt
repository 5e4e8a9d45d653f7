/*
 * Turns each runtime permission the app needs into a pair of callbacks. Every public check method
 * picks a Manifest permission name and passes it, with the caller's onDeny and onAllow, to one of
 * two private Dexter-based helpers. The single-permission helper reports the result of one
 * request. The multi-permission helper calls onAllow only when the whole set is granted. Both
 * helpers skip any custom rationale and let the request go on, so callers only ever see an allow
 * or deny outcome.
 */
package uz.alphazet.domain.permission

import android.Manifest
import android.content.Context
import android.os.Build
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Keeps no permission state of its own; each call starts a fresh Dexter request built from the
 * stored context.
 */
class PermissionManagerImpl(val context: Context) : PermissionManager {
    override fun checkCameraPermission(onDeny: () -> Unit, onAllow: () -> Unit) {
        checkPermission(
            permission = Manifest.permission.CAMERA,
            onDeny = onDeny,
            onAllow = onAllow
        )
    }

    override fun checkContactsPermission(onDeny: () -> Unit, onAllow: () -> Unit) {
        checkPermission(
            permission = Manifest.permission.READ_CONTACTS,
            onDeny = onDeny,
            onAllow = onAllow
        )
    }

    override fun checkCallPhonePermission(onDeny: () -> Unit, onAllow: () -> Unit) {
        checkPermission(
            permission = Manifest.permission.CALL_PHONE,
            onDeny = onDeny,
            onAllow = onAllow
        )
    }

    override fun checkFineLocationPermission(onDeny: () -> Unit, onAllow: () -> Unit) {
        checkPermission(
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            onDeny = onDeny,
            onAllow = onAllow
        )
    }

    override fun checkCoarseLocationPermission(onDeny: () -> Unit, onAllow: () -> Unit) {
        checkPermission(
            permission = Manifest.permission.ACCESS_COARSE_LOCATION,
            onDeny = onDeny,
            onAllow = onAllow
        )
    }

    /**
     * Both location permissions go through the multi-permission path. Granting only approximate
     * location therefore still ends in onDeny.
     */
    override fun checkFineCoarseLocationPermission(onDeny: () -> Unit, onAllow: () -> Unit) {
        checkPermissions(
            arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            onDeny = onDeny,
            onAllow = onAllow
        )
    }

    override fun checkReadExternalStoragePermission(onDeny: () -> Unit, onAllow: () -> Unit) {
        // From Android 13 (TIRAMISU) image access is asked for as READ_MEDIA_IMAGES, and older
        // versions fall back to READ_EXTERNAL_STORAGE, so callers need no version check of their
        // own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermission(
                permission = Manifest.permission.READ_MEDIA_IMAGES,
                onDeny = onDeny,
                onAllow = onAllow
            )
        } else {
            checkPermission(
                permission = Manifest.permission.READ_EXTERNAL_STORAGE,
                onDeny = onDeny,
                onAllow = onAllow
            )
        }
    }

    override fun checkReadImagePermission(onDeny: () -> Unit, onAllow: () -> Unit) {
        checkPermission(
            permission = Manifest.permission.READ_MEDIA_IMAGES,
            onDeny = onDeny,
            onAllow = onAllow
        )
    }

    override fun checkPostNotificationPermission(onDeny: () -> Unit, onAllow: () -> Unit) {
        checkPermission(
            permission = Manifest.permission.POST_NOTIFICATIONS,
            onDeny = onDeny,
            onAllow = onAllow
        )
    }

    override fun checkWriteExternalStoragePermission(onDeny: () -> Unit, onAllow: () -> Unit) {
        checkPermission(
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onDeny = onDeny,
            onAllow = onAllow
        )
    }

    private fun checkPermission(
        permission: String,
        onDeny: () -> Unit,
        onAllow: () -> Unit
    ) {
        // The listener maps Dexter's granted and denied results straight to onAllow and onDeny;
        // the response objects themselves are ignored.
        Dexter.withContext(context)
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    onAllow()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    onDeny()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Continuing the token lets the system permission dialog appear without a
                    // rationale screen. Without this call the request stays pending and neither
                    // callback runs.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    private fun checkPermissions(
        permissions: ArrayList<String>,
        onDeny: () -> Unit,
        onAllow: () -> Unit
    ) {
        Dexter.withContext(context)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report calls neither callback, so the caller gets no answer in that
                    // case.
                    if(report != null){
                        // A single denial is enough for onDeny. With fine location denied and
                        // coarse granted, areAllPermissionsGranted is false and onDeny runs once
                        // for the whole set.
                        if (report.areAllPermissionsGranted()) {
                            onAllow()
                        } else {
                            onDeny()
                        }

                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    requests: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Works as in the single-permission helper. If the token is null, nothing
                    // continues the request.
                    token?.continuePermissionRequest()
                }

            }).check()
    }
}
