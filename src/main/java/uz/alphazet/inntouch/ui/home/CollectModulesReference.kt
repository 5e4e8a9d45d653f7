package uz.alphazet.inntouch.ui.home

import uz.alphazet.data.UIResource

suspend fun HomeActivity.collectModulesReference(
    resource: UIResource<List<Applications>?>
) {
    // Hands the resource to collectModules unchanged, adding no handling of its own.
    collectModules(resource)
}
