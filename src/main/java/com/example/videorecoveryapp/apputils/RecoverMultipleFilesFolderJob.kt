/*
 * Saves a list of files into one directory in order. Each file's name is shown in the saving
 * dialog before the file is passed to Utils.saveFile. After the last file it closes the dialog and
 * toasts the directory path.
 */
package com.example.videorecoveryapp.apputils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.databinding.DialogSavingFileBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

class RecoverMultipleFilesFolderJob(
    private val listOfVideos: List<File>,
    private val activity: Activity,
    private val dialog: AlertDialog,
    private val directory: File,
    private val dialogBinding: DialogSavingFileBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On cancellation, yield throws CancellationException before the next file, so the
        // remaining files are not saved and the dismiss and toast below never run.
        listOfVideos.forEach { file ->
            // Checks if current coroutine context is active yet or not
            yield()
            activity.runOnUiThread {
                dialogBinding.tvRecoverFileName.text = file.name
            }
            Utils.saveFile(file, directory, activity)
        }
        if (!activity.isFinishing && dialog.isShowing) dialog.dismiss()
        activity.runOnUiThread {
            activity.showToast(
                "${activity.getString(R.string.file_saved_at)} ${directory.path}"
            )
        }
    }
}
