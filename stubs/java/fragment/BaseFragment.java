// R8's name for androidx.fragment.app.Fragment: a subclass of it that bridges the members its
// subclasses use under R8's names (onCreateView without the saved state, onAttach with the
// activity, the arguments field, M() = requireActivity(), o() = getViewLifecycleOwner(), g() and N() =
// requireContext(), i() = getContext(), l() = getResources(), m(id) = getString(id)) to the real ones.
package fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import compat.CompatActivity;

public abstract class BaseFragment extends Fragment {
    /** R8's name for Fragment's own "super was called" flag; the subclasses call super as well. */
    public boolean called;

    /** The real arguments, kept in step by setArguments. */
    public Bundle arguments;

    @Override
    public void setArguments(Bundle args) { super.setArguments(args); this.arguments = args; }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return onCreateView(inflater, container); }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) { return null; }

    @Override
    public void onAttach(Context context) { super.onAttach(context); if (context instanceof CompatActivity) onAttach((CompatActivity) context); }

    public void onAttach(CompatActivity context) { }

    public final ActivityHandle M() { return new ActivityHandle(requireActivity()); }

    public final LifecycleOwner o() { return getViewLifecycleOwner(); }

    public final Context g() { return requireContext(); }

    public final Context N() { return requireContext(); }

    public final Context i() { return getContext(); }

    public final android.content.res.Resources l() { return getResources(); }

    public final String m(int id) { return getString(id); }
}
