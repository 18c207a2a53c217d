/*
 * Handles taps on the custom player's controls, with one listener per control chosen by the action
 * code given to its constructor. Codes 0 to 4 toggle the expanded size, toggle play and pause,
 * open a sound-track popup, fade the controls in or out, and pass the tap to the next-button
 * listener. Any other code passes the tap to the menu-button listener. State such as isExpanded
 * lives on the shared CustomPlayerUi owner.
 */
package app.youtube.listener

import com.garlaza.karaokepro.R

import menu.OptionsMenu
import menu.OptionsMenuAdapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PlayerControlClickListener(private val owner: CustomPlayerUi, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val wasExpanded = owner.isExpanded
                owner.isExpanded = !wasExpanded

                // After the toggle, exactly one branch runs: false becomes true and the view fills
                // its parent, or true becomes false and it wraps its content.
                when {
                    owner.isExpanded -> owner.playerView.matchParent()
                    wasExpanded -> owner.playerView.wrapContent()
                }
                return
            }

            1 -> {
                if (owner.isPlaying) {
                    owner.player.pause()
                } else {
                    owner.player.play()
                }
                return
            }

            2 -> {
                showAudioOptions(owner.optionsMenu, owner.menuButton)
                return
            }

            3 -> {
                // The target is 0.0 while the controls are visible and 1.0 otherwise.
                owner.visibilityAnimator.animateTo(if (owner.visibilityAnimator.isVisible) 0.0f else 1.0f)
                return
            }

            4 -> {
                owner.nextButtonListener.onClick(owner.nextButton)
                return
            }

            else -> {
                owner.menuButtonListener.onClick(owner.menuButton)
                return
            }
        }
    }

    /**
     * Builds a focusable popup that lists menu.items in a RecyclerView and shows it as a drop-down
     * from the anchor.
     */
    private fun showAudioOptions(menu: OptionsMenu, anchor: View) {
        val inflater = menu.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val dropDownView = inflater.inflate(R.layout.menu_select_sound_track, null)

        val dropDownRecyclerView = dropDownView.findViewById<RecyclerView>(R.id.rv_options)
        dropDownRecyclerView.layoutManager = LinearLayoutManager(menu.context)
        dropDownRecyclerView.adapter = OptionsMenuAdapter(menu.context, menu.items)
        dropDownRecyclerView.setHasFixedSize(true)

        val dropDownPopupWindow = PopupWindow(
            dropDownView, // Our dropDownView
            WindowManager.LayoutParams.WRAP_CONTENT,  // Width of popupWindow
            WindowManager.LayoutParams.WRAP_CONTENT,  // Height of popupWindow
        )
        dropDownPopupWindow.contentView = dropDownView
        dropDownPopupWindow.isFocusable = true
        dropDownPopupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        dropDownPopupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Both offsets are 12 times the _12sdp size, shifting the popup up and to the left. For
        // example, a 24 px size gives -288 px on each axis.
        dropDownPopupWindow.showAsDropDown(
            anchor,
            -menu.context.resources.getDimensionPixelSize(R.dimen._12sdp) * 12,
            -menu.context.resources.getDimensionPixelSize(R.dimen._12sdp) * 12
        )

        // The popup is shown even with no items; the empty case is only logged.
        if (menu.items.size == 0) {
            Log.e(OptionsMenu::class.java.name, "The menu is empty")
        }
    }

}
