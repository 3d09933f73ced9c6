/*
 * Android screen for editing one map path record handed in through an Intent extra. The record's
 * node list is shown by MapPathAdapter, which holds that same list object, so any change to the
 * list has to be followed by a notify call before the screen matches it. Clicks on the type panels
 * and on the mode check boxes write integer codes into the record. Node editing happens in
 * SelectMapActivity, whose result comes back through activityLauncher. The back button decides
 * whether to create, update or drop the record, and it returns result code 4000 when something was
 * saved.
 */
package com.calvitia.app.page.map_path

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mochi.box.R
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.lansarix.uilibrary.UiUtils
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.data.DialogMenuBean
import com.calvitia.app.data.MapPathBean
import com.calvitia.app.data.MapPathNodeBean
import com.calvitia.app.databinding.ActivityAddMapPathBinding
import com.calvitia.app.dialog.InputLatLongDialog
import com.calvitia.app.dialog.ListMenuDialog
import com.calvitia.app.dialog.ModalDialog
import com.calvitia.app.dialog.SelectTimeDialog
import com.calvitia.app.greendao.V8VmLiteDaoManager
import com.calvitia.app.page.map_path.adapter.MapPathAdapter
import com.calvitia.app.view.TitleTopView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// The layout's check boxes under the names this screen gives them (the binding's Impl: completeMode 0/1/2 =
// Three/Four/Eight, playMode 0/1/2 = Five/Six/Seven, nodeTip = Two, endNodeTip = One)
private val ActivityAddMapPathBinding.rbEndStop get() = checkBoxThree
private val ActivityAddMapPathBinding.rbCircular get() = checkBoxFour
private val ActivityAddMapPathBinding.rbTerminate get() = checkBoxEight
private val ActivityAddMapPathBinding.rbPlanShortDistance get() = checkBoxFive
private val ActivityAddMapPathBinding.rbPlanAvoidCongestion get() = checkBoxSix
private val ActivityAddMapPathBinding.rbPlanShortTime get() = checkBoxSeven
private val ActivityAddMapPathBinding.cbNode get() = checkBoxTwo
private val ActivityAddMapPathBinding.cbEndNode get() = checkBoxOne

class EditMapPathActivity :
    BaseAppActivity<ActivityAddMapPathBinding, MapPathViewModel>(R.layout.activity_add_map_path),
    View.OnClickListener {

    var mapPathBean: MapPathBean = MapPathBean()

    /**
     * The JvmName is needed because this property's getter would otherwise compile to getContext()
     * and clash with the inherited method it calls.
     */
    private val context @JvmName("pageContext") get() = getContext()

    /**
     * The lazy block captures whatever mapPathBean's node list is on first access. initViews must
     * reassign mapPathBean before anything touches adapter, or the adapter would keep the empty
     * default bean's list.
     */
    val adapter by lazy {
        MapPathAdapter(mapPathBean.mapPathNodeBeanList, context, ::deleteNode, ::showSelectTimeDialog)
    }

    private var hashKey = "";

    /**
     * Registered as a field initializer because the Activity Result API only accepts registration
     * before the activity reaches STARTED.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onActivityResult(it)
    }

    /**
     * Each node's distance holds the kilometres from the node before it, and the first node holds
     * 0. Removing a node keeps that rule for its neighbours. pos must be a valid index into the
     * list.
     */
    private fun deleteNode(bean: MapPathNodeBean, pos: Int) {
        if (pos == 0) {
            // With a single-node list this empties it, so the size check below skips the reset.
            mapPathBean.mapPathNodeBeanList.removeAt(pos)
            //重置第一个距离
            if (mapPathBean.mapPathNodeBeanList.size > 0) {
                mapPathBean.mapPathNodeBeanList[0].distance = 0f
            }
        } else if (pos == mapPathBean.mapPathNodeBeanList.size - 1) {
            mapPathBean.mapPathNodeBeanList.removeAt(pos)
        } else {
            // A middle node has both neighbours, so pos - 1 and pos + 1 are in range here.
            val preBean = mapPathBean.mapPathNodeBeanList[pos - 1]
            val afterBean = mapPathBean.mapPathNodeBeanList[pos + 1]
            //计算预估距离单位KM
            val distance = AMapUtils.calculateLineDistance(
                LatLng(preBean.latitude, preBean.longitude),
                LatLng(afterBean.latitude, afterBean.longitude)
            ) / 1000
            //保留两位小数
            val format = DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US)).format(distance)
            //处理下一个的距离
            afterBean.distance = format.toFloat()
            mapPathBean.mapPathNodeBeanList.removeAt(pos)
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 完成模式
     */
    private fun onCompleteModeClick(view: View?) {
        if (view == contentViewBinding.rbEndStop) {
            mapPathBean.completeMode = 0
        } else if (view == contentViewBinding.rbCircular) {
            mapPathBean.completeMode = 1
        } else if (view == contentViewBinding.rbTerminate) {
            mapPathBean.completeMode = 2
        }
    }

    /**
     * Code 4000 is the only one that triggers a refresh. The whole list is redrawn because the
     * node screen may have added, moved or edited any node.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == 4000) {
            LogUtils.log()
            for (v in mapPathBean.mapPathNodeBeanList) {
                LogUtils.log()
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The three panels are treated like radio choices. shadowSave sets type 0, shadowName sets 1
     * and shadowRoute sets 2.
     */
    private fun onTypeClick(view: View?) {
        if (view == contentViewBinding.shadowSave) {
            mapPathBean.type = 0
        } else if (view == contentViewBinding.shadowName) {
            mapPathBean.type = 1
        } else if (view == contentViewBinding.shadowRoute) {
            mapPathBean.type = 2
        }
    }

    /**
     * 轨迹回放模式
     */
    private fun onPlayModeClick(view: View?) {
        if (view == contentViewBinding.rbPlanShortDistance) {
            mapPathBean.playMode = 0
        } else if (view == contentViewBinding.rbPlanAvoidCongestion) {
            mapPathBean.playMode = 1
        } else if (view == contentViewBinding.rbPlanShortTime) {
            mapPathBean.playMode = 2
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's existing bounds, so they are set to a 15 dp
     * square first. The activity becomes the click listener, which routes the click through
     * onClick.
     */
    private fun setupCheckStyle(box: CheckBox) {
        val drawable =
            ContextCompat.getDrawable(V8VmLiteApplication.getInstance(), R.drawable.check_style)
        val dpToPx = UiUtils.dpToPx(this, 15f)
        drawable?.setBounds(0, 0, dpToPx, dpToPx)
        box.setCompoundDrawables(drawable, null, null, null)

        box.setOnClickListener(this)
    }

    /**
     * Same sizing as setupCheckStyle but with the box-style drawable. Clicks on these boxes reach
     * onClick without matching any of its branches.
     */
    private fun setupBoxCheckStyle(box: CheckBox) {
        val drawable =
            ContextCompat.getDrawable(V8VmLiteApplication.getInstance(), R.drawable.check_style_box)
        val dpToPx = UiUtils.dpToPx(this, 15f)
        drawable?.setBounds(0, 0, dpToPx, dpToPx)
        box.setCompoundDrawables(drawable, null, null, null)
        box.setOnClickListener(this)
    }

    /**
     * Passed to the adapter as its time callback. The dialog edits the node bean directly, and a
     * true result redraws only that row.
     */
    private fun showSelectTimeDialog(bean: MapPathNodeBean, pos: Int) {
        SelectTimeDialog(this, bean) {
            if (it) {
                adapter.notifyItemChanged(pos)
            }
        }.show()
    }

    override fun initViews() {
        // The cast throws if the "mapPathBean" extra is missing or has another type, so the screen
        // must be opened through Starter.launch.
        mapPathBean = intent.getParcelableExtra<Parcelable>("mapPathBean") as MapPathBean
        hashKey = mapPathBean.hashCodeByInt().toString()
        contentViewBinding.mapPath = mapPathBean
        contentViewBinding.pathList.layoutManager = LinearLayoutManager(context);
        contentViewBinding.pathList.adapter = adapter;

        adapter.onItemClickListener = object : BaseRecycleAdapter.OnItemClickListener<MapPathNodeBean> {
            override fun onItemClick(position: Int, item: MapPathNodeBean, view: View?) {
                // The current position is passed so the node screen can open on that node. Its
                // result returns through activityLauncher to onActivityResult.
                SelectMapActivity.launchMapPath(activityLauncher,mapPathBean.mapPathNodeBeanList, position)
            }
        }
        adapter.notifyDataSetChanged();

        setupCheckStyle(contentViewBinding.rbEndStop)
        setupCheckStyle(contentViewBinding.rbCircular)
        setupCheckStyle(contentViewBinding.rbTerminate)
        setupCheckStyle(contentViewBinding.rbPlanShortDistance)
        setupCheckStyle(contentViewBinding.rbPlanAvoidCongestion)
        setupCheckStyle(contentViewBinding.rbPlanShortTime)
        //勾选框
        setupBoxCheckStyle(contentViewBinding.cbNode)
        setupBoxCheckStyle(contentViewBinding.cbEndNode)

        contentViewBinding.shadowSave.setOnClickListener(this)
        contentViewBinding.shadowName.setOnClickListener(this)
        contentViewBinding.shadowRoute.setOnClickListener(this)
        contentViewBinding.titleTop.setTitleStr("" + mapPathBean.appName)
        contentViewBinding.titleTop.showMenu = true

        contentViewBinding.titleTop.setTitleTopAction(object : TitleTopView.TitleTopAction {
            override fun onMenuClick() {
                val items = mutableListOf<DialogMenuBean>()
                // The ids 0, 1 and 2 are what onMenuItemSelected switches on.
                items.add(DialogMenuBean("", 0))
                items.add(DialogMenuBean("", 1))
                items.add(DialogMenuBean("", 2))
                ListMenuDialog(context, items) {
                    onMenuItemSelected(it)
                }.show()
            }

            override fun onBackClick() {
                // Below two nodes nothing is saved. Confirming leaves the screen and discards the
                // edits, while cancelling keeps the user here.
                if (mapPathBean.mapPathNodeBeanList.size < 2) {
                    ModalDialog(context,
                        content = "数据生效至少需要两个位置",
                        confirm = "",
                        listener = object : ModalDialog.ModalDialogListener {
                            override fun onConfirm(modeDialog: ModalDialog) {
                                modeDialog.close()
                                finish()
                            }

                            override fun onCancel(modeDialog: ModalDialog) {
                                modeDialog.close()
                            }
                        }).showDialog()
                } else if (mapPathBean.isNewType) {
                    // A new record is always inserted without any comparison. Result 4000 tells
                    // the caller to reload.
                    V8VmLiteDaoManager.createMapPathBean(mapPathBean)
                    val intent = Intent()
                    setResult(4000, intent)
                    finish()
                } else {
                    // The stored copy is found by package name plus user id.
                    val data = V8VmLiteDaoManager.getMapPathBeanByKey(
                        mapPathBean.packageName,
                        mapPathBean.userId
                    )
                    // If no stored copy exists, 0 is used. The comparison below then prompts
                    // whenever the current hash is nonzero.
                    val oldIntKey = data?.hashCodeByInt() ?: 0
                    LogUtils.log()

                    // Equal hashes are taken to mean no edits, so the screen finishes with no
                    // result set.
                    if (oldIntKey != mapPathBean.hashCodeByInt()) {
                        ModalDialog(context, "",
                            "是否保存并退出", "",
                            "",
                            object : ModalDialog.ModalDialogListener {

                                override fun onConfirm(modeDialog: ModalDialog) {
                                    modeDialog.close()
                                    V8VmLiteDaoManager.updateMapPathBean(mapPathBean)
                                    val intent = Intent()
                                    setResult(4000, intent)
                                    finish()
                                }

                                // Leaving through cancel discards the edits and sets no result, so
                                // the caller does not reload.
                                override fun onCancel(modeDialog: ModalDialog) {
                                    finish()
                                }
                            }).showDialog()
                    } else {
                        finish()
                    }
                }
            }
        })
    }

    fun onMenuItemSelected(dialogMenuBean: DialogMenuBean) {
        if (dialogMenuBean.id == 0) {
            // Unlike the item click, no position is passed here.
            SelectMapActivity.launchMapPath(activityLauncher,mapPathBean.mapPathNodeBeanList)
        } else if (dialogMenuBean.id == 1) {
            // The chosen coordinates and address are only logged. Nothing is added to the node
            // list.
            InputLatLongDialog(this) { latLonPoint, address ->
                LogUtils.log()
            }.show()
        } else if (dialogMenuBean.id == 2) {

        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        // Clicks are grouped by which field they write: type, completeMode or playMode.
        if (v == contentViewBinding.shadowSave || v == contentViewBinding.shadowName || v == contentViewBinding.shadowRoute
        ) {  //类型判断
            onTypeClick(v)
        } else if (v == contentViewBinding.rbEndStop || v == contentViewBinding.rbCircular || v == contentViewBinding.rbTerminate) {
            //完成模式
            onCompleteModeClick(v)
        } else if (v == contentViewBinding.rbPlanShortDistance || v == contentViewBinding.rbPlanAvoidCongestion || v == contentViewBinding.rbPlanShortTime) {
            onPlayModeClick(v)
        }
    }

    /**
     * The extra key "mapPathBean" must match the one read in initViews.
     */
    companion object Starter {
        fun launch(launcher: ActivityResultLauncher<Intent>,mapPathBean: MapPathBean) {
            // The active activity serves as the Intent's context. If there is none, nothing is
            // launched and the launcher never delivers a result.
            val act = V8VmLiteApplication.getInstance().getActiveActivity()
            if (act != null) {
                val intent = Intent(act, EditMapPathActivity::class.java)
                intent.putExtra("mapPathBean", mapPathBean)
                launcher.launch(intent)
            }
        }
    }
}
