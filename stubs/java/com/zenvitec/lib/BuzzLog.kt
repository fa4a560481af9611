package com.zenvitec.lib

import android.util.Log

/** Stand-in for the SDK's log helper (not in this tree): writes to android.util.Log. */
object BuzzLog {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun d(tag: String, throwable: Throwable) {
        Log.d(tag, throwable.toString(), throwable)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun e(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.toString(), throwable)
    }

    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun w(tag: String, throwable: Throwable) {
        Log.w(tag, throwable)
    }
}
