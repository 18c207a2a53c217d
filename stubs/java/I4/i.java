// R8's name for ffmpeg-kit's ReturnCode (the stand-in's ReturnCode extends it); o is its value.
package I4;

public class i {
    public final int o;

    public i(int value) { this.o = value; }
}
