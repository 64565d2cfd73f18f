package com.example.videorecoveryapp

import android.Manifest
import android.content.ContentValues
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/**
 * A getter, so each test gets the application Robolectric made for it.
 */
val app get() = RuntimeEnvironment.getApplication()

/** The phone's internal storage, with this many bytes free. */
fun freeSpace(bytes: Long) = ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, (bytes / 4096).toInt(), (bytes / 4096).toInt())

/**
 * The media permissions of API 33 and later. Both are granted because the app may ask for both.
 */
fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)

/** Runs the main looper's work, and waits for the app's background threads, until the condition holds. */
fun waitUntil(condition: () -> Boolean) {
    // Gives up after 10 seconds and then checks the condition a last time, failing with "timed
    // out".
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The pause lets the app's background threads run between looper passes.
        Thread.sleep(20)
    }
    assertTrue("timed out", condition())
}

/** Puts a video on the phone as a camera app does: through MediaStore. */
fun insertVideo(name: String, bytes: Int = 100) {
    val values = ContentValues().apply {
        put(MediaStore.Video.Media.DISPLAY_NAME, name)
        // Without RELATIVE_PATH the video is not placed in a camera folder.
        put(MediaStore.Video.Media.RELATIVE_PATH, "DCIM/Camera")
    }
    val uri = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
    // The video is stored as this many bytes of value 1.
    app.contentResolver.openOutputStream(uri)!!.use { it.write(ByteArray(bytes) { 1 }) }
}
