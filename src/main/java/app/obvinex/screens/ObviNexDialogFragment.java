/*
 * Drives the payment page. On creation it takes the shared view model, builds a Stripe client and
 * starts fetching a payment intent from the backend. Once the view exists, it wires the card
 * fields and buttons and fills a horizontal country-code list read from a bundled JSON asset.
 * Stripe's answer comes back through onActivityResult and is shown in a dialog on the UI thread.
 */
package app.obvinex.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.obvinex.ObviNexNavigator;
import base.BaseFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.StripeIntent;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.List;

import model.CountryCode;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import picker.CountryCodePicker;

/**
 * The payment page of the pager: the card form and the billing region, paid through Stripe with
 * the client secret the backend hands out when the page is created.
 */
public final class ObviNexDialogFragment extends BaseFragment {
    public ObviNexViewModel viewModel;
    public ObviNexNavigator navigator;
    public RecyclerView.Adapter adapter;
    public String clientSecret;
    public Stripe stripe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory from BaseFragment returns the activity's instance, so this page shares its
        // state with the other pages.
        this.viewModel = new ViewModelProvider(this, getViewModelFactory()).get(ObviNexViewModel.class);
        this.stripe = new Stripe(requireContext(), getString(R.string.stripe_publishable_key));
        // The path is appended directly, so backend_url must end with a separator. enqueue returns
        // at once and runs the call on OkHttp's threads. The callback gets only a weak reference
        // to the activity, so a finished activity can still be collected.
        Request request = new Request.Builder().url(getString(R.string.backend_url) + "payment-intent").build();
        new OkHttpClient().newCall(request).enqueue(new PageLoadCallback(this, new WeakReference(requireActivity())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViewCached finds nothing before onCreateView has returned, so all the wiring waits
        // until here.
        findViewCached(R.id.region_payment).setOnClickListener(new PaymentRevealListener(this));
        findViewCached(R.id.bk_point_payment_close).setOnClickListener(new PaymentHideClickListener(this));
        findViewCached(R.id.bk_point_close).setOnClickListener(new DismissClickListener(this));
        ((EditText) findViewCached(R.id.card_num)).addTextChangedListener(new CardDateTextWatcher(this));
        ((EditText) findViewCached(R.id.card_detail_date)).addTextChangedListener(new CardExpiryTextWatcher(this));
        RxTextView.textChanges((EditText) findViewCached(R.id.card_detail_cvc)).subscribe(new CardNumberLengthListener<>(this));
        findViewCached(R.id.payButton).setOnClickListener(new PaymentClickListener(this));

        List<CountryCode> codes;
        try (InputStreamReader reader = new InputStreamReader(requireContext().getAssets().open("country_codes.json"))) {
            // The TypeToken supplies the List<CountryCode> element type that a plain List.class
            // would lose to erasure; the try block closes the reader either way.
            codes = new Gson().fromJson(reader, TypeToken.getParameterized(List.class, CountryCode.class).getType());
        } catch (IOException e) {
            // A missing or unreadable asset aborts view creation with an unchecked exception
            // instead of showing an empty list.
            throw new IllegalStateException(e);
        }
        this.adapter = new CountryCodePicker(codes, new CountryCodeSelectListener(this, codes));
        RecyclerView countryCodes = (RecyclerView) findViewCached(R.id.country_code_list);
        countryCodes.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        countryCodes.setAdapter(this.adapter);
    }

    /**
     * Stripe answers here; the result is shown in a dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Stripe client built in onCreate decodes the returned intent, and every outcome ends
        // in showResult.
        this.stripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
            @Override
            public void onSuccess(PaymentIntentResult result) {
                if (result.getIntent().getStatus() == StripeIntent.Status.Succeeded) {
                    showResult("Payment succeeded", "Thank you. The questionnaire comes next.");
                } else {
                    // Any status other than Succeeded lands here, with the status appended in
                    // parentheses.
                    showResult("Payment not completed", "The card was not charged (" + result.getIntent().getStatus() + ").");
                }
            }

            @Override
            public void onError(Exception e) {
                // String.valueOf turns a null message into the text null, so the dialog always has
                // a body.
                showResult("Payment failed", String.valueOf(e.getMessage()));
            }
        });
    }

    private void showResult(String title, String message) {
        // runOnUiThread runs the dialog at once on the main thread or posts it there, so the
        // callback's thread doesn't matter; requireActivity throws if the fragment is no longer
        // attached.
        requireActivity().runOnUiThread(new PaymentResultDialog(this, requireActivity(), title, message));
    }

    /**
     * Returns null while no view exists.
     */
    public View findViewCached(int id) {
        View rootView = this.getView();
        // Nothing is stored: each call searches the current view hierarchy again.
        return rootView == null ? null : rootView.findViewById(id);
    }

}
