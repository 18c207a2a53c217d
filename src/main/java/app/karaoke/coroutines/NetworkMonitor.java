/*
 * Connectivity callback in which kind chooses both owner and reaction. Kind 0 serves MainActivity:
 * on a new network, while App.isNetworkAvailable is false, it reruns the view model's search if
 * more results remain and launches one-time sync tasks guarded by preference flags; on loss it
 * clears that flag. Kind 1 feeds a Y0.g_2 tracker, and kind 2 stores capabilities on a b5 under a
 * class lock. Kinds 3 and 4 pass true or false to their owners, and kind 5 posts an N1.f_2 task to
 * the UI thread. Unhandled pairs in onAvailable and onCapabilitiesChanged fall back to the base
 * class.
 */
package app.karaoke.coroutines;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.google.android.gms.internal.ads.Ed;
import com.google.android.gms.internal.ads.b5;
import com.google.android.gms.internal.ads.ds;
import com.garlaza.karaokepro.App;
import com.garlaza.karaokepro.MainActivity;

public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    // Selects which owner and behaviour this callback serves
    public final int kind;
    /**
     * Owner whose type is fixed by kind; each branch casts it.
     */
    public final Object owner;

    public NetworkMonitor(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // super runs first, then the branch acts only while the app still records the
                // network as unavailable; a network reported while already online does nothing
                // here.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                PreferenceHelper companion = App.preferenceHelper;
                if (!App.isNetworkAvailable) {
                    int i2 = MainActivity.$stable;
                    MainActivity mainActivity = (MainActivity) obj;
                    // The search is rerun only when more results remain: autoRefresh is cleared
                    // and the current query is reapplied through FilterRecordsTask on IO in the
                    // view model scope.
                    if (mainActivity.getViewModel().hasMore) {
                        LibraryViewModel viewModel = mainActivity.getViewModel();
                        String str = mainActivity.getViewModel().query;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "query");
                        viewModel.autoRefresh = false;
                        viewModel.query = str;
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FilterRecordsTask(viewModel, str, null));
                    }
                    // Each flag is written true before its task launches, so each sync launches at
                    // most once while its flag stays set, even if the task later fails. All three
                    // tasks run on IO in the activity's lifecycle scope.
                    if (!PreferenceHelper.getSharedPrefs().getBoolean("db_record_ok", false)) {
                        PreferenceHelper.getSharedPrefs().edit().putBoolean("db_record_ok", true).apply();
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordSyncTask(2, null));
                    }
                    if (!PreferenceHelper.getSharedPrefs().getBoolean("db_fav_ok", false)) {
                        PreferenceHelper.getSharedPrefs().edit().putBoolean("db_fav_ok", true).apply();
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RepositoryLoadSuspend(2, null));
                    }
                    if (!PreferenceHelper.getSharedPrefs().getBoolean("db_play_history_ok", false)) {
                        PreferenceHelper.getSharedPrefs().edit().putBoolean("db_play_history_ok", true).apply();
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayHistorySyncTask(2, null));
                    }
                }
                break;
            // Kind 3 sets its owner's flag true here and false on loss; kind 4 passes the same
            // boolean to ds.b.
            case 3:
                ((Ed) obj).o.set(true);
                break;
            case 4:
                ds.b((ds) obj, true);
                break;
            case 5:
                // Kind 5 posts the task so the change is handled on the UI thread; onLost posts
                // the same task with false.
                N1.f_2 task = new N1.f_2(this, true, 5);
                com.bumptech.glide.util.Util.postOnUiThread(task);
                break;
            default:
                super.onAvailable(network);
                break;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                PreferenceHelper companion = App.preferenceHelper;
                App.isNetworkAvailable = false;
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                // On loss, kind 1 recomputes state from tracker.f instead of reporting a fixed
                // value.
                androidx.work.Logger.get().debug(Y0.h_2.a, "Network connection lost");
                Y0.g_2 tracker = (Y0.g_2) this.owner;
                tracker.b(Y0.h_2.a(tracker.f));
                break;
            case 2:
                // Writes in onLost and onCapabilitiesChanged both hold the same class-level lock.
                synchronized (b5.class) {
                    ((b5) this.owner).o = null;
                }
                break;
            case 3:
                ((Ed) this.owner).o.set(false);
                break;
            case 4:
                ds.b((ds) this.owner, false);
                break;
            default:
                // Every kind of 5 or above posts the N1.f_2 task with false.
                N1.f_2 task = new N1.f_2(this, false, 5);
                com.bumptech.glide.util.Util.postOnUiThread(task);
                break;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkCapabilities, "capabilities");
                androidx.work.Logger.get().debug(Y0.h_2.a, "Network capabilities changed: " + networkCapabilities);
                // On API 28 and later, state is built directly from four capability checks, with
                // the third negated; earlier versions recompute it from tracker.f.
                int i = Build.VERSION.SDK_INT;
                Y0.g_2 tracker = (Y0.g_2) this.owner;
                W0.h_2 state = i >= 28 ? new W0.h_2(networkCapabilities.hasCapability(12), networkCapabilities.hasCapability(16), !networkCapabilities.hasCapability(11), networkCapabilities.hasCapability(18)) : Y0.h_2.a(tracker.f);
                tracker.b(state);
                break;
            // Kind 2 keeps the latest capabilities object, replacing it on each change; onLost
            // clears it.
            case 2:
                synchronized (b5.class) {
                    ((b5) this.owner).o = networkCapabilities;
                }
                break;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }
}
