/*
 * Builds a contact form of first name, last name, e-mail and phone fields, and keeps its send
 * button enabled only while four validation flags hold. Each field's text-change stream is
 * subscribed with an observer built around this fragment, and those observers can reach
 * validateList, validateFields, validationResult and the skip and phone flags because the fields
 * are public. The send button's enabled state is set once from the flags when the view is created,
 * then again on every validationResult emission. Views found through getCachedView are cached by
 * id until onDestroyView clears the cache.
 */
package app.obvinex.screens

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.obvinex.ObviNexNavigator
import base.BaseFragment
import carbon.widget.TextView
import com.solnorex.breastapp.R
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel
import com.solnorex.breastapp.feature.obvinex.menu.utils.TopMenuContainer
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.widget.textChanges
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import util.ViewUtils

class InformationFragment : BaseFragment() {
    @JvmField val validateList = arrayListOf(false, false, false, false)
    /**
     * Starts true, true, false, false; only slots 2 and 3 are read, together with the first two
     * entries of validateList or of an emitted list.
     */
    @JvmField val validateFields = arrayListOf(true, true, false, false)
    /**
     * Observed with viewLifecycleOwner, so emissions stop reaching the button once the view is
     * destroyed.
     */
    @JvmField val validationResult = MutableLiveData<ArrayList<Boolean>>()
    lateinit var viewModel: ObviNexViewModel
    @JvmField var navigator: ObviNexNavigator? = null
    @JvmField var skipFirstNameCheck = true
    @JvmField var skipLastNameCheck = true
    @JvmField var phoneNumberValid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is scoped to this fragment and uses the factory from BaseFragment, so the
        // same view model survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[ObviNexViewModel::class.java]

        viewModel.messageState.observe(this) {
            val messages = it.data
        }

    }

    /**
     * Creation is deferred until the first .value read, so a context is only required then;
     * reading it while detached throws IllegalArgumentException.
     */
    @JvmField val phoneNumberUtil = lazy {
            context?.let { PhoneNumberUtil.createInstance(it) }
                ?: throw IllegalArgumentException("context could not be null.")
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache keeps a recreated view from being served views from the destroyed
        // hierarchy.
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The send button follows the validators' four checks (slot 2 of the posted list is never
        // set: the e-mail check is kept in validateFields).
        validationResult.observe(viewLifecycleOwner) {
            // The button is looked up again on each emission instead of being captured.
            val sendButton: View = requireView().findViewById(com.solnorex.breastapp.R.id.validate_information_information)

            sendButton.isEnabled = it[0] && it[1] && validateFields[2] && validateFields[3]
        }

        val sendButton: View = requireView().findViewById(com.solnorex.breastapp.R.id.validate_information_information)
        // The send button starts enabled only when these four checks already pass
        val allValid = validateList[0] && validateList[1] && validateFields[2] && validateFields[3]


        // After this initial state, only the validationResult observer changes the button.
        ViewUtils.setEnabled(sendButton, allValid)


        // textChanges emits the current text right away on subscribe, so each observer runs once
        // here before any typing.
        requireView().findViewById<TextInputEditText>(com.solnorex.breastapp.R.id.client_info_first_name).textChanges()
            .subscribe(ClientFirstNameObserver(this))
        requireView().findViewById<TextInputEditText>(com.solnorex.breastapp.R.id.client_info_last_name).textChanges()
            .subscribe(LastNameValidator(this))
        requireView().findViewById<TextInputEditText>(com.solnorex.breastapp.R.id.client_info_email).textChanges()
            .subscribe(EmailValidator(this))
        requireView().findViewById<TextInputEditText>(com.solnorex.breastapp.R.id.client_info_number).textChanges()
            .subscribe(PhoneNumberValidator(this))


        // Same id as the send button, found here as a carbon TextView to attach the send click
        // listener.
        requireView().findViewById<TextView>(com.solnorex.breastapp.R.id.validate_information_information)
            .setOnClickListener(SendWhatsAppClickListener(this))
    }

    private var viewCache: HashMap<Int, View>? = null

    /**
     * The view of this id in the current hierarchy, looked up once and kept until the view is
     * destroyed.
     */
    fun getCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        // Nothing is stored when the view is null or the id is missing, so a later call tries the
        // lookup again.
        return cache[id] ?: view?.findViewById<View>(id)?.also { cache[id] = it }
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_information, container, false)
    }


    override fun onResume() {
        super.onResume()


        // Runs on every resume, so the title and back handler are set again each time the screen
        // returns.
        val topMenu = requireView().findViewById<TopMenuContainer>(com.solnorex.breastapp.R.id.bk_point_top_container)
        topMenu.setTitle(resources.getString(com.solnorex.breastapp.R.string.feedback))

        val backButton = requireView().findViewById<ImageView>(com.solnorex.breastapp.R.id.bk_point_back)
        backButton.setOnClickListener {

            // Navigates back first, then resets the view model's loading flag, then hides the
            // keyboard of whatever view currently has focus.
            navigator?.showPreviousPage()
            viewModel.loading = false

            val inputManager: InputMethodManager = activity?.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            val windowToken = activity?.currentFocus?.windowToken
            inputManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}
