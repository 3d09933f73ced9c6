/*
 * Shows picked image paths in a grid followed by one camera cell, with four cells at most. The
 * position equal to images.size is the camera cell, so images fill positions 0 up to images.size -
 * 1. Once four images exist, the camera cell drops out. Both holder types inflate the same layout
 * and switch which views are visible. Deleting an image needs confirmation in a ModalDialog.
 * Camera taps go to the listener set through setOnItemClickListener.
 */
package com.calvitia.app.page.feed_back

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import cn.mochi.box.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.calvitia.app.databinding.RecyclerItemFeedbackBinding
import com.calvitia.app.dialog.ModalDialog

class FeedbackAdapter(private val context: Context) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Public so the activity can read it for the picker limit and for submitting.
     */
    val images: MutableList<String> = ArrayList()
    private var listener: OnItemClickListener? = null
    fun addImage(url: String) {
        images.add(url)
        notifyDataSetChanged()
    }

    fun addImages(list: List<String>?) {
        // The new paths go before the existing ones. A null list throws at the !! operator.
        images.addAll(0, list!!)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With 2 images this gives 3 cells, the last being the camera. With 4 images it gives
        // min(5, 4) = 4, so no camera cell is shown.
        return (images.size + 1).coerceAtMost(maxItems)
    }

    override fun getItemViewType(position: Int): Int {
        // With four images the count is 4, so position 4 is never asked for and every cell is an
        // image.
        return if (position == images.size) TYPE_CAMERA else TYPE_IMAGE
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            val cameraViewHolder = holder as CameraViewHolder
            cameraViewHolder.bindCamera()
            cameraViewHolder.binding.root.setOnClickListener { v ->
                if (listener != null) {
                    // The position is captured at bind time; notifyDataSetChanged rebinds every
                    // cell after any change, which keeps it current.
                    listener!!.onItemClick(position)
                }
            }
        } else if (getItemViewType(position) == TYPE_IMAGE) {
            val imageViewHolder = holder as ImageViewHolder
            imageViewHolder.bindImage(images[position])
            imageViewHolder.binding.ivFeedbackImageDelete.setOnClickListener {
                val modalDialog =
                    ModalDialog(context, "", "", "", "", object : ModalDialog.ModalDialogListener {
                        override fun onConfirm(modeDialog: ModalDialog) {
                            modeDialog.close()
                            // Removes by the position captured when this cell was bound. The full
                            // rebind that follows moves the camera cell up.
                            images.removeAt(position)
                            notifyDataSetChanged()
                        }

                        override fun onCancel(modeDialog: ModalDialog) {
                        }
                    }, 0, false)
                modalDialog.showDialog()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        // With no parent, the layout_ attributes on the layout's root view are ignored.
        val view = inflater.inflate(R.layout.recycler_item_feedback, null)
        // Any type other than TYPE_IMAGE gets a camera holder.
        return if (viewType == TYPE_IMAGE) {
            ImageViewHolder(view)
        } else CameraViewHolder(view)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    inner class CameraViewHolder(itemView: View) : ViewHolder(itemView) {
        var binding: RecyclerItemFeedbackBinding

        init {
            binding = RecyclerItemFeedbackBinding.bind(itemView)
        }

        fun bindCamera() {
            // The camera cell shows only the camera icon, with no image and no delete button.
            binding.ivFeedbackImage.visibility = View.GONE
            binding.ivFeedbackCamera.visibility = View.VISIBLE
            binding.ivFeedbackImageDelete.visibility = View.GONE
        }
    }

    inner class ImageViewHolder(itemView: View) : ViewHolder(itemView) {
        var binding: RecyclerItemFeedbackBinding

        init {
            binding = RecyclerItemFeedbackBinding.bind(itemView)
        }

        fun bindImage(url: String?) {
            // The image is cropped to rounded corners with a radius of 40 pixels.
            val options = RequestOptions.bitmapTransform(
                RoundedCorners(40)
            )
            binding.ivFeedbackImage.visibility = View.VISIBLE
            binding.ivFeedbackCamera.visibility = View.GONE
            binding.ivFeedbackImageDelete.visibility = View.VISIBLE
            // Glide loads the local path into the image view.
            Glide.with(context)
                .load(url)
                .apply(options)
                .into(binding.ivFeedbackImage)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    companion object {
        /**
         * The activity's maxImages is also 4, which keeps the picker limit and this cap the same.
         */
        private const val maxItems = 4
        const val TYPE_IMAGE = 1
        const val TYPE_CAMERA = 0
    }
}
