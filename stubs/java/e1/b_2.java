// R8's name for ffmpeg-kit's FFmpegSession (the stand-in's FFmpegSession extends it); i is its
// return code, null while ffmpeg runs.
package e1;

public class b_2 {
    public volatile I4.i i;
}
