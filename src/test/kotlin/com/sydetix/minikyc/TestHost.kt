package com.sydetix.minikyc

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.sydetix.minikyc.ui.products.ProductListActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Plays the host app: starts the SDK with the host's extras and follows the screens it opens. */
object TestHost {
    val app get() = RuntimeEnvironment.getApplication()

    fun hostIntent(vararg extras: Pair<String, String>): Intent =
        Intent(app, ProductListActivity::class.java).apply { extras.forEach { putExtra(it.first, it.second) } }

    fun launch(vararg extras: Pair<String, String>): ProductListActivity =
        Robolectric.buildActivity(ProductListActivity::class.java, hostIntent(*extras)).setup().get()

    /** Builds the screen that [from] started last, as Android would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper until [done] holds, giving the stand-in service time to answer. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }
}
