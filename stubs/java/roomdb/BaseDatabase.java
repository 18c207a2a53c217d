// A name the first commit gave androidx.room.RoomDatabase (the base of the app's database): it extends it through w0.s_2, R8's name for it.
package roomdb;

public abstract class BaseDatabase extends w0.s_2 implements db.Database, persistence.Database {
}
