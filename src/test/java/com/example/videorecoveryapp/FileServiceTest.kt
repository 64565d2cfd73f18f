/*
 * Robolectric tests of FileService while the app sits in the background. A video that appears
 * under external storage is copied to video_backup in the cache, and deleting it puts a copy in
 * deleted_backup and posts a recovered notification. Other files are ignored, and a destroyed
 * service stops watching. Setup leaves a stale backup that the service is expected to clear, and
 * the tests use waits for expected states and fixed sleeps where nothing should happen.
 */
package com.example.videorecoveryapp

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.NotificationManager
import android.app.Service
import android.os.Environment
import android.os.Looper
import android.os.Process
import com.example.videorecoveryapp.fileobserver.FileService
import com.example.videorecoveryapp.ui.activities.mainactivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FileServiceTest {
    private val videoBackup get() = File(app.cacheDir, "video_backup")
    private val deletedBackup get() = File(app.cacheDir, "deleted_backup")
    /**
     * Includes the service's foreground notification, so a count of 1 means nothing else was
     * posted.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private lateinit var controller: ServiceController<FileService>

    @Before
    fun startServiceWithAppInBackground() {
        // The service observes while the app is not in the foreground, as when the user films with the camera app
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            RunningAppProcessInfo(app.packageName, Process.myPid(), null).apply { importance = RunningAppProcessInfo.IMPORTANCE_CACHED }))
        videoBackup.mkdirs()
        File(videoBackup, "old.mp4").writeText("old")
        // startCommand(0, 1) passes flags 0 and start id 1.
        controller = Robolectric.buildService(FileService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        // The service must be in the foreground with a notification titled with the app name.
        assertEquals(app.getString(R.string.app_name), shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
        Thread.sleep(500) // the service's thread starts watching external storage
    }

    /** Writes a file elsewhere and moves it under external storage, as a camera app saves a video. */
    private fun createOnPhone(name: String): File {
        // The 50 bytes are written outside the watched tree and moved in, so the file appears
        // complete at once and the length checks can wait for 50.
        val temp = File(app.filesDir, name).apply { writeBytes(ByteArray(50) { 2 }) }
        val file = File(Environment.getExternalStorageDirectory(), name)
        Files.move(temp.toPath(), file.toPath())
        return file
    }

    @Test
    fun deletedVideoIsBackedUpAndNotified() {
        // The file seeded in setup must be gone once the service has started.
        assertFalse(File(videoBackup, "old.mp4").exists())
        val video = createOnPhone("clip.mp4")
        // Waits for the full 50-byte copy, not just for the file to exist.
        waitUntil { File(videoBackup, "clip.mp4").length() == 50L }
        video.delete()
        waitUntil { File(deletedBackup, "clip.mp4").length() == 50L }
        // Expects the foreground notification plus the recovered one on the channelName channel.
        waitUntil { notifications.size == 2 }
        val recovered = notifications.first { it.channelId == app.getString(R.string.channelName) }
        assertEquals("file recovered", shadowOf(recovered).contentText)
        // Tapping the recovered notification must open MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(recovered.contentIntent).savedIntent.component!!.className)

        // Advances only the main looper's clock by two minutes; the backups of live videos are
        // expected to be cleared by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertTrue(videoBackup.list()!!.isEmpty())
    }

    @Test
    fun otherFilesAreNotBackedUp() {
        val text = createOnPhone("notes.txt")
        // Uses fixed sleeps because the test checks that something does not happen.
        Thread.sleep(1000)
        text.delete()
        Thread.sleep(1000)
        assertTrue(videoBackup.list()!!.isEmpty())
        assertFalse(deletedBackup.exists())
        assertEquals(1, notifications.size)
    }

    @Test
    fun onlyTheDeletedVideoIsOfferedBack() {
        createOnPhone("kept.mp4")
        val video = createOnPhone("my clip #1.mp4")
        waitUntil { File(videoBackup, "kept.mp4").length() == 50L && File(videoBackup, "my clip #1.mp4").length() == 50L }
        video.delete()
        waitUntil { File(deletedBackup, "my clip #1.mp4").length() == 50L }
        // Gives extra time so that a stray copy of kept.mp4 would land before the listing is
        // checked.
        Thread.sleep(500)
        assertEquals(listOf("my clip #1.mp4"), deletedBackup.list()!!.toList())
    }

    @Test
    fun restartedWithoutIntentThenStoppedWatchesNoMore() {
        // The system restarts a sticky service with no intent
        assertEquals(Service.START_STICKY, (controller.get() as Service).onStartCommand(null, Service.START_FLAG_RETRY, 2))
        // After destroy, a newly moved-in video must not be copied.
        controller.destroy()
        createOnPhone("late.mp4")
        Thread.sleep(1000)
        assertFalse(File(videoBackup, "late.mp4").exists())
    }
}
