// A name the first commit gave androidx.room.InvalidationTracker: extends it, with its constructor.
package roomdb;

import java.util.Map;
import java.util.Set;

public class TableTracker extends androidx.room.InvalidationTracker {
    public TableTracker(androidx.room.RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) { super(database, shadowTables, viewTables, tableNames); }
}
