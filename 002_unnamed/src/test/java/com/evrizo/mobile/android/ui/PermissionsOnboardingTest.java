/*
 * Drives the first start of the main screen under Robolectric and walks through the permissions
 * onboarding it opens. The setup installs a fresh MobileConfig and clears the onboarding's done
 * flag from the permissions handler's preferences. The test then starts the main activity, takes
 * the intent it started and builds the onboarding from it. It taps through every page by button
 * label and answers the permission request with denials. It then expects the onboarding to be
 * finishing and a second main activity to start nothing. The tap helper uses find to locate the
 * label, climbs to the node holding the click action, invokes it and advances the main looper.
 */
package com.evrizo.mobile.android.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.permissions.PermissionsHandler;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The main screen's first start opens the permissions onboarding, until it was gone through. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsOnboardingTest {
    @Before
    public void firstStart() {
        // Each test gets a fresh config, and the teardown sets it back to null so later tests do
        // not inherit this one.
        MobileConfig.instance = new MobileConfig();
        // Removing the done flag and committing synchronously makes every run a first start,
        // whatever an earlier test left in the shared preferences.
        PermissionsHandler.getInstance().getPrefs().edit().remove(PermissionsOnboardingActivity.DONE).commit();
    }

    @After
    public void reset() {
        // Cleared again so the flag this test causes to be stored does not make other tests skip
        // the onboarding.
        PermissionsHandler.getInstance().getPrefs().edit().remove(PermissionsOnboardingActivity.DONE).commit();
        MobileConfig.instance = null;
    }

    @Test
    public void firstStartShowsTheOnboardingWhoseLastPageAsksForThePermissions() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Starting the main activity is expected to launch the onboarding at once, and the shadow
        // records that intent instead of really starting it.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PermissionsOnboardingActivity.class.getName(), opened.getComponent().getClassName());

        // The onboarding is built from the very intent the main screen started, so whatever extras
        // it carries reach it.
        PermissionsOnboardingActivity onboarding = Robolectric.buildActivity(PermissionsOnboardingActivity.class, opened).setup().get();
        String next = onboarding.getString(R.string.onboarding_next);
        String start = onboarding.getString(R.string.onboarding_start);
        // The welcome page's button, then the next pages' until the last one.
        tap(onboarding, start);
        // The loop taps the next button once per page after the first, for example three times for
        // four pages. The test expects the last of these taps to request the permissions.
        for (int page = 1; page < com.evrizo.mobile.android.ui.fragments.compose.OnBoardingUIKt.getPages().size(); page++) {
            tap(onboarding, next);
        }
        // Under Robolectric a permission request shows up as a started activity with this action,
        // which is how the shadow exposes it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(onboarding).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(onboarding).getLastRequestedPermission();
        String[] audio = PermissionsHandler.getInstance().audioPermissions;
        // Only the first audio.length requested entries are compared, so the request may ask for
        // more permissions after the audio ones but must begin with them in that order.
        assertArrayEquals(audio, java.util.Arrays.copyOf(asked.requestedPermissions, audio.length));
        int[] results = new int[asked.requestedPermissions.length];
        // Every permission is denied, which shows the onboarding finishes and counts as done even
        // when the user grants nothing.
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        onboarding.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        assertTrue(onboarding.isFinishing());

        // Gone through: the next start goes straight to the main screen.
        MainFragmentActivity again = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Null means the second main activity started no onboarding, so the done flag stored by
        // the onboarding is honoured on the next start.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /**
     * Clicks the Compose node that shows exactly this label. It then runs the main looper for one
     * second of simulated time so that work the click schedules settles before the next tap.
     */
    private static void tap(PermissionsOnboardingActivity onboarding, String label) {
        ViewGroup content = onboarding.findViewById(android.R.id.content);
        // The Compose root is expected as the first child of the first child of the content frame,
        // and the casts fail if the layout nests it differently.
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // Measuring and laying out first makes the semantics tree match the current page before it
        // is searched.
        root.measureAndLayoutForTest();
        // The label must be on screen: find returns null otherwise, and the click lookup that
        // follows throws.
        SemanticsNode button = find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
        // The label's node lies in the button, which holds the click.
        while (!button.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) button = button.getParent();
        ((kotlin.jvm.functions.Function0<?>) ((AccessibilityAction<?>) button.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The first node under this one (itself included) that shows the text, or null. */
    public static SemanticsNode find(SemanticsNode node, String text) {
        // getOrElseNullable yields null for nodes without a text property, such as containers, so
        // only nodes that show text are compared.
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // The match is exact and checked per entry of the text list, so "Nex" or "next" would not
        // find a node showing "Next".
        if (texts != null && texts.stream().anyMatch(it -> it.getText().equals(text))) return node;
        // The search is depth first with children in their order, so when a label occurs twice the
        // first one in pre-order wins.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
