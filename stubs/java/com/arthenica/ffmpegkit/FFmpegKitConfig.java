// Stand-in for ffmpeg-kit's FFmpegKitConfig: nativeFFmpegCancel(0) cancels the running sessions, as FFmpegKit.cancel does.
package com.arthenica.ffmpegkit;

public class FFmpegKitConfig {
    /**
     * Unlike ffmpeg-kit, every sessionId cancels all, not just 0.
     */
    public static void nativeFFmpegCancel(long sessionId) { FFmpegKit.cancel(); }
}
