/*
 * Menu screen whose binding provides one button per destination. onCreate wires each button
 * through open, which starts the matching activity on click. The menu itself stays in the back
 * stack under the opened screen.
 */
package com.gallavik.osm.burgerMenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.BurgerMenuBinding;

import com.gallavik.osm.base.BaseOSMActivity;
import com.gallavik.osm.burgerMenu.about.AboutActivity;
import com.gallavik.osm.burgerMenu.contact.ContactActivity;
import com.gallavik.osm.burgerMenu.parameters.ParametersActivity;
import com.gallavik.osm.burgerMenu.paymentCard.PaymentCardActivity;
import com.gallavik.osm.burgerMenu.purchaseHistory.PurchaseHistoryActivity;

/** The menu of the read-card screen: one button per menu screen, each opening it. */
public final class BurgerMenuStep1Activity extends BaseOSMActivity<BurgerMenuBinding> {

    public BurgerMenuStep1Activity() {
        // Mask 3 gives the defaults for both base parameters: a maxFontScale of 0.0f and a
        // fullScreen of false.
        super(0.0f, false, 3, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BurgerMenuBinding binding = getMBinding();
        // Runs after super.onCreate has inflated the binding. Each button is wired independently,
        // so their order here does not matter.
        open(binding.paymentCardsButton, PaymentCardActivity.class);
        open(binding.purchaseHistoryButton, PurchaseHistoryActivity.class);
        open(binding.parametersButton, ParametersActivity.class);
        open(binding.contactButton, ContactActivity.class);
        open(binding.aboutButton, AboutActivity.class);
    }

    /**
     * The screen class is captured by the listener, so each button always opens the class it was
     * wired with.
     */
    private void open(View button, final Class<?> screen) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explicit Intent uses this activity as the Context, so each screen is started
                // as a new activity above the menu.
                startActivity(new Intent(BurgerMenuStep1Activity.this, screen));
            }
        });
    }
}
