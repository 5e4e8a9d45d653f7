/*
 * Hands the module list resource straight to collectModules on this activity.
 */
package uz.alphazet.inntouch.ui.home

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.ModuleItemData

suspend fun HomeActivity.collectModulesReference(
    resource: UIResource<List<ModuleItemData>?>
) {
    collectModules(resource)
}
