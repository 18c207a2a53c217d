/*
 * Executes one shared single-parameter write statement from the DAO inside a database transaction,
 * binding the held string as its only argument and returning Unit. Kind 0 uses
 * updateTitleStatement, kind 1 uses updateStatement and any other kind uses deleteStatement. Each
 * path acquires the statement, binds, then wraps execution in begin, mark-success and end before
 * releasing the statement.
 */
package app.history;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StringTransactionCallable implements Callable {

    public final int kind;
    public final RecordDao dao;
    /**
     * Bound to parameter index 1, the first placeholder. RecordDao.deleteItemsByName passes the
     * file name here.
     */
    public final String text;

    public StringTransactionCallable(RecordDao dao, String text, int i) {
        this.kind = i;
        this.dao = dao;
        this.text = text;
    }

    public final Object call() {
        Object obj;

        switch (this.kind) {
            case 0:
                androidx.room.SharedSQLiteStatement sharedStatement = this.dao.updateTitleStatement;
                RoomDatabase database = this.dao.database;
                // acquire hands out the wrapper's cached statement, or a fresh one if that one is
                // in use. Each acquire is therefore paired with a release on every exit path.
                SupportSQLiteStatement statement = sharedStatement.acquire();
                statement.bindString(1, this.text);
                try {
                    database.beginTransaction();
                    try {
                        statement.execute();
                        // Marking success before endTransaction is what commits the write. If
                        // execute throws, endTransaction runs without it and the change is rolled
                        // back.
                        database.setTransactionSuccessful();
                        obj = Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                    // The statement is released only after the transaction has ended. This happens
                    // both on this return path and in the catch below, which rethrows the original
                    // error.
                    sharedStatement.release(statement);
                    return obj;
                } catch (Throwable th) {
                    sharedStatement.release(statement);
                    throw th;
                }

            case 1:
                androidx.room.SharedSQLiteStatement sharedStatement2 = this.dao.updateStatement;
                RoomDatabase database2 = this.dao.database;
                SupportSQLiteStatement statement2 = sharedStatement2.acquire();
                statement2.bindString(1, this.text);
                try {
                    database2.beginTransaction();
                    try {
                        statement2.execute();
                        database2.setTransactionSuccessful();
                        obj = Unit.INSTANCE;
                    } finally {
                        database2.endTransaction();
                    }
                    sharedStatement2.release(statement2);
                    return obj;
                } catch (Throwable th2) {
                    sharedStatement2.release(statement2);
                    throw th2;
                }
        }

        // Cases 0 and 1 always return or throw, so only other kinds reach this deleteStatement
        // path.
        androidx.room.SharedSQLiteStatement sharedStatement3 = this.dao.deleteStatement;
        RoomDatabase database3 = this.dao.database;
        SupportSQLiteStatement statement3 = sharedStatement3.acquire();
        statement3.bindString(1, this.text);
        try {
            database3.beginTransaction();
            try {
                statement3.execute();
                database3.setTransactionSuccessful();
                obj = Unit.INSTANCE;
            } finally {
                database3.endTransaction();
            }
            sharedStatement3.release(statement3);
            return obj;
        } catch (Throwable th3) {
            sharedStatement3.release(statement3);
            throw th3;
        }
    }
}
