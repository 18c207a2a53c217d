/*
 * Room insert adapter shared by the favourite, play-history, recording and search-history DAOs.
 * Room builds the statement from createQuery() and calls bind() with each entity before executing
 * the insert, and the kind given at construction selects both, so the SQL and the bindings stay
 * aligned. Dates go through LauncherHelper.dateToMillis and are stored as longs, or as NULL when
 * the conversion returns null. The DAOs drive it through insert(), or, as DaoCallable kind 5 does,
 * through acquire(), bind() and release() for a batch on one statement.
 */
package app.history;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

/**
 * Insert statements for four tables, chosen by kind: 0 Fav, 1 PlayHistory, 2 Record, anything else
 * SearchHistory. owner is cast to the matching DAO in bind(), so a mismatched owner throws
 * ClassCastException.
 */
public final class RecordInsertionAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    /**
     * Fixed at construction; it must match both the owner's DAO type and the type of entity passed
     * to insert().
     */
    public final int kind;
    /**
     * Cast to the DAO of the same kind inside bind(); nothing else reads it.
     */
    public final Object owner;

    public RecordInsertionAdapter(Object owner, KaraokeDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Column order differs per table, and PlayHistory puts date third. bind() binds by position,
        // so both must change together. OR REPLACE makes an insert with an existing primary key
        // overwrite that row instead of failing.
        switch(this.kind) {
            case 0:
                // Seven placeholders, with date fifth; bind() kind 0 fills them in this order.
                return "INSERT OR REPLACE INTO `Fav` (`videoId`,`title`,`channelTitle`,`duration`,`date`,`viewCount`,`publishedAt`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `PlayHistory` (`videoId`,`title`,`date`,`channelTitle`,`duration`,`viewCount`,`publishedAt`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `Record` (`videoId`,`title`,`channelTitle`,`fileName`,`videoDuration`,`recordDuration`,`recordDate`,`viewCount`,`publishedAt`,`lastOpen`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                // Any kind other than 0, 1 or 2 writes SearchHistory, so kinds 3 and 7 produce the
                // same statement.
                return "INSERT OR REPLACE INTO `SearchHistory` (`search`,`date`) VALUES (?,?)";
        }
    }

    // Binds the entity's columns in the order of the INSERT statement above; null dates bind as NULL.
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        Long millis;
        switch(this.kind) {
            case 0:
            {
                // Kind 0 binds positions 1 to 4 as strings, 5 as the date, and 6 and 7 as strings.
                FavoriteItem item = (FavoriteItem)entity;
                statement.bindString(1, item.videoId);
                statement.bindString(2, item.title);
                statement.bindString(3, item.channelTitle);
                statement.bindString(4, item.duration);
                Object converters = ((FavoriteDao)this.owner).converters;
                // For example, if dateToMillis returns 1000, position 5 gets the long 1000; a null
                // result binds SQL NULL instead.
                millis = LauncherHelper.dateToMillis(item.date);
                if (millis == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, millis);
                }

                statement.bindString(6, item.viewCount);
                statement.bindString(7, item.publishedAt);
                break;
            }
            case 1:
            {
                PlayHistory history = (PlayHistory)entity;
                statement.bindString(1, history.videoId);
                statement.bindString(2, history.title);
                Object converters = ((PlayHistoryDao)this.owner).converters;
                // PlayHistory binds its date at position 3, between title and channelTitle,
                // matching the column list in createQuery().
                millis = LauncherHelper.dateToMillis(history.date);
                if (millis == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, millis);
                }

                statement.bindString(4, history.channelTitle);
                statement.bindString(5, history.duration);
                statement.bindString(6, history.viewCount);
                statement.bindString(7, history.publishedAt);
                break;
            }
            case 2:
            {
                VideoRecord record = (VideoRecord)entity;
                statement.bindString(1, record.videoId);
                statement.bindString(2, record.title);
                statement.bindString(3, record.channelTitle);
                statement.bindString(4, record.fileName);
                statement.bindString(5, record.videoDuration);
                // recordDuration is bound with bindLong, so the entity holds it as a number, while
                // the other text fields use bindString.
                statement.bindLong(6, record.recordDuration);
                LauncherHelper converters = ((RecordDao)this.owner).converters;
                millis = LauncherHelper.dateToMillis(record.recordDate);
                if (millis == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, millis);
                }

                statement.bindString(8, record.viewCount);
                statement.bindString(9, record.publishedAt);
                // lastOpen is converted on its own and may be null independently, binding NULL at
                // position 10 even when recordDate is set.
                Long lastOpenMillis = LauncherHelper.dateToMillis(record.lastOpen);
                if (lastOpenMillis == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, lastOpenMillis);
                }
                break;
            }
            default:
            {
                SearchHistory search = (SearchHistory)entity;
                // The default kind binds the search text at position 1 and its date at position 2.
                statement.bindString(1, search.search);
                Object converters = ((SearchHistoryDao)this.owner).converters;
                millis = LauncherHelper.dateToMillis(search.date);
                if (millis == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, millis);
                }
            }
        }

    }
}
