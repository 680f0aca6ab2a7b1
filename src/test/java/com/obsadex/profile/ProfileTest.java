/*
 * Tests the profile screen reached from the dashboard's profile button: editing name and country,
 * choosing an avatar, the outside links, and the result sent back. openProfile keeps the dashboard
 * and the intent it fired. backToDashboard can then press back, deliver the profile's result to
 * the dashboard by hand, and reopen the profile. The reopened intent's extras show what the
 * dashboard now holds. Saves reach the server asynchronously, so tests wait on the account's
 * fields with runUntil before asserting them.
 */
package com.obsadex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.obsadex.AppHost;
import com.obsadex.ServerTest;
import com.obsadex.presentation.features.avatar.AvatarActivity;
import com.obsadex.presentation.features.dashboard.DashboardActivity;
import com.obsadex.presentation.features.profile.ProfileActivity;
import com.weedfarmtycoon.R;
import gameserver.GameServer;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J15 profile edit, J16 avatar, J20-J22 links, from the dashboard's profile button. */
public class ProfileTest extends ServerTest {
    /**
     * Kept from openProfile so backToDashboard can deliver the profile's result to the same
     * dashboard.
     */
    DashboardActivity dash;
    /**
     * The request intent; receiveResult needs it to match the result to the started activity.
     */
    Intent toProfile;

    ProfileActivity openProfile() {
        dash = open(DashboardActivity.class, DashboardActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        dash.findViewById(R.id.btn_profile).performClick();
        toProfile = shadowOf(dash).getNextStartedActivityForResult().intent;
        return open(ProfileActivity.class, toProfile);
    }

    /** Hands the profile's result to the dashboard and opens the profile again: what the dashboard now holds. */
    Intent backToDashboard(ProfileActivity profile) {
        profile.onBackPressed();
        shadowOf(dash).receiveResult(toProfile, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        dash.findViewById(R.id.btn_profile).performClick();
        // The profile's new starting intent carries the dashboard's current name, country and
        // avatar as extras.
        return shadowOf(dash).getNextStartedActivityForResult().intent;
    }

    @Test
    public void editedNameAndCountryAreSavedAndComeBackToTheDashboard() throws Exception {
        GameServer.Account me = signIn("US");
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.btn_edit).performClick();
        ((EditText) profile.findViewById(R.id.et_name)).setText("Grower");
        profile.findViewById(R.id.btn_edit).performClick();
        profile.findViewById(R.id.btn_edit_country).performClick();
        SearchView search = profile.findViewById(R.id.search_view);
        search.setQuery("Germ", false);
        AutoCompleteTextView field = search.findViewById(R.id.search_src_text);
        // Calls the suggestion listener directly with null views; only the position, 0, selects
        // the first match for "Germ".
        field.getOnItemClickListener().onItemClick(null, null, 0, 0); // taps the first suggestion
        assertEquals("Germany", ((TextView) profile.findViewById(R.id.tv_country)).getText().toString());

        Intent reopened = backToDashboard(profile);
        // The save runs after the result is handed back and does not finish at once, so the test
        // waits for the country before checking the name too.
        AppHost.runUntil(() -> "DE".equals(me.country));
        assertEquals("Grower", me.username);
        assertEquals("DE", me.country);
        assertEquals("Grower", reopened.getStringExtra("user_name"));
        assertEquals("DE", reopened.getStringExtra("user_country"));
    }

    @Test
    public void chosenAvatarIsSavedAndComesBackToTheDashboard() throws Exception {
        GameServer.Account me = signIn("US");
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.btn_edit_profile).performClick();
        Intent toAvatar = shadowOf(profile).getNextStartedActivityForResult().intent;
        AvatarActivity avatars = open(AvatarActivity.class, toAvatar);
        // Advancing one second lets the list's scroll to the current avatar finish before the test
        // measures it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list scrolls to the current avatar
        RecyclerView list = avatars.findViewById(R.id.rv_avatars);
        // A negative x offset scrolls back toward earlier items; two thirds of the list's width
        // moves two avatars.
        list.scrollBy(-2 * list.getWidth() / 3, 0); // swipes two avatars back
        // Finds the adapter position of the child under the list's centre; the + 1 reflects that
        // avatar ids here count from 1 while positions count from 0.
        int centred = list.getChildAdapterPosition(list.findChildViewUnder(list.getWidth() / 2f, list.getHeight() / 2f)) + 1;
        avatars.findViewById(R.id.btn_choose).performClick();
        avatars.onBackPressed();
        AppHost.runUntil(() -> me.avatarId == centred);
        assertEquals(centred, me.avatarId);

        // The avatar's result must reach the profile before going back, or the profile's own
        // result would not carry the new avatar.
        shadowOf(profile).receiveResult(toAvatar, shadowOf(avatars).getResultCode(), shadowOf(avatars).getResultIntent());
        assertEquals(centred, backToDashboard(profile).getIntExtra("user_avatar", 0));
    }

    @Test
    public void feedbackMailsTheStudio() throws Exception {
        signIn("US");
        openProfile().findViewById(R.id.btn_feedback).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The click starts a chooser, so the mail intent is read from its EXTRA_INTENT extra.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("info@plant-game.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Weed Tycoon - Free coins", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateOpensTheStorePage() throws Exception {
        signIn("US");
        openProfile().findViewById(R.id.btn_rate).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.weedfarmtycoon", store.getDataString());
        // assertEquals on the flags demands exactly these two flags, not merely that both are
        // present.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, store.getFlags());
    }

    @Test
    public void privacyPolicyOpensTheBrowser() throws Exception {
        signIn("US");
        openProfile().findViewById(R.id.btn_privacy_policy).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://grow-game.example/privacy.html", page.getDataString());
    }

    @Test
    public void nothingChangedSendsNothing() throws Exception {
        signIn("US");
        ProfileActivity profile = openProfile();
        profile.onBackPressed();
        // With nothing changed, the profile sends RESULT_CANCELED and no intent, so the dashboard
        // has nothing to apply.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(profile).getResultCode());
        assertNull(shadowOf(profile).getResultIntent());
    }

    @Test
    public void unknownCountryShowsAsRegionLookupSays() throws Exception {
        // A country code with no known region is shown as "Other".
        signIn("XX");
        assertEquals("Other", ((TextView) openProfile().findViewById(R.id.tv_country)).getText().toString());
    }

    @Test
    public void standardCodesShowTheirOwnCountryAndFlag() throws Exception {
        GameServer.Account me = signIn("KR");
        ProfileActivity profile = openProfile();
        assertEquals("South Korea", text(profile.getWindow().getDecorView(), R.id.tv_country));
        // The dashboard's local-ranking icon must be the South Korea flag drawable chosen from the
        // account's "KR".
        assertEquals(R.drawable.ic_region_south_korea, shadowOf(((ImageView) dash.findViewById(R.id.iv_local_ranking))
                .getDrawable()).getCreatedFromResId());

        profile.findViewById(R.id.btn_edit_country).performClick();
        SearchView search = profile.findViewById(R.id.search_view);
        search.setQuery("Puerto Rico", false);
        ((AutoCompleteTextView) search.findViewById(R.id.search_src_text)).getOnItemClickListener().onItemClick(null, null, 0, 0);
        backToDashboard(profile);
        AppHost.runUntil(() -> "PR".equals(me.country));
        assertEquals("PR", me.country);
    }

    @Test
    public void failedSaveStillReturnsTheChanges() throws Exception {
        GameServer.Account me = signIn("US");
        ProfileActivity profile = openProfile();
        synchronized (server) {
            // Changing the token on the server while the profile is open makes its later save be
            // refused.
            me.token = "revoked"; // the server now refuses the save
        }
        profile.findViewById(R.id.btn_edit).performClick();
        ((EditText) profile.findViewById(R.id.et_name)).setText("Grower");
        profile.findViewById(R.id.btn_edit).performClick();
        profile.onBackPressed();
        // The result still carries the edited name with RESULT_OK, while the server keeps the old
        // "player1".
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        assertEquals("Grower", shadowOf(profile).getResultIntent().getStringExtra("user_name"));
        assertEquals("player1", me.username);
    }
}
