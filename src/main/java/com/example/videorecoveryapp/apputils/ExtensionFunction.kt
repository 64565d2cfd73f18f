/*
 * Adds a Context helper that shows a message as a short toast.
 */
package com.example.videorecoveryapp.apputils

import android.content.Context
import android.widget.Toast

fun Context.showToast(message: String){
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
