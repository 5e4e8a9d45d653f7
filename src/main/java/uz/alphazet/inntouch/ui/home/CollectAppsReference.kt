package uz.alphazet.inntouch.ui.home

import uz.alphazet.data.UIResource

suspend fun HomeActivity.collectAppsReference(
    resource: UIResource<List<Applications>?>
) {
    // Hands the resource to collectApps unchanged, adding no handling of its own.
    collectApps(resource)
}
