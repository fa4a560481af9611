package com.zenvitec.buzzad.benefit.core.ad

import android.net.Uri

/** Stand-in for the ad SDK's click URL builder (not in this tree): the click URL with the app's and user's parameters added. */
class ClickUrlBuilder(private val clickUrl: String?) {
    private val parameters = LinkedHashMap<String, String?>()

    fun packageName(packageName: String?) = apply { parameters["package_name"] = packageName }

    fun unitDeviceToken(unitDeviceToken: String?) = apply { parameters["unit_device_token"] = unitDeviceToken }

    fun deviceId(deviceId: Int) = apply { parameters["device_id"] = deviceId.toString() }

    fun build(): String = Uri.parse(clickUrl ?: "").buildUpon().apply {
        parameters.forEach { (key, value) -> if (value != null) appendQueryParameter(key, value) }
    }.build().toString()
}
