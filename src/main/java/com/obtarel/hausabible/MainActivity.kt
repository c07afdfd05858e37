/*
 * Sets up the single host activity. It draws edge to edge and turns the system bar insets into
 * padding, then registers a notification-opened handler. It asks the consent platform for an
 * update and starts the mobile ads library if ads may already be requested. Finally it binds the
 * action bar to the navigation host's controller. The consent listeners receive the activity
 * itself, which is why consentInformation and mobileAdsInitialized are public.
 */
package com.obtarel.hausabible

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.onesignal.OneSignal
import databinding.ActivityMainBinding
import app.loaders.ConsentUpdateListener
import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : AppCompatActivity() {

    companion object {
        const val ZERO_VALUE = 0
    }

    private lateinit var navController: NavController
    @JvmField val logTag = " MainActivity"
    lateinit var consentInformation: ConsentInformation
    /**
     * Shared with code that receives this activity; once it is true, the initialize block below is
     * skipped.
     */
    @JvmField val mobileAdsInitialized = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top and bottom bar insets become padding, and left and right stay at zero.
            v.setPadding(ZERO_VALUE, systemBars.top, ZERO_VALUE, systemBars.bottom)
            insets
        }

        // Set up the notification opened handler
        OneSignal.setNotificationOpenedHandler(ConsentUpdateListener(this))

        // Google Play ads consent
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this, params,
            ConsentUpdateListener(this),
            ConsentUpdateListener(this)
        )

        // The update requested above completes asynchronously, so this check reads the consent
        // state already stored on the device, possibly from an earlier run.
        if (consentInformation.canRequestAds()) {
            // Only initialize MobileAds once
            if (!mobileAdsInitialized.get()) {
                mobileAdsInitialized.set(true)
                MobileAds.initialize(this)
            }
        }

        // Initialize Navigation
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_container_id) as NavHostFragment
        navController = navHostFragment.navController
        // This runs after setContentView because the host fragment is looked up in the inflated
        // layout; the action bar title and up button then follow the current destination.
        setupActionBarWithNavController(navController)
    }

}
