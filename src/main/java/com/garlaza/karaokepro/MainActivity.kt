/*
 * Hosts the app's main screen: it inflates the layout, starts ad consent and the banner, wires the
 * search bar, search view and results list to listeners that call back into this activity, and
 * prompts for an in-app review. Java-side listeners reach the activity's state through the public
 * getters and the @JvmField fields, which onCreate fills after creating the objects they mirror. A
 * network callback is registered in onStart and removed in onStop, so there is at most one
 * registration while the activity is visible. The companion's applySearchQuery is the shared path
 * by which a query reaches the search bar, the view model and the main fragment's pager.
 */
package com.garlaza.karaokepro

import a1.d_2
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.edit
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.api.Status
import com.google.android.material.search.SearchView
import com.garlaza.karaokepro.fragments.MainFragment
import app.karaoke.coroutines.AdBannerLayoutListener
import app.karaoke.coroutines.AdsInitListener
import core.BackPressedCallback
import app.karaoke.coroutines.MainToolbarClickListener
import app.karaoke.coroutines.ConsentHolder
import app.karaoke.coroutines.SpeechResultHandler
import app.karaoke.coroutines.LibraryViewModel
import core.MenuItemClickListener
import app.karaoke.coroutines.NetworkMonitor
import app.karaoke.coroutines.RecordBatchDeleter
import app.karaoke.coroutines.ReviewFlowLauncher
import app.karaoke.coroutines.TaskRunnable
import app.karaoke.coroutines.SearchEditorActionListener
import app.karaoke.coroutines.ItemAdapter
import core.SearchTextWatcher
import core.SearchViewTransitionListener
import databinding.ActivityMainBinding
import handlers.SearchHistoryItemHandler
import kotlinx.coroutines.launch
import java.lang.System.currentTimeMillis
import java.util.concurrent.atomic.AtomicBoolean
import java.util.Locale

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var googleMobileAdsConsentManager: ConsentHolder
    lateinit var adView: AdView
    private var speechRecognitionAvailable: Boolean = false
    private lateinit var onBackPressedCallbackSearchView: BackPressedCallback
    @get:JvmName("viewModelDelegate")
    private val viewModel: LibraryViewModel by viewModels()
    private lateinit var connectivityManager: ConnectivityManager

    /**
     * Built with the activity, but only registered between onStart and onStop.
     */
    private val networkCallback = NetworkMonitor(0, this)
    /**
     * Guards ads initialisation in onCreate so it runs at most once for this activity instance.
     */
    @JvmField val consentRequested = AtomicBoolean(false)
    @JvmField val ratingFlowStarted = AtomicBoolean(false)

    /**
     * Registered in onCreate without a lifecycle owner, so it stays in the dispatcher for the
     * activity's whole life.
     */
    private val backPressedCallback = BackPressedCallback(this, 0)

    // The same objects under the names the Java listeners read: the consent manager, whether a
    // speech recognizer is installed, the search view's back callback; and the watcher that
    // fills the search view's rows.
    @JvmField var consentManager: ConsentHolder? = null
    @JvmField var speechAvailable: Boolean = false
    @JvmField var searchBackCallback: BackPressedCallback? = null
    var searchTextWatcher: SearchTextWatcher? = null

    /**
     * binding is lateinit, so calling this before onCreate has inflated the layout throws
     * UninitializedPropertyAccessException.
     */
    fun getBinding(): ActivityMainBinding = binding

    fun getViewModel(): LibraryViewModel = viewModel

    fun getBackDispatcher() = onBackPressedDispatcher

    // What R8 called the view-model lookups (MainActivityGetter): store, factory and extras.
    fun i() = viewModelStore

    fun d() = defaultViewModelProviderFactory

    fun c() = defaultViewModelCreationExtras



    @SuppressLint("QueryPermissionsNeeded")
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        // Install the splash screen before the content is set
        installSplashScreen()
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The banner is created in code and added to the container before consent is requested, so
        // the layout listener added below can find it in place.
        adView = AdView(this)
        binding.adContainer.addView(adView)
        googleMobileAdsConsentManager = ConsentHolder.getInstance(applicationContext)
        consentManager = googleMobileAdsConsentManager


            val sendAdRequest = SpeechResultHandler(this, 0)

            googleMobileAdsConsentManager.requestConsent(this, sendAdRequest)

            // getAndSet is only reached when a consent form is available; the first time it flips
            // the flag and initialises ads, and any later pass sees true and skips the call.
            if (googleMobileAdsConsentManager.isFormAvailable() && !consentRequested.getAndSet(true)) {
                MobileAds.initialize(this, AdsInitListener())
                ratingFlowStarted.get()
            }

            binding.adContainer.viewTreeObserver.addOnGlobalLayoutListener(AdBannerLayoutListener(this))



        // The dispatcher consults the most recently added enabled callback first, so the search
        // view's callback added further down is asked before this one.
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // Check whether a speech recognizer is installed.
        val pm = packageManager
        // Flags 0 asks for every activity that answers the speech intent; the suppressed lint
        // warning concerns exactly this package query.
        val speechRecognitionActivities: List<ResolveInfo?> =
            pm.queryIntentActivities(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
                0
            )
        speechRecognitionAvailable = speechRecognitionActivities.isNotEmpty()
        speechAvailable = speechRecognitionAvailable


        // Optional icons are forced visible so the menu's overflow entries show their icons too.
        binding.searchBar.inflateMenu(R.menu.search_bar_menu)
        (binding.searchBar.menu as? MenuBuilder)?.setOptionalIconsVisible(true)


        // Launchers must be registered before the activity is started; this one belongs to the
        // search bar menu, and the one further down belongs to the search view menu.
        val menuSearchSpeechInputLauncher = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), SpeechResultHandler(this, 1))




        binding.searchBar.setOnMenuItemClickListener(
            MenuItemClickListener(this, menuSearchSpeechInputLauncher, 1)
        )

        binding.searchView.toolbar.inflateMenu(R.menu.search_view_menu)

        // With no item animator, rows change in place when the list is refilled during typing.
        binding.recyclerView.itemAnimator = null
        // The same adapter is handed to the text watcher further down, so typing refills the list
        // that the recycler view shows.
        val adapter = ItemAdapter(
            SearchHistoryItemHandler(this, 1, binding.searchView)
        )

        binding.recyclerView.adapter = adapter

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager

        val menuSearchViewSpeechInputLauncher = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), SpeechResultHandler(this, 2))

        binding.searchView.setOnMenuItemClickListener(
            MenuItemClickListener(this, menuSearchViewSpeechInputLauncher,  0))

        // Bound to this activity's lifecycle, so the dispatcher drops it when the activity is
        // destroyed; being added last, it takes back presses before backPressedCallback.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(1,binding.searchView).also{
            onBackPressedCallbackSearchView = it})
        searchBackCallback = onBackPressedCallbackSearchView

        binding.searchView.addTransitionListener(
            SearchViewTransitionListener(this)
        )

        binding.searchView.editText.setOnEditorActionListener(
            SearchEditorActionListener(binding.searchView,this)
        )

        binding.searchView.editText.addTextChangedListener(SearchTextWatcher(this,adapter))

        binding.primaryButton.setOnClickListener(MainToolbarClickListener(this,0))
        binding.secondaryButton.setOnClickListener(MainToolbarClickListener(this,1))

        // Only on a fresh start and not after recreation; posting waits until the search bar has
        // been attached and laid out.
        if (savedInstanceState == null) {
            binding.searchBar.post(TaskRunnable(8,binding.searchBar))
        }

        // Must be set here, because onStart uses it straight after onCreate.
        connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }


    /**
     * nCleanUp is native: the call throws UnsatisfiedLinkError unless a loaded library provides
     * it.
     */
    override fun onDestroy() {
        super.onDestroy()
        nCleanUp()
    }




    @SuppressLint("NewApi")
    override fun onResume() {
        super.onResume()
        // All three App flags must hold. Clearing debugMode below means later resumes skip the
        // whole block for as long as it stays false.
        if (App.hasLargeStorage && App.debugMode && App.appRated) {
            val milliDifference = currentTimeMillis() - App.lastAppRatingInlineTime

            // 259200000 ms is 72 hours. A last inline rating 80 hours ago gives 288000000 ms,
            // which passes.
            if (milliDifference > 259200000L) {
                App.debugMode = false

                if (App.audioEnabled && App.adsEnabled) {
                    // A second one-hour gate on the UIDTIME preference. A missing value reads as
                    // 0, which makes the difference huge, so the check passes.
                    if (currentTimeMillis() - App.sharedPrefs.getLong(
                            "UIDTIME",
                            0L
                        ) > 3600000L
                    ) {
                        // The review flow is not started for Vietnamese or Korean, but the
                        // timestamp below is still stamped and saved.
                        if (App.locale.language !in listOf("vi", "ko")) {
                            // Request the in-app review flow
                            // model.ReviewManager holds the real manager (ReviewManagerFactory.create);
                            // the request is Play review's requestReviewFlow.
                            val inAppReviewManager = model.ReviewManager(applicationContext ?: this)
                            val reviewInfo = inAppReviewManager.manager.requestReviewFlow()
                            reviewInfo.addOnCompleteListener(
                                ReviewFlowLauncher(inAppReviewManager, this)
                            )
                        }

                        // The time is kept in App and in preferences, so the 72-hour check holds
                        // across restarts.
                        App.lastAppRatingInlineTime = currentTimeMillis()
                        App.sharedPrefs.edit {
                            putLong(
                                "LASTAPPRATINGINLINE",
                                App.lastAppRatingInlineTime
                            )
                        }
                    }
                }
            }
        }
    }


    public override fun onStart() {
        super.onStart()
        // Only the first configured locale is compared; a change resets the karaoke mode to that
        // locale's default and stores the new language.
        if (App.locale != this.resources.configuration.locales[0]) {
            App.locale = this.resources.configuration.locales[0]
            val defaultKaraokeMode = getString(R.string.defaultKaraokeModeKey)
            if (App.karaokeMode != defaultKaraokeMode) {
                App.karaokeMode = defaultKaraokeMode
                App.sharedPrefs.edit { putString("karaoke", defaultKaraokeMode) }
            }
            App.sharedPrefs.edit { putString("current_lan", App.locale.language) }
            App.inBackground = true
            // Runs the current query again under the new locale.
            viewModel.search(viewModel.query)
        }
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // Registering the same callback twice throws, so this depends on onStop unregistering it
        // every time.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onStop() {
        super.onStop()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }


    private external fun nCleanUp()

    companion object {
        const val NO_FLAG: Int = 0

        // The field Java callers read under the name the Compose compiler's stability flag had.
        const val `$stable`: Int = 0

        /**
         * applySearchQuery as Java callers name it: bit 0 of mask leaves searchText to its default
         * (null), bit 1 leaves clear to its default (false).
         */
        @JvmStatic
        fun `applySearchQuery$default`(mainActivity: MainActivity, searchText: String?, clear: Boolean, mask: Int) {
            // Mask example: 3 becomes applySearchQuery(activity, null, false), which sets an empty
            // bar, searches nothing and still resets the pager. Mask 1 with clear true takes the
            // clear path.
            applySearchQuery(
                mainActivity,
                if (mask and 1 != 0) null else searchText,
                if (mask and 2 != 0) false else clear
            )
        }

        @JvmStatic
        fun applySearchQuery(mainActivity: MainActivity, searchText: String?, clear: Boolean, mask: Int) {
            // Forwards to the $default form so that the mask is applied; with mask 0, both
            // arguments pass through unchanged.
            `applySearchQuery$default`(mainActivity, searchText, clear, mask)
        }

        // Precondition: the nav host fragment exists and its first child is a MainFragment;
        // otherwise the cast or the index at the end throws.
        @JvmStatic
        fun applySearchQuery(
            mainActivity: MainActivity, searchText: String? = null,
            clear: Boolean = false
        ) {
            // Clearing calls search() with no arguments and empties the bar's text view without
            // touching the search view.
            if (clear) {
                //Clear the text in the searchBar
                mainActivity.viewModel.search()
                mainActivity.binding.searchBar.textView.text = ""
            } else {
                // The bar's text is set even when searchText is null or blank; only the search
                // itself is skipped in those cases.
                mainActivity.binding.searchBar.setText(searchText)
                // The search view is hidden both when fully open and while it is still opening.
                if (mainActivity.binding.searchView.currentTransitionState == SearchView.TransitionState.SHOWN || mainActivity.binding.searchView.currentTransitionState == SearchView.TransitionState.SHOWING) {
                    mainActivity.binding.searchView.hide()
                }

                if (!(searchText.isNullOrBlank())) {
                    mainActivity.viewModel.search(searchText)
                    // The first search is recorded once, in App and in preferences; later queries
                    // skip the write.
                    if (!App.isFirstSearch) {
                        App.isFirstSearch = true
                        App.sharedPrefs.edit { putBoolean("searched", true) }
                    }

                    // Launched in lifecycleScope, so the block is cancelled if the activity is
                    // destroyed first.
                    mainActivity.lifecycleScope.launch(block = RecordBatchDeleter(searchText))
                }
            }

            // Reached on every path, whether clearing or searching, so the pager always returns to
            // its first page.
            val navHostFragment: NavHostFragment =
                mainActivity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
            val mainFragment = navHostFragment.childFragmentManager.fragments[0] as MainFragment
            mainFragment.binding.viewPager.currentItem = 0
        }
    }
}
