/*
 * Wraps the token layout, whose one required child is an EditText inside a ConstraintLayout root.
 * inflate builds the tree from R.layout.layout_token and passes it to bind, which also accepts a
 * tree created elsewhere.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutTokenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the only lookup bind performs. If token_et is missing from the tree, bind throws
     * NullPointerException naming tokenEt instead of returning a binding.
     */
    @NonNull
    public final EditText tokenEt;

    private LayoutTokenBinding(@NonNull ConstraintLayout rootView, @NonNull EditText tokenEt) {
        this.rootView = rootView;
        this.tokenEt = tokenEt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_token, parent, false);
        // A null parent with attachToParent true throws NullPointerException here. Otherwise the
        // root is added after inflation, so bind sees the layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTokenBinding bind(@NonNull View rootView) {
        String id;
        missingId: {
            EditText tokenEt = rootView.findViewById(R.id.token_et);
            if (tokenEt == null) {
                id = "tokenEt";
                break missingId;
            }

            return new LayoutTokenBinding((ConstraintLayout) rootView, tokenEt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
