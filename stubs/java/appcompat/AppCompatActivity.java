// A name the first commit gave androidx.appcompat.app.AppCompatActivity: an abstract base extending it, adding nothing.
package appcompat;

public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
