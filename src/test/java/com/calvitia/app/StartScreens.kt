package com.calvitia.app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.mochi.box.R
import cn.mochi.box.backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Helpers shared by the start tests and the StartProgram runner; the app's classes are looked up by name.
 */
object StartScreens {
    const val SPLASH = "com.calvitia.app.page.splash.SplashActivity"
    const val MAIN = "com.calvitia.app.page.main.MainActivity"

    @Suppress("UNCHECKED_CAST")
    fun activityClass(name: String): Class<Activity> = Class.forName(name) as Class<Activity>

    /** Runs the main looper and lets background work (network, coroutines on IO) come back, for up to [millis]. */
    fun settle(millis: Long = 3000, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (until()) return
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
    }

    fun startSplash(): ActivityController<Activity> {
        val controller = Robolectric.buildActivity(activityClass(SPLASH)).setup()
        settle { latestDialog() != null || shadowOf(controller.get()).peekNextStartedActivity() != null }
        return controller
    }

    /** The first-run agreement, once it shows (the splash shows a loading dialog before it). */
    fun latestDialog(): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.agreeTv) != null }

    /** The intent the activity started last, if any (consumed). */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * Creates the main screen with its tabs. It is not laid out: the tabs' pages bind through
     * BindingAdapters, whose colours are hidden strings in the code (Color.parseColor("") throws).
     */
    fun startMain(intent: Intent): ActivityController<Activity> {
        val controller = Robolectric.buildActivity(activityClass(MAIN), intent).create()
        settle(1000)
        return controller
    }

    /** The texts of the visible TextViews under [root], in layout order. */
    fun visibleTexts(root: View?): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        root?.let { walk(it) }
        return out
    }

    /** One backend for all the app's tests: the app reads its URL once; a stopped server comes back on the same port. */
    object Backend {
        private var server: BackendServer? = null
        private var port = 0

        fun ensureStarted() {
            if (server != null) return
            val s = BackendServer()
            port = s.start(port)
            server = s
            System.setProperty("calvitia.backend.url", s.baseUrl())
        }

        fun stop() {
            server?.stop()
            server = null
        }

        fun store(): BackendServer.Store {
            ensureStarted()
            return server!!.store()
        }
    }
}
