/*
 * Binds the my_image_item_activity layout, rooted in a ConstraintLayout, to two TextViews and two
 * ImageViews. Both inflate overloads produce the tree and call bind, and bind can also be used on
 * an already inflated tree. bind searches the IDs in a fixed order and returns only when all four
 * exist; otherwise it throws naming the first gap.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class MyImageItemActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myImageItemDescribe;

  @NonNull
  public final ImageView myImageItemIcon;

  @NonNull
  public final ImageView myImageItemInto;

  @NonNull
  public final TextView myImageItemTitle;

  private MyImageItemActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView myImageItemDescribe, @NonNull ImageView myImageItemIcon,
      @NonNull ImageView myImageItemInto, @NonNull TextView myImageItemTitle) {
    this.rootView = rootView;
    this.myImageItemDescribe = myImageItemDescribe;
    this.myImageItemIcon = myImageItemIcon;
    this.myImageItemInto = myImageItemInto;
    this.myImageItemTitle = myImageItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyImageItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyImageItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the layout's own root. The manual addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_image_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyImageItemActivityBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String missingId;
    // Example: with myImageItemIcon and myImageItemTitle both missing, the search stops at
    // myImageItemIcon, and the message reads "Missing required view with ID: myImageItemIcon".
    missingId: {
      TextView myImageItemDescribe = rootView.findViewById(R.id.my_image_item_describe);
      if (myImageItemDescribe == null) {
        missingId = "myImageItemDescribe";
        break missingId;
      }

      ImageView myImageItemIcon = rootView.findViewById(R.id.my_image_item_icon);
      if (myImageItemIcon == null) {
        missingId = "myImageItemIcon";
        break missingId;
      }

      ImageView myImageItemInto = rootView.findViewById(R.id.my_image_item_into);
      if (myImageItemInto == null) {
        missingId = "myImageItemInto";
        break missingId;
      }

      TextView myImageItemTitle = rootView.findViewById(R.id.my_image_item_title);
      if (myImageItemTitle == null) {
        missingId = "myImageItemTitle";
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new MyImageItemActivityBinding((ConstraintLayout) rootView, myImageItemDescribe,
          myImageItemIcon, myImageItemInto, myImageItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
