// Stand-in for Google Pay's ButtonOptions (play-services-wallet, not served): how the pay button
// looks and which payment methods it offers.
package com.google.android.gms.wallet.button;

public final class ButtonOptions {
    public String allowedPaymentMethods;
    public int buttonTheme;

    private ButtonOptions() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ButtonOptions options = new ButtonOptions();

        public Builder setAllowedPaymentMethods(String allowedPaymentMethods) {
            options.allowedPaymentMethods = allowedPaymentMethods;
            return this;
        }

        public Builder setButtonTheme(int buttonTheme) {
            options.buttonTheme = buttonTheme;
            return this;
        }

        public ButtonOptions build() {
            return options;
        }
    }
}
