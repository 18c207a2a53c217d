package app.history;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Writes one video's refreshed metadata to the table chosen by kind. source must be a FavoriteDao
 * for kind 0, a PlayHistoryDao for 1 and a RecordDao otherwise, or the cast in call() throws
 * ClassCastException.
 */
public final class UpdateVideoCallable implements Callable {
    // 0: favourites, 1: play history, anything else: recordings
    public final int kind;
    public final Object source;
    public final String title;
    public final String channelTitle;
    public final String duration;
    public final String viewCount;
    public final String publishedAt;
    public final String videoId;

    /**
     * Parameter order differs from binding order, and kind comes last.
     */
    public UpdateVideoCallable(Object source, String title, String channelTitle, String duration, String viewCount, String publishedAt, String videoId, int kind) {
        this.kind = kind;
        this.source = source;
        this.title = title;
        this.channelTitle = channelTitle;
        this.duration = duration;
        this.viewCount = viewCount;
        this.publishedAt = publishedAt;
        this.videoId = videoId;
    }

    @Override
    public final Object call() {
        switch(this.kind) {
            case 0:
            {
                FavoriteDao dao = (FavoriteDao)this.source;
                // Binds title, channelTitle, duration, viewCount and publishedAt at 1 to 5, then
                // videoId at 6. videoId goes last because it fills the WHERE clause of the Fav
                // UPDATE text (RecordSharedStatement kind 3).
                w0.v_2 updateQuery = (RecordSharedStatement)dao.favUpdateQuery;
                w0.s_2 database = (KaraokeDatabase_Impl)dao.database;
                B0.k_2 statement = updateQuery.a();
                statement.u(this.title, 1);
                statement.u(this.channelTitle, 2);
                statement.u(this.duration, 3);
                statement.u(this.viewCount, 4);
                statement.u(this.publishedAt, 5);
                statement.u(this.videoId, 6);

                try {
                    database.c();

                    // p() is reached only when the statement returns normally, and j() runs either
                    // way. The outer finally hands the statement back through d() even when c()
                    // throws.
                    try {
                        statement.c();
                        database.p();
                    } finally {
                        database.j();
                    }
                } finally {
                    updateQuery.d(statement);
                }

                // Every branch returns kotlin.Unit.INSTANCE and passes no row count, so an id with no matching
                // row returns the same as one that was updated.
                return kotlin.Unit.INSTANCE;
            }
            case 1:
            {
                PlayHistoryDao dao = (PlayHistoryDao)this.source;
                w0.v_2 updateQuery = (RecordSharedStatement)dao.updateStatement;
                w0.s_2 database = (KaraokeDatabase_Impl)dao.database;
                B0.k_2 statement = updateQuery.a();
                statement.u(this.title, 1);
                statement.u(this.channelTitle, 2);
                statement.u(this.duration, 3);
                statement.u(this.viewCount, 4);
                statement.u(this.publishedAt, 5);
                statement.u(this.videoId, 6);

                try {
                    database.c();

                    try {
                        statement.c();
                        database.p();
                    } finally {
                        database.j();
                    }
                } finally {
                    updateQuery.d(statement);
                }

                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                RecordDao dao = (RecordDao)this.source;
                w0.v_2 updateQuery = dao.updateLastOpenStatement;
                w0.s_2 database = dao.database;
                B0.k_2 statement = updateQuery.a();
                statement.u(this.title, 1);
                statement.u(this.channelTitle, 2);
                statement.u(this.duration, 3);
                statement.u(this.viewCount, 4);
                statement.u(this.publishedAt, 5);
                statement.u(this.videoId, 6);

                try {
                    database.c();

                    try {
                        statement.c();
                        database.p();
                    } finally {
                        database.j();
                    }
                } finally {
                    updateQuery.d(statement);
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
