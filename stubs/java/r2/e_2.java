// R8's name for a class it merged from androidx.room.util.DBUtil (A = query without a cancellation
// signal), Kotlin's kotlin.math (m = roundToInt), the app's own helpers (y = a wired or USB headset is
// connected, in app.karaoke.utils.Utils) and a time format (e = a take's recorded length in
// milliseconds as m:ss or h:mm:ss, DateUtils.formatElapsedTime): each member hands on.
package r2;

import android.text.format.DateUtils;

public final class e_2 {
    private e_2() {}

    public static android.database.Cursor A(androidx.room.RoomDatabase database, androidx.sqlite.db.SupportSQLiteQuery query) { return androidx.room.util.DBUtil.query(database, query, false, null); }

    public static int m(float value) { return kotlin.math.MathKt.roundToInt(value); }

    public static boolean y() { return app.karaoke.utils.Utils.isHeadsetConnected(); }

    public static String e(int millis) { return DateUtils.formatElapsedTime(millis / 1000L); }
}
