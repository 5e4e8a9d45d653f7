/*
 * Property delegates that store each value in SharedPreferences under the Kotlin property's name.
 * Renaming a property therefore points it at a new key and leaves the old value unread. Every read
 * goes straight to the preferences, and every write is applied asynchronously.
 */
package uz.alphazet.domain.cache

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import uz.alphazet.data.models.UserData

/**
 * Delegates that keep a property in SharedPreferences under the property's own name.
 */
private fun <T> SharedPreferences.delegate(
    read: SharedPreferences.(String) -> T,
    write: SharedPreferences.Editor.(String, T) -> Unit
) = object : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T = read(property.name)

    // The first apply is Kotlin's scope function on the editor. The second is Editor.apply, which
    // performs the write.
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
        edit().apply { write(property.name, value) }.apply()
}

fun SharedPreferences.string(default: String) =
    delegate({ getString(it, default) ?: default }, { key, value -> putString(key, value) })

/**
 * Writing null removes the key, so the getter reads null again.
 */
fun SharedPreferences.stringNullable() =
    delegate({ getString(it, null) }, { key, value: String? -> putString(key, value) })

fun SharedPreferences.boolean(default: Boolean = false) =
    delegate({ getBoolean(it, default) }, { key, value -> putBoolean(key, value) })

fun SharedPreferences.user() = delegate(
    { key -> getString(key, null)?.let { Gson().fromJson(it, UserData::class.java) } },
    { key, value: UserData? -> putString(key, value?.let { Gson().toJson(it) }) }
)
