/*
 * Copies one file into a "Recovered Data" folder at the root of external storage while a saving
 * dialog is open. As a suspending function of a CoroutineScope, it can be passed to launch. The
 * copy runs on the caller's dispatcher, while each dialog or toast change is posted to the main
 * dispatcher.
 */
package com.example.videorecoveryapp.apputils

import android.app.Activity
import android.net.Uri
import android.os.Environment

import androidx.appcompat.app.AlertDialog

import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.databinding.DialogSavingFileBinding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

internal class RecoverSingleFileFolderJob(
    private val file: File,
    private val activity: Activity,
    private val dialogBinding: DialogSavingFileBinding,
    private val dialog: AlertDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // yield throws if the job was already cancelled, so a cancelled job stops before touching
        // the dialog or the disk.
        yield()
        // Views may only change on the main thread, so the name update is posted there rather than
        // set from the worker.
        CoroutineScope(Dispatchers.Main).launch {
            dialogBinding.tvRecoverFileName.text = file.name
        }
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val appFolderFile = File(externalStorageDirectory, "Recovered Data")
        appFolderFile.mkdirs()
        // FileOutputStream truncates, so an earlier copy with the same name is overwritten.
        val recoveredFile = File(appFolderFile, file.name)

        try {
            activity.contentResolver.openInputStream(Uri.fromFile(file)).use { fileInputStream ->
                FileOutputStream(recoveredFile).use { fileOutputStream ->

                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // read fills up to 1024 bytes and returns -1 at the end, so a 2500-byte file
                    // is written as 1024, 1024, then 452 bytes.
                    while (true) {
                        bytesRead = fileInputStream!!.read(buffer)
                        if (bytesRead == -1) {
                            break
                        } else {
                            fileOutputStream.write(buffer, 0, bytesRead)
                        }
                    }

                    fileOutputStream.flush()
                }
            }
        } catch (e: IOException) {
            // the copy failed: no "saved" toast is shown
            e.printStackTrace()
            CoroutineScope(Dispatchers.Main).launch { if (dialog.isShowing) dialog.dismiss() }
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            activity.showToast(activity.getString(R.string.file_saved_at) + " " + recoveredFile.absolutePath)
        }
    }
}
