/*
 * Parcelable video row carrying text metadata, a favourite mark, a local date, a recording
 * duration, a file name and two UI flags. The mask and id-only constructors both delegate to the
 * full one, which rejects null for every String; the date alone may be null. equals, hashCode and
 * toString cover all thirteen fields, mutable ones included. writeToParcel writes them in a fixed
 * order that any reader has to follow.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;
import format.DataClassUtils;
import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class VideoItem implements Parcelable {

    /**
     * Instances are rebuilt from a Parcel by this ParcelCreator, which has to read the fields in
     * the order writeToParcel writes them.
     */
    public static final Creator<VideoItem> CREATOR = new ParcelCreator(5);

    public final String channelTitle;

    /**
     * The only field that may be null: no constructor checks it, hashCode counts null as 0, and
     * writeSerializable accepts null.
     */
    public final Date dateLocal;

    public final String duration;
    /**
     * Mutable and part of equals and hashCode, like fileName, checked and selectMode. Changing any
     * of them while the item sits in a HashSet, or as a HashMap key, leaves it filed under its old
     * hash.
     */
    public int favorite;

    public String fileName;
    public boolean selectMode;
    public final int recordDuration;

    public final String videoId;

    public final String title;

    public final String viewCount;

    public final String embeddable;

    public final String publishedAt;
    public boolean checked;

    public VideoItem(String videoId, String title, String channelTitle, String duration, String viewCount, String publishedAt, int favorite, Date dateLocal, int recordDuration, String fileName, boolean checked, String embeddable, boolean selectMode) {
        Intrinsics.checkNotNull(videoId, "videoId");
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(channelTitle, "channelTitle");
        Intrinsics.checkNotNull(duration, "duration");
        Intrinsics.checkNotNull(viewCount, "viewCount");
        Intrinsics.checkNotNull(publishedAt, "publishedAt");
        Intrinsics.checkNotNull(fileName, "fileName");
        Intrinsics.checkNotNull(embeddable, "embeddable");
        this.videoId = videoId;
        this.title = title;
        this.channelTitle = channelTitle;
        this.duration = duration;
        this.viewCount = viewCount;
        this.publishedAt = publishedAt;
        this.favorite = favorite;
        this.dateLocal = dateLocal;
        this.recordDuration = recordDuration;
        this.fileName = fileName;
        this.checked = checked;
        this.embeddable = embeddable;
        this.selectMode = selectMode;
    }

    /**
     * Copies every field into a new item. Strings and the Date are shared references, so changes
     * made inside the Date object show in both. Later assignments to the copy's mutable fields do
     * not touch the original.
     */
    public static VideoItem copy(VideoItem videoItem) {
        String videoId = videoItem.videoId;
        String title = videoItem.title;
        String channelTitle = videoItem.channelTitle;
        String duration = videoItem.duration;
        String viewCount = videoItem.viewCount;
        String publishedAt = videoItem.publishedAt;
        int favorite = videoItem.favorite;
        Date dateLocal = videoItem.dateLocal;
        int recordDuration = videoItem.recordDuration;
        String fileName = videoItem.fileName;
        boolean checked = videoItem.checked;
        String embeddable = videoItem.embeddable;
        boolean selectMode = videoItem.selectMode;
        videoItem.getClass();
        Intrinsics.checkNotNull(videoId, "videoId");
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(channelTitle, "channelTitle");
        Intrinsics.checkNotNull(duration, "duration");
        Intrinsics.checkNotNull(viewCount, "viewCount");
        Intrinsics.checkNotNull(publishedAt, "publishedAt");
        Intrinsics.checkNotNull(fileName, "fileName");
        Intrinsics.checkNotNull(embeddable, "embeddable");
        return new VideoItem(videoId, title, channelTitle, duration, viewCount, publishedAt, favorite, dateLocal, recordDuration, fileName, checked, embeddable, selectMode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoItem)) {
            return false;
        }
        VideoItem videoItem = (VideoItem) obj;
        // All thirteen fields take part, so two rows for the same video are unequal when only
        // checked or selectMode differs.
        return Intrinsics.areEqual(this.videoId, videoItem.videoId) && Intrinsics.areEqual(this.title, videoItem.title) && Intrinsics.areEqual(this.channelTitle, videoItem.channelTitle) && Intrinsics.areEqual(this.duration, videoItem.duration) && Intrinsics.areEqual(this.viewCount, videoItem.viewCount) && Intrinsics.areEqual(this.publishedAt, videoItem.publishedAt) && this.favorite == videoItem.favorite && Intrinsics.areEqual(this.dateLocal, videoItem.dateLocal) && this.recordDuration == videoItem.recordDuration && Intrinsics.areEqual(this.fileName, videoItem.fileName) && this.checked == videoItem.checked && Intrinsics.areEqual(this.embeddable, videoItem.embeddable) && this.selectMode == videoItem.selectMode;
    }

    @Override
    public final int hashCode() {
        // Folds the six strings first, then favorite, dateLocal, recordDuration, fileName,
        // checked, embeddable and selectMode. These are the same thirteen fields equals compares,
        // so equal items hash alike.
        int textHash = DataClassUtils.combineHash(DataClassUtils.combineHash(DataClassUtils.combineHash(DataClassUtils.combineHash(DataClassUtils.combineHash(this.videoId.hashCode() * 31, 31, this.title), 31, this.channelTitle), 31, this.duration), 31, this.viewCount), 31, this.publishedAt);
        int withFavorite = (Integer.hashCode(this.favorite) + textHash) * 31;
        Date date = this.dateLocal;
        int withDate = (withFavorite + (date == null ? 0 : date.hashCode())) * 31;
        int withFileName = DataClassUtils.combineHash((Integer.hashCode(this.recordDuration) + withDate) * 31, 31, this.fileName);
        int withEmbeddable = DataClassUtils.combineHash((Boolean.hashCode(this.checked) + withFileName) * 31, 31, this.embeddable);
        return Boolean.hashCode(this.selectMode) + withEmbeddable;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("YtItemView(videoId=");
        sb.append(this.videoId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", channelTitle=");
        sb.append(this.channelTitle);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", viewCount=");
        sb.append(this.viewCount);
        sb.append(", publishedAt=");
        sb.append(this.publishedAt);
        sb.append(", fav=");
        sb.append(this.favorite);
        sb.append(", dateLocal=");
        sb.append(this.dateLocal);
        sb.append(", recordDuration=");
        sb.append(this.recordDuration);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", checked=");
        sb.append(this.checked);
        sb.append(", embeddable=");
        sb.append(this.embeddable);
        sb.append(", selectMode=");
        sb.append(this.selectMode);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // flags is ignored. Booleans are written as the ints 1 or 0, and dateLocal as a
        // Serializable so that null survives; the reading side must take the values in exactly
        // this order.
        Intrinsics.checkNotNull(parcel, "out");
        parcel.writeString(this.videoId);
        parcel.writeString(this.title);
        parcel.writeString(this.channelTitle);
        parcel.writeString(this.duration);
        parcel.writeString(this.viewCount);
        parcel.writeString(this.publishedAt);
        parcel.writeInt(this.favorite);
        parcel.writeSerializable(this.dateLocal);
        parcel.writeInt(this.recordDuration);
        parcel.writeString(this.fileName);
        parcel.writeInt(this.checked ? 1 : 0);
        parcel.writeString(this.embeddable);
        parcel.writeInt(this.selectMode ? 1 : 0);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public VideoItem(String videoId, String title, String channelTitle, String duration, String viewCount, String publishedAt, Date dateLocal, int recordDuration, String fileName, String embeddable, boolean selectMode, int defaultsMask) {
        // videoId is never replaced, favorite is always 0 and checked always false whatever the
        // mask, and bits 1, 0x40 and 0x400 are not read. Other set bits give "" for strings, null
        // for dateLocal, 0 for recordDuration, false for selectMode and "true" for embeddable. For
        // example, mask 0x802 clears title and sets embeddable to "true".
        this(videoId, (defaultsMask & 2) != 0 ? "" : title, (defaultsMask & 4) != 0 ? "" : channelTitle, (defaultsMask & 8) != 0 ? "" : duration, (defaultsMask & 0x10) != 0 ? "" : viewCount,
                (defaultsMask & 0x20) != 0 ? "" : publishedAt, 0, (defaultsMask & 0x80) != 0 ? null : dateLocal, (defaultsMask & 0x100) != 0 ? 0 : recordDuration,
                (defaultsMask & 0x200) != 0 ? "" : fileName, false, (defaultsMask & 0x800) != 0 ? "true" : embeddable, (defaultsMask & 0x1000) != 0 ? false : selectMode);
    }

    /** A video known only by its id (opened from a shared link until its details arrive). */
    public VideoItem(String videoId) {
        // Unlike the mask constructor's default, embeddable here is the empty string rather than
        // "true", and the date is null.
        this(videoId, "", "", "", "", "", 0, null, 0, "", false, "", false);
    }

    // The sing screen's names for the fields: a take's Record row copies channel, thumbnailUrl
    // (the video's duration), description (view count) and lengthText (published date); the
    // favourite mark is sourceType; the take just saved is recordingFile.
    public final String getChannel() { return channelTitle; }

    public final String getThumbnailUrl() { return duration; }

    public final String getDescription() { return viewCount; }

    public final String getLengthText() { return publishedAt; }

    public final int getSourceType() { return favorite; }

    public final String getRecordingFile() { return fileName; }

    /**
     * Changing fileName also changes equals and hashCode.
     */
    public final void setRecordingFile(String value) { fileName = value; }
}
