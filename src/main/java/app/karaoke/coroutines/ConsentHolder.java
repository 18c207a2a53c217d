package app.karaoke.coroutines;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;
import app.history.LauncherHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import valuelisteners.ValueListener;

/**
 * Wraps one delegate object; onValueChanged assumes the delegate is a YouTubePlayer.
 */
public final class ConsentHolder implements ValueListener {
    public static volatile ConsentHolder instance;
    public final Object delegate;
    public static final LauncherHelper helper = new LauncherHelper();

    @Override // ValueListener
    public boolean onValueChanged(float value) {
        ((YouTubePlayer) this.delegate).seekTo(value);
        // Always reports the change as handled.
        return true;
    }

    public ConsentHolder(Context context) {
        // The consent information from the context's components becomes the delegate; a null
        // result fails the check below.
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.delegate = consentInformation;
    }

    public ConsentHolder(Object context) {
        this.delegate = context;
    }

    /** The consent manager of the application, made on first use. */
    public static ConsentHolder getInstance(Context context) {
        ConsentHolder holder = instance;
        if (holder == null) {
            synchronized (ConsentHolder.class) {
                holder = instance;
                if (holder == null) {
                    holder = new ConsentHolder(context);
                    instance = holder;
                }
            }
        }
        return holder;
    }

    /**
     * Updates the consent information, then shows the consent form if one is required; the
     * handler hears when that is over, with or without an error.
     */
    public void requestConsent(final Activity activity, final SpeechResultHandler onConsentGathered) {
        ((ConsentInformation) this.delegate).requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> onConsentGathered.onConsentInfoUpdated()),
                requestError -> onConsentGathered.onConsentInfoUpdated());
    }

    /** True when ads may be requested. */
    public boolean isFormAvailable() {
        return ((ConsentInformation) this.delegate).canRequestAds();
    }
}
