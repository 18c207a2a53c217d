/*
 * Runs one of six unrelated jobs as a Callable, picked by the taskType given at construction and
 * applied to the single target object. Each branch casts the target to the type it needs. Branches
 * return a result, build a wrapper or change the target, and the default branch returns null. A
 * target of the wrong type for the chosen taskType fails with ClassCastException only when call
 * runs, not when the task is built.
 */
package app.history;

import adrequest.RequestInfo;
import adruntime.AppContainer;
import adruntime.SignalRequest;
import audio.FocusTracker;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import signals.ViewSignalProvider;
import support.IntentHelper;
import support.IntentUtils;
import webbridge.ReplyProxy;

import android.net.Uri;

import com.google.android.gms.internal.ads.V4_2;
import com.google.android.gms.internal.ads.X4_2;
import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable {
    /**
     * Picks the branch in call: 0 through 4 select explicit cases, and every other value, negative
     * ones included, falls to the FocusTracker branch.
     */
    public final int taskType;
    public final Object target;

    public BackgroundTask(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        Object obj = this.target;
        switch (this.taskType) {
            // The release sits in the outer finally, so the acquired statement goes back to the
            // shared statement even if beginTransaction or execute throws. A throw before
            // setTransactionSuccessful makes endTransaction roll back instead of commit.
            case 0: {
                StringListDao dao = (StringListDao) obj;
                RoomDatabase database = (KaraokeDatabase_Impl) dao.database;
                SharedSQLiteStatement statement = (DaoStatement) dao.statement;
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
            case 1: {
                SignalRequest signalRequest = (SignalRequest) obj;
                String identifier = signalRequest.config.identifier;
                RequestInfo requestInfo = new RequestInfo(identifier);
                V4_2 response = V4_2.v(signalRequest.payload, requestInfo);
                return new X4_2(response);
            }
            // Returns a fresh proxy on each call, with the target itself set as its
            // boundaryInterface and no cast or type check.
            case 2: {
                ReplyProxy replyProxy = new ReplyProxy();
                replyProxy.boundaryInterface = obj;
                return replyProxy;
            }
            case 3: {
                IntentHelper helper = IntentUtils.helper;
                IntentUtils intentUtils = AppContainer.instance.intentUtils;
                // The target must be a Uri, and the result is whatever the static
                // IntentUtils.resolve returns for it.
                return IntentUtils.resolve((Uri) obj);
            }
            case 4:
                return ((ViewSignalProvider) obj).getViewSignals();
            // Holding the tracker's monitor makes the check, update and stop one step with respect
            // to other code that synchronizes on the same tracker. Without a manager nothing is
            // touched. A tracker that is still active after update is stopped and its state reset
            // to 0.
            default: {
                FocusTracker tracker = (FocusTracker) obj;
                synchronized (tracker) {
                    FocusTracker current = (FocusTracker) obj;
                    if (current.manager != null) {
                        current.update();
                        if (((FocusTracker) obj).isActive()) {
                            ((FocusTracker) obj).stop();
                            ((FocusTracker) obj).state = 0;
                        }
                    }
                }
                return null;
            }
        }
    }
}
