/*
 * Passes the possibly null weather resource straight through to collectWeatherData.
 */
package uz.alphazet.inntouch.ui.home

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.WeatherData

suspend fun HomeActivity.collectWeatherDataReference(
    resource: UIResource<WeatherData>?
) {
    collectWeatherData(resource)
}
