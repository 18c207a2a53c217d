/*
 * Immutable record of one played video: its id, title, channel, duration, view count and publish
 * text, plus the moment the entry was recorded. Equality, hashing and printing use all seven
 * fields, so two entries for the same video at different times are different values.
 */
package app.history;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import format.DataClassUtils;

public final class PlayHistory {
    public final String videoId;
    public final String title;
    public final Date date;
    public final String channelTitle;
    public final String duration;
    public final String viewCount;
    public final String publishedAt;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayHistory)) {
            return false;
        }
        PlayHistory playHistory = (PlayHistory) obj;
        // Each pair of fields goes through a null-tolerant comparison, and the first mismatch in
        // any of the seven ends the check.
        if (!Intrinsics.areEqual(this.videoId, playHistory.videoId) || !Intrinsics.areEqual(this.title, playHistory.title) || !Intrinsics.areEqual(this.date, playHistory.date) || !Intrinsics.areEqual(this.channelTitle, playHistory.channelTitle) || !Intrinsics.areEqual(this.duration, playHistory.duration) || !Intrinsics.areEqual(this.viewCount, playHistory.viewCount) || !Intrinsics.areEqual(this.publishedAt, playHistory.publishedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same seven fields that equals compares, so equal entries give equal hashes;
        // date and publishedAt are added directly rather than passed through combineHash.
        return this.publishedAt.hashCode() + DataClassUtils.combineHash(DataClassUtils.combineHash(DataClassUtils.combineHash((this.date.hashCode() + DataClassUtils.combineHash(this.videoId.hashCode() * 31, 31, this.title)) * 31, 31, this.channelTitle), 31, this.duration), 31, this.viewCount);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayHistory(videoId=");
        sb.append(this.videoId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", channelTitle=");
        sb.append(this.channelTitle);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", viewCount=");
        sb.append(this.viewCount);
        sb.append(", publishedAt=");
        return DataClassUtils.appendAndFinish(sb, this.publishedAt, ")");
    }

    /**
     * Arguments arrive with the date last, unlike the field order. Each argument is checked for
     * null first, so a null anywhere throws before any field is set.
     */
    public PlayHistory(String str, String str2, String str3, String str4, String str5, String str6, Date date2) {
        Intrinsics.checkNotNullParameter(str, "videoId");
        Intrinsics.checkNotNullParameter(str2, "title");
        Intrinsics.checkNotNullParameter(date2, "date");
        Intrinsics.checkNotNullParameter(str3, "channelTitle");
        Intrinsics.checkNotNullParameter(str4, "duration");
        Intrinsics.checkNotNullParameter(str5, "viewCount");
        Intrinsics.checkNotNullParameter(str6, "publishedAt");
        this.videoId = str;
        this.title = str2;
        this.date = date2;
        this.channelTitle = str3;
        this.duration = str4;
        this.viewCount = str5;
        this.publishedAt = str6;
    }

    /**
     * Stamps the entry with the current time at the moment it is constructed.
     */
    public PlayHistory(String str, String str2, String str3, String str4, String str5, String str6) {
        this(str, str2, str3, str4, str5, str6, new Date());
    }
}
