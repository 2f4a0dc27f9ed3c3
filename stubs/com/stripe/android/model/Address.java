// Stands for Stripe's Android SDK (billing): a billing address.
package com.stripe.android.model;

/**
 * Keeps only the postal code, unlike Stripe's Address, which also holds city, country, lines and
 * state.
 */
public final class Address {

    private final String postalCode;

    private Address(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public static final class Builder {
        private String postalCode;

        public Builder setPostalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public Address build() {
            return new Address(postalCode);
        }
    }
}
