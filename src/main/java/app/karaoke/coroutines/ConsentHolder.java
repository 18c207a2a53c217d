package app.karaoke.coroutines;

import android.content.Context;

import checks.Objects2;
import consent.ConsentComponents;
import consent.ConsentInfo;
import consent.InformationProvider;
import app.history.LauncherHelper;
import player.VideoPlayer;
import valuelisteners.ValueListener;
import webplayer.WebVideoPlayer;

/**
 * Wraps one delegate object; onValueChanged assumes the delegate is a WebVideoPlayer.
 */
public final class ConsentHolder implements ValueListener {
    public static volatile ConsentHolder instance;
    public final Object delegate;
    public static final LauncherHelper helper = new LauncherHelper();

    @Override // ValueListener
    public boolean onValueChanged(float value) {
        ((WebVideoPlayer) (VideoPlayer) this.delegate).seekTo(value);
        // Always reports the change as handled.
        return true;
    }

    public ConsentHolder(Context context) {
        // The consent information from the context's components becomes the delegate; a null
        // result fails the check below.
        ConsentInfo consentInformation = (ConsentInfo) ((InformationProvider) ConsentComponents.get(context).informationProvider).provide();
        Objects2.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.delegate = consentInformation;
    }

    public ConsentHolder(Object context) {
        this.delegate = context;
    }
}
