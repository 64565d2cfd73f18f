package com.example.videorecoveryapp.ui.fragments

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fills the fragment's file list from the video cursor, posting an update to the main thread after each entry.
 */
internal class ScanVideosJob(private val scanFragment: ScanFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scanFragment.listOfFiles = ArrayList()
        scanFragment.viewModel.getVideosCursor(scanFragment.requireContext())?.use { cursor ->
            while (cursor.moveToNext()) {
                // Column 0 of the cursor is taken as the file path.
                val file = File(cursor.getString(0))
                scanFragment.listOfFiles.add(file)
                // Paces updates at about 10 ms per entry, and is where cancellation takes effect.
                delay(10)
                CoroutineScope(Dispatchers.Main).launch(block = ScanProgressUpdate(scanFragment))
            }
        }
    }
}
