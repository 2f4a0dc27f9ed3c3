// Stands for Stripe's Android SDK (billing): the card and billing details a payment is made with.
package com.stripe.android.model;

/**
 * Card and billing details are only stored, never read back or turned into request parameters,
 * unlike Stripe's class, which sends them through its parameter map.
 */
public final class PaymentMethodCreateParams {

    private final Card card;
    private final PaymentMethod.BillingDetails billingDetails;

    private PaymentMethodCreateParams(Card card, PaymentMethod.BillingDetails billingDetails) {
        this.card = card;
        this.billingDetails = billingDetails;
    }

    public static PaymentMethodCreateParams create(Card card, PaymentMethod.BillingDetails billingDetails) {
        return new PaymentMethodCreateParams(card, billingDetails);
    }

    public static final class Card {
        private final String number;
        private final String cvc;
        private final Integer expiryMonth;
        private final Integer expiryYear;

        private Card(String number, String cvc, Integer expiryMonth, Integer expiryYear) {
            this.number = number;
            this.cvc = cvc;
            this.expiryMonth = expiryMonth;
            this.expiryYear = expiryYear;
        }

        public static final class Builder {
            private String number;
            private String cvc;
            private Integer expiryMonth;
            private Integer expiryYear;

            public Builder setNumber(String number) {
                this.number = number;
                return this;
            }

            public Builder setCvc(String cvc) {
                this.cvc = cvc;
                return this;
            }

            public Builder setExpiryMonth(Integer expiryMonth) {
                this.expiryMonth = expiryMonth;
                return this;
            }

            public Builder setExpiryYear(Integer expiryYear) {
                this.expiryYear = expiryYear;
                return this;
            }

            public Card build() {
                return new Card(number, cvc, expiryMonth, expiryYear);
            }
        }
    }
}
