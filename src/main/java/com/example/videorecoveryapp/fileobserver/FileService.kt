/*
 * Foreground service that owns the recursive FileObserver over the external storage root and
 * empties the video_backup cache folder. onCreate promotes it to foreground, with its own channel
 * on Android O and later. Each start command creates and starts the observer once on a background
 * thread, clears the backup folder at once, and schedules a second clear two minutes later on the
 * main looper. onDestroy stops watching and drops pending clears.
 */
package com.example.videorecoveryapp.fileobserver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat

import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.ui.activities.mainactivity.MainActivity

import java.io.File

class FileService : Service() {
    /**
     * Main-looper handler used only for the delayed backup clear.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Null until the first start command; later commands reuse it.
     */
    private var fileObserver: FileObserver? = null

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startMyOwnForeground()
        } else {
            // Before Android O, a blank Notification is enough to enter the foreground state.
            startForeground(1, Notification())
        }
    }

    override fun onDestroy() {
        fileObserver?.stopWatching()
        // Passing null removes every pending callback, so a scheduled clear cannot run after the
        // service is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Started-only service; binding returns null.
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val context = this
        // The tree walk can touch many folders, so it runs off the main thread; locking on the
        // service keeps concurrent start commands from creating two observers.
        Thread {
            synchronized(context) {
                if (fileObserver == null) {
                    fileObserver = FileObserver(
                        Environment.getExternalStorageDirectory().path,
                        context
                    )
                    fileObserver!!.startWatching()
                }
            }
        }.start()
        // Deletes backups left from earlier runs before new events arrive.
        val dir = File(cacheDir.path, getString(R.string.video_backup))
        val children = dir.list()
        if (children != null) {
            for (child in children) {
                File(dir, child).delete()
            }
        }
        // 120000 ms is two minutes; every start command posts its own clear.
        handler.postDelayed({
            val dir =
                File(
                    cacheDir.path,
                    getString(R.string.video_backup)
                )
            val children = dir.list()
            if (children != null) {
                for (child in children) {
                    File(dir, child).delete()
                }
            }
        }, 120000L)
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent.
        return START_STICKY
    }

    /**
     * Called only from the Android O and later branch of onCreate, where a notification channel is
     * mandatory.
     */
    private fun startMyOwnForeground() {
        val NOTIFICATION_CHANNEL_ID = getString(R.string.observer_notification)
        val channelName = getString(R.string.observer_notification_name)
        val chan = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(chan)
        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        val notification = notificationBuilder.setOngoing(true)
            .setContentTitle(getString(R.string.app_name))
            .setSmallIcon(R.mipmap.ic_application_icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setContentIntent(pendingIntent)
            .build()
        // Id 2 differs from the id 1 used by the pre-O path and by FileObserver's recovery
        // notification.
        startForeground(2, notification)
    }
}
