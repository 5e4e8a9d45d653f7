/*
 * Persisted app state: the language, device and tenant ids, hotel images, guest data and flags,
 * plus calls that clear the tokens or all of it.
 */
package uz.alphazet.domain.cache

import uz.alphazet.data.models.UserData

interface AppCache {
    var lang: String

    var fcmToken: String?

    var deviceID: String?

    var tenantId: String?

    var hotelBgImage: String?

    var hotelLogo: String?

    var isFirstTime: Boolean

    var isActive: Boolean

    var userData: UserData?

    fun saveTokens(accessToken: String?, refreshToken: String?, expiresIn: Long)

    fun clearData()

    fun clearTokens()
}
