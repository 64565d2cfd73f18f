package com.example.videorecoveryapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command: the host's part only. Robolectric starts the manifest's application,
 * then this starts its launcher activity and prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first launcher activity in the manifest. first() throws when there is none.
        val name = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launcher).setup().get()
        println("${app.javaClass.name} started ${activity.javaClass.name}; the screen shows:")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // Only the TextView's own visibility is checked. A visible TextView inside a hidden layout
        // is still printed, and buttons print too as TextView subclasses.
        if (view is TextView && view.visibility == View.VISIBLE) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
