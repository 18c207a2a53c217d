package com.garlaza.karaokepro.database;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * JSON search item. id and snippet are null when absent.
 */
public final class YtItem {

    @SerializedName("id")
    @Keep
    private Id id;

    @SerializedName("snippet")
    @Keep
    private Snippet snippet;

    public final Id getId() {
        return this.id;
    }

    public final Snippet getSnippet() {
        return this.snippet;
    }
}
