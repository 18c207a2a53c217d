/*
 * Runs one parameterless delete statement held by a HistoryDaoImpl as a single database
 * transaction and returns Unit, so it can be passed to code that expects a Callable. The kind
 * given at construction picks the statement: 0 uses the owner's deleteAllStatement, and any other
 * value uses its clearStatement. Both paths acquire the pooled statement, run it inside a
 * transaction and release it afterwards.
 */
package app.history;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable<Unit> {
    public final int kind;
    public DeleteAllCallable(HistoryDaoImpl o, int k) {
        kind = k;
        owner = o;
    }

    @Override
    public Unit call() {
        switch (kind){
            case 0: {
                final androidx.room.SharedSQLiteStatement _stmtBySql0 = (SqlStatementPool) owner.deleteAllStatement;
                final androidx.room.RoomDatabase _db0 = (KaraokeDatabase_Impl) owner.database;
                // The statement is acquired before the transaction starts and released in the
                // outer finally, so it goes back to the pool even if beginning or running the
                // transaction throws.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt0 = _stmtBySql0.acquire();
                try {
                    _db0.beginTransaction();
                    try {
                        _stmt0.executeUpdateDelete();
                        _db0.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        _db0.endTransaction();
                    }
                } finally {
                    _stmtBySql0.release(_stmt0);
                }
            }
            default: {
                final androidx.room.SharedSQLiteStatement _stmtBySql0$ = (SqlStatementPool) owner.clearStatement;
                final androidx.room.RoomDatabase _db0$ = (KaraokeDatabase_Impl) owner.database;
                final androidx.sqlite.db.SupportSQLiteStatement _stmt0$ = _stmtBySql0$.acquire();
                try {
                    _db0$.beginTransaction();
                    try {
                        _stmt0$.executeUpdateDelete();
                        _db0$.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        _db0$.endTransaction();
                    }
                } finally {
                    _stmtBySql0$.release(_stmt0$);
                }
            }
        }
    }
    public final HistoryDaoImpl owner;
}
