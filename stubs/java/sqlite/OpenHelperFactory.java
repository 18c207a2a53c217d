// Stand-in for an internal class of androidx.sqlite merged into the app's classes by R8 (WorkManager's
// no-backup open-helper factory); it only lets the app's dead library branch compile.
package sqlite;

public interface OpenHelperFactory {
    OpenHelper createOpenHelper(OpenHelperConfiguration configuration);
}
