/*
 * Hosts the bottom-navigation screen. initView attaches MainAdapter to the ViewPager and requests
 * the home interstitial, which loadInsertAd shows at most once per day. initData observes
 * MainViewModel's navigation list and adds one menu item and one fragment per entry. Page swipes
 * and menu taps are matched against mainBottomNavigationItems, which that observer replaces on
 * each emission, so menu order and page order must stay aligned. Sticky EventBus events open the
 * GPS settings or load a rewarded video, and onActivityResult closes the GPS round-trip by posting
 * OpenGpsResultEvent.
 */
package com.obsavex.clear.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.ad.core.ADConfig
import com.ad.core.LoadInsertAd
import com.ad.core.LoadVideoAd
import com.ad.core.listener.MyLoadVideoAdListener
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.KeyBoardUtil
import com.basic.core.util.LogcatUtil
import com.basic.core.util.MMKVUtil
import com.basic.core.util.StatusBarUtil
import com.basic.core.util.SystemUtil
import com.basic.core.util.TimeUtils
import com.basic.core.util.ToastUtil
import com.basic.core.util.coreutil.NetworkUtils
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.ActivityMainBinding
import com.obsavex.clear.entity.MainBottomNavigationItem
import com.obsavex.clear.eventbus.NoPermissionEvent
import com.obsavex.clear.eventbus.OpenGpsEvent
import com.obsavex.clear.eventbus.OpenGpsResultEvent
import com.obsavex.clear.util.GpsUtil
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.welreto.alive.InsertActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() ,NetworkUtils.OnNetworkStatusChangedListener{

    override fun useEventBus(): Boolean {
        return true
    }

    private var adapter: MainAdapter? = null
    private var mainViewModel: MainViewModel? = null
    /**
     * Replaced on each emission of the navigation LiveData; both the page listener and the
     * navigation listener index into it, so its order must match the menu and the adapter.
     */
    private var mainBottomNavigationItems: ArrayList<MainBottomNavigationItem> = arrayListOf()
    private var loadInsertAd: LoadInsertAd? = null
    /**
     * Last focused EditText seen by isShouldHideInput, kept so dispatchTouchEvent can clear its
     * focus after closing the keyboard.
     */
    private var editText: EditText? = null

    /**
     * 显示插屏广告
     */
    private fun loadInsertAd(adConfig: ADConfig?){
        // A boolean stored under the config's name marks the ad as shown, and on a new day every
        // ad whose name has the _fisv suffix is reset to false first. Example: the first call of a
        // new day resets the flag, sets it to true and opens InsertActivity, while a later call
        // that day with the same config finds true and returns.
        LogcatUtil.d("插屏广告")
        // Uses its own day key, "refresh", separate from the "currentTime" key checked in onStart.
        val nextDay = TimeUtils.isNextDay("refresh")
        LogcatUtil.d("isNextDay ： $nextDay")
        LogcatUtil.d("adConfig ： $adConfig")
        //判断是否跨天 是 重置记录
        if (nextDay){
            // The reset runs before the lookup below, so an ad shown yesterday can be shown again
            // on the first call of the new day.
            val ads = DataManager.getInstance().getAdsFromSuffix("_fisv")
            ads.forEach {
                MMKVUtil.encode(it.name,false)
            }
        }
        adConfig?.let {

            val decodeBoolean = MMKVUtil.decodeBoolean(it.name)
            LogcatUtil.d("${it.name} 是否显示过 $decodeBoolean")
            //判断是否已显示过该插屏
            if (decodeBoolean){
                return
            }
            // The flag is written before InsertActivity starts, so a second call made while the ad
            // is open still sees it as shown.
            val encode = MMKVUtil.encode(it.name, true)
            LogcatUtil.d(encode)
            LogcatUtil.d("${it.name} 是否显示过2 ${MMKVUtil.decodeBoolean(it.name) }")
            InsertActivity.action(mContext,adConfig)

        }
    }


    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        LogcatUtil.d("network onConnected")
        if (NetworkUtils.isWifiConnected()) {
            LogcatUtil.d("network wifi  onConnected")
        }
    }

    override fun onDisconnected() {

    }


    override fun initView(savedInstanceState: Bundle?) {
        // onActivityResult repeats this request for request code 1001, and the daily flag keeps
        // the two from showing the ad twice.
        loadInsertAd(DataManager.getInstance().getAdConfigFormKey("is_home_fisv"))
        val title = intent.getStringExtra("title")
        if ("通知" == title){
            EventStatisticsUtil.onEvent(mContext,Event.RESIDENT_NOTIFICATION)
        }
        // ADJUST_PAN pans the window to keep a focused field visible instead of resizing the pager
        // layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        adapter = com.obsavex.clear.ui.main.MainAdapter(supportFragmentManager)
        mainActivityBinding.mainViewPager.adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so their fragments are
        // not rebuilt while swiping.
        mainActivityBinding.mainViewPager.offscreenPageLimit = 3
        // A null tint list lets each menu icon keep its own drawable colours instead of the
        // default tint.
        mainActivityBinding.navView.itemIconTintList = null
        mainActivityBinding.navView.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        MMKVUtil.encode("network_tips",true)
        //网络链接监听
        NetworkUtils.registerNetworkStatusChangedListener(this)
        MobadsPermissionSettings.setPermissionAppList(true)
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setDarkMode(this)

    }


    override fun initData() {
        // Each emission clears the adapter and adds one menu item, icon and fragment per entry in
        // list order, so page i corresponds to menu item i.
        mainViewModel?.mainBottomNavigationItems?.observe(this, androidx.lifecycle.Observer { it ->
            LogcatUtil.d("首页：${it.size}")
            // MainViewModel's list has a single entry, so the bottom bar and its divider line are
            // hidden.
            if (it.size==1){
                mainActivityBinding.navView.visibility = View.GONE
                mainActivityBinding.line.visibility = View.GONE
            }
            // The cast holds because MainViewModel posts an ArrayList behind the read-only List
            // type.
            mainBottomNavigationItems = it as ArrayList<MainBottomNavigationItem>
            adapter?.clear()
            it.forEachIndexed { index, mainBottomNavigationItem ->
                //底部导航菜单加载
                mainActivityBinding.navView.menu.add(
                    Menu.NONE,
                    mainBottomNavigationItem.id,
                    index,
                    mainBottomNavigationItem.title
                )
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                //底部导航菜单图标加载
                mainActivityBinding.navView.menu.getItem(index).setIcon(it[index].icon)
                adapter?.addFragment(it[index].fragment)
            }
            adapter?.notifyDataSetChanged()
            // The first child of the navigation view holds the item views; each one gets a
            // long-click listener that consumes the event, so no default long-press behaviour such
            // as the tooltip runs.
            val child = mainActivityBinding.navView.getChildAt(0) as ViewGroup
            it.forEachIndexed { index, mainBottomNavigationItem ->
               child?.let {
                  val navigationItemView =  child.getChildAt(index)?.findViewById<BottomNavigationItemView>(mainBottomNavigationItem.id)
                   navigationItemView?.let {
                       navigationItemView.setOnLongClickListener {
                           return@setOnLongClickListener true
                       }
                   }
               }
            }
        })

    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered. Because the
     * parameter is Any, every posted event type reaches this method, and only the three matched
     * types act.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public fun onEventMainThred(event: Any) {
        when (event){
            is NoPermissionEvent ->{
                //收到无权限提示 回调
                judge = event.judge

            }
            is OpenGpsEvent ->{
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Request code 1002 is checked in onActivityResult to re-test GPS when the user
                // returns from settings.
                startActivityForResult(intent, 1002)
            }
            is ADConfig->{
                // Each ADConfig event replaces backLoadVideoAd with a new loader and loads the
                // video for that config.
                backLoadVideoAd = LoadVideoAd(mContext)
                backLoadVideoAd?.setLoadVideoAdListener(object :MyLoadVideoAdListener(){
                    override fun onAdClose() {

                    }
                    override fun onLoadFail() {

                    }

                })
                backLoadVideoAd?.loadAd(event,null)
            }
        }
    }

    override fun handleMessage(msg: Message?): Boolean {
        // Message 100 only logs; every message still goes on to the base handler.
        when(msg?.what){
            100->{
                LogcatUtil.d("跳转")
            }

        }
        return super.handleMessage(msg)

    }

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private var firstTime: Long = 0

    override fun initListener() {
        //ViewPager滑动监听
        mainActivityBinding.mainViewPager
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    LogcatUtil.d(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // This fires repeatedly during a drag, with position as the leftmost visible
                    // page, so the checked menu item follows the drag rather than only the settled
                    // page.
                    LogcatUtil.d(position)
                    mainActivityBinding.navView.menu.getItem(position).isChecked = true
                    // The loop stops at the current position, and every id falls into else, so any
                    // scroll switches the status bar to light mode, replacing the dark mode set in
                    // onResume.
                    for (i in mainBottomNavigationItems.indices) {
                        if (i == position) {
                            when (mainBottomNavigationItems[position].id) {
                                else -> {
                                    StatusBarUtil.setLightMode(this@MainActivity)

                                }
                            }
                            break
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    LogcatUtil.d(position)
                }
            })
        //底部导航菜单图标点击事件
        mainActivityBinding.navView.setOnNavigationItemSelectedListener {
            // Maps the tapped id back to its index and jumps there without animation. The jump
            // triggers onPageScrolled, which checks the item, so returning false leaves the check
            // state to that listener.
            repeat(mainBottomNavigationItems.size) {index ->
                if (mainBottomNavigationItems[index].id == it.itemId) {
                    mainActivityBinding.mainViewPager.setCurrentItem(index, false)
                }
            }
            false
        }

    }


    override fun onBackPressed() {
        doubleClickBack()
    }

    private fun doubleClickBack() {
        // Example: a press at 10000 ms shows the toast and stores the time. A press at 11500 (gap
        // 1500) exits, while one at 12500 (gap 2500) shows the toast again and restarts the
        // window.
        val secondTime = System.currentTimeMillis()
        if (secondTime - firstTime > 2000) {
            ToastUtil.getInstance().toastShowS(getString(R.string.double_click_exit))
            firstTime = secondTime
        } else {
            super.onBackPressed()
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On ACTION_DOWN, a touch outside the focused EditText closes the keyboard and clears
        // focus before normal dispatch. Other actions go straight to the window and fall back to
        // onTouchEvent.
        if (ev?.action == MotionEvent.ACTION_DOWN) {

            val v = this.currentFocus

            if (isShouldHideInput(v, ev)) {

                val imm = this@MainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm != null) {
                    assert(v != null)
                    KeyBoardUtil.closeKeyboard(v!!)
                    editText?.clearFocus()
                }

            }

            return super.dispatchTouchEvent(ev)

        }

        return (window.superDispatchTouchEvent(ev)) || onTouchEvent(ev)
    }

    private var judge  = true

    /**
     * 判断触摸点是否在当前输入框之外，是则需要隐藏键盘
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Only an EditText qualifies; any other focused view, or none, leaves the keyboard open.
        if (v != null && v is EditText) {

            editText = v

            // The location is in window coordinates, the same frame as the event x and y delivered
            // to the activity window, so the two can be compared directly.
            val leftTop = intArrayOf(0, 0)

            //获取输入框当前的location位置

            v.getLocationInWindow(leftTop)

            val left = leftTop[0]

            val top = leftTop[1]

            val bottom = top + v.getHeight()

            val right = left + v.getWidth()

            // The bounds are strict, so a touch exactly on an edge counts as outside. Example:
            // left 100 and width 200 give right 300, and x = 300 returns true.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)

        }

        return false

    }


    override fun onStart() {
        super.onStart()
        //跨天时获取任务
        if (TimeUtils.isNextDay("currentTime")){
            getAllTask()
        }


    }

    private fun getAllTask(){
        var phoneChannel : String? = null
        mainViewModel?.let {
            // The channel comes from SystemUtil; the !! on the next line throws if it is null.
            phoneChannel = SystemUtil.getInstance().channel
            it.getAllTask(phoneChannel!!)

        }
    }




    override fun onDestroy() {
        super.onDestroy()
        loadInsertAd?.destroy()
        //清除所有的消息  如果有消息发送 不取消 不让其MainActivity的onEventMainThread影响其他Activity
        EventBus.getDefault().removeAllStickyEvents()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

    private var backLoadVideoAd: LoadVideoAd? = null

    companion object {
        const val WALLPAPER_IS_SHOW = "wallpaper_is_show"
        /**
         * Builds the launch intent; a title of "通知" makes initView record the
         * resident-notification statistics event.
         */
        fun getStartAction(context: Context?, title:String?): Intent {
            var intent = Intent(context, MainActivity::class.java)
            intent?.putExtra("title",title)
            return intent
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogcatUtil.d( "resultCode" + resultCode + " requestCode：" + requestCode+" "+(data!=null))
        if (requestCode==1001){
            LogcatUtil.d( "1001callback")
            // A 1001 result requests the home interstitial again, still limited by the daily flag
            // in loadInsertAd.
            loadInsertAd(DataManager.getInstance().getAdConfigFormKey("is_home_fisv"))
        }else if (requestCode==1002){
            LogcatUtil.d("gps是否开启："+ GpsUtil.isOPen(mContext))
            // Only a positive result is posted; if GPS is still off, subscribers receive nothing.
            if (GpsUtil.isOPen(mContext)){
                EventBus.getDefault().post(OpenGpsResultEvent(true))
            }
        }
    }

    /**
     * Inflated and set as the content view on first access, so whichever method touches the
     * binding first also installs the layout.
     */
    private val mainActivityBinding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
}
