package com.calvitia.sdk.server.virtualservice.location

import android.location.ILocationListener
import android.location.LastLocationRequest
import android.location.Location
import android.location.LocationManager
import android.location.LocationRequest
import android.os.IBinder
import android.os.IRemoteCallback
import com.calvitia.sdk.client.ProviderUris
import com.calvitia.sdk.context.HostContext
import com.calvitia.sdk.server.IServerInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowServiceManager

/**
 * The location service that cloned apps reach through the SDK's server ("location", the app's
 * LocationRemote): their calls go on to the host's location service under the host's package.
 * The application is the app's own (manifest), which starts the SDK.
 *
 * Robolectric's "location" system service is a binder that answers nothing (ShadowLocationManager
 * shadows only LocationManager's public methods, not the hidden ILocationManager that the service
 * calls), so the host's service here is [HostLocationService], registered as the "location"
 * system service before the host's LocationManager is made. It records what reaches it.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualLocationManagerServiceTest {

    /** Stands for the host's system location service: what it was called with and holds. */
    class HostLocationService : android.location.ILocationManager.Default() {
        val lastKnown = HashMap<String, Location>()
        val listeners = LinkedHashMap<IBinder, ILocationListener>()
        val packages = ArrayList<String>()
        var unregisterCalls = 0

        override fun getLastLocation(provider: String, request: LastLocationRequest?, packageName: String, attributionTag: String?): Location? {
            packages += packageName
            return lastKnown[provider]
        }

        override fun registerLocationListener(provider: String, request: LocationRequest, listener: ILocationListener, packageName: String, attributionTag: String?, listenerId: String?) {
            packages += packageName
            listeners[listener.asBinder()] = listener
        }

        override fun unregisterLocationListener(listener: ILocationListener) {
            unregisterCalls++
            listeners.remove(listener.asBinder())
        }
    }

    /** A cloned app's listener: keeps what it receives. */
    class AppListener : ILocationListener.Stub() {
        val received = ArrayList<Location>()
        override fun onLocationChanged(locations: MutableList<Location>, onCompleteCallback: IRemoteCallback?) {
            received += locations
        }

        override fun onProviderEnabledChanged(provider: String?, enabled: Boolean) {}
        override fun onFlushComplete(requestCode: Int) {}
    }

    private val host = HostLocationService()
    private lateinit var locationBinder: IBinder
    private val systemServices = ShadowServiceManager::class.java.getDeclaredField("binderServices")
        .apply { isAccessible = true }.get(null) as MutableMap<String, Any?>
    private val robolectricLocationService = systemServices["location"]

    @Before
    fun setUp() {
        ShadowServiceManager.addBinderService("location", android.location.ILocationManager::class.java, host)
        // Each test gets a new application; the process-wide singletons start again with it.
        val app = RuntimeEnvironment.getApplication()
        HostContext::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(HostContext.Instance.get(), false)
        HostContext.setup(app)
        setStatic(VirtualLocationManagerService::class.java, "sInstance", null)
        setStatic(Class.forName("com.calvitia.sdk.server.ServerProvider\$ServerInterface"), "instance", null)
        val bundle = app.contentResolver.call(ProviderUris.getCallUri(app), ProviderUris.METHOD_GET_SERVER_INTERFACE, null, null)!!
        val server = IServerInterface.Stub.asInterface(bundle.getBinder(ProviderUris.KEY_SERVER_INTERFACE))
        locationBinder = server.getServiceBinder("location")
    }

    @After
    fun tearDown() {
        systemServices["location"] = robolectricLocationService
    }

    private fun setStatic(cls: Class<*>, name: String, value: Any?) {
        cls.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }

    @Test
    fun aClonedAppsCallsReachTheHostUnderTheHostPackage() {
        // as from a cloned app's process: every call crosses the binder in parcels
        val service = ILocationManager.Stub.Proxy(locationBinder)
        val hostPackage = HostContext.getPackageName()
        host.lastKnown[LocationManager.GPS_PROVIDER] = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9
            longitude = 116.4
        }

        val last = service.getLastLocationApi31(LocationManager.GPS_PROVIDER, LastLocationRequest.Builder().build(), "com.calvitia.test.tiny", null)
        assertEquals(39.9, last.latitude, 0.0)
        assertEquals(116.4, last.longitude, 0.0)

        val listener = AppListener()
        val request = LocationRequest.createFromDeprecatedProvider(LocationManager.GPS_PROVIDER, 1000, 0f, false)
        service.registerLocationListener(LocationManager.GPS_PROVIDER, request, listener, "com.calvitia.test.tiny", null, "id")
        assertEquals(listOf(hostPackage, hostPackage), host.packages)
        // the host holds the service's proxy, not the app's listener
        val proxy = host.listeners.values.single()
        assertTrue(proxy is ProxyLocationListener)

        // a location the host delivers reaches the app under the provider it asked for
        proxy.onLocationChanged(mutableListOf(Location(LocationManager.FUSED_PROVIDER).apply { latitude = 31.2 }), null)
        assertEquals(1, listener.received.size)
        assertEquals(31.2, listener.received[0].latitude, 0.0)
        assertEquals(LocationManager.GPS_PROVIDER, listener.received[0].provider)

        // removal unregisters the proxy from the host, which then has nobody to deliver to
        service.unregisterLocationListener(listener)
        assertTrue(host.listeners.isEmpty())
        assertEquals(1, host.unregisterCalls)
    }

    @Test
    fun oneEntryPerListenerBinderAndNoHostCallForAnUnknownListener() {
        // in the server's own process the interface is the service itself
        val service = ILocationManager.Stub.asInterface(locationBinder)
        val listener = AppListener()
        // two listener objects that stand for the same binder, as two proxies of one remote listener
        val first = object : ILocationListener by listener {}
        val second = object : ILocationListener by listener {}
        assertNotSame(first, second)
        val request = LocationRequest.createFromDeprecatedProvider(LocationManager.GPS_PROVIDER, 1000, 0f, false)

        service.registerLocationListener(LocationManager.GPS_PROVIDER, request, first, "com.calvitia.test.tiny", null, "a")
        val proxy = host.listeners.values.single()
        service.registerLocationListener(LocationManager.NETWORK_PROVIDER, request, second, "com.calvitia.test.tiny", null, "b")
        assertSame(proxy, host.listeners.values.single())

        service.unregisterLocationListener(second)
        assertEquals(1, host.unregisterCalls)
        // nothing is registered for it any more, nor for a listener never seen: the host isn't called
        service.unregisterLocationListener(first)
        service.unregisterLocationListener(AppListener())
        assertEquals(1, host.unregisterCalls)
    }
}
