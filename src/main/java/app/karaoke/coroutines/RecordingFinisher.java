/*
 * Finishes one FFmpeg conversion run. On a zero return code the output in the recordings folder
 * gets its final name. On 255 the target file is deleted and nothing more happens. On any other
 * code an error report is sent, and the artifact is then either kept with a low-space warning or
 * deleted with a follow-up task. Except after 255, any recordings still in the pending list are
 * passed back to the owner's convertRecordings, so conversions run one after another through these
 * callbacks.
 */
package app.karaoke.coroutines;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import retrofit2.Retrofit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.garlaza.karaokepro.App;
import com.garlaza.karaokepro.Wk;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.util.ArrayList;

/**
 * The FFmpeg session callback of one conversion of Wk; the untyped fields are cast back to the
 * constructor's types.
 */
public final class RecordingFinisher implements FFmpegSessionCompleteCallback {

    public final Object target;
    public final Object artifact;
    public final String fileName;
    public final Object pending;
    public final Object owner;

    public RecordingFinisher(String fileName, File target, File artifact, ArrayList pending, Wk owner) {
        this.fileName = fileName;
        this.target = target;
        this.artifact = artifact;
        this.pending = pending;
        this.owner = owner;
    }

    @Override
    public final void apply(FFmpegSession result) {
        String fileName = this.fileName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "$tmmAudioOutputFilename");
        File target = (File) this.target;
        File artifact = (File) this.artifact;
        ArrayList pending = (ArrayList) this.pending;
        Wk owner = (Wk) this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        FFmpegKitConfig.nativeFFmpegCancel(0L);
        ReturnCode returnCode = result.getReturnCode();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(returnCode, "getReturnCode(...)");
        int code = returnCode.getValue();
        if (code == 0) {
            File tempFile = new File(core.AppContext.get().getFilesDir(), "recordings/".concat(fileName));
            // The final name drops the marker, so take._.wav becomes take.wav; a name without ._.
            // is unchanged, and renameTo's result is not checked.
            String finalName = kotlin.text.StringsKt.replace(fileName, "._.", ".", false);
            tempFile.renameTo(new File(core.AppContext.get().getFilesDir(), "recordings/".concat(finalName)));
        } else {
            // 255 means the session was cancelled
            if (code == 255) {
                // The early return also skips the pending list below, so a cancelled run ends the
                // chain.
                target.delete();
                return;
            }
            Retrofit.Builder clientBuilder = new Retrofit.Builder();
            PlaylistSyncer playlistSyncer = App.preferenceHelper;
            // The report goes to the base URL from PlaylistSyncer, with a client built fresh for
            // each failure.
            clientBuilder.baseUrl(PlaylistSyncer.getBaseUrl());
            Object service = clientBuilder.build().create(api.ErrorReportApi.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "create(...)");
            api.ErrorReportApi errorApi = (api.ErrorReportApi) service;
            // Builds a report with the file name, its length, the usable space and the return
            // code, sent URL-encoded as a query parameter.
            String report = artifact.getName() + " lenByte:" + artifact.length() + " ConByte:" + artifact.getUsableSpace() + " Lỗi code:" + ((Object) returnCode);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(report, "text");
            try {
                // The call is queued asynchronously, and any exception while building or queuing
                // it is swallowed, so a failed report never stops the cleanup below.
                errorApi.report("/karaokepro/ktloi.php?l=".concat(android.net.Uri.encode(report))).enqueue(new net.ResponseCallback(3));
            } catch (Exception unused) {
            }
            // 1048576 bytes is 1 MiB. Below that the artifact is kept and only a low-space notice
            // is shown; otherwise it is deleted and RecordingFailureTask runs on the IO
            // dispatcher.
            if (artifact.getUsableSpace() < 1048576L) {
                alerts.StorageNotifier.notifyLowSpace();
            } else {
                artifact.delete();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingFailureTask(artifact, null));
            }
        }
        if (!pending.isEmpty() && code != 255) {
            owner.convertRecordings(pending);
        }
    }
}
