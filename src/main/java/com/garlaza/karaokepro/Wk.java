package com.garlaza.karaokepro;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.karaoke.coroutines.AudioFileFilter;
import app.karaoke.coroutines.DeleteSongFileTask;
import app.karaoke.coroutines.PlaylistSyncer;
import app.karaoke.coroutines.RecordingFinisher;

import api.ErrorReportApi;

import core.AppContext;


import android.content.Context;
import android.net.Uri;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.arthenica.ffmpegkit.FFmpegKit;
import retrofit2.Retrofit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import callbacks.ReportCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

import sorting.FileOrder;

import storage.StorageHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Background job that trims the wav_cache directory, moves some recordings into it, then converts
 * the remaining recordings to AAC one at a time.
 */
public final class Wk extends Worker {
    public final Context appContext;

    public Wk(Context context, WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
        appContext = context;
    }

    /**
     * Handles the first file in the list and passes the rest on, either by recursing here or
     * through RecordingFinisher once conversion ends. An empty list ends the chain.
     */
    public final void convertRecordings(ArrayList<File> arrayList) {
        if (arrayList.isEmpty()) {
            return;
        }
        // The head file is the conversion source; originalFiles is a copy of the list without it,
        // so the caller's list is never changed.
        final File targetWrapper = (File) arrayList.get(0);
        final ArrayList originalFiles = (ArrayList) CollectionsKt.toMutableList(arrayList);
        if (!originalFiles.isEmpty()) {
            originalFiles.remove(0);
        }
        // Files under 200,000 bytes are deleted on the IO dispatcher instead of converted, and the
        // chain goes straight on to the next file.
        if (targetWrapper.length() < 200000) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteSongFileTask(targetWrapper, null));
            if (!originalFiles.isEmpty()) {
                convertRecordings(originalFiles);
            }
            return;
        }
        String name = targetWrapper.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The output takes the source's base name with the "._.m4a" of an unfinished conversion,
        // so "song.wav" becomes recordings/song._.m4a (renamed to song.m4a by RecordingFinisher).
        String absolutePath = StringsKt.removeSuffix(name, ".wav").concat("._.m4a");
        final File absolutePath2 = new File(getApplicationContext().getFilesDir(), "recordings/" + absolutePath);

        // An earlier output with the same name is removed so that it is replaced rather than
        // appended to.
        if (absolutePath2.exists()) {
            absolutePath2.delete();
        }
        // Below 100 MiB (104,857,600 bytes) free, the low-storage handler is warned, but
        // conversion still goes ahead.
        if (targetWrapper.getUsableSpace() < 104857600) {
            StorageHelper.onLowStorage();
        }
        // The job stops when free space is under a tenth of the source size, for example under 5
        // MB for a 50 MB file. The rest of the list is not processed in that case.
        if (targetWrapper.getUsableSpace() < targetWrapper.length() / 10) {
            return;
        }
        // The -y flag lets the encoder overwrite the output. The options set AAC audio at 128
        // kbit/s. Each argument is passed whole, so a path may hold spaces.
        String[] arguments = {"-hide_banner", "-nostats", "-y", "-i", targetWrapper.getPath(), "-c:a", "aac", "-b:a", "128k", absolutePath2.getPath()};
        RecordingFinisher activityListener = new RecordingFinisher(absolutePath, absolutePath2, targetWrapper, originalFiles, this);
        try {
            // lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            FFmpegKit.executeWithArgumentsAsync(arguments, activityListener, null, null);
        } catch (IOException e) {
            String message = e.getMessage();

            // A full disk (ENOSPC) and every other IOException are both reported to the server,
            // each with its own label, the file size and the free space.
            if (message != null && StringsKt.contains(message, "ENOSPC", false)) {
                Retrofit.Builder builder = new Retrofit.Builder();
                PlaylistSyncer syncer = App.preferenceHelper;
                builder.baseUrl(PlaylistSyncer.getBaseUrl());
                Object created = builder.build().create(ErrorReportApi.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                ErrorReportApi service = (ErrorReportApi) created;
                String text = targetWrapper.getName() + " lenByte:" + targetWrapper.length() + " ConByte:" + targetWrapper.getUsableSpace() + " Lỗi: IOException ENOSPC";
                Intrinsics.checkNotNullParameter(text, "text");

                try {
                    // The text is URL-encoded, so a file name with reserved characters stays whole.
                    service.report("/app/report.php?l=".concat(Uri.encode(text))).enqueue(new ReportCallback(3));
                } catch (Exception ignored) {
                    // a failed report is dropped
                }
            } else {
                Retrofit.Builder builder = new Retrofit.Builder();
                PlaylistSyncer syncer = App.preferenceHelper;
                builder.baseUrl(PlaylistSyncer.getBaseUrl());
                Object created = builder.build().create(ErrorReportApi.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                ErrorReportApi service = (ErrorReportApi) created;
                String text = targetWrapper.getName() + " lenByte:" + targetWrapper.length() + " ConByte:" + targetWrapper.getUsableSpace() + " Lỗi: IOException Khác";
                Intrinsics.checkNotNullParameter(text, "text");

                try {
                    service.report("/app/report.php?l=".concat(Uri.encode(text))).enqueue(new ReportCallback(3));
                } catch (Exception ignored) {
                    // a failed report is dropped
                }
            }
        }
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // Pass 1 prunes wav_cache. The directory is created if it is absent, and in that case
        // nothing is pruned.
        File cacheDir = new File(AppContext.get().getCacheDir(), "wav_cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        } else {
            long usableSpace = cacheDir.getUsableSpace();
            cacheDir.getTotalSpace();
            File[] listFiles = cacheDir.listFiles();
            if (listFiles != null) {
                long limit = 0L;
                long cacheSize = 0L;
                for (File file2 : listFiles) {
                    cacheSize += file2.length();
                }
                // the cache may take up to half of the space it could use
                long available = usableSpace + cacheSize;
                if (available < 2147483648L) {
                    available /= 2;
                    limit = available >= 0 ? available : 0L;
                } else {
                    limit = available / 2;
                }
                File[] listFiles2 = listFiles;
                if (listFiles2.length != 0) {
                    listFiles2 = Arrays.copyOf(listFiles2, listFiles2.length);
                    Intrinsics.checkNotNullExpressionValue(listFiles2, "copyOf(...)");
                    if (listFiles2.length > 1) {
                        // Files are visited in FileOrder(2) order. Pruning stops at the first file
                        // that is neither older than 30 days nor over the limit, so files later in
                        // that order are kept.
                        Arrays.sort(listFiles2, new FileOrder(2));
                    }
                }
                for (File file : ArraysKt.asList(listFiles2)) {
                    // 2,592,000,000 ms is 30 days. Such files are deleted whatever the size, and
                    // the total only drops when the delete succeeds.
                    if (System.currentTimeMillis() - file.lastModified() > 2592000000L) {
                        long length = file.length();
                        if (file.delete()) {
                            cacheSize -= length;
                        }
                    } else if (cacheSize > limit) {
                        // Here the total is reduced even when the delete fails, so a file that
                        // could not be removed still counts as freed.
                        cacheSize -= file.length();
                        file.delete();
                    } else {
                        break;
                    }
                }
            }
        }
        // The directory is checked again because pass 1 may have left it missing.
        final File cacheDir2 = new File(AppContext.get().getCacheDir(), "wav_cache");
        if (!cacheDir2.exists()) {
            cacheDir2.mkdirs();
        }
        File[] listFiles3 = new File(AppContext.get().getFilesDir(), "recordings").listFiles(new AudioFileFilter(1));
        ArrayList<File> list;
        if (listFiles3 != null) {
            list = ArraysKt.toCollection(listFiles3, new ArrayList<File>());
        } else {
            list = null;
        }
        if (list != null && !list.isEmpty()) {
            long currentTimeMillis = System.currentTimeMillis();
            Iterator<File> it = list.iterator();
            while (it.hasNext()) {
                final File absolutePath = it.next();
                // only recordings over 100 MB or not newer than now are moved into the cache
                if (absolutePath.length() <= 104857600 && currentTimeMillis - absolutePath.lastModified() <= ((long) 0)) {
                    continue;
                }
                if (absolutePath.exists()) {
                    final File file3 = new File(cacheDir2, absolutePath.getName());
                    // A failed rename leaves the file in place, and it is not retried.
                    absolutePath.renameTo(file3);
                }
            }
        }
        final File[] listFiles4 = new File(this.appContext.getFilesDir(), "recordings").listFiles(new AudioFileFilter(0));
        ArrayList<File> arrayList = null;
        if (listFiles4 != null) {
            arrayList = ArraysKt.toCollection(listFiles4, new ArrayList<File>());
        }
        if (arrayList != null && !arrayList.isEmpty()) {
            if (arrayList.size() > 1) {
                // Files are converted in FileOrder(1) order.
                Collections.sort(arrayList, new FileOrder(1));
            }
            convertRecordings(arrayList);
        }
        // The result is always success, even when conversions were skipped or failed.
        return ListenableWorker.Result.success();
    }
}
