package handlers

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.quanebex.lib.components.base.BaseActivity

/**
 * The toolbar menu of every BaseActivity: the screens add no items of their own here, and the
 * up arrow (android.R.id.home) goes back like the back button.
 */
class PaymentMethodViewHolder(private val activity: BaseActivity) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            activity.onBackPressedDispatcher.onBackPressed()
            return true
        }
        return false
    }
}
