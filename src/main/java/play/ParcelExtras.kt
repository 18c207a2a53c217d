package play

import android.content.Intent
import app.history.VideoItem

/** The typed parcelable lookup of API 33 and above. */
object ParcelExtras {
    @JvmStatic
    fun videoItem(intent: Intent): VideoItem? = intent.getParcelableExtra("videoItem", VideoItem::class.java)
}
