/*
 * Hosts a four-page ViewPager2 under a TabLayout and defines the page fragment each position
 * shows. The outer fragment inflates a frame holding the pager and tabs, and keeps them in a
 * GenericBinding. In onViewCreated it installs a MainPagerAdapter, a tab listener and a
 * TabLayoutMediator. Each page, MainFragmentState, reads its position from the "object" argument,
 * builds its list binding and a VideoListAdapter whose row clicks go to ItemClickHandler, wires
 * four selection buttons and starts a lifecycle coroutine. setSelectionMode switches one group of
 * controls between two layouts, mirrors the flag into the view model and toggles the page's back
 * callback.
 */
package com.garlaza.karaokepro.fragments;

import binding.VideoListBinding;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.fragment.app.Fragment;

import app.history.VideoItem;

import app.karaoke.coroutines.LibraryViewModel;
import app.karaoke.coroutines.PlayMenuListener;

import kotlin.Unit;

import playlist.FragmentSupplier;
import app.playlist.ui.SelectionActionListener;
import playlist.TabSelectionListener;
import app.playlist.ui.VideoListAdapter;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayoutMediator;

import viewbinding.GenericBinding;

import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import com.garlaza.karaokepro.R;

/**
 * Contenedor del ViewPager2 que alberga las páginas de lista de video.
 * Infla su layout y vincula el {@link MainPagerAdapter}
 * con el {@link com.google.android.material.tabs.TabLayout} mediante
 * {@link TabLayoutMediator}.
 */
public final class MainFragment extends Fragment {

    /**
     * Holds the root frame, with the pager as first and the tab layout as second. It is non-null
     * only between onCreateView and onDestroyView.
     */
    public GenericBinding binding;
    /**
     * Rebuilt on each onViewCreated, so a recreated view gets a fresh adapter.
     */
    public MainPagerAdapter pagerAdapter;

    public MainFragment() {
        Reflection.getOrCreateKotlinClass(LibraryViewModel.class);
    }

    /**
     * Infla el layout del fragmento y retorna su vista raíz.
     *
     * @param inflater inflador de layouts
     * @param container vista padre a la que se adjunta el layout
     * @return la vista raíz inflada
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_main, container, false);
        // missingId tracks the view currently being looked up, so the exception below names the
        // first required child that is absent.
        int missingId = R.id.pager;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.pager);
        if (viewPager != null) {
            missingId = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layout);
            if (tabLayout != null) {
                // The pager goes in first and the tabs in second; onViewCreated casts them back in
                // that order.
                this.binding = new GenericBinding((FrameLayout) inflate, viewPager, tabLayout, 3, false);
                FrameLayout frameLayout = (FrameLayout) inflate;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                return frameLayout;
            }
        }
        // Reached when either lookup returns null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Libera la referencia al binding. Se llama cuando la vista es destruida.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be released. getContentBinding returns null
        // from here until the next onCreateView.
        this.binding = null;
    }

    /**
     * El binding del contenedor, bajo el nombre con que lo leen las páginas (su raíz ancla los
     * avisos).
     */
    public final GenericBinding getContentBinding() {
        // Returns null before onCreateView and after onDestroyView, so callers must check it.
        return this.binding;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter is built with this fragment as its host, so its pages are managed as child
        // fragments of this one.
        this.pagerAdapter = new MainPagerAdapter(this);
        GenericBinding adapter = this.binding;
        Intrinsics.checkNotNull(adapter);
        MainPagerAdapter adapter2 = this.pagerAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        ((ViewPager2) adapter.first).setAdapter(adapter2);
        GenericBinding adapter3 = this.binding;
        Intrinsics.checkNotNull(adapter3);
        // Registered on the tab layout before the mediator attaches, so it receives tab selection
        // events alongside the mediator's own listener.
        TabSelectionListener callback = new TabSelectionListener();
        ((TabLayout) adapter3.second).addOnTabSelectedListener(callback);
        GenericBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        GenericBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // Passed to the mediator as its tab configuration strategy, with code 3. The mediator
        // calls it once per page position while it builds the tabs.
        PlayMenuListener callback2 = new PlayMenuListener(3, this);
        TabLayout tabLayout = (TabLayout) binding.second;
        ViewPager2 viewPager = (ViewPager2) binding2.first;
        // Vincula las pestañas con las páginas del ViewPager2
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, callback2);
        // A mediator may be attached only once.
        // Attach order: mark attached, let page swipes move the tab indicator, let tab taps move
        // the pager, then observe adapter data changes. The tabs are built only after all links
        // exist.
        mediator.attach();
        // After attach, the pager may already be on a restored page. This moves the indicator and
        // the selected tab to that page with zero offset; for example, current item 2 leaves tab 2
        // shown as selected.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0f, true, true);
    }

    /**
     * Página del {@code ViewPager2} que muestra una lista de videos y gestiona su modo de selección.
     */
    public static final class MainFragmentState extends Fragment {
        /**
         * Set in onCreateView and cleared in onDestroyView, which is why every use below checks it
         * for null.
         */
        public VideoListBinding binding;
        /**
         * Created in onViewCreated; setSelectionMode throws if it runs before that.
         */
        public VideoListAdapter adapter;
        /**
         * Page index taken from the "object" argument; it stays 0 when the argument is absent.
         * Both the adapter and ItemClickHandler read it.
         */
        public int position;
        /**
         * Only the disabled branch of setSelectionMode writes this field, and it always writes
         * false.
         */
        public boolean selectionMode;
        /**
         * Must be assigned before setSelectionMode runs, which throws otherwise. The callback
         * starts disabled, and setSelectionMode enables it only while selecting.
         */
        public SearchBackCallback onBackPressedCallback;

        /**
         * Creates the LibraryViewModel on the first getValue call and returns the same instance
         * after that.
         */
        public final ViewModelLazy viewModel;

        public MainFragmentState() {
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(LibraryViewModel.class);
            FragmentSupplier firstProducer = new FragmentSupplier(this, 0);
            FragmentSupplier secondProducer = new FragmentSupplier(this, 1);
            FragmentSupplier thirdProducer = new FragmentSupplier(this, 2);
            // ViewModelLazy takes its producers in the order store, factory, extras. So supplier 0
            // gives the store, supplier 2 the factory and supplier 1 the creation extras.
            viewModel = new ViewModelLazy(viewModelClass, firstProducer, thirdProducer, secondProducer);
        }

        public final LibraryViewModel getViewModel() {
            return (LibraryViewModel) this.viewModel.getValue();
        }

        /** El ViewModel compartido, bajo el nombre que usan las corrutinas de Kotlin. */
        public final LibraryViewModel libraryViewModel() {
            return getViewModel();
        }

        /** La página (0 inicio, 1 historial, 2 favoritos, 3 grabaciones). */
        public final int getState() {
            return this.position;
        }

        public final VideoListAdapter getVideoListAdapter() {
            return this.adapter;
        }

        /**
         * Restaura el modo de selección al recrear la vista si el ViewModel lo tiene activo.
         */
        public final void showLoading(boolean enabled) {
            // Delegates entirely to setSelectionMode, so it also writes isLoading and needs both
            // the adapter and the back callback to be set.
            setSelectionMode(enabled);
        }

        /**
         * Infla el layout de la página y retorna su vista raíz.
         *
         * @param inflater inflador de layouts
         * @param container vista padre a la que se adjunta el layout
         * @return la vista raíz inflada
         */
        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            View inflate = inflater.inflate(R.layout.fragment_list, container, false);
            // Each lookup first records its id in missingId. The nested checks stop at the first
            // null, and the throw at the end names that id.
            int missingId = R.id.btn_leave_selection;
            Button buttonD = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_leave_selection);
            if (buttonD != null) {
                missingId = R.id.btn_delete_checked;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_delete_checked);
                if (materialButton != null) {
                    missingId = R.id.btn_select;
                    Button buttonE = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_select);
                    if (buttonE != null) {
                        missingId = R.id.btn_check_all;
                        Button buttonF = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_check_all);
                        if (buttonF != null) {
                            missingId = R.id.header_selection;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header_selection);
                            if (constraintLayout != null) {
                                missingId = R.id.recycler_view;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                                if (recyclerView != null) {
                                    missingId = R.id.swipe_refresh;
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.swipe_refresh);
                                    if (swipeRefreshLayout != null) {
                                        missingId = R.id.text_selected_count;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_selected_count);
                                        if (textView != null) {
                                            missingId = R.id.text_title;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_title);
                                            if (textView2 != null) {
                                                LinearLayout linearLayout = (LinearLayout) inflate;
                                                // All nine children were found, so they are copied
                                                // into the binding fields that the rest of this
                                                // class reads.
                                                VideoListBinding listBinding = new VideoListBinding(0);
                                                listBinding.selectionButton = buttonD;
                                                listBinding.materialSelectionButton = materialButton;
                                                listBinding.defaultButton = buttonE;
                                                listBinding.secondSelectionButton = buttonF;
                                                listBinding.container = constraintLayout;
                                                listBinding.recyclerView = recyclerView;
                                                listBinding.swipeRefresh = swipeRefreshLayout;
                                                listBinding.selectedCountText = textView;
                                                listBinding.titleText = textView2;
                                                listBinding.rootLayout = linearLayout;
                                                // viewCount refers to the same RecyclerView as
                                                // recyclerView, so both fields reach one view.
                                                listBinding.viewCount = recyclerView;
                                                this.binding = listBinding;
                                                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                                return linearLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any missing child, for example an absent swipe_refresh, ends here with its resource
            // name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }

        /**
         * Libera la referencia al binding. Se llama cuando la vista es destruida.
         */
        @Override
        public final void onDestroyView() {
                super.onDestroyView();
            // After this, the binding-guarded steps in setSelectionMode do nothing, while its
            // adapter and callback checks still throw when unset.
            this.binding = null;
        }

        @Override
        public final void onPause() {
                super.onPause();
        }

        @Override
        public final void onResume() {
                super.onResume();
        }

        @Override
        public final void onStart() {
                super.onStart();
        }

        @Override
        public final void onAttach(Context context) {
            // Throws on a null context before the superclass attaches the fragment.
            Intrinsics.checkNotNullParameter(context, "context");
            super.onAttach(context);
        }

        /**
         * Configura el RecyclerView, el adaptador y los listeners, y lanza una corrutina
         * ligada al ciclo de vida del fragmento.
         *
         * @param view la vista inflada del fragmento
         * @param savedInstanceState estado guardado previamente (no utilizado)
         */
        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(view, "view");

            VideoListBinding obj = this.binding;
            RecyclerView recyclerView = null;
            if (obj != null) {
                recyclerView = (RecyclerView) obj.recyclerView;
            }
            if (recyclerView != null) {
                // Each step repeats the binding null check rather than assuming onCreateView
                // succeeded.
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            }
            VideoListBinding obj2 = this.binding;
            RecyclerView recyclerView2 = null;
            if (obj2 != null) {
                recyclerView2 = (RecyclerView) obj2.recyclerView;
            }
            if (recyclerView2 != null) {
                // With no item animator, list changes are applied without change or move
                // animations.
                recyclerView2.setItemAnimator(null);
            }
            // Swipe-to-refresh gestures are handled by PlayMenuListener with code 4.
            PlayMenuListener callback = new PlayMenuListener(4, this);
            VideoListBinding obj3 = this.binding;
            if (obj3 != null) {
                ((SwipeRefreshLayout) obj3.swipeRefresh).setOnRefreshListener(callback);
            }
            // The position must be read before the click handler and adapter are built, because
            // both use it. A missing bundle or key leaves the current value, which is 0 on a new
            // page.
            Bundle bundle = getArguments();
            if (bundle != null) {
                Bundle bundle2 = bundle.containsKey("object") ? bundle : null;
                if (bundle2 != null) {
                    this.position = bundle2.getInt("object");
                }
            }
            // One handler per page, bound to this page so that its clicks see this page's position
            // and view model.
            ItemClickHandler callback2 = new ItemClickHandler(this);
            this.adapter = new VideoListAdapter(callback2, this.position);
            // The buttons map to SelectionActionListener codes as follows: leave-selection 0,
            // delete-checked 1, select 2, check-all 3.
            VideoListBinding obj4 = this.binding;
            if (obj4 != null) {
                ((Button) obj4.selectionButton).setOnClickListener(new SelectionActionListener(this, 0));
            }
            VideoListBinding obj5 = this.binding;
            if (obj5 != null) {
                ((MaterialButton) obj5.materialSelectionButton).setOnClickListener(new SelectionActionListener(this, 1));
            }
            VideoListBinding obj6 = this.binding;
            if (obj6 != null) {
                ((Button) obj6.defaultButton).setOnClickListener(new SelectionActionListener(this, 2));
            }
            VideoListBinding obj7 = this.binding;
            if (obj7 != null) {
                ((Button) obj7.secondSelectionButton).setOnClickListener(new SelectionActionListener(this, 3));
            }

            VideoListBinding obj8 = this.binding;
            RecyclerView recyclerView3 = null;
            if (obj8 != null) {
                recyclerView3 = (RecyclerView) obj8.recyclerView;
            }
            if (recyclerView3 != null) {
                // The adapter is attached only after the click handler and all button listeners
                // are in place.
                VideoListAdapter videoListAdapter = this.adapter;
                if (videoListAdapter != null) {
                    recyclerView3.setAdapter(videoListAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            // Runs VisibilityStateHandler on the fragment's lifecycleScope, whose default
            // dispatcher is the main thread. That scope ends with the fragment rather than with
            // its view, so each new view launches another coroutine.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VisibilityStateHandler(this, null));
        }

        /**
         * Activa o desactiva el modo de selección y ajusta la visibilidad de los controles.
         * Al desactivarlo, desmarca los videos marcados.
         */
        public final void setSelectionMode(boolean enabled) {
            // The view model's isLoading follows the requested mode whichever branch runs.
            getViewModel().isLoading = enabled;
            if (enabled) {
                // The adapter must already exist; otherwise the call throws before any view
                // changes.
                VideoListAdapter videoListAdapter = this.adapter;
                if (videoListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // In this branch the select button and the title get visibility 8, while the
                // leave, count, check-all and delete controls get 0. The disabled branch below
                // applies the opposite values to the same controls.
                Button button2 = (Button) (this.binding != null ? this.binding.defaultButton : null);
                if (button2 != null) {
                    button2.setVisibility(8);
                }
                Button button3 = (Button) (this.binding != null ? this.binding.selectionButton : null);
                if (button3 != null) {
                    button3.setVisibility(0);
                }
                SearchBackCallback backCallback = this.onBackPressedCallback;
                if (backCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                    throw null;
                }
                // Enabling the callback routes back presses to SearchBackCallback, whose handler
                // turns selection mode off.
                backCallback.setEnabled(true);
                TextView textView = (TextView) (this.binding != null ? this.binding.selectedCountText : null);
                if (textView != null) {
                    textView.setVisibility(0);
                }
                TextView textView2 = (TextView) (this.binding != null ? this.binding.titleText : null);
                if (textView2 != null) {
                    textView2.setVisibility(8);
                }
                Button button4 = (Button) (this.binding != null ? this.binding.secondSelectionButton : null);
                if (button4 != null) {
                    button4.setVisibility(0);
                }
                MaterialButton materialButton = (MaterialButton) (this.binding != null ? this.binding.materialSelectionButton : null);
                if (materialButton != null) {
                    materialButton.setVisibility(0);
                    return;
                }
                return;
            }
            // Only this branch writes selectionMode; enabling leaves it unchanged.
            this.selectionMode = false;
            // Unchecks every checked item in the view model's list; for example, with five items
            // of which two are checked, both end unchecked. No copies are emitted here, so
            // SearchBackCallback emits them after calling this method.
            Iterable list = (Iterable) getViewModel().videoSource;
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (((VideoItem) obj).checked) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((VideoItem) it.next()).checked = false;
                arrayList2.add(Unit.INSTANCE);
            }
            VideoListAdapter videoListAdapter2 = this.adapter;
            if (videoListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Button button5 = (Button) (this.binding != null ? this.binding.defaultButton : null);
            if (button5 != null) {
                button5.setVisibility(0);
            }
            Button button6 = (Button) (this.binding != null ? this.binding.selectionButton : null);
            if (button6 != null) {
                button6.setVisibility(8);
            }
            SearchBackCallback backCallback2 = this.onBackPressedCallback;
            if (backCallback2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                throw null;
            }
            // Disabling the callback lets back presses reach the other registered callbacks again.
            backCallback2.setEnabled(false);
            TextView textView3 = (TextView) (this.binding != null ? this.binding.selectedCountText : null);
            if (textView3 != null) {
                textView3.setVisibility(8);
            }
            TextView textView4 = (TextView) (this.binding != null ? this.binding.selectedCountText : null);
            if (textView4 != null) {
                // Resets the count label to the selected_count string formatted with "0", so the
                // next selection does not start with a stale count.
                textView4.setText(getResources().getString(R.string.selected_count, new Object[]{"0"}));
            }
            TextView textView5 = (TextView) (this.binding != null ? this.binding.titleText : null);
            if (textView5 != null) {
                textView5.setVisibility(0);
            }
            Button button8 = (Button) (this.binding != null ? this.binding.secondSelectionButton : null);
            if (button8 != null) {
                button8.setVisibility(8);
            }
            MaterialButton materialButton = (MaterialButton) (this.binding != null ? this.binding.materialSelectionButton : null);
            if (materialButton != null) {
                materialButton.setVisibility(8);
            }
        }
    }
}
