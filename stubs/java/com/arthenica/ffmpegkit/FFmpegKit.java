// Stand-in for ffmpeg-kit (com.arthenica:ffmpeg-kit, no longer served by any registry): hands the
// command to Debian's ffmpeg binary. Only the members the app calls.
package com.arthenica.ffmpegkit;

import java.io.IOException;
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
        FFmpegSession session = new FFmpegSession();
        List<String> args = new ArrayList<>();
        args.add("ffmpeg");
        args.addAll(Arrays.asList(command.trim().split("\\s+")));
        Process process = new ProcessBuilder(args).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        synchronized (running) {
            running.add(process);
        }
        Thread thread = new Thread(() -> {
            int code;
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

    /** Cancels every running execution. */
    public static void cancel() {
        synchronized (running) {
            for (Process process : running) process.destroy();
            running.clear();
        }
    }
}
