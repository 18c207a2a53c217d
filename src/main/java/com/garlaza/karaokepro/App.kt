package com.garlaza.karaokepro

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred

import app.karaoke.coroutines.PlaylistSyncer
import app.karaoke.coroutines.RecordingLifecycleObserver

import app.history.PlayHistory
import app.history.VideoItem

import androidx.core.os.LocaleListCompat

import com.google.android.gms.ads.MobileAds

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager

import androidx.lifecycle.ProcessLifecycleOwner

import com.garlaza.karaokepro.database.KaraokeRepository

import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import androidx.preference.PreferenceManager

class App : Application() {

	companion object {

		var inBackground = false

		@JvmField
		var isFirstSearch = false

		@JvmField
		var lastAdClickTime: Long = 0

		var adsEnabled = false

		@JvmField
		var appRated = false

		var isHighFps = false

		@JvmField
		var lastAppRatingTime: Long = 0

		var lastAppRatingInlineTime: Long = 0

		var initialized = false

		lateinit var playerConfig: Deferred<List<VideoItem>>

		lateinit var backupPlayerConfig: Deferred<List<PlayHistory>>

		// The start-up loads write these two; PlaylistSyncer awaits them under the names below.
		val initItemsDeferred get() = playerConfig

		val initLastItemDeferred get() = backupPlayerConfig

		var isForeground = false

		@JvmField
		var isNetworkAvailable = false

		lateinit var instance: App

		lateinit var baseUrl: String

		lateinit var preferences: SharedPreferences

		// Read as sp (PlaylistSyncer) and sharedPrefs (repository, MainActivity): the same file.
		val sp get() = preferences

		val sharedPrefs get() = preferences

		@JvmField
		val preferenceHelper = PlaylistSyncer

		// PlaylistSyncer, as the rating listener reads it
		@JvmField
		val companion = PlaylistSyncer

		@JvmField
		var locale = Locale.getDefault()

		var recentItems: List<VideoItem> = emptyList()

		val appScope = CoroutineScope(Dispatchers.IO)

		@JvmField
		var userId = ""

		var karaokeMode = "karaoke"

		@JvmField
		var selectedSong = VideoItem(videoId = "")

		@JvmField
		var pendingSong = VideoItem(videoId = "")

		@JvmField
		var targetFps = 60f

		@JvmField
		var speedRatio = -1f

		var audioEnabled = true
			// The sing screen sets this when a song ends; the review check (MainActivity.onResume)
			// reads that under adsEnabled, which nothing else sets.
			set(value) { field = value; adsEnabled = value }

		var lastHeadphoneMediaVolume = -1

		@JvmField
		var lastAppRating = -1f

		var hasLargeStorage = true

		// The sing screen's names: a take was saved (the recordings page reloads), the last
		// interstitial (the same 15-minute cap as lastAdClickTime), the headphone level, the player
		// volume (the slider value kept in targetFps), the video opened without an extra, and the
		// preferences.
		@JvmField
		var recordingsChanged = false

		val lastAdShownAt get() = lastAdClickTime

		var headphoneVolume
			get() = lastHeadphoneMediaVolume
			set(value) { lastHeadphoneMediaVolume = value }

		@JvmField
		var needsRefresh = false

		val micVolume get() = targetFps

		val defaultVideoItem get() = pendingSong

		@JvmName("preferencesOf")
		fun getSharedPrefs(): SharedPreferences = preferences

		// Set when the app goes to the background (RecordingLifecycleObserver.onStop); read and
		// cleared on resume by MainActivity (review prompt) and WatchActivity.
		@JvmField
		var debugMode = false
	}

	override fun onCreate() {
		super.onCreate()
		instance = this
		// The native library must be loaded before any external function below is called;
		// nBaseUrl, nHotUrl and nInit all resolve against it.
		System.loadLibrary("PlayerE")
		KaraokeRepository.getInstance(this)
		// Preferences are opened before anything reads them: the default preferences (PreferenceManager) of this
		// context.
		preferences = PreferenceManager.getDefaultSharedPreferences(this)
		karaokeMode = preferenceHelper.getSharedPrefs().getString("karaoke", getString(R.string.karaoke))!!
		locale = LocaleListCompat.forLanguageTags(preferenceHelper.getSharedPrefs().getString("current_lan", null)).get(0) ?: Locale.getDefault()
		appScope.launch { preferenceHelper.syncPlaylistsWithServer() }
		baseUrl = nBaseUrl()
		// return value is not used
		nHotUrl()
		val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
		// getProperty returns null when the device does not report a value, so 48000 Hz and 480
		// frames serve as defaults; toInt throws if a reported value is not numeric.
		val sampleRate = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE) ?: "48000"
		val framesPerBuffer = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER) ?: "480"
		nInit(sampleRate.toInt(), framesPerBuffer.toInt(), cacheDir.absolutePath)
		MobileAds.initialize(this)
		// Ad audio plays at 1% of the app volume so it does not drown out karaoke playback.
		MobileAds.setAppVolume(0.01f)
		val usid = preferenceHelper.getSharedPrefs().getString("uid", null)
		// A stored uid marks a returning install. On the first launch after the uid exists,
		// "searched" is absent, so isFirstSearch is true once and the key is then written.
		if (usid != null) {
			App.userId = usid
			if (!preferenceHelper.getSharedPrefs().contains("searched")) {
				isFirstSearch = true
				preferenceHelper.getSharedPrefs().edit().putBoolean("searched", true).apply()
			} else {
				isFirstSearch = preferenceHelper.getSharedPrefs().getBoolean("searched", false)
			}
		} else {
			// A new id is a UUID without dashes, 32 hex characters, saved together with its
			// creation time.
			App.userId = UUID.randomUUID().toString().replace("-", "")
			isFirstSearch = false
			preferenceHelper.getSharedPrefs().edit().putString("uid", App.userId).apply()
			preferenceHelper.getSharedPrefs().edit().putLong("UIDTIME", System.currentTimeMillis()).apply()
			preferenceHelper.getSharedPrefs().edit().putBoolean("searched", false).apply()
		}
		lastHeadphoneMediaVolume = preferenceHelper.getSharedPrefs().getInt("LASTHEADPHONEMEDIAVOLUME", -1)
		lastAdClickTime = preferenceHelper.getSharedPrefs().getLong("LASTADCLICK", 0L)
		lastAppRatingInlineTime = preferenceHelper.getSharedPrefs().getLong("LASTAPPRATINGINLINE", 0L)
		lastAppRating = preferenceHelper.getSharedPrefs().getFloat("LASTAPPRATING", -1f)
		lastAppRatingTime = preferenceHelper.getSharedPrefs().getLong("LASTAPPRATINGTIME", 0L)
		// A negative rating means none was ever stored (default -1), which counts as rated just
		// like a rating of 4 or more.
		if (lastAppRating >= 4f || lastAppRating < 0f) appRated = true
		ProcessLifecycleOwner.get().lifecycle.addObserver(RecordingLifecycleObserver())
		// more than 16 GiB
		hasLargeStorage = filesDir.totalSpace > 17_179_869_184L
	}

	override fun onTerminate() {
		super.onTerminate()
		// Cancels every coroutine launched on appScope, including the playlist sync.
		appScope.cancel()
	}

	private external fun nBaseUrl(): String

	private external fun nHotUrl(): String

	private external fun nInit(sampleRate: Int, framesPerBuffer: Int, cachePath: String): Unit
}
