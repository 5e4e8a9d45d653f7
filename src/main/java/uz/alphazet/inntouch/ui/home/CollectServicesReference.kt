package uz.alphazet.inntouch.ui.home

import uz.alphazet.data.UIResource

suspend fun HomeActivity.collectServicesReference(
    resource: UIResource<List<Applications>?>
) {
    // Hands the resource to collectServices unchanged, adding no handling of its own.
    collectServices(resource)
}
