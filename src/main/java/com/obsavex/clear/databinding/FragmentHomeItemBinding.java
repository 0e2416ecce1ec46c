/*
 * Inflates the home list item layout and keeps typed references to its two text views, two image
 * views, an icon container and a MyCircleView. Callers inflate through either overload or bind an
 * existing tree. bind resolves the six children by id in declaration order, and the private
 * constructor receives them only after all six are non-null, so no child field is ever null.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.MyCircleView;

public final class FragmentHomeItemBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull

  private final ConstraintLayout rootView;

  @NonNull

  public final TextView homeItemDescribe;

  @NonNull

  public final ImageView homeItemIcon;

  @NonNull

  public final ImageView homeItemInto;

  @NonNull

  public final TextView homeItemTitle;

  @NonNull

  public final LinearLayout layoutFileItemIconLl;

  @NonNull

  public final MyCircleView myCircle;

  private FragmentHomeItemBinding(@NonNull ConstraintLayout rootView,

      @NonNull TextView homeItemDescribe, @NonNull ImageView homeItemIcon,
      @NonNull ImageView homeItemInto, @NonNull TextView homeItemTitle,
      @NonNull LinearLayout layoutFileItemIconLl, @NonNull MyCircleView myCircle) {

    this.rootView = rootView;

    this.homeItemDescribe = homeItemDescribe;

    this.homeItemIcon = homeItemIcon;

    this.homeItemInto = homeItemInto;

    this.homeItemTitle = homeItemTitle;

    this.layoutFileItemIconLl = layoutFileItemIconLl;

    this.myCircle = myCircle;

  }

  @Override

  @NonNull

  public ConstraintLayout getRoot() {

    return rootView;

  }

  @NonNull

  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {

    // Delegates with no parent and no attaching, so the returned root is detached and its XML
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);

  }

  @NonNull

  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    // attachToRoot stays false even when attaching, since a true value would make inflate return
    // the parent, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.fragment_home_item, parent, false);

    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }

  @NonNull

  public static FragmentHomeItemBinding bind(@NonNull View rootView) {

    // Holds the field name of the lookup in progress and becomes the exception text if that lookup
    // returns null.
    String missingName;

    missingId: {

      missingName = "homeItemDescribe";

      TextView homeItemDescribe = rootView.findViewById(R.id.home_item_describe);

      if (homeItemDescribe == null) {

        break missingId;

      }

      missingName = "homeItemIcon";

      ImageView homeItemIcon = rootView.findViewById(R.id.home_item_icon);

      if (homeItemIcon == null) {

        break missingId;

      }

      missingName = "homeItemInto";

      ImageView homeItemInto = rootView.findViewById(R.id.home_item_into);

      if (homeItemInto == null) {

        break missingId;

      }

      missingName = "homeItemTitle";

      TextView homeItemTitle = rootView.findViewById(R.id.home_item_title);

      if (homeItemTitle == null) {

        break missingId;

      }

      missingName = "layoutFileItemIconLl";

      LinearLayout layoutFileItemIconLl = rootView.findViewById(R.id.layout_file_item_icon_ll);

      if (layoutFileItemIconLl == null) {

        break missingId;

      }

      missingName = "myCircle";

      MyCircleView myCircle = rootView.findViewById(R.id.my_circle);

      if (myCircle == null) {

        break missingId;

      }

      return new FragmentHomeItemBinding((ConstraintLayout) rootView, homeItemDescribe,
          homeItemIcon, homeItemInto, homeItemTitle, layoutFileItemIconLl, myCircle);

    }

    // Example: a layout without my_circle passes the first five checks and ends here with a
    // message naming myCircle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));

  }

}
