/*
 * Forwards the application list resource unchanged to collectApps on this activity.
 */
package uz.alphazet.inntouch.ui.home

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.ApplicationItemData

suspend fun HomeActivity.collectAppsReference(
    resource: UIResource<List<ApplicationItemData>?>
) {
    collectApps(resource)
}
