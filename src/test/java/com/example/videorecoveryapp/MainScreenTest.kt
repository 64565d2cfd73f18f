/*
 * Robolectric tests of MainActivity. The bottom navigation swaps fragments and colours the chosen
 * tab, granted storage starts FileService, and denied storage leaves the user on the home screen.
 * The menu opens the policy, store, rating and share intents, and back returns home before asking
 * to exit. Tab colours are compared against two resources: red for the selected tab and black for
 * the others.
 */
package com.example.videorecoveryapp

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.videorecoveryapp.fileobserver.FileService
import com.example.videorecoveryapp.ui.activities.mainactivity.MainActivity
import com.example.videorecoveryapp.ui.fragments.HomeFragment
import com.example.videorecoveryapp.ui.fragments.MenuFragment
import com.example.videorecoveryapp.ui.fragments.ScanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val red get() = ContextCompat.getColor(app, R.color.splash_bg_color)
    private val black get() = ContextCompat.getColor(app, R.color.nav_text_color)

    private fun startMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { true }
        return activity
    }

    /**
     * Returns the fragment currently in the container, or null if there is none.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.flFragmentContainer)

    private fun MainActivity.tap(view: View) {
        view.performClick()
        waitUntil { true }
    }

    private fun View.clickText(text: String): Boolean {
        // Searches depth-first. A matching TextView is clicked and its result returned; if no
        // click listener handled it, the search goes on to later siblings.
        if (this is TextView && this.text.toString() == text) return performClick()
        if (this is ViewGroup) for (i in 0 until childCount) if (getChildAt(i).clickText(text)) return true
        return false
    }

    @Test
    fun bottomNavigationShowsTheTabInRed() {
        grantStorage()
        val activity = startMain()
        assertTrue(activity.shown() is HomeFragment)
        activity.tap(activity.binding.btnMenu)
        assertTrue(activity.shown() is MenuFragment)
        assertEquals(red, activity.binding.tvMenuText.currentTextColor)
        assertEquals(black, activity.binding.tvHomeText.currentTextColor)
        assertEquals(R.drawable.ic_menu_red, shadowOf(activity.binding.ivImageviewMenu.drawable).createdFromResId)
        activity.tap(activity.binding.btnScan)
        assertTrue(activity.shown() is ScanFragment)
        assertEquals(red, activity.binding.tvDeepScanText.currentTextColor)
        assertEquals(black, activity.binding.tvMenuText.currentTextColor)
    }

    @Test
    fun grantedPermissionStartsFileServiceOnce() {
        grantStorage()
        startMain()
        assertEquals(FileService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // A second MainActivity must not queue a second start of the service.
        startMain()
        assertNull(shadowOf(app).nextStartedService)
    }

    /** The user denies the system's storage request, then cancels the app's dialog that may follow. */
    private fun MainActivity.denyStorage() {
        // The runtime permission request shows up as an activity started for a result, listing the
        // requested names.
        val request = shadowOf(this).nextStartedActivityForResult
        val names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // The reply lists the same names with PERMISSION_DENIED for each.
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_DENIED }))
        waitUntil { true }
        // The safe calls make this do nothing when no dialog is shown.
        ShadowDialog.getLatestDialog()?.window?.decorView?.clickText(getString(R.string.per_cancel))
        waitUntil { true }
    }

    @Test
    fun deniedPermissionOnScanToastsAndStaysHome() {
        val activity = startMain()
        activity.denyStorage()
        // With storage denied, the service must not be started.
        assertNull(shadowOf(app).nextStartedService)
        activity.tap(activity.binding.btnScan)
        // Scan asks for storage again. Denying a second time shows a toast and keeps the home tab
        // selected.
        activity.denyStorage()
        assertEquals("Permission not granted", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.shown() is HomeFragment)
        assertEquals(red, activity.binding.tvHomeText.currentTextColor)
    }

    @Test
    fun menuOpensPolicyStorePageRatingAndShare() {
        grantStorage()
        val activity = startMain()
        activity.tap(activity.binding.btnMenu)
        val menu = activity.shown()!!.requireView()
        // The About Us and Rate Us buttons both open this store Uri.
        val store = "market://details?id=${app.packageName}"
        activity.tap(menu.findViewById(R.id.llPrivacyPolicyBtn)!!)
        assertEquals(Uri.parse("https://policy.example/home"), shadowOf(activity).nextStartedActivity.data)
        activity.tap(menu.findViewById(R.id.llAboutUsBtn)!!)
        assertEquals(Uri.parse(store), shadowOf(activity).nextStartedActivity.data)
        activity.tap(menu.findViewById(R.id.llRateUsBtn)!!)
        assertEquals(Uri.parse(store), shadowOf(activity).nextStartedActivity.data)
        activity.tap(menu.findViewById(R.id.llShareAppBtn)!!)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("play.google.com/store/apps/details?id=${app.packageName}"))
        activity.tap(menu.findViewById(R.id.llHomeBtn)!!)
        assertTrue(activity.shown() is HomeFragment)
        assertEquals(red, activity.binding.tvHomeText.currentTextColor)
    }

    @Test
    fun rateUsFallsBackToTheWebPageWithoutAStoreApp() {
        grantStorage()
        val activity = startMain()
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
        // Only the web page resolves. With checkActivities(true), starting an intent that no
        // activity handles throws, so rateMethod must fall back to the web page.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        shadowOf(app).checkActivities(true)
        activity.rateMethod()
        assertEquals(web.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun backGoesHomeFromMenuAndAsksBeforeExit() {
        grantStorage()
        val activity = startMain()
        activity.tap(activity.binding.btnMenu)
        // Back from the menu returns home. Back from home shows the exit dialog, where No
        // dismisses it and Yes finishes the activity.
        activity.onBackPressed()
        waitUntil { true }
        assertTrue(activity.shown() is HomeFragment)
        assertEquals(red, activity.binding.tvHomeText.currentTextColor)
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.No).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.Yes).performClick()
        assertTrue(activity.isFinishing)
    }
}
