// Stand-in for ffmpeg-kit (see FFmpegKit): an ffmpeg exit code.
package com.arthenica.ffmpegkit;

public class ReturnCode extends I4.i {

    public static final int SUCCESS = 0;

    public static final int CANCEL = 255;

    public ReturnCode(int value) {
        super(value);
    }

    public int getValue() {
        return o;
    }

    @Override
    public String toString() {
        return String.valueOf(o);
    }
}
