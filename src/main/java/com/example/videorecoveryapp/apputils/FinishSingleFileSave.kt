/*
 * Closes the saving dialog after a single video has been saved, then shows a toast built from the
 * file_saved_at string and the saved Uri's path. It is a suspend function value, run as a
 * coroutine body.
 */
package com.example.videorecoveryapp.apputils

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.example.videorecoveryapp.R
import kotlinx.coroutines.CoroutineScope

// Used to finish single file save, hide loading dialog and show toast.
class FinishSingleFileSave(
    private val dialog: AlertDialog,
    private val activity: Activity,
    private val videoUri: Uri?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        activity.runOnUiThread {
            Log.e("ContentValues", "recoverSingleFile: ${videoUri?.path}")
            // With a null videoUri the template prints "null" in place of the path, since
            // videoUri?.path yields null.
            val message: String =
                "${activity.getString(R.string.file_saved_at)} ${videoUri?.path}"

            activity.showToast(message)
        }
    }
}
