package com.lansarix.greendaolibrary

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import com.lansarix.greendaolibrary.greendao.SchemaMaster
import com.lansarix.netlibrary.download.bean.DownloadInfo
import com.lansarix.netlibrary.greendao.DownloadDaoMaster
import com.lansarix.netlibrary.greendao.DownloadInfoDaoDao
import com.lansarix.netlibrary.greendao.UpgradeHelper
import org.greenrobot.greendao.AbstractDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoSessionFactoryTest {
    private lateinit var app: Application
    private val daoClasses: Array<Class<out AbstractDao<*, *>>> = arrayOf(DownloadInfoDaoDao::class.java)

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        SchemaMaster.registerDaoClasses(*daoClasses)
    }

    @Test
    fun opensASessionPlainAndInACustomFolder() {
        val master = DaoSessionFactory.createDaoSessionDefault(
            app, "plain.db", daoClasses, MigrationOpenHelper::class.java, SchemaMaster::class.java
        )
        @Suppress("UNCHECKED_CAST")
        val dao = master.newSession().getDao(DownloadInfo::class.java) as AbstractDao<DownloadInfo, Void>
        dao.insert(DownloadInfo("/a", 10, 4, "http://h/a"))
        assertEquals(4L, dao.loadAll().single().readLength)
        assertTrue(app.getDatabasePath("plain.db").exists())

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val folder = File(app.cacheDir, "custom/db")
        val downloadMaster = DaoSessionFactory.createDaoSession(
            app, "custom.db", folder.absolutePath, daoClasses, null, UpgradeHelper::class.java, DownloadDaoMaster::class.java
        )
        val session = downloadMaster.newSession()
        session.downloadInfoDao.insert(DownloadInfo("/b", 20, 20, "http://h/b"))
        assertTrue(File(folder, "custom.db").length() > 0)
        assertEquals("http://h/b", session.downloadInfoDao.loadAll().single().url)
    }

    @Test
    fun upgradeHelperMigratesTheOldSchemaKeepingRows() {
        // Version 1 of the table had no CONTENT_LENGTH column.
        val file = app.getDatabasePath("old.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE \"DOWNLOAD_INFO_DAO\" (\"SAVE_PATH\" TEXT, \"READ_LENGTH\" INTEGER NOT NULL, \"URL\" TEXT)")
            db.execSQL("INSERT INTO \"DOWNLOAD_INFO_DAO\" VALUES (?, ?, ?)", arrayOf<Any>("/old", 512, "http://h/old"))
            db.version = 1
        }

        val master = DaoSessionFactory.createDaoSessionDefault(
            app, "old.db", daoClasses, MigrationOpenHelper::class.java, SchemaMaster::class.java
        )
        assertEquals(SchemaMaster.SCHEMA_VERSION, (master.database.rawDatabase as SQLiteDatabase).version)
        val row = master.newSession().getDao(DownloadInfo::class.java).loadAll().single() as DownloadInfo
        assertEquals("http://h/old", row.url)
        assertEquals("/old", row.savePath)
        assertEquals(512L, row.readLength)
        assertEquals(0L, row.contentLength)
    }

    @Test
    fun helperWithoutTheDaoClassesConstructorGivesNull() {
        val master = DaoSessionFactory.createDaoSessionDefault(
            app, "bad.db", daoClasses, DownloadDaoMaster.DevOpenHelper::class.java, DownloadDaoMaster::class.java
        )
        assertNull(master)
    }

    @Test
    fun customFolderNeedsMountedStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        assertEquals(app.getDatabasePath("x.db"), SdCardContext(app, File(app.cacheDir, "x").absolutePath).getDatabasePath("x.db"))
    }
}
