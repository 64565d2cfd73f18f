/*
 * Runs a video scan on a background coroutine and shows its progress and result. Starting sets the
 * global Utils.isInProgress flag, reads the expected total from the view model into totalVideos
 * and launches ScanVideosJob on the IO dispatcher. ScanProgressUpdate then reads listOfFiles and
 * totalVideos, moves the bar and calls scanFinished once the count reaches the total. Cancel, the
 * end of the view and scanFinished all clear the flag, and ScanProgressUpdate does nothing while
 * it is clear.
 */
package com.example.videorecoveryapp.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.example.videorecoveryapp.apputils.Utils
import com.example.videorecoveryapp.databinding.FragmentScanBinding
import com.example.videorecoveryapp.ui.activities.deepscanactivity.DeepScanActivity
import com.example.videorecoveryapp.ui.activities.deepscanactivity.DeepScanActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ScanFragment : Hilt_ScanFragment() {

    /**
     * Public because ScanProgressUpdate writes to these views.
     */
    lateinit var binding: FragmentScanBinding
    val viewModel: DeepScanActivityViewModel by createViewModelLazy(
        DeepScanActivityViewModel::class,
        ScanFragmentViewModelStoreProducer(this),
        ScanFragmentViewModelFactoryProducer(this)
    )
    var listOfFiles = ArrayList<File>()
    var totalVideos = 0
    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnStartScan.setOnClickListener {
            // Set before the job starts, since ScanProgressUpdate returns at once while the flag
            // is false.
            Utils.isInProgress = true
            totalVideos = viewModel.getTotalVideos(requireContext())
            binding.progressBar.max = totalVideos
            binding.btnStartScan.visibility = View.GONE
            binding.btnCancel.visibility = View.VISIBLE
            binding.llScanSuccessful.visibility = View.GONE
            // With no videos, no job starts. This shows "0 videos found" at once and keeps
            // ScanProgressUpdate from dividing by a zero total.
            if (totalVideos == 0) {
                listOfFiles = ArrayList()
                scanFinished()
            } else {
                // This scope is not tied to the fragment's lifecycle, so the job is kept here to
                // be cancelled by hand.
                job = CoroutineScope(Dispatchers.IO).launch(block = ScanVideosJob(this))
            }
        }
        binding.btnCancel.setOnClickListener {
            // Does nothing when no job was launched, as after a zero total.
            job?.cancel()
            Utils.isInProgress = false
            binding.btnStartScan.visibility = View.VISIBLE
            binding.btnCancel.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.tvProgress.visibility = View.GONE
            binding.tvCountVideos.visibility = View.GONE
        }
        binding.btnViewAll.setOnClickListener {
            startActivity(Intent(requireContext(), DeepScanActivity::class.java))
        }
        binding.btnRecoverAllFile1.setOnClickListener {
            // Recovers listOfFiles as it stands; cancelling does not clear it.
            Utils.recoverMultipleFiles(listOfFiles, requireActivity())
        }
    }

    override fun onDestroyView() {
        // a scan still running ends with its screen
        job?.cancel()
        // Clearing the flag makes any ScanProgressUpdate still queued return before it touches
        // this view's binding.
        Utils.isInProgress = false
        super.onDestroyView()
    }

    /**
     * Touches the binding, so it must run on the main thread while the view exists. With a total
     * of 4, ScanProgressUpdate calls it when the count reaches 4.
     */
    fun scanFinished() {
        Utils.isInProgress = false
        binding.btnCancel.visibility = View.GONE
        binding.btnStartScan.visibility = View.VISIBLE
        binding.tvCountVideos.visibility = View.VISIBLE
        binding.tvCountVideos.text = "${listOfFiles.size} videos found"
        binding.llScanSuccessful.visibility = View.VISIBLE
    }
}
