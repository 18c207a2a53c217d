// Stand-in for ffmpeg-kit (see FFmpegKit): receives progress while ffmpeg runs.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface StatisticsCallback {

    void apply(Statistics statistics);
}
