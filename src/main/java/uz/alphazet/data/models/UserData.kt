/*
 * Holds a user's name, room number, and arrival and departure times. @Keep stops code shrinking
 * from removing or renaming it.
 */
package uz.alphazet.data.models

import androidx.annotation.Keep

@Keep
data class UserData(
    val arrivalTime: Long?,
    val departureTime: Long?,
    val firstName: String?,
    val lastName: String?,
    val roomNumber: Int?,
    val userId: Int?
)
