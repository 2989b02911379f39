/*
 * Receives the payment SDK's outcome for a token request and turns it into a result for the
 * session's owner. Cancellations and most failures go to callbacks.onCancelPayment with the
 * response message, or an empty string when that is null. Successes become a CardSource chosen by
 * whether the session holds payment details or a card. Because that choice reads the session's
 * fields, it reflects whatever requestToken stored last.
 */
package app.checkout2

import com.quanebex.core.model.payment.LannotixData
import com.lannotix.fortpaymentsdk.callbacks.FortInterfaces
import org.json.JSONObject

/**
 * Turns SDK result maps into LannotixData by way of JSON and reports them to the owning controller.
 */
class PaymentResultListener(val session: PaymentSession) : FortInterfaces.OnTnxProcessed {
    override fun onCancel(requestParamsMap: MutableMap<Any?, Any?>, responseParamsMap: MutableMap<Any?, Any?>) {
        val response = JSONObject(responseParamsMap)
        response.toString()
        val data = K8.l_2()
            .c(LannotixData::class.java,response.toString()) as LannotixData
        session.callbacks.onCancelPayment(data.responseMessage.orEmpty())
    }
    override fun onFailure(requestParamsMap: MutableMap<Any?, Any?>, responseParamsMap: MutableMap<Any?, Any?>)  {
        val response = JSONObject(responseParamsMap)
        val data = K8.l_2()
            .c(LannotixData::class.java,response.toString()) as LannotixData
        requestParamsMap.toString()
        data.toString()
        val message = data.responseMessage.orEmpty()
        val s = this.session
        // With payment details present, a failure whose message is "Device ID mismatch" or whose
        // code is "00070" or "00071" is not reported; e.g. code "00071" ends here silently.
        // Without details, every failure is reported.
        if (s.details != null){
            if (message != "Device ID mismatch") {
                if (data.responseCode != "00070" && data.responseCode != "00071") {
                    s.callbacks.onCancelPayment(message)
                }
            }
        } else {
            s.callbacks.onCancelPayment(message)
        }
    }
    override fun onSuccess(requestParamsMap: MutableMap<Any?, Any?>, fortResponseMap: MutableMap<Any?, Any?>)  {
        val response = JSONObject(fortResponseMap)
        val data = K8.l_2()
            .c(LannotixData::class.java,response.toString()) as LannotixData
        response.toString()
        val s = session
        val callbacks = s.callbacks
        if (s.details != null) {
            // Requires the callbacks' owner to be a PaymentController, as it is when the session
            // comes from PaymentController. Ordinal 1 gives OnPayOrder, 2 gives OnRefillBalance,
            // and any other value gives a cancellation with the response message.
            val controller = callbacks.owner as PaymentController
            controller.onResult.invoke(
                when (controller.listener.ordinal) {
                    1 -> {
                        OnPayOrder(data)
                    }

                    2 -> {
                        OnRefillBalance(data)
                    }

                    else -> {
                        OnCancelPayment(data.responseMessage.orEmpty())
                    }
                }
            )
        } else {
            // Without details, a held card yields OnUpdateCard and is then cleared so a later
            // success is not tied to it; with no card the result is OnAddCard.
            if (s.card != null) {
                (callbacks.owner as PaymentController).onResult.invoke(
                    OnUpdateCard(data, s.card!!)
                )
                s.card = null
            } else {
                (callbacks.owner as PaymentController).onResult.invoke(
                    OnAddCard(data)
                )
            }
        }
    }
}
