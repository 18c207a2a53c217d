/*
 * Shows the options popup's items, one row each. Each row is a padded TextView built in code,
 * whose text and click action are set again every time it is bound.
 */
package menu

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the options popup's items, one text row each.
 */
class OptionsMenuAdapter(val context: Context, val items: List<OptionsMenu.Item>) :
    RecyclerView.Adapter<OptionsMenuAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(context)
        /**
         * 12 dp converted to pixels and truncated: a density of 2.0 gives 24 px, and 2.625 gives
         * 31 px.
         */
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        /**
         * RecyclerView.LayoutParams, full width, so a tap anywhere across the row reaches the
         * listener.
         */
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.textView.text = item.text
        // Set on every bind, so a recycled row never keeps the previous item's listener. A null
        // listener leaves none set.
        holder.textView.setOnClickListener(item.onClick)
    }

    override fun getItemCount(): Int = items.size
}
