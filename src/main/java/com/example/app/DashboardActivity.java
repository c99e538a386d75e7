/*
 * Builds a dashboard screen that shows six menu cards in a two-column grid, where each card
 * carries a Runnable that runs when the card is tapped. onCreate sets the layout first and then
 * fills the toolbar and grid, because both steps look up views that exist only after
 * setContentView. The Bell Schedule card starts BellScheduleManagerActivity, and the other cards
 * show a Toast message. Nested holder classes carry menu entries, bell times and classroom status
 * rows, and BaseAdapter subclasses bind the bell and status rows into list item layouts.
 */
package com.example.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app2.R;

import java.util.ArrayList;
import java.util.List;

public class DashboardActivity extends AppCompatActivity {
    
    /**
     * Assigned in setupGridMenu, so it is null until onCreate has run.
     */
    private RecyclerView recyclerView;
    private MenuAdapter menuAdapter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so that the window is set up to draw behind the system bars
        // before any layout is inflated.
        EdgeToEdge.enable(this);
        setContentView(R.layout.principal_dashboard);
        
        // Must follow setContentView: setupGridMenu calls findViewById(R.id.menuRecyclerView),
        // which would return null before the layout is set and fail on setLayoutManager.
        setupToolbar();
        setupGridMenu();
    }
    
    private void setupToolbar() {
        // getSupportActionBar returns null when the theme provides no action bar, so the title and
        // subtitle are set only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Principal Dashboard");
            getSupportActionBar().setSubtitle("Lakeview Academy");
        }
    }
    
    private void setupGridMenu() {
        recyclerView = findViewById(R.id.menuRecyclerView);
        // A span count of 2 lays the six entries out as three rows of two cards.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        
        // List order decides grid position: index 0 sits top-left, index 1 top-right, index 2
        // starts the second row, and so on.
        List<MenuItem> menuItems = new ArrayList<>();
        // Each method reference becomes the entry's Runnable, and the card's click listener calls
        // it on the UI thread.
        menuItems.add(new MenuItem("Bell Schedule", "\ud83d\udd14", "Configure bell timings", this::showBellScheduleDialog));
        menuItems.add(new MenuItem("Announcements", "\ud83d\udce2", "Broadcast to classrooms", this::showAnnouncementDialog));
        menuItems.add(new MenuItem("LED Messages", "\ud83d\udca1", "Set scrolling messages", this::showLEDMessageDialog));
        menuItems.add(new MenuItem("Class Status", "\ud83d\udcca", "View classroom status", this::showClassStatus));
        menuItems.add(new MenuItem("Volume Control", "\ud83d\udd0a", "Adjust speaker levels", this::showVolumeControl));
        menuItems.add(new MenuItem("Emergency Alert", "\ud83d\udea8", "Send urgent alerts", this::showEmergencyAlert));
        
        // The adapter keeps this same list object, so any later change to menuItems shows in the
        // grid only after the adapter is notified.
        menuAdapter = new MenuAdapter(menuItems);
        recyclerView.setAdapter(menuAdapter);
    }
    
    private void showBellScheduleDialog() {
        // An explicit Intent opens the bell schedule screen on top of this one, so Back returns to
        // the dashboard.
        startActivity(new Intent(this, BellScheduleManagerActivity.class));
    }
    
    private void showAnnouncementDialog() {
        Toast.makeText(this, "Feature unavailable. To Enable Contact +1-555-0100", Toast.LENGTH_LONG).show();
    }
    
    private void showAddBellDialog(List<BellSchedule> schedules, BellScheduleAdapter adapter) {
        Toast.makeText(this, "Feature unavailable. To Enable Contact +1-555-0100", Toast.LENGTH_LONG).show();
    }
    
    private void showLEDMessageDialog() {
        Toast.makeText(this, "Feature unavailable. To Enable Contact +1-555-0100", Toast.LENGTH_LONG).show();
    }
    
    private void showClassStatus() {
        Toast.makeText(this, "Feature unavailable. To Enable Contact +1-555-0100", Toast.LENGTH_LONG).show();
    }
    
    private void showVolumeControl() {
        Toast.makeText(this, "Feature unavailable. To Enable Contact +1-555-0100", Toast.LENGTH_LONG).show();
    }
    
    private void showEmergencyAlert() {
        Toast.makeText(this, "Feature unavailable. To Enable Contact +1-555-0100", Toast.LENGTH_LONG).show();
    }
    
    // Action methods
    private void broadcastAnnouncement(String classroom, String message, boolean repeat) {
        Toast.makeText(this, "Broadcasting to " + classroom + ": " + message,
            Toast.LENGTH_LONG).show();
    }
    
    private void saveBellSchedule(List<BellSchedule> schedules) {
        Toast.makeText(this, "Bell schedule saved (" + schedules.size() + " entries)",
            Toast.LENGTH_SHORT).show();
    }
    
    private void configureLEDMessage(String location, String message, int speed, String color) {
        Toast.makeText(this, "LED configured: " + location + " - " + message + " (" + color + ")",
            Toast.LENGTH_SHORT).show();
    }
    
    private void setVolume(String classroom, int volume) {
        Toast.makeText(this, "Volume set to " + volume + "% for " + classroom,
            Toast.LENGTH_SHORT).show();
    }
    
    private void sendEmergencyAlert(String alertType, String message) {
        Toast.makeText(this, "EMERGENCY ALERT SENT: " + alertType,
            Toast.LENGTH_LONG).show();
    }
    
    // Data classes
    static class MenuItem {
        String title;
        String icon;
        String description;
        /**
         * Invoked with run() from the card click listener, so a null action would throw when its
         * card is tapped.
         */
        Runnable action;
        
        MenuItem(String title, String icon, String description, Runnable action) {
            this.title = title;
            this.icon = icon;
            this.description = description;
            this.action = action;
        }
    }
    
    static class BellSchedule {
        /**
         * Kept as text and displayed unchanged, with no parsing or validation of the time format.
         */
        String time;
        String label;
        /**
         * Shown as the row's switch state, and overwritten in place when the user flips that
         * switch.
         */
        boolean enabled;
        
        BellSchedule(String time, String label, boolean enabled) {
            this.time = time;
            this.label = label;
            this.enabled = enabled;
        }
    }
    
    static class ClassStatus {
        String classroom;
        String status;
        /**
         * Displayed with an icon prefix added by ClassStatusAdapter; the other fields appear
         * verbatim.
         */
        String attendance;
        String connection;
        
        ClassStatus(String classroom, String status, String attendance, String connection) {
            this.classroom = classroom;
            this.status = status;
            this.attendance = attendance;
            this.connection = connection;
        }
    }
    
    // Adapters
    static class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
        private List<MenuItem> items;
        
        MenuAdapter(List<MenuItem> items) {
            this.items = items;
        }
        
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false applies the parent's layout params but leaves
            // adding the view to RecyclerView, which adds item views itself.
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_menu_grid, parent, false);
            return new ViewHolder(view);
        }
        
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Called again each time a holder is reused for another position, so every field and
            // the listener are reset here.
            MenuItem item = items.get(position);
            holder.icon.setText(item.icon);
            holder.title.setText(item.title);
            holder.description.setText(item.description);
            // The lambda captures the item bound at this moment, and rebinding replaces the
            // listener, so a recycled card never runs the previous entry's action.
            holder.card.setOnClickListener(v -> item.action.run());
        }
        
        @Override
        public int getItemCount() {
            return items.size();
        }
        
        /**
         * Looks up the four child views once per inflated card, so binding only sets text and the
         * listener.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            CardView card;
            TextView icon;
            TextView title;
            TextView description;
            
            ViewHolder(View itemView) {
                super(itemView);
                card = itemView.findViewById(R.id.menuCard);
                icon = itemView.findViewById(R.id.menuIcon);
                title = itemView.findViewById(R.id.menuTitle);
                description = itemView.findViewById(R.id.menuDescription);
            }
        }
    }
    
    static class BellScheduleAdapter extends BaseAdapter {
        /**
         * Used only to obtain a LayoutInflater in getView.
         */
        private AppCompatActivity context;
        private List<BellSchedule> schedules;
        
        BellScheduleAdapter(AppCompatActivity context, List<BellSchedule> schedules) {
            this.context = context;
            this.schedules = schedules;
        }
        
        @Override
        public int getCount() { return schedules.size(); }
        @Override
        public Object getItem(int position) { return schedules.get(position); }
        @Override
        public long getItemId(int position) { return position; }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is; a new one is inflated only when the list has none to
            // give.
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_bell_schedule, parent, false);
            }
            
            BellSchedule schedule = schedules.get(position);
            TextView bellTime = convertView.findViewById(R.id.bellTime);
            TextView bellLabel = convertView.findViewById(R.id.bellLabel);
            Switch bellToggle = convertView.findViewById(R.id.bellToggle);
            
            bellTime.setText(schedule.time);
            bellLabel.setText(schedule.label);
            // Detach the recycled view's old listener so it doesn't change the previous schedule
            bellToggle.setOnCheckedChangeListener(null);
            bellToggle.setChecked(schedule.enabled);
            
            // Attached after setChecked so that binding does not trigger it. It writes straight
            // into the shared BellSchedule: flipping the switch on row 2 sets
            // schedules.get(2).enabled to false in the list passed to the constructor, and nothing
            // else is saved.
            bellToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                schedule.enabled = isChecked;
            });
            
            return convertView;
        }
    }
    
    static class ClassStatusAdapter extends BaseAdapter {
        private AppCompatActivity context;
        private List<ClassStatus> statuses;
        
        /**
         * Keeps the caller's list, so count and rows reflect that list's current contents whenever
         * the ListView asks.
         */
        ClassStatusAdapter(AppCompatActivity context, List<ClassStatus> statuses) {
            this.context = context;
            this.statuses = statuses;
        }
        
        @Override
        public int getCount() { return statuses.size(); }
        @Override
        public Object getItem(int position) { return statuses.get(position); }
        @Override
        public long getItemId(int position) { return position; }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Same reuse rule as the bell adapter: inflate only when no recycled row is supplied.
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_class_status, parent, false);
            }
            
            ClassStatus status = statuses.get(position);
            TextView classroomName = convertView.findViewById(R.id.classroomName);
            TextView classStatus = convertView.findViewById(R.id.classStatus);
            TextView attendance = convertView.findViewById(R.id.attendance);
            TextView connection = convertView.findViewById(R.id.connection);
            
            classroomName.setText(status.classroom);
            classStatus.setText(status.status);
            // Attendance text is shown after an icon and a space, for example "24/30" becomes
            // icon, space, then 24/30.
            attendance.setText("\ud83d\udc65 " + status.attendance);
            connection.setText(status.connection);
            
            return convertView;
        }
    }
}
