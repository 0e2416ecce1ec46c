/*
 * Presenter for the home screen that only creates a HomeModel. Its ON_CREATE hook and detachView
 * add nothing, and it opts out of the event bus.
 */
package com.obsavex.clear.mvp.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.basic.core.mvp.BasePresenter
import com.obsavex.clear.mvp.contract.HomeContract
import com.obsavex.clear.mvp.model.HomeModel

class HomePresenter : BasePresenter<HomeContract.Model, HomeContract.View>(), HomeContract.Presenter {


    override fun detachView() {
        super.detachView()
    }

    override fun createModel(): HomeContract.Model = HomeModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {



    }

    override fun useEventBus(): Boolean = false


}
