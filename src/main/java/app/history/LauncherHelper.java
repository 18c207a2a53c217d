/*
 * Gathers static helpers and one catch-all implementation of many small callback interfaces. The
 * statics convert between Date and epoch milliseconds with null passed through, format a stack
 * trace element, and open ad content. showAdOverlay either hands the parcel's launch data to
 * launchOverlayIntent, which reuses or builds an Intent and passes it to launchIntent, or starts
 * AdActivity directly. The instance methods delegate to permission and media helpers, build
 * database open helpers and lists, size card shadows, or do nothing.
 */
package app.history;

import adclient.AdClickListener;
import adclient.ClientFlags;
import adruntime.AppContainer;
import card.CardDelegate;
import kotlin.jvm.internal.Intrinsics;
import dbimpl.OpenHelper;
import factory.ListFactory;
import holder.ResultHolder;
import holder.ResultHolderFactory;
import http.ApiCallback;
import http.HttpCall;
import http.HttpResponse;
import lifecycle.InitListener;
import listener.ActivityListener;
import logging.ErrorLogger;
import media.ByteBufferDataSource;
import media.MediaSourceProvider;
import menu.MenuCallback;
import menu.MenuData;
import message.MessageListener;
import overlay.NavigationListener;
import overlay.OpenGmsgData;
import overlay.OverlayCallback;
import padding.PaddingUpdater;
import request.Request;
import request.RequestFactory;
import request.RequestParams;
import shape.RoundedDrawable;
import shape.ShadowMath;
import support.DatabaseCallback;
import support.IntentUtils;
import support.Logger;
import text.CustomSequence;
import util.PermissionChecker;
import util.PermissionUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.cardview.widget.CardView;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.Ti;
import com.google.android.gms.internal.ads.ml;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;

public class LauncherHelper implements RequestFactory, ActivityListener, ApiCallback, PaddingUpdater, InitListener, MessageListener, MenuCallback, MediaSourceProvider, PermissionChecker, ResultHolderFactory, ListFactory {

    public static LauncherHelper instance;

    /**
     * Null maps to null rather than 0, so an absent date and the epoch stay distinct: new Date(0)
     * gives 0L while null gives null.
     */
    public static Long toTimestamp(Date date) {
        if (date != null) {
            return date.getTime();
        }
        return null;
    }

    /**
     * Inverse of toTimestamp: 1500L gives a Date 1.5 seconds after the epoch and null stays null,
     * so a round trip keeps both kinds of value.
     */
    public static Date fromTimestamp(Long timestamp) {
        if (timestamp != null) {
            return new Date(timestamp.longValue());
        }
        return null;
    }

    // The names the entity adapters and callables call the converters by.
    public static Long dateToMillis(Date date) {
        return toTimestamp(date);
    }

    public static Date millisToDate(Long millis) {
        return fromTimestamp(millis);
    }

    /**
     * Builds the shape the JVM prints in stack traces, such as "Cls.run(Cls.java:42)". A native
     * method prints "(Native Method)" whatever its file, and a null or empty file name prints
     * "(Unknown Source)". A negative line number drops the colon part, giving "Cls.run(Cls.java)".
     */
    public static String formatStackTraceElement(StackTraceElement stackTraceElement) {
        StringBuilder sb = new StringBuilder();
        sb.append(stackTraceElement.getClassName());
        sb.append(".");
        sb.append(stackTraceElement.getMethodName());
        if (stackTraceElement.isNativeMethod()) {
            sb.append("(Native Method)");
        } else if (stackTraceElement.getFileName() == null || stackTraceElement.getFileName().length() <= 0) {
            sb.append("(Unknown Source)");
        } else {
            sb.append("(");
            sb.append(stackTraceElement.getFileName());
            if (stackTraceElement.getLineNumber() >= 0) {
                sb.append(":");
                sb.append(stackTraceElement.getLineNumber());
            }
            sb.append(")");
        }
        return sb.toString();
    }

    /**
     * Takes one of two routes. When x is 4 and p is null, it fires the click listener o and H.E()
     * if they are present, then opens the launch data itself through launchOverlayIntent instead
     * of AdActivity. Any other parcel is packed into a Bundle and sent to AdActivity in an
     * explicit Intent.
     */
    public static final void showAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean notifyOpened, ml tracker) {
        if (adOverlayInfoParcel.x == 4 && adOverlayInfoParcel.p == null) {
            AdClickListener clickListener = adOverlayInfoParcel.o;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            Ti ti = adOverlayInfoParcel.H;
            if (ti != null) {
                ti.E();
            }
            Activity activity = adOverlayInfoParcel.q.e();
            OpenGmsgData openGmsgData = adOverlayInfoParcel.n;
            // The activity from q is used only when the launch data asks for directLaunch and an
            // activity exists. Otherwise the caller's context performs the launch.
            Context launchContext = openGmsgData != null && openGmsgData.directLaunch && activity != null ? activity : context;
            LauncherHelper launcherHelper = AppContainer.instance.launcherHelper;
            NavigationListener navigationListener = openGmsgData != null ? openGmsgData.navigationListener : null;
            // The boolean result is dropped, so a failed launch on this route shows only in the
            // error log and through any navigation listener.
            launchOverlayIntent(launchContext, openGmsgData, adOverlayInfoParcel.v, navigationListener, tracker, adOverlayInfoParcel.D);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.z.q);
        intent.putExtra("shouldCallOnOverlayOpened", notifyOpened);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from a context that is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        // When the J7.Fc flag is set, the tracked start is used, and it also receives the tracker
        // and the parcel's D tag. Otherwise a plain start is used.
        if (((Boolean) ClientFlags.instance.flags.a(J7.Fc)).booleanValue()) {
            IntentUtils intentUtils = AppContainer.instance.intentUtils;
            IntentUtils.startActivityTracked(context, intent, tracker, adOverlayInfoParcel.D);
            return;
        }
        IntentUtils intentUtils = AppContainer.instance.intentUtils;
        IntentUtils.startActivity(context, intent);
    }

    /**
     * Returns whether the launch counts as done. With directLaunch, the intent's data Uri goes to
     * IntentUtils.launchDirect, only a result of 5 returns true, and the navigation listener gets
     * the raw result either way. Otherwise the intent is started normally, and success means no
     * ActivityNotFoundException was thrown. Any other exception propagates to the caller.
     */
    public static final boolean launchIntent(Context context, Intent intent, OverlayCallback overlayCallback, NavigationListener navigationListener, boolean directLaunch, ml tracker, String tag) {
        boolean launched = true;
        if (directLaunch) {
            Uri data = intent.getData();
            int result;
            try {
                AppContainer.instance.intentUtils.getClass();
                result = IntentUtils.launchDirect(context, data);
                // onLaunched fires whenever launchDirect returns, even with a result other than 5,
                // but not when it throws.
                if (overlayCallback != null) {
                    overlayCallback.onLaunched();
                }
            } catch (ActivityNotFoundException e) {
                ErrorLogger.log(e.getMessage());
                // A missing activity is reported as result 6, so the listener sees it and the
                // method returns false.
                result = 6;
            }
            if (navigationListener != null) {
                navigationListener.onDirectLaunchResult(result);
            }
            if (5 != result) {
                return false;
            }
            return launched;
        }
        try {
            Logger.debug("Launching an intent: " + intent.toURI());
            if (((Boolean) ClientFlags.instance.flags.a(J7.Fc)).booleanValue()) {
                IntentUtils intentUtils = AppContainer.instance.intentUtils;
                IntentUtils.startActivityTracked(context, intent, tracker, tag);
            } else {
                IntentUtils intentUtils = AppContainer.instance.intentUtils;
                IntentUtils.startActivity(context, intent);
            }
            // The callbacks run only after the start returned. On failure the overlay callback is
            // never told, and the listener gets false.
            if (overlayCallback != null) {
                overlayCallback.onLaunched();
            }
            if (navigationListener != null) {
                navigationListener.onIntentLaunched(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e.getMessage());
            if (navigationListener != null) {
                navigationListener.onIntentLaunched(false);
            }
            return false;
        }
    }

    /**
     * Returns false without launching when there is no launch data, when there is neither a
     * prebuilt intent nor a URL, or when a component name has no slash. A prebuilt intent is used
     * as it is. Otherwise an ACTION_VIEW intent is assembled from the URL, MIME type, package,
     * component, flags and the custom-tab options below.
     */
    public static final boolean launchOverlayIntent(Context context, OpenGmsgData openGmsgData, OverlayCallback overlayCallback, NavigationListener navigationListener, ml tracker, String tag) {
        if (openGmsgData == null) {
            ErrorLogger.log("No intent data for launcher overlay.");
            return false;
        }
        J7.a(context);
        Intent intent = openGmsgData.intent;
        if (intent != null) {
            // A prebuilt intent skips every field below, including the custom-tab handling.
            return launchIntent(context, intent, overlayCallback, navigationListener, openGmsgData.directLaunch, tracker, tag);
        }
        Intent viewIntent = new Intent();
        String url = openGmsgData.url;
        if (TextUtils.isEmpty(url)) {
            ErrorLogger.log("Open GMSG did not contain a URL.");
            return false;
        }
        String mimeType = openGmsgData.mimeType;
        // Data and type are set together because Intent.setData clears any type and setType clears
        // any data.
        if (!TextUtils.isEmpty(mimeType)) {
            viewIntent.setDataAndType(Uri.parse(url), mimeType);
        } else {
            viewIntent.setData(Uri.parse(url));
        }
        viewIntent.setAction("android.intent.action.VIEW");
        String packageName = openGmsgData.packageName;
        if (!TextUtils.isEmpty(packageName)) {
            viewIntent.setPackage(packageName);
        }
        String componentName = openGmsgData.componentName;
        if (!TextUtils.isEmpty(componentName)) {
            // Splits at the first slash only, so "com.example.app/.Main" gives package
            // "com.example.app" and class ".Main", and any later slashes stay in the class part.
            String[] parts = componentName.split("/", 2);
            if (parts.length < 2) {
                ErrorLogger.log("Could not parse component name from open GMSG: ".concat(componentName));
                return false;
            }
            viewIntent.setClassName(parts[0], parts[1]);
        }
        String flagsText = openGmsgData.intentFlags;
        if (!TextUtils.isEmpty(flagsText)) {
            // Text that cannot be parsed is logged and leaves flags at 0, so addFlags(0) changes
            // nothing and the launch still goes ahead. The text "268435456" would add
            // FLAG_ACTIVITY_NEW_TASK.
            int flags = 0;
            try {
                flags = Integer.parseInt(flagsText);
            } catch (NumberFormatException e) {
                ErrorLogger.log("Could not parse intent flags.");
            }
            viewIntent.addFlags(flags);
        }
        ClientFlags clientFlags = ClientFlags.instance;
        // J7.r4 takes precedence: when it is set, the intent gets a new task and the custom-tabs
        // opt-out extra, and J7.q4 is not consulted.
        if (((Boolean) clientFlags.flags.a(J7.r4)).booleanValue()) {
            viewIntent.addFlags(268435456);
            viewIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else if (((Boolean) clientFlags.flags.a(J7.q4)).booleanValue()) {
            IntentUtils intentUtils = AppContainer.instance.intentUtils;
            IntentUtils.addCustomTabExtras(context, viewIntent);
        }
        return launchIntent(context, viewIntent, overlayCallback, navigationListener, openGmsgData.directLaunch, tracker, tag);
    }

    @Override
    public Object newResultHolder() {
        return new ResultHolder();
    }

    @Override
    public void onCallback(MenuData menu, boolean closeAll) {
    }

    @Override
    public void onFailure(HttpCall call, Throwable error) {
        // Only requires call to be non-null; the error is ignored.
        Intrinsics.checkNotNull(call, "call");
    }

    @Override
    public Request createRequest(RequestParams params) {
        // Builds an OpenHelper straight from params by casting context, name and callback, so
        // params of the wrong type fail here with ClassCastException.
        return new OpenHelper((Context) params.context, (String) params.name, (DatabaseCallback) params.callback, params.noBackup, params.allowDataLoss);
    }

    @Override
    public void onMessage(int code, Serializable serializable) {
    }

    @Override
    public int checkPermission(Context context, String permission) {
        return PermissionUtils.checkPermission(context, permission);
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        // The preference must be a ListPreference. A null or empty entry shows a fixed string
        // resource instead of a blank summary; otherwise the selected entry is the summary.
        ListPreference listPreference = (ListPreference) preference;
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.getContext().getString(2131951873);
        }
        return listPreference.getEntry();
    }

    @Override
    public int checkPermissionFlags(Context context, String permission, boolean flag) {
        return PermissionUtils.checkPermissionFlags(context, permission, flag);
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        // The source must be a ByteBuffer, which the retriever reads through a
        // ByteBufferDataSource wrapper rather than from a file or URI.
        ByteBuffer buffer = (ByteBuffer) source;
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(buffer));
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        // Uses the same wrapping as setRetrieverSource, for the extractor; an IOException from
        // setDataSource propagates.
        ByteBuffer buffer = (ByteBuffer) source;
        mediaExtractor.setDataSource(new ByteBufferDataSource(buffer));
    }

    @Override
    public Object createList() {
        // Each call yields a new empty ArrayList, so no two callers share a list.
        return new ArrayList<>();
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        // Only requires call to be non-null; the response is not read.
        Intrinsics.checkNotNull(call, "call");
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, without which the signatures field is not filled.
        // An unknown package throws NameNotFoundException.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public boolean isCustomSequence(CharSequence charSequence) {
        return charSequence instanceof CustomSequence;
    }

    @Override
    public void onInit() {
    }

    @Override
    public boolean shouldIgnore(MenuData menu) {
        // Always returns false, so no menu is ignored.
        return false;
    }

    /**
     * Pushes the elevation and the card's compat-padding and corner-overlap settings into the
     * background drawable. It rebuilds the bounds and redraws only when one of the three values
     * changed. It then sets the card's shadow padding: zero on all sides without compat padding,
     * otherwise the ShadowMath values rounded up.
     */
    public void updateCardPadding(CardDelegate delegate, float elevation) {
        RoundedDrawable drawable = (RoundedDrawable) ((Drawable) delegate.background);
        CardView cardView = (CardView) delegate.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (elevation != drawable.padding || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.padding = elevation;
            drawable.useCompatPadding = useCompatPadding;
            drawable.preventCornerOverlap = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        if (!cardView.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        RoundedDrawable current = (RoundedDrawable) ((Drawable) delegate.background);
        float padding = current.padding;
        float radius = current.radius;
        // Math.ceil rounds partial pixels up, so a computed 3.2 becomes 4, never 3. The horizontal
        // value goes to left and right, and the vertical value to top and bottom.
        int vertical = (int) Math.ceil(ShadowMath.verticalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        int horizontal = (int) Math.ceil(ShadowMath.horizontalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        delegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }
}
