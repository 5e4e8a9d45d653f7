/*
 * Fetches one service's detail by id through the inherited handle block, whose return type it
 * infers.
 */
package uz.alphazet.domain.repositories

import uz.alphazet.data.services.ServicesService
import uz.alphazet.domain.network.BaseRepo

class ServiceRepo(private val api: ServicesService) : BaseRepo() {
    suspend fun getServiceDetail(id:Int) = handle { api.getServiceDetail(id) }

}
