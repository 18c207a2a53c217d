package com.garlaza.karaokepro.database;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * JSON video item. Here id is a plain string rather than an Id object, and any nested object may
 * be null.
 */
public final class YtItemL {

    @SerializedName("contentDetails")
    @Keep
    private ContentDetails contentDetails;

    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("snippet")
    @Keep
    private Snippet snippet;

    @SerializedName("statistics")
    @Keep
    private Statistics statistics;

    @SerializedName("status")
    @Keep
    private Status status;

    public final ContentDetails getContentDetails() {
        return this.contentDetails;
    }

    public final String getId() {
        return this.id;
    }

    public final Snippet getSnippet() {
        return this.snippet;
    }

    public final Statistics getStatistics() {
        return this.statistics;
    }

    public final Status getStatus() {
        return this.status;
    }
}
