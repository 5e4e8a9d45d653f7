/*
 * Forwards the about-hotel list resource unchanged to collectAboutHotelList on this activity.
 */
package uz.alphazet.inntouch.ui.home

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.AboutHotelItemData

suspend fun HomeActivity.collectAboutHotelListReference(
    resource: UIResource<List<AboutHotelItemData>?>
) {
    collectAboutHotelList(resource)
}
