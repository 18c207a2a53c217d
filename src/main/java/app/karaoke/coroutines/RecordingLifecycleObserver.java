package app.karaoke.coroutines;

import android.content.Context;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.garlaza.karaokepro.App;
import com.garlaza.karaokepro.Wk;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RecordingLifecycleObserver implements androidx.lifecycle.e_2 {
    @Override
    public final void a(androidx.lifecycle.u_2 owner) {
    }

    @Override
    public final void c(androidx.lifecycle.u_2 owner) {
    }

    @Override
    public final void f(androidx.lifecycle.u_2 owner) {
    }

    @Override
    public final void onDestroy(androidx.lifecycle.u_2 owner) {
    }

    @Override
    public final void onStart(androidx.lifecycle.u_2 owner) {
        FFmpegKitConfig.nativeFFmpegCancel(0L);
        // On start, any running FFmpeg work is cancelled and files in "recordings" that match the
        // filter are removed. A null listing (missing directory) is skipped.
        File[] listFiles = new File(util.AppContextHolder.getContext().getFilesDir(), "recordings").listFiles(new RecordingFileFilter(2));
        if (listFiles != null) {
            for (File file : listFiles) {
                file.delete();
            }
        }
    }

    @Override
    public final void onStop(androidx.lifecycle.u_2 owner) {
        Object companion = workutils.NetworkRequestCompat.Companion;
        LinkedHashSet set = new LinkedHashSet<>();
        workutils.NetworkRequestCompat networkRequest = new workutils.NetworkRequestCompat(null);
        Set triggers = collections.CollectionUtils.toSet(set);
        // The constraints carry no trigger URIs and use -1 for both trigger delays. The meaning of
        // the 1 argument is not shown here.
        work.Constraints constraints = new work.Constraints(networkRequest, 1, false, false, false, false, -1L, -1L, triggers);
        // Schedule the worker that processes pending recordings
        requests.OneTimeRequestBuilder builder = new requests.OneTimeRequestBuilder(Wk.class);
        ((model.WorkSpec) builder.workSpec).constraints = constraints;
        // A one-time request for Wk is enqueued each time the owner stops, so recordings are
        // processed after the UI leaves.
        work.WorkRequest request = builder.build();
        Context context = util.AppContextHolder.getContext();
        intrinsics.Objects2.checkNotNullParameter(context, "context");
        workmanager.WorkManagerImpl.getInstance(context).enqueue(request);
        App.debugMode = true;
    }
}
