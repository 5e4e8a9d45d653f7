/*
 * Forwards the service list resource unchanged to collectServices on this activity.
 */
package uz.alphazet.inntouch.ui.home

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.ServiceItemData

suspend fun HomeActivity.collectServicesReference(
    resource: UIResource<List<ServiceItemData>?>
) {
    collectServices(resource)
}
