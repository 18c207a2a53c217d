package app.history;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

/**
 * Insert statements for four tables, chosen by kind: 0 Fav, 1 PlayHistory, 2 Record, anything else
 * SearchHistory. owner is cast to the matching DAO in e(), so a mismatched owner throws
 * ClassCastException.
 */
public final class RecordInsertionAdapter extends w0.j_2 {
    public final int kind;
    public final Object owner;

    public RecordInsertionAdapter(Object owner, KaraokeDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String c() {
        // Column order differs per table, and PlayHistory puts date third. e() binds by position,
        // so both must change together. OR REPLACE makes an insert with an existing primary key
        // overwrite that row instead of failing.
        switch(this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `Fav` (`videoId`,`title`,`channelTitle`,`duration`,`date`,`viewCount`,`publishedAt`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `PlayHistory` (`videoId`,`title`,`date`,`channelTitle`,`duration`,`viewCount`,`publishedAt`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `Record` (`videoId`,`title`,`channelTitle`,`fileName`,`videoDuration`,`recordDuration`,`recordDate`,`viewCount`,`publishedAt`,`lastOpen`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `SearchHistory` (`search`,`date`) VALUES (?,?)";
        }
    }

    // Binds the entity's columns in the order of the INSERT statement above; null dates bind as NULL.
    @Override
    public final void e(B0.k_2 statement, Object entity) {
        Long millis;
        switch(this.kind) {
            case 0:
            {
                FavoriteItem item = (FavoriteItem)entity;
                statement.u(item.videoId, 1);
                statement.u(item.title, 2);
                statement.u(item.channelTitle, 3);
                statement.u(item.duration, 4);
                Object converters = ((FavoriteDao)this.owner).converters;
                millis = LauncherHelper.dateToMillis(item.date);
                if (millis == null) {
                    statement.k(5);
                } else {
                    statement.p(5, millis);
                }

                statement.u(item.viewCount, 6);
                statement.u(item.publishedAt, 7);
                break;
            }
            case 1:
            {
                // date binds at 3 here, between title and channelTitle, matching the PlayHistory
                // column list.
                PlayHistory history = (PlayHistory)entity;
                statement.u(history.videoId, 1);
                statement.u(history.title, 2);
                Object converters = ((PlayHistoryDao)this.owner).converters;
                millis = LauncherHelper.dateToMillis(history.date);
                if (millis == null) {
                    statement.k(3);
                } else {
                    statement.p(3, millis);
                }

                statement.u(history.channelTitle, 4);
                statement.u(history.duration, 5);
                statement.u(history.viewCount, 6);
                statement.u(history.publishedAt, 7);
                break;
            }
            case 2:
            {
                // Ten bindings. recordDate at 7 and lastOpen at 10 each get their own NULL check.
                VideoRecord record = (VideoRecord)entity;
                statement.u(record.videoId, 1);
                statement.u(record.title, 2);
                statement.u(record.channelTitle, 3);
                statement.u(record.fileName, 4);
                statement.u(record.videoDuration, 5);
                statement.p(6, record.recordDuration);
                LauncherHelper converters = ((RecordDao)this.owner).converters;
                millis = LauncherHelper.dateToMillis(record.recordDate);
                if (millis == null) {
                    statement.k(7);
                } else {
                    statement.p(7, millis);
                }

                statement.u(record.viewCount, 8);
                statement.u(record.publishedAt, 9);
                Long lastOpenMillis = LauncherHelper.dateToMillis(record.lastOpen);
                if (lastOpenMillis == null) {
                    statement.k(10);
                } else {
                    statement.p(10, lastOpenMillis);
                }
                break;
            }
            default:
            {
                // Example: a search with no date binds its text at 1 and NULL at 2.
                SearchHistory search = (SearchHistory)entity;
                statement.u(search.search, 1);
                Object converters = ((SearchHistoryDao)this.owner).converters;
                millis = LauncherHelper.dateToMillis(search.date);
                if (millis == null) {
                    statement.k(2);
                } else {
                    statement.p(2, millis);
                }
            }
        }

    }
}
