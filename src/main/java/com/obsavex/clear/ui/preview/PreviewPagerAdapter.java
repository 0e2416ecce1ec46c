package com.obsavex.clear.ui.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.databinding.PreviewFragmentItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览：每页一张可缩放的图片，desc为图片路径
 */
public class PreviewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The pager's own list, so later changes to the caller's list do not reach it.
     */
    private final List<LayoutElementParcelable> eles = new ArrayList<>();

    public PreviewPagerAdapter(FragmentManager fm, List<LayoutElementParcelable> eles) {
        // Only the visible page reaches RESUMED. Pages kept next to it stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (eles != null) {
            this.eles.addAll(eles);
        }
    }

    public void addAll(List<LayoutElementParcelable> list) {
        // New pages appear only after notifyDataSetChanged is called on this adapter.
        eles.addAll(list);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        PreviewFragment fragment = new PreviewFragment();
        // The path travels in the arguments, so a fragment the state adapter recreates after
        // restore still knows which image to show.
        Bundle args = new Bundle();
        args.putString(PreviewFragment.PATH, eles.get(position).desc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return eles.size();
    }

    public static class PreviewFragment extends Fragment {
        static final String PATH = "path";

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            PreviewFragmentItemBinding binding = PreviewFragmentItemBinding.inflate(inflater, container, false);
            // requireArguments throws when there are none. getItem always sets them.
            Glide.with(this).load(new File(requireArguments().getString(PATH))).into(binding.imageView);
            return binding.getRoot();
        }
    }
}
