/*
 * Ties recording work to a lifecycle. On start it cancels running FFmpeg sessions and deletes the
 * recordings files that the kind-2 AudioFileFilter accepts. On stop it enqueues a one-time work
 * request for the Wk class and sets App.debugMode. The create, resume, pause and destroy callbacks
 * do nothing.
 */
package app.karaoke.coroutines;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.garlaza.karaokepro.App;
import com.garlaza.karaokepro.Wk;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        FFmpegKit.cancel();
        // listFiles returns null when the folder is missing or unreadable, so the null check keeps
        // a first start without recordings from failing.
        File[] listFiles = new File(App.instance.getFilesDir(), "recordings").listFiles(new AudioFileFilter(2));
        if (listFiles != null) {
            for (File file : listFiles) {
                file.delete();
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        LinkedHashSet set = new LinkedHashSet<>();
        Set triggers = CollectionsKt.toSet(set);
        // The constraints carry no trigger URIs and use -1 for both trigger delays. No network is
        // required (NOT_REQUIRED, the 1 of the compiled code).
        Constraints constraints = new Constraints(NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, triggers);
        // Schedule the worker that processes pending recordings
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(Wk.class);
        builder.setConstraints(constraints);
        androidx.work.WorkRequest request = builder.build();
        Context context = App.instance;
        Intrinsics.checkNotNullParameter(context, "context");
        // enqueue adds a new request on every stop rather than replacing an earlier one; the four
        // false flags add no charging, idle, battery or storage requirement.
        WorkManager.getInstance(context).enqueue(request);
        App.debugMode = true;
    }
}
