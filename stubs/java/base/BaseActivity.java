// A name the first commit gave androidx.appcompat.app.AppCompatActivity: an abstract base extending it, adding nothing.
package base;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
