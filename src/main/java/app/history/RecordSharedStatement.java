/*
 * Shared SQL statements, selected by kind, for the Fav, PlayHistory, Record, SearchData and
 * SearchHistory tables and for workspec and its related tables. Room's SharedSQLiteStatement calls
 * createQuery() to compile the statement, and callers acquire() it, bind the (?) placeholders in
 * order, execute it and release() it so the compiled statement can be reused. Each kind returns
 * fixed SQL, so only the bound values change between runs.
 */
package app.history;

public final class RecordSharedStatement extends androidx.room.SharedSQLiteStatement {
    /**
     * Chooses the SQL; every kind above 28 falls through to the stop_reason update.
     */
    public final int kind;

    public RecordSharedStatement(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch(this.kind) {
            case 0:
                return "DELETE FROM Fav WHERE videoId=(?)";
            case 1:
                return "DELETE FROM Fav";
            case 2:
                // Matches only the empty string, not NULL, because in SQL a comparison with NULL
                // is never true.
                return "DELETE from Fav where publishedAt= ''";
            case 3:
                // Six placeholders: five new values, then the videoId at position 6, which is the
                // order UpdateVideoCallable binds in.
                return "UPDATE Fav SET title = (?), channelTitle = (?),duration = (?), viewCount = (?),publishedAt = (?) where videoId= (?)";
            case 4:
                return "DELETE FROM PlayHistory WHERE videoId=(?)";
            case 5:
                return "DELETE FROM PlayHistory";
            case 6:
                return "DELETE from PlayHistory where publishedAt= ''";
            case 7:
                return "UPDATE PlayHistory SET title = (?), channelTitle = (?),duration = (?), viewCount = (?),publishedAt = (?) where videoId= (?)";
            case 8:
                return "DELETE FROM Record where videoId=(?)";
            case 9:
                return "Delete from Record where publishedAt= ''";
            case 10:
                return "Delete from Record where  fileName = (?)";
            case 11:
                return "Delete from Record";
            case 12:
                return "UPDATE Record SET title = (?), channelTitle = (?),videoDuration = (?), viewCount = (?),publishedAt = (?) where videoId= (?)";
            case 13:
                // Two placeholders: the lastOpen value first, then the fileName.
                return "UPDATE Record SET lastOpen =(?) WHERE fileName = (?)";
            case 14:
                return "DELETE FROM SearchData WHERE kw=(?)";
            case 15:
                return "DELETE FROM Record WHERE videoId=(?)";
            case 16:
                return "DELETE FROM SearchData WHERE kw=(?)";
            case 17:
                return "DELETE FROM SearchHistory";
            case 18:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 19:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 20:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 21:
                return "DELETE FROM WorkProgress";
            case 22:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 23:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 24:
                // The literal equals Long.MAX_VALUE; the update applies only when both the id and
                // the generation match.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 25:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 26:
                // For example, a row in state 1 gets -1, while rows in states 2, 3 or 5 keep their
                // value.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 27:
                // A row is deleted only if its state is 2, 3 or 5 and no dependency row names it
                // as the prerequisite of a work spec outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 28:
                // Increments in place, so each run adds one, turning 4 into 5.
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            default:
                // Two placeholders: stop_reason first, then id.
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
        }
    }
}
