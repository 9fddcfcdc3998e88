/*
 * The SDK's session store: the app's default shared preferences, so every screen, the consent
 * dialog and CommonUtility read the same keys. saveValue is offered both as a call and as an
 * extension on SharedPreferences.
 */
package com.sydetix.minikyc.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

@Suppress("DEPRECATION")
object PreferenceHelper {

    fun getPref(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun saveValue(pref: SharedPreferences, key: String, value: String) {
        pref.edit().putString(key, value).apply()
    }

    @JvmName("saveValueExt")
    fun SharedPreferences.saveValue(key: String, value: String) = saveValue(this, key, value)
}
