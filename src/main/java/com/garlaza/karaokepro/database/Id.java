package com.garlaza.karaokepro.database;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * JSON model. videoId defaults to "".
 */
public final class Id {

    @SerializedName("videoId")
    @Keep
    private String videoId = "";

    public final String getVideoId() {
        return this.videoId;
    }
}
