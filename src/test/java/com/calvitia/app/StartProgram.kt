package com.calvitia.app

import cn.mochi.box.R
import cn.mochi.box.backend.BackendServer
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the program in its host (Robolectric) as the launcher does and prints what the screen shows:
 * the splash with the first-run agreement, then, after agreeing, the main screen.
 * Run from the repo root: mvn -B -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 * The backend is the stand-in in stubs/backend, started here unless -Dcalvitia.backend.url names one.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    @Test
    fun start() {
        var server: BackendServer? = null
        if (System.getProperty("calvitia.backend.url").isNullOrEmpty()) {
            server = BackendServer()
            server.start(0)
            System.setProperty("calvitia.backend.url", server.baseUrl())
        }
        try {
            val splash = StartScreens.startSplash().get()
            println("== " + splash.javaClass.simpleName)
            StartScreens.visibleTexts(splash.window.decorView).forEach { println("  $it") }
            val dialog = StartScreens.latestDialog()
            if (dialog != null) {
                println("== dialog " + dialog.javaClass.simpleName)
                StartScreens.visibleTexts(dialog.window?.decorView).forEach { println("  $it") }
                println("-> agree")
                dialog.findViewById<View>(R.id.roundLayout)?.performClick()
                StartScreens.settle(1000)
            }
            val intent = StartScreens.nextStarted(splash)
            if (intent == null) {
                println("(the splash stays: no configuration from ${System.getProperty("calvitia.backend.url")})")
                return
            }
            val main = StartScreens.startMain(intent).get()
            println("== " + main.javaClass.simpleName)
            StartScreens.visibleTexts(main.window.decorView).forEach { println("  $it") }
        } finally {
            server?.stop()
        }
    }
}
