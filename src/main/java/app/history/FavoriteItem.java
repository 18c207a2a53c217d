/*
 * Immutable record of a favourite video: six text fields plus the moment it was saved. Both
 * constructors reject null for every field, and the short form stamps the current time as the
 * date. Because of this, equals, hashCode and toString read all seven fields without null checks.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;
import format.DataClassUtils;

import java.util.Date;

public final class FavoriteItem {

    public final String channelTitle;

    /**
     * Never null, because the constructor checks it, which lets hashCode call date.hashCode()
     * directly.
     */
    public final Date date;

    public final String duration;

    public final String title;

    public final String videoId;

    public final String viewCount;

    public final String publishedAt;

    public FavoriteItem(String videoId, String title, String channelTitle, String duration, String viewCount, String publishedAt, Date date) {
        Intrinsics.checkNotNull(videoId, "videoId");
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(channelTitle, "channelTitle");
        Intrinsics.checkNotNull(duration, "duration");
        Intrinsics.checkNotNull(date, "date");
        Intrinsics.checkNotNull(viewCount, "viewCount");
        Intrinsics.checkNotNull(publishedAt, "publishedAt");
        this.videoId = videoId;
        this.title = title;
        this.channelTitle = channelTitle;
        this.duration = duration;
        this.date = date;
        this.viewCount = viewCount;
        this.publishedAt = publishedAt;
    }

    /**
     * Compares all seven fields, so this is value equality and not identity by videoId. The same
     * videoId with a newer title or view count gives a different item.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteItem)) {
            return false;
        }
        FavoriteItem favoriteItem = (FavoriteItem) obj;
        return Intrinsics.areEqual(this.videoId, favoriteItem.videoId) && Intrinsics.areEqual(this.title, favoriteItem.title) && Intrinsics.areEqual(this.channelTitle, favoriteItem.channelTitle) && Intrinsics.areEqual(this.duration, favoriteItem.duration) && Intrinsics.areEqual(date, favoriteItem.date) && Intrinsics.areEqual(viewCount, favoriteItem.viewCount) && Intrinsics.areEqual(publishedAt, favoriteItem.publishedAt);
    }

    /**
     * Folds the same seven fields that equals compares, starting from videoId times 31, so items
     * that are equal under equals hash alike. The date goes in after duration and before
     * viewCount.
     */
    @Override
    public final int hashCode() {
        int textHash = DataClassUtils.combineHash(DataClassUtils.combineHash(DataClassUtils.combineHash(this.videoId.hashCode() * 31, 31, this.title), 31, channelTitle), 31, duration);
        int withViewCount = DataClassUtils.combineHash((this.date.hashCode() + textHash) * 31, 31, viewCount);
        return this.publishedAt.hashCode() + withViewCount;
    }

    /**
     * Labels the output "Fav(" and hands the last value and the closing parenthesis to
     * DataClassUtils.appendAndFinish.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Fav(videoId=");
        sb.append(this.videoId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", channelTitle=");
        sb.append(this.channelTitle);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", viewCount=");
        sb.append(this.viewCount);
        sb.append(", publishedAt=");
        return DataClassUtils.appendAndFinish(sb, this.publishedAt, ")");
    }

    /**
     * Stamps the item with new Date() when it is built, so two items made from the same text a
     * millisecond or more apart are unequal.
     */
    public FavoriteItem(String videoId, String title, String channelTitle, String duration, String viewCount, String publishedAt) {
        this(videoId, title, channelTitle, duration, viewCount, publishedAt, new Date());
    }
}
