/*
 * Loads a place list or one place's detail from WhereToGoRepo in a coroutine and passes each
 * result through `load` into a matching shared flow, which the UI collects. Nothing is cached
 * here, so each call starts a fresh repository request.
 */
package uz.alphazet.inntouch.ui.where_to_go

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.PlaceDetail
import uz.alphazet.data.models.PlaceItemData
import uz.alphazet.domain.repositories.WhereToGoRepo
import uz.alphazet.domain.ui.vm.BaseVM
import uz.alphazet.domain.ui.vm.load

class WhereToGoVM(
    val repo: WhereToGoRepo
): BaseVM() {

    /**
     * These flows have no replay or buffer, so anything emitted while no collector is active is
     * dropped; collect before calling the getters.
     */
    private val placesEmitter = MutableSharedFlow<UIResource<List<PlaceItemData>>>()
    private val placeDetailEmitter = MutableSharedFlow<UIResource<PlaceDetail>>()

    /**
     * Read-only view, so only this class can emit.
     */
    val placesFlow: SharedFlow<UIResource<List<PlaceItemData>>> get() = placesEmitter
    val placeDetailFlow: SharedFlow<UIResource<PlaceDetail>> get() = placeDetailEmitter

    fun getPlaceList(moduleId: Int) {
        launch {
            placesEmitter.load {
                repo.getPlaceList(moduleId)
            }
        }
    }

    /**
     * Concurrent calls are not cancelled, so their results may arrive in any order.
     */
    fun getPlaceDetail(id: Int) {
        launch {
            placeDetailEmitter.load {
                repo.getPlaceDetail(id)
            }
        }
    }

}
