/*
 * Adapter for the short-video groups. Each row shows a title, the formatted total size, a select
 * icon and a collapsible 4-column grid of the group's files drawn by ShortVideoAdapter. The list
 * is the activity's own instance, so the activity's changes appear after a notify call. Tapping
 * the title toggles the grid straight on the view and the bean. Tapping the icon only reports the
 * position, and the listener does the toggling and the rebind.
 */
package com.obsavex.clear.ui.clean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavex.clear.R;
import com.obsavex.clear.entity.FileBean;
import com.obsavex.clear.entity.VideoBean;
import com.obsavex.clear.util.UnitConversionUtil;

import java.util.ArrayList;
import java.util.List;

public class LoadShortVideoAdapter extends RecyclerView.Adapter {
    /**
     * Same list object the activity fills and edits.
     */
    private List<VideoBean> videos;
    private Context mContext;
    private ShortVideoListener shortVideoListener;

    public LoadShortVideoAdapter(List<VideoBean> videos, Context context) {
        this.videos = videos;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.short_video_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoBean videoBean = videos.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.shortVideoTitleTV.setText(videoBean.title);
        // autoConversion formats the byte count in videoBean.size for display.
        viewHolder.shortVideoTotalSizeTV.setText(UnitConversionUtil.autoConversion(mContext, videoBean.size));
        if (videoBean.isSelect) {
            viewHolder.isSelectIV.setBackgroundResource(R.drawable.icon_select);
        } else {
            viewHolder.isSelectIV.setBackgroundResource(R.drawable.icon_unselect);
        }
        // Read from the bean on every bind so a recycled holder shows the right expanded state for
        // its new item.
        viewHolder.recyclerView.setVisibility(videoBean.isVisible ? View.VISIBLE : View.GONE);
        viewHolder.shortVideoTitleLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State is stored on the bean rather than the holder, so scrolling away and back
                // keeps a group open or closed.
                videoBean.isVisible = !videoBean.isVisible;
                if (videoBean.isVisible) {
                    viewHolder.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.recyclerView.setVisibility(View.GONE);
                }
            }
        });

        viewHolder.isSelectIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shortVideoListener != null) {
                    // Sends the position captured at bind time; the activity toggles that bean and
                    // calls notifyItemChanged.
                    shortVideoListener.isSelect(position);
                }
            }
        });

        //防止在滑动时刷新导致多写入数据
        viewHolder.fileBeanList.clear();
        // The inner adapter keeps a reference to this holder-owned list, so refilling it in place
        // lets a recycled holder reuse that adapter.
        viewHolder.fileBeanList.addAll(videoBean.fileBeanList);
        // The first bind of a holder creates the inner adapter and grid; later binds of the same
        // holder only notify it.
        if (viewHolder.shortVideoAdapter == null) {
            viewHolder.shortVideoAdapter = new ShortVideoAdapter(viewHolder.fileBeanList, mContext);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            viewHolder.recyclerView.setLayoutManager(gridLayoutManager);
            viewHolder.recyclerView.setAdapter(viewHolder.shortVideoAdapter);
        } else {
            viewHolder.shortVideoAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until this holder's first bind.
         */
        ShortVideoAdapter shortVideoAdapter;
        /**
         * Holder's own copy of the bound group's files, cleared and refilled on every bind.
         */
        List<FileBean> fileBeanList = new ArrayList<>();
        TextView shortVideoTitleTV;
        TextView shortVideoTotalSizeTV;
        ConstraintLayout shortVideoTitleLL;
        RecyclerView recyclerView;
        ImageView isSelectIV;

        public ViewHolder(View itemView) {
            super(itemView);
            this.shortVideoTitleTV = itemView.findViewById(R.id.short_video_title);
            this.shortVideoTotalSizeTV = itemView.findViewById(R.id.short_video_total_size);
            this.shortVideoTitleLL = itemView.findViewById(R.id.short_video_title_ll);
            this.recyclerView = itemView.findViewById(R.id.recyclerview);
            this.isSelectIV = itemView.findViewById(R.id.short_video_item_select);
        }
    }

    /**
     * Without a listener, taps on the select icon do nothing.
     */
    public void setShortVideoListener(ShortVideoListener shortVideoListener) {
        this.shortVideoListener = shortVideoListener;
    }


    public interface ShortVideoListener {
        void isSelect(int position);
    }
}
