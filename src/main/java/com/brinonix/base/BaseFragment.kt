/*
 * Base fragment whose onCreateView inflates the subclass's getLayoutId() layout with attachToRoot
 * false, and returns the view for the fragment framework to add to the container.
 */
package com.brinonix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.brisarex.AbsFragment

abstract class BaseFragment : AbsFragment() {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(getLayoutId(), container, false)
  }

  abstract fun getLayoutId(): Int

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
