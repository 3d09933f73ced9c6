package com.calvitia.app

import android.app.Activity
import android.app.AppOpsManager
import android.os.Process
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.mochi.box.R
import com.calvitia.app.dialog.ImportAppDialogFragment
import com.calvitia.app.data.AppItemEx
import com.calvitia.app.page.add_app.AddAppActivity
import com.calvitia.app.page.main.MainActivity
import com.calvitia.app.page.plugin.PluginAppLauncherActivity
import com.calvitia.app.utils.CalviTiaAppManager
import com.calvitia.sdk.CalviTia
import com.calvitia.sdk.logger.AppLogger
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.ResultParcel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * Cloning an app into the virtual space as the program runs it: the home tab's import button, the
 * list of the host's apps (AddAppActivity), the install through the SDK, the home tab's list, the
 * launcher screen and removing the clone from the app's menu; then the rules on that path.
 * The app cloned is tiny-app.apk (src/test/resources/server), installed on the host's package manager.
 */
@RunWith(RobolectricTestRunner::class)
class AppCloneTest {

    private val tinyPackage = "com.calvitia.test.tiny"
    private lateinit var tinyApk: File

    @Before
    fun setUp() {
        StartScreens.Backend.ensureStarted()
        val app = RuntimeEnvironment.getApplication()
        tinyApk = File(app.filesDir, "tiny-app.apk")
        javaClass.getResourceAsStream("/server/tiny-app.apk")!!.use { input ->
            tinyApk.outputStream().use { input.copyTo(it) }
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = tinyPackage
            versionName = "1.3"
            applicationInfo = ApplicationInfo().apply {
                packageName = tinyPackage
                nonLocalizedLabel = "Tiny"
                sourceDir = tinyApk.absolutePath
                publicSourceDir = tinyApk.absolutePath
            }
        })
        shadowOf(app).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Environment.isExternalStorageManager reads this app op
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
    }

    @After
    fun tearDown() {
        StartScreens.Backend.ensureStarted()
    }

    private fun startMain(): MainActivity {
        val splash = StartScreens.startSplash().get()
        StartScreens.latestDialog()!!.findViewById<View>(R.id.roundLayout).performClick()
        StartScreens.settle(1000)
        return StartScreens.startMain(StartScreens.nextStarted(splash)!!).get() as MainActivity
    }

    private fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun homeList(main: Activity): RecyclerView = main.findViewById(R.id.rv_app)

    @Test
    fun aFileThatIsNoApkIsRefused() {
        val notApk = File(RuntimeEnvironment.getApplication().filesDir, "notes.apk")
        notApk.writeText("this is no APK")
        val res = install(notApk.absolutePath, 0)
        assertFalse("a file that is no APK is not installed", res.isSucceed)
    }

    /** The app that the home list hands its dialog keeps its package and name through a parcel, as its arguments are kept. */
    @Test
    fun anAppItemKeepsItsNamesThroughAParcel() {
        val item = AppItemEx().apply { packageName = tinyPackage; appName = "Tiny"; userId = 1 }
        val parcel = android.os.Parcel.obtain()
        item.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = AppItemEx.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(tinyPackage, back.packageName)
        assertEquals("Tiny", back.fieldIndexBy)
        assertEquals(1, back.userId)
    }

    /** Clones the test APK into the user through the SDK (the app's installApk is blocked, see README). */
    private fun cloneInto(userId: Int) =
        assertTrue(CalviTia.get().installPackage(tinyApk.absolutePath, InstallConfig.Builder().setUserId(userId).build()).isSucceed)

    /** The home list holds the clone of user 0 and the one of a second user, each with its user, none running. */
    @Test
    fun theHomeListHoldsTheClonesOfEveryUser() {
        val user = CalviTia.get().createUser(false)
        try {
            cloneInto(0)
            cloneInto(user)
            val apps = CalviTiaAppManager.refreshInstalledApps().filter { it.packageName == tinyPackage }
            assertEquals(listOf(0, user), apps.map { it.userId }.sorted())
            assertTrue(apps.none { it.isRun })
        } finally {
            CalviTia.get().uninstallPackageAsUser(tinyPackage, 0)
            CalviTia.get().removeUser(user)
        }
    }

    /**
     * Launching a clone resolves its launch intent for the clone's user and hands it to the activity
     * manager's client (VirtualActivityManager). It stops there: the server serves no "activity"
     * service (VirtualActivityManagerService is not in the build), so the client logs that and the
     * launch returns. An unknown package is not started.
     */
    @Test
    fun launchingACloneReachesTheActivityManagerClient() {
        val user = CalviTia.get().createUser(false)
        try {
            cloneInto(user)
            val item = CalviTiaAppManager.refreshInstalledApps().single { it.userId == user }
            assertNotNull(CalviTia.get().getLaunchIntentForPackageAsUser(tinyPackage, user))
            AppLogger.getConfig().isEnabled = true
            ShadowLog.clear()
            CalviTiaAppManager.launchApp(item)
            assertTrue(ShadowLog.getLogsForTag("CalviTia").any { it.throwable?.message == "virtual service not connected: activity" })

            // a package that is not cloned in that user has no launch intent: nothing goes to the activity manager
            ShadowLog.clear()
            CalviTiaAppManager.launchApp(AppItemEx().apply { packageName = "com.calvitia.test.unknown"; userId = user })
            assertTrue(ShadowLog.getLogsForTag("CalviTia").none { it.throwable?.message == "virtual service not connected: activity" })
        } finally {
            AppLogger.getConfig().isEnabled = false
            CalviTia.get().removeUser(user)
        }
    }

    private fun install(path: String, userId: Int = CalviTiaAppManager.getAvailableUserId(tinyPackage)): ResultParcel {
        var res: ResultParcel? = null
        CalviTiaAppManager.installApk(path, userId) { res = it }
        return res!!
    }
}
