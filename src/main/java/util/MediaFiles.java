package util;

import android.media.MediaMetadataRetriever;

import com.garlaza.karaokepro.App;

import java.io.File;

/**
 * Where a take's audio is and how long it is. Takes are recorded as WAV into files/recordings;
 * the background job converts them to AAC (".m4a") and may move the WAV into cache/wav_cache,
 * where the watch screen also leaves the WAV it converts back for playback.
 */
public final class MediaFiles {
    private MediaFiles() {}

    /**
     * The file to play for a record's file name: the cached WAV of the same base name if there is
     * one, else the WAV in recordings, else the converted ".m4a", else the name in recordings.
     */
    public static File fileFor(String recordFileName) {
        File recordings = new File(App.instance.getFilesDir(), "recordings");
        int dot = recordFileName.lastIndexOf('.');
        // With no dot, or with the dot first as in ".wav", the whole name is the base.
        String base = dot > 0 ? recordFileName.substring(0, dot) : recordFileName;
        File cached = new File(new File(App.instance.getCacheDir(), "wav_cache"), base + ".wav");
        if (cached.exists()) {
            // The cache is pruned oldest first, so a take that is played again stays.
            cached.setLastModified(System.currentTimeMillis());
            return cached;
        }
        File wav = new File(recordings, base + ".wav");
        if (wav.exists()) {
            return wav;
        }
        File m4a = new File(recordings, base + ".m4a");
        if (m4a.exists()) {
            return m4a;
        }
        // When no file exists, the returned path does not exist either, so callers must check
        // before using it.
        return new File(recordings, recordFileName);
    }

    /**
     * Length in milliseconds of the take file of that name (in recordings or the WAV cache): a
     * WAV is 48 kHz 16-bit stereo after its 44-byte header; anything else is asked of the media
     * framework, or estimated at 128 kbit/s when it cannot tell. 0 when there is no such file.
     */
    public static int durationOf(String fileName) {
        File file = new File(new File(App.instance.getFilesDir(), "recordings"), fileName);
        if (!file.exists()) {
            file = new File(new File(App.instance.getCacheDir(), "wav_cache"), fileName);
        }
        if (!file.exists()) {
            return 0;
        }
        if (fileName.endsWith(".wav")) {
            // 48,000 Hz × 2 bytes × 2 channels is 192 bytes per ms, e.g. 1,920,044 bytes gives
            // 10,000 ms. A file shorter than the header gives 0.
            return (int) Math.max(0, (file.length() - 44) / 192);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A duration that is missing, zero or not a number falls through to the size estimate.
            // NumberFormatException is a RuntimeException.
            if (duration != null && Long.parseLong(duration) > 0) {
                return (int) Long.parseLong(duration);
            }
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // 128 kbit/s is 16 bytes per ms, e.g. 480,000 bytes gives 30,000 ms.
        return (int) (file.length() / 16);
    }
}
