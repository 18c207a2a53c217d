/*
 * Routes a click on a video row by the clicked view's id and by the position of the page that owns
 * the handler. A click on the favourite icon flips the item's favorite flag, swaps the heart
 * drawable and launches an insert or delete coroutine on the IO dispatcher. On page 3, a row click
 * does one of three things: it updates the matching item's checked flag in the view model,
 * forwards the click to the row's checkbox in select mode, or opens WatchActivity. On any other
 * page it opens PlayActivity, reports the video to the server through Retrofit and, when the item
 * has a publish date, launches an update coroutine.
 */
package com.garlaza.karaokepro.fragments;

import api.ApiService;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import feedback.ClickFeedback;

import app.history.VideoItem;

import app.karaoke.coroutines.PlaylistSyncer;

import network.RequestCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import retrofit2.Retrofit;
import com.garlaza.karaokepro.App;
import com.garlaza.karaokepro.PlayActivity;
import com.garlaza.karaokepro.WatchActivity;

import java.util.Iterator;
import java.util.Locale;
import com.garlaza.karaokepro.R;

/**
 * Maneja los clics sobre las filas de la lista de videos: alterna favoritos,
 * marca videos en la página 3, abre WatchActivity o abre PlayActivity.
 */
public final class ItemClickHandler {
    /**
     * The page whose position, view model, context and lifecycle scope every branch of onItemClick
     * reads.
     */
    public final MainFragment.MainFragmentState fragment;

    public ItemClickHandler(MainFragment.MainFragmentState mainFragmentState) {
        this.fragment = mainFragmentState;
    }

    /**
     * Despacha según el contexto: si el clic es sobre el icono de favorito,
     * alterna el estado; si el fragmento está en la posición 3, el checkbox
     * actualiza la marca del video, en modo selección se pulsa el checkbox y si no
     * se abre WatchActivity; en otro caso se abre PlayActivity, se notifica el video
     * al servidor y, si tiene fecha de publicación, se lanza su actualización.
     *
     * @param view vista clicada
     * @param videoItem el video de la fila clicada
     */

    public final void onItemClick(View view, final VideoItem videoItem) {
        VideoItem videoItem2;
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        MainFragment.MainFragmentState mainFragmentState = this.fragment;
        // Only favorite 0 counts as not a favourite; any other value takes the else branch and
        // becomes 0. The icon changes at once, before the IO coroutine stores the change.
        if (id == R.id.icon) { // R.id.video_favorite
            ClickFeedback.perform();
            ImageView imageView = (ImageView) view;
            if (videoItem.favorite == 0) {
                videoItem.favorite = 1;
                imageView.setImageResource(R.drawable.heart_p256);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainFragmentState), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertSongCoroutine(mainFragmentState, videoItem, null));
            } else {
                videoItem.favorite = 0;
                imageView.setImageResource(R.drawable.heart_empty_p256);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainFragmentState), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteSongCoroutine(mainFragmentState, videoItem, null));
            }
        } else {
            // Every branch inside this block returns, so page 3 never reaches the PlayActivity
            // path below.
            if (mainFragmentState.position == 3) {
                if (view.getId() == R.id.checkbox) { // R.id.video_checkbox
                    // Looks up the view model's own copy of the row by fileName and takes the
                    // first match. If two items share a name, only the first gets the checkbox
                    // state. If nothing matches, no item changes, but copies are still emitted.
                    Iterator it = ((Iterable) mainFragmentState.getViewModel().videoSource).iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((VideoItem) next).fileName, videoItem.fileName)) {
                                videoItem2 = (VideoItem) next;
                                break;
                            }
                        } else {
                            videoItem2 = null;
                            break;
                        }
                    }
                    VideoItem videoItem3 = videoItem2;
                    if (videoItem3 != null) {
                        videoItem3.checked = ((CheckBox) view).isChecked();
                    }
                    mainFragmentState.getViewModel().emitVideoCopies();
                    return;
                }
                if (videoItem.selectMode) {
                    ((CheckBox) view.findViewById(R.id.checkbox)).performClick(); // R.id.video_checkbox
                    return;
                }
                // Set before WatchActivity starts. It is also set when the page has no context, in
                // which case nothing is started.
                App.pendingSong = videoItem;
                Context context2 = mainFragmentState.getContext();
                if (context2 != null) {
                    context2.startActivity(new Intent(mainFragmentState.getContext(), WatchActivity.class).putExtra("videoItem", videoItem));
                    return;
                }
                return;
            }
            // Set before PlayActivity starts, even when the page has no context and no activity is
            // launched.
            App.selectedSong = videoItem;
            // searchPending becomes true only for clicks from page 1, and is reset to false for
            // every other page that reaches this line.
            mainFragmentState.getViewModel().searchPending = mainFragmentState.position == 1;
            Intent intent = new Intent(mainFragmentState.getContext(), PlayActivity.class);
            intent.addFlags(131072);
            intent.putExtra("videoItem", videoItem);
            Context context3 = mainFragmentState.getContext();
            if (context3 != null) {
                context3.startActivity(intent);
            }
            {
                // A new Retrofit client is built for every click, using the base URL from
                // PlaylistSyncer. The request is enqueued, so this method returns without waiting
                // and RequestCallback receives the outcome.
                Retrofit.Builder builder = new Retrofit.Builder();
                PlaylistSyncer syncer = App.preferenceHelper;
                builder.baseUrl(PlaylistSyncer.getBaseUrl());
                Object b = builder.build().create(ApiService.class);
                Intrinsics.checkNotNullExpressionValue(b, "create(...)");
                ApiService apiService = (ApiService) b;
                String language = Locale.getDefault().getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                String country = Locale.getDefault().getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                String str = App.userId;
                String videoId = videoItem.videoId;
                // Both checks throw on null and run outside the try, so a null videoId or userId
                // makes the click throw after PlayActivity was already started.
                Intrinsics.checkNotNullParameter(videoId, "yt");
                Intrinsics.checkNotNullParameter(str, "u");
                // Any exception from creating or enqueueing the request is swallowed, so the steps
                // after it still run.
                try {
                    apiService.request("/karaokepro/ytc.php?y=" + videoId + "&l=" + language + "&r=" + country + "&u=" + str).enqueue(new RequestCallback());
                } catch (Exception unused) {
                }
            }
         
            // An empty publishedAt skips the update coroutine; for example, "" has length 0 and
            // nothing is launched.
            if (videoItem.publishedAt.length() > 0) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainFragmentState), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateSongCoroutine(mainFragmentState, videoItem, null));
            }
        }
    }
}
