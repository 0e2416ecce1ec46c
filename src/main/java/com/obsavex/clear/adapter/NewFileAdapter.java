/*
 * Shows one list row per file entry, with title, formatted date, size text and a select icon that
 * mirrors isChecked. For the thumbnail, a null icon shows the default APK drawable; otherwise an
 * image file is loaded from its path and any other entry shows its stored drawable. A tap on the
 * row goes to the nested OnClickListener, and a tap on the ll area goes to the checked listener,
 * each with the bound position. The caller must flip isChecked and refresh.
 */
package com.obsavex.clear.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.core.imageloader.ImageLoader;
import com.basic.core.util.TimeUtils;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.holders.ItemViewHolder;

import java.util.ArrayList;

public class NewFileAdapter extends RecyclerView.Adapter {

    private ArrayList<LayoutElementParcelable> listItems;

    private Context mContext;
    private OnItemCheckedListener onItemCheckedListener;
    private OnClickListener onClickListener;

    public NewFileAdapter(ArrayList<LayoutElementParcelable> listItems) {
        this.listItems = listItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_activity_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LayoutElementParcelable ele = listItems.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder vh = (ItemViewHolder) holder;
            vh.mediaSelectIcon.setVisibility(View.VISIBLE);
            vh.mediaSelectIcon.setImageResource(ele.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
            vh.mediaTitle.setText(ele.title);
            vh.mediaTime.setText(TimeUtils.format(ele.date));
            // size is text that is already formatted; here it is shown as it is, not computed from
            // a byte count.
            vh.mediaSizeTV.setText(ele.size);
            vh.mediaSmallIcon.setVisibility(View.VISIBLE);
            // A null icon is checked first, so an image entry that has no icon drawable still
            // shows the APK default and is never loaded from its path.
            if (ele.icon == null) {
                vh.mediaSmallIcon.setImageResource(R.drawable.icon_apk_default);
            } else {
                // An image path is loaded from disk through ImageLoader; the stored drawable is
                // used only for entries that are not images.
                if (isImage(ele)) {
                    ImageLoader.getInstance().loadImageByDefault(mContext, ele.desc, vh.mediaSmallIcon);
                } else {
                    vh.mediaSmallIcon.setImageDrawable(ele.icon);
                }
            }
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(position);
                    }
                }
            });
            // The ll area and the whole row carry separate listeners, so a tap on ll reports a
            // check and a tap elsewhere reports a click.
            vh.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemCheckedListener != null) {
                        onItemCheckedListener.onItemChecked(position);
                    }
                }
            });
        }
    }

    /**
     * This is a substring match and case-sensitive: "a.png.bak" counts as an image, while "A.PNG"
     * does not.
     */
    private boolean isImage(LayoutElementParcelable ele) {
        return ele.desc.contains(".jpg") || ele.desc.contains(".jpeg")
                || ele.desc.contains(".png") || ele.desc.contains(".gif")
                || ele.desc.contains(".bmp");
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * This is a position-only row-click callback used only by this adapter, apart from the shared
     * OnItemClickListener.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
