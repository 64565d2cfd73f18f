/*
 * Shows two lists: backed-up deleted files delivered by the view model, and videos already saved
 * to the recovery folders, which are read from disk once per view. Each delivery from the view
 * model replaces listOfRecoverFiles, refills fileAdapter and switches between the empty state and
 * the select-all row. Both adapters call back into this fragment to open a file in
 * ViewMediaActivity or to recover one file.
 */
package com.example.videorecoveryapp.ui.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.adapters.FileAdapter
import com.example.videorecoveryapp.adapters.VideoAdapter
import com.example.videorecoveryapp.apputils.Utils
import com.example.videorecoveryapp.databinding.FragmentHomeBinding
import com.example.videorecoveryapp.ui.activities.mainactivity.MainActivityViewModel
import com.example.videorecoveryapp.ui.activities.viewmediaactivity.ViewMediaActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(), FileAdapter.fileClicked {

    private lateinit var binding: FragmentHomeBinding
    private val viewModel: MainActivityViewModel by createViewModelLazy(
        MainActivityViewModel::class,
        HomeFragmentViewModelStoreProducer(this),
        HomeFragmentViewModelFactoryProducer(this)
    )
    private lateinit var fileAdapter: FileAdapter
    /**
     * Holds the last list delivered by the view model. Recover-all sends this whole list, so it
     * must stay in step with what the adapter shows.
     */
    private var listOfRecoverFiles: List<File> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fileAdapter = FileAdapter(requireContext(), this, listOfRecoverFiles)
        binding.rvShowRecoverFiles.adapter = fileAdapter

        // Observed with the view's lifecycle, so deliveries stop once the binding's view is
        // destroyed. An empty list shows the no-videos text and animation and hides the select-all
        // row; any other list does the reverse.
        viewModel.getListOfRecoverFiles(requireContext()).observe(viewLifecycleOwner) {
            listOfRecoverFiles = it
            fileAdapter.updateList(it)
            val emptyState = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.tvNoDeletedVideos.visibility = emptyState
            binding.laLottieAnimation.visibility = emptyState
            binding.llCheckSelection.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }

        // Checking marks every row through the adapter and shows the recover-all button;
        // unchecking undoes both.
        binding.cbCheckBox.setOnCheckedChangeListener { _, isChecked ->
            fileAdapter.checkedAll(isChecked)
            binding.btnRecoverAllFile2.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.btnRecoverAllFile2.setOnClickListener {
            Utils.recoverMultipleFiles(listOfRecoverFiles, requireActivity())
            // Unchecking fires the listener above again, which clears the adapter's selection and
            // hides this button.
            binding.cbCheckBox.isChecked = false
        }

        // Read only once here, so videos recovered while this view lives are not added to this
        // list.
        binding.rvRecoveredVideos.adapter = VideoAdapter(requireContext(), this, getRecoveredVideos())
    }

    // The folders that Utils.recoverSingleFile and Utils.recoverMultipleFiles save to
    private fun getRecoveredVideos(): MutableList<File> {
        // API 30 and up use subfolders of Movies, and older versions use subfolders of the storage
        // root. The second folder's name resource differs between the two branches.
        val folders = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val movies = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES)
            listOf(File(movies, getString(R.string.recovered_data)), File(movies, getString(R.string.all_recovered_files)))
        } else {
            val storage = Environment.getExternalStorageDirectory()
            listOf(File(storage, getString(R.string.recovered_data)), File(storage, getString(R.string.recover_all_data)))
        }
        // listFiles gives null for a folder that is missing or unreadable, and such a folder adds
        // nothing. With one saved file in the first folder and no second folder, the result has
        // one entry.
        return folders.flatMap { it.listFiles()?.toList() ?: emptyList() }.toMutableList()
    }

    override fun OnFileClick(videoFile: File) {
        val intent = Intent(requireContext(), ViewMediaActivity::class.java)
        // The path goes under the key from R.string.fileitem, and the player must read it with the
        // same key.
        intent.putExtra(getString(R.string.fileitem), videoFile.path)
        startActivity(intent)
    }

    override fun onRecoverBtnClick(file: File) {
        Utils.recoverSingleFile(file, requireActivity())
    }
}
