/*
 * Shows a settings list. Items flagged isHead use a header layout, and every other item uses a
 * regular row; getItemViewType selects the layout by returning 1 or the default. The header shows
 * a name, an optional description and either a round image from headUrl or iconId. Regular rows
 * show an icon, a title, optional version text and a divider. Clicks on the header block or on a
 * row report the bound position. Binding any showGuide item sets a stored flag once and posts a
 * CancelBadgeEvent.
 */
package com.obsavex.clear.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.SharedPreferenceUtil;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.obsavex.clear.GlideImageLoader;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.SettingBean;
import com.obsavex.clear.eventbus.CancelBadgeEvent;
import com.obsavex.clear.widget.MutiComponent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OldSettingAdapter extends RecyclerView.Adapter {

    private List<SettingBean> settingBeanList;

    /**
     * This is set when a holder is created; showGuideView casts it to Activity, so it must be
     * called after the first holder exists and only while the list's context is an Activity.
     */
    private Context mContext;

    /**
     * This resolves to the nested OnItemClickListener declared below, not to the package-level
     * interface of the same name, because a member type shadows a type from the same package.
     */
    private OnItemClickListener onItemClickListener;

    public OldSettingAdapter(List<SettingBean> settingBeanList) {
        this.settingBeanList = settingBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // 1 is the header value returned by getItemViewType; every other value gets the regular
        // row.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_setting_item_head, parent, false);
            return new HeadViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_setting_item_new, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconTV;
        TextView titleTV;
        TextView versionTV;
        View line;

        public ViewHolder(View view) {
            super(view);
            iconTV = view.findViewById(R.id.setting_item_icon);
            titleTV = view.findViewById(R.id.setting_item_title);
            versionTV = view.findViewById(R.id.setting_item_version);
            line = view.findViewById(R.id.line);
        }
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {
        ImageView headIconIV;
        TextView nameTV;
        TextView descTV;
        LinearLayout head;

        public HeadViewHolder(View view) {
            super(view);
            headIconIV = view.findViewById(R.id.setting_item_head_head);
            nameTV = view.findViewById(R.id.setting_item_head_name);
            descTV = view.findViewById(R.id.setting_item_head_desc);
            head = view.findViewById(R.id.setting_item_head);
        }
    }


    /**
     * No code in this adapter calls this; the caller passes the view to highlight, and the guide
     * shows a MutiComponent over a dimmed overlay with rounded highlight corners.
     */
    public void showGuideView(View targetView){
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                LogcatUtil.d("取消引导");
            }
        });
        builder.addComponent(new MutiComponent());
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show((Activity) mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final SettingBean settingBean = settingBeanList.get(position);
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder vh = (HeadViewHolder) holder;
            vh.nameTV.setText(settingBean.title);

            // Both branches set the text and the visibility, because holders are reused; GONE
            // removes the empty description from the layout.
            if (TextUtils.isEmpty(settingBean.desc)) {
                vh.descTV.setText("");
                vh.descTV.setVisibility(View.GONE);
            } else {
                vh.descTV.setText(settingBean.desc);
                vh.descTV.setVisibility(View.VISIBLE);
            }

            // A non-empty headUrl takes precedence, and iconId is the fallback.
            if (!TextUtils.isEmpty(settingBean.headUrl)) {
                GlideImageLoader.loadLocalImageRound(mContext, settingBean.headUrl, vh.headIconIV);
            } else {
                vh.headIconIV.setImageResource(settingBean.iconId);
            }
            vh.head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        } else if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            vh.titleTV.setText(settingBean.title);
            vh.iconTV.setImageResource(settingBean.iconId);
            if (!TextUtils.isEmpty(settingBean.version)) {
                vh.versionTV.setVisibility(View.VISIBLE);
                vh.versionTV.setText(settingBean.version);
            } else {
                vh.versionTV.setVisibility(View.GONE);
            }
            // no divider under the last item
            if (position == settingBeanList.size() - 1) {
                // For example, with 5 items only position 4 hides the divider; the VISIBLE branch
                // brings it back on recycled holders.
                vh.line.setVisibility(View.GONE);
            } else {
                vh.line.setVisibility(View.VISIBLE);
            }
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        // This runs for header and regular items alike. The flag is saved before posting, so the
        // event is sent only once while the preference stays set, and later rebinds skip it.
        if(settingBean.showGuide){
            if(!SharedPreferenceUtil.getInstance().getBoolean("state_auth_guide")){
                SharedPreferenceUtil.getInstance().saveBoolean("state_auth_guide",true);
                EventBus.getDefault().post(new CancelBadgeEvent());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (settingBeanList.get(position).isHead) {
            return 1;
        }
        // Non-header items get the default value, 0.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return settingBeanList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * This is a position-only callback local to this adapter; it shadows the package interface
     * inside the class.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
