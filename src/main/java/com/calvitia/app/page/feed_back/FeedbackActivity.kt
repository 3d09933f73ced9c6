/*
 * Collects feedback: a spinner choice, text of up to 100 characters, an email, and up to four
 * picked images. The picked paths live in the grid adapter's images list. Tapping the trailing
 * camera cell asks for storage permission and then opens the gallery, and the chosen paths go to
 * the front of that list. Submit passes everything to FeedbackViewModel, and the screen finishes
 * as soon as submitResult emits. launch opens the screen from the current activity, but sends
 * logged-out users to login.
 */
package com.calvitia.app.page.feed_back

import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.mochi.box.R
import com.example.droidplugindemo.page.feed_back.FeedbackViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.databinding.ActivityFeedbackNewBinding
import com.calvitia.app.page.login.LoginActivity
import com.calvitia.app.utils.AppUtils
import com.calvitia.app.utils.GlideImageEngine
import java.util.ArrayList

class FeedbackActivity : BaseAppActivity<ActivityFeedbackNewBinding, FeedbackViewModel>(
    R.layout.activity_feedback_new
), View.OnClickListener {

    private val mAdapter by lazy { FeedbackAdapter(getContext()) }
    /**
     * Same limit as the adapter's maxItems of 4, so the picker never offers more images than the
     * grid can show.
     */
    private var maxImages = 4

    override fun initViews() {
        // Four columns let the most cells the adapter ever shows, which is four, fit in one row.
        binding.picturesRecyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.picturesRecyclerView.adapter = mAdapter
        binding.feedbackContentInput.filters = arrayOf(InputFilter.LengthFilter(100))

        mAdapter.setOnItemClickListener(object: FeedbackAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Only the camera cell reacts here; image cells handle their own delete button
                // inside the adapter.
                if (mAdapter.getItemViewType(position) ==
                    FeedbackAdapter.TYPE_CAMERA) {
                    AppUtils.requestStorageWithDialog(this@FeedbackActivity) {
                        openImagePicker()
                    }
                }
            }
        })

        binding.shadowButtonLayout.setOnClickListener(this)

        // Any emitted value closes the screen; its content is not checked.
        viewModel.submitResult.observe(this) {
            finish()
        }
    }




    private fun openImagePicker() {
        // The picker allows only the slots still free, e.g. with 1 image already picked it allows
        // 4 - 1 = 3 more.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMaxSelectNum(maxImages - mAdapter.images.size)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Null entries are skipped, so only media with a path reach the adapter.
                    val strings: MutableList<String> = ArrayList()
                    result?.forEach {
                        it?.let { localMedia ->
                            val realPath = localMedia.realPath
                            strings.add(realPath)
                        }
                    }
                    // addImages inserts at the front, so the camera cell stays at position
                    // images.size, after every image.
                    mAdapter.addImages(strings)
                }

                override fun onCancel() {
                }
            })

    }

    override fun onClick(v: View?) {
        if(v==null)return
        if(v==binding.shadowButtonLayout){
            // The selected index is sent as the feedback type.
            val position = binding.feedbackOptionsSpinner.selectedIndex
            val content = binding.feedbackContentInput.text.toString()
            // Only the text is required; the email is trimmed and sent even when it is empty.
            if(TextUtils.isEmpty(content)){
                AppUtils.showToast("内容不能为空")
                return
            }
            val email = binding.emailInput.text.toString().trim()
            // The adapter's own mutable list is passed as a reference, not a copy.
            viewModel.submitFeedback(position, content, email, mAdapter.images)

        }
    }

    companion object {
        fun launch() {
            // If there is no active activity, nothing happens.
            val activity = V8VmLiteApplication.instance.activeActivity
            activity?.let { act ->
                if (!AppUtils.getUserInfo().isLogin) {
                    LoginActivity.start()
                    return
                }
                AppUtils.requestStorageWithDialog(act) {
                    val intent = Intent(
                        act, FeedbackActivity::class.java
                    )
                    act.startActivity(intent)
                }
            }
        }
    }
}
