/*
 * Builds the four complaint reasons once, with the first pre-checked, and exposes them as LiveData
 * that the complaint screen observes.
 */
package com.obsavex.clear.ui.set

import androidx.lifecycle.MutableLiveData
import com.basic.core.base.BaseViewModel
import com.obsavex.clear.R
import com.obsavex.clear.entity.LayoutElementParcelable

class ComplaintViewModel : BaseViewModel() {
    private val mEles = MutableLiveData<List<LayoutElementParcelable>>()
    init {
        val list = mutableListOf<LayoutElementParcelable>()
        list.add(LayoutElementParcelable(R.string.complaint_desc1))
        list.add(LayoutElementParcelable(R.string.complaint_desc2))
        list.add(LayoutElementParcelable(R.string.complaint_desc3))
        list.add(LayoutElementParcelable(R.string.complaint_desc4))
        list[0].isChecked = true
        mEles.value = list
    }

    /**
     * Returns the same LiveData instance the view model fills.
     */
    fun getEles(): MutableLiveData<List<LayoutElementParcelable>> {
        return mEles
    }
}
