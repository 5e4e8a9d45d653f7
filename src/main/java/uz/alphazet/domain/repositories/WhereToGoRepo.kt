/*
 * Wraps WhereToGoService for view models. Each call goes through BaseRepo.handle, which yields the
 * envelope's data on success, or an Error carrying the HTTP or I/O failure.
 */
package uz.alphazet.domain.repositories

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.PlaceDetail
import uz.alphazet.data.models.PlaceItemData
import uz.alphazet.data.services.WhereToGoService
import uz.alphazet.domain.network.BaseRepo

class WhereToGoRepo(private val service: WhereToGoService) : BaseRepo() {

    suspend fun getPlaceList(moduleId: Int): UIResource<List<PlaceItemData>> {
        return handle { service.getWhereToGoList(moduleId) }
    }

    suspend fun getPlaceDetail(id: Int): UIResource<PlaceDetail> {
        return handle { service.getWhereToGoDetail(id) }
    }
}
