/*
 * Loads one service's detail: getServiceDetail launches a coroutine that hands the repository call
 * for that id to load on the emitter, and screens read the resulting UIResource values from
 * serviceDetailFlow.
 */
package uz.alphazet.inntouch.ui.services

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.ServiceDetail
import uz.alphazet.domain.repositories.ServiceRepo
import uz.alphazet.domain.ui.vm.BaseVM
import uz.alphazet.domain.ui.vm.load

class ServiceVM(
    private val repo: ServiceRepo
) : BaseVM() {

    /**
     * With no replay, values emitted while nobody collects are dropped, so collectors should
     * subscribe before getServiceDetail is called.
     */
    private val serviceDetailEmitter = MutableSharedFlow<UIResource<ServiceDetail>>()


    val serviceDetailFlow: SharedFlow<UIResource<ServiceDetail>> =
        serviceDetailEmitter

    fun getServiceDetail(id: Int){
        launch {
            serviceDetailEmitter.load {
                repo.getServiceDetail(id)
            }
        }
    }

}
