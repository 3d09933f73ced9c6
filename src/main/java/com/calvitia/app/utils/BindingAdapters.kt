/*
 * Supplies data binding adapters that turn bound values into view state: icons picked by flags or
 * selection codes, gradient and rounded backgrounds, formatted text, ConstraintLayout width
 * percentages, status-bar margins, image loading and input trimming. Layout XML reaches each
 * method through its attribute name. The object's properties hold shared drawables and dp sizes
 * that are built once, in declaration order, when the object is first touched.
 * V8VmLiteApplication.application must therefore exist before any adapter runs. setImageAppAny and
 * setImageAppBean route their models through setImageAny, which dispatches on the model's runtime
 * type.
 */
package com.calvitia.app.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import cn.mochi.box.R

import com.lansarix.uilibrary.UiUtils
import com.lansarix.utils.image.ImageLoader
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.text.HighlightHelper
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.AppItemEx
import com.calvitia.app.data.AppLatLongBean
import com.calvitia.app.data.BuyVipDataBean
import com.calvitia.app.data.UserInfoBean

import kotlin.jvm.JvmStatic

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("middle_horizontal_line")
    fun setMiddleLine(textView: TextView, buyVipDataBean: String) {
        // Assigning flags replaces every paint flag the TextView already had with strike-through
        // plus anti-aliasing, whatever the bound string holds.
        textView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    @JvmStatic
    @BindingAdapter("num_point")
    fun setDigitSum(textView: TextView, string: String) {
        // Sums the numeric parts of the string and shows that sum plus one
        val split = string.split("")
        // Kotlin's split with an empty delimiter yields one piece per character plus an empty
        // piece at each end, so each digit is parsed on its own; for "12a3" the sum is 1+2+0+3 = 6
        // and the view shows 7.
        var sum = 0
        for (i in split.indices) {
            var interSum = 0
            try {
                // Letters, signs and the empty end pieces throw NumberFormatException, and the
                // catch leaves them counted as 0; an empty input string therefore shows "1".
                interSum = Integer.parseInt(split[i])
            } catch (e: Exception) {
            }
            sum += interSum
        }
        sum += 1
        textView.text = "$sum"
    }

    @JvmStatic
    @BindingAdapter("select_collect")
    fun setSelectCollect(imageView: ImageView, isSelect: Boolean) {
        if (isSelect) {
            imageView.setImageResource(R.mipmap.img_select_collect)
        } else {
            imageView.setImageResource(R.mipmap.img_un_select_collect)
        }
    }


    @JvmStatic
    @BindingAdapter("layout_constraintWidth_percent")
    fun setWidthPercent(view: View, constraintWidthPercent: Float) {
        val layoutParams = view.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).width = 0
        layoutParams.matchConstraintPercentWidth = constraintWidthPercent
        // Reassigning layoutParams makes the view request a new layout pass, so a value such as
        // 0.5 takes effect as half the constrained width.
        view.layoutParams = layoutParams
    }


    @JvmStatic
    @BindingAdapter("regex_lat_long")
    fun setLatLongRegex(editText: EditText, regex: String) {
        var latLongRegex = ""
        // Every invocation attaches one more watcher to the same EditText; no watcher is removed
        // here.
        editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var matchStr = s.toString()

                // The whole text has to match, not just a substring, for an edit to be accepted
                // unchanged.
                if (Regex(latLongRegex).matches(matchStr)) {
                    return // 符合正则，直接返回
                }

                LogUtils.log()
                if (matchStr.isEmpty()) {
                    LogUtils.log()
                    return
                } else {
                    LogUtils.log()
                    try {
                        //截取删除字符
                        matchStr = matchStr.substring(0, matchStr.length - 1)

                        // setText fires afterTextChanged again, so trimming repeats one character
                        // at a time until the text matches or becomes empty.
                        editText.setText(matchStr)

                        // Without this, setText would leave the cursor at the start of the
                        // shortened text.
                        editText.setSelection(matchStr.length) //默认将光标移到最后


                    }catch (e:Exception){
                        e.toString()
                    }

                }
            }

        })
    }

    @JvmStatic
    @BindingAdapter("subtract_bg")
    fun setSubtractBg(textView: TextView, buyVipDataBean: BuyVipDataBean) {
        // The same drawable instance, built once as a property, is shared by every view this
        // adapter binds.
        textView.background = subtractBg

        // The displayed number is the difference between the original price and the current price,
        // for example 99 minus 69 gives 30.
        val num = buyVipDataBean.originalPrice - buyVipDataBean.price

        textView.text = "" + num + ""
        textView.setTextColor(Color.parseColor(""))
    }


    @JvmStatic
    @BindingAdapter("time_format_text")
    fun setTimeText(textView: TextView, time: Long) {
        // The long is written as its plain decimal digits with no date or time formatting.
        textView.text = "$time"
    }

    @JvmStatic
    @BindingAdapter("top_num")
    fun setTopNum(view: View, num: Any?) {
        // The 10dp size is converted to pixels for the current screen density on every call.
        val radius = UiUtils.dp(V8VmLiteApplication.application, 10f)

        // A new drawable is built on each bind, unlike the shared property drawables further down.
        val bg = UiUtils.builder()
            .solid(Color.parseColor(""))
            .padding(0, 0, radius, 0)
            .build()

        view.background = bg
    }

    @JvmStatic
    @BindingAdapter("user_head")
    fun setUserHead(imageView: ImageView, userInfo: UserInfoBean) {
        // Three states are possible: logged out, logged in as VIP, or logged in without VIP; login
        // is checked first, so a logged-out VIP still gets the no-login icon.
        if (!userInfo.isLogin) {
            imageView.setImageResource(R.mipmap.icon_no_login)
        } else {
            if (userInfo.isVipType) {

                imageView.setImageResource(R.mipmap.icon_user_vip)
            } else {

                imageView.setImageResource(R.mipmap.icon_user_no_vip)
            }

        }

    }

    @JvmStatic
    @BindingAdapter("user_name_plate")
    fun setUserNamePlate(textView: TextView, userInfo: UserInfoBean) {
        // The plate is chosen from vipType alone, not from isVipType or login state, so it can
        // disagree with the icon set by setUserHead.
        if (userInfo.vipType == 0) {
            textView.background = noVipBg
            textView.text = "您还不是VIP会员"
        } else {
            textView.background = vipBg
            textView.text = ""
        }

    }

    @JvmStatic
    @BindingAdapter("wei_xin_pay_text_color")
    fun setWeiXinPayTextColor(textView: TextView, observableInt: ObservableInt) {
        // A value of 0 marks the wei xin option as selected; the zi fu bao adapters below treat 1
        // as their selected value, so one ObservableInt drives both groups.
        if (observableInt.get() == 0) {
            textView.setTextColor(Color.WHITE)
        } else {
            textView.setTextColor(Color.parseColor(""))
        }
    }

    @JvmStatic
    @BindingAdapter("wei_xin_pay_bg")
    fun setWeiXinPayBg(view: View, observableInt: ObservableInt) {
        val unselectedBg = UiUtils.builder()
            .solid(Color.parseColor(""))
            .strokeWidth(UiUtils.dp(V8VmLiteApplication.application, 1f))
            .radius(UiUtils.dp(V8VmLiteApplication.application, 20f))
            .strokeColor(Color.parseColor(""))
            .build()

        val selectedBg = UiUtils.builder()
            .solid(Color.parseColor(""))
            .radius(UiUtils.dp(V8VmLiteApplication.application, 20f))
            .gradient(
                GradientDrawable.Orientation.LEFT_RIGHT,
                Color.parseColor(""),
                Color.parseColor("")
            )
            .build()
        // Both drawables are built on every call even though only one is assigned.
        if (observableInt.get() == 0) {

            view.background = selectedBg
        } else {

            view.background = unselectedBg
        }
    }

    @JvmStatic
    @BindingAdapter("wei_xin_pay_src")
    fun setWeiXinPaySrc(imageView: ImageView, observableInt: ObservableInt) {
        if (observableInt.get() == 0) {

            imageView.setImageResource(R.mipmap.icon_wei_xin)
        } else {

            imageView.setImageResource(R.mipmap.un_icon_wei_xin)
        }
    }

    @JvmStatic
    @BindingAdapter("width_percent_pro")
    fun setWidthPercentPro(view: View, number: Int) {
        val layoutParams = view.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth =
            number / 100f
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("")
    fun setZiFuBaoBg(view: View, observableInt: ObservableInt) {
        val unselectedBg = UiUtils.builder()
            .solid(Color.parseColor(""))
            .strokeWidth(UiUtils.dp(V8VmLiteApplication.application, 1f))
            .strokeColor(Color.parseColor(""))
            .radius(UiUtils.dp(V8VmLiteApplication.application, 20f))
            .build()

        val selectedBg = UiUtils.builder()
            .solid(Color.parseColor(""))
            .radius(UiUtils.dp(V8VmLiteApplication.application, 20f))
            .build()
        // Here 1 is the selected value, the opposite convention to the wei xin adapters.
        if (observableInt.get() == 1) {

            view.background = selectedBg
        } else {

            view.background = unselectedBg
        }
    }

    @JvmStatic
    @BindingAdapter("")
    fun setZiFuBaoSrc(imageView: ImageView, observableInt: ObservableInt) {
        if (observableInt.get() == 1) {

            imageView.setImageResource(R.mipmap.icon_zi_fu_bao)
        } else {

            imageView.setImageResource(R.mipmap.un_icon_zi_fu_bao)
        }
    }

    @JvmStatic
    @BindingAdapter("")
    fun setZiFuBaoTextColor(textView: TextView, observableInt: ObservableInt) {
        if (observableInt.get() == 1) {
            textView.setTextColor(Color.WHITE)
        } else {
            textView.setTextColor(Color.parseColor(""))
        }
    }


    @JvmStatic
    @BindingAdapter("agreement_txt")
    fun setAgreementTxt(textView: TextView, string: String) {

        // The text always comes from AppUtils.buildAgreementText, whatever string is bound.
        textView.text = AppUtils.buildAgreementText()

        // LinkMovementMethod is what makes clickable spans in the built text react to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()

        textView.isFocusable = true
    }

    @JvmStatic
    @BindingAdapter(
        value = ["btn_app_bg"],
        requireAll = true
    )
    fun setAppBg(view: View, btn_app_bg: String) {
        // Any orientation other than "top_to_bottom" falls into the else branch of setGradient, so
        // this gives a left-to-right gradient.
        setGradient(view, "", "", "left_to_right")
    }

    @JvmStatic
    @BindingAdapter(
        value = ["btn_app_gradient_bg"],
        requireAll = true
    )
    fun setGradientBg(view: View, btn_app_bg: String) {
        val background = GradientDrawable()
        // Colors come from resources and run from main_color_gradient on the left to main_color on
        // the right.
        background.colors = intArrayOf(
            ContextCompat.getColor(
                V8VmLiteApplication.application,
                R.color.main_color_gradient
            ),
            ContextCompat.getColor(V8VmLiteApplication.application, R.color.main_color)
        )
        background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        view.background = background
    }

    @JvmStatic
    @BindingAdapter("btn_bg")
    fun setBtnBg(view: View, string: String) {
        val bg = UiUtils.builder()
            .solid(Color.parseColor(""))
            .gradient(
                GradientDrawable.Orientation.LEFT_RIGHT,
                Color.parseColor(""),
                Color.parseColor("")
            )
            .build()
        view.background = bg
    }

    @JvmStatic
    @BindingAdapter(
        value = ["start_color", "end_color", "orientation"],
        requireAll = false
    )
    fun setGradient(view: View, start_color: String, end_color: String, orientation: String = "") {
        val drawable = GradientDrawable()
        // Color.parseColor throws IllegalArgumentException on strings it cannot parse, so both
        // attributes must hold valid color strings.
        drawable.colors =
            intArrayOf(Color.parseColor(start_color), Color.parseColor(end_color))


        // Only the exact string "top_to_bottom" selects a vertical gradient; any other value,
        // including a misspelling, gives LEFT_RIGHT.
        if (orientation == "top_to_bottom") {
            drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        } else {
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }
        view.background = drawable
    }

    @JvmStatic
    @BindingAdapter("distance_text")
    fun setDistanceText(textView: TextView, distance: Float) {

        // The float is printed with Kotlin's default formatting, so 1.5 shows as "1.5" inside the
        // colored font span; flag 0 is the legacy HTML parsing mode.
        textView.text = Html.fromHtml("距离<font color='#fd5b49'>" + "$distance" + "", 0)
    }

    /**
     * The list is shared and mutable, and changing it does not re-run bindings already applied;
     * highlighting uses whatever it holds at bind time.
     */
    val hotTexts: MutableList<String> = ArrayList<String>()

    @JvmStatic
    @BindingAdapter("hot_text")
    fun setHotText(textView: TextView, string: String) {
        LogUtils.log("hot_text  长度  ${hotTexts.size}")
        textView.text = HighlightHelper.highlightKeywords(
            string,
            hotTexts
        )
    }

    @JvmStatic
    @BindingAdapter("image_net_url")
    fun setImageNetUrl(imageView: ImageView, url: String) {
        // Only the empty string hides the view; the loading branch does not touch visibility, so a
        // view hidden here stays hidden on a later bind.
        if (url == "") {
            imageView.visibility = View.GONE
            return
        }
        ImageLoader.loadImage(imageView.context, url, 0, 0, null).into(imageView)
    }

    @JvmStatic
    @BindingAdapter("img_back_left")
    fun setImgBackLeft(imageView: ImageView, isOpenTitle: ObservableBoolean) {
        if (isOpenTitle.get()) {
            imageView.setImageResource(R.mipmap.img_sure_1)
        } else {

            imageView.setImageResource(R.mipmap.icon_back)
        }
    }


    @JvmStatic
    @BindingAdapter("img_open_close")
    fun setImgOpenClose(imageView: ImageView, isOpenTitle: ObservableBoolean) {
        if (isOpenTitle.get()) {
            imageView.setImageResource(R.mipmap.img_open_title)
        } else {

            imageView.setImageResource(R.mipmap.img_clsoe_title)
        }
    }


    @JvmStatic
    @BindingAdapter("input_show_password")
    fun setShowPassword(editText: EditText, pwdStatus: Boolean) {
        // true means the text is masked as a password; false shows plain text.
        editText.inputType = if (pwdStatus) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT
        }
    }


    /**
     * horizontalInset must stay declared above topTitleBg, which reads it during object
     * initialization; read before it is set, it would be 0.
     */
    private val horizontalInset = UiUtils.dp(V8VmLiteApplication.application, 8f)

    val topTitleBg = UiUtils.builder().solid(
        Color.parseColor("")

    ).gradient(
        GradientDrawable.Orientation.LEFT_RIGHT,
        Color.parseColor(""),
        Color.parseColor("")
    ).padding(horizontalInset, 0, horizontalInset, 0)
        .build()

    @JvmStatic
    @BindingAdapter("item_buy_select_bg")
    fun setItemBuySelectBg(view: View, isSelect: Boolean) {
        // Each call builds a new drawable; the selected variant adds a top-to-bottom gradient over
        // the same rounded, 1dp-stroked shape as the unselected one.
        val bg = if (isSelect) {
            LogUtils.log()
            UiUtils.builder().solid(
                Color.parseColor("")
            ).gradient(
                GradientDrawable.Orientation.TOP_BOTTOM,
                Color.parseColor(""),
                Color.parseColor("")
            ).radius(cornerRadius).strokeWidth(UiUtils.dp(V8VmLiteApplication.application, 1f))
                .strokeColor(
                    Color.parseColor("")
                ).build()
        } else {
            LogUtils.log()
            UiUtils.builder().solid(
                Color.parseColor("")
            ).radius(cornerRadius).strokeWidth(UiUtils.dp(V8VmLiteApplication.application, 1f))
                .strokeColor(Color.parseColor("")
                ).build()
        }
        view.background = bg
    }

    /**
     * Functions read cornerRadius only when called, but priceBg and unselectedBg read it while the
     * object initializes, so it must stay above them.
     */
    val cornerRadius = UiUtils.dp(V8VmLiteApplication.application, 20f)

    @JvmStatic
    @BindingAdapter("item_buy_top_title_bg")
    fun setItemBuyTopTitleBg(textView: TextView, title: String) {
        // topTitleBg is one drawable instance shared by every title view bound through this
        // adapter.
        textView.background = topTitleBg
        textView.text = title
    }


    val priceBg = UiUtils.builder().solid(
        Color.parseColor("")
    ).gradient(
        GradientDrawable.Orientation.TOP_BOTTOM,
        Color.parseColor(""),
        Color.parseColor("")
    ).radius(cornerRadius).strokeWidth(UiUtils.dp(V8VmLiteApplication.application, 1f))
        .strokeColor(
            Color.parseColor("")
        ).build()


    val unselectedBg = UiUtils.builder().solid(Color.parseColor(""))
        .radius(cornerRadius).strokeWidth(UiUtils.dp(V8VmLiteApplication.application, 1f))
        .strokeColor(
            Color.parseColor("")
        )
        .build()

    @JvmStatic
    @BindingAdapter("item_file_check")
    fun setItemFileCheck(imageView: ImageView, select: Boolean) {
        if (select) {
            imageView.setImageResource(R.mipmap.img_select_file)
        } else {
            imageView.setImageResource(R.mipmap.img_select)
        }
    }

    val subtractBg =
        UiUtils.builder().solid(Color.parseColor("")).radius(UiUtils.dp(V8VmLiteApplication.application, 6f))
            .build()

    /**
     * smallCornerRadius must stay above noVipBg and vipBg, which read it when they are built.
     */
    private val smallCornerRadius = UiUtils.dp(V8VmLiteApplication.application, 10f)
    private val noVipBg = UiUtils.builder().solid(Color.parseColor(""))
        .radius(smallCornerRadius)
        .build()

    private val vipBg = UiUtils.builder().solid(Color.parseColor(""))
        .radius(smallCornerRadius)
        .build()


    @JvmStatic
    @BindingAdapter("image_any")
    fun setImageAny(imageView: ImageView, model: Any?) {
        // A null model leaves whatever image the view already shows.
        if (model == null) return

        // Strings go through the image loader, Drawables and Bitmaps are set directly, and an Int
        // is used as a resource id; any other type is ignored and the image is left unchanged.
        when (model) {
            is String -> {
                ImageLoader.loadImage(imageView.context, model, 0, 0, null).into(imageView)
            }

            is Drawable -> {
                imageView.setImageDrawable(model)
            }

            is Bitmap -> {
                imageView.setImageBitmap(model)
            }

            is Int -> {
                imageView.setImageResource(model)
            }


        }

    }

    @JvmStatic
    @BindingAdapter("image_app_any")
    fun setImageAppAny(imageView: ImageView, appItemEx: AppItemEx) {
        // Either field is passed through setImageAny, so its runtime type decides how it is
        // loaded.
        if (appItemEx.isAddIcon) {
            setImageAny(imageView, appItemEx.appIcon)
        } else {
            setImageAny(imageView, appItemEx.iconUri)
        }
    }

    @JvmStatic
    @BindingAdapter("image_app_bean")
    fun setImageAppBean(imageView: ImageView, latLongBean: AppLatLongBean) {
        setImageAny(imageView, latLongBean.sourcePath)

    }


    @JvmStatic
    @BindingAdapter("image_url")
    fun setImageUrl(imageView: ImageView, model: String?) {
        // Only null hides the view; an empty string is still passed to the loader, unlike
        // image_net_url.
        if (model == null) {
            imageView.visibility = View.GONE
            return
        }

        ImageLoader.loadImage(imageView.context, model, 0, 0, null).into(imageView)

    }

    @JvmStatic
    @BindingAdapter("margin_top_num")
    fun setMarginTopNum(view: View, marginTop: Int) {

        // The bound marginTop value is not read; only the status bar height is added.
        val originalParams = view.layoutParams

        val statusBarHeight = AppUtils.getStatusBarHeight()

        // Pushes the view down by the status bar height
        when (originalParams) {
            is ConstraintLayout.LayoutParams -> {

                LogUtils.log("marginTop a  ${statusBarHeight + originalParams.topMargin}")

                // The status bar height is added to the existing top margin, so it accumulates: a
                // 16px margin with a 72px bar becomes 88, and a second bind makes it 160. The
                // params are changed in place and not reassigned, so nothing here requests a new
                // layout.
                originalParams.setMargins(
                    originalParams.leftMargin,
                    statusBarHeight + originalParams.topMargin,
                    originalParams.rightMargin,
                    originalParams.bottomMargin
                )
            }

            is LinearLayout.LayoutParams -> {
                // LinearLayout params get the same shift; params of any other type are left
                // unchanged.
                LogUtils.log("marginTop b  ${statusBarHeight + originalParams.topMargin}")
                originalParams.setMargins(
                    originalParams.leftMargin,
                    statusBarHeight + originalParams.topMargin,
                    originalParams.rightMargin,
                    originalParams.bottomMargin
                )
            }

        }
    }


}
