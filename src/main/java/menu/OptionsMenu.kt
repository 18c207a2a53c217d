package menu

import android.content.Context
import android.view.View

/**
 * The items of the player's options popup (PlayerControlClickListener shows them in a list).
 */
class OptionsMenu(val context: Context) {

    /** One row: its text and what a tap does. */
    class Item(val text: String, val onClick: View.OnClickListener?)

    val items: MutableList<Item> = ArrayList()

    /**
     * Returns this so calls can be chained. Rows appear in the order they were added.
     */
    fun addItem(item: Item): OptionsMenu {
        items.add(item)
        return this
    }
}
