// R8's name for Material's BottomSheetDialogFragment: the real fragment callbacks hand on to the
// obfuscated ones (w = onAttach, z = onCreateView, F = onResume, J = onViewCreated); S is the
// fragment's "super was called" flag that the overrides set.
package K2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class p_2 extends BottomSheetDialogFragment {
    public boolean S;

    public void w(Activity activity) { S = true; }

    public View z(LayoutInflater layoutInflater, ViewGroup viewGroup) { return null; }

    public void F() { S = true; }

    public void J(View view, Bundle bundle) {}

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) { super.onAttach(activity); w(activity); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return z(inflater, container); }

    @Override
    public void onResume() { super.onResume(); F(); }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) { super.onViewCreated(view, savedInstanceState); J(view, savedInstanceState); }
}
