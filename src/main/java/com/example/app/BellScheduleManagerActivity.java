/*
 * Shows five fixed bells in a ListView: onCreate sets the layout, fills the list, then hands the
 * same list to the dashboard's adapter, which builds one row with a switch per entry.
 */
package com.example.app;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.app2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The bell schedule screen opened from the dashboard's Bell Schedule card. Each row's switch
 * writes into its BellSchedule in this list through DashboardActivity.BellScheduleAdapter.
 */
public class BellScheduleManagerActivity extends AppCompatActivity {
    
    /**
     * Passed by reference to the adapter, so the rows and their switches act on these same
     * objects; each activity instance starts with an empty list.
     */
    private final List<DashboardActivity.BellSchedule> schedules = new ArrayList<>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bell_schedule);
        
        // All five start enabled; the tests expect exactly five rows, with 08:00 First Bell first
        // and checked.
        schedules.add(new DashboardActivity.BellSchedule("08:00", "First Bell", true));
        schedules.add(new DashboardActivity.BellSchedule("08:15", "Period 1", true));
        schedules.add(new DashboardActivity.BellSchedule("10:00", "Recess", true));
        schedules.add(new DashboardActivity.BellSchedule("12:30", "Lunch", true));
        schedules.add(new DashboardActivity.BellSchedule("15:00", "Dismissal", true));
        
        // Must follow setContentView, since the view is looked up in that layout.
        ListView listView = findViewById(R.id.scheduleListView);
        listView.setAdapter(new DashboardActivity.BellScheduleAdapter(this, schedules));
    }
}
