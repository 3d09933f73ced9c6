package com.calvitia.app.sample

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import com.calvitia.sdk.server.virtualservice.location.VirtualLocationManagerService

/**
 * 注册给 SDK 的自定义定位服务（Context.LOCATION_SERVICE）。
 *
 * SDK 按类名用无参构造创建它；虚拟应用的定位调用经它交给 SDK 的定位服务
 * VirtualLocationManagerService 处理。That service is taken when first used (its getDefault()).
 */
class LocationRemote : Binder() {

    private val service: IBinder by lazy { VirtualLocationManagerService.getDefault() }

    override fun getInterfaceDescriptor(): String? = service.interfaceDescriptor

    override fun queryLocalInterface(descriptor: String): IInterface? = service.queryLocalInterface(descriptor)

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        return service.transact(code, data, reply, flags)
    }

    override fun pingBinder(): Boolean = service.pingBinder()

    fun asBinder(): IBinder = this
}
