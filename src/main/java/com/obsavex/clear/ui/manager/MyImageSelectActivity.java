/*
 * Lists image groups handed over in a sticky MyImageListEvent, with one row per entry of the
 * event's imageClass map. Each row shows the folder name, the image count and the first image as a
 * thumbnail. The map is copied into imageClass and flattened into pairs, which onBindViewHolder
 * reads by position. A sticky DeleteImageBean removes the deleted paths from every group's list
 * and refreshes the rows. Tapping a row posts that group's images, with imageItem's title, as a
 * sticky ImageListEvent and opens ImageSelectActivity.
 */
package com.obsavex.clear.ui.manager;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavex.clear.GlideImageLoader;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.ImageItem;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.base.BaseActivity;
import com.obsavex.clear.entity.DeleteBean;
import com.obsavex.clear.entity.DeleteImageBean;
import com.obsavex.clear.eventbus.ImageListEvent;
import com.obsavex.clear.eventbus.MyImageListEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyImageSelectActivity extends BaseActivity {
    private RecyclerView recyclerView;
    /**
     * Keyed by folder path; getItemCount reports the size of this map as the row count.
     */
    public HashMap<String, ArrayList<LayoutElementParcelable>> imageClass = new HashMap<>();
    private ImageItem imageItem;
    /**
     * Ordered view of the imageClass entries. Each Pair holds the same list object as the map
     * value, so a removal made through one is seen through the other.
     */
    private List<Pair<String,ArrayList<LayoutElementParcelable>>> pairs = new ArrayList<>();
    private MyAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.my_image_activity;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThred(Object object) {
          //刷新列表
        if (object instanceof DeleteImageBean) {
            DeleteImageBean deleteImageBean = (DeleteImageBean) object;
            // Removes matching entries in place through each list's iterator. A group can end up
            // empty, but its row stays.
            for (Pair<String,ArrayList<LayoutElementParcelable>> p :pairs){
                Iterator it = p.second.iterator();
                while (it.hasNext()) {
                    final LayoutElementParcelable layout = (LayoutElementParcelable) it.next();
                    for (int i = 0; i < deleteImageBean.deleteBeans.size(); i++) {
                        DeleteBean deleteBean = deleteImageBean.deleteBeans.get(i);
                        if (!TextUtils.isEmpty(layout.desc) && !TextUtils.isEmpty(deleteBean.path)
                                && layout.desc.equals(deleteBean.path)) {
                            it.remove();
                        }
                    }
                }
            }


            adapter.notifyDataSetChanged();

        }
        else if (object instanceof MyImageListEvent){
            imageItem = ((MyImageListEvent) object).imageItem;

            if (imageItem != null&& imageItem.imageClass != null){
                // putAll copies the entries, but each value list is the same object the event
                // carries, so later deletions here also change the event's lists.
                imageClass.putAll(imageItem.imageClass);

                // Pair order follows HashMap iteration, so the row order is unspecified.
                for (Map.Entry<String, ArrayList<LayoutElementParcelable>> entry : imageClass.entrySet()
                ) {
                    Pair<String,ArrayList<LayoutElementParcelable>> pair = new Pair<>(entry.getKey(),entry.getValue());
                    pairs.add(pair);
                }


            }

        }

    }

    @Override
    protected void initData() {
        super.initData();
        // Registering triggers delivery of any sticky events already posted, MyImageListEvent
        // included.
        EventBus.getDefault().register(this);
        adapter = new MyAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration decoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider1_background));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_image_item_activity, parent, false);
            ViewHolder holder = new ViewHolder(itemview);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, int position) {

            Pair<String,ArrayList<LayoutElementParcelable>> p = pairs.get(position);
            // The title is the last path segment; for example, /sdcard/DCIM/Camera gives Camera.
            String title = p.first.substring(p.first.lastIndexOf("/")+1);

            final ArrayList<LayoutElementParcelable> second = p.second;
            holder.title.setText(title);
            // Count label; for example, a group of three images shows 3张.
            holder.desc.setText(p.second.size()+"张");
            // For an empty group, no thumbnail load is started.
            if (p.second.size()!=0)
            GlideImageLoader.loadLocalImage2(MyImageSelectActivity.this, second.get(0).desc, holder.imageView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // imageItem comes from the last MyImageListEvent, so its title, not the folder
                    // name, labels the next screen.
                    EventBus.getDefault().postSticky(new ImageListEvent(second, imageItem.title));
                    Intent intent1 = new Intent(MyImageSelectActivity.this, ImageSelectActivity.class);
                    startActivity(intent1);
                }
            });
        }

        @Override
        public int getItemCount() {
            return imageClass.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView title;
            TextView desc;

            public ViewHolder(View itemView) {
                super(itemView);
                imageView = (ImageView)itemView.findViewById(R.id.my_image_item_icon);
                title = (TextView)itemView.findViewById(R.id.my_image_item_title);
                desc = (TextView)itemView.findViewById(R.id.my_image_item_describe);
            }
        }
    }
}
