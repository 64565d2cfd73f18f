package com.example.videorecoveryapp

import android.widget.TextView
import com.example.videorecoveryapp.ui.activities.splashactivity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsVersion() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("V:1.0", activity.binding.tvVersion.text.toString())
    }
}
