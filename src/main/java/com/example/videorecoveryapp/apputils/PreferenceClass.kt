/*
 * Stores and reads boolean flags by key in a private preferences file named by a string resource.
 */
package com.example.videorecoveryapp.apputils

import android.content.Context
import android.content.SharedPreferences
import com.example.videorecoveryapp.R

object PreferenceClass {
  var editor: SharedPreferences.Editor? = null

  fun getForegroundState(context: Context, key:String?): Boolean {
    val preferences = context.getSharedPreferences(context.getString(R.string.cache), Context.MODE_PRIVATE)
    // Keys never set read as false.
    return preferences.getBoolean(key, false)
  }

  fun setForegroundState(context: Context, key:String?, value : Boolean) {
    val preferences = context.getSharedPreferences(context.getString(R.string.cache), Context.MODE_PRIVATE)
    editor = preferences.edit()
    editor?.putBoolean(key, value)
    // commit writes to storage before returning, blocking the calling thread.
    editor?.commit()
  }
}
