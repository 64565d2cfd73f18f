/*
 * Robolectric test of the launcher screen, its links and its handoff to the main screen.
 */
package com.example.videorecoveryapp

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import com.example.videorecoveryapp.ui.activities.mainactivity.MainActivity
import com.example.videorecoveryapp.ui.activities.splashactivity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsVersionAndLeadsToMain() {
        // Night mode must already be off by the time the test starts, before any activity exists.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("V:1.0", activity.binding.tvVersion.text.toString())

        activity.binding.tvPrivacyPolicy.performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The privacy text opens a browser view intent for a fixed web address.
        assertEquals(Uri.parse("https://privacy.example/home"), browser.data)

        activity.binding.btnGetStarted.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Get started opens MainActivity and finishes the splash screen, so back never returns to
        // it.
        assertTrue(activity.isFinishing)
    }
}
