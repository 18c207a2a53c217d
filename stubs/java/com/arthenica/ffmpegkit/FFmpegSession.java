// Stand-in for ffmpeg-kit (see FFmpegKit): one execution of the ffmpeg binary.
package com.arthenica.ffmpegkit;

public class FFmpegSession {

    /** The exit code of the ffmpeg process; null while it runs. */
    volatile ReturnCode returnCode;

    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
