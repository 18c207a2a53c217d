package play

import app.karaoke.coroutines.ClickActionListener
import app.karaoke.coroutines.MediaStateReceiver
import app.karaoke.coroutines.PlayActivityClickListener
import app.karaoke.coroutines.PlayActivityProvider
import app.karaoke.coroutines.PlayDialogDismissListener
import app.karaoke.coroutines.PlayDialogShowListener
import app.karaoke.coroutines.PlayMenuListener
import app.karaoke.coroutines.RecordingState
import app.karaoke.coroutines.RecordingViewModel
import app.karaoke.coroutines.SliderValueListener
import app.karaoke.coroutines.StopDialogClickListener
import app.karaoke.coroutines.TaskRunnable
import app.karaoke.coroutines.ViewClickListener
import app.karaoke.coroutines.VocalMonitorFragment
import com.garlaza.karaokepro.PlayActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

// The sing screen's names for the classes that do the work (each class serves several kinds).

typealias PlayViewModel = RecordingViewModel

typealias RecordState = RecordingState

typealias VocalMonitorDialogFragment = VocalMonitorFragment

fun ActivityProvider(activity: PlayActivity, kind: Int) = PlayActivityProvider(activity, kind)

fun HeadsetReceiver(type: Int, activity: PlayActivity) = MediaStateReceiver(type, activity)

fun PlayClickListener(activity: PlayActivity, kind: Int) = PlayActivityClickListener(activity, kind)

fun DelayedAction(kind: Int, target: Any) = TaskRunnable(kind, target)

fun SheetShowListener(activity: PlayActivity, task: TaskRunnable) = PlayDialogShowListener(activity, task)

fun SheetDismissListener(activity: PlayActivity, task: TaskRunnable) = PlayDialogDismissListener(activity, task)

fun SheetCloseListener(dialog: BottomSheetDialog, kind: Int, activity: PlayActivity) = ClickActionListener(dialog, kind, activity)

fun SheetConfirmListener(dialog: BottomSheetDialog, activity: PlayActivity, isDirectPlay: Boolean) = StopDialogClickListener(dialog, activity, isDirectPlay)

fun MenuClickListener(kind: Int, activity: PlayActivity) = PlayMenuListener(kind, activity)

fun SliderChangeListener(activity: PlayActivity, kind: Int) = SliderValueListener(activity, kind)

fun HideOnClickListener(kind: Int, target: Any) = ViewClickListener(kind, target)
