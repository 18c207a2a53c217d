// Stand-in for ffmpeg-kit (com.arthenica:ffmpeg-kit, no longer served by any registry): hands the
// arguments to Debian's ffmpeg binary. Only the members the app calls.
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
     * Starts ffmpeg with the given arguments, each passed as it is (a path may hold spaces), and
     * waits for it on a background thread; the callback gets its exit code. A statistics callback
     * gets the processed media time (ms) as ffmpeg reports it ("-progress pipe:1"). Log lines are
     * not passed on. Like ffmpeg-kit's, it declares no checked exception; an ffmpeg that cannot be
     * started still throws its IOException here.
     */
    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback completeCallback,
            LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession();
        List<String> args = new ArrayList<>();
        args.add("ffmpeg");
        if (statisticsCallback != null) {
            args.add("-progress");
            args.add("pipe:1");
        }
        args.addAll(Arrays.asList(arguments));
        ProcessBuilder builder = new ProcessBuilder(args).redirectError(ProcessBuilder.Redirect.DISCARD);
        if (statisticsCallback == null) builder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
        Process process;
        try {
            process = builder.start();
        } catch (IOException e) {
            throw FFmpegKit.<RuntimeException>undeclared(e);
        }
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
            session.returnCode = new ReturnCode(code);
            if (completeCallback != null) completeCallback.apply(session);
        }, "ffmpeg");
        thread.start();
        return session;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E undeclared(Throwable e) throws E { throw (E) e; }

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
