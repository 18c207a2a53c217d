// R8's name (merged into Glide's package) for ffmpeg-kit's FFmpegKit (the stand-in): k hands on to executeAsync.
package com.bumptech.glide;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

public final class d_2 {
    private d_2() {}

    public static FFmpegSession k(String command, FFmpegSessionCompleteCallback completeCallback, Object logCallback) throws java.io.IOException { return FFmpegKit.executeAsync(command, completeCallback); }
}
