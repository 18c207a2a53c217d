/*
 * Shows the terms-of-service screen: a toolbar with an up arrow and a scrolling HTML text whose
 * links respond to taps. onCreate inflates the layout and looks up the app bar, the toolbar and
 * then the text, storing the text and toolbar in the binding field. It then titles the toolbar,
 * makes it the action bar and fills the text from a string resource, while onOptionsItemSelected
 * finishes the activity when up is pressed.
 */
package com.garlaza.karaokepro;

import viewbinding.TosBinding;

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

public final class TosActivity extends AppCompatActivity {
    public TosBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated without a parent and later cast to CoordinatorLayout, so the
        // layout's root must be that type.
        View inflate = getLayoutInflater().inflate(R.layout.activity_tos, null, false);
        // Id of the view being looked up, reported if it is missing
        int viewId = R.id.appbar;
        // Only the presence of the app bar matters; it is not passed to the binding.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appbar);
        if (appBarLayout != null) {
            // viewId tracks the lookup in progress; if the text view is missing, viewId is
            // R.id.tos_text when control falls through to the throw.
            viewId = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (toolbar != null) {
                viewId = R.id.tos_text;
                TextView text = (TextView) ViewBindings.findChildViewById(inflate, R.id.tos_text);
                if (text != null) {
                    // The binding takes the text first, then the root, then the toolbar.
                    binding = new TosBinding(text, (CoordinatorLayout) inflate, toolbar);
                    setContentView(inflate);
                    TosBinding binding = this.binding;
                    // Every read of the field is guarded; a null raises
                    // UninitializedPropertyAccessException for "binding" and the throw null is
                    // unreachable.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String title = getString(R.string.tos_title);
                    ((MaterialToolbar) binding.toolbar).setTitle(title);
                    TosBinding binding0 = this.binding;
                    if (binding0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    setSupportActionBar((MaterialToolbar) binding0.toolbar);
                    ActionBar actionBar = getSupportActionBar();
                    // No up arrow is enabled if no support action bar is returned.
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }

                    TosBinding binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Flag 0 selects the legacy HTML mode for converting the resource's markup
                    // into styled spans.
                    Spanned fromHtml = Html.fromHtml(getString(R.string.tos_text), 0);
                    ((TextView) binding1.text).setText(fromHtml);
                    // LinkMovementMethod is what makes the link spans react to taps; without it
                    // they only display.
                    TosBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TextView) binding2.text).setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
            }
        }

        // Only reached after a failed lookup; the resource name of viewId identifies which view
        // the layout lacks.
        String missingId = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow reports android.R.id.home; it closes this screen and is reported as
        // handled, while any other item is left to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
