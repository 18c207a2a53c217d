// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
package appcompat;

import androidx.appcompat.app.AppCompatActivity;

public abstract class CompatActivity extends AppCompatActivity {
}
