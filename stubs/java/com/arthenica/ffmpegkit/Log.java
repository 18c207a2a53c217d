// Stand-in for ffmpeg-kit (see FFmpegKit): one log line.
package com.arthenica.ffmpegkit;

public class Log {

    public String getMessage() {
        // Fixed here; ffmpeg-kit's returns the line's text.
        return "";
    }
}
