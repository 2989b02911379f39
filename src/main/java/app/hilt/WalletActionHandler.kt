/*
 * Handles the wallet screen's callbacks as one function object whose type code fixes what obj
 * holds. It can hold card add, update or cancel events, a freshly loaded card list, an add-card
 * result flag, or a tapped card whose option menu is built and shown. Card changes go to the view
 * model's repository with the loading view shown. A finished change reloads the cards through
 * loadCards(false). The card-list path then hides the loading view and refreshes the adapter.
 */
package app.hilt

import app.checkout2.CardSource
import app.checkout2.OnAddCard
import app.checkout2.OnCancelPayment
import app.checkout2.OnUpdateCard
import app.dialog.SearchListDialog
import app.reminder.AppFlags
import app.ui.ActionDispatcher
import com.quanebex.core.model.payment.Card
import com.quanebex.core.model.util.Item
import com.quanebex.gasable.R
import com.quanebex.gasable.payment.WalletActivity

internal class WalletActionHandler(private val activity: WalletActivity, private val type: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        // An update of a card whose id is null is sent with this initial empty id.
        var cardId = ""
        when (type) {
            0 -> {
                val it = obj as CardSource
                when (it) {
                    is OnAddCard -> {
                        it.data.toString()
                        activity.showLoading()
                        // A new card is sent with an empty id and false, and an update with the
                        // card's id and true.
                        activity.viewModel.repository.addCard(it.data, "", false)
                    }
                    is OnUpdateCard -> {
                        activity.showLoading()
                        if (it.card.id != null) {
                            cardId = it.card.id!!
                        }
                        activity.viewModel.repository.addCard(it.data, cardId, true)
                    }
                    is OnCancelPayment -> {
                        activity.showInfoMessage(it.msg)
                        activity.hideLoading()
                    }
                }
            }
            1 -> {
                val list = obj as List<Card>?
                if (list == null) {
                    // A null list returns before hideLoading, so the loading view stays up.
                    return
                }
                activity.hideLoading()
                run {
                    // The activity's own list is cleared and refilled in place rather than
                    // reassigned, then the whole adapter is notified.
                    val cards = activity.cards
                    cards.clear()
                    cards.addAll(list)
                    activity.cardAdapter?.notifyDataSetChanged()
                }
            }
            2 -> {
                val done = obj as Boolean?
                if (done == null) {
                    return
                }
                with(activity.viewModel) {
                    // The error holder is cleared for both true and false; only true closes the
                    // transition dialog, and both reload the cards.
                    error.value = null
                }
                if (done) {
                    activity.transitionDialog?.onResult(null)
                }
                activity.showLoading()
                with(activity.viewModel) {
                    loadCards(false)
                }
            }
            else -> {
                // Any other type code needs obj to be a non-null Card; a null fails the cast.
                val card = obj as Card
                val items = ArrayList<Item>()
                // A paymentType of -1 shows no menu at all.
                if (card.paymentType == -1) {
                    return
                }
                when (card.paymentType) {
                    1 -> {
                        // Item ids reach ActionDispatcher on selection: type 1 offers 0, 1 and 2,
                        // type 6 offers 0 and 3, and any other type offers only 0. Make-default is
                        // pre-selected when the card is already the default.
                        items.add(Item(activity.getString(R.string.make_default), selected = card.isDefault, id = "0"))
                        items.add(Item(activity.getString(R.string.edit_title), id = "1"))
                        items.add(Item(activity.getString(R.string.remove), id = "2"))
                    }
                    6 -> {
                        items.add(Item(activity.getString(R.string.make_default), selected = card.isDefault, id = "0"))
                        items.add(Item(activity.getString(R.string.add_balance), id = "3"))
                    }
                    else -> run {
                        items.add(Item(activity.getString(R.string.make_default), selected = card.isDefault, id = "0"))
                    }
                }
                // A paymentType outside CARD_TYPES_NAMES gives an empty title: with four names,
                // type 6 has no title.
                val cardTypeName = if (card.paymentType !in AppFlags.CARD_TYPES_NAMES.indices) "" else AppFlags.CARD_TYPES_NAMES[card.paymentType]
                // Selecting an item passes its id, with this same card, to ActionDispatcher type
                // 3.
                SearchListDialog(activity, items as ArrayList<Any>, cardTypeName, showHeader = true, dismissible = true, style = 2, onSelect = { ActionDispatcher(3, activity, card).invoke((it as Item).id) }).show()
            }
        }
    }
}
