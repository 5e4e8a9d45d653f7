/*
 * Loads the module list from HomeRepo on request and publishes the outcome through a shared flow,
 * so a screen should collect getModulesFlow before calling getModules.
 */
package uz.alphazet.inntouch.ui.modules

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.ModuleItemData
import uz.alphazet.domain.repositories.HomeRepo
import uz.alphazet.domain.ui.vm.BaseVM
import uz.alphazet.domain.ui.vm.load

class ModulesVM(val repo: HomeRepo) : BaseVM(){
    /**
     * No replay is configured, so values emitted while nothing collects are lost.
     */
    val modulesEmitter = MutableSharedFlow<UIResource<List<ModuleItemData>>>()
    fun getModulesFlow(): SharedFlow<UIResource<List<ModuleItemData>>> = modulesEmitter

    fun getModules() {
        launch {
            modulesEmitter.load { repo.getModules() }
        }
    }
}
