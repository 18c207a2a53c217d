// Stand-in for ffmpeg-kit (see FFmpegKit): called with the progress of an execution.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface StatisticsCallback {

    void apply(Statistics statistics);
}
