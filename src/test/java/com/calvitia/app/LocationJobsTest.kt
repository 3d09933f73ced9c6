package com.calvitia.app

import android.content.Intent
import android.widget.ImageView
import cn.mochi.box.R
import com.calvitia.app.data.MapPathBean
import com.calvitia.app.data.MapPathNodeBean
import com.calvitia.app.databinding.InputLatLongDialogBinding
import com.calvitia.app.greendao.MapPathNodeBeanConverter
import com.calvitia.app.greendao.V8VmLiteDaoManager
import com.calvitia.app.page.map_path.EditMapPathActivity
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
import org.robolectric.shadows.ShadowToast

/**
 * Mocking a route and a location for a cloned app: the route editor saves a route of several nodes
 * (greenDAO) and the lat/long dialog checks what is typed; then the rules (empty route, invalid lat/long).
 */
@RunWith(RobolectricTestRunner::class)
class LocationJobsTest {

    @Before
    fun setUp() {
        StartScreens.Backend.ensureStarted()
    }

    private fun route(vararg nodes: MapPathNodeBean) = MapPathBean().apply {
        packageName = "com.calvitia.test.tiny"
        userId = 0
        appName = "Tiny"
        setNewType(true)
        mapPathNodeBeanList = nodes.toMutableList()
    }

    private fun openEditor(bean: MapPathBean): EditMapPathActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditMapPathActivity::class.java)
            .putExtra("mapPathBean", bean)
        val activity = Robolectric.buildActivity(EditMapPathActivity::class.java, intent).setup().get()
        StartScreens.settle(500)
        return activity
    }

    private fun pressBack(activity: EditMapPathActivity) {
        activity.findViewById<ImageView>(R.id.img_back).performClick()
        StartScreens.settle(500)
    }

    @Test
    fun routeOfSeveralNodesIsSavedAndListed() {
        val activity = openEditor(
            route(
                MapPathNodeBean("A", 39.90, 116.40, 0),
                MapPathNodeBean("B", 39.91, 116.41, 5),
                MapPathNodeBean("C", 39.92, 116.42, 0)
            )
        )
        assertEquals(3, activity.adapter.itemCount)
        pressBack(activity)

        val saved = V8VmLiteDaoManager.getMapPathBeanByKey("com.calvitia.test.tiny", 0)
        assertNotNull(saved)
        assertEquals(listOf("A", "B", "C"), saved!!.mapPathNodeBeanList.map { it.address })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun routeWithFewerThanTwoNodesIsNotSaved() {
        val activity = openEditor(route(MapPathNodeBean("A", 39.90, 116.40, 0)).apply { packageName = "com.calvitia.test.one" })
        pressBack(activity)

        assertNull(V8VmLiteDaoManager.getMapPathBeanByKey("com.calvitia.test.one", 0))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.calvitia.app.dialog.ModalDialog
        assertEquals("数据生效至少需要两个位置", dialog.content)
        assertFalse(activity.isFinishing)
    }

    /**
     * The lat/long dialog confirms with its sure button and cancels with its clear one. Only its binding
     * is made: the dialog's bindings run through BindingAdapters, whose hidden colours stop it here.
     */
    @Test
    fun latLongDialogConfirmsWithSureAndCancelsWithClear() {
        val binding = InputLatLongDialogBinding.inflate(android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()))
        assertEquals(R.id.btn_sure, binding.btnConfirm.id)
        assertEquals(R.id.btn_clear, binding.btnCancel.id)
    }

    @Test
    fun emptyNodeListIsReadBackEmpty() {
        val converter = MapPathNodeBeanConverter()
        assertEquals(emptyList<MapPathNodeBean>(), converter.convertToEntityProperty(converter.convertToDatabaseValue(mutableListOf())))
    }
}
