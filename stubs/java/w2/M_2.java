// R8's name for an internal class of Google's UMP consent SDK: the ConsentInformation that the UMP stand-in's
// UserMessagingPlatform.getConsentInformation hands out, as the real SDK hands out its zzj. It stays because
// SpeechResultHandler reads its fields a.b, c and d, which the real class keeps to itself.
package w2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * The consent information (zzj): a.b the SDK's preferences, where the
 * privacy options status is stored once an update succeeded; c the lock of d, set once an update
 * succeeded.
 */
public class M_2 implements ConsentInformation {
    public final Store a;
    public final Object c = new Object();
    public boolean d;
    private final ConsentInformation information;

    public static class Store {
        public final SharedPreferences b;

        Store(SharedPreferences b) {
            this.b = b;
        }
    }

    public M_2(Context context, ConsentInformation information) {
        this.a = new Store(context.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", 0));
        this.information = information;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, final OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        information.requestConsentInfoUpdate(activity, params, new OnConsentInfoUpdateSuccessListener() {
            @Override
            public void onConsentInfoUpdateSuccess() {
                a.b.edit().putString("privacy_options_requirement_status", getPrivacyOptionsRequirementStatus().name()).apply();
                synchronized (c) {
                    d = true;
                }
                onSuccess.onConsentInfoUpdateSuccess();
            }
        }, onFailure);
    }

    @Override
    public boolean canRequestAds() { return information.canRequestAds(); }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() { return information.getPrivacyOptionsRequirementStatus(); }
}
