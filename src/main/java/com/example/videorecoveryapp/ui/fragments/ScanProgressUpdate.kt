package com.example.videorecoveryapp.ui.fragments

import android.view.View
import com.example.videorecoveryapp.apputils.Utils
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the scan's progress for the entries found so far on the main thread, and ends the scan after the last one.
 */
internal class ScanProgressUpdate(private val scanFragment: ScanFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Drops posts arriving after a cancel, a destroyed view or the finish.
        if (!Utils.isInProgress) return
        val count = scanFragment.listOfFiles.size
        scanFragment.binding.apply {
            progressBar.visibility = View.VISIBLE
            progressBar.progress = count
            tvProgress.visibility = View.VISIBLE
            // Integer percentage, rounded down: 3 of 7 shows 42%.
            tvProgress.text = "${count * 100 / scanFragment.totalVideos}%"
            tvCountVideos.visibility = View.VISIBLE
            tvCountVideos.text = "$count videos found"
        }
        // Uses >= so a cursor yielding more rows than counted still ends the scan.
        if (count >= scanFragment.totalVideos) {
            scanFragment.scanFinished()
        }
    }
}
