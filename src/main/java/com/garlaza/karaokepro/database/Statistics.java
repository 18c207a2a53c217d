package com.garlaza.karaokepro.database;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * JSON model. viewCount is a string and defaults to "".
 */
public final class Statistics {

    @SerializedName("viewCount")
    @Keep
    private String viewCount = "";

    public final String getViewCount() {
        return this.viewCount;
    }
}
