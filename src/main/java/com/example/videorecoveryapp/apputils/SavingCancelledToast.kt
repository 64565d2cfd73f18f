package com.example.videorecoveryapp.apputils

import android.app.Activity
import com.example.videorecoveryapp.R

// Shows the toast telling that saving was cancelled
class SavingCancelledToast(private val activity: Activity) : Runnable {
    /**
     * The message is looked up from resources each time it runs.
     */
    override fun run() {
        activity.showToast(activity.getString(R.string.saving_cancel))
    }
}
