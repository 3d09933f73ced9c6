package com.calvitia.app

import android.app.Activity
import android.view.View
import cn.mochi.box.R
import com.calvitia.app.page.main.fragment.privacy.PrivacyFragment
import com.flyco.tablayout.CommonTabLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start as the launcher runs it: the manifest's Application, SplashActivity, the
 * first-run agreement, the configuration from the backend stand-in and the main screen's tabs.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() {
        StartScreens.Backend.ensureStarted()
    }

    @After
    fun tearDown() {
        StartScreens.Backend.ensureStarted()
    }

    @Test
    fun firstRunShowsAgreementAndAgreeingOpensMainWithFourTabs() {
        val splash = StartScreens.startSplash().get()
        val dialog = StartScreens.latestDialog()
        assertNotNull("first run shows the agreement dialog", dialog)
        assertNull("nothing opens before agreeing", StartScreens.nextStarted(splash))

        dialog!!.findViewById<View>(R.id.roundLayout).performClick()
        StartScreens.settle(1000)

        val intent = StartScreens.nextStarted(splash)
        assertNotNull("agreeing opens the main screen", intent)
        assertEquals(StartScreens.MAIN, intent!!.component!!.className)
        assertTrue("the splash closes", splash.isFinishing)

        val main = StartScreens.startMain(intent).get()
        val tabs = main.findViewById<CommonTabLayout>(com.lansarix.baselibrary.R.id.tab_layout)
        assertEquals(4, tabs.tabCount)
    }

    @Test
    fun agreedBeforeGoesStraightToMain() {
        val first = StartScreens.startSplash().get()
        StartScreens.latestDialog()!!.findViewById<View>(R.id.roundLayout).performClick()
        StartScreens.settle(1000)
        assertNotNull(StartScreens.nextStarted(first))

        val second: Activity = StartScreens.startSplash().get()
        val intent = StartScreens.nextStarted(second)
        assertNotNull("an agreed user goes to the main screen", intent)
        assertEquals(StartScreens.MAIN, intent!!.component!!.className)
    }

    /**
     * A destroyed tab page cancels what it still runs in its own scope. The page is destroyed by hand:
     * its layout binds through BindingAdapters, whose hidden colours keep the tabs from being laid out here.
     */
    @Test
    fun aDestroyedTabCancelsItsWork() {
        val tab = PrivacyFragment()
        val work = tab.launch { delay(60_000) }
        tab.onDestroy()
        assertTrue(work.isCancelled)
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val splash = StartScreens.startSplash().get()
        val dialog = StartScreens.latestDialog()
        assertNotNull(dialog)
        dialog!!.findViewById<View>(R.id.cancelTv).performClick()
        StartScreens.settle(500)
        assertTrue("refusing closes the splash", splash.isFinishing)
        assertNull("the main screen does not open", StartScreens.nextStarted(splash))
    }

    @Test
    fun unreachableConfigurationStaysOnSplash() {
        StartScreens.Backend.stop()
        val splash = StartScreens.startSplash().get()
        assertNull("no agreement without the configuration", StartScreens.latestDialog())
        assertNull("the main screen does not open", StartScreens.nextStarted(splash))
        assertFalse("the splash stays", splash.isFinishing)
    }
}
