/*
 * Click handler for the payment dialog. It hides the close button, the region and zip code inputs
 * and the pay button, then passes the region_payment container to ViewExtensions.refresh. Each
 * view comes from the dialog's view cache and must exist. Otherwise the not-null check throws, and
 * the views after it stay visible.
 */
package app.obvinex.screens;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;
import util.ViewExtensions;

public final class PaymentHideClickListener implements View.OnClickListener {
    public final ObviNexDialogFragment paymentFragment;

    @Override
    public final void onClick(View it) {
        ImageView closeButton = (ImageView) this.paymentFragment.findViewCached(R.id.bk_point_payment_close);
        Intrinsics.checkNotNullExpressionValue(closeButton, "bk_point_payment_close");
        closeButton.setVisibility(View.GONE);
        EditText regionNumber = (carbon.widget.EditText) this.paymentFragment.findViewCached(R.id.country_region_num);
        Intrinsics.checkNotNullExpressionValue(regionNumber, "country_region_num");
        regionNumber.setVisibility(View.GONE);
        EditText zipCode = (carbon.widget.EditText) this.paymentFragment.findViewCached(R.id.zip_code_detail_date);
        Intrinsics.checkNotNullExpressionValue(zipCode, "zip_code_detail_date");
        zipCode.setVisibility(View.GONE);
        TextView payButton = (carbon.widget.TextView) this.paymentFragment.findViewCached(R.id.payButton);
        Intrinsics.checkNotNullExpressionValue(payButton, "payButton");
        payButton.setVisibility(View.GONE);
        // Refresh runs only after all four views are GONE; a throw on any earlier lookup skips it.
        View region = this.paymentFragment.findViewCached(R.id.region_payment);
        Intrinsics.checkNotNullExpressionValue(region, "region_payment");
        ViewExtensions.refresh(region);
    }

    public PaymentHideClickListener(ObviNexDialogFragment paymentFragment) {
        this.paymentFragment = paymentFragment;
    }
}
