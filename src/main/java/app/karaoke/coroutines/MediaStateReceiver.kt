/*
 * Routes each broadcast this receiver gets to one of nine handlers picked by the type fixed at
 * construction, casting target to the object that handler needs, so a type paired with the wrong
 * target throws ClassCastException on the first broadcast. Type 0 works on a PlayActivity: it
 * adjusts media volume, mic state and any running recording when a headset is plugged or audio
 * becomes noisy, sharing the remembered headphone volume with App and shared preferences. Type 1
 * fans a broadcast out to the receivers held in a RequestParams. Types 2, 3 and 6 turn actions or
 * network state into flags and codes on their target, and the rest call straight into it.
 */
package app.karaoke.coroutines

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

import broadcast.RequestParams
import com.google.android.gms.internal.ads.Hm
import com.google.android.gms.internal.ads.Pd
import com.google.android.gms.internal.ads.R5
import com.google.android.gms.internal.ads.RE
import com.google.android.gms.internal.ads.Yl
import com.google.android.gms.internal.ads.bo
import com.google.android.gms.internal.ads.dc
import com.google.android.gms.internal.ads.o5
import com.google.android.gms.internal.ads.rq
import com.google.android.gms.internal.ads.wl
import com.garlaza.karaokepro.App
import com.garlaza.karaokepro.PlayActivity
import device.IntentUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.ArrayList
import java.util.Objects
import java.util.WeakHashMap

class MediaStateReceiver(
    val type: Int,
    val target: Any?,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (this.type) {
            0 -> {
                val activityPlay = target as PlayActivity
                val action = intent.getAction()
                val isHeadsetPlug = action == "android.intent.action.HEADSET_PLUG"
                if (isHeadsetPlug) {
                    val state = intent.getIntExtra("state", -1)

                    // Only state 1 runs the volume step; a missing extra reads as -1 and, like 0,
                    // counts as unplugged below.
                    if (state == 1) { // headphone plugged
                        // -1 means no headphone volume is stored yet, so the first plug raises
                        // stream 3 to at least 60 percent of its maximum and keeps the result:
                        // with a maximum of 15, 0.6 * 15 gives 9, so a current 5 is set to 9 and 9
                        // is kept, while a current 12 is left alone and 12 is kept.
                        if (App.lastHeadphoneMediaVolume == -1) {
                            val am =
                                activityPlay.getSystemService("audio") as AudioManager
                            val percentage: Float = 0.6f
                            val maxVolume = am.getStreamMaxVolume(3)
                            val highVoice: Int =
                                (percentage * maxVolume).toInt()
                            val currentVolume = am.getStreamVolume(3)
                            if (currentVolume < highVoice) {
                                App.lastHeadphoneMediaVolume =
                                    highVoice
                                am.setStreamVolume(
                                    3,
                                    highVoice,
                                    8
                                )
                            } else {
                                App.lastHeadphoneMediaVolume =
                                    currentVolume
                            }
                            // apply writes the kept value in the background, so this callback does
                            // not wait on storage.
                            App.getSharedPrefs()
                                .edit().putInt(
                                    "LASTHEADPHONEMEDIAVOLUME",
                                    App.lastHeadphoneMediaVolume
                                ).apply()
                        } else {
                            // Later plugs only raise the volume back to the stored level; a louder
                            // current volume is left alone and the stored level does not change.
                            val am =
                                activityPlay.getSystemService("audio") as AudioManager
                            val currentVolume = am.getStreamVolume(3)
                            if (currentVolume < App.lastHeadphoneMediaVolume) {
                                am.setStreamVolume(
                                    3,
                                    App.lastHeadphoneMediaVolume,
                                    8
                                )
                            }
                        }
                        // Reading value builds the lazy dialog on first use; the overlay is
                        // changed only while that sheet is showing.
                        if ((activityPlay.unusedLazyDialog.value as BottomSheetDialog).isShowing) {
                            activityPlay.overlayView?.visibility = 8
                        }
                    }
                    // connected is true only for state 1, so an unplug and a missing state both
                    // report false.
                    val connected = state == 1
                    // While resumed is true this broadcast only clears it, skipping the mic update
                    // once; otherwise monitoring is switched on and the mic state follows the plug
                    // state.
                    if (!activityPlay.resumed) {
                        activityPlay.viewModel.vocalMonitor.isMonitoring = true
                        activityPlay.updateMicState(
                            connected
                        )
                    } else {
                        activityPlay.resumed = false
                    }
                    // The open vocal monitor dialog, if any, gets the plug state and the
                    // monitoring flag as it stands after the step above.
                    val vocalFragment = activityPlay.vocalMonitorDialogFragment
                    if (vocalFragment != null) {
                        vocalFragment.setVocalState(
                            connected,
                            activityPlay.viewModel.vocalMonitor.isMonitoring
                        )
                    }
                    // Any plug change, in or out, ends a running recording and pauses the player
                    // when one is attached.
                    if (activityPlay.viewModel.state == RecordingState.RECORDING) {
                        activityPlay.stopRecording(false)
                        val playerBridge = activityPlay.playerBridge
                        if (playerBridge != null) {
                            playerBridge.pause()
                        }
                    }
                } else if (action == "android.media.AUDIO_BECOMING_NOISY") {
                    // Audio becoming noisy ends a running recording the same way and always
                    // reports the mic as disconnected, leaving volume untouched.
                    if (activityPlay.viewModel.state == RecordingState.RECORDING) {
                        activityPlay.stopRecording(false)
                        val playerBridge = activityPlay.playerBridge
                        if (playerBridge != null) {
                            playerBridge.pause()
                        }
                    }
                    activityPlay.updateMicState(false)
                }
            }

            1 -> {
                val requestParams = target as RequestParams
                // The lock is held while matching and dispatching, so other code synchronizing on
                // requestParams waits until every matched receiver has run.
                synchronized(requestParams) {
                    // Matches are copied out first, so a receiver whose onReceive changes the map
                    // does not disturb the loop over its entries; each matching receiver runs
                    // once, on this thread, with the same context and intent.
                    val receivers = ArrayList<BroadcastReceiver>()
                    for (entry in (requestParams.receivers as WeakHashMap<*, *>).entries) {
                        if ((entry.value as IntentFilter).hasAction(intent.getAction())) {
                            receivers.add(entry.key as BroadcastReceiver)
                        }
                    }
                    for (receiver in receivers) {
                        receiver.onReceive(context, intent)
                    }
                }
            }

            2 -> {
                val receiver = target as IntentUtils
                // USER_PRESENT sets the flag and SCREEN_OFF clears it; any other action leaves it
                // as it is.
                val isUserPresent = Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")
                if (isUserPresent) {
                    receiver.userPresent = true
                } else if ("android.intent.action.SCREEN_OFF" == intent.getAction()) {
                    receiver.userPresent = false
                }
            }

            3 -> {
                val tracker = target as Y0.a_2
                // tracker.g picks the action set: 0 for power and charging actions, 1 for battery
                // low and okay, any other value for storage low and ok.
                when (tracker.g) {
                    0 -> {
                        // A null action returns before logging; a non-null action matching none of
                        // the names below is logged and otherwise ignored.
                        val action = intent.getAction() ?: return
                        androidx.work.Logger.get().debug(Y0.b_2.a, "Received $action")
                        // Connected or charging passes true to b, disconnected or discharging
                        // passes false.
                        when (action) {
                            "android.intent.action.ACTION_POWER_DISCONNECTED" -> tracker.b(false)
                            "android.os.action.DISCHARGING" -> tracker.b(false)
                            "android.os.action.CHARGING" -> tracker.b(true)
                            "android.intent.action.ACTION_POWER_CONNECTED" -> tracker.b(true)
                        }
                    }

                    1 -> {
                        intent.getAction() ?: return
                        androidx.work.Logger.get().debug(Y0.c_2.a, "Received ${intent.getAction()}")
                        when (intent.getAction()) {
                            "android.intent.action.BATTERY_LOW" -> tracker.b(false)
                            "android.intent.action.BATTERY_OKAY" -> tracker.b(true)
                        }
                    }

                    else -> {
                        intent.getAction() ?: return
                        androidx.work.Logger.get().debug(Y0.i.a, "Received ${intent.getAction()}")
                        when (intent.getAction()) {
                            "android.intent.action.DEVICE_STORAGE_LOW" -> tracker.b(false)
                            "android.intent.action.DEVICE_STORAGE_OK" -> tracker.b(true)
                        }
                    }
                }
            }

            4 -> {
                (target as o5).c()
            }

            5 -> {
                (target as R5).c(3)
            }

            6 -> {
                // networkState is 0 when there is no ConnectivityManager or reading the active
                // network throws SecurityException, 1 when there is no active network or it is not
                // connected, and otherwise a code taken from its type and subtype.
                val connectivityManager =
                    context.getSystemService("connectivity") as ConnectivityManager?
                val networkState =
                    if (connectivityManager == null) 0 else {
                        try {
                            val networkInfo = connectivityManager.activeNetworkInfo
                            if (networkInfo == null || !networkInfo.isConnected) {
                                1
                            } else {
                                when (networkInfo.type) {
                                    1 -> 2
                                    6 -> 5
                                    9 -> 7
                                    // Types 0, 4 and 5 are graded by subtype: subtype 13 gives 5,
                                    // subtype 1 or 2 gives 3, and subtype 20 gives 9 only when
                                    // bo.a is at least 29, else 0; an unlisted subtype gives 6 and
                                    // an unlisted type gives 8.
                                    0, 4, 5 -> when (networkInfo.subtype) {
                                        1, 2 -> 3
                                        20 -> (if (bo.a >= 29) 9 else 0)
                                        3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                        13 -> 5
                                        18 -> 2
                                        else -> 6
                                    }

                                    else -> 8
                                }
                            }
                        } catch (e: SecurityException) {
                            0
                        }
                    }
                val sdkInt = bo.a
                val yl = target as Yl
                // Only code 5 with bo.a of at least 31 takes the telephony path: a callback built
                // from yl is registered on the main executor and removed at once, and any
                // RuntimeException there, including the NullPointerException thrown when there is
                // no TelephonyManager, falls back to passing 5 to Yl.g.
                if (sdkInt >= 31 && networkState == 5) {
                    try {
                        val telephonyManager =
                            context.getSystemService("phone") as TelephonyManager?
                                ?: throw NullPointerException()
                        val callback = wl(yl)
                        telephonyManager.registerTelephonyCallback(context.mainExecutor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e2: RuntimeException) {
                        Yl.g(yl, 5)
                    }
                } else {
                    Yl.g(yl, networkState)
                }
            }

            7 -> {
                // isInitialStickyBroadcast is true for the sticky value delivered at registration,
                // so only broadcasts sent after registering reach dc.i.
                if (!isInitialStickyBroadcast) {
                    val dcVar = target as dc
                    dcVar.i(RE.c(context, intent, dcVar.v as Hm, dcVar.u as rq))
                }
            }

            else -> {
                val pd = target as Pd
                pd.i()
            }
        }
    }
}
