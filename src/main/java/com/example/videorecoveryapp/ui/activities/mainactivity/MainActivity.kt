/*
 * Hosts one fragment container driven by three bottom-navigation buttons (home, scan, menu), and
 * also holds intent helpers for store, rating, policy and sharing pages that other screens can
 * call. Each button click clears every nav highlight through resetNav, loads the chosen fragment
 * with loadFragment, then highlights only that item. The scan item first asks for storage
 * permission and falls back to home if it is refused. onCreate asks for the same permission and
 * starts FileService once, guarded by a stored preference flag. Back presses route through the
 * current fragment's class name, returning to scan while Utils.isInProgress is set and otherwise
 * going home or showing an exit dialog.
 */
package com.example.videorecoveryapp.ui.activities.mainactivity

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.videorecoveryapp.R
import com.example.videorecoveryapp.apputils.PreferenceClass
import com.example.videorecoveryapp.apputils.Utils
import com.example.videorecoveryapp.apputils.showToast
import com.example.videorecoveryapp.databinding.ActivityMainBinding
import com.example.videorecoveryapp.databinding.ExitScreenDgBinding
import com.example.videorecoveryapp.fileobserver.FileService
import com.example.videorecoveryapp.ui.fragments.HomeFragment
import com.example.videorecoveryapp.ui.fragments.MenuFragment
import com.example.videorecoveryapp.ui.fragments.ScanFragment
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    lateinit var binding: ActivityMainBinding
    private var alertDialog: AlertDialog? = null
    private lateinit var permissionMediator: PermissionMediator

    /**
     * The when matches the clicked view against the bound buttons by equality; a view that matches
     * none leaves every item cleared and the current fragment in place.
     */
    private val navClickListener = View.OnClickListener { v ->
        resetNav()
        when (v) {
            binding.btnHome -> {
                loadFragment(HomeFragment())
                binding.tvHomeText.setTextColor(
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.splash_bg_color
                    )
                )
                binding.ivImageviewHome.setImageResource(R.drawable.ic_home_red)
            }
            binding.btnScan -> {
                // The result arrives in a callback, so the fragment swap and highlight happen only
                // after the permission flow ends; a refusal reloads Home and highlights it,
                // because resetNav has already cleared every item.
                Utils.requestStoragePermission(this, permissionMediator) { allGranted ->
                    if (allGranted) {
                        loadFragment(ScanFragment())
                        binding.tvDeepScanText.setTextColor(
                            ContextCompat.getColor(
                                this@MainActivity,
                                R.color.splash_bg_color
                            )
                        )
                        binding.ivImageviewDeepScan.setImageResource(R.drawable.ic_scan_red)
                    } else {
                        loadFragment(HomeFragment())
                        binding.tvHomeText.setTextColor(
                            ContextCompat.getColor(
                                this@MainActivity,
                                R.color.splash_bg_color
                            )
                        )
                        binding.ivImageviewHome.setImageResource(R.drawable.ic_home_red)
                        showToast(
                            getString(
                                R.string.permission_not_granted
                            )
                        )
                    }
                }
            }
            binding.btnMenu -> {
                loadFragment(MenuFragment())
                binding.tvMenuText.setTextColor(
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.splash_bg_color
                    )
                )
                binding.ivImageviewMenu.setImageResource(R.drawable.ic_menu_red)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val mContext: Context = this@MainActivity
        val intent = Intent(mContext, FileService::class.java)

        // Must be set before the nav listeners are attached on the lines below, since the scan
        // branch reads this lateinit field and would throw if it were still unset.
        permissionMediator = PermissionX.init(this@MainActivity)

        Log.e("path", "onStartCommand: ${Environment.getExternalStorageDirectory().path}")
        Log.e("size", "onCreate: ${getScreenResolution(mContext)}")

        // Starts the file service only once, tracked by the stored foreground state
        Utils.requestStoragePermission(this, permissionMediator) { allGranted ->
            if (allGranted && !PreferenceClass.getForegroundState(applicationContext, getString(R.string.service_key))) {
                // The flag is written before the service starts, so any later onCreate, including
                // after recreation, skips this branch for as long as the stored value stays true.
                PreferenceClass.setForegroundState(applicationContext, getString(R.string.service_key), true)
                // From Android O, a service meant to run in the foreground is started through
                // startForegroundService; older versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
            }
        }

        // Runs on every onCreate, so after recreation the replace swaps out any restored fragment
        // for a fresh Home.
        loadFragment(HomeFragment())

        binding.btnHome.setOnClickListener(navClickListener)
        binding.btnScan.setOnClickListener(navClickListener)
        binding.btnMenu.setOnClickListener(navClickListener)
    }


    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.flFragmentContainer)
        val name = fragment?.javaClass?.simpleName
        // Works by comparing the fragment's simple class name with resource strings. When the
        // container is empty, name is null and Kotlin's nullable equals returns false, so the exit
        // dialog is shown.
        if (name.equals(getString(R.string.tag_scan)) || name.equals(getString(R.string.tag_menu))) {
            // While a scan is flagged as in progress, back from scan or menu loads a new
            // ScanFragment and leaves the nav highlight unchanged.
            if (Utils.isInProgress) {
                loadFragment(ScanFragment())
            } else {
                loadFragment(HomeFragment())
                resetNav()
                binding.tvHomeText.setTextColor(
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.splash_bg_color
                    )
                )
                binding.ivImageviewHome.setImageResource(R.drawable.ic_home_red)
            }
        } else {
            val exitScreenBinding = ExitScreenDgBinding.inflate(layoutInflater)
            // alertDialog is assigned a few lines below, before the dialog can be clicked. Each
            // back press inflates a new dialog and replaces the stored reference.
            exitScreenBinding.No.setOnClickListener { alertDialog!!.dismiss() }
            exitScreenBinding.Yes.setOnClickListener { finish() }
            alertDialog = Utils.showDialog(exitScreenBinding.root, this@MainActivity, true)
        }
    }



    private fun determineScreenDensityCode(): String {
        val density: String
        val densityDpi = resources.displayMetrics.densityDpi
        density = when (densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "ldpi"
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_280, DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            DisplayMetrics.DENSITY_360, DisplayMetrics.DENSITY_400, DisplayMetrics.DENSITY_420, DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            DisplayMetrics.DENSITY_560, DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
            else -> "Unknown code $densityDpi"
        }
        return density
    }

    /**
     * Builds a "{width,height}" string in pixels from the default display's metrics; onCreate only
     * logs it.
     */
    private fun getScreenResolution(context: Context): String {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)

        return "{" + displayMetrics.widthPixels + "," + displayMetrics.heightPixels + "}"
    }


    /**
     * The store app's launch intent is redirected to a component named in resources and given the
     * market URL plus this package. If that app is not installed, a plain ACTION_VIEW on the same
     * URL is used. If no activity handles either, the web URL is opened instead.
     */
    fun goToPlayStore() {
        val marketUrl: String =
            getString(R.string.playStoreMarketUrl)
        val webUrl: String =
            getString(R.string.playStoreWebUrl)
        val appPackageName = packageName
        try {
            var playStoreIntent =
                packageManager.getLaunchIntentForPackage(getString(R.string.com_android_vending))
            if (playStoreIntent != null) {
                playStoreIntent.component = ComponentName(
                    getString(R.string.com_android_vending),
                    getString(R.string.goto_playstore_2)
                )
                playStoreIntent.data = Uri.parse(marketUrl + appPackageName)
            } else {
                playStoreIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(marketUrl + appPackageName)
                )
            }
            startActivity(playStoreIntent)
        } catch (anfe: ActivityNotFoundException) {
            val webIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    webUrl + appPackageName
                )
            )
            startActivity(webIntent)
        }
    }


    //for rate
    fun rateMethod() {
        // Uses the same fallback order as goToPlayStore, but without targeting a component: the
        // market scheme first, then the web page if nothing handles it.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.applicationContext.packageName)
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + this.applicationContext.packageName)
                )
            )
        }
    }

    fun privacyPolicyLink() {
        val webpage = Uri.parse("https://policy.example/home")
        // Resolves to whichever installed app handles ACTION_VIEW for this URL.
        val browse = Intent(Intent.ACTION_VIEW, webpage)
        startActivity(browse)
    }

    //For share
    fun shareAppMethod() {
        val appPackageName = packageName
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Check out the App at: https://play.google.com/store/apps/details?id=$appPackageName"
        )
        sendIntent.type = "text/plain"
        // Sent directly rather than through a chooser, so the system resolver decides which app
        // receives the text.
        startActivity(sendIntent)
    }


    /**
     * replace removes whatever fragment is in the container, and nothing is added to the back
     * stack, so back presses always reach onBackPressed. commit is asynchronous, so
     * findFragmentById may still return the old fragment right afterwards.
     */
    fun loadFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.flFragmentContainer.id, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Returns all three nav items to the inactive color and black icon; callers then highlight the
     * item they selected.
     */
    fun resetNav() {
        binding.tvHomeText.setTextColor(ContextCompat.getColor(this, R.color.nav_text_color))
        binding.tvDeepScanText.setTextColor(ContextCompat.getColor(this, R.color.nav_text_color))
        binding.tvMenuText.setTextColor(ContextCompat.getColor(this, R.color.nav_text_color))

        binding.ivImageviewHome.setImageResource(R.drawable.ic_home_black)
        binding.ivImageviewDeepScan.setImageResource(R.drawable.ic_scan_black)
        binding.ivImageviewMenu.setImageResource(R.drawable.ic_menu_black)
    }
}
