package com.obsavex.clear.base.viewbinding

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.basic.core.util.WeakHandler
import com.obsavex.clear.R
import org.greenrobot.eventbus.EventBus

/**
 * Activity whose subclasses set their own content from a view binding (see inflate). onCreate
 * registers with EventBus when useEventBus is true, then runs initView, initData and initListener.
 * Messages sent to weakHandler go to handleMessage.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * mContext is the activity itself, not the application context.
     */
    protected val mContext: Context = this
    /**
     * Messages go to handleMessage, and onDestroy removes any that are still queued.
     */
    val weakHandler = WeakHandler(Handler.Callback { handleMessage(it) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before initView, so subscribers can receive events during init.
        // useEventBus must return the same value in onDestroy so that unregister matches.
        if (useEventBus()) EventBus.getDefault().register(this)
        initView(savedInstanceState)
        initData()
        initListener()
    }

    protected abstract fun initView(savedInstanceState: Bundle?)

    protected abstract fun initData()

    protected abstract fun initListener()

    protected open fun useEventBus() = false

    /**
     * Returning false leaves the message unhandled by this callback.
     */
    protected open fun handleMessage(msg: Message?) = false

    /**
     * Binding of type VB, inflated by its static inflate(LayoutInflater) and set as the content
     * view on first use.
     */
    inline fun <reified VB : ViewBinding> inflate() = lazy {
        (VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB)
            .also { setContentView(it.root) }
    }

    fun setTopStyle(topView: View, title: String? = null) = setTopStyle(topView, false, title)

    /**
     * Styles a toolbar layout: white (isWhite) or black title and back arrow, the back arrow acting
     * as Back, and the title text unless it is null.
     */
    fun setTopStyle(topView: View, isWhite: Boolean, title: String?) {
        val color = ContextCompat.getColor(this, if (isWhite) R.color.colorWhite else R.color.colorBlack)
        // Either view may be missing from topView, and a missing one is skipped. A null title
        // keeps the layout's text but still recolours it.
        topView.findViewById<TextView>(R.id.title)?.let { tv ->
            title?.let { tv.text = it }
            tv.setTextColor(color)
        }
        topView.findViewById<Toolbar>(R.id.toolbar)?.apply {
            setNavigationIcon(if (isWhite) R.drawable.icon_back_white else R.drawable.icon_back)
            // The arrow behaves like the system Back key.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) EventBus.getDefault().unregister(this)
        // All pending messages and callbacks are removed so none of them runs after destroy.
        weakHandler.removeCallbacksAndMessages(null)
    }
}
