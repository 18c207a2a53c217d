/*
 * A DialogInterface click listener shared by four dialog actions; kind picks the action and
 * decides how the untyped slots first, second and third are cast. Kind 0 drops a list item from an
 * adapter and then deletes it on a background coroutine. Kind 1 serves a rating dialog's store
 * button, and kind 2 handles a chosen rating by saving it and routing to the store or to feedback.
 * Any other kind sends typed feedback text. Where a callback may be absent, a Unit-or-null local
 * records whether it ran, and null leads to a log line under the awesome_app_rating tag.
 */
package app.karaoke.coroutines;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ListAdapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import buttons.FeedbackButton;
import buttons.RatingButton;
import callbacks.FeedbackCallback;
import callbacks.RatingCallback;
import common.FeedbackRequest;
import config.RatingConfig;
import config.RatingDestination;
import dialog.RatingHolder;
import helpers.RatingHelper;
import items.ListItem;
import rating.RatingScale;
import screens.FeedbackOwner;
import ui.ContextHolder;
import ui.HostActivity;

import com.garlaza.karaokepro.App;
import com.garlaza.karaokepro.MainActivity;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.garlaza.karaokepro.R;

public final class RatingDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Which dialog action onClick performs: 0, 1, 2, or anything else for the feedback branch.
     */
    public final int kind;
    /**
     * first, second and third are cast according to kind. Kind 0 expects adapter, MainActivity and
     * ListItem; kind 1 expects HostActivity, RatingButton and RatingConfig; kind 2 expects
     * RatingHolder, RatingConfig and HostActivity; other kinds expect HostActivity, EditText and
     * FeedbackButton. A mismatch fails with ClassCastException on click.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Unit handled;
        Unit handled2;
        // unit starts as Unit.INSTANCE, and kind 2 and the default branch overwrite it with null
        // when no callback exists, turning it into a did-run flag.
        Unit unit = Unit.INSTANCE;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (this.kind) {
            case 0:
                ListAdapter songAdapter = (ListAdapter) first;
                Intrinsics.checkNotNullParameter(songAdapter, "$adapter");
                MainActivity mainActivity = (MainActivity) second;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ListItem listItem = (ListItem) third;
                Iterable currentList = songAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                // ListAdapter's current list is read-only, so a copy is built without every entry
                // equal to listItem (duplicates of it are dropped too), and that copy is
                // submitted.
                ArrayList arrayList = new ArrayList();
                for (Object item : currentList) {
                    if (!Intrinsics.areEqual((ListItem) item, listItem)) {
                        arrayList.add(item);
                    }
                }
                songAdapter.submitList(arrayList);
                // The on-screen removal happens first. The ItemRemovalTask then runs on the IO
                // dispatcher in the activity's lifecycle scope, so it is cancelled if that
                // lifecycle is destroyed before the task ends.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ItemRemovalTask(listItem, null));
                return;
            case 1:
                final Context activity = (HostActivity) first;
                RatingButton ratingButton = (RatingButton) second;
                Intrinsics.checkNotNullParameter(ratingButton, "$button");
                RatingConfig ratingConfig = (RatingConfig) third;
                String string = activity.getString(R.string.rating_dialog_store_clicked_log);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Log.i("awesome_app_rating", string);
                String string2 = activity.getString(R.string.rating_dialog_agreed_log);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                Log.d("awesome_app_rating", string2);
                // Consent is stored as dialog_agreed=true in the private awesome_app_rate
                // preferences before any store page opens; apply writes asynchronously.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("awesome_app_rate", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("dialog_agreed", true);
                edit.apply();
                // A button callback replaces the default action: when present it runs, and no
                // store page is opened.
                RatingCallback ratingCallback = ratingButton.callback;
                if (ratingCallback != null) {
                    ratingCallback.invoke();
                    handled = unit;
                } else {
                    handled = null;
                }
                if (handled == null) {
                    String string3 = activity.getString(R.string.rating_dialog_store_default_log);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    Log.i("awesome_app_rating", string3);
                    // Default action: open the Play Store web page for this package. If no app
                    // handles that VIEW intent, ActivityNotFoundException switches to the market:
                    // scheme URI for the same package.
                    try {
                        Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        String string4 = activity.getString(R.string.rating_dialog_store_open_web_log, parse);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        Log.i("awesome_app_rating", string4);
                        activity.startActivity(new Intent("android.intent.action.VIEW", parse));
                    } catch (ActivityNotFoundException e) {
                        String string5 = activity.getString(R.string.rating_dialog_store_no_web_log);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        Log.i("awesome_app_rating", string5);
                        Uri parse2 = Uri.parse("market://details?id=" + activity.getPackageName());
                        String string6 = activity.getString(R.string.rating_dialog_store_open_market_log, parse2);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        Log.i("awesome_app_rating", string6);
                        activity.startActivity(new Intent("android.intent.action.VIEW", parse2));
                    }
                }
                // The config-level callback runs in either path, after the button's action; when
                // it is absent, only a log line records that.
                RatingCallback ratingCallback2 = ratingConfig.callback;
                if (ratingCallback2 != null) {
                    ratingCallback2.invoke();
                    handled2 = unit;
                } else {
                    handled2 = null;
                }
                if (handled2 == null) {
                    String string7 = activity.getString(R.string.rating_dialog_no_callback_log);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    Log.i("awesome_app_rating", string7);
                    return;
                }
                return;
            case 2:
                // Submitted-rating branch: RatingHolder supplies the context for logs and
                // preferences, RatingConfig supplies the listener, scale and feedback choice, and
                // HostActivity is the target of launchRating.
                RatingHolder ratingHolder = (RatingHolder) first;
                final RatingConfig ratingConfig2 = (RatingConfig) second;
                final HostActivity activity2 = (HostActivity) third;
                ContextHolder contextHolder = (ContextHolder) ratingHolder.contextHolder;
                String string8 = contextHolder.context.getString(R.string.rating_dialog_rating_clicked_log);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                Log.d("awesome_app_rating", string8);
                // A non-null listener enables the recording step. The rating in
                // RatingHelper.rating is saved to App's statics and preferences and sent with
                // empty feedback text.
                if ((RatingCallback) ratingConfig2.listenerHolder.listener != null) {
                    float rating = RatingHelper.rating;
                    PlaylistSyncer companion = App.companion;
                    App.lastAppRating = rating;
                    App.lastAppRatingTime = System.currentTimeMillis();
                    // appRated holds for ratings of 4.0 and above: a rating of 4.0 sets it, and
                    // 3.5 clears it.
                    App.appRated = App.lastAppRating >= 4.0f;
                    // Each value gets its own editor and apply, so the two keys are written in
                    // separate asynchronous commits.
                    PlaylistSyncer.getSharedPrefs().edit().putFloat("LASTAPPRATING", App.lastAppRating).apply();
                    PlaylistSyncer.getSharedPrefs().edit().putLong("LASTAPPRATINGTIME", App.lastAppRatingTime).apply();
                    FeedbackRequest feedbackRequest = new FeedbackRequest(2);
                    String language = Locale.getDefault().getLanguage();
                    Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                    String country = Locale.getDefault().getCountry();
                    Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                    // Sends an empty comment with the rating, the default locale's language and
                    // country, and App.userId.
                    feedbackRequest.send("", rating, language, country, App.userId);
                } else {
                    unit = null;
                }
                Context context = contextHolder.context;
                if (unit == null) {
                    String string9 = context.getString(R.string.rating_dialog_no_rating_listener_log);
                    Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                    Log.i("awesome_app_rating", string9);
                }
                // Example: a scale whose ordinal is 8 sets the threshold to 8 / 2.0 = 4.0, so a
                // rating of 4.0 opens the store and 3.5 falls to a feedback route. The store route
                // does not write dialog_agreed.
                final float f = RatingHelper.rating;
                RatingScale scale = ratingConfig2.scale;
                Intrinsics.checkNotNullParameter(scale, "<this>");
                if (f >= scale.ordinal() / 2.0f) {
                    String string12 = context.getString(R.string.rating_dialog_rate_later_store_log);
                    Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                    Log.i("awesome_app_rating", string12);
                    RatingHelper.launchRating(ratingConfig2, RatingDestination.RATING_STORE, activity2);
                    return;
                } else if (ratingConfig2.allowFeedback) {
                    String string13 = context.getString(R.string.rating_dialog_feedback_custom_log);
                    Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                    Log.i("awesome_app_rating", string13);
                    String string14 = context.getString(R.string.rating_dialog_agreed_log);
                    Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
                    Log.d("awesome_app_rating", string14);
                    SharedPreferences sharedPreferences2 = context.getSharedPreferences("awesome_app_rate", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putBoolean("dialog_agreed", true);
                    edit2.apply();
                    RatingHelper.launchRating(ratingConfig2, RatingDestination.FEEDBACK_CUSTOM, activity2);
                    return;
                } else {
                    String string15 = context.getString(R.string.rating_dialog_feedback_mail_log);
                    Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                    Log.i("awesome_app_rating", string15);
                    String string16 = context.getString(R.string.rating_dialog_agreed_log);
                    Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                    Log.d("awesome_app_rating", string16);
                    SharedPreferences sharedPreferences3 = context.getSharedPreferences("awesome_app_rate", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                    edit3.putBoolean("dialog_agreed", true);
                    edit3.apply();
                    RatingHelper.launchRating(ratingConfig2, RatingDestination.FEEDBACK_MAIL, activity2);
                    return;
                }
            default:
                // Feedback-text branch for any kind other than 0, 1 and 2; the EditText content is
                // read at click time.
                Context activity3 = (HostActivity) first;
                final EditText editText = (EditText) second;
                FeedbackButton feedbackButton = (FeedbackButton) third;
                Intrinsics.checkNotNullParameter(feedbackButton, "$button");
                String string17 = activity3.getString(R.string.rating_dialog_feedback_custom_cancel_log);
                Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
                Log.i("awesome_app_rating", string17);
                final String feedbackText = editText.getText().toString();
                // When a FeedbackCallback is present, the text is sent with App.lastAppRating, the
                // locale's language and country, and the user id, and a thanks toast is shown.
                FeedbackCallback feedbackCallback = (FeedbackCallback) feedbackButton.feedback;
                if (feedbackCallback != null) {
                    final FeedbackOwner feedbackOwner = feedbackCallback.owner;
                    Intrinsics.checkNotNullParameter(feedbackOwner, "this$0");
                    Intrinsics.checkNotNullParameter(feedbackText, "userFeedbackText");
                    FeedbackRequest feedbackRequest2 = new FeedbackRequest(2);
                    PlaylistSyncer companion2 = App.companion;
                    float lastAppRating = App.lastAppRating;
                    String language2 = Locale.getDefault().getLanguage();
                    Intrinsics.checkNotNullExpressionValue(language2, "getLanguage(...)");
                    String country2 = Locale.getDefault().getCountry();
                    Intrinsics.checkNotNullExpressionValue(country2, "getCountry(...)");
                    feedbackRequest2.send(feedbackText, lastAppRating, language2, country2, App.userId);
                    // App.instance must be set before this click. Otherwise
                    // UninitializedPropertyAccessException is thrown after the feedback has
                    // already been sent.
                    App app = App.instance;
                    if (app == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("app");
                        throw null;
                    }
                    Toast.makeText(app, feedbackOwner.getString(R.string.feedback_thanks), 1).show();
                } else {
                    unit = null;
                }
                // With no callback, the text is dropped and only an error-level log line is
                // written.
                if (unit == null) {
                    String string18 = activity3.getString(R.string.rating_dialog_feedback_custom_no_callback_log);
                    Intrinsics.checkNotNullExpressionValue(string18, "getString(...)");
                    Log.e("awesome_app_rating", string18);
                    return;
                }
                return;
        }
    }

    /**
     * Typed constructor for the store button (kind 1). It stores the activity, button and config
     * in that order and keeps no reference to ratingHolder.
     */
    public RatingDialogClickListener(HostActivity activity, RatingButton ratingButton, RatingHolder ratingHolder, RatingConfig ratingConfig) {
        this.kind = 1;
        this.first = activity;
        this.second = ratingButton;
        this.third = ratingConfig;
    }

    /**
     * Generic constructor. kind is the last argument, after the three slots, whose types must
     * match the casts in onClick.
     */
    public RatingDialogClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
