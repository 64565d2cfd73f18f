/*
 * Robolectric tests that drive the scan, deep-scan and player screens against videos put into
 * MediaStore, with background work finished by polling in waitUntil. Each test grants storage
 * first, then reaches a screen by building its activity and clicking its views. Recovery is
 * checked through the file count in the shared recovered-data folder. Started activities are read
 * from the shadow's queue rather than launched, so each screen is tested alone.
 */
package com.example.videorecoveryapp

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.videorecoveryapp.apputils.Utils
import com.example.videorecoveryapp.ui.activities.deepscanactivity.DeepScanActivity
import com.example.videorecoveryapp.ui.activities.mainactivity.MainActivity
import com.example.videorecoveryapp.ui.activities.viewmediaactivity.ViewMediaActivity
import com.example.videorecoveryapp.ui.fragments.ScanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScanTest {
    /**
     * A getter, so the storage path is resolved again on each use; recovery tests wait until this
     * folder holds one entry per inserted video.
     */
    private val allRecovered get() = File(Environment.getExternalStorageDirectory(), "Movies/All Recovered Data")

    @Before
    fun phone() {
        grantStorage()
        // 1 GiB free: 1073741824 / 4096 gives 262144 free and available blocks.
        freeSpace(1L shl 30)
    }

    /**
     * The fragment switch is posted to the main looper, so the test must idle until the container
     * holds a ScanFragment; requireView then returns that fragment's root.
     */
    private fun openScan(): Pair<MainActivity, View> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.btnScan.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.flFragmentContainer) is ScanFragment }
        return activity to activity.supportFragmentManager.findFragmentById(R.id.flFragmentContainer)!!.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun scanCountsEveryVideoThenViewsAndRecoversAll() {
        insertVideo("one.mp4")
        insertVideo("two.mp4")
        val (activity, scan) = openScan()
        scan.findViewById<View>(R.id.btnStartScan).performClick()
        // The flag is already set when the click returns, while the scan itself is still running
        // in the background.
        assertTrue(Utils.isInProgress)
        waitUntil { scan.findViewById<View>(R.id.llScanSuccessful).visibility == View.VISIBLE }
        assertFalse(Utils.isInProgress)
        assertEquals("2 videos found", scan.text(R.id.tvCountVideos))
        // With two videos the scan still ends at 100%.
        assertEquals("100%", scan.text(R.id.tvProgress))

        scan.findViewById<View>(R.id.btnViewAll).performClick()
        // Only the queued intent is checked; DeepScanActivity is not created here.
        assertEquals(DeepScanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        scan.findViewById<View>(R.id.btnRecoverAllFile_1).performClick()
        waitUntil { allRecovered.list()?.size == 2 }
    }

    @Test
    fun scanOfAPhoneWithoutVideosEndsAtZero() {
        // No videos were inserted, only the permissions and free space from the setup.
        val (_, scan) = openScan()
        scan.findViewById<View>(R.id.btnStartScan).performClick()
        // No waitUntil here: the asserts expect the empty scan to have ended inside the click.
        assertFalse(Utils.isInProgress)
        assertEquals("0 videos found", scan.text(R.id.tvCountVideos))
        assertEquals(View.VISIBLE, scan.findViewById<View>(R.id.llScanSuccessful).visibility)
    }

    @Test
    fun cancelStopsTheScan() {
        // Three videos, so the scan still has work left when cancel is pressed.
        repeat(3) { insertVideo("v$it.mp4") }
        val (_, scan) = openScan()
        scan.findViewById<View>(R.id.btnStartScan).performClick()
        scan.findViewById<View>(R.id.btnCancel).performClick()
        // The sleep gives the background scan time to notice the cancel, and waitUntil { true }
        // idles the main looper once so the UI updates it posted run.
        Thread.sleep(300)
        waitUntil { true }
        assertFalse(Utils.isInProgress)
        assertEquals(View.VISIBLE, scan.findViewById<View>(R.id.btnStartScan).visibility)
        assertEquals(View.GONE, scan.findViewById<View>(R.id.btnCancel).visibility)
        assertEquals(View.GONE, scan.findViewById<View>(R.id.llScanSuccessful).visibility)
    }

    @Test
    fun backDuringAScanStaysOnScan() {
        insertVideo("one.mp4")
        val (activity, scan) = openScan()
        scan.findViewById<View>(R.id.btnStartScan).performClick()
        // Back is pressed while the scan is still running; once it ends, the scan screen must
        // still be shown.
        activity.onBackPressed()
        waitUntil { !Utils.isInProgress }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.flFragmentContainer) is ScanFragment)
    }

    @Test
    fun deepScanListsNewestFirstPlaysAndRecoversAll() {
        // Inserted in this order, so newer is the later entry and must still come first in the
        // list.
        insertVideo("older.mp4")
        insertVideo("newer.mp4")
        val activity = Robolectric.buildActivity(DeepScanActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rvVideosFiles)!!
        waitUntil { rv.childCount == 2 }
        assertTrue(rv.getChildAt(0).text(R.id.tvFilename).startsWith("newer"))
        rv.getChildAt(0).findViewById<View>(R.id.clLayoutHead).performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(ViewMediaActivity::class.java.name, play.component!!.className)
        // The player receives a file path, keyed by the fileitem string resource.
        assertTrue(File(play.getStringExtra(app.getString(R.string.fileitem))!!).name.startsWith("newer"))

        activity.findViewById<View>(R.id.cbCheckBox).performClick()
        activity.findViewById<View>(R.id.btnRecoverAllFile_1).performClick()
        waitUntil { allRecovered.list()?.size == 2 }
    }

    @Test
    fun deepScanAfterThePermissionWasRevokedListsNothing() {
        insertVideo("one.mp4")
        // This takes back the video permission that the setup granted, so the screen loads no
        // videos.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val activity = Robolectric.buildActivity(DeepScanActivity::class.java).setup().get()
        // Select all is tapped before the list has come
        activity.findViewById<View>(R.id.cbCheckBox).performClick()
        val rv = activity.findViewById<RecyclerView>(R.id.rvVideosFiles)!!
        // An adapter that is set but has no items shows the list was loaded empty, not left
        // unloaded.
        waitUntil { rv.adapter != null }
        assertEquals(0, rv.adapter!!.itemCount)
    }

    @Test
    fun backFromDeepScanAsksToConfirm() {
        val activity = Robolectric.buildActivity(DeepScanActivity::class.java).setup().get()
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        // No must close the dialog and keep the activity open; the back icon must then show the
        // same prompt, and Yes finishes the activity.
        dialog.findViewById<View>(R.id.No).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.ivBack).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.Yes).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun playerShowsTheNamedVideoAndBackCloses() {
        // Ten zero bytes are enough, because the shadowed VideoView only records the path.
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(10)) }
        val intent = Intent(app, ViewMediaActivity::class.java).putExtra(app.getString(R.string.fileitem), video.path)
        val activity = Robolectric.buildActivity(ViewMediaActivity::class.java, intent).setup().get()
        assertEquals("clip.mp4", activity.binding.tvHeadingText.text.toString())
        assertEquals(video.path, shadowOf(activity.binding.vvVideoView).videoPath)
        // Playback has started by the time setup returns, with no click on any play control.
        assertTrue(activity.binding.vvVideoView.isPlaying)
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
