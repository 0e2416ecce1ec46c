/*
 * Empty Fragment subclass for the document tab UI.
 */
package com.obsavex.clear.ui.document

import androidx.fragment.app.Fragment

open class TabNavHostFragment : Fragment() {

}
