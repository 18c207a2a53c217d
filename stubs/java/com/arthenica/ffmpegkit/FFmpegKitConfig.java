// Stand-in for ffmpeg-kit (see FFmpegKit): the configuration entry the app calls.
package com.arthenica.ffmpegkit;

public class FFmpegKitConfig {

    /** Cancels the execution with that id; 0 cancels every running one (hands on to FFmpegKit). */
    public static void nativeFFmpegCancel(long sessionId) {
        FFmpegKit.cancel();
    }
}
