/*
 * Shows deep-scan video results in a list and lets the user open a file, recover one, or recover
 * all through a select-all checkbox. The view model's LiveData supplies the files, and each
 * emission replaces both the adapter and listOfVideos, which the recover-all button reads. The
 * checkbox listener and the recover-all button both call checkedAll on whichever adapter is
 * current at click time. Leaving the screen, by the toolbar arrow or the system back, goes through
 * a confirmation dialog.
 */
package com.example.videorecoveryapp.ui.activities.deepscanactivity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.adapters.FileAdapter
import com.example.videorecoveryapp.apputils.Utils
import com.example.videorecoveryapp.databinding.ActivityViewScanFilesBinding
import com.example.videorecoveryapp.databinding.CriticalAlertDialogBinding
import com.example.videorecoveryapp.databinding.ScanFileDialogBinding
import com.example.videorecoveryapp.ui.activities.viewmediaactivity.ViewMediaActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(AppCompatActivity::class)
class DeepScanActivity : Hilt_DeepScanActivity(), FileAdapter.fileClicked {

    private lateinit var binding: ActivityViewScanFilesBinding
    private lateinit var scanFileDialogBinding: ScanFileDialogBinding

    private val viewModel: DeepScanActivityViewModel by viewModels()
    private var alertDialog: AlertDialog? = null
    private lateinit var fileAdapter: FileAdapter
    private var listOfVideos = ArrayList<File>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewScanFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { onBackPressed() }
        scanFileDialogBinding = ScanFileDialogBinding.inflate(layoutInflater)
        // select all may be tapped before the list has come
        fileAdapter = FileAdapter(applicationContext, this, listOfVideos)



        viewModel.getVideoList(this, false).observe(this) {
            fileAdapter = FileAdapter(applicationContext, this, it)

            // The cast requires the emitted list to be an ArrayList and does not copy it, so
            // reverse reorders the emitted list itself after the adapter was built from it.
            listOfVideos = it as ArrayList<File>
            listOfVideos.reverse()
            binding.rvVideosFiles.adapter = fileAdapter
        }

        binding.cbCheckBox.setOnCheckedChangeListener { _, isChecked ->
            fileAdapter.checkedAll(isChecked)
            if (isChecked) {
                findViewById<TextView>(R.id.btnRecoverAllFile_1).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.cbCheckBox).buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.cir_progress_color_1))
            } else {
                findViewById<TextView>(R.id.btnRecoverAllFile_1).visibility = View.GONE
                findViewById<CheckBox>(R.id.cbCheckBox).buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.check_box_color))
            }
        }
        findViewById<TextView>(R.id.btnRecoverAllFile_1).setOnClickListener {
            // Recovery receives the whole listOfVideos held by the activity, then the adapter
            // selection is cleared.
            Utils.recoverMultipleFiles(listOfVideos,this)
            fileAdapter.checkedAll(false)
            findViewById<TextView>(R.id.btnRecoverAllFile_1).visibility = View.GONE
            // Unchecking fires the checkbox listener, which calls checkedAll(false) again and
            // restores the default tint.
            binding.cbCheckBox.isChecked = false


        }


    }

    /**
     * The viewer receives only the file path, under the key taken from the fileitem string
     * resource.
     */
    override fun OnFileClick(file: File) {
        val intent = Intent(this, ViewMediaActivity::class.java)
        intent.putExtra(getString(R.string.fileitem), file.path)
        startActivity(intent)
    }

    override fun onRecoverBtnClick(file: File) {
        Utils.recoverSingleFile(file,this)

    }


    /**
     * The activity finishes only when Yes is tapped; each back press builds a fresh dialog and
     * overwrites alertDialog.
     */
    override fun onBackPressed() {

        val criticalAlertDialogBinding = CriticalAlertDialogBinding.inflate(layoutInflater)

        criticalAlertDialogBinding.No.setOnClickListener {
            // alertDialog is assigned before the dialog can be tapped, so the non-null assertion
            // holds here.
            alertDialog!!.dismiss()
        }
        criticalAlertDialogBinding.Yes.setOnClickListener {
            this.finish()
        }

        alertDialog = Utils.showDialog(criticalAlertDialogBinding.root, this, true)


    }
}
