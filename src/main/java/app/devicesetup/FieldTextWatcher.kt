/*
 * Reacts to text edits only in onTextChanged. It casts delegate to the type that action selects: 0
 * toggles the password dialog's continue button, 1 caps the phone field's length by the selected
 * country, 2 filters a search dialog's items, and any other value passes the text to a location
 * dialog's adapter filter. Each action must be paired with the matching delegate type, or the cast
 * throws ClassCastException.
 */
package app.devicesetup

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.dialog.LocationSearchDialog
import app.dialog.SearchListDialog
import com.quanebex.core.model.util.Item
import com.quanebex.gasable.user.fragments.LoginFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import app.reminder.ReminderHelper

class FieldTextWatcher(
    private val delegate: Any,
    private val action: Int) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (action) {
            0 -> {
                // Keeps the continue button enabled only while the password field has text.
                val d = delegate as NetworkPasswordDialog
                (d.binding.b_4 as MaterialButton).isEnabled =
                    (d.binding.d as TextInputEditText).text.toString().isNotEmpty()
            }
            1 -> {
                val binding = (delegate as LoginFragment).binding
                binding.phoneInput.apply phone@ {
                    // When the text is empty, the current length filter stays in place.
                    if (s.isNotEmpty()) {
                        // Normalises the digits through ReminderHelper before the leading-zero
                        // check.
                        val phone = with(ReminderHelper) { s.toString().toWesternDigits() }
                        if (LoginFragment.selectedCountry != null) {
                            // Country codes are compared as strings, ignoring case.
                            if (LoginFragment.selectedCountry!!.countryCode.equals("966", true) ||
                                LoginFragment.selectedCountry!!.countryCode.equals("962", true) ||
                                LoginFragment.selectedCountry!!.countryCode.equals("593", true)) {
                                var extraLength = 0
                                if (phone.startsWith("0")) {
                                    extraLength = 1
                                }
                                // For these codes, "0501234567" starts with 0, so the limit is 10
                                // + 1 - 1 = 10 characters; without the zero it is 9. This replaces
                                // every other filter on the field.
                                this@phone.filters =
                                    arrayOf<InputFilter>(InputFilter.LengthFilter(10 + extraLength - 1))
                            } else {
                                var extraLength = 0
                                if (phone.startsWith("0")) {
                                    extraLength = 1
                                }
                                // For other countries the limit is 12 characters, or 13 when the
                                // number starts with 0.
                                this@phone.filters =
                                    arrayOf<InputFilter>(InputFilter.LengthFilter(12 + extraLength))
                            }
                        } else {
                            // With no country selected, the limit is a flat 13.
                            this@phone.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(13))
                        }
                    }
                }

            }
            2 -> {
                // The match is a case-insensitive substring test on each item's label.
                val query = s.toString().lowercase()
                val d = delegate as SearchListDialog
                // Clears the list first so matches from the previous query do not pile up.
                d.filteredItems.clear()
                if (query.isNotEmpty()) {
                    d.items.forEach {
                        // Every entry in items must be an Item, or this cast throws.
                        if ((it as Item).label.lowercase().contains(query)) {
                            d.filteredItems.add(it)
                        }
                    }
                } else {
                    // An empty query shows the full list again.
                    d.filteredItems.addAll(d.items)
                }
                // If adapter is null, filteredItems is still updated but nothing is redrawn.
                d.adapter?.notifyDataSetChanged()
            }
            else -> {
                val d = delegate as LocationSearchDialog
                // Passes the raw text to the adapter's android.widget.Filter, which filters
                // asynchronously and publishes its results later.
                d.placeAdapter.filter.filter(s)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
