// R8's name for androidx.appcompat.app.AppCompatActivity: a subclass of it, nothing bridged yet.
package compat;

import androidx.appcompat.app.AppCompatActivity;

public abstract class CompatActivity extends AppCompatActivity {
}
