/*
 * Holds the card read and the fare offer the buying tests share, and checks the card contents
 * screen built from a read result. The tests cover the card code, contract names taken from the
 * stored configuration, the details sheet, the intent the buy button starts, the navigation shown
 * for an expired card, and how a fresh write or a purchase result affects the load reminder and
 * the detail banner. readResult builds the intent every test starts from, and single tests change
 * one extra on it.
 */
package com.gallavik.osm.cardcontent;

import static com.gallavik.osm.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gallavik.osm.Screens;
import com.gallavik.osm.buying.BuyingActivity;
import com.gallavik.osm.receiver.CardLoadAlarmReceiver;

import codec.hex.SettingsStore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CardContentActivityTest {

    /** A card read (973) as the card reader returns it: one monthly contract. */
    public static final String CARD =
            "{\"cardContents\":{\"Contracts\":[{\"ContractTariff\":101,\"ContractProvider\":2,"
            + "\"ContractValidityStartDate\":\"01/01/2026\",\"ContractValidityEndDate\":\"31/12/2027\",\"ADDED_pointer\":1}],"
            + "\"Environment\":{\"EnvApplicationValidityEndDate\":\"31/12/2030\"},\"Event\":{},"
            + "\"BestContractList\":{\"BestContractSize\":1,\"TariffPriority1\":1,\"ContractPointer1\":1}},"
            + "\"cardInfos\":{\"cardIsInvalidated\":false},"
            + "\"cardRecords\":{\"\":\"00BC614E\",\"startupInfo\":\"\",\"invalidated\":false},"
            + "\"isAuthenticated\":false,\"online\":false}";

    /** The offers for that card (990): two products under one filter, one option each. */
    public static final String OFFER =
            "{\"products\":[{\"productId\":7,\"code\":101,\"contractName\":{\"en\":\"Monthly pass\",\"fr\":\"Mensuel\"},"
            + "\"tariff\":{\"en\":\"Regular\",\"fr\":\"Ordinaire\"},\"priceList\":[9700,19400],\"information\":{},"
            + "\"filterOptionIds\":[1],\"network\":\"STM\"},"
            + "{\"productId\":8,\"code\":102,\"contractName\":{\"en\":\"Student monthly\",\"fr\":\"Mensuel etudiant\"},"
            + "\"tariff\":{\"en\":\"Reduced\",\"fr\":\"Reduit\"},\"priceList\":[5800],\"information\":{},"
            + "\"filterOptionIds\":[2],\"network\":\"STM\"}],"
            + "\"filters\":[{\"filterName\":{\"en\":\"Who travels?\",\"fr\":\"Qui voyage?\"},\"filterPicture\":\"\","
            + "\"options\":[{\"optionId\":1,\"optionName\":{\"en\":\"Adult\",\"fr\":\"Adulte\"}},"
            + "{\"optionId\":2,\"optionName\":{\"en\":\"Student\",\"fr\":\"Etudiant\"}}]}]}";

    /** The fare catalogue of the server configuration, as the app keeps it after fetching it. */
    public static void storeConfiguration() {
        // Maps tariff 101 to "Monthly STM", the name the screen shows for CARD's contract; kept in
        // SettingsStore, whose preferences other tests clear.
        SettingsStore.getInstance().put("serverConfiguration",
                "{\"products\":[{\"tariff\":101,\"name\":{\"en\":\"Monthly STM\",\"fr\":\"Mensuel STM\"}}]}");
    }

    /** The intent ReadInviteActivity starts this screen with (ResultHandler kind 0). */
    public static Intent readResult() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardContentActivity.class);
        // Parsed and serialised again so the extras match the JSONObject.toString() form the
        // assertions compare against.
        intent.putExtra("cardContent", new JSONObject(CARD).toString());
        intent.putExtra("fareOffer", String.valueOf(new JSONObject(OFFER)));
        // Both flags false: a plain read with no server error and no write pending.
        intent.putExtra("inErrorServer", false);
        intent.putExtra("farePendingWrote", false);
        return intent;
    }

    @Test
    public void showsTheCardsContractsAndOpensTheBuyingScreen() throws Exception {
        storeConfiguration();

        CardContentActivity activity =
                Robolectric.buildActivity(CardContentActivity.class, readResult()).setup().get();
        // Runs the work the activity posted while starting, so the screen is filled before it is
        // checked.
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        // Lays the screen out at 1080 by 2340 before the text checks.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2340);

        assertTrue(shows(screen, activity.getString(com.gallavik.osm.R.string.card_code, "12345678")));
        assertTrue(shows(screen, "Monthly STM"));
        // After a plain read the detail layout stays hidden; the last two tests show it.
        assertEquals(View.GONE, activity.mBinding.detailLayout.getVisibility());
        // The footer names the card's profile.
        assertTrue(shows(screen, activity.getString(com.gallavik.osm.R.string.card_profile_title, 0)));

        // A contract's Details opens its sheet, whose buttons say what they do.
        Screens.find(screen, activity.getString(com.gallavik.osm.R.string.contract_details)).performClick();
        ShadowLooper.idleMainLooper();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(sheet, activity.getString(com.gallavik.osm.R.string.general_ok)));
        assertTrue(shows(sheet, activity.getString(com.gallavik.osm.R.string.general_cancel)));

        // The action button starts BuyingActivity with the same contents and with OFFER as both
        // fareOffer and filters.
        activity.mBinding.actionButton.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(new JSONObject(CARD).toString(), started.getStringExtra("cardContent"));
        assertEquals(new JSONObject(OFFER).toString(), started.getStringExtra("fareOffer"));
        assertEquals(new JSONObject(OFFER).toString(), started.getStringExtra("filters"));
    }

    @Test
    public void anExpiredCardThatCannotBeRenewedShowsTheNavSectionsButton() throws Exception {
        storeConfiguration();
        // Only the environment's application validity end date is moved earlier; the rest of the
        // read is unchanged.
        Intent intent = readResult().putExtra("cardContent", CARD.replace("31/12/2030", "31/12/2020"));

        CardContentActivity activity = Robolectric.buildActivity(CardContentActivity.class, intent).setup().get();

        assertTrue(shows(activity.findViewById(com.gallavik.osm.R.id.navSection),
                activity.getString(com.gallavik.osm.R.string.next_trip)));
    }

    @Test
    public void aCardJustLoadedDropsTheLoadYourCardReminder() throws Exception {
        storeConfiguration();
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A reminder with the fixed request code and CardLoadAlarmReceiver is set first, so its
        // removal can be seen.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60_000,
                PendingIntent.getBroadcast(context, 1015186724, new Intent(context, CardLoadAlarmReceiver.class),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // farePendingWrote true marks contents read right after a write to the card.
        Intent intent = readResult().putExtra("farePendingWrote", true);

        CardContentActivity activity = Robolectric.buildActivity(CardContentActivity.class, intent).setup().get();

        // No alarm remains: starting with a fresh write removed the reminder, and the detail
        // layout shows.
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
        assertEquals(View.VISIBLE, activity.mBinding.detailLayout.getVisibility());
    }

    @Test
    public void theContentsTheBuyingScreenSendsBackShowWithTheLoadedBanner() throws Exception {
        storeConfiguration();
        CardContentActivity activity =
                Robolectric.buildActivity(CardContentActivity.class, readResult()).setup().get();
        activity.mBinding.actionButton.performClick();
        // The started-for-result intent is kept so the result can be delivered to that same
        // request.
        Intent buying = shadowOf(activity).getNextStartedActivityForResult().intent;

        // RESULT_OK with new contents, as BuyingActivity returns after reloading the card.
        shadowOf(activity).receiveResult(buying, Activity.RESULT_OK, new Intent()
                .putExtra("cardContent", CARD).putExtra("fareOffer", OFFER));

        assertEquals(View.VISIBLE, activity.mBinding.detailLayout.getVisibility());
    }
}
