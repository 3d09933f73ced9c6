/*
 * Shows installed-app rows under letter title rows. The two inflate overrides wrap either the
 * app-item binding or the title binding in a BaseViewHolder, and the two bind overrides cast the
 * holder's binding back to that type. Tapping an app row passes its AppItemEx to the listener
 * given to the constructor.
 */
package com.calvitia.app.page.add_app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.mochi.box.R
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.data.AppItemEx
import com.calvitia.app.databinding.ItemInstalAppBinding
import com.calvitia.app.databinding.ItemTitleBinding
import me.yokeyword.indexablerv.d

class AddAppAdapter(var itemAddAppClick: OnItemAddClickListener) : d<AppItemEx>() {
    //根据index 初始化对应的title
    override fun k(holder: RecyclerView.ViewHolder, indexTitle: String) {
        // The cast works only on holders created by m; a holder created by l would throw
        // ClassCastException here.
        val titleViewBinding =
            (holder as BaseViewHolder).binding as ItemTitleBinding
        titleViewBinding.tvTitle.text = indexTitle
    }

    //初始化lv布局
    override fun l(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = DataBindingUtil.inflate<ItemInstalAppBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_instal_app,
            parent,
            false
        )
        return BaseViewHolder(viewBinding)
    }

    //初始化首字母标题的布局
    override fun m(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = DataBindingUtil.inflate<ItemTitleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_title,
            parent,
            false
        )
        return BaseViewHolder(viewBinding)
    }

    //对内容进行赋值
    override fun j(holder: RecyclerView.ViewHolder, ex: AppItemEx) {
        // The holder must come from l, because only that one wraps ItemInstalAppBinding.
        val viewBinding = (holder as BaseViewHolder).binding as ItemInstalAppBinding
        viewBinding.appItem = ex
        LogUtils.log()
        // The name is set directly on the view as well as through the appItem variable above.
        viewBinding.titleView.text = ex.appName

        // A new listener is set on every bind, so a recycled row always reports the item it
        // currently shows.
        viewBinding.rootLayout.setOnClickListener { itemAddAppClick.onAddApp(ex) }

    }

    interface OnItemAddClickListener {
        fun onAddApp(appItem: AppItemEx)
    }
}
