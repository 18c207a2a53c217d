// Stand-in for ffmpeg-kit (see FFmpegKit): one execution of the ffmpeg binary.
package com.arthenica.ffmpegkit;

public class FFmpegSession extends e1.b_2 {

    /** The exit code of the ffmpeg process (also in field i); null while it runs. */
    public ReturnCode getReturnCode() {
        return (ReturnCode) i;
    }
}
