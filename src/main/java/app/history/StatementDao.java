package app.history;

/**
 * The part of the Fav DAO the clean-up callables (DatabaseTransaction) read: its database and
 * the clear and empty-publishedAt delete statements (first and second). FavoriteDao is the one
 * kind of it.
 */
public abstract class StatementDao {
    public w0.s_2 database;
    public DaoStatement firstStatement;
    public DaoStatement secondStatement;

    /**
     * The database, under the name the loaders and observers read it by (db).
     */
    public w0.s_2 getDb() {
        return database;
    }
}
