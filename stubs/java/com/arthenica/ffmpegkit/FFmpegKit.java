// Stand-in for ffmpeg-kit (com.arthenica:ffmpeg-kit, no longer served by any registry): hands the
// command to Debian's ffmpeg binary. Only the members the app calls.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpegKit {

    private static final List<Process> running = new ArrayList<>();

    /**
     * Starts "ffmpeg <command>" and waits for it on a background thread; the callback gets its exit
     * code. An ffmpeg that cannot be started throws the IOException here.
     */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) throws IOException {
        return executeAsync(command, completeCallback, null, null);
    }

    /**
     * As above; a statistics callback gets the processed media time (ms) as ffmpeg reports it
     * ("-progress pipe:1"). Log lines are not passed on.
     */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
            LogCallback logCallback, StatisticsCallback statisticsCallback) throws IOException {
        FFmpegSession session = new FFmpegSession();
        List<String> args = new ArrayList<>();
        args.add("ffmpeg");
        if (statisticsCallback != null) {
            args.add("-progress");
            args.add("pipe:1");
        }
        args.addAll(Arrays.asList(command.trim().split("\\s+")));
        ProcessBuilder builder = new ProcessBuilder(args).redirectError(ProcessBuilder.Redirect.DISCARD);
        if (statisticsCallback == null) builder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
        Process process = builder.start();
        synchronized (running) {
            running.add(process);
        }
        Thread thread = new Thread(() -> {
            int code;
            if (statisticsCallback != null) readProgress(process, statisticsCallback);
            try {
                code = process.waitFor();
            } catch (InterruptedException e) {
                code = 1;
            }
            synchronized (running) {
                // a process that cancel() took out of the list was cancelled
                if (!running.remove(process)) code = ReturnCode.CANCEL;
            }
            session.i = new ReturnCode(code);
            if (completeCallback != null) completeCallback.apply(session);
        }, "ffmpeg");
        thread.start();
        return session;
    }

    /** Passes each "out_time_us" (or "out_time_ms", also in microseconds) line on as ms. */
    private static void readProgress(Process process, StatisticsCallback callback) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("out_time_us=") || line.startsWith("out_time_ms=")) {
                    try {
                        long us = Long.parseLong(line.substring(line.indexOf('=') + 1).trim());
                        if (us >= 0) callback.apply(new Statistics(us / 1000.0));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        } catch (IOException ignored) {
        }
    }

    /** Cancels every running execution. */
    public static void cancel() {
        synchronized (running) {
            for (Process process : running) process.destroy();
            running.clear();
        }
    }
}
