// Stand-in for ffmpeg-kit (see FFmpegKit): called when an execution ends.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface FFmpegSessionCompleteCallback {

    void apply(FFmpegSession session);
}
