/*
 * Hands the user data resource straight to collectUserData on this activity.
 */
package uz.alphazet.inntouch.ui.home

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.UserData

suspend fun HomeActivity.collectUserDataReference(
    resource: UIResource<UserData?>
) {
    collectUserData(resource)
}
