/*
 * Saves a copy of one file into shared storage through MediaStore. It inserts a video row under
 * Movies, copies the bytes into the URI that insert returns, then posts FinishSingleFileSave with
 * that URI to the main dispatcher. If the copy throws IOException, the row is deleted and the
 * dialog dismissed, with nothing else shown.
 */
package com.example.videorecoveryapp.apputils

import android.app.Activity
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.appcompat.app.AlertDialog

import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.databinding.DialogSavingFileBinding

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

internal class RecoverSingleFileMediaStoreJob(
    private val activity: Activity,
    private val file: File,
    private val dialogBinding: DialogSavingFileBinding,
    private val dialog: AlertDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // As in the folder job, yield throws if the job is already cancelled, so nothing is
        // inserted for a cancelled job.
        yield()
        CoroutineScope(Dispatchers.Main).launch(block = ShowSavingFileName(dialogBinding, file))
        val resolver = activity.contentResolver
        // The copy is stored under Movies/<recovered data folder> through MediaStore
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            // The MIME type comes from a string resource, whatever the source file's extension is.
            put(MediaStore.MediaColumns.MIME_TYPE, activity.getString(R.string.video_mp4))
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_MOVIES + File.separator + activity.getString(R.string.recovered_data)
            )
        }

        // insert may return null. In that case no output stream is opened, each write and flush is
        // skipped by the safe calls, and the source is still read to its end.
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)

        try {
            activity.contentResolver.openInputStream(Uri.fromFile(file)).use { fileInputStream ->
                uri?.let { resolver.openOutputStream(it) }.use { fileOutputStream ->

                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (true) {
                        bytesRead = fileInputStream!!.read(buffer)
                        if (bytesRead == -1) {
                            break
                        } else {
                            fileOutputStream?.write(buffer, 0, bytesRead)
                        }
                    }

                    fileOutputStream?.flush()
                }
            }
        } catch (e: IOException) {
            // the copy failed: no part copy is kept and no "saved" toast is shown
            e.printStackTrace()
            // Removing the inserted row means a failed copy leaves no partial entry in the Movies
            // folder.
            uri?.let { resolver.delete(it, null, null) }
            CoroutineScope(Dispatchers.Main).launch { if (dialog.isShowing) dialog.dismiss() }
            return
        }
        CoroutineScope(Dispatchers.Main).launch(block = FinishSingleFileSave(dialog, activity, uri))
    }
}
