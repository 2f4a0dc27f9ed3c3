/*
 * Runs the ObviNex flow as a pager moved only through setCurrentItem, plus at most one overlay
 * fragment in bk_point_overlay, which the overlay field tracks. Every navigator call either swaps
 * the overlay or closes it and jumps to a page by index. ViewPagerSetupCoroutine sets up the pages
 * asynchronously.
 */
package com.solnorex.breastapp.feature.obvinex

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.adapter.ContentPagerAdapter
import app.obvinex.ObviNexNavigator
import app.obvinex.ViewPagerSetupCoroutine
import app.obvinex.screens.AboutDrFragment
import app.obvinex.screens.AboutFragment
import app.obvinex.screens.CguFragment
import app.obvinex.screens.FindPlasticDoctorFragment
import app.obvinex.screens.MyResultFragment
import app.obvinex.screens.ObviNexDialogFragment
import app.obvinex.screens.ResultDetailFragment
import app.obvinex.screens.SettingsFragment
import base.BaseFragment
import com.solnorex.breastapp.R
import com.solnorex.breastapp.base.archi.activity.BaseActivity
import com.solnorex.common.view.NoSwappableViewpager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.menu.MenuFragment

/**
 * Hosts the ObviNex flow: the pages in a pager that only code moves, and the menu and the screens
 * it opens over the pager.
 */
class ObviNexActivity : BaseActivity(), ObviNexNavigator {

    @JvmField
    var paymentFragment: ObviNexDialogFragment? = null

    @JvmField
    var contentAdapter: ContentPagerAdapter? = null

    @JvmField
    var currentScreen = 0

    val fragmentList = ArrayList<BaseFragment>()

    /** The screen shown over the pager, if any. */
    private var overlay: Fragment? = null

    override fun getLayoutId() = R.layout.activity_obvinex

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made, with its navigator set, before the setup coroutine starts, so it is ready by the
        // time that coroutine runs.
        paymentFragment = ObviNexDialogFragment()
        paymentFragment!!.navigator = this
        initViewPagerElement()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewPagerElement() {
        // lifecycleScope cancels this run when the activity is destroyed.
        lifecycleScope.launch(block = ViewPagerSetupCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    private fun showPage(page: Int) {
        // The overlay is closed first, or the new page would stay hidden under it.
        closeOverlay()
        // false jumps straight to the page with no scroll animation.
        findViewById<NoSwappableViewpager>(R.id.bk_point_vp).setCurrentItem(page, false)
    }

    private fun showOverlay(fragment: Fragment) {
        overlay = fragment
        // replace leaves at most one fragment in the container, and commit applies the change
        // asynchronously.
        supportFragmentManager.beginTransaction().replace(R.id.bk_point_overlay, fragment).commit()
    }

    private fun closeOverlay(): Boolean {
        // Returns false when nothing is shown, which lets dismiss fall back to restarting the
        // flow.
        val shown = overlay ?: return false
        overlay = null
        supportFragmentManager.beginTransaction().remove(shown).commit()
        return true
    }

    /**
     * Based on currentScreen and not on the pager's own item, so currentScreen must match the page
     * shown: from 3, this opens 4.
     */
    override fun showNextPage() = showPage(currentScreen + 1)

    override fun showPreviousPage() = showPage(currentScreen - 1)

    override fun toggleMenu() {
        // Any other open screen is replaced by a fresh menu instead of being closed.
        if (overlay is MenuFragment) {
            closeOverlay()
        } else {
            showOverlay(MenuFragment().also { it.navigator = this })
        }
    }

    /** Closes what is open over the pager; with nothing open, the flow starts again. */
    override fun dismiss() {
        if (!closeOverlay()) showPage(0)
    }

    override fun navigateTo(screen: String) {
        // Names not listed are ignored. Overlay names open a new screen each time; the others
        // close any overlay and jump to fixed page indexes, which must match the order of the page
        // list.
        when (screen) {
            "Settings" -> showOverlay(SettingsFragment().also { it.navigator = this })
            "my_result" -> showOverlay(MyResultFragment().also { it.navigator = this })
            "result_detail" -> showOverlay(ResultDetailFragment().also { it.navigator = this })
            "about_koti" -> showOverlay(AboutDrFragment().also { it.navigator = this })
            "about" -> showOverlay(AboutFragment().also { it.navigator = this })
            "cgu" -> showOverlay(CguFragment().also { it.navigator = this })
            "find_a_plastic_doctor_menu" -> showOverlay(FindPlasticDoctorFragment().also { it.navigator = this })
            "new_capture" -> showPage(0)
            "camera_front" -> showPage(2)
            "out_of_questions", "preview_result" -> showPage(13)
            "call_doc" -> showPage(14)
            "find_a_plastic_doctor" -> showPage(16)
        }
    }

    override fun onPaymentSucceeded() = showPage(7)
}
