package com.lansarix.netlibrary

import android.app.Application
import ikidou.reflect.TypeBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetManagerTest {
    class Item(val name: String?, val count: Int)
    class Envelope<T>(val code: Int, val data: T?, val msg: String?)

    private val server = MockWebServer()
    private lateinit var app: Application
    private val type = TypeBuilder.newInstance(Envelope::class.java).addTypeParam(Item::class.java).build()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        NetManager.setApplication(app)
        server.start()
    }

    @After
    fun tearDown() {
        runCatching { server.shutdown() }
    }

    private fun api() = ApiClient.getInstance(app).commonService

    @Test
    fun aPathWithoutHostGoesOverHttps() {
        val request = api().get("/yytx/api/user/getConfiguration", emptyMap(), emptyMap()).request()
        assertTrue(request.url.toString(), request.url.isHttps)
    }

    @Test
    fun getAndPostComeBackAsTypedObjects() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"name":"cfg","count":3},"msg":"ok"}"""))
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"name":"saved","count":1},"msg":"ok"}"""))

        val got: Envelope<Item> = NetManager.requestForType(
            api().get(server.url("/config").toString(), mapOf("page" to "2"), mapOf("token" to "t1")), this, type
        )
        assertEquals("cfg", got.data!!.name)
        assertEquals(3, got.data!!.count)
        val getRequest = server.takeRequest()
        assertEquals("GET", getRequest.method)
        assertEquals("/config?page=2", getRequest.path)
        assertEquals("t1", getRequest.getHeader("token"))

        val body = """{"name":"n"}""".toRequestBody("application/json".toMediaType())
        val posted: Envelope<Item> =
            NetManager.requestForType(api().postJson(server.url("/save").toString(), body, mapOf()), this, type)
        assertEquals("saved", posted.data!!.name)
        val postRequest = server.takeRequest()
        assertEquals("POST", postRequest.method)
        assertEquals("""{"name":"n"}""", postRequest.body.readUtf8())
        assertTrue(postRequest.getHeader("Content-Type")!!.startsWith("application/json"))
    }

    @Test
    fun failedRequestReplaysTheOfflineCache() = runBlocking {
        val url = server.url("/banner").toString()
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("""{"code":0,"data":{"name":"cached","count":7},"msg":"ok"}""")
        )
        val first: Envelope<Item> = NetManager.requestForType(api().get(url, mapOf(), mapOf()), this, type)
        assertEquals("cached", first.data!!.name)

        server.shutdown()
        val offline: Envelope<Item> = NetManager.requestForType(api().get(url, mapOf(), mapOf()), this, type)
        assertEquals(0, offline.code)
        assertEquals("cached", offline.data!!.name)
        assertEquals(7, offline.data!!.count)
    }

    @Test
    fun aCachedResponseWithoutContentTypeIsReplayed() = runBlocking {
        val url = server.url("/notice").toString()
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"name":"plain","count":2},"msg":"ok"}"""))
        NetManager.requestForType<Envelope<Item>>(api().get(url, mapOf(), mapOf()), this, type)

        server.shutdown()
        val offline: Envelope<Item> = NetManager.requestForType(api().get(url, mapOf(), mapOf()), this, type)
        assertEquals("plain", offline.data!!.name)
    }

    @Test
    fun failedRequestWithoutCacheGivesTheEmptyBodyEnvelope() = runBlocking {
        val url = server.url("/never-cached").toString()
        server.shutdown()
        val result: Envelope<Item> = NetManager.requestForType(api().get(url, mapOf(), mapOf()), this, type)
        assertEquals(204, result.code)
        assertEquals("bodyEmpty", result.msg)
    }

    @Test
    fun bodyOfTheWrongShapeGivesTheTypeErrorEnvelope() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"name":"x","count":"many"},"msg":"ok"}"""))
        val result: Envelope<Item> =
            NetManager.requestForType(api().get(server.url("/bad").toString(), mapOf(), mapOf()), this, type)
        assertEquals(201, result.code)
        assertEquals(null, result.data)
    }

    @Test
    fun executeWithTimeoutTurnsASlowCallInto10001() = runBlocking {
        server.enqueue(MockResponse().setBody("late").setHeadersDelay(1, TimeUnit.SECONDS))
        val response = api().get(server.url("/slow").toString(), mapOf(), mapOf()).executeWithTimeout(100)
        assertEquals(10001, response.code())
    }

    @Test
    fun cancelByVmCancelsTheCallsOfThatScope() = runBlocking {
        val call = api().get(server.url("/x").toString(), mapOf(), mapOf())
        val other = api().get(server.url("/y").toString(), mapOf(), mapOf())
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Job())
        CallRegistry.instance.register(scope, call)
        CallRegistry.instance.register(this, other)
        CallRegistry.instance.cancelByVm(scope)
        assertTrue(call.isCanceled)
        assertEquals(false, other.isCanceled)
        CallRegistry.unregister(other)
    }

    @Test
    fun sizeFormatterPicksTheUnit() {
        assertEquals("512B", SizeFormatter.formatSize(512))
        assertEquals(String.format("%.2fKB", 1.5), SizeFormatter.formatSize(1536))
        assertEquals(String.format("%.2fMB", 2.0), SizeFormatter.formatSize(2L * 1024 * 1024))
    }
}
