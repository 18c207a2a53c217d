/*
 * Data access object for the Fav table, holding a Room database, an insert adapter, a converter
 * object and four shared statements: delete by id, clear all, delete rows with empty publishedAt,
 * and update metadata. The database constructor builds all of these itself, while the
 * seven-argument constructor only stores the objects it is given, and a_4() turns each of those
 * into a value for a new w2.b_2. saveItem() and deleteItemById() write directly, and DaoCallable
 * and UpdateVideoCallable reach into the public fields to run their own transactions.
 */
package app.history;

import android.app.Application;
import android.os.Handler;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

public final class FavoriteDao extends StatementDao implements w2.H_2 {
    public final Object converters;
    public final Object insertAdapter;
    public final Object favDeleteQuery;
    public final Object favClearQuery;
    public final Object favPublishedDeleteQuery;
    public final Object favUpdateQuery;

    /**
     * Stores each argument as given; database must be a RoomDatabase, or the cast throws
     * ClassCastException.
     */
    public FavoriteDao(Object database, Object insertAdapter, Object converters, Object favDeleteQuery, Object favClearQuery, Object favPublishedDeleteQuery, Object favUpdateQuery) {
        this.database = (androidx.room.RoomDatabase) database;
        this.insertAdapter = insertAdapter;
        this.converters = converters;
        this.favDeleteQuery = favDeleteQuery;
        this.favClearQuery = favClearQuery;
        this.favPublishedDeleteQuery = favPublishedDeleteQuery;
        this.favUpdateQuery = favUpdateQuery;
    }

    // Used through the provider constructor: each field holds a provider and the results are combined.
    @Override
    public w2.b_2 a_4() {
        Application application = (Application)((f.a_2)this.database).n;
        w2.a_2 fromInsertAdapter = (w2.a_2)((w2.G_2)this.insertAdapter).a_4();
        Handler handler = w2.t_2.a;
        w2.u_2.c(handler);
        w2.s_2 executor = w2.t_2.b;
        w2.u_2.c(executor);
        w2.e_2 fromConverters = (w2.e_2)((w2.G_2)this.converters).a_4();
        w2.j_2 fromDeleteQuery = (w2.j_2)((w2.G_2)this.favDeleteQuery).a_4();
        a1.d_2 fromClearQuery = ((a1.q_2)this.favClearQuery).a_4();
        w2.d_2 fromPublishedDeleteQuery = ((t2.e_2)this.favPublishedDeleteQuery).a_4();
        w2.J_2 fromUpdateQuery = (w2.J_2)((w2.G_2)this.favUpdateQuery).a_4();
        return new w2.b_2(application, handler, executor, fromConverters, fromDeleteQuery, fromClearQuery, fromPublishedDeleteQuery, fromUpdateQuery);
    }

    public FavoriteDao(KaraokeDatabase_Impl database) {
        this.converters = new LauncherHelper();
        this.database = database;
        // The adapter receives this DAO so that its bind() can reach the converters field when a
        // row is bound.
        this.insertAdapter = new RecordInsertionAdapter(this, database, 0);
        new RecordDeletionAdapter(database, 0);
        // Kinds 0 to 3 of RecordSharedStatement give the delete-by-id, clear, empty-publishedAt
        // delete and update SQL, in that order.
        this.favDeleteQuery = new RecordSharedStatement(database, 0);
        this.favClearQuery = new RecordSharedStatement(database, 1);
        this.favPublishedDeleteQuery = new RecordSharedStatement(database, 2);
        this.favUpdateQuery = new RecordSharedStatement(database, 3);
        // The inherited firstStatement and secondStatement wrap the clear and empty-publishedAt
        // statements, so they share compiled statements with those fields.
        this.firstStatement = new DaoStatement(database, (RecordSharedStatement) this.favClearQuery);
        this.secondStatement = new DaoStatement(database, (RecordSharedStatement) this.favPublishedDeleteQuery);
    }

    /** Adds the video to the favourites (the Fav insert statement, in a transaction). */
    public void saveItem(FavoriteItem item) {
        KaraokeDatabase_Impl db = (KaraokeDatabase_Impl) database;
        // runInTransaction commits only when the insert returns normally; a thrown exception rolls
        // back and reaches the caller.
        db.runInTransaction(() -> ((RecordInsertionAdapter) insertAdapter).insert(item));
    }

    /** Removes every favourite row of the video. */
    public void deleteItemById(String videoId) {
        ((KaraokeDatabase_Impl) database).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Fav WHERE videoId = ?", new Object[]{videoId});
    }
}
