package com.garlaza.karaokepro.database;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * The response list from the video lookup.
 */
public final class YtItemsResponseL {

    @SerializedName("items")
    @Keep
    public List<YtItemL> ytItems;

    /**
     * Throws rather than returning null when "items" was absent from the JSON.
     */
    public final List<YtItemL> getYtItems() {
        List<YtItemL> ytItems = this.ytItems;
        if (ytItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ytItems");
            throw null;
        }
        return ytItems;
    }
}
