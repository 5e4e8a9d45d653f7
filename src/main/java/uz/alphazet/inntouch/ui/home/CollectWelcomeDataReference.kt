/*
 * Hands the welcome data resource straight to collectWelcomeData on this activity.
 */
package uz.alphazet.inntouch.ui.home

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.WelcomeData

suspend fun HomeActivity.collectWelcomeDataReference(
    resource: UIResource<WelcomeData?>
) {
    collectWelcomeData(resource)
}
