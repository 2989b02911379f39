/*
 * Declares the HTTP endpoints that Retrofit turns into a client at runtime. Each method maps to
 * one request, and its annotations fix the verb, the relative path, the path and query values, the
 * headers and the form of the body. Most endpoints post a multipart form built from a map of part
 * names to RequestBody values, while the REST-style endpoints use GET with path and query
 * parameters or POST a JSON body object. Three return styles coexist: a Call that the caller must
 * execute or enqueue, a suspend function that returns the converted body and throws HttpException
 * on a non-2xx status, and a suspend function returning Response, which hands back status and body
 * without throwing on HTTP errors. Several paths appear twice, once per style, so the same server
 * action can be reached from callback code and from coroutines.
 */
package app.api

import okhttp3.RequestBody
import okhttp3.ResponseBody

import com.quanebex.core.model.api.BaseResponse
import com.quanebex.core.model.api.BaseResponse2
import com.quanebex.core.model.app.AddReviewRequest
import com.quanebex.core.model.app.ChatMessage
import com.quanebex.core.model.app.MaintenanceResponse
import com.quanebex.core.model.app.NotificationsHistoryResponse
import com.quanebex.core.model.app.PendingReviewsResponse
import com.quanebex.core.model.app.ReviewReasonsResponse
import com.quanebex.core.model.app.SmartNotificationResponse
import com.quanebex.core.model.app.UpdateAppResponse
import com.quanebex.core.model.app.UserAgreementResponse
import com.quanebex.core.model.devices.CreateSensorResponse
import com.quanebex.core.model.devices.SensorListResponse
import com.quanebex.core.model.devices.SensorProductsResponse
import com.quanebex.core.model.devices.SensorResponse
import com.quanebex.core.model.location.CountriesResponse
import com.quanebex.core.model.location.CountryInfoResponse
import com.quanebex.core.model.location.DetectLocationResponse
import com.quanebex.core.model.marketplace.CategoriesResponse2
import com.quanebex.core.model.marketplace.ProductResponse2
import com.quanebex.core.model.marketplace.ProductsResponse2
import com.quanebex.core.model.marketplace.ProductsResponsePaginated
import com.quanebex.core.model.marketplace.RecommendedProductsRequest
import com.quanebex.core.model.marketplace.StoreResponse
import com.quanebex.core.model.marketplace.StoresResponse2
import com.quanebex.core.model.menu.PromoCodeResponse
import com.quanebex.core.model.menu.ReferralCodeResponse
import com.quanebex.core.model.menu.RewardsResponse
import com.quanebex.core.model.orders.ActiveOrdersResponse
import com.quanebex.core.model.orders.AreaDriversResponse
import com.quanebex.core.model.orders.CalculationsResponse
import com.quanebex.core.model.orders.CancelOrderResponse
import com.quanebex.core.model.orders.ConfirmationRequest
import com.quanebex.core.model.orders.ConfirmationResponse
import com.quanebex.core.model.orders.DriverCallResponse
import com.quanebex.core.model.orders.DriverLocationResponse
import com.quanebex.core.model.orders.InvoiceResponse
import com.quanebex.core.model.orders.OrderDetailsResponse
import com.quanebex.core.model.orders.PastOrdersResponse
import com.quanebex.core.model.orders.PickupStoreProductsResponse
import com.quanebex.core.model.orders.RecurringOrderDetailsResponse
import com.quanebex.core.model.orders.RecurringOrderListResponse
import com.quanebex.core.model.orders.RecurringOrderResponse
import com.quanebex.core.model.orders.StoresResponse
import com.quanebex.core.model.orders.TimeSlotsRequest
import com.quanebex.core.model.orders.TimeSlotsResponse
import com.quanebex.core.model.orders.UrgentDriverResponse
import com.quanebex.core.model.orders.UserCallResponse
import com.quanebex.core.model.orders.UserOrdersResponse
import com.quanebex.core.model.payment.AddCardResponse
import com.quanebex.core.model.payment.AfterPaymentResponse
import com.quanebex.core.model.payment.BalanceAfterRefillResponse
import com.quanebex.core.model.payment.BalanceRefillResponse
import com.quanebex.core.model.payment.BalanceResponse
import com.quanebex.core.model.payment.CardsResponse
import com.quanebex.core.model.payment.DeleteCardResponse
import com.quanebex.core.model.payment.LannotixData
import com.quanebex.core.model.payment.PaymentMethodResponse
import com.quanebex.core.model.payment.PaymentResponse
import com.quanebex.core.model.products.ProductReviewsResponse
import com.quanebex.core.model.products.ReviewDetailsResponse
import com.quanebex.core.model.products.ReviewsResponse
import com.quanebex.core.model.user.AccountDeleteResponse
import com.quanebex.core.model.user.LoginMethodResponse
import com.quanebex.core.model.user.LoginResponse
import com.quanebex.core.model.user.LoginVerificationResponse
import com.quanebex.core.model.user.RefreshTokenResponse
import com.quanebex.core.model.user.RegistrationResponse
import com.quanebex.core.model.user.ResendPinResponse
import com.quanebex.core.model.user.UpdateAccountResponse
import com.quanebex.core.model.user.UpdateTokenResponse
import com.quanebex.core.model.user.UserDetailsResponse
import com.quanebex.core.network.TokenRequest

import retrofit2.Call
import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for API calls
 */
interface ApiService {

    @Multipart
    @POST("determine_method")
    fun determineLoginMethod(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<LoginMethodResponse>

    @Multipart
    @POST("sign_in")
    fun signIn(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<LoginResponse>

    /**
     * This is a suspend variant, so the converted LoginVerificationResponse is returned directly.
     * An HTTP error status surfaces as a thrown HttpException, not as a value the caller inspects.
     */
    @Multipart
    @POST("loginsmsverification")
    suspend fun verifyLoginSms(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): LoginVerificationResponse

    @Multipart
    @POST("resend_verification_code")
    fun resendVerificationCode(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<ResendPinResponse>

    @Multipart
    @POST("update_token")
    fun updateToken(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<UpdateTokenResponse>

    @Multipart
    @POST("registration")
    fun register(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<RegistrationResponse>

    /**
     * This decodes into UserDetailsResponse, the same model as getUserDetails and updateProfile,
     * so a change to that model affects all three.
     */
    @Multipart
    @POST("phoneverification")
    suspend fun verifyPhone(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): UserDetailsResponse

    @Multipart
    @POST("get_country_info")
    suspend fun getCountryInfo(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): CountryInfoResponse

    /**
     * This posts to the same userdetails path as getUserDetails below, with the same part map.
     * This one returns a Call for callback-style callers, and the other suspends.
     */
    @Multipart
    @POST("userdetails")
    fun getUserDetailsCall(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<UserDetailsResponse>

    /**
     * This targets update_profile, a different path from the updateprofile used by updateProfile
     * and updateProfileCall. Its reply decodes into UpdateAccountResponse, not
     * UserDetailsResponse.
     */
    @Multipart
    @POST("update_profile")
    fun updateAccount(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<UpdateAccountResponse>

    @Multipart
    @POST("userdetails")
    suspend fun getUserDetails(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): UserDetailsResponse

    /**
     * This is the suspend counterpart of updateProfileCall. Both post the same part map to
     * updateprofile and decode UserDetailsResponse.
     */
    @Multipart
    @POST("updateprofile")
    suspend fun updateProfile(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): UserDetailsResponse

    @Multipart
    @POST("updateprofile")
    fun updateProfileCall(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<UserDetailsResponse>

    /**
     * This GET takes no arguments. The request carries only the Content-Type header declared here
     * plus whatever the underlying OkHttp client adds.
     */
    @GET("auth/token/refresh")
    @Headers("Content-Type: application/json")
    suspend fun refreshAuthToken(): RefreshTokenResponse

    @Multipart
    @POST("add_card")
    fun addCard(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<AddCardResponse>

    /**
     * edit_card is declared twice: this one returns a Call, and editCard below suspends. Both
     * decode AddCardResponse, the same model addCard uses.
     */
    @Multipart
    @POST("edit_card")
    fun editCardCall(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<AddCardResponse>

    @Multipart
    @POST("edit_card")
    suspend fun editCard(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): AddCardResponse

    /**
     * The leading slash makes the path absolute, so Retrofit keeps only the scheme and host of the
     * base URL and drops any path the base URL has. The TokenRequest is serialised by the
     * configured converter as the JSON body, and the reply decodes into LannotixData.
     */
    @POST("/FortAPI/paymentApi")
    @Headers("Content-Type: application/json")
    fun submitPaymentRequest(@Body request: TokenRequest): Call<LannotixData>

    @Multipart
    @POST("delete_card")
    fun deleteCard(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<DeleteCardResponse>

    @Multipart
    @POST("get_cards")
    fun getCardsCall(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<CardsResponse>

    /**
     * This is the suspend twin of getCardsCall; both post to get_cards and decode CardsResponse.
     */
    @Multipart
    @POST("get_cards")
    suspend fun getCards(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): CardsResponse

    @Multipart
    @POST("set_default_card")
    fun setDefaultCard(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<PaymentResponse>

    @Multipart
    @POST("get_payment_methods")
    suspend fun getPaymentMethods(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): PaymentMethodResponse

    /**
     * This reply decodes into BalanceAfterRefillResponse, a different model from the
     * BalanceRefillResponse returned by refillBalance.
     */
    @Multipart
    @POST("refill_balance_callback")
    fun refillBalanceCallback(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<BalanceAfterRefillResponse>

    @Multipart
    @POST("get_balance")
    fun getBalance(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<BalanceResponse>

    @Multipart
    @POST("refill_balance")
    fun refillBalance(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<BalanceRefillResponse>

    @Multipart
    @POST("notifications_history")
    fun getNotificationsHistory(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<NotificationsHistoryResponse>

    @Multipart
    @POST("create_sensor")
    fun createSensor(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<CreateSensorResponse>

    @Multipart
    @POST("get_sensor_products")
    fun getSensorProducts(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<SensorProductsResponse>

    /**
     * getPendingApprovalSensors and getSensors hit different paths but share SensorListResponse.
     * approveSensor, rejectSensor, editSensor and removeSensor likewise all decode into
     * SensorResponse.
     */
    @Multipart
    @POST("get_sensors_pending_approval")
    fun getPendingApprovalSensors(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<SensorListResponse>

    @Multipart
    @POST("approve_sensor")
    fun approveSensor(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<SensorResponse>

    @Multipart
    @POST("reject_sensor")
    fun rejectSensor(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<SensorResponse>

    @Multipart
    @POST("get_sensors")
    fun getSensors(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<SensorListResponse>

    @Multipart
    @POST("edit_sensor")
    fun editSensor(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<SensorResponse>

    @Multipart
    @POST("remove_sensor")
    fun removeSensor(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<SensorResponse>

    @Multipart
    @POST("get_dist_location")
    fun getDistLocation(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<DriverLocationResponse>

    @Multipart
    @POST("maintenance_mode")
    fun getMaintenanceMode(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<MaintenanceResponse>

    @Multipart
    @POST("delete_user")
    fun deleteUser(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<AccountDeleteResponse>

    /**
     * This returns the raw ResponseBody with no model conversion. OkHttp requires such a body to
     * be closed after reading so that its connection is released.
     */
    @Multipart
    @POST("logout")
    fun logout(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<ResponseBody>

    /**
     * The suspend signature means network or HTTP failures reach the calling coroutine as
     * exceptions.
     */
    @Multipart
    @POST("detected_location_v2")
    suspend fun detectLocation(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): DetectLocationResponse

    @Multipart
    @POST("get_drivers_list_by_user")
    fun getDriversListByUser(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<AreaDriversResponse>

    @Multipart
    @POST("active_orders")
    suspend fun getActiveOrders(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): ActiveOrdersResponse

    @Multipart
    @POST("get_recurring_orders")
    suspend fun getRecurringOrders(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): RecurringOrderListResponse

    @Multipart
    @POST("get_agreements")
    fun getAgreements(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<UserAgreementResponse>

    @Multipart
    @POST("check_promo_code")
    fun checkPromoCodeCall(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<PromoCodeResponse>

    /**
     * This is the suspend twin of checkPromoCodeCall; both post to check_promo_code and decode
     * PromoCodeResponse.
     */
    @Multipart
    @POST("check_promo_code")
    suspend fun checkPromoCode(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): PromoCodeResponse

    @Multipart
    @POST("rewards_list")
    fun getRewardsListCall(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<RewardsResponse>

    /**
     * This is the suspend twin of getRewardsListCall; both post to rewards_list and decode
     * RewardsResponse.
     */
    @Multipart
    @POST("rewards_list")
    suspend fun getRewardsList(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): RewardsResponse

    @Multipart
    @POST("check_referral_id")
    fun checkReferralId(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<ReferralCodeResponse>

    @Multipart
    @POST("orderdetails")
    suspend fun getOrderDetails(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): OrderDetailsResponse

    @Multipart
    @POST("cancelorder")
    suspend fun cancelOrder(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): CancelOrderResponse

    /**
     * The countryId string fills the {id} segment, and no query values are sent. The reply uses
     * the same CategoriesResponse2 model as getCategories.
     */
    @GET("countries/{id}/categories")
    @Headers("Content-Type: application/json")
    suspend fun getCountryCategories(@Path("id") countryId: String): CategoriesResponse2

    @Multipart
    @POST("get_store_products")
    suspend fun getStoreProducts(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): PickupStoreProductsResponse

    /**
     * The path is only {id}/messages, so the conversation id forms the first segment under the
     * base URL. A null pageSize or encryptSupported leaves that key out, while
     * lastMessageCreatedAt and sort are non-null and always sent. The Response wrapper exposes the
     * status code, and body() is null when the call did not succeed.
     */
    @GET("{id}/messages")
    suspend fun getMessages(
        @Path("id") conversationId: String,
        @Query("lastMessageCreatedAt") lastMessageCreatedAt: String,
        @Query("pageSize") pageSize: Int?,
        @Query("sort") sort: String,
        @Query("encryptSupported") encryptSupported: Boolean?
    ): Response<List<ChatMessage>>

    /**
     * This pages with lastCreatedAt rather than lastMessageCreatedAt and has no encryptSupported
     * query. It still returns the same Response<List<ChatMessage>> shape as getMessages.
     */
    @GET("conversations/{id}")
    suspend fun getConversationMessages(
        @Path("id") conversationId: String,
        @Query("lastCreatedAt") lastCreatedAt: String,
        @Query("pageSize") pageSize: Int?,
        @Query("sort") sort: String
    ): Response<List<ChatMessage>>

    @Multipart
    @POST("invoice_details")
    suspend fun getInvoiceDetails(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): InvoiceResponse

    @GET("categories")
    @Headers("Content-Type: application/json")
    suspend fun getCategories(): CategoriesResponse2

    /**
     * The parameter is named branchId, yet it fills the stores/{id} segment.
     */
    @GET("stores/{id}")
    @Headers("Content-Type: application/json")
    suspend fun getStore(@Path("id") branchId: Int): StoreResponse

    /**
     * This uses the same stores/{id}/reviews path as getStoreReviewDetails. The query differs
     * (page here, with_overall there), and so does the model each reply is decoded into.
     */
    @GET("stores/{id}/reviews")
    @Headers("Content-Type: application/json")
    suspend fun getStoreReviews(@Path("id") storeId: Int, @Query("page") page: Int): ReviewsResponse

    @GET("stores/{id}/reviews")
    @Headers("Content-Type: application/json")
    suspend fun getStoreReviewDetails(@Path("id") storeId: Int, @Query("with_overall") withOverall: Int): ReviewDetailsResponse

    /**
     * The areas/{id} segment takes countryId. A null query value leaves its key out of the query,
     * and an empty string is sent as a key with no value.
     */
    @GET("areas/{id}/products")
    @Headers("Content-Type: application/json")
    suspend fun getAreaProducts(
        @Path("id") countryId: Int,
        @Query("category_id") categoryId: String?,
        @Query("store_id") branchId: Int?,
        @Query("search") searchKey: String?,
        @Query("order_id") orderId: String?,
        @Query("sort_ids") sortIds: String?,
        @Query("page") page: Int
    ): ProductsResponsePaginated

    /**
     * Both path segments are filled from Int values. With countryId 3 and productId 42, the
     * relative path becomes areas/3/products/42.
     */
    @GET("areas/{id}/products/{product_id}")
    @Headers("Content-Type: application/json")
    suspend fun getAreaProduct(@Path("id") countryId: Int, @Path("product_id") productId: Int): ProductResponse2

    /**
     * The areas/{id} segment takes countryId. A null category or search leaves its key out of
     * the URL.
     */
    @GET("areas/{id}/stores")
    @Headers("Content-Type: application/json")
    suspend fun getAreaStores(
        @Path("id") countryId: Int,
        @Query("product_category_id") categoryId: String?,
        @Query("with_working_days") withWorkingDays: Int,
        @Query("search") searchKey: String?,
        @Query("page") page: Int
    ): StoresResponse2

    @POST("available_time_slots")
    suspend fun getAvailableTimeSlots(@Body request: TimeSlotsRequest): TimeSlotsResponse

    /**
     * getCalculation, createOrder, createRecurringOrder and updateRecurringOrder all send the same
     * ConfirmationRequest body. Only getCalculation decodes a CalculationsResponse; the other
     * three decode ConfirmationResponse.
     */
    @POST("get_calculation")
    suspend fun getCalculation(@Body request: ConfirmationRequest): CalculationsResponse

    @POST("createorder")
    suspend fun createOrder(@Body request: ConfirmationRequest): ConfirmationResponse

    @POST("create_recurring_order")
    suspend fun createRecurringOrder(@Body request: ConfirmationRequest): ConfirmationResponse

    /**
     * update_recurring_order is also reached by updateRecurringOrderCall. This one sends a JSON
     * ConfirmationRequest and decodes ConfirmationResponse, while the other sends form parts and
     * decodes RecurringOrderResponse.
     */
    @POST("update_recurring_order")
    suspend fun updateRecurringOrder(@Body request: ConfirmationRequest): ConfirmationResponse

    @Multipart
    @POST("confirm_recurring_order")
    suspend fun confirmRecurringOrder(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): ConfirmationResponse

    @Multipart
    @POST("remove_recurring_order")
    suspend fun removeRecurringOrder(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): RecurringOrderResponse

    /**
     * This Call variant decodes a RecurringOrderDetailsResponse, unlike the list returned by
     * getRecurringOrders.
     */
    @Multipart
    @POST("get_recurring_order")
    fun getRecurringOrder(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<RecurringOrderDetailsResponse>

    @Multipart
    @POST("update_recurring_order")
    fun updateRecurringOrderCall(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<RecurringOrderResponse>

    @Multipart
    @POST("user_orders")
    suspend fun getUserOrders(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): UserOrdersResponse

    /**
     * This posts to the same user_orders path as getUserOrders. The two differ only in the model
     * the reply is decoded into, so the method a caller picks decides which fields it sees.
     */
    @Multipart
    @POST("user_orders")
    suspend fun getPastOrders(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): PastOrdersResponse

    @Multipart
    @POST("pay_order")
    suspend fun payOrder(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): ConfirmationResponse

    /**
     * The reply decodes into AfterPaymentResponse, while payOrder and editOrder decode
     * ConfirmationResponse.
     */
    @Multipart
    @POST("pay_order_callback")
    suspend fun payOrderCallback(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): AfterPaymentResponse

    @Multipart
    @POST("edit_order")
    suspend fun editOrder(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): ConfirmationResponse

    /**
     * Returning Response means a non-2xx status reaches the caller as a value with a readable
     * code, not as an exception.
     */
    @GET("countries")
    suspend fun getCountries(): Response<CountriesResponse>

    @GET("products/{id}/reviews")
    @Headers("Content-Type: application/json")
    suspend fun getProductReviews(@Path("id") productId: Int, @Query("page") page: Int): ReviewsResponse

    /**
     * This shares products/{id}/reviews with getProductReviews. The with_overall query replaces
     * page, and the Int is sent as its decimal text.
     */
    @GET("products/{id}/reviews")
    @Headers("Content-Type: application/json")
    suspend fun getProductReviewDetails(@Path("id") productId: Int, @Query("with_overall") withOverall: Int): ReviewDetailsResponse

    @GET("reviews/static")
    suspend fun getReviewReasons(): ReviewReasonsResponse

    /**
     * The order id fills the path, and the AddReviewRequest is the JSON body. The reply is decoded
     * into BaseResponse2<Any>, so its data stays untyped and callers must check its runtime type
     * before use.
     */
    @POST("orders/{id}/reviews")
    suspend fun addOrderReview(@Path("id") orderId: Int, @Body request: AddReviewRequest): BaseResponse2<Any>

    @POST("orders/{id}/reviews/skip")
    suspend fun skipOrderReview(@Path("id") orderId: Int): BaseResponse2<Any>

    @GET("orders/{id}/products")
    suspend fun getOrderProducts(@Path("id") orderId: Int, @Query("with_reviews") withReviews: Int): ProductReviewsResponse

    /**
     * This takes the same AddReviewRequest body as addOrderReview and differs only by the trailing
     * driver segment.
     */
    @POST("orders/{id}/reviews/driver")
    suspend fun addDriverReview(@Path("id") orderId: Int, @Body request: AddReviewRequest): BaseResponse2<Any>

    /**
     * There are two path parameters. With orderId 7 and orderProductId 15, the path becomes
     * orders/7/reviews/products/15, with orderProductId filling the product_id placeholder.
     */
    @POST("orders/{order_id}/reviews/products/{product_id}")
    suspend fun addProductReview(
        @Path("order_id") orderId: Int,
        @Path("product_id") orderProductId: Int,
        @Body request: AddReviewRequest
    ): BaseResponse2<Any>

    @Multipart
    @POST("get_driver_user_request")
    suspend fun getDriverUserRequest(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): DriverCallResponse

    @Multipart
    @POST("driver_user_request")
    suspend fun sendDriverUserRequest(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): UserCallResponse

    @Multipart
    @POST("is_express_order_available")
    suspend fun isExpressOrderAvailable(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): UrgentDriverResponse

    @Multipart
    @POST("open_smart_engagement")
    fun openSmartEngagement(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<SmartNotificationResponse>

    /**
     * The Authorization value is sent exactly as passed, so any scheme prefix must already be in
     * the string. deviceId is non-null and always appears in the query.
     */
    @GET("push-notifications/enabled")
    @Headers("Content-Type: application/json")
    suspend fun enablePushNotifications(
        @Header("Authorization") authorizationHeader: String,
        @Query("deviceId") deviceId: String
    ): BaseResponse<Any>

    /**
     * This mirrors enablePushNotifications in its headers, query and BaseResponse<Any> reply. Only
     * the last path segment differs.
     */
    @GET("push-notifications/disabled")
    @Headers("Content-Type: application/json")
    suspend fun disablePushNotifications(
        @Header("Authorization") authorizationHeader: String,
        @Query("deviceId") deviceId: String
    ): BaseResponse<Any>

    @Multipart
    @POST("update_user_app_info")
    suspend fun updateUserAppInfo(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): UpdateAppResponse

    /**
     * This posts to review_orders, and the reply decodes into PendingReviewsResponse.
     */
    @Multipart
    @POST("review_orders")
    suspend fun getPendingReviews(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): PendingReviewsResponse

    /**
     * The recurring order id is a String here, while most order endpoints take an Int. It is
     * inserted into the path text as given, and page is always sent.
     */
    @GET("orders/recurring/{id}/products/available")
    @Headers("Content-Type: application/json")
    suspend fun getRecurringOrderProducts(@Path("id") orderId: String, @Query("page") page: Int): ProductsResponsePaginated

    /**
     * This shares the ProductsResponsePaginated model with getRecurringOrderProducts and
     * getAreaProducts, so all three page through the same product shape.
     */
    @GET("orders/{id}/products/available")
    @Headers("Content-Type: application/json")
    suspend fun getAvailableOrderProducts(@Path("id") id: String, @Query("page") page: Int): ProductsResponsePaginated

    /**
     * The reply decodes into StoresResponse from the orders models, not into the StoresResponse2
     * returned by getAreaStores.
     */
    @Multipart
    @POST("detect_store")
    suspend fun detectStore(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): StoresResponse

    /**
     * storeId is typed nullable, but Retrofit rejects a null value for a path parameter when it
     * builds the request, so callers must supply a store id. The RecommendedProductsRequest is
     * posted as the JSON body.
     */
    @POST("stores/{id}/products/recommended")
    @Headers("Content-Type: application/json")
    suspend fun getRecommendedProducts(
        @Path("id") storeId: Int?,
        @Body request: RecommendedProductsRequest
    ): ProductsResponse2

}
