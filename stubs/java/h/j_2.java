// R8's name for androidx.appcompat.app.AppCompatActivity: the thin base extends the real class.
package h;

import androidx.appcompat.app.AppCompatActivity;

public abstract class j_2 extends AppCompatActivity {
}
