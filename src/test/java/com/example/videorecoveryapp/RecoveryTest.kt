/*
 * Robolectric tests of the recovery paths in Utils as reached from the home screen. Setup grants
 * storage and puts two backups in the cache: a.mp4 with 10 bytes and b.mp4 with 20. Each test sets
 * its own free space. Recovering one row shows a saving dialog and copies into Movies/Recovered
 * Data, and recover-all copies into Movies/All Recovered Data. The dialog's Yes button cancels,
 * full storage saves nothing, and saveFile is also called directly.
 */
package com.example.videorecoveryapp

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.videorecoveryapp.apputils.Utils
import com.example.videorecoveryapp.ui.activities.mainactivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecoveryTest {
    private val movies get() = File(Environment.getExternalStorageDirectory(), "Movies")

    @Before
    fun deletedVideos() {
        grantStorage()
        File(app.cacheDir, "deleted_backup").mkdirs()
        File(app.cacheDir, "deleted_backup/a.mp4").writeBytes(ByteArray(10) { 1 })
        File(app.cacheDir, "deleted_backup/b.mp4").writeBytes(ByteArray(20) { 2 })
    }

    /**
     * Waits until both backup rows are laid out.
     */
    private fun startHome(): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rvShowRecoverFiles)!!
        waitUntil { rv.childCount == 2 }
        return activity to rv
    }

    /**
     * Clicks the row's recover button and returns that row's file name.
     */
    private fun RecyclerView.recoverRow(i: Int): String {
        getChildAt(i).findViewById<View>(R.id.tvRecverBtn).performClick()
        return getChildAt(i).findViewById<TextView>(R.id.tvFilename).text.toString()
    }

    @Test
    fun recoverSingleFileSavesToRecoveredData() {
        freeSpace(1L shl 30)
        val (_, rv) = startHome()
        val name = rv.recoverRow(0)
        // The latest dialog is the saving dialog, shown while the copy runs.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val folder = File(movies, "Recovered Data")
        waitUntil { !dialog.isShowing }
        val saved = folder.listFiles()!!.single()
        // Only the prefix is checked, so a.mp4 may be saved under any name starting with "a".
        assertTrue(saved.name.startsWith(name.removeSuffix(".mp4")))
        assertTrue(File(app.cacheDir, "deleted_backup/$name").readBytes().contentEquals(saved.readBytes()))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("file saved at"))
    }

    @Test
    fun recoveryOfAVideoGoneFromTheCacheSavesNothing() {
        freeSpace(1L shl 30)
        val (_, rv) = startHome()
        val name = rv.getChildAt(0).findViewById<TextView>(R.id.tvFilename).text.toString()
        // The backup is removed after the list is shown, so the row still points to it.
        File(app.cacheDir, "deleted_backup/$name").delete()
        rv.recoverRow(0)
        val dialog = ShadowDialog.getLatestDialog()
        waitUntil { !dialog.isShowing }
        assertTrue(File(movies, "Recovered Data").list().isNullOrEmpty())
        // No toast at all: neither success nor an error is reported.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun savingDialogButtonCancelsTheRecovery() {
        freeSpace(1L shl 30)
        val (_, rv) = startHome()
        rv.recoverRow(0)
        val dialog = ShadowDialog.getLatestDialog()
        // Yes on the saving dialog cancels the copy.
        dialog.findViewById<View>(R.id.Yes).performClick()
        waitUntil { ShadowToast.showedToast("saving cancelled") }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun fullStorageIsReportedAndNothingSaved() {
        freeSpace(0)
        val (activity, rv) = startHome()
        rv.recoverRow(0)
        assertEquals("Storage Space is full", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.cbCheckBox).performClick()
        // Cleared so the next check cannot match the toast from the single recovery.
        ShadowToast.reset()
        activity.findViewById<View>(R.id.btnRecoverAllFile_2).performClick()
        assertEquals("Storage Space is full", ShadowToast.getTextOfLatestToast())
        // Neither path may create the Movies folder when no space is free.
        assertFalse(movies.exists())
    }

    @Test
    fun recoverMultipleFilesSavesAllToAllRecoveredData() {
        freeSpace(1L shl 30)
        val (activity, _) = startHome()
        activity.findViewById<View>(R.id.cbCheckBox).performClick()
        activity.findViewById<View>(R.id.btnRecoverAllFile_2).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val folder = File(movies, "All Recovered Data")
        waitUntil { !dialog.isShowing }
        // The lengths are sorted, so the two copies match whatever order they are listed in.
        assertEquals(listOf(10L, 20L), folder.listFiles()!!.map { it.length() }.sorted())
        // Recover-all unchecks select-all afterwards.
        assertFalse((activity.findViewById<View>(R.id.cbCheckBox) as android.widget.CheckBox).isChecked)
    }

    @Test
    fun saveFileWritesANewCopyAndKeepsOneAlreadySaved() {
        // The copy that recoverMultipleFiles makes below API 30
        freeSpace(1L shl 30)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val folder = File(Environment.getExternalStorageDirectory(), "All Recovered Data").apply { mkdirs() }
        Utils.saveFile(File(app.cacheDir, "deleted_backup/a.mp4"), folder, activity)
        assertEquals(10L, File(folder, "a.mp4").length())
        // A file already at the target name is kept, not overwritten.
        File(folder, "b.mp4").writeText("kept")
        Utils.saveFile(File(app.cacheDir, "deleted_backup/b.mp4"), folder, activity)
        assertEquals("kept", File(folder, "b.mp4").readText())
        // A folder that is gone: nothing is written, and the app goes on
        Utils.saveFile(File(app.cacheDir, "deleted_backup/a.mp4"), File(folder, "gone"), activity)
        assertFalse(File(folder, "gone").exists())
    }
}
