/*
 * Holds the database handle and the shared-statement wrappers that the callables in this package
 * reach through its public fields. Its one method hands a StringTransactionCallable to Room's
 * coroutine helper, which runs it and suspends the caller until it finishes.
 */
package app.history;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecordDao {

    public final KaraokeDatabase_Impl database;
    public final RecordInsertionAdapter insertionAdapter;
    public final RecordSharedStatement deleteAllStatement;
    public final RecordSharedStatement updateTitleStatement;
    public final RecordSharedStatement clearStatement;
    public final RecordSharedStatement updateLastOpenStatement;
    public final RecordSharedStatement updateViewCountStatement;
    public final RecordSharedStatement updateStatement;
    public final RecordSharedStatement deleteStatement;
    public final LauncherHelper converters = new LauncherHelper();

    public RecordDao(KaraokeDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new RecordInsertionAdapter(this, database, 2);
        // Created but not stored.
        new RecordDeletionAdapter(database, 2);
        // StringTransactionCallable and TransactionCallable read these fields directly. The
        // constructor assigns each one exactly once, and all of them are set before any callable
        // built on this DAO can run.
        this.deleteAllStatement = new RecordSharedStatement(database, 9);
        this.updateTitleStatement = new RecordSharedStatement(database, 10);
        this.clearStatement = new RecordSharedStatement(database, 11);
        this.updateLastOpenStatement = new RecordSharedStatement(database, 12);
        this.updateViewCountStatement = new RecordSharedStatement(database, 13);
        // Created but not stored.
        new RecordSharedStatement(database, 14);
        this.updateStatement = new RecordSharedStatement(database, 15);
        this.deleteStatement = new RecordSharedStatement(database, 8);
    }

    /**
     * Deletes the Record rows of one file (suspending, as Room's generated DAOs do).
     */
    public Object deleteItemsByName(String fileName, Continuation<? super Unit> continuation) {
        // Passing true asks Room to run the callable inside a transaction. Kind 0 executes
        // updateTitleStatement with fileName bound to its first parameter. The Object returned is
        // either the Unit result or the coroutine suspension marker.
        return CoroutinesRoom.execute(database, true, new StringTransactionCallable(this, fileName, 0), continuation);
    }
}
