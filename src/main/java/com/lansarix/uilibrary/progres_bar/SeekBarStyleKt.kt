/*
 * Builds a three-layer progress drawable for a SeekBar and installs it along with the given thumb.
 * Each layer comes from the UiUtils drawable builder using the same style. The secondary and
 * progress layers are wrapped in ScaleDrawables, so the SeekBar can crop them by level.
 */
package com.lansarix.uilibrary.progres_bar

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.view.Gravity
import android.widget.SeekBar
import com.lansarix.uilibrary.UiUtils

fun SeekBar.applySeekBarStyle(
    backgroundRes: Int,
    secondaryRes: Int,
    progressRes: Int,
    styleRes: Int,
    thumb: Drawable
) {
    val backgroundDrawable: Drawable = UiUtils.drawableBuilder()
        .style(styleRes)
        .fill(backgroundRes)
        .build()

    val secondaryDrawable: Drawable = UiUtils.drawableBuilder()
        .style(styleRes)
        .fill(secondaryRes)
        .build()

    val progressDrawable: Drawable = UiUtils.drawableBuilder()
        .style(styleRes)
        .fill(progressRes)
        .build()

    // With scale 1f the drawn width follows the level exactly. For example, progress 30 of max 100
    // gives level 3000, which draws 30% of the width from the start edge at full height.
    val scaledSecondary = ScaleDrawable(
        secondaryDrawable,
        Gravity.START or Gravity.FILL_VERTICAL,
        1f,
        1f
    )

    val scaledProgress = ScaleDrawable(
        progressDrawable,
        Gravity.START or Gravity.FILL_VERTICAL,
        1f,
        1f
    )

    val layers = LayerDrawable(
        arrayOf(
            backgroundDrawable,
            scaledSecondary,
            scaledProgress
        )
    )

    // The SeekBar uses these ids to find the layers whose level it sets; the background layer is
    // not wrapped, so it always draws at full width.
    layers.setId(0, android.R.id.background)
    layers.setId(1, android.R.id.secondaryProgress)
    layers.setId(2, android.R.id.progress)

    this.progressDrawable = layers
    this.thumb = thumb
}
