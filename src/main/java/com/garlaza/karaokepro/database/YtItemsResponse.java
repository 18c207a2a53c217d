package com.garlaza.karaokepro.database;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * ytItems stays null if the response has no "items".
 */
public final class YtItemsResponse {

    @SerializedName("items")
    @Keep
    public List<YtItem> ytItems;
}
