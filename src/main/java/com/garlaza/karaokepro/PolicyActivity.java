/*
 * Shows a screen with a toolbar and a block of HTML-formatted policy text whose links can be
 * tapped, and closes it when the toolbar's up arrow is pressed. onCreate inflates the layout,
 * checks for the app bar, text and toolbar in that order, and stores the text and toolbar in the
 * binding field. It then sets the title, installs the toolbar as the action bar and renders the
 * string resource as HTML, reading the field back at each step.
 */
package com.garlaza.karaokepro;

import bindings.PolicyBinding;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyActivity extends AppCompatActivity {
    public PolicyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null parent with attachToRoot false returns the layout's own root; that root is later
        // cast to CoordinatorLayout, so the layout must use one as its root.
        View inflate = getLayoutInflater().inflate(R.layout.activity_policy, null, false);
        // Id of the view being looked up, reported if it is missing
        int viewId = R.id.appbar;
        // The app bar is only checked for presence and is not kept in the binding.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appbar);
        if (appBarLayout != null) {
            // viewId is advanced before each lookup so that the error below names the first view
            // not found; for example, if the toolbar is absent, viewId still holds R.id.toolbar
            // when the throw runs.
            viewId = R.id.policy_text;
            TextView text = (TextView) ViewBindings.findChildViewById(inflate, R.id.policy_text);
            if (text != null) {
                viewId = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                if (toolbar != null) {
                    // Constructor order is text, root, toolbar.
                    binding = new PolicyBinding(text, (CoordinatorLayout) inflate, toolbar);
                    setContentView(inflate);
                    PolicyBinding binding = this.binding;
                    // Each read of the field is checked; a null throws
                    // UninitializedPropertyAccessException naming "binding", so the throw null
                    // after it never runs.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String title = getString(R.string.policy_title);
                    ((MaterialToolbar) binding.toolbar).setTitle(title);
                    PolicyBinding binding0 = this.binding;
                    if (binding0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    setSupportActionBar((MaterialToolbar) binding0.toolbar);
                    ActionBar actionBar = getSupportActionBar();
                    // getSupportActionBar may return null, in which case no up arrow is shown.
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }

                    PolicyBinding binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Mode 0 is FROM_HTML_MODE_LEGACY, so tags such as paragraphs and links in the
                    // string become spans.
                    Spanned fromHtml = Html.fromHtml(getString(R.string.policy_text), 0);
                    ((TextView) binding1.text).setText(fromHtml);
                    // Without LinkMovementMethod, links would be drawn but taps on them would do
                    // nothing.
                    PolicyBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TextView) binding2.text).setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
            }
        }

        // Reached when any lookup returned null; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Throws at once if the framework passes a null item.
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home is the id given to the up arrow; finishing returns to the previous
        // screen, and true marks the event handled while other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
