package com.lansarix

import android.Manifest
import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.lansarix.baselibrary.R
import com.lansarix.baselibrary.activity.style.ViewModelActivity
import com.lansarix.baselibrary.databinding.ActivityInstallAppBinding
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.uilibrary.dailog.bese.CenterBaseVBDialog
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.lansarix.utils.ToastUtils
import com.lansarix.utils.permissions.PermissionHelper
import com.lansarix.utils.time.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class ShowViewModel : BaseViewModel()

class ShowActivity : ViewModelActivity<ActivityInstallAppBinding, ShowViewModel>(R.layout.activity_install_app) {
    var contentSet = false
    override fun setupContent() {
        contentSet = true
    }
}

class TextAdapter(data: List<String>, context: android.content.Context) : BaseRecycleAdapter<String>(data, context) {
    override fun createItemHolder(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BaseViewHolder =
        createBindingViewHolder<ActivityInstallAppBinding>(inflater, parent, R.layout.activity_install_app)

    override fun bindItem(holder: BaseViewHolder, item: String, position: Int) {
        val root = holder.itemView as ViewGroup
        root.removeAllViews()
        root.addView(TextView(context).apply { text = item })
    }
}

class ShowDialog(context: android.content.Context) : CenterBaseVBDialog<ActivityInstallAppBinding>(context) {
    override fun getLayoutId() = R.layout.activity_install_app
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibrariesTest {

    @Test
    fun viewModelActivityShowsItsContentBelowTheStatusBarAndMakesItsViewModel() {
        val activity = Robolectric.buildActivity(ShowActivity::class.java).setup().get()
        val frame = activity.findViewById<FrameLayout>(R.id.fl_content)
        assertSame(activity.contentViewBinding.root, frame.getChildAt(1))
        assertTrue(activity.contentSet)
        assertNotNull(activity.viewModel)
        assertSame(activity, activity.contentViewBinding.lifecycleOwner)
    }

    @Test
    fun recycleAdapterBindsItemsAndReportsTheClickedOne() {
        val activity = Robolectric.buildActivity(ShowActivity::class.java).setup().get()
        val adapter = TextAdapter(listOf("a", "b", "c"), activity)
        var clicked: Pair<Int, String>? = null
        adapter.onItemClickListener = object : BaseRecycleAdapter.OnItemClickListener<String> {
            override fun onItemClick(position: Int, item: String, view: android.view.View?) {
                clicked = position to item
            }
        }
        val parent = android.widget.FrameLayout(activity)
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 1)
        val second = holder.itemView as ViewGroup
        assertEquals("b", (second.getChildAt(0) as TextView).text)
        second.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1 to "b", clicked)
    }

    @Test
    fun centerDialogShowsTheSubclassLayoutInsideItsFrame() {
        val activity = Robolectric.buildActivity(ShowActivity::class.java).setup().get()
        val dialog = ShowDialog(activity)
        dialog.show()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.binding.root.parent)
        dialog.dismiss()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun permissionHelperSplitsGrantedAndDenied() {
        val activity = Robolectric.buildActivity(ShowActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val asked = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), PermissionHelper.getDeniedPermissions(activity, asked))
        assertEquals(listOf(Manifest.permission.CAMERA), PermissionHelper.getGrantedPermissions(activity, asked))
        assertFalse(PermissionHelper.hasPermissions(activity, *asked.toTypedArray()))
        assertTrue(PermissionHelper.hasPermissions(activity, Manifest.permission.CAMERA))
    }

    @Test
    fun textToastIsReusedAndShowsTheLatestText() {
        val app = RuntimeEnvironment.getApplication()
        ToastUtils.showTextToast(app, "first")
        ToastUtils.showTextToast(app, "second")
        assertEquals("second", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun timeDiffSplitsASpanWhicheverWayRound() {
        val span = 90061000L
        val diff = TimeUtils.timeDiff(span, 0)
        assertEquals(listOf(1L, 1L, 1L, 1L), listOf(diff.days, diff.hours, diff.minutes, diff.seconds))
        assertEquals(diff.seconds, TimeUtils.timeDiff(0, span).seconds)
    }
}
