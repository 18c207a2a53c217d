// Stand-in for an internal DAO class of WorkManager merged into the app's classes by R8 (a holds
// its database); it only lets DaoCallable's default kind, which no caller passes, compile.
package a1;

public class o_2 {
    public androidx.room.RoomDatabase a;
}
