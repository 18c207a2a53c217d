package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs one of the dao's two statements in its own transaction. Type 0 uses firstStatement, and any
 * other type uses secondStatement.
 */
public final class DatabaseTransaction implements Callable {
    public final int type;
    public final FavoriteDao dao;

    public DatabaseTransaction(FavoriteDao dao, int type) {
        this.type = type;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                FavoriteDao statementDao = this.dao;
                SharedSQLiteStatement statement = (RecordSharedStatement) statementDao.favClearQuery;
                RoomDatabase database = (KaraokeDatabase_Impl) statementDao.database;
                // Same order as elsewhere: acquire, begin, execute, mark successful, end, release.
                // The release sits in the outer finally so the shared statement returns even when
                // execute throws.
                SupportSQLiteStatement acquired = statement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        acquired.execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(acquired);
                }
                // Returns Done on success. Exceptions from execute are rethrown after the
                // transaction ends without commit.
                return Unit.INSTANCE;
            }
            default: {
                FavoriteDao statementDao = this.dao;
                SharedSQLiteStatement statement = (RecordSharedStatement) statementDao.favPublishedDeleteQuery;
                RoomDatabase database = (KaraokeDatabase_Impl) statementDao.database;
                SupportSQLiteStatement acquired = statement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        acquired.execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(acquired);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
