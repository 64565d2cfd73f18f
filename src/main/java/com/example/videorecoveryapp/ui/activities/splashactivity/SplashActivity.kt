/*
 * Runs the launch screen: it shows the installed app's version, opens a privacy page in any app
 * that handles ACTION_VIEW, and on get-started opens MainActivity.
 */
package com.example.videorecoveryapp.ui.activities.splashactivity

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.videorecoveryapp.databinding.ActivitySplashBinding
import com.example.videorecoveryapp.ui.activities.mainactivity.MainActivity

class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvPrivacyPolicy.setOnClickListener {
            val uri = Uri.parse("https://privacy.example/home")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }


        // Flags 0 ask for basic package data about this app only, so a versionName of "1.4" shows
        // as "V:1.4".
        val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        val version = pInfo.versionName
        binding.tvVersion.text = "V:$version"

        binding.btnGetStarted.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing here removes the splash from the back stack, so Back from MainActivity
            // does not return to it.
            finish()
        }

    }
}
