// R8's name for androidx.recyclerview.widget.RecyclerView.ViewHolder: it extends the real class;
// a is its itemView.
package v0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public f0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
