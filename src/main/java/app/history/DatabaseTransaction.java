/*
 * Runs one of a DAO's two prepared write statements inside a database transaction and returns
 * Unit. Type 0 uses firstStatement and every other type uses secondStatement. Both branches share
 * the same order: acquire, begin, execute, mark successful, end, release.
 */
package app.history;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

import java.util.concurrent.Callable;

public final class DatabaseTransaction implements Callable {
    /**
     * Any value other than 0, negative ones included, selects the second statement.
     */
    public final int type;
    public final StatementDao dao;

    public DatabaseTransaction(StatementDao dao, int type) {
        this.type = type;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                StatementDao statementDao = this.dao;
                SharedSQLiteStatement statement = (DaoStatement) statementDao.firstStatement;
                RoomDatabase database = (KaraokeDatabase_Impl) statementDao.database;
                // The acquire sits outside the try, so release is reached only for a statement
                // that was actually acquired. The outer finally releases it even if
                // beginTransaction or execute throws.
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
                // Returns Unit on success. Exceptions from execute are rethrown after the
                // transaction ends without commit.
                return Unit.INSTANCE;
            }
            // Mirrors case 0 step for step against secondStatement, so any change to the
            // transaction handling has to be made in both branches.
            default: {
                StatementDao statementDao = this.dao;
                SharedSQLiteStatement statement = (DaoStatement) statementDao.secondStatement;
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
