/*
 * Immutable value object for one history row, built by RecordQueryCallable from ten cursor
 * columns. The constructor refuses null for every reference field. hashCode relies on that when it
 * calls hashCode on each field directly, while equals compares all ten fields.
 */
package app.history;

import java.util.Date;

public final class VideoRecord {

    public final String videoId;
    public final String title;
    public final String channelTitle;
    public final String fileName;
    public final String videoDuration;
    /**
     * A primitive int, so this is the one field without a null check. equals compares it with !=
     * instead of areEqual.
     */
    public final int recordDuration;
    /**
     * Date is mutable and the constructor stores the caller's reference. Changing that Date later
     * therefore changes this record's equality and hash.
     */
    public final Date recordDate;
    public final String viewCount;
    public final String publishedAt;
    public final Date lastOpen;

    /**
     * Checks run in parameter order, so with several nulls the failure names the first. For
     * example, a null title together with a null fileName reports title.
     */
    public VideoRecord(String videoId, String title, String channelTitle, String fileName,
                       String videoDuration, int recordDuration, Date recordDate,
                       String viewCount, String publishedAt, Date lastOpen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoId, "videoId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelTitle, "channelTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoDuration, "videoDuration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordDate, "recordDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewCount, "viewCount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastOpen, "lastOpen");
        this.videoId = videoId;
        this.title = title;
        this.channelTitle = channelTitle;
        this.fileName = fileName;
        this.videoDuration = videoDuration;
        this.recordDuration = recordDuration;
        this.recordDate = recordDate;
        this.viewCount = viewCount;
        this.publishedAt = publishedAt;
        this.lastOpen = lastOpen;
    }

    /**
     * True only for another VideoRecord whose ten fields all match. Dates compare by Date.equals,
     * meaning by millisecond value, so two records read separately from the same row are equal.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoRecord)) return false;
        VideoRecord record = (VideoRecord) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoId, record.videoId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, record.title)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.channelTitle, record.channelTitle)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fileName, record.fileName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoDuration, record.videoDuration)) return false;
        if (this.recordDuration != record.recordDuration) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recordDate, record.recordDate)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.viewCount, record.viewCount)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.publishedAt, record.publishedAt)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastOpen, record.lastOpen)) return false;
        return true;
    }

    /**
     * Every field that equals compares feeds into the result, starting from videoId's hash times
     * 31. recordDuration enters through Integer.hashCode, and lastOpen's hash is added last with
     * no further multiplier.
     */
    public final int hashCode() {
        return this.lastOpen.hashCode() + format.DataClassUtils.combineHash(
                format.DataClassUtils.combineHash((this.recordDate.hashCode() + ((Integer.hashCode(this.recordDuration) +
                        format.DataClassUtils.combineHash(format.DataClassUtils.combineHash(format.DataClassUtils.combineHash(
                                format.DataClassUtils.combineHash(this.videoId.hashCode() * 31, 31, this.title),
                                31, this.channelTitle), 31, this.fileName), 31, this.videoDuration)) * 31)) * 31, 31,
                        this.viewCount), 31, this.publishedAt);
    }

    /**
     * Prints the fields in constructor order under the prefix Record rather than VideoRecord, e.g.
     * Record(videoId=a, title=b, ..., lastOpen=...). Dates use Date.toString, so the text depends
     * on the default time zone.
     */
    public final String toString() {
        String str = this.videoId;
        String str2 = this.title;
        String str3 = this.channelTitle;
        String str4 = this.fileName;
        String str5 = this.videoDuration;
        int i = this.recordDuration;
        Date date = this.recordDate;
        String str6 = this.viewCount;
        String str7 = this.publishedAt;
        Date date2 = this.lastOpen;
        StringBuilder sb = new StringBuilder("Record(videoId=");
        sb.append(str);
        sb.append(", title=");
        sb.append(str2);
        sb.append(", channelTitle=");
        sb.append(str3);
        sb.append(", fileName=");
        sb.append(str4);
        sb.append(", videoDuration=");
        sb.append(str5);
        sb.append(", recordDuration=");
        sb.append(i);
        sb.append(", recordDate=");
        sb.append(date);
        sb.append(", viewCount=");
        sb.append(str6);
        sb.append(", publishedAt=");
        sb.append(str7);
        sb.append(", lastOpen=");
        sb.append(date2);
        sb.append(")");
        return sb.toString();
    }
}
