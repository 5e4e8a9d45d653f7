/*
 * Runtime-permission checks for camera, contacts, phone calls, location, storage, images and
 * notifications. Every method takes an onDeny and an onAllow callback, so the caller states what
 * follows each outcome instead of reading a result.
 */
package uz.alphazet.domain.permission

interface PermissionManager {
    fun checkCameraPermission(onDeny: () -> Unit, onAllow: () -> Unit)

    fun checkContactsPermission(onDeny: () -> Unit, onAllow: () -> Unit)

    fun checkCallPhonePermission(onDeny: () -> Unit, onAllow: () -> Unit)

    fun checkFineLocationPermission(onDeny: () -> Unit, onAllow: () -> Unit)

    fun checkCoarseLocationPermission(onDeny: () -> Unit, onAllow: () -> Unit)

    fun checkFineCoarseLocationPermission(onDeny: () -> Unit, onAllow: () -> Unit)

    fun checkReadExternalStoragePermission(onDeny: () -> Unit, onAllow: () -> Unit)

    fun checkReadImagePermission(onDeny: () -> Unit, onAllow: () -> Unit)

    fun checkPostNotificationPermission(onDeny: () -> Unit, onAllow: () -> Unit)

    fun checkWriteExternalStoragePermission(onDeny: () -> Unit, onAllow: () -> Unit)
}
