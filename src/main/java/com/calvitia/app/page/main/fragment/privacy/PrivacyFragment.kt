/*
 * Builds a privacy screen on a fragment whose binding and HomeViewModel come from
 * ViewModelFragment. initView fills two in-memory lists, registers this fragment as the click
 * listener for four bound views, and lays out a four-column tools grid fed by the lazily created
 * ToolsAdapter. Taps on grid items come back through the adapter's OnItemClickListener, which
 * finds the item by index and matches its label string. Taps on buttons arrive in onClick, which
 * matches the view by reference.
 */
package com.calvitia.app.page.main.fragment.privacy

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cn.mochi.box.R
import com.lansarix.baselibrary.fragment.ViewModelFragment
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.ToolsBean
import com.calvitia.app.data.VIPDetailBean
import com.calvitia.app.databinding.FragmentPrivacyBinding
import com.calvitia.app.page.main.fragment.home.HomeViewModel
import com.calvitia.app.page.main.fragment.privacy.adapter.PrivacyAdapter
import com.calvitia.app.page.main.fragment.privacy.adapter.ToolsAdapter

class PrivacyFragment : ViewModelFragment<FragmentPrivacyBinding, HomeViewModel>(R.layout.fragment_privacy),
View.OnClickListener
{

    // Rows for privacyAdapter; initView adds two entries that share one drawable.
    private val vipDetails = mutableListOf<VIPDetailBean>()
    // lazy defers both construction and the read of cachedContext until the adapter is first
    // accessed.
    private val privacyAdapter by lazy {
        PrivacyAdapter(vipDetails,cachedContext)
    }

    // Cells for toolsAdapter; initView adds four, exactly one row of the four-span grid.
    private val tools = mutableListOf<ToolsBean>()
    private val toolsAdapter by lazy {
        ToolsAdapter(tools, cachedContext)
    }

    override fun initView() {
        // The drawable is loaded from the application context, not the fragment's, and this one
        // instance is reused for both entries.
        val drawable: Drawable? = ContextCompat.getDrawable(V8VmLiteApplication.application, R.mipmap.icon_add)
        vipDetails.add(
            VIPDetailBean(
                drawable,
                "手机信息保护","保护手机身份信息")
        )

        vipDetails.add(
            VIPDetailBean(
                drawable,
                "应用隐藏","桌面不显示图标")
        )

        // One listener serves all four views, so onClick has to tell the source apart.
        binding.btnAppHide.setOnClickListener(this)
        binding.btnProtectPhoneInfo.setOnClickListener(this)
        binding.btnHideTask.setOnClickListener(this)
        binding.bannerBoxVip.setOnClickListener(this)

        // Span count 4 matches the modulus in ToolsAdapter.bindItem, which hides the divider on
        // each fourth cell; changing one without the other misplaces the dividers.
        binding.rvTools.setLayoutManager(GridLayoutManager(cachedContext, 4))
        ContextCompat.getDrawable(V8VmLiteApplication.application, R.mipmap.icon_add)
        tools.add(
            ToolsBean(
                ContextCompat.getDrawable(V8VmLiteApplication.application, R.mipmap.icon_lock),
                "密码设置"
            )
        )
        tools.add(
            ToolsBean(
                ContextCompat.getDrawable(V8VmLiteApplication.application, R.mipmap.icon_clothes),
                "更换图标"
            )
        )
        tools.add(
            ToolsBean(
                ContextCompat.getDrawable(V8VmLiteApplication.application, R.mipmap.icon_close_eye),
                "增强隐藏"
            )
        )
        tools.add(
            ToolsBean(
                ContextCompat.getDrawable(V8VmLiteApplication.application, R.mipmap.icon_quick_exit),
                "快捷退出"
            )
        )
        binding.rvTools.setAdapter(toolsAdapter)
        // The listener is set after setAdapter, which is fine because clicks only arrive once
        // items are on screen.
        toolsAdapter.onItemClickListener = object : BaseRecycleAdapter.OnItemClickListener<ToolsBean> {
            override fun onItemClick(index: Int, item: ToolsBean, view: View?) {
                // The item is read from the adapter's data at the given index, not taken from the
                // item parameter.
                val toolsBean = toolsAdapter.data[index]

                // Dispatch uses exact string equality, so a label changed in initView must be
                // changed here as well, or its branch never matches.
                if (toolsBean.label == "密码设置") {
                    return
                }
                if (toolsBean.label == "更换图标") {
                    return
                }
                if (toolsBean.label == "隐藏任务") {
                    return
                }
                if (toolsBean.label == "快捷退出") {
                    return
                }
                if (toolsBean.label == "增强隐藏") {
                    return
                }
            }
        }

    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onClick(v: View?) {
        // A null view has nothing to compare against, so it returns at once.
        if (v == null) return
        // == on views is reference equality, so only the exact view objects held by this binding
        // match.
        if (v == binding.btnAppHide) {
            return
        }
        if (v == binding.btnProtectPhoneInfo) {
            return
        }
        if (v == binding.btnHideTask) {
            return
        }
        if (v == binding.bannerBoxVip) {
            return
        }
    }
}
