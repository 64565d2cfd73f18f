/*
 * Watches a directory tree recursively and keeps cache copies of mp4 and wmv videos, then copies a
 * video's backup aside and posts a notification when that video is deleted. startWatching walks
 * the tree with a stack and registers one SingleFileObserver per directory. Each of these forwards
 * its events, with the full path, to the outer onEvent. The outer observer never calls
 * super.startWatching, so only the inner observers deliver events. Open, access,
 * close-without-write and create events back a video up into the video_backup cache folder on its
 * first event. Delete events copy the backup with the same file name into deleted_backup.
 */
package com.example.videorecoveryapp.fileobserver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.apputils.Utils
import com.example.videorecoveryapp.ui.activities.mainactivity.MainActivity

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.util.Stack

class FileObserver : android.os.FileObserver {
    var context: Context
    private var observerPath: String
    private var observerMask: Int
    /**
     * Null means not watching: startWatching returns early while it is set, and stopWatching
     * clears it.
     */
    private var observerList: MutableList<SingleFileObserver>? = null
    /**
     * Paths already backed up; entries are never removed, so later events on the same path are
     * ignored for the life of this instance.
     */
    private val filePathEvent = ArrayList<String>()

    constructor(context: Context, observerMask: Int, observerPath: String) : super(
        observerPath,
        observerMask
    ) {
        this.context = context
        this.observerMask = observerMask
        this.observerPath = observerPath
    }

    constructor(path: String, mContext: Context) : this(mContext, ALL_EVENTS, path)

    /**
     * listFiles returns null when the folder is missing or unreadable, which becomes an empty
     * array here.
     */
    private fun getAllFiles(): Array<out File> {
        val dir = File(context.cacheDir.path, context.getString(R.string.video_backup))
        return dir.listFiles() ?: emptyArray()
    }

    override fun startWatching() {
        if (observerList != null) return
        observerList = ArrayList()
        val stack = Stack<String>()
        stack.push(observerPath)
        // Iterative depth-first walk: root /a with subfolders /a/b and /a/c yields three
        // observers, one per directory.
        while (!stack.isEmpty()) {
            val parent = stack.pop()
            if (parent != null) {
                val observer = SingleFileObserver(parent, observerMask)
                observerList!!.add(observer)
            }
            val path = File(parent)
            // listFiles is null for unreadable paths or non-directories, so nothing is pushed for
            // them.
            val files = path.listFiles() ?: continue
            for (file in files) {
                // Only directories are pushed; plain files are covered by the observer of their
                // parent directory.
                if (file.isDirectory) {
                    if (file.name != context.getString(R.string.singledot) &&
                        file.name != context.getString(R.string.doubledot)
                    ) {
                        stack.push(file.path)
                    }
                }
            }
        }
        // Observers start only after the whole tree is collected, so the set of watched folders is
        // fixed at this point.
        for (observer in observerList!!) observer.startWatching()
    }

    override fun stopWatching() {
        observerList ?: return
        for (observer in observerList!!) observer.stopWatching()
        observerList!!.clear()
        // Resetting to null lets a later startWatching rebuild the observer list.
        observerList = null
    }

    override fun onEvent(event: Int, path: String?) {
        // Nothing is backed up or restored unless Utils.shouldObserveData returns true.
        if (Utils.shouldObserveData(context)) {
            when (event) {
                ACCESS, CLOSE_NOWRITE, OPEN, CREATE -> {
                    if (!filePathEvent.contains(path)) {
                        filePathEvent.add(path!!)
                        for (i in filePathEvent.indices) {
                            val uri = File(path).toURI()
                            saveFile(uri, File(path).name, path)
                        }
                    }
                }
                DELETE, DELETE_SELF -> {
                    // The path arrives as "directory/name" from SingleFileObserver, so the suffix
                    // check sees the real file name.
                    if (path!!.matchMp4AndWmvFormat()) {
                        for (backup in getAllFiles()) {
                            // only the deleted video's own backup is offered back
                            if (backup.name != File(path).name) continue
                            // Created lazily; mkdir makes one level, inside the app cache
                            // directory.
                            val dir = File(
                                context.cacheDir.path,
                                context.getString(R.string.deleted_backup)
                            )
                            if (!dir.exists()) {
                                dir.mkdir()
                            }
                            // A backup of the same name overwrites the earlier copy, since
                            // FileOutputStream truncates.
                            val destination = File(dir, backup.name)
                            try {
                                copyFile(backup, destination)
                                // The notification is posted only after the copy succeeds; an
                                // IOException skips it.
                                addNotification()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Transfers the whole source from position 0 through file channels; use closes both channels
     * even when the transfer throws.
     */
    @Throws(IOException::class)
    fun copyFile(src: File?, dst: File?) {
        FileInputStream(src).channel.use { inChannel ->
            FileOutputStream(dst).channel.use { outChannel ->
                inChannel.transferTo(0, inChannel.size(), outChannel)
            }
        }
    }

    /**
     * The fixed notification id 1 means each new recovery replaces the previous notification
     * instead of adding another.
     */
    private fun addNotification() {
        val id = context.getString(R.string.channelName)
        val name: CharSequence = context.getString(R.string.notify)
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from Android O; re-creating a channel with the same id on each call does
        // not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                id,
                name,
                NotificationManager.IMPORTANCE_HIGH
            )
            mNotificationManager.createNotificationChannel(channel)
        }
        val notificationIntent = Intent(context, MainActivity::class.java)
        // Android 12 and later require an explicit mutability flag on every PendingIntent.
        val contentIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val mBuilder = NotificationCompat.Builder(context, id)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.file_recovered))
        mBuilder.setContentIntent(contentIntent)
        mNotificationManager.notify(1, mBuilder.build())
    }

    /**
     * Case-sensitive suffix check against the two format strings from resources.
     */
    private fun String.matchMp4AndWmvFormat(): Boolean {
        if (this.endsWith(context.getString(R.string.mp4_format)))
            return true
        if (this.endsWith(context.getString(R.string.wmv_format)))
            return true
        return false
    }

    /**
     * Streams the source into video_backup under the same file name, overwriting any earlier
     * backup because append is false.
     */
    private fun saveFile(sourceUri: URI, fileName: String, filePath: String) {
        var bis: BufferedInputStream? = null
        var bos: BufferedOutputStream? = null
        // The backup folder is created even when the path is not a video.
        val dir = File(context.cacheDir.path, context.getString(R.string.video_backup))
        if (!dir.exists()) {
            dir.mkdir()
        }
        if (filePath.matchMp4AndWmvFormat()) {
            val backupFile = File(dir, fileName)
            val sourcePath: String = sourceUri.path
            val newPath: String = backupFile.path
            try {
                bis = BufferedInputStream(FileInputStream(sourcePath))
                bos = BufferedOutputStream(FileOutputStream(newPath, false))
                // Copies in 1024-byte chunks until read returns -1 at end of stream; an
                // IOException is printed and can leave a partial copy.
                val buf = ByteArray(1024)
                var len = bis.read(buf)
                while (len != -1) {
                    bos.write(buf, 0, len)
                    len = bis.read(buf)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    bis?.close()
                    bos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    inner class SingleFileObserver : android.os.FileObserver {
        private var singleObserverPath: String

        constructor(observerPath: String, mask: Int) : super(observerPath, mask) {
            singleObserverPath = observerPath
        }

        constructor(path: String) : this(path, ALL_EVENTS) {
            singleObserverPath = path
        }

        override fun onEvent(event: Int, path: String?) {
            // The system reports names relative to the watched folder, so
            // "/storage/emulated/0/DCIM" and "a.mp4" become "/storage/emulated/0/DCIM/a.mp4".
            val newPath = "$singleObserverPath/$path"
            this@FileObserver.onEvent(event, newPath)
        }
    }
}
