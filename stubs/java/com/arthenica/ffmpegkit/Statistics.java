// Stand-in for ffmpeg-kit (see FFmpegKit): the progress of an execution; time is the position reached
// in the output, in milliseconds.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final double time;

    public Statistics(double time) { this.time = time; }

    public double getTime() { return time; }
}
