/*
 * A singleton of helpers for a video recovery screen: it checks free space, copies selected files
 * in the background behind a progress dialog, asks for storage permissions and decides when data
 * should be observed. Both recover methods follow the same path: they compare the total input size
 * with free bytes on the data partition, show a non-cancellable dialog through showDialog, and
 * launch a job chosen by SDK level on Dispatchers.IO. They then wire the dialog's Yes button to
 * cancel that job on the main thread and dismiss the dialog. saveFile is a synchronous one-file
 * copy into a folder, and it skips targets that already hold data.
 */
package com.example.videorecoveryapp.apputils

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.system.ErrnoException
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.databinding.DialogSavingFileBinding
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

object Utils {

    var isInProgress = false

    /**
     * Formatter.formatFileSize turns a byte count into a short localized size string, for example
     * 2000000 bytes becomes roughly "2.0 MB".
     */
    fun getBytesToString(context: Context?, bytes: Long): String? {
        return Formatter.formatFileSize(context, bytes)
    }


    /**
     * Gives true only when PackageManager reports an installer and that installer is one of the
     * two listed package names; an install with no recorded installer yields null and so false.
     */
    fun verifyInstallerId(context: Context): Boolean {
        // A list with valid installers package name
        val validInstallers: List<String> = ArrayList(listOf("com.android.vending", "com.google.android.feedback"))

        // The package name of the app that has installed your app
        val installer = context.packageManager.getInstallerPackageName(context.packageName)

        // true if your app has been downloaded from Play Store
        return installer != null && validInstallers.contains(installer)
    }

    /*Recover Multiple Files*/
    fun recoverMultipleFiles(listOfVideos: List<File>, activity: Activity) {
        // Free space is measured on the data partition, whatever storage the copy job later writes
        // to.
        val stat = StatFs(Environment.getDataDirectory().path)
        // Available blocks times block size gives the bytes free to the app, e.g. 250000 blocks of
        // 4096 bytes is 1024000000 bytes.
        val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
        var loopSize = 0.0
        // Every file's length is added up, and a file that no longer exists adds 0 because
        // File.length returns 0 for it.
        for (items in listOfVideos) {
            loopSize += File(items.path).length().toFloat()
        }
        // Example: three 400 MB files against 1 GB free gives 1.2 GB > 1 GB, so only the toast is
        // shown and nothing is copied; runOnUiThread lets this method be called from a worker
        // thread.
        if (bytesAvailable < loopSize) {
            activity.runOnUiThread {
                Toast.makeText(activity, "Storage Space is full", Toast.LENGTH_SHORT).show()
            }
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val binding = DialogSavingFileBinding.inflate(activity.layoutInflater)
                    val view = binding.root
                    // showDialog has already shown the dialog; with cancellable false, back
                    // presses and outside taps do not close it, so the Yes handler below is the
                    // close path in this method.
                    val dialog = showDialog(view, activity, false)
                    // The job runs in a new scope that no lifecycle owns, so it keeps running
                    // after the activity is gone unless Yes cancels it; the job object is passed
                    // as the coroutine body.
                    val myJob = CoroutineScope(Dispatchers.IO).launch(
                        block = RecoverMultipleFilesMediaStoreJob(listOfVideos, activity, binding, dialog)
                    )
                    // The dialog's Yes button cancels the running copy
                    binding.Yes.setOnClickListener {
                        // Runs on Main so view updates are on the UI thread; cancelAndJoin
                        // suspends until the job has finished cancelling, so the dialog closes
                        // only after the copy coroutine has stopped, and a copy stops only at a
                        // suspension point or cancellation check.
                        CoroutineScope(Dispatchers.Main).launch {
                            binding.tvRecoverFileName.text =
                                activity.getString(R.string.cancel_saving_2)
                            myJob.cancelAndJoin()
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                    }
                } else {
                    val binding = DialogSavingFileBinding.inflate(activity.layoutInflater)
                    val view = binding.root
                    val dialog = showDialog(view, activity, false)
                    // Below Android 11 the target is a folder, named by a string resource,
                    // directly under the external storage root, and it is handed to the job.
                    val rfolder = File(
                        Environment.getExternalStorageDirectory().path,
                        activity.getString(R.string.recover_all_data)
                    )
                    // mkdir creates only this last level and its result is ignored, so a failure
                    // here shows up only when the job writes.
                    if (!rfolder.exists()) {
                        rfolder.mkdir()
                    }
                    val myJob = CoroutineScope(Dispatchers.IO).launch(
                        block = RecoverMultipleFilesFolderJob(listOfVideos, activity, dialog, rfolder, binding)
                    )
                    // The dialog's Yes button cancels the running copy
                    binding.Yes.setOnClickListener {
                        CoroutineScope(Dispatchers.Main).launch {
                            binding.tvRecoverFileName.text =
                                activity.getString(R.string.cancel_saving_2)
                            myJob.cancelAndJoin()
                            // Dismissal is skipped once the activity is finishing, so a dialog is
                            // not dismissed on a window that is going away.
                            if (!activity.isFinishing && dialog.isShowing) {
                                dialog.dismiss()
                            }
                            // This coroutine already runs on the main thread, so runOnUiThread
                            // runs the toast right away instead of posting it.
                            activity.runOnUiThread(SavingCancelledToast(activity))
                        }
                    }
                }
            } catch (e: ErrnoException) {
                e.printStackTrace()
            }
        }
    }


    /*Recover Single File*/
    fun recoverSingleFile(file: File, activity: Activity) {
        val stat = StatFs(Environment.getDataDirectory().path)
        val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
        // Adding 0.0 makes the single file length a Double, so the comparison below matches the
        // one in recoverMultipleFiles.
        val loopSize = 0.0 + File(file.path).length().toFloat()

        if (bytesAvailable < loopSize) {
            activity.runOnUiThread {
                Toast.makeText(activity, "Storage Space is full", Toast.LENGTH_SHORT).show()
            }
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val binding = DialogSavingFileBinding.inflate(activity.layoutInflater)
                    val view = binding.root
                    val myDialog = showDialog(view, activity, false)

                    val myJob = CoroutineScope(Dispatchers.IO).launch(
                        block = RecoverSingleFileMediaStoreJob(activity, file, binding, myDialog)
                    )
                    // The dialog's Yes button cancels the running copy
                    binding.Yes.setOnClickListener {
                        CoroutineScope(Dispatchers.Main).launch {
                            binding.tvRecoverFileName.text = activity.getString(R.string.cancel_saving_2)
                            myJob.cancelAndJoin()
                            if (myDialog.isShowing) {
                                myDialog.dismiss()
                            }
                            activity.runOnUiThread(SavingCancelledToast(activity))
                        }
                    }
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {

                    val binding = DialogSavingFileBinding.inflate(activity.layoutInflater)
                    val view = binding.root
                    val myDialog = showDialog(view, activity, false)

                    val myJob = CoroutineScope(Dispatchers.IO).launch(
                        block = RecoverSingleFileFolderJob(file, activity, binding, myDialog)
                    )

                    // The dialog's Yes button cancels the running copy
                    binding.Yes.setOnClickListener {
                        CoroutineScope(Dispatchers.Main).launch {
                            binding.tvRecoverFileName.text = activity.getString(R.string.cancel_saving_2)
                            myJob.cancelAndJoin()
                            if (myDialog.isShowing) {
                                myDialog.dismiss()
                            }
                            activity.showToast(activity.getString(R.string.saving_cancel))
                        }
                    }
                }

            } catch (e: ErrnoException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On Android 13 and later the request asks for video and audio media access, and on older
     * versions for the legacy read and write storage pair; the callback receives true only when
     * every permission in the set was granted.
     */
    fun requestStoragePermission(activity: Activity, permissionX: PermissionMediator, permissionGranted: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionX.permissions(
                READ_MEDIA_VIDEO, READ_MEDIA_AUDIO
            ).onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    activity.getString(R.string.core_fundamentals_per),
                    activity.getString(R.string.per_ok),
                    activity.getString(R.string.per_cancel),
                )
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    activity.getString(R.string.necessary_permission),
                    activity.getString(R.string.per_ok),
                    activity.getString(R.string.per_cancel)
                )
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    // allGranted is true on this path, so both branches simply forward the grant
                    // result.
                    permissionGranted(allGranted)
                } else {
                    permissionGranted(false)
                }
            }
        } else {

            permissionX.permissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        activity.getString(R.string.core_fundamentals_per),
                        activity.getString(R.string.per_ok),
                        activity.getString(R.string.per_cancel),
                    )
                }.onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        activity.getString(R.string.necessary_permission),
                        activity.getString(R.string.per_ok),
                        activity.getString(R.string.per_cancel)
                    )
                }.request { allGranted, _, _ ->
                    if (allGranted) {
                        permissionGranted(allGranted)
                    } else {
                        permissionGranted(false)
                    }
                }
        }
    }

    /**
     * Gives true whenever this process is not at foreground importance; in the foreground it gives
     * true only while the keyguard restricts input.
     */
    fun shouldObserveData(context: Context): Boolean {
        val myProcess = ActivityManager.RunningAppProcessInfo()
        // getMyMemoryState fills the passed object with the calling process's state, including
        // importance.
        ActivityManager.getMyMemoryState(myProcess)
        if (myProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return true
        }
        val km: KeyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // app is in foreground, so only observe while the screen is locked
        return km.inKeyguardRestrictedInputMode()
    }

    /**
     * Builds an AlertDialog around the given view, shows it, and then fixes its width to the
     * screen width minus 120 px, e.g. a 1080 px wide screen gives a 960 px wide dialog.
     */
    fun showDialog(view: View, activity: Activity, cancellable: Boolean): AlertDialog {
        val dialog = AlertDialog.Builder(activity).create()
        dialog.setCancelable(cancellable)
        dialog.setView(view)
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A dialog from create() is not showing yet, so this call always shows it, and the caller
        // gets back a dialog that is already on screen.
        if (!dialog.isShowing) dialog.show()
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        var width = displayMetrics.widthPixels
        // A transparent window background leaves only the inflated view's own background visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        width = (width - 120)
        val window = dialog.window
        if (window != null) {
            // Width is set after show(), because the size set on the window before show() can be
            // replaced when the dialog is displayed.
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    /**
     * Copies one file synchronously on the calling thread into dest under the same name; with too
     * little space it shows a toast, and with a null dest it does nothing.
     */
    internal fun saveFile(videos: File, dest: File?, activity: Activity) {
        val stat = StatFs(Environment.getDataDirectory().path)
        val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
        val loopSize = 0.0 + File(videos.path).length().toFloat()

        if (bytesAvailable < loopSize) {
            activity.runOnUiThread {
                Toast.makeText(activity, "Storage Space is full", Toast.LENGTH_SHORT).show()
            }
        } else if (dest != null) {
            try {
                val newPath = File(dest.path, videos.name)
                // A target that exists with data is left alone, so repeated calls do not copy
                // again; a missing or zero-length target is written from the start.
                if (!newPath.exists() || newPath.length() == 0L) {
                    // use closes both streams even when the copy throws, so the delete in the
                    // catch runs on a closed file.
                    FileOutputStream(newPath).use { out ->
                        videos.inputStream().use { it.copyTo(out) }
                        out.flush()
                    }
                }
            } catch (e: IOException) {
                // a part copy is not kept, so that a later try writes it again
                File(dest.path, videos.name).delete()
                e.printStackTrace()
                // The error is only logged under the tag "error" and not rethrown, so the caller
                // cannot tell a failed copy from a successful one.
                Log.e("error", "saveFile: ${e.message}")
            }
        }
    }
}
