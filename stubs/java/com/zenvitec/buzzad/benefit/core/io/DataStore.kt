package com.zenvitec.buzzad.benefit.core.io

import android.content.Context

/** Stand-in for the ad SDK's key-value store (not in this tree). */
interface DataStore {
    /** A primitive class such as `int.class` reads its boxed value. */
    fun <T : Any> get(key: String, clazz: Class<T>): T?
    fun set(key: String, value: Int)
}

/** Stand-in for the ad SDK's DataStore on the app's SharedPreferences, one file per app id. */
class PreferenceStore(context: Context, appId: String) : DataStore {
    private val preferences = context.getSharedPreferences("com.zenvitec.buzzad.benefit.$appId", Context.MODE_PRIVATE)

    override fun <T : Any> get(key: String, clazz: Class<T>): T? =
        preferences.all[key]?.let { clazz.kotlin.javaObjectType.cast(it) }

    override fun set(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
