package com.sydetix.minikyc

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: starts the SDK the way a host app does, with the host's extras given as
 * -Dextras="appID=DEMOAPP01,token=demo[,products=...,env=UAT,...]", against the stand-in KYC service,
 * and prints the screen the user sees and its visible texts. Left out of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
class HostStart {
    @Test
    fun start() {
        KycStub.start()
        val extras = System.getProperty("extras", "appID=DEMOAPP01,token=demo").split(",")
            .map { it.substringBefore("=").trim() to it.substringAfter("=").trim() }.toTypedArray()
        var screen: Activity = TestHost.launch(*extras)
        shadowOf(screen).nextStartedActivity?.let { screen = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get() }
        val loading = screen.findViewById<View>(R.id.loadingView)
        TestHost.waitUntil("the screen") { loading == null || loading.visibility != View.VISIBLE }
        println("\n== ${screen.javaClass.simpleName} ==")
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) println("  " + v.text)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { println("  (toast) $it") }
    }
}
