package com.calvitia.app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.AppItemEx
import com.calvitia.app.databinding.BottomDialogAppInfoBinding
import com.calvitia.app.page.main.MainViewModel
import com.calvitia.app.page.plugin.PluginAppLauncherActivity
import com.calvitia.app.utils.CalviTiaAppManager

/**
 * 首页点击已导入应用时弹出的底部菜单：启动、模拟定位、卸载。
 */
class ImportAppDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: BottomDialogAppInfoBinding
    private var appItem: AppItemEx? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomDialogAppInfoBinding.inflate(inflater, container, false)
        appItem = arguments?.getParcelable(KEY_APP_ITEM)
        binding.setAppItem(appItem)
        binding.startAppBox.setOnClickListener(this)
        binding.startLocationBox.setOnClickListener(this)
        binding.uninstallBox.setOnClickListener(this)
        binding.cancelText.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View) {
        val item = appItem ?: return
        when (v) {
            binding.startAppBox -> PluginAppLauncherActivity.start(item)
            binding.startLocationBox -> ViewModelProvider(requireActivity())[MainViewModel::class.java].loginAndOpenMap(item)
            binding.uninstallBox -> CalviTiaAppManager.uninstallApp(item)
        }
        dismiss()
    }

    companion object {
        private const val KEY_APP_ITEM = "appItem"
        private const val TAG = "ImportAppDialogFragment"

        fun show(appItemEx: AppItemEx) {
            val activity = V8VmLiteApplication.instance.activeActivity ?: return
            ImportAppDialogFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_APP_ITEM, appItemEx) }
            }.show(activity.supportFragmentManager, TAG)
        }
    }
}
