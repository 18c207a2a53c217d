// Stand-in for an internal runnable of the Google Mobile Ads SDK (not served by the registry); it only lets the
// app's dead library branch (NetworkMonitor kind 5) compile. No ad code runs here.
package N1;

public final class f_2 implements Runnable {
    public final Object owner;
    public final boolean available;
    public final int kind;

    public f_2(Object owner, boolean available, int kind) {
        this.owner = owner;
        this.available = available;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
