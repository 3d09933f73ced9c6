package com.lansarix.uilibrary.genaralroundlayout.abs

/**
 * What a round-cornered host and its delegate share: the layout pass and the corner radius.
 */
interface GeneralRoundView {

    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)

    fun setCornerRadius(radius: Float)
}
