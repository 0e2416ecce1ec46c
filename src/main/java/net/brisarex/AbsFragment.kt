/*
 * Base fragment that records whether its view currently exists and gives subclasses the
 * application's event logger.
 */
package net.brisarex

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import net.talmetec.EventLogger
import net.talrolor.BaseApp

abstract class AbsFragment : Fragment() {

    var isViewCreated = false
    /**
     * Read once when the fragment is built, so a logger set into BaseApp afterwards is not seen
     * here.
     */
    protected val eventLogger: EventLogger = BaseApp.get().eventLogger
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isViewCreated = true
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
    }
}
