package com.garlaza.karaokepro.database;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * JSON model. Every field stays null when absent from the response.
 */
public final class Snippet {

    @SerializedName("channelTitle")
    @Keep
    private String channelTitle;

    @SerializedName("liveBroadcastContent")
    @Keep
    private String liveBroadcastContent;

    @SerializedName("publishedAt")
    @Keep
    private String publishedAt;

    @SerializedName("title")
    @Keep
    private String title;

    public final String getChannelTitle() {
        return this.channelTitle;
    }

    public final String getLiveBroadcastContent() {
        return this.liveBroadcastContent;
    }

    public final String getPublishedAt() {
        return this.publishedAt;
    }

    public final String getTitle() {
        return this.title;
    }
}
