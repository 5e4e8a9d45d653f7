/*
 * Wraps the two registration-time service calls, device info and welcome data, in the inherited
 * handle block. Callers receive a UIResource rather than the raw service result.
 */
package uz.alphazet.domain.repositories

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.DeviceData
import uz.alphazet.data.models.WelcomeData
import uz.alphazet.data.services.RegisterService
import uz.alphazet.domain.network.BaseRepo

class RegisterRepo(private val service: RegisterService) : BaseRepo() {

    suspend fun getDeviceInfo(): UIResource<DeviceData> {
        return handle { service.getDeviceInfo() }
    }

    suspend fun getWelcomeData(): UIResource<WelcomeData> {
        return handle { service.getWelcomeData() }
    }


}
