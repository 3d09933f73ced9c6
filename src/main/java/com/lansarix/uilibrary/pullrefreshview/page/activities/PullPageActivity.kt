package com.lansarix.uilibrary.pullrefreshview.page.activities

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The pull-to-refresh page that UiActivity opens: a list under a SwipeRefreshLayout. Pulling it
 * down shows the refresh indicator, which ends after a second.
 */
class PullPageActivity : AppCompatActivity() {

    private val rows = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        for (i in 1..20) {
            rows.add(i.toString())
        }
        val listView = ListView(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
        listView.adapter = adapter
        val refreshLayout = SwipeRefreshLayout(this)
        refreshLayout.addView(listView)
        refreshLayout.setOnRefreshListener {
            refreshLayout.postDelayed({
                refreshLayout.isRefreshing = false
            }, 1000)
        }
        setContentView(refreshLayout)
    }
}
