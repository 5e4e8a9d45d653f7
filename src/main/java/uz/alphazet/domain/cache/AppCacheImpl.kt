/*
 * Keeps app settings and session values as properties delegated to SharedPreferences helpers, with
 * two ways to reset them.
 */
package uz.alphazet.domain.cache

import android.content.SharedPreferences
import com.zeugmasolutions.localehelper.Locales
import uz.alphazet.data.models.UserData

class AppCacheImpl(private val prefs: SharedPreferences): AppCache {

    override var fcmToken: String? by prefs.stringNullable()
    override var deviceID: String? by prefs.stringNullable()
    override var tenantId: String? by prefs.stringNullable()
    override var isActive: Boolean by prefs.boolean()
    override var lang: String by prefs.string(Locales.Russian.language)
    override var isFirstTime: Boolean by prefs.boolean(true)
    override var userData: UserData? by prefs.user()
    override var hotelLogo: String? by prefs.stringNullable()
    override var hotelBgImage: String? by prefs.stringNullable()

    override fun saveTokens(
        accessToken: String?,
        refreshToken: String?,
        expiresIn: Long
    ) {
        // Only the access token is kept, in deviceID; refreshToken and expiresIn are not used.
        deviceID = accessToken
    }

    /**
     * Resets session fields while leaving fcmToken, lang, userData and hotel images in place.
     */
    override fun clearTokens() {
        deviceID = null
        tenantId = null
        isActive = false
        isFirstTime = false
    }

    override fun clearData() {
        // Removes every stored key; apply commits the change asynchronously.
        prefs.edit().clear().apply()
    }
}
