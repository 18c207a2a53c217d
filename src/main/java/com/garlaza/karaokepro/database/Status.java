package com.garlaza.karaokepro.database;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * JSON model. embeddable is held as a string and defaults to "".
 */
public final class Status {

    @SerializedName("embeddable")
    @Keep
    private String embeddable = "";

    public final String getEmbeddable() {
        return this.embeddable;
    }

    // The name KaraokeRepository reads the embeddable flag by (it fills VideoItem.embeddable).
    public final String getPrivacyStatus() {
        return getEmbeddable();
    }
}
