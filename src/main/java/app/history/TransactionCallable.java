/*
 * Runs one of the DAO's shared statements in a database transaction without binding any argument,
 * and returns Unit. Kind 0 executes deleteAllStatement and any other kind executes clearStatement.
 */
package app.history;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionCallable implements Callable {
    public final int kind;
    public final RecordDao dao;

    public TransactionCallable(RecordDao recordDao, int i) {
        this.kind = i;
        this.dao = recordDao;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        RecordDao recordDao = this.dao;
        switch (i) {
            case 0:
                androidx.room.SharedSQLiteStatement sharedStatement = recordDao.deleteAllStatement;
                RoomDatabase database = recordDao.database;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                // The outer finally runs after the inner one has ended the transaction. The
                // statement therefore goes back to its wrapper whether execute succeeds, throws,
                // or ending the transaction fails.
                try {
                    database.beginTransaction();
                    try {
                        // No argument is bound before execute; the acquired statement runs exactly
                        // as the wrapper supplies it.
                        statement.execute();
                        // Without this call, endTransaction would roll the statement's changes
                        // back.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
            default:
                androidx.room.SharedSQLiteStatement sharedStatement2 = recordDao.clearStatement;
                RoomDatabase database2 = recordDao.database;
                SupportSQLiteStatement statement2 = sharedStatement2.acquire();
                try {
                    database2.beginTransaction();
                    try {
                        statement2.execute();
                        database2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    sharedStatement2.release(statement2);
                }
        }
    }
}
