/*
 * Copies each listed video into the shared Movies collection through MediaStore, under a subfolder
 * named by the all_recovered_files string. For every existing file it updates the dialog label,
 * inserts a new MediaStore row, then streams the bytes into that row's Uri. The dialog is closed
 * once all files are done.
 */
package com.example.videorecoveryapp.apputils

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.databinding.DialogSavingFileBinding
import java.io.File
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class RecoverMultipleFilesMediaStoreJob(
    private val listOfVideos: List<File>,
    private val activity: Activity,
    private val dialogBinding: DialogSavingFileBinding,
    private val dialog: AlertDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listOfVideos.forEach { video ->
            if (video.exists()) {
                // A separate Main-dispatcher scope updates the label; launch returns at once, so
                // copying goes on without waiting for the view change.
                CoroutineScope(Dispatchers.Main).launch {
                    dialogBinding.tvRecoverFileName.text = video.name
                }
                // If the job is cancelled, yield throws here, before any row is inserted, and the
                // closing dismiss below is skipped.
                yield()
                val resolver: ContentResolver = activity.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.Video.VideoColumns.DISPLAY_NAME, video.name)
                    put(
                        MediaStore.Video.VideoColumns.MIME_TYPE,
                        activity.getString(R.string.video_mp4)
                    )
                    // RELATIVE_PATH puts the file under Movies/<all_recovered_files>/, so
                    // "clip.mp4" lands at Movies/<that folder>/clip.mp4; this column exists from
                    // Android 10 (API 29).
                    put(
                        MediaStore.Video.VideoColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_MOVIES + File.separator + activity.getString(R.string.all_recovered_files)
                    )
                }

                // insert returns the new row's Uri, or null when no row is created.
                val externalUri =
                    resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                try {
                    activity.contentResolver.openInputStream(Uri.fromFile(video)).use { inputStream ->

                        val outputStream: OutputStream? = if (externalUri != null) {
                            activity.contentResolver.openOutputStream(externalUri)
                        } else {
                            null
                        }

                        outputStream.use {
                            val buf = ByteArray(1024)
                            var len: Int
                            // read returns the byte count, or -1 at the end, and only len bytes
                            // are written, so a 2500-byte file goes out as 1024, 1024 and 452.
                            while ((inputStream!!.read(buf).also { len = it }) != -1) {
                                outputStream?.write(buf, 0, len)
                            }
                            outputStream?.flush()
                        }
                    }
                } catch (e: IOException) {
                    // this video is not saved: no part copy is kept, and the next one is copied
                    e.printStackTrace()
                    externalUri?.let { resolver.delete(it, null, null) }
                }
            } else {
                Log.d("File", "Doesn't exist")
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            if (dialog.isShowing)
                dialog.dismiss()
        }
    }
}
