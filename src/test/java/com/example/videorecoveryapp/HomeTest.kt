/*
 * Robolectric tests of the home screen's two lists. Files in the cache's deleted_backup fill the
 * recover list, where a row opens ViewMediaActivity with its path and the select-all checkbox
 * shows the recover-all button. Files in Movies/Recovered Data fill the recovered list, whose rows
 * play, share through the app's FileProvider and delete. Each test grants storage access and
 * reports free space before starting MainActivity.
 */
package com.example.videorecoveryapp

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.videorecoveryapp.ui.activities.mainactivity.MainActivity
import com.example.videorecoveryapp.ui.activities.viewmediaactivity.ViewMediaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val deleted get() = File(app.cacheDir, "deleted_backup")
    private val recovered get() = File(Environment.getExternalStorageDirectory(), "Movies/Recovered Data")

    @Before
    fun phone() {
        grantStorage()
        // 1L shl 30 is 1,073,741,824 bytes.
        freeSpace(1L shl 30)
    }

    private fun startHome(list: Int, count: Int): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(list)!!
        // Waits for the bound child views as well as the adapter count, since row() reads laid-out
        // children.
        waitUntil { rv.adapter!!.itemCount == count && rv.childCount == count }
        return activity to rv
    }

    /**
     * Child i is the i-th laid-out row, not adapter position i.
     */
    private fun RecyclerView.row(i: Int, id: Int) = getChildAt(i).findViewById<View>(id)

    /** A finger's tap: touch events sent to the window at the view's middle. */
    private fun tap(view: View) {
        // Unlike performClick, these events pass through the window's hit testing, so a view drawn
        // over the target would take the tap instead.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // MotionEvent.obtain takes down time, event time, action, x, y and meta state. Both
            // events land at the view's centre in window coordinates.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        waitUntil { true }
    }

    @Test
    fun recentlyDeletedListsBackupsPlaysAndSelectsAll() {
        deleted.mkdirs()
        File(deleted, "a.mp4").writeBytes(ByteArray(10))
        File(deleted, "b.mp4").writeBytes(ByteArray(20))
        val (activity, rv) = startHome(R.id.rvShowRecoverFiles, 2)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvNoDeletedVideos).visibility)
        // Row order is not assumed, so the names are compared as a set.
        val names = (0..1).map { (rv.row(it, R.id.tvFilename) as TextView).text.toString() }
        assertEquals(setOf("a.mp4", "b.mp4"), names.toSet())

        rv.row(0, R.id.clLayoutHead).performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(ViewMediaActivity::class.java.name, play.component!!.className)
        // The extra holds the cache path of the backup named in the first row.
        assertEquals(File(deleted, names[0]).path, play.getStringExtra(app.getString(R.string.fileitem)))

        activity.findViewById<View>(R.id.cbCheckBox).performClick()
        waitUntil { rv.row(0, R.id.ivCheckIcon).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnRecoverAllFile_2).visibility)
        // With all rows selected, each row's own recover button is hidden.
        assertEquals(View.GONE, rv.row(1, R.id.tvRecverBtn).visibility)
    }

    @Test
    fun aFingerReachesRecoverAndSelectAllOverTheRecoveredList() {
        deleted.mkdirs()
        File(deleted, "a.mp4").writeBytes(ByteArray(10))
        recovered.mkdirs()
        File(recovered, "saved.mp4").writeBytes(ByteArray(30))
        val (activity, rv) = startHome(R.id.rvShowRecoverFiles, 1)
        // Both lists are laid out before tapping, so the taps check that the recovered list does
        // not cover the recover button or the checkbox.
        waitUntil { activity.findViewById<RecyclerView>(R.id.rvRecoveredVideos).childCount == 1 }

        tap(rv.row(0, R.id.tvRecverBtn))
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("file saved at") == true }

        tap(activity.findViewById(R.id.cbCheckBox))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnRecoverAllFile_2).visibility)
    }

    @Test
    fun noDeletedVideosShowsTheEmptyState() {
        val (activity, _) = startHome(R.id.rvShowRecoverFiles, 0)
        waitUntil { activity.findViewById<View>(R.id.tvNoDeletedVideos).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.la_lottie_animation).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llCheckSelection).visibility)
    }

    @Test
    fun recoveredVideosPlayShareAndDelete() {
        recovered.mkdirs()
        val video = File(recovered, "saved.mp4").apply { writeBytes(ByteArray(30)) }
        val (activity, rv) = startHome(R.id.rvRecoveredVideos, 1)
        assertEquals("saved.mp4", (rv.row(0, R.id.tvFilename) as TextView).text.toString())

        rv.row(0, R.id.clLayoutHead).performClick()
        assertEquals(video.path, shadowOf(activity).nextStartedActivity.getStringExtra(app.getString(R.string.fileitem)))

        rv.row(0, R.id.ivShare).performClick()
        // Sharing starts a chooser wrapping an ACTION_SEND intent whose stream Uri belongs to the
        // app's FileProvider. Reading that Uri through the content resolver must yield the file's
        // 30 bytes.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${app.packageName}.fileprovider", stream.authority)
        assertEquals(30, app.contentResolver.openInputStream(stream)!!.use { it.readBytes().size })

        rv.row(0, R.id.ivDelete).performClick()
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast())
        assertFalse(video.exists())
        // After deleting, MainActivity is started again.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun deletingAFileThatIsGoneIsReported() {
        recovered.mkdirs()
        val video = File(recovered, "gone.mp4").apply { writeBytes(ByteArray(30)) }
        val (_, rv) = startHome(R.id.rvRecoveredVideos, 1)
        // The file disappears after the list is shown, so the delete finds nothing and the row
        // stays.
        video.delete()
        rv.row(0, R.id.ivDelete).performClick()
        assertEquals("File does not exist", ShadowToast.getTextOfLatestToast())
        assertEquals(1, rv.adapter!!.itemCount)
    }
}
