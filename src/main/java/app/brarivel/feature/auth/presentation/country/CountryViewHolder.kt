/*
 * Shows one country row in a RecyclerView and reports taps with the code of the country it is
 * currently bound to.
 */
package app.brarivel.feature.auth.presentation.country

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R

class CountryViewHolder(view: View, handleClick: (code: String) -> Unit) : RecyclerView.ViewHolder(view) {

    private val nameView by lazy { itemView.findViewById<TextView>(R.id.name) }
    private val phoneCodeView by lazy { itemView.findViewById<TextView>(R.id.phoneCode) }

    private var countryCode: String? = null

    init {
        // countryCode is read when the click happens, so rebinding the holder changes the reported
        // code without a new listener.
        itemView.setOnClickListener { handleClick(countryCode!!) }
    }

    fun bind(country: Country) {
        this.countryCode = country.code
        this.nameView.text = country.name
        this.phoneCodeView.text = country.phoneCode
    }
}
