/*
 * Resolves an installed app's launch intent and builds its tile image, preferring the leanback
 * entry and the activity banner over the icon.
 */
package uz.alphazet.domain.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import java.net.URISyntaxException
import uz.alphazet.data.models.system_models.App

/**
 * The app's launcher entry, else its leanback one: a TV-only app has just that.
 */
fun PackageManager.getLaunchOrLeanbackIntent(packageName: String): Intent? =
    getLaunchIntentForPackage(packageName) ?: getLeanbackLaunchIntentForPackage(packageName)

@Throws(URISyntaxException::class)
fun App.createDrawable(context: Context): Drawable {
    return context.packageManager.run {
        // A malformed URI throws URISyntaxException out of this function, as declared.
        val intent = Intent.parseUri(launchIntentUriLeanback ?: launchIntentUriDefault, 0)
        try {
            return@run getActivityBanner(intent)
                ?: getActivityIcon(intent)
        } catch (e: PackageManager.NameNotFoundException) {
            // An intent that resolves to no installed activity falls back to the system's default
            // icon.
            return@run defaultActivityIcon
        }
    }
}
