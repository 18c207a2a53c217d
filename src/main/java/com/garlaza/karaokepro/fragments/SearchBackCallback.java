package com.garlaza.karaokepro.fragments;

import androidx.activity.OnBackPressedCallback;

import kotlin.collections.CollectionsKt;

import app.history.VideoItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.garlaza.karaokepro.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Callback de retroceso del fragmento de lista. Al presionar atrás, desactiva el
 * modo selección, quita el modo selección de todos los videos y, si el callback
 * de búsqueda de la actividad está activo, reenvía el retroceso a la actividad.
 */
public final class SearchBackCallback extends OnBackPressedCallback {
    public final MainFragment.MainFragmentState fragment;

    /**
     * Constructor que recibe la referencia al fragmento para poder revertir el estado
     * de selección.
     *
     * @param mainFragmentState el fragmento que contiene el adaptador y el ViewModel
     */
    public SearchBackCallback(MainFragment.MainFragmentState mainFragmentState) {
        // Starts disabled; setSelectionMode(true) enables it.
        super(false);
        this.fragment = mainFragmentState;
    }

    @Override
    public final void handleOnBackPressed() {
        MainFragment.MainFragmentState mainFragmentState = this.fragment;
        // Leaving selection mode first unchecks checked videos. The loop then also clears
        // selectMode on every video.
        mainFragmentState.setSelectionMode(false);
        Iterable list = (Iterable) mainFragmentState.getViewModel().videoSource;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((VideoItem) it.next()).selectMode = false;
            arrayList.add(Unit.INSTANCE);
        }
        // Refreshed once, after both changes are applied.
        mainFragmentState.getViewModel().emitVideoCopies();
        MainActivity mainActivity = (MainActivity) mainFragmentState.requireActivity();
        OnBackPressedCallback searchCallback = mainActivity.searchBackCallback;
        // Throws if the activity's search callback has not been assigned.
        if (searchCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallbackSearchView");
            throw null;
        }
        // Back is forwarded to the activity only while its search callback is enabled; otherwise
        // the press ends here.
        if (searchCallback.isEnabled()) {
            mainActivity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
