package cn.talbetia.app.page.update

import com.lansarix.baselibrary.viewmodel.BaseViewModel

/**
 * 更新弹窗页的 ViewModel：页面自己读取更新信息，这里不持有数据。
 */
class AppUpdateViewModel : BaseViewModel()
