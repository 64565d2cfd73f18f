/*
 * Checks DeepScanActivityViewModel.sortList's three orders and Utils.verifyInstallerId against the
 * installer recorded for the app.
 */
package com.example.videorecoveryapp

import com.example.videorecoveryapp.apputils.Utils
import com.example.videorecoveryapp.repository.AppRepository
import com.example.videorecoveryapp.ui.activities.deepscanactivity.DeepScanActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun sortListOrdersByDateSizeAndName() {
        val viewModel = DeepScanActivityViewModel(AppRepository())
        val b = File(app.cacheDir, "b.mp4").apply { writeBytes(ByteArray(30)); setLastModified(1_000_000) }
        val a = File(app.cacheDir, "A.mp4").apply { writeBytes(ByteArray(20)); setLastModified(3_000_000) }
        val c = File(app.cacheDir, "c.mp4").apply { writeBytes(ByteArray(10)); setLastModified(2_000_000) }
        val files = arrayListOf(a, b, c)
        // sortList reorders the list in place, and its returned LiveData turns true when the sort
        // is done.
        fun sorted(value: Int): List<String> {
            val done = viewModel.sortList(files, value)
            waitUntil { done.value == true }
            return files.map { it.name }
        }
        // Value 1 sorts by last-modified time ascending (1, 2, then 3 million ms), 2 by size
        // ascending (10, 20, 30 bytes), and 3 by name with A.mp4 before b.mp4.
        assertEquals(listOf("b.mp4", "c.mp4", "A.mp4"), sorted(1))
        assertEquals(listOf("c.mp4", "A.mp4", "b.mp4"), sorted(2))
        assertEquals(listOf("A.mp4", "b.mp4", "c.mp4"), sorted(3))
    }

    @Test
    fun installerIsVerifiedOnlyForThePlayStore() {
        // No installer and another installer both give false; only com.android.vending gives true.
        assertFalse(Utils.verifyInstallerId(app))
        app.packageManager.setInstallerPackageName(app.packageName, "com.example.sideloader")
        assertFalse(Utils.verifyInstallerId(app))
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        assertTrue(Utils.verifyInstallerId(app))
    }
}
