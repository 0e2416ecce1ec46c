package com.obsavex.clear

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val binding by FragmentBindingDelegate(XBinding::class.java)`: binds the fragment's view with
 * XBinding.bind(View) on first use and again whenever the fragment has a new view.
 */
class FragmentBindingDelegate<VB : ViewBinding>(private val clazz: Class<VB>) : ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        val view = thisRef.view
        // After the view is destroyed the last binding is kept, so late callbacks do not fail.
        binding?.let { if (view == null || it.root === view) return it }
        @Suppress("UNCHECKED_CAST")
        return (clazz.getMethod("bind", View::class.java).invoke(null, thisRef.requireView()) as VB)
            .also { binding = it }
    }
}
