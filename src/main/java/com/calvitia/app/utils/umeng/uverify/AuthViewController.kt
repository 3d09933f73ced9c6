package com.calvitia.app.utils.umeng.uverify

import com.umeng.umverify.UMVerifyHelper

/**
 * Sets up the one-click login page of the verify helper before a token is requested.
 * The verify SDK in this build (a stand-in) has no page settings, so the page keeps the SDK's
 * own look and start() has nothing to apply.
 */
class AuthViewController private constructor(private val verifyHelper: UMVerifyHelper) {

    fun start() {
    }

    companion object {
        fun create(verifyHelper: UMVerifyHelper): AuthViewController = AuthViewController(verifyHelper)
    }
}
