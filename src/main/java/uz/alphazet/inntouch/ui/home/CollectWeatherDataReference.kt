package uz.alphazet.inntouch.ui.home

import uz.alphazet.data.UIResource

suspend fun HomeActivity.collectWeatherDataReference(
    resource: UIResource<WeatherDataResponse>?
) {
    // Here the whole resource may be null, not just its payload.
    collectWeatherData(resource)
}
