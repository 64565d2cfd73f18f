/*
 * Reads the device's video media store and lists recovered files kept in the app's cache folder.
 * Queries run only when the read permission for the running Android version is granted; otherwise
 * the cursor is null. The sort helpers reorder caller-supplied lists in place and return nothing.
 * The returned cursor is not closed here.
 */
package com.example.videorecoveryapp.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.example.videorecoveryapp.R
import java.io.File

class AppRepository {
    fun loadVideos(context: Context): Cursor? {
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media._ID,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
        )
        // From Android 13 (TIRAMISU) on, video access is governed by READ_MEDIA_VIDEO; older
        // versions check READ_EXTERNAL_STORAGE instead, and both branches yield null without
        // querying when the permission is missing.
        val cursor: Cursor? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.let {
                if (ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // With null selection, arguments and sort order, the query returns every video
                    // row in the provider's default order.
                    null
                } else it.contentResolver.query(
                    uri,
                    projection,
                    null,
                    null,
                    null
                )
            }
        } else {
            context.let {
                if (ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    null
                } else it.contentResolver.query(
                    uri,
                    projection,
                    null,
                    null,
                    null
                )
            }
        }
        return cursor
    }

    fun getRecoverFiles(context: Context): List<File>? {
        val folder = File(
            context.cacheDir,
            context.getString(R.string.deleted_backup)
        )
        // listFiles gives null when the folder is missing or not a directory; that case falls
        // through to an empty list, so callers never receive null from this method.
        val listFiles: Array<out File>? = folder.listFiles()
        listFiles?.let {
            return it.asList()
        }
        return emptyList()
    }

    //for file sorting
    fun sortAlphabetically(arrayList: ArrayList<File>) {

        // Case is ignored, so "b.mp4" sorts after "A.mp4" but before "C.mp4".
        arrayList.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
    }

    fun sortBySize(files: ArrayList<File>) {
        // Ascending by byte length; a file that no longer exists reports length 0 and sorts first.
        files.sortWith(Comparator { f1, f2 ->
            f1.length().compareTo(f2.length())
        })
    }

    fun sortByDate(list: ArrayList<File>) {
        // Ascending by last-modified time, so the oldest file comes first.
        list.sortWith(Comparator<File> { file1, file2 ->
            file1.lastModified().compareTo(file2.lastModified())
        })
    }

}
