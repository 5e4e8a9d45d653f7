/*
 * Has no SerializedName annotations, so the JSON keys must match these property names exactly for
 * all fields to fill.
 */
package uz.alphazet.data.models

data class WeatherData(
    val main: Main?,
    val name: String?,
    val weather: Weather?,
) {
    data class Main(
        val humidity: Int?,
        val temp: Double?,
    )

    data class Weather(
        val description: String?,
    )
}
