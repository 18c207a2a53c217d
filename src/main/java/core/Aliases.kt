// The names MainActivity imports for main-screen classes that stand in the tree under other names.
package core

/** Loads the banner after the first layout pass. */
typealias AdContainerLayoutListener = app.karaoke.coroutines.AdBannerLayoutListener

/** Hears when the ads SDK has started. */
typealias AdsInitializationListener = app.karaoke.coroutines.AdsInitListener

/** Kind 0 opens the settings screen, kind 1 clears the search. */
typealias ButtonClickListener = app.karaoke.coroutines.MainToolbarClickListener

/** The consent manager: consent request, then whether ads may be requested. */
typealias GoogleMobileAdsConsentManager = app.karaoke.coroutines.ConsentHolder

/** Kind 0 hears the consent result, kinds 1 and 2 the speech recognizer's result. */
typealias MainActivityCallback = app.karaoke.coroutines.SpeechResultHandler

/** The main screen's view model, shared with the pages of the pager. */
typealias MainViewModel = app.karaoke.coroutines.LibraryViewModel

/** Kind 0 serves MainActivity: on a regained network it retries the search and runs the syncs. */
typealias NetworkStateCallback = app.karaoke.coroutines.NetworkMonitor

/** Launches the in-app review flow once the review request is complete. */
typealias ReviewFlowCompleteListener = app.karaoke.coroutines.ReviewFlowLauncher

/** Kind 8 plays the search bar's start-up animation. */
typealias SearchBarRunnable = app.karaoke.coroutines.TaskRunnable

/** The search view's rows: search history and suggestions. */
typealias SearchHistoryAdapter = app.karaoke.coroutines.ItemAdapter
