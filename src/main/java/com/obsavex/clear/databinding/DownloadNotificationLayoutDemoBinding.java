/*
 * Wraps the inflated download notification layout and holds typed references to ten child views,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a view tree that already exists. bind finds each child by ID and
 * passes them all to the private constructor. Every reference is final and set once, so a binding
 * reflects only the tree it was created from. A missing child stops binding with a
 * NullPointerException instead of producing a half-filled object.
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
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class DownloadNotificationLayoutDemoBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached only through getRoot. bind casts it to
   * LinearLayout, so a top view of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final LinearLayout downloadSuccess;

  @NonNull
  public final TextView downloadSuccessSize;

  @NonNull
  public final TextView downloadSuccessStatus;

  @NonNull
  public final LinearLayout downloadText;

  /**
   * Child found under R.id.root, held apart from rootView. The two are the same object only if the
   * top view itself carries that ID, since findViewById also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView selfRenderAdDescTv;

  @NonNull
  public final ImageView selfRenderIconIv;

  private DownloadNotificationLayoutDemoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView action, @NonNull TextView downloadSize, @NonNull TextView downloadStatus,
      @NonNull LinearLayout downloadSuccess, @NonNull TextView downloadSuccessSize,
      @NonNull TextView downloadSuccessStatus, @NonNull LinearLayout downloadText,
      @NonNull LinearLayout root, @NonNull TextView selfRenderAdDescTv,
      @NonNull ImageView selfRenderIconIv) {
    this.rootView = rootView;
    this.action = action;
    this.downloadSize = downloadSize;
    this.downloadStatus = downloadStatus;
    this.downloadSuccess = downloadSuccess;
    this.downloadSuccessSize = downloadSuccessSize;
    this.downloadSuccessStatus = downloadSuccessStatus;
    this.downloadText = downloadText;
    this.root = root;
    this.selfRenderAdDescTv = selfRenderAdDescTv;
    this.selfRenderIconIv = selfRenderIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadNotificationLayoutDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadNotificationLayoutDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done by hand below, and attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.download_notification_layout_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadNotificationLayoutDemoBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.action;
      missingId = "action";
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.download_size;
      missingId = "downloadSize";
      TextView downloadSize = rootView.findViewById(id);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.download_status;
      missingId = "downloadStatus";
      TextView downloadStatus = rootView.findViewById(id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.download_success;
      missingId = "downloadSuccess";
      LinearLayout downloadSuccess = rootView.findViewById(id);
      if (downloadSuccess == null) {
        break missingId;
      }

      id = R.id.download_success_size;
      missingId = "downloadSuccessSize";
      TextView downloadSuccessSize = rootView.findViewById(id);
      if (downloadSuccessSize == null) {
        break missingId;
      }

      id = R.id.download_success_status;
      missingId = "downloadSuccessStatus";
      TextView downloadSuccessStatus = rootView.findViewById(id);
      if (downloadSuccessStatus == null) {
        break missingId;
      }

      id = R.id.download_text;
      missingId = "downloadText";
      LinearLayout downloadText = rootView.findViewById(id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.root;
      missingId = "root";
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.self_render_ad_desc_tv;
      missingId = "selfRenderAdDescTv";
      TextView selfRenderAdDescTv = rootView.findViewById(id);
      if (selfRenderAdDescTv == null) {
        break missingId;
      }

      id = R.id.self_render_icon_iv;
      missingId = "selfRenderIconIv";
      ImageView selfRenderIconIv = rootView.findViewById(id);
      if (selfRenderIconIv == null) {
        break missingId;
      }

      return new DownloadNotificationLayoutDemoBinding((LinearLayout) rootView, action, downloadSize,
          downloadStatus, downloadSuccess, downloadSuccessSize, downloadSuccessStatus,
          downloadText, root, selfRenderAdDescTv, selfRenderIconIv);
    }
    // Reached only through a break. The message uses the field name, not the resource name, so a
    // missing R.id.download_size reads "Missing required view with ID: downloadSize", and the
    // views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
