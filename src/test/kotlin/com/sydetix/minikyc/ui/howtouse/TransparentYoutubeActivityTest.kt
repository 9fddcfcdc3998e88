/*
 * Robolectric test of the video pop-up. Its thumbnail must show an image, a tap on it must start
 * an ACTION_VIEW intent for a YouTube app URI, and the cross must finish the pop-up.
 */
package com.sydetix.minikyc.ui.howtouse

import android.content.Intent
import android.widget.ImageView
import com.sydetix.minikyc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransparentYoutubeActivityTest {
    @Test
    fun theThumbnailOpensTheVideoAndTheCrossCloses() {
        val popup = Robolectric.buildActivity(TransparentYoutubeActivity::class.java).setup().get()
        val thumbnail = popup.findViewById<ImageView>(R.id.youtube_thumbnail)
        assertNotNull(thumbnail.drawable)
        thumbnail.performClick()
        // The shadow records the intent that the tap passed to startActivity instead of launching
        // it.
        val video = shadowOf(popup).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals("vnd.youtube:F0BBLBrpHkU", video.dataString)
        popup.findViewById<ImageView>(R.id.cross).performClick()
        assertTrue(popup.isFinishing)
    }
}
