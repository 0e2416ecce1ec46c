/*
 * Binds the load_more_view layout's progress bar and tip text, but unlike an overload that returns
 * a detached view, it inflates straight into a required parent and uses that parent as the root.
 * inflate attaches the layout to parent, and bind then looks both views up under parent, so the
 * binding's root is the caller's container rather than a view created here.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LoadMoreViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar pbLoadMoreProgress;

  @NonNull
  public final TextView tvLoadMoreTip;

  private LoadMoreViewBinding(@NonNull View rootView, @NonNull ProgressBar pbLoadMoreProgress,
      @NonNull TextView tvLoadMoreTip) {
    this.rootView = rootView;
    this.pbLoadMoreProgress = pbLoadMoreProgress;
    this.tvLoadMoreTip = tvLoadMoreTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the NonNull annotation is not enforced at runtime, and bind needs
    // parent as the view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so calling this twice on one
    // parent adds the layout twice and bind resolves each ID to only one of the copies.
    inflater.inflate(R.layout.load_more_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadMoreViewBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "pbLoadMoreProgress";
      ProgressBar pbLoadMoreProgress = rootView.findViewById(R.id.pb_load_more_progress);
      if (pbLoadMoreProgress == null) {
        break missingId;
      }

      missingName = "tvLoadMoreTip";
      TextView tvLoadMoreTip = rootView.findViewById(R.id.tv_load_more_tip);
      if (tvLoadMoreTip == null) {
        break missingId;
      }

      return new LoadMoreViewBinding(rootView, pbLoadMoreProgress, tvLoadMoreTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
