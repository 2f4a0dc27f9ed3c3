/*
 * Reveals the payment form. It shows the payment region through ViewExtensions.show, then makes
 * the close button, the two extra fields and the pay button visible. Every view comes from the
 * fragment's findViewCached, and each lookup is followed by a not-null check that throws if the
 * view is missing.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;
import util.ViewExtensions;

public final class PaymentRevealListener implements View.OnClickListener {
    public final ObviNexDialogFragment fragment;

    public PaymentRevealListener(ObviNexDialogFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final void onClick(View view) {
        View region_payment = fragment.findViewCached(R.id.region_payment);
        Intrinsics.checkNotNullExpressionValue(region_payment, "region_payment");
        ViewExtensions.show(region_payment);
        ImageView bk_point_payment_close = (ImageView) fragment.findViewCached(R.id.bk_point_payment_close);
        Intrinsics.checkNotNullExpressionValue(bk_point_payment_close, "bk_point_payment_close");
        // 0 is View.VISIBLE, the value used for this view and the fields and button below.
        bk_point_payment_close.setVisibility(0);
        // Storing the cast in an android EditText variable only compiles because the carbon widget
        // is a subtype of it. The same holds for the TextView below.
        EditText country_region_num = (carbon.widget.EditText) fragment.findViewCached(R.id.country_region_num);
        Intrinsics.checkNotNullExpressionValue(country_region_num, "country_region_num");
        country_region_num.setVisibility(0);
        EditText zip_code_detail_date = (carbon.widget.EditText) fragment.findViewCached(R.id.zip_code_detail_date);
        Intrinsics.checkNotNullExpressionValue(zip_code_detail_date, "zip_code_detail_date");
        zip_code_detail_date.setVisibility(0);
        TextView payButton = (carbon.widget.TextView) fragment.findViewCached(R.id.payButton);
        Intrinsics.checkNotNullExpressionValue(payButton, "payButton");
        payButton.setVisibility(0);
    }
}
