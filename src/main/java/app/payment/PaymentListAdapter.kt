/*
 * Displays a list in a RecyclerView in one of three fixed modes, chosen by which constructor is
 * used. Mode 0 shows Card items as payment methods, mode 1 shows Card items as wallet rows with a
 * more button, and mode 2 shows ChatMessage bubbles. The stored mode picks both the layout
 * inflated in onCreateViewHolder and the branch run in onBindViewHolder, so every element of items
 * must be the type that mode casts to. The two Any? fields hold the constructor's handlers in
 * modes 0 and 1, and a support name and avatar URL in mode 2. Click listeners receive this adapter
 * together with the bound item.
 */
package app.payment

import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.quanebex.core.model.app.ChatMessage
import com.quanebex.core.model.payment.Card
import com.quanebex.gasable.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip

import app.analytics.EventConfig
import app.events.ItemWalletBinding
import app.hilt.ActionThunk
import app.hilt.PaymentEventHandler
import app.hilt.PaymentFragmentFunction0
import app.hilt.ViewClickListener
import app.hilt.WalletActionHandler
import app.order.callbacks.ActionClickListener
import app.ui.list.MessageViewHolder
import app.ui6.decryptAes
import imaging.ImageLoader
import androidx.core.content.ContextCompat as ResourceHelper
import security.DecryptionException
import settings.InviteBinding
import storage.UserStorage
import app.view.ViewLookup

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A single instance renders only one kind of row for its whole life, because the mode is set once
 * by each constructor and never changes.
 */
class PaymentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, not a copy. Elements are cast to Card in modes 0 and 1 and to
     * ChatMessage in mode 2, so an element of the wrong type throws ClassCastException when it is
     * bound.
     */
    val items: ArrayList<Any>

    // Payment callback in modes 0 and 1, support user name in mode 2
    var supportName: Any?

    // Second payment callback in modes 0 and 1, support avatar URL in mode 2
    var supportAvatar: Any?

    val viewType: Int

    /**
     * Sets mode 0, the payment-method list. This class never calls the two handlers itself; they
     * stay reachable through the adapter reference that is passed to the click listeners.
     */
    constructor(items: ArrayList<Any>, paymentCallBack: PaymentEventHandler, paymentInviewCallBack: PaymentFragmentFunction0) {
        this.viewType = 0
        this.items = items
        this.supportName = paymentCallBack
        this.supportAvatar = paymentInviewCallBack
    }

    /**
     * Sets mode 1, the wallet list, and stores the cart and more handlers in the two untyped
     * fields.
     */
    internal constructor(items: ArrayList<Any>, cartCallback: WalletActionHandler, moreCallback: ActionThunk) {
        this.viewType = 1
        this.items = items
        this.supportName = cartCallback
        this.supportAvatar = moreCallback
    }

    /**
     * Sets mode 2, the chat list. The empty strings make each incoming row show the support_team
     * text and the bundled avatar icon until the caller assigns supportName or supportAvatar.
     */
    constructor(items: ArrayList<Any>) {
        this.viewType = 2
        this.items = items
        this.supportName = ""
        this.supportAvatar = ""
    }

    /**
     * All three branches return items.size, so the count equals the list size in every mode. With
     * an empty list, onBindViewHolder is never called.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            1 -> items.size
            else -> items.size
        }
    }

    /**
     * Switches on the stored mode, not on the viewType parameter. That parameter is 0 here because
     * getItemViewType is not overridden, so one layout is used for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch looks up its required views and reports the first one that is missing
        return when (this.viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_payment_method, parent, false)
                // missingId is updated before each lookup, so when the nested chain stops, the
                // thrown message names the first absent view. For example, if card_number is
                // missing, missingId already holds R.id.card_number when the throw runs.
                var missingId = R.id.balance_add
                // The nullable cast only covers an absent view. If a view exists but has a
                // different class, the cast throws ClassCastException instead of the exception
                // below.
                val balanceAdd = ViewLookup.findChildViewById(view, R.id.balance_add) as Chip?
                if (balanceAdd != null) {
                    missingId = R.id.card_image
                    val cardImage = ViewLookup.findChildViewById(view, R.id.card_image) as ImageView?
                    if (cardImage != null) {
                        missingId = R.id.card_number
                        val cardNumber = ViewLookup.findChildViewById(view, R.id.card_number) as TextView?
                        if (cardNumber != null) {
                            missingId = R.id.card_title
                            val cardTitle = ViewLookup.findChildViewById(view, R.id.card_title) as TextView?
                            if (cardTitle != null) {
                                missingId = R.id.default_icon
                                val defaultIcon = ViewLookup.findChildViewById(view, R.id.default_icon) as ImageView?
                                if (defaultIcon != null) {
                                    // Because inflate is called with attachToRoot false, it
                                    // returns the layout's own root, which must be a LinearLayout
                                    // for this cast to succeed.
                                    val root = view as LinearLayout
                                    // InviteBinding takes its arguments by position, so they must
                                    // follow its parameter order. The mode 0 bind branch reads
                                    // these views back by name.
                                    val binding = InviteBinding(root, balanceAdd, cardImage, cardNumber, cardTitle, defaultIcon)
                                    // onBindViewHolder casts the holder back to BindingViewHolder
                                    // in mode 0, so the two branches must agree on the holder
                                    // type.
                                    return BindingViewHolder(binding)
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its package:type/name form, so the
                // message shows a readable view name.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            1 -> {
                // Mode 1 inflates the wallet layout. Its balance_add is a LinearLayout, unlike the
                // Chip with the same ID in mode 0.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_wallet, parent, false)
                // Uses the same missingId tracking as mode 0, so the error names the first missing
                // wallet view.
                var missingId = R.id.balance_add
                val balanceAdd = ViewLookup.findChildViewById(view, R.id.balance_add) as LinearLayout?
                if (balanceAdd != null) {
                    missingId = R.id.default_payment
                    val defaultPayment = ViewLookup.findChildViewById(view, R.id.default_payment) as MaterialButton?
                    if (defaultPayment != null) {
                        missingId = R.id.more
                        val more = ViewLookup.findChildViewById(view, R.id.more) as AppCompatImageView?
                        if (more != null) {
                            missingId = R.id.payment_icon
                            val paymentIcon = ViewLookup.findChildViewById(view, R.id.payment_icon) as ImageView?
                            if (paymentIcon != null) {
                                missingId = R.id.payment_sub_title
                                val paymentSubTitle = ViewLookup.findChildViewById(view, R.id.payment_sub_title) as TextView?
                                if (paymentSubTitle != null) {
                                    missingId = R.id.payment_title
                                    val paymentTitle = ViewLookup.findChildViewById(view, R.id.payment_title) as TextView?
                                    if (paymentTitle != null) {
                                        val root = view as LinearLayout
                                        // Arguments are passed by position and must follow
                                        // ItemWalletBinding's parameter order.
                                        val binding = ItemWalletBinding(
                                            root,
                                            balanceAdd,
                                            defaultPayment,
                                            more,
                                            paymentIcon,
                                            paymentSubTitle,
                                            paymentTitle
                                        )

                                        // The mode 1 bind branch casts to WalletViewHolder, so
                                        // this type must stay in step with it.
                                        return WalletViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                // Mode 2 inflates the chat layout. It holds both a left and a right bubble, and
                // onBindViewHolder shows one of them per message.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message, parent, false)
                // The same first-missing-view tracking applies across the eight chat views.
                var missingId = R.id.imageUserPic
                val imageUserPic = ViewLookup.findChildViewById(view, R.id.imageUserPic) as ImageView?
                if (imageUserPic != null) {
                    missingId = R.id.linearItemMsgLeft
                    val linearItemMsgLeft = ViewLookup.findChildViewById(view, R.id.linearItemMsgLeft) as LinearLayout?
                    if (linearItemMsgLeft != null) {
                        missingId = R.id.linearItemMsgRight
                        val linearItemMsgRight = ViewLookup.findChildViewById(view, R.id.linearItemMsgRight) as LinearLayout?
                        if (linearItemMsgRight != null) {
                            missingId = R.id.tvItemChatTimeLeft
                            val tvItemChatTimeLeft = ViewLookup.findChildViewById(view, R.id.tvItemChatTimeLeft) as AppCompatTextView?
                            if (tvItemChatTimeLeft != null) {
                                missingId = R.id.tvItemChatTimeRight
                                val tvItemChatTimeRight = ViewLookup.findChildViewById(view, R.id.tvItemChatTimeRight) as AppCompatTextView?
                                if (tvItemChatTimeRight != null) {
                                    missingId = R.id.tvItemChatTitleLeft
                                    val tvItemChatTitleLeft = ViewLookup.findChildViewById(view, R.id.tvItemChatTitleLeft) as AppCompatTextView?
                                    if (tvItemChatTitleLeft != null) {
                                        missingId = R.id.tvItemChatTitleRight
                                        val tvItemChatTitleRight = ViewLookup.findChildViewById(view, R.id.tvItemChatTitleRight) as AppCompatTextView?
                                        if (tvItemChatTitleRight != null) {
                                            missingId = R.id.tvItemChatUserName
                                            val tvItemChatUserName = ViewLookup.findChildViewById(view, R.id.tvItemChatUserName) as AppCompatTextView?
                                            if (tvItemChatUserName != null) {
                                                val root = view as LinearLayout
                                                // EventConfig serves as a mutable holder whose
                                                // fields are set one by one. The chat bind branch
                                                // reads every one of them through holder.binding.
                                                val binding = EventConfig()
                                                binding.root = root
                                                binding.imageUserPic = imageUserPic
                                                binding.linearItemMsgLeft = linearItemMsgLeft
                                                binding.linearItemMsgRight = linearItemMsgRight
                                                binding.tvItemChatTimeLeft = tvItemChatTimeLeft
                                                binding.tvItemChatTimeRight = tvItemChatTimeRight
                                                binding.tvItemChatTitleLeft = tvItemChatTitleLeft
                                                binding.tvItemChatTitleRight = tvItemChatTitleRight
                                                binding.tvItemChatUserName = tvItemChatUserName
                                                // The holder is created from the root first and gets
                                                // its binding afterwards. The binding must be
                                                // attached before the holder is returned, because
                                                // binding dereferences holder.binding straight away.
                                                val messageHolder = MessageViewHolder(root)
                                                messageHolder.binding = binding
                                                return messageHolder
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when one of the nested lookups returned null.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

        }


    }

    /**
     * Dispatches on the stored mode and casts the holder and the item to the types that mode
     * creates. Holders are recycled, so each branch resets the visibility of the optional views it
     * touches before it shows them again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        when (viewType) {
            0 -> {
                holder as BindingViewHolder
                holder.binding.apply {
                    // Strings and drawables are resolved through the context of the row's root
                    // view.
                    val context = (root as LinearLayout).context

                    val model = items[position] as Card

                    // The defaults mean a paymentType outside 0, 1, 2, 4 and 6 renders as cash on
                    // delivery with no subtitle.
                    var name: String? = context.getString(R.string.cash_on_delivery)

                    var icon: Drawable? =
                        ResourceHelper.getDrawable(
                            context,
                            R.drawable.ic_payment_cash_logo
                        )
                    // null means no subtitle. Only types 1 and 6 set a value.
                    var finalBalance: String? = null
                    val balanceAddView = balanceAdd as Chip
                    // Hidden first so that a recycled holder last bound to a type 6 row does not
                    // keep the chip visible.
                    balanceAddView.visibility = View.GONE

                    when (model.paymentType) {
                        1 -> {
                            name = model.paymentOption
                            icon =
                                ResourceHelper.getDrawable(
                                    context,
                                    if (model.isMada == true) R.drawable.mada_card else R.drawable.icon_card
                                )
                            // model.cardNumber is appended as stored after twelve asterisks. For
                            // example, "4242" displays as "************4242".
                            finalBalance = "************" + model.cardNumber

                        }

                        0 -> {
                            name = context.getString(R.string.cash_on_delivery)
                            icon =
                                ResourceHelper.getDrawable(
                                    context,
                                    R.drawable.ic_payment_cash_logo
                                )
                        }

                        4 -> {
                            name = context.getString(R.string.payment_paypal)
                            icon = ResourceHelper.getDrawable(context, R.drawable.paypal)
                        }

                        6 -> {
                            name = context.getString(R.string.balance_title)
                            icon = ResourceHelper.getDrawable(
                                context,
                                R.drawable.ic_payment_balance
                            )
                            val balance = model.balance
                            // The balance text is joined with the stored currency and a space. For
                            // example, "25.00" with currency "USD" gives "25.00 USD".
                            finalBalance = balance + " " + UserStorage.userStorage.getCurrency()
                            // Only type 6 shows the chip. Its click listener gets this adapter and
                            // code 5, while the wallet mode passes 6 for the same action.
                            balanceAddView.visibility = View.VISIBLE
                            balanceAddView.setOnClickListener(
                                ActionClickListener(
                                    this@PaymentListAdapter,
                                    5
                                )
                            )
                        }

                        2 -> {
                            name = context.getString(R.string.payment_point_checkout)
                            icon = ResourceHelper.getDrawable(context, R.drawable.ic_point_payment)
                        }
                    }

                    (cardTitle as TextView).text = name
                    val cardNumberView = cardNumber as TextView
                    cardNumberView.text = finalBalance
                    // The number line is shown only when a type 1 or type 6 branch produced text.
                    cardNumberView.visibility = if (finalBalance != null) View.VISIBLE else View.GONE
                    (defaultIcon as ImageView).visibility = if (model.isDefault) View.VISIBLE else View.GONE
                    // getDrawable can return null. In that case the image view keeps whatever
                    // drawable it already had.
                    if (icon != null) {
                        (cardImage as ImageView).setImageDrawable(icon)
                    }

                    // Setting the listener on each bind replaces the one from the holder's
                    // previous item. It carries code 2, this adapter and the current card.
                    holder.itemView.setOnClickListener(
                        ViewClickListener(2, this@PaymentListAdapter, model)
                    )


                }
            }

            // The wallet row runs the same paymentType mapping as mode 0. It differs in the
            // default marker, the negative-balance formatting, the add code and the two click
            // targets.
            1 -> {
                holder as WalletViewHolder

                val model = items[position] as Card
                holder.binding.apply {
                    val context = (root as LinearLayout).context

                    (balanceAdd as LinearLayout).visibility = View.GONE
                    (defaultPayment as MaterialButton).visibility = if (model.isDefault) View.VISIBLE else View.GONE
                    val balanceAddView = balanceAdd as LinearLayout
                    balanceAddView.visibility = View.GONE
                    // With the same defaults as mode 0, an unknown paymentType shows as cash on
                    // delivery with the subtitle hidden.
                    var name: String? = context.getString(R.string.cash_on_delivery)
                    var icon: Drawable? =
                        ResourceHelper.getDrawable(
                            context,
                            R.drawable.ic_payment_cash_logo
                        )
                    var finalBalance: String? = null

                    when (model.paymentType) {
                        1 -> {
                            name = model.paymentOption
                            icon =
                                ResourceHelper.getDrawable(
                                    context,
                                    if (model.isMada == true) R.drawable.mada_card else R.drawable.icon_card
                                )
                            // The same masking as mode 0: twelve asterisks followed by the stored
                            // cardNumber.
                            finalBalance = "************" + model.cardNumber

                        }

                        0 -> {
                            name = context.getString(R.string.cash_on_delivery)
                            icon =
                                ResourceHelper.getDrawable(
                                    context,
                                    R.drawable.ic_payment_cash_logo
                                )
                        }

                        4 -> {
                            name = context.getString(R.string.payment_paypal)
                            icon = ResourceHelper.getDrawable(context, R.drawable.paypal)
                        }

                        6 -> {
                            name = context.getString(R.string.balance_title)
                            icon = ResourceHelper.getDrawable(
                                context,
                                R.drawable.ic_payment_balance
                            )
                            // The test is a substring match on the language code. Worked example:
                            // balance "-15.5", language "ar" and currency "C" give "15.5- C",
                            // while any other language gives "-15.5 C".
                            val locale = Locale.getDefault()
                            val language = locale.language
                            var balance = model.balance
                            // In Arabic a negative balance is shown with the minus sign before the currency
                            balance = if (language.contains("ar") && balance != null && balance.contains("-")) {
                                balance = model.balance
                                balance = balance?.replace("-", "")
                                balance + "- " + UserStorage.userStorage.getCurrency()
                            } else {
                                balance = model.balance
                                balance + " " + UserStorage.userStorage.getCurrency()
                            }

                            finalBalance = balance

                            balanceAddView.visibility = View.VISIBLE
                            // The click listener for this add action gets code 6.
                            balanceAddView.setOnClickListener(
                                ActionClickListener(
                                    this@PaymentListAdapter,
                                    6
                                )
                            )
                        }

                        2 -> {
                            name = context.getString(R.string.payment_point_checkout)
                            icon = ResourceHelper.getDrawable(context, R.drawable.ic_point_payment)
                        }
                    }

                    (paymentTitle as TextView).text = name
                    if (icon != null) {
                        (paymentIcon as ImageView).setImageDrawable(icon)
                    }
                    val paymentSubTitleView = paymentSubTitle as TextView
                    // The subtitle is shown for types 1 and 6 and hidden for every other type,
                    // which clears any text left by a recycled row.
                    if (finalBalance != null) {
                        paymentSubTitleView.visibility = View.VISIBLE
                        paymentSubTitleView.text = finalBalance
                    } else {
                        paymentSubTitleView.visibility = View.GONE

                    }

                    (more as AppCompatImageView).setOnClickListener(
                        PaymentClickListener(
                            this@PaymentListAdapter,
                            model,
                            0
                        )
                    )
                    // The more icon above gets a PaymentClickListener with code 0, and the whole
                    // row gets one with code 1. Both carry this adapter and the current card.
                    holder.itemView.setOnClickListener(
                        PaymentClickListener(
                            this@PaymentListAdapter,
                            model,
                            1
                        )
                    )
                }
            }

            else -> {
                // A chat row puts a message on the right when it belongs to the stored user and on
                // the left otherwise. Only left-side rows show the support name and avatar.
                holder as MessageViewHolder
                val dataList = items[position] as ChatMessage
                // getUser may return null. Then the comparison below is null == chatUserId, which
                // puts a message with a null chatUserId on the right.
                val getUser = UserStorage.userStorage.getUser()
                // Text shown when an encrypted message cannot be decrypted
                var decrypted = ""

                // Exactly one of the two bubbles is made visible, so a recycled holder cannot show
                // both.
                if (getUser?.userId == dataList.chatUserId) {

                    (holder.binding.linearItemMsgLeft as LinearLayout).visibility = View.GONE
                    (holder.binding.linearItemMsgRight as LinearLayout).visibility = View.VISIBLE
                    // The input must match a fixed ISO-8601 pattern with milliseconds and a
                    // literal Z, read as UTC. Locale.ENGLISH keeps the digits and AM/PM in English
                    // on any device. For example, "…T14:05:09.000Z" on a device at UTC+3 shows
                    // "05:05 PM".
                    val sdf_in =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                    val outputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                    sdf_in.timeZone = TimeZone.getTimeZone("UTC")
                    var date: Date? = null

                    if (dataList.time != null) {
                        try {
                            // A string that does not match the pattern leaves date as null, and
                            // the caught exception stops the failure from reaching the caller.
                            date = sdf_in.parse(dataList.time!!)

                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        outputFormat.timeZone = TimeZone.getDefault()
                        // An unparsed time shows as an empty string. When time is null, the time
                        // view is not assigned at all.
                        val finalTime = date?.let { outputFormat.format(it) } ?: ""

                        (holder.binding.tvItemChatTimeRight as AppCompatTextView).text = finalTime
                    }

                    // A null message leaves the right-side text view unchanged.
                    if (dataList.message != null) {

                        var message = dataList.message


                        // An encrypted message is Base64-decoded without line wrapping and then
                        // passed to decryptAes.
                        if (dataList.isEncrypt == true) {
                            val raw = Base64.decode(message, Base64.NO_WRAP)
                            val key = "YOUR_16_BYTE_KEY".toByteArray(Charsets.UTF_8)
                            try {
                                val bytes = decryptAes(
                                    raw,
                                    key
                                )
                                // The decrypted bytes are read as UTF-8 text.
                                decrypted = String(bytes!!, Charsets.UTF_8)
                            } catch (e: DecryptionException) {
                            }
                            // The shown text becomes the plaintext, or the empty string when a
                            // DecryptionException was caught.
                            message = decrypted

                        }

                        (holder.binding.tvItemChatTitleRight as AppCompatTextView).text = message

                    }

                } else {

                    (holder.binding.linearItemMsgLeft as LinearLayout).visibility = View.VISIBLE
                    (holder.binding.linearItemMsgRight as LinearLayout).visibility = View.GONE

                    // A null message leaves the left-side text view unchanged.
                    if (dataList.message != null) {
                        var message = dataList.message

                        // The decoding, decryption and empty-text fallback are the same as in the
                        // right-side branch.
                        if (dataList.isEncrypt == true) {
                            val raw = Base64.decode(message, Base64.NO_WRAP)
                            val key = "YOUR_16_BYTE_KEY".toByteArray(Charsets.UTF_8)
                            try {
                                val bytes = decryptAes(
                                    raw,
                                    key
                                )
                                decrypted = String(bytes!!, Charsets.UTF_8)
                            } catch (e: DecryptionException) {
                            }
                            message = decrypted

                        }

                        (holder.binding.tvItemChatTitleLeft as AppCompatTextView).text = message

                    }

                    // The context is needed here to resolve the support_team fallback string.
                    val context = holder.itemView.context
                    // The same UTC-to-local 12-hour conversion as on the right side, written to
                    // the left-side time view.
                    val sdf_in =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                    val outputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                    sdf_in.timeZone = TimeZone.getTimeZone("UTC")
                    var date: Date? = null

                    if (dataList.time != null) {
                        try {
                            date = sdf_in.parse(dataList.time!!)

                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        outputFormat.timeZone = TimeZone.getDefault()
                        val finalTime = date?.let { outputFormat.format(it) } ?: ""
                        (holder.binding.tvItemChatTimeLeft as AppCompatTextView).text = finalTime
                    }

                    // In mode 2 supportName starts as "", so this cast holds. The cast throws if
                    // the caller assigns a value that is not a String. An empty name falls back to
                    // the support_team string.
                    var name = supportName as String
                    if (name.isEmpty()) {
                        name = context.resources.getString(R.string.support_team)
                    }
                    (holder.binding.tvItemChatUserName as AppCompatTextView).text = name

                    // A null or empty URL shows the bundled support icon. Any other value is
                    // loaded through ImageLoader, with the same icon used as the placeholder.
                    val url = supportAvatar as String?
                    val imageView = holder.binding.imageUserPic as ImageView
                    if (url.isNullOrEmpty()) {
                        imageView.setImageResource(R.drawable.ic_support_user_icon)
                    } else {
                        val request = ImageLoader.instance
                            .load(url)
                        request.placeholderRes = R.drawable.ic_support_user_icon
                        request.placeholder(R.drawable.ic_support_user_icon)
                        // into starts the request and places the result in this row's avatar view.
                        request.into(imageView)
                    }


                }


            }


        }

    }
}
