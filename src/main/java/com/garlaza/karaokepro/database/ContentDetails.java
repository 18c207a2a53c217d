package com.garlaza.karaokepro.database;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * JSON model. duration is "" when the field is absent.
 */
public final class ContentDetails {

    @SerializedName("duration")
    @Keep
    private String duration = "";

    public final String getDuration() {
        return this.duration;
    }
}
