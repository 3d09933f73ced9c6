package com.calvitia.app

import android.view.View
import android.webkit.WebView
import cn.mochi.box.R
import com.calvitia.app.data.CodeReqBean
import com.calvitia.app.page.about.AboutActivity
import com.calvitia.app.page.update.AppUpdateDialogActivity
import com.calvitia.app.page.web.WebActivity
import com.calvitia.app.service.DownLoadService
import android.widget.TextView
import com.calvitia.app.utils.ConfigUtils
import com.calvitia.app.page.main.fragment.mine.MineViewModel
import com.calvitia.app.page.pay.PayViewModel
import com.calvitia.app.utils.AppUtils
import com.example.droidplugindemo.page.feed_back.FeedbackViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The mine tab's jobs against the backend stand-in: login by phone and code, a VIP order (stays
 * unpaid), feedback, the about page's links and the update check with its download.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @Before
    fun setUp() {
        StartScreens.Backend.ensureStarted()
        AppUtils.logout()
    }

    /**
     * Login as UserLoginActivity sends it (its view model). The screens themselves don't open here:
     * BindingAdapters' static colours are hidden strings ("") and Color.parseColor("") throws.
     */
    private fun login(phone: String = "13800000001", code: String = "624810"): MineViewModel {
        val vm = MineViewModel()
        vm.loginWithPassword(phone, code)
        StartScreens.settle(5000) { vm.loginResult.value == true || AppUtils.getUserInfo().isLogin }
        return vm
    }

    @Test
    fun loginByPhoneAndCodeKeepsTheUserInfo() {
        val vm = login()
        assertTrue(AppUtils.getUserInfo().isLogin)
        assertEquals("13800000001", AppUtils.getUserInfo().account)
        assertEquals("MB1001", AppUtils.getUserInfo().code)
        assertFalse(AppUtils.getUserInfo().isVipType)
        assertEquals("the login page is told to close", true, vm.loginResult.value)
    }

    @Test
    fun wrongCodeDoesNotLogIn() {
        val vm = login(code = "000000")
        assertFalse(AppUtils.getUserInfo().isLogin)
        assertNull(vm.loginResult.value)
    }

    @Test
    fun vipOrderIsCreatedAndStaysUnpaid() {
        login()
        val vm = PayViewModel()
        vm.loadPromotions()
        StartScreens.settle(5000) { vm.vipList.isNotEmpty() }
        assertEquals(3, vm.vipList.size)
        vm.onPayClick(vm.vipList[0], 0, true)
        StartScreens.settle(5000) { StartScreens.Backend.store().orders().isNotEmpty() }
        val order = StartScreens.Backend.store().orders().last()
        assertEquals("13800000001", order["account"])
        assertTrue(order["state"] != "PAID")

        AppUtils.refreshUserInfo(false)
        StartScreens.settle(2000)
        assertTrue(AppUtils.getUserInfo().isLogin)
        assertFalse("no VIP without payment", AppUtils.getUserInfo().isVipType)
    }

    @Test
    fun vipOrderNeedsALogin() {
        val vm = PayViewModel()
        vm.loadPromotions()
        StartScreens.settle(5000) { vm.vipList.isNotEmpty() }
        val before = StartScreens.Backend.store().orders().size
        vm.onPayClick(vm.vipList[0], 0, true)
        StartScreens.settle(2000)
        assertEquals("no order without a login", before, StartScreens.Backend.store().orders().size)
    }

    @Test
    fun feedbackReachesTheBackendAsMultipart() {
        login()
        val image = File.createTempFile("shot", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val vm = FeedbackViewModel()
        vm.submitFeedback(2, "画面卡顿", "a@example.com", listOf(image.absolutePath))
        StartScreens.settle(5000) { StartScreens.Backend.store().feedback().isNotEmpty() }
        val f = StartScreens.Backend.store().feedback().single()
        @Suppress("UNCHECKED_CAST") val fields = f["fields"] as Map<String, Any>
        @Suppress("UNCHECKED_CAST") val files = f["files"] as List<Map<String, Any>>
        assertEquals("画面卡顿", fields["category"])
        assertEquals(1, files.size)
        assertEquals(64, files[0]["size"])
        assertNotNull(vm.submitResult.value)
    }

    /** About's rules items open the web page at the address the configuration gave. */
    @Test
    fun aboutOpensTheConfiguredRulesPage() {
        StartScreens.startSplash()
        StartScreens.latestDialog()?.findViewById<View>(R.id.roundLayout)?.performClick()
        StartScreens.settle(3000) { ConfigUtils.getPrivacyPolicyUrl().content.isNotEmpty() }
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.sv_two).performClick()
        val intent = shadowOf(about).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val url = shadowOf(web.findViewById<WebView>(R.id.web)).lastLoadedUrl
        assertEquals(ConfigUtils.getPrivacyPolicyUrl().content, url)
        assertTrue(url, url.startsWith(System.getProperty("calvitia.backend.url")!!.trimEnd('/')))
    }

    /** The mine tab's update check: a newer version opens the update page, which downloads it and offers the install. */
    @Test
    fun newerVersionIsDownloadedAndOfferedForInstall() {
        val app = RuntimeEnvironment.getApplication()
        StartScreens.Backend.store().publishVersion(10021, "1.0.21", 0, "<p>fixes</p>")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        AppUtils.checkUpdate(true)
        StartScreens.settle(5000) { shadowOf(about).peekNextStartedActivity() != null }
        val intent = shadowOf(about).nextStartedActivity
        assertEquals(AppUpdateDialogActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(AppUpdateDialogActivity::class.java, intent).setup().get()
        page.findViewById<View>(R.id.positive).performClick()
        val download = shadowOf(app).nextStartedService
        Robolectric.buildService(DownLoadService::class.java, download).create().startCommand(0, 1)
        StartScreens.settle(10000) { shadowOf(app).peekNextStartedActivity() != null }

        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("100%", page.findViewById<TextView>(R.id.tv_download_progress).text.toString())
        val saved = app.getExternalFilesDir(null)!!.parentFile!!.walkTopDown().firstOrNull { it.name.startsWith("mochi-box-10021") }
        assertEquals(256 * 1024L, saved?.length())
    }
}
