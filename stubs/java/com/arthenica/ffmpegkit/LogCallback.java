// Stand-in for ffmpeg-kit (see FFmpegKit): receives ffmpeg's log lines (the stand-in sends none).
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface LogCallback {

    void apply(Log log);
}
