/*
 * Shows recent files grouped into LatestBean sections. Each section row has a header with a date
 * label, a title with a file count and a select-all icon, plus a nested LatestFileAdapter. Picture
 * and video sections use a four-column grid and every other title uses a linear list. The
 * section's allowOpen flag, read after isOpen is called, decides whether the nested adapter gets
 * the full eles list or tmpEles. Tapping a file's select area toggles it, recomputes the section's
 * isCheck, refreshes the outer list and posts a LatestEvent. Tapping a file row opens its desc
 * path through CallOtherOpenFile.
 */
package com.obsavex.clear.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.core.util.LogcatUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.eventbus.LatestEvent;
import com.obsavex.clear.mvp.model.bean.LatestBean;
import com.obsavex.clear.util.CallOtherOpenFile;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LatestTypeAdapter extends BaseQuickAdapter<LatestBean, BaseViewHolder> {

    public LatestTypeAdapter(List<LatestBean> list) {
        super(R.layout.latest_type_item, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final LatestBean item) {
        // Sections marked isToday show a fixed "today" label in place of their time string.
        if(item.isToday){
            baseViewHolder.setText(R.id.latest_type_time,"今天");
        }else {
            baseViewHolder.setText(R.id.latest_type_time,item.time);
        }
        // The count always uses the full eles list, even when only tmpEles is shown, so 12 files
        // display as "title(12)".
        baseViewHolder.setText(R.id.layout_type_title,item.title + "(" + item.eles.size() + ")");
        baseViewHolder.setImageResource(R.id.layout_type_title_select_iv,item.isCheck?R.drawable.icon_select:R.drawable.icon_unselect);
        baseViewHolder.addOnClickListener(R.id.latest_type_open);
        baseViewHolder.addOnClickListener(R.id.layout_type_title_select_iv_ll);
        final ImageView imageView = baseViewHolder.getView(R.id.latest_type_open);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.latest_type_recyclerview);
        // Both nested lists are hidden first and then only the matching one is shown. A recycled
        // holder may have come from a section of the other kind.
        recyclerView.setVisibility(View.GONE);
        RecyclerView girdRecyclerView = baseViewHolder.getView(R.id.latest_type_grid_recyclerview);
        girdRecyclerView.setVisibility(View.GONE);
        LatestFileAdapter adapter;
        int max;
        // Titles are compared against the enum's display titles. Pictures and videos each take a
        // grid branch, and every other title, including unknown ones, takes the list branch.
        if(item.title.equals(LayoutElementType.PICTURE.title)) {
            // isOpen receives the same limit that max is later set to. allowOpen is then read to
            // choose between eles and tmpEles.
            item.isOpen(8);
            if(item.allowOpen){
                adapter = new LatestFileAdapter(LatestFileAdapter.TYPE_IMAGE, item.eles);
            }else{
                adapter = new LatestFileAdapter(LatestFileAdapter.TYPE_IMAGE, item.tmpEles);
            }

            // A new layout manager and a new nested adapter are created on every bind of the
            // section.
            girdRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            girdRecyclerView.setAdapter(adapter);
            girdRecyclerView.setVisibility(View.VISIBLE);
            max = 8;
        }else if(!item.title.equals(LayoutElementType.VIDEO.title)){
            item.isOpen(3);
            if(item.allowOpen){
                adapter = new LatestFileAdapter(item.eles);
            }else{
                adapter = new LatestFileAdapter(item.tmpEles);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
            max = 3;
        }else {
            item.isOpen(8);
            if(item.allowOpen){
                adapter = new LatestFileAdapter(LatestFileAdapter.TYPE_IMAGE, item.eles);
            }else{
                adapter = new LatestFileAdapter(LatestFileAdapter.TYPE_IMAGE, item.tmpEles);
            }

            girdRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            girdRecyclerView.setAdapter(adapter);
            girdRecyclerView.setVisibility(View.VISIBLE);
            max = 8;
        }

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position from the nested adapter indexes item.eles directly, so the list on
                // display must keep its entries in the same order as eles.
                LayoutElementParcelable parcelable = item.eles.get(position);
                if(view.getId() == R.id.layout_file_item_select_ll || view.getId() == R.id.media_item_select_ll){
                    parcelable.isChecked = !parcelable.isChecked;
                    if(!parcelable.isChecked){
                        item.isCheck = false;
                    }
                    adapter.notifyItemChanged(position);
                    // The section counts as checked only when every file is checked. For example,
                    // with three files of which two are checked, checking the third makes isCheck
                    // true. An empty eles list also gives true.
                    boolean isAllCheck = true;
                    for(LayoutElementParcelable parcelable1: item.eles){
                        if(!parcelable1.isChecked){
                            isAllCheck = false;
                            break;
                        }
                    }
                    item.isCheck = isAllCheck;
                    // Rebinding every section is what updates this header's select-all icon. It
                    // also rebuilds every nested adapter.
                    LatestTypeAdapter.this.notifyDataSetChanged();

                    // Other components learn about the selection change through this EventBus
                    // event, which carries no data.
                    EventBus.getDefault().post(new LatestEvent());
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogcatUtil.d(item.eles.get(position).desc);
                CallOtherOpenFile.openFile(mContext,item.eles.get(position).desc);
            }
        });

        // The expand arrow appears only when there are more files than max. For example, 9
        // pictures against a limit of 8 show it, while 3 documents against a limit of 3 hide it.
        if(item.eles.size() > max){
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }
        // The arrow points upward while allowOpen is set and downward otherwise.
        if(item.allowOpen){
            imageView.setImageResource(R.drawable.icon_arrow_upward);
        }else {
            imageView.setImageResource(R.drawable.icon_arrow_down);
        }
    }
}
