package app.history;

/**
 * The part of the Fav DAO the clean-up callables (DatabaseTransaction) read: its database and
 * the clear and empty-publishedAt delete statements (first and second). FavoriteDao is the one
 * kind of it.
 */
public abstract class StatementDao {
    /**
     * None of these fields is final, and there is no constructor, so each stays null until the Fav
     * DAO assigns it.
     */
    public androidx.room.RoomDatabase database;
    public DaoStatement firstStatement;
    public DaoStatement secondStatement;

    /**
     * The database, under the name the loaders and observers read it by (db).
     */
    public androidx.room.RoomDatabase getDb() {
        return database;
    }
}
