/*
 * Robolectric tests that start the app from its launcher entry and check the dashboard's toolbar
 * and its six-card, two-column grid. They also follow the Bell Schedule card into its screen,
 * check that a reused bell row binds its switch to the right bell, and check that the other five
 * cards only show a toast. The card helpers look up views by adapter position, so they need the
 * RecyclerView to have laid out those holders during setup().
 */
package com.example.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /** Starts the activity that the launcher's MAIN / LAUNCHER entry names. */
    private AppCompatActivity launch() throws Exception {
        // setPackage limits the lookup to this app, so expecting exactly one match checks that the
        // app declares a single launcher activity.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
            .queryIntentActivities(intent, 0);
        assertEquals(1, found.size());
        // The class comes from the resolved entry, not a hard-coded name; asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> launcher =
            Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume; the cast fails if the
        // launcher is not an AppCompatActivity.
        return (AppCompatActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static RecyclerView cards(Activity activity) {
        return activity.findViewById(R.id.menuRecyclerView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String text(RecyclerView cards, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would end this with a NullPointerException.
        return text(cards.findViewHolderForAdapterPosition(position).itemView, id);
    }

    private static void click(RecyclerView cards, int position) {
        cards.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void launcherOpensDashboardWithSixCardsInTwoColumns() throws Exception {
        AppCompatActivity dashboard = launch();

        assertEquals(DashboardActivity.class, dashboard.getClass());
        assertEquals("Principal Dashboard", dashboard.getSupportActionBar().getTitle());
        assertEquals("Lakeview Academy", dashboard.getSupportActionBar().getSubtitle());
        RecyclerView cards = cards(dashboard);
        assertEquals(2, ((GridLayoutManager) cards.getLayoutManager()).getSpanCount());
        assertEquals(6, cards.getAdapter().getItemCount());
        // Each row holds icon, title and description, in card order.
        String[][] expected = {
            {"\ud83d\udd14", "Bell Schedule", "Configure bell timings"},
            {"\ud83d\udce2", "Announcements", "Broadcast to classrooms"},
            {"\ud83d\udca1", "LED Messages", "Set scrolling messages"},
            {"\ud83d\udcca", "Class Status", "View classroom status"},
            {"\ud83d\udd0a", "Volume Control", "Adjust speaker levels"},
            {"\ud83d\udea8", "Emergency Alert", "Send urgent alerts"},
        };
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], text(cards, i, R.id.menuIcon));
            assertEquals(expected[i][1], text(cards, i, R.id.menuTitle));
            assertEquals(expected[i][2], text(cards, i, R.id.menuDescription));
        }
    }

    @Test
    public void bellScheduleCardOpensBellScheduleScreen() throws Exception {
        AppCompatActivity dashboard = launch();

        click(cards(dashboard), 0);

        // The shadow only records the intent and does not open the screen, so the test builds the
        // screen itself from that intent.
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BellScheduleManagerActivity.class.getName(),
            started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(BellScheduleManagerActivity.class, started)
            .setup().get();
        ListView bells = screen.findViewById(R.id.scheduleListView);
        // getChildCount counts only the rows laid out, so this relies on all five fitting on
        // screen.
        assertEquals(5, bells.getChildCount());
        View first = bells.getChildAt(0);
        assertEquals("08:00", text(first, R.id.bellTime));
        assertEquals("First Bell", text(first, R.id.bellLabel));
        assertTrue(((Switch) first.findViewById(R.id.bellToggle)).isChecked());
    }

    @Test
    public void bellSwitchChangesOnlyItsOwnBellWhenTheRowIsReused() {
        BellScheduleManagerActivity screen =
            Robolectric.buildActivity(BellScheduleManagerActivity.class).setup().get();
        ListView parent = screen.findViewById(R.id.scheduleListView);
        DashboardActivity.BellSchedule first = new DashboardActivity.BellSchedule("08:00", "First Bell", true);
        DashboardActivity.BellSchedule recess = new DashboardActivity.BellSchedule("10:00", "Recess", true);
        DashboardActivity.BellScheduleAdapter adapter = new DashboardActivity.BellScheduleAdapter(
            screen, Arrays.asList(first, recess));

        // A null convertView makes the adapter inflate a new row.
        View row = adapter.getView(0, null, parent);
        Switch toggle = row.findViewById(R.id.bellToggle);
        // The switch starts checked, so one click turns it off, and that must reach the first
        // bell.
        toggle.performClick();
        assertFalse(first.enabled);

        // Passing the row back as convertView must reuse it; binding it to Recess sets the switch
        // to checked without writing that change into the first bell.
        assertSame(row, adapter.getView(1, row, parent));
        assertTrue(toggle.isChecked());
        assertFalse(first.enabled);
        // After rebinding, the same switch must now write to Recess.
        toggle.performClick();
        assertFalse(recess.enabled);

        // Binding back to position 0 must show the first bell's off state and its own time.
        adapter.getView(0, row, parent);
        assertFalse(toggle.isChecked());
        assertEquals("08:00", text(row, R.id.bellTime));
    }

    @Test
    public void lockedCardsShowFeatureUnavailableAndStay() throws Exception {
        AppCompatActivity dashboard = launch();
        RecyclerView cards = cards(dashboard);

        // Positions 1 to 5 are the five locked cards; position 0 is the only one that opens a
        // screen.
        for (int position = 1; position < 6; position++) {
            // Reset so the latest toast is the one from this click.
            ShadowToast.reset();
            click(cards, position);

            // The card's title is the failure message, so a failure names the card.
            assertEquals(text(cards, position, R.id.menuTitle),
                "Feature unavailable. To Enable Contact +1-555-0100",
                ShadowToast.getTextOfLatestToast());
            // Null means this click started no activity, and the dashboard must not be finishing.
            assertNull(shadowOf(dashboard).getNextStartedActivity());
            assertFalse(dashboard.isFinishing());
        }
    }
}
