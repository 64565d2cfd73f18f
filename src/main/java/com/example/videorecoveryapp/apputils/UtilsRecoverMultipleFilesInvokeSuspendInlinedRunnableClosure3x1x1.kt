package com.example.videorecoveryapp.apputils

import android.app.Activity
import com.example.videorecoveryapp.R

class UtilsRecoverMultipleFilesInvokeSuspendInlinedRunnableClosure3x1x1(private val activity: Activity) : Runnable {
    override fun run() {
        activity.showToast(activity.getString(R.string.saving_cancel))
    }
}
