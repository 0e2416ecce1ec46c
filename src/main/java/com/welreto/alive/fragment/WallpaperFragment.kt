/*
 * Live-wallpaper prompt that logs an open event when its view is set up. When the set button is
 * tapped, it logs the choice, calls AdUtil.wallpaperSet, posts a sticky DWWallpaperEvent, starts
 * LiveWallpaperService through its action helper and finishes the host activity.
 */
package com.welreto.alive.fragment

import android.app.Activity

import com.ad.core.util.AdUtil
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.obsavex.clear.FragmentBindingDelegate
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseFragment
import com.obsavex.clear.databinding.AWallpaperFragmentBinding
import com.obsavex.clear.eventbus.DWWallpaperEvent
import com.obsavex.clear.service.m.LiveWallpaperService

import org.greenrobot.eventbus.EventBus

class WallpaperFragment : BaseFragment(R.layout.a_wallpaper_fragment) {
    private val binding: AWallpaperFragmentBinding by FragmentBindingDelegate(AWallpaperFragmentBinding::class.java)

    companion object {
        fun getInstance(action: String?): WallpaperFragment {
            val instance = WallpaperFragment()
            return instance
        }
    }


    override fun initView() {
        EventStatisticsUtil.onEvent(mContext, Event.OS_WALLPAPER_DIALOG_OPEN);
    }

    override fun initListener() {
        binding.wallpaperSetTv.setOnClickListener {
            EventStatisticsUtil.onEvent(mContext, Event.OS_WALLPAPER_DIALOG, getString(R.string.event_os_wallpaper_dialog_set));
            AdUtil.wallpaperSet("设置")
            // postSticky keeps the latest DWWallpaperEvent on the bus, so subscribers that
            // register after this host activity finishes still receive it.
            EventBus.getDefault().postSticky(DWWallpaperEvent())
            LiveWallpaperService.action(mContext)
            (mContext as Activity).finish()
        }
    }

    override fun initData() {

    }

}
