/*
 * Backs a single-choice dialog list. Each row pairs a name from configurationNames with the value
 * at the same position in configurationValues, and its radio is checked where that value equals
 * selectedValue. The row count comes from the values array, while every lookup indexes the names
 * array, so the two arrays must line up. Both branches of every kind switch compute the same
 * result.
 */
package app.theme.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The builder is read only for its context, which inflates the rows. Example: values [10, 20, 30]
 * with selectedValue 20 check only the row at position 1.
 */
class ChoiceAdapter(
    val builder: MaterialAlertDialogBuilder,
    val configurationValues: IntArray,
    val selectedValue: Int,
    val configurationNames: Array<String>,
    val kind: Int,
) : BaseAdapter() {
    /**
     * Counts values, not names. A names array shorter than this makes getItem and getView throw
     * for the missing positions.
     */
    override fun getCount(): Int {
        when (kind) {
            0 -> {
                var c = configurationValues.size
                return c
            }

            else -> {
                var c = configurationValues.size
                return c
            }
        }
    }

    override fun getItem(position: Int): Any? {
        when (kind) {
            0 -> {
                val it = configurationNames[position]
                return it
            }

            else -> {
                val it = configurationNames[position]
                return it
            }
        }
    }

    /**
     * The id is the position itself, so ids hold only while the arrays keep their order.
     */
    override fun getItemId(id: Int): Long {
        when (kind) {
            0 -> {
                val p = id
                return p.toLong()
            }

            else -> {
                val p = id
                return p.toLong()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        when (kind) {
            0 -> {
                // A recycled convertView is reused as is. Its name and check state are both set
                // again below, so no earlier row's state shows.
                val r = convertView ?: LayoutInflater.from(builder.context)
                    .inflate(R.layout.dialog_single_choice, parent, false)
                val name = r.findViewById<TextView>(R.id.item_name)
                val radio = r.findViewById<CheckedTextView>(R.id.item_radio)
                name.text = configurationNames[position]
                radio.isChecked = configurationValues[position] == selectedValue
                return r
            }

            else -> {
                val r = convertView ?: LayoutInflater.from(builder.context)
                    .inflate(R.layout.dialog_single_choice, parent, false)
                val name = r.findViewById<TextView>(R.id.item_name)
                val radio = r.findViewById<CheckedTextView>(R.id.item_radio)
                name.text = configurationNames[position]
                radio.isChecked = configurationValues[position] == selectedValue
                return r
            }
        }
    }
}
