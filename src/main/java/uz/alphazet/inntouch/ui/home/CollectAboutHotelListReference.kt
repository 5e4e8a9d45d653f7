package uz.alphazet.inntouch.ui.home

import uz.alphazet.data.UIResource

suspend fun HomeActivity.collectAboutHotelListReference(
    resource: UIResource<List<AboutHotel>?>
) {
    // Hands the resource to collectAboutHotelList unchanged, adding no handling of its own.
    collectAboutHotelList(resource)
}
