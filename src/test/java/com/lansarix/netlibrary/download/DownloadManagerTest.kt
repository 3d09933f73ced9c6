package com.lansarix.netlibrary.download

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.lansarix.netlibrary.NetManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadManagerTest {
    private val data = ByteArray(64 * 1024) { (it * 31 + 7).toByte() }
    private val server = MockWebServer()
    private val ranges: MutableList<String?> = Collections.synchronizedList(ArrayList())
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        NetManager.setApplication(app)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val range = request.getHeader("Range")
                ranges.add(range)
                val from = range?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
                val response = MockResponse().setBody(Buffer().write(data, from, data.size - from))
                    .throttleBody(4096, 20, TimeUnit.MILLISECONDS)
                return if (range == null) response
                else response.setResponseCode(206).setHeader("Content-Range", "bytes $from-${data.size - 1}/${data.size}")
            }
        }
        server.start()
    }

    @After
    fun tearDown() {
        DownloadManager.getInstance().setProgressCallback(null)
        server.shutdown()
    }

    /** Waits for the latch while running the main looper, where Android delivers callbacks. */
    private fun awaitIdling(latch: CountDownLatch): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (latch.await(10, TimeUnit.MILLISECONDS)) return true
        }
        return false
    }

    @Test
    fun resumableDownloadPausesAndGoesOnWhereItStopped() {
        val url = server.url("/files/app.apk").toString()
        val manager = DownloadManager.getInstance()
        val received = Collections.synchronizedList(ArrayList<Intent>())
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(Intent(intent))
            }
        }, IntentFilter(DownloadManager.ACTION_BROADCAST))

        val paused = AtomicBoolean(false)
        val pausedAt = CountDownLatch(1)
        val done = CountDownLatch(1)
        manager.setProgressCallback { soFar, _, finished ->
            if (soFar >= 16 * 1024 && paused.compareAndSet(false, true)) {
                manager.pauseDownload(url)
                pausedAt.countDown()
            }
            if (finished) done.countDown()
        }
        manager.startDownload(url, DownloadType.APP_TYPE, "app.apk")
        assertTrue(awaitIdling(pausedAt))
        Thread.sleep(300)
        val stoppedAt = manager.getDownloadInfo(url).readLength
        assertTrue(stoppedAt in 16 * 1024 until data.size)

        manager.restartDownload(url)
        assertTrue(awaitIdling(done))
        Thread.sleep(200)

        assertEquals(listOf("bytes=0-", "bytes=$stoppedAt-"), ranges.toList())
        val file = File(app.getExternalFilesDir("app"), "app.apk")
        assertArrayEquals(data, file.readBytes())
        val row = manager.getDownloadInfo(url)
        assertEquals(data.size.toLong(), row.readLength)
        assertEquals(data.size.toLong(), row.contentLength)
        assertEquals(file.absolutePath, row.savePath)

        shadowOf(Looper.getMainLooper()).idle()
        val last = received.last()
        assertEquals(url, last.getStringExtra("netUrl"))
        assertEquals(100, last.getIntExtra("progress", 0))
        assertTrue(last.getBooleanExtra("done", false))
        assertEquals(file.absolutePath, last.getStringExtra("savePath"))

        // A finished download whose file is intact is only announced again, not fetched.
        received.clear()
        manager.startDownload(url, DownloadType.APP_TYPE, "app.apk")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, server.requestCount)
        assertEquals(100, received.single().getIntExtra("progress", 0))

        // Cancelling removes the file and the saved progress.
        manager.cancelDownload(url)
        val end = System.currentTimeMillis() + 5_000
        while (manager.getDownloadInfo(url) != null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertNull(manager.getDownloadInfo(url))
        assertFalse(file.exists())
    }

    @Test
    fun downloadOfUnknownLengthIsSavedWhole() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setChunkedBody(Buffer().write(data), 4096)
        }
        val url = server.url("/files/chunked.bin").toString()
        val done = CountDownLatch(1)
        DownloadManager.getInstance().setProgressCallback { _, _, finished -> if (finished) done.countDown() }
        DownloadManager.getInstance().startDownload(url, DownloadType.OTHER_TYPE, "chunked.bin")
        assertTrue(awaitIdling(done))
        assertArrayEquals(data, File(app.getExternalFilesDir("other"), "chunked.bin").readBytes())
    }
}
