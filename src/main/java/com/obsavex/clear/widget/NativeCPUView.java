package com.obsavex.clear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.obsavex.clear.databinding.NativeCpuViewBinding;

import java.util.List;

/**
 * 百度内容联盟的一条资讯：标题、来源，一张大图或三张小图
 */
public class NativeCPUView extends FrameLayout {
    private final NativeCpuViewBinding binding;

    public NativeCPUView(Context context) {
        this(context, null);
    }

    public NativeCPUView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = NativeCpuViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setItemData(IBasicCPUData item, AQuery aq) {
        binding.topTextView.setText(item.getTitle());
        binding.bottomFirstText.setText(item.getAuthor());
        List<String> images = item.getImageUrls();
        // A null list counts as no images.
        int count = images == null ? 0 : images.size();
        ImageView[] small = {binding.imageLeft, binding.imageMid, binding.imageRight};
        for (int i = 0; i < small.length; i++) {
            // With three or more images, the first three show as small pictures.
            small[i].setVisibility(count >= 3 ? VISIBLE : GONE);
            if (count >= 3) {
                aq.id(small[i]).image(images.get(i));
            }
        }
        // One or two images show the first one large. No images show no picture.
        binding.imageBigPic.setVisibility(count > 0 && count < 3 ? VISIBLE : GONE);
        if (count > 0 && count < 3) {
            aq.id(binding.imageBigPic).image(images.get(0));
        }
        // The play icon is always hidden.
        binding.videoPlay.setVisibility(GONE);
    }
}
