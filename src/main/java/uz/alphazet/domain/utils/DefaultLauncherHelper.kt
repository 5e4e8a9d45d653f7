/*
 * Wraps RoleManager's home role behind a getter that yields null below Android 10. On those
 * versions both checks return false and no request intent is returned.
 */
package uz.alphazet.domain.utils

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.getSystemService

/**
 * Asks the system's RoleManager for the home role; before Android 10 nothing can be requested.
 */
class DefaultLauncherHelper(private val context: Context) {

    /**
     * Looked up again on each access rather than stored.
     */
    private val roleManager: RoleManager?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) context.getSystemService() else null

    fun canRequestDefaultLauncher(): Boolean =
        roleManager?.isRoleAvailable(RoleManager.ROLE_HOME) == true

    fun isDefaultLauncher(): Boolean = roleManager?.isRoleHeld(RoleManager.ROLE_HOME) == true

    /**
     * The caller starts this intent for a result, and the system then shows its role chooser.
     */
    fun requestDefaultLauncherIntent(): Intent? =
        roleManager?.createRequestRoleIntent(RoleManager.ROLE_HOME)
}
