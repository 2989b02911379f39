/*
 * Holds one fixed lookup table that turns readable analytics event names into short code strings,
 * built once when the class is first loaded. Nothing here sends events: callers look a name up and
 * pass the code on. The table is exposed as a plain Object, so each caller must cast it to a Map
 * before reading it. A name that is absent from the table yields no code.
 */
package app.checkout2;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Declared abstract and given only a static member, so it is never instantiated and serves only as
 * a holder for the shared table.
 */
public abstract class AnalyticsEvents {
    /**
     * Kotlin's mapOf with several pairs builds a read-only map that keeps the insertion order
     * listed here, and a repeated key would take the later pair. Lookup is by string equality, so
     * keys must match exactly, underscores and spelling included. Adding an event means adding one
     * Pair with its code, and changing a code changes what every caller sends for that name.
     */
    public static final Object eventNames = MapsKt.mapOf(new Pair<>("get_started", "ncge48"), new Pair<>("continue_guest", "1l3m9u"),
            new Pair<>("registration", "hhdj3c"), new Pair<>("signin", "8uigde"),
            new Pair<>("agree_continue", "qrexhp"), new Pair<>("verification", "q0yvdu"),
            new Pair<>("account_information_update", "a9c5od"), new Pair<>("account_information_skip", "kedgeg"),
            new Pair<>("repeat_order_tap", "f7tp4x"), new Pair<>("sigin_tap_home", "96qmhi"),
            new Pair<>("select_category_home", "cuvzu4"), new Pair<>("update_location_tap", "6286n6"),
            new Pair<>("select_location_open", "eb6cgm"), new Pair<>("search_location_popup", "drwzja"),
            new Pair<>("scan_qr_open", "xblkz5"), new Pair<>("my_order_open", "6gt1yg"),
            new Pair<>("active_order_chose", "fqa1oq"), new Pair<>("recurring_order_chose", "37s44d"),
            new Pair<>("past_order_chose", "z3c1cp"), new Pair<>("products_services_open", "lmoiql"),
            new Pair<>("add_product", "3pfa4d"), new Pair<>("remove_product", "3uh2gh"),
            new Pair<>("products_continue_tap", "km8a4y"), new Pair<>("change_category_products", "45tcu8"),
            new Pair<>("change_service_type", "1wn0ne"), new Pair<>("installation_service_all_open", "23ibhe"),
            new Pair<>("detect_store", "sukyad"), new Pair<>("store_products_open", "mnk9gw"),
            new Pair<>("add_store_product", "kcm2t7"), new Pair<>("remove_store_product", "asi4nu"),
            new Pair<>("store_product_continue_tap", "vfs8jd"), new Pair<>("call_tap", "u4yl4a"),
            new Pair<>("directions_tap", "za0jnb"), new Pair<>("buy_tap", "6y4cse"),
            new Pair<>("date_timeslots_open", "3brrgm"), new Pair<>("date_timeslots_recurrinng_open", "l8g7ft"),
            new Pair<>("order_confirmation_open", "9oxqiu"), new Pair<>("promocode_applied", "lt2hsc"),
            new Pair<>("referral_applied", "pjb1nk"), new Pair<>("created_order", "dpp3vo"),
            new Pair<>("store_order_created", "xbo4wr"), new Pair<>("created_recurring_order", "wiinc9"),
            new Pair<>("update_products_reco", "lxkwzm"), new Pair<>("edit_order_tap", "thcr9q"),
            new Pair<>("edit_product_open", "mz3pu1"), new Pair<>("edit_order", "nznawn"),
            new Pair<>("edited_recurring_order", "6g9je6"), new Pair<>("edit_timeslot_tap", "vq0xbr"),
            new Pair<>("order_detail_open", "3slo4c"), new Pair<>("track_order_tap", "cdb22m"),
            new Pair<>("get_help_tap", "1mespo"), new Pair<>("change_payment_method_tap", "1g3m3o"),
            new Pair<>("cancel_order", "cml923"), new Pair<>("feedback_not_now", "e9jqf3"),
            new Pair<>("feedback_rating", "nsv770"), new Pair<>("account_open", "ba5hxx"),
            new Pair<>("profile_open", "996vhj"), new Pair<>("notification_open", "yfvu4d"),
            new Pair<>("reward_view_open", "i4h03j"), new Pair<>("wallet_open", "cklatt"),
            new Pair<>("support_open", "8itrki"), new Pair<>("invite_open", "qz1hkj"),
            new Pair<>("smart_devices_open", "ewvlpr"), new Pair<>("created_device", "42vue0"),
            new Pair<>("approved_device", "t4qfcq"), new Pair<>("show_balance_open", "tz3v21"),
            new Pair<>("add_balance_open", "qigxwc"), new Pair<>("agree_continue_refill_balance", "eu5d65"));
}
