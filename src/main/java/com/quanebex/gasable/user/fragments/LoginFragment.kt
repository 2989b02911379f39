/*
 * Drives a phone-number sign-in screen. It picks a country from intent extras, an earlier
 * selection, the current country or the mobile network's ISO code. It then shows that country's
 * dialing code, flag and input hint, asks a hint client for the phone number once, and sends
 * sign-in, registration or agreements requests through the view model's repositories. Country,
 * location and phone number live in the companion object, so they outlast this fragment instance.
 * Results come back through LiveData observed from onViewCreated, which needs the binding that
 * onCreateView creates.
 */
package com.quanebex.gasable.user.fragments

import app.account.AccountInfoBaseFragment
import app.account.EditorActionListener
import app.account.LoginClickListener
import app.account.LoginFlowCoroutine
import app.account.LoginFragmentCallback
import app.account.LoginFragmentCallback2
import app.account.LoginObserver
import app.account.RegistrationCoroutine
import app.ui.ActionDispatcher
import binding.BindingInflater
import app.checkout2.PlaceCache
import app.splash2.BackPressCallback
import calls.HintRequestCall
import config.CookieConfig
import coroutines.CoroutineLauncher
import app.ui.binding2.ContactInfoBinding
import app.dialog.DialogConfig
import app.dialog.SearchListDialog
import executor.RepositoryCallback
import app.notifications.ModuleVersion
import handlers.FailureHandler
import identity.HintClient
import identity.HintFeatures
import imaging.ImageLoader
import location.LocationRequestBuilder
import app.order.invoice.OrderViewUtils
import app.hilt.ObserverAdapter
import app.parcel2.PageIndex
import app.parcel2.SingletonMarker
import storage.AgreementsCallback
import storage.UserStorage
import tasks.TaskExecutors
import app.ui3.DialogHelper
import app.util.AppUtils
import app.devicesetup.FieldTextWatcher
import work.WorkUtils
import com.quanebex.core.model.app.AgreementsRequest
import com.quanebex.core.model.location.Country
import com.quanebex.core.model.location.UserLocation
import com.quanebex.core.model.user.LoginRequest
import com.quanebex.core.model.user.RegistrationRequest
import com.quanebex.core.model.util.Item
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.e0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import java.util.Objects

/**
 * Also acts as a MenuProvider, but only onMenuItemSelected does anything; the other three menu
 * callbacks are empty.
 */
class LoginFragment : AccountInfoBaseFragment(), MenuProvider {

    /**
     * Companion fields are static, so a recreated fragment sees earlier values; onViewCreated
     * skips country detection when selectedCountry is already set.
     */
    companion object {
        /**
         * When non-empty, onViewCreated copies it back into the input and skips the hint request;
         * it is cleared on home navigation.
         */
        @JvmField var phoneNumber = ""
        var orderCountryId = ""
        /**
         * Stays -1 unless an "order_area_id" extra is read in onViewCreated.
         */
        var orderAreaId = -1
        var selectedCountry: Country? = null
        var userLocation: UserLocation? = null
    }

    lateinit var binding: ContactInfoBinding
    /**
     * Guards requestPhoneHint so the hint is asked for at most once per fragment instance.
     */
    var googleRequested = false
    /**
     * Starts as "4", the same key onViewCreated falls back to when looking up PlaceCache.
     */
    var countryId = "4"

    /**
     * The integer tells the four LoginObserver instances apart; onViewCreated binds 0 to appState,
     * 1 to loginResult, 2 to loginError and 3 to loginState.
     */
    val loadingObserver = LoginObserver(this, 0)
    val countryObserver = LoginObserver(this, 1)
    val errorObserver = LoginObserver(this, 2)
    val loginObserver = LoginObserver(this, 3)

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    val phoneHintLauncher = registerForActivityResult(e0_2(3), CookieConfig(this, 11))

    /**
     * countryId becomes empty when no country is selected; in that case a LoginFlowCoroutine is
     * launched on lifecycleScope, so it is cancelled with the fragment.
     */
    fun resolveCountry() {
        countryId = selectedCountry?.countryId ?: ""
        if (selectedCountry != null) { hideLoading();
            Objects.toString(selectedCountry);
            updateCountryUi();
            requestPhoneHint()
        } else CoroutineLauncher.launch(lifecycleScope, null, null, LoginFlowCoroutine(this, LoginFragmentCallback2(this, 1), null), 3)
    }

    /**
     * Only starts the call; the sign-in response is handled by RepositoryCallback on the login
     * repository, not here.
     */
    fun requestLogin() {
        showButtonLoading(binding.registerContinue)
        val loginRepository = getViewModel().loginRepository
        loginRepository.retrofit.getApiV2().signIn(AppUtils.toMap(LoginRequest(phoneNumber, 1, 1))).enqueue(RepositoryCallback(loginRepository, 7))
    }

    /**
     * The country id prefers the resolved location, then the selected country, else empty; for
     * example, a location without a country and a selected country with id "7" gives "7".
     */
    fun onLocationResolved(resolvedLocation: UserLocation) {
        userLocation = resolvedLocation;
        Objects.toString(resolvedLocation);
        showButtonLoading(binding.registerContinue)
        val resolvedCountryId =
            resolvedLocation.country?.countryId ?: selectedCountry?.countryId ?: ""
        // Latitude and longitude come from the selected country rather than the resolved location,
        // and a null area id stays null instead of becoming a string.
        CoroutineLauncher.launch(lifecycleScope, null, null, RegistrationCoroutine(RegistrationRequest(resolvedCountryId, phoneNumber, UserStorage.userStorage.getImei(), UserStorage.userStorage.getDeviceToken(), selectedCountry?.latitude, selectedCountry?.longitude, resolvedLocation.address?.enAddress, resolvedLocation.city?.cityId, resolvedLocation.area?.areaId?.toString()), this, null), 3)
    }

    fun requestPhoneHint() {
        if (googleRequested) return
        googleRequested = true

        val pageIndex = PageIndex(0)
        val context = requireContext()
        WorkUtils.checkNotNull(context);
        val hint = HintClient(context, SingletonMarker())
        // Builds the phone number hint request (method key 1653) and runs it on the client
        val requestBuilder = LocationRequestBuilder.builder()
        requestBuilder.features = arrayOf<ModuleVersion>(HintFeatures.phoneHint);
        requestBuilder.remoteCall = HintRequestCall(hint, pageIndex);
        requestBuilder.methodKey = 1653
        val task = hint.execute(0, requestBuilder.build())
        // Success is delivered on the main thread to LoginFragmentCallback variant 3; failures go
        // to FailureHandler.
        task.addOnSuccessListener(TaskExecutors.mainThread, CookieConfig(LoginFragmentCallback(this, 3), 12))
        task.addOnFailureListener(FailureHandler(11))
    }

    /**
     * Setting each LiveData to null means observers attached later receive null instead of a stale
     * state, message or error.
     */
    fun clearErrors() {
        getViewModel().appState.value = null
        getViewModel().loginState.value = null
        getViewModel().loginError.value = null
        getViewModel().message.value = null
        getViewModel().loginResult.value = null
    }

    /**
     * Any exception is printed and swallowed, so a failing string or image lookup never crashes
     * the screen.
     */
    fun updateCountryUi() {
        try {
            val country = selectedCountry
            if (country != null) { binding.phoneInput.setText("")
                // 0 is View.VISIBLE, undoing the INVISIBLE state set in onCreateView.
                binding.contactLayout.visibility = 0;
                val code = country.countryCode;
                binding.termsText.text = "+$code";
                // Three dialing codes get their own hints; for code "966" the label reads "+966"
                // and the hint is registration_phone_966, while any other code gets the generic
                // hint.
                val phoneHint = when (code) { "593" -> getString(R.string.registration_phone_593)
                    "962" -> getString(R.string.registration_phone_962)
                    "966" -> getString(R.string.registration_phone_966)
                    else -> getString(R.string.enter_mobile_number);
                }
                binding.phoneInput.hint = phoneHint
                ImageLoader.get().load(country.flagImage).apply { placeholder(R.drawable.logo); into(binding.countryFlag) }
            }
            hideLoading()
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Does nothing while the place cache is empty.
     */
    fun showCountryPicker() {
        val cache = PlaceCache.placeCache;
        if (cache.isEmpty()) return;
        val selectedId = selectedCountry?.countryId ?: ""
        val countryList = ArrayList<Item>()

        // A value that is not a Country throws on the cast and ends the loop, leaving only the
        // items added before it.
        try {
            cache.values.forEach { place ->
                val item = place as Country;
                countryList.add(Item(item.name, item.flagImage, selectedId == item.countryId, item.countryId))
            }
        } catch (e: Exception) { e.printStackTrace() }

        // Any selection is forwarded to ActionDispatcher with code 12, the cache and this
        // fragment.
        SearchListDialog(requireContext(), countryList as ArrayList<Any>, getString(R.string.phone_signup_select_country), showHeader = true, showSearch = false, dismissible = true, fullHeight = true, style = 2, onSelect = { ActionDispatcher(12, cache, this).invoke(it) }).show()
    }

    /**
     * Does nothing without a selected country.
     */
    fun showWelcomeDialog() {
        val country = selectedCountry ?: return
        // For example, code "962" and input "791234567" give "+962 791234567".
        val fullPhone = "+${country.countryCode} ${binding.phoneInput.text}"
        val dialog = DialogConfig(requireContext()); dialog.style = 1; dialog.setNeutralText(R.string.phone_signup_welcome); dialog.setTitle(R.string.phone_signup_verify_label); dialog.checkboxText = fullPhone
        // Confirming goes to LoginClickListener variant 0.
        dialog.buttonGravity = 0; dialog.setOkText(R.string.correct_and_continue); dialog.positiveListener = LoginClickListener(this, 0); dialog.cancelable = true; dialog.showCheckbox = false; dialog.dismissible = true; DialogHelper.show(dialog)
    }

    /**
     * Runs only when a country with a non-null id is selected; the response and agreementIndex are
     * handled by AgreementsCallback.
     */
    fun loadAgreements(agreementIndex: Int) { val country = selectedCountry; if (country != null) { val cId = country.countryId; if (cId != null) { showLoading()
                    val appRepository = getViewModel().appRepository
                    appRepository.retrofit.getApiV2().getAgreements(AppUtils.toMap(AgreementsRequest(cId))).enqueue(AgreementsCallback(agreementIndex, appRepository)) } } }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
    override fun onPrepareMenu(menu: Menu) {}
    override fun onMenuClosed(menu: Menu) {}

    /**
     * Returns true for every item, so every menu item counts as consumed even though only home is
     * acted on.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.getItemId() == android.R.id.home) {
            phoneNumber = "";
            // If nothing can be popped, this is the first destination, so the whole activity is
            // closed.
            if (!OrderViewUtils.findNavController(this).popBackStack()) {
                requireActivity().finish()
            }
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_user_login, container, false) as ContactInfoBinding
        // 4 is View.INVISIBLE; the contact area stays hidden until updateCountryUi has a country.
        binding.contactLayout.visibility = 4
        return binding.root
    }

    /**
     * Chooses the country source in order: intent extras, existing selectedCountry, BaseActivity's
     * current country, then network detection.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showLoading()
        val intent = activity?.intent
        if (intent != null && intent.hasExtra("order_country_id")) {
            countryId = intent.getStringExtra("order_country_id") ?: ""; orderCountryId = countryId
            // Extras are removed after reading, so the same intent does not apply them again.
            intent.removeExtra("order_country_id")
            if (intent.hasExtra("order_area_id")) { orderAreaId = intent.getIntExtra("order_area_id", -1); intent.removeExtra("order_area_id") }
            val countries = PlaceCache.placeCache
            // A cached extra id such as "12" wins; otherwise "4" is used if cached, else null, and
            // resolveCountry then launches the coroutine.
            selectedCountry = if (countryId.isNotEmpty() && countries.containsKey(countryId)) countries[countryId] as Country?
            else if (countries.containsKey("4")) countries["4"] as Country? else null
            resolveCountry()
        } else if (selectedCountry != null) { updateCountryUi(); if (phoneNumber.isEmpty()) requestPhoneHint() }
        else if ((if (getCompatActivity() != null) BaseActivity.getCurrentCountry() else null) != null) {
            // Reads getCurrentCountry again instead of reusing the value tested in the condition
            // above.
            selectedCountry = if (getCompatActivity() != null) BaseActivity.getCurrentCountry() else null
            resolveCountry()
        } else {
            val compatActivity = requireActivity() as AppCompatActivity
            val onResult = LoginFragmentCallback(this, 1)
            // Picks the country matching the mobile network's ISO code, else the default country "4"
            var detectedCountry: Country? = null
            try {
                // "phone" is Context.TELEPHONY_SERVICE; any failure here leaves detectedCountry
                // null.
                val telephonyManager = compatActivity.getSystemService("phone") as TelephonyManager
                val networkCountryIso = telephonyManager.networkCountryIso
                for (value in PlaceCache.placeCache.values) {
                    val candidate = value as Country
                    // The ISO match ignores case, so "JO" matches "jo".
                    if (candidate.iso.equals(networkCountryIso, ignoreCase = true)) {
                        detectedCountry = candidate
                        break
                    }
                }
            } catch (e: Exception) { e.printStackTrace() }
            // Passes the default country "4", which may itself be null, when no network match is
            // found.
            if (detectedCountry != null) onResult.invoke(detectedCountry)
            else onResult.invoke(PlaceCache.placeCache["4"] as Country?)
        }
        // Tied to the view lifecycle and active only while RESUMED.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        (binding.toolbarHeader.toolbar as MaterialToolbar).setTitle(getString(R.string.phone_signup_welcome))
        getCompatActivity()?.setSupportActionBar(binding.toolbarHeader.toolbar as MaterialToolbar)
        getCompatActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Back presses are handled by LoginFragmentCallback2 variant 2 while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(LoginFragmentCallback2(this, 2), 3))

        binding.countrySelectLayout.setOnClickListener(LoginClickListener(this, 3))
        binding.standardText.setOnClickListener(LoginClickListener(this, 1))
        binding.privacyPolicyText.setOnClickListener(LoginClickListener(this, 2))
        binding.registerContinue.setOnClickListener(LoginClickListener(this, 4))
        // Restores a number kept in the companion from an earlier instance.
        if (phoneNumber.isNotEmpty()) binding.phoneInput.setText(phoneNumber)
        binding.phoneInput.setOnEditorActionListener(EditorActionListener(this, 0))
        binding.phoneInput.addTextChangedListener(FieldTextWatcher(this, 1))
        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // re-added on the next onViewCreated.
        getViewModel().message.observe(viewLifecycleOwner, ObserverAdapter(LoginFragmentCallback(this, 0)))
        getViewModel().loginState.observe(viewLifecycleOwner, loginObserver)
        getViewModel().loginResult.observe(viewLifecycleOwner, countryObserver)
        getViewModel().loginError.observe(viewLifecycleOwner, errorObserver)
        getViewModel().appState.observe(viewLifecycleOwner, loadingObserver)
    }
}
