// R8's name for androidx.lifecycle.ViewModel: the app's view models extend it, so it extends the real one.
package androidx.lifecycle;

public abstract class a0_2 extends ViewModel {
}
