package uz.alphazet.domain.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.net.Inet4Address
import java.net.NetworkInterface

@SuppressLint("HardwareIds")
fun Context.getDeviceIdentity(): String? =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

/**
 * The first IPv4 address of an interface that is up, loopback left out.
 */
fun getIpAddress(): String? = NetworkInterface.getNetworkInterfaces().toList()
    .filter { it.isUp && !it.isLoopback }
    .flatMap { it.inetAddresses.toList() }
    .firstOrNull { it is Inet4Address }?.hostAddress
