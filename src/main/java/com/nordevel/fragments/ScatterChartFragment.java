/*
 * Builds a fixed-axis scatter chart of one reading type's blood-pressure readings, with each point
 * coloured by its stage. onCreate copies and narrows the argument readings, and onCreateView
 * inflates the layout, wires the day and time spinners and fixes the axes. Each spinner selection
 * stores a date range or time slot in fields that both listeners share and calls calculation,
 * which rebuilds scatterEntries and a parallel colorList. displayReadingsInChart sorts the points
 * by x, reorders the colours to match and passes both to MyScatterDataSet, whose getColor returns
 * each point's own colour instead of cycling through the list.
 */
package com.nordevel.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.nordevel.R;
import com.nordevel.databinding.FragmentMPScatterChartBinding;
import com.nordevel.kotlin.model.Readings;
import com.nordevel.utility.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Plots each reading's diastolic value on x against its systolic value on y, colored by stage and
 * filtered by the day and time spinners.
 */
public class ScatterChartFragment extends Fragment {
    public FragmentMPScatterChartBinding scatterChartBinding;
    public ArrayList<Readings> readings = new ArrayList<>();
    public String startDate = "All", endDate = "All";
    /**
     * "All Time" disables the time filter; "AM" or "PM" is matched as a substring of each
     * reading's time.
     */
    public String timingis = "All Time";
    /**
     * Null until the first calculation; displayReadingsInChart reads it, so calculation must run
     * first.
     */
    public ArrayList<Entry> scatterEntries;
    /**
     * Final and cleared in place; index i holds the colour of scatterEntries index i, before and
     * after sorting.
     */
    public final ArrayList<Integer> colorList = new ArrayList<>();
    /**
     * Shared by the date-range formatting and the parsing in calculation, so comparisons happen at
     * whole-day precision.
     */
    public SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    public String readingType = "";
    
    public ScatterChartFragment() {
        // Required empty public constructor
    }
    
    /**
     * Arguments let the fragment be re-created by the framework with the same readings and type.
     */
    public static ScatterChartFragment newInstance(ArrayList<Readings> readings, String readingType) {
        ScatterChartFragment scatterChartFragment = new ScatterChartFragment();
        Bundle args = new Bundle();
        args.putString("readingType", readingType);
        args.putParcelableArrayList("readings",readings);
        scatterChartFragment.setArguments(args);
        return scatterChartFragment;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            readings = new ArrayList<>(bundle.<Readings>getParcelableArrayList("readings"));
            readingType = bundle.getString("readingType");
            // The activity hands every reading of the profile; only the chosen type is charted. The
            // copy leaves the activity's list, which the bundle may hold itself, whole.
            readings.removeIf(reading -> !reading.getReadingType().equalsIgnoreCase(readingType));
        }
    }
    
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        scatterChartBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_m_p_scatter_chart, container,
                        false);
        // Wired before the axes are set; a Spinner reports its initial selection once laid out,
        // and that callback draws the first data.
        setSpinnerListener();
        setScatteredChartAxisForDefault();
        return scatterChartBinding.getRoot();
    }
    
    /**
     * Fixes x to 40..130 and both y axes to 70..190 and turns every zoom gesture off, so the
     * visible window never moves.
     */
    public final void setScatteredChartAxisForDefault() {
        Description description = new Description();
        description.setText("Distribution II");
        scatterChartBinding.scatterChart.setDescription(description);
        scatterChartBinding.scatterChart.getDescription().setEnabled(false);
        scatterChartBinding.scatterChart.getLegend().setEnabled(false);
        scatterChartBinding.scatterChart.setScaleEnabled(false);
        scatterChartBinding.scatterChart.setScaleYEnabled(false);
        scatterChartBinding.scatterChart.setScaleXEnabled(false);
        
        scatterChartBinding.scatterChart.setPinchZoom(false);
    
        XAxis xAxis = scatterChartBinding.scatterChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.BLACK); // Customize the X-axis line color
        
        // Set the label count on the X-axis
        String[] xLabels = Utils.getBpRangeDataToArray(40,130,10);
        // Only the array's length is used; forcing the count spreads exactly that many labels
        // evenly from the minimum to the maximum.
        xAxis.setLabelCount(xLabels.length, true);

        xAxis.setAxisMaximum(130f);
        xAxis.setAxisMinimum(40f);
        
        // Left and right axes get the same range and label count so both sides show matching
        // scales.
        AxisBase leftAxis = scatterChartBinding.scatterChart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.BLACK);
        AxisBase rightAxis = scatterChartBinding.scatterChart.getAxisRight();
        rightAxis.setAxisLineColor(Color.BLACK);
    
        String[] yLabels = Utils.getBpRangeDataToArray(70,190,10);
        leftAxis.setLabelCount(yLabels.length, true);
        leftAxis.setAxisMaximum(190f);
        leftAxis.setAxisMinimum(70f);
    
        rightAxis.setLabelCount(yLabels.length, true);
        rightAxis.setAxisMaximum(190f);
        rightAxis.setAxisMinimum(70f);
        
        // Extra padding of 16 on every side keeps edge labels and points from being clipped.
        scatterChartBinding.scatterChart.setExtraLeftOffset(16);
        scatterChartBinding.scatterChart.setExtraRightOffset(16);
        scatterChartBinding.scatterChart.setExtraTopOffset(16);
        scatterChartBinding.scatterChart.setExtraBottomOffset(16);
          
    }
    public final void setSpinnerListener() {
        
        scatterChartBinding.spinnerDay.setAdapter(Utils.getSpinnerDayAdapter(getActivity()));
        scatterChartBinding.spinnerTime.setAdapter(Utils.getSpinnerTimeAdapter(getActivity()));
        
        //Day Spinner
        scatterChartBinding.spinnerDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View container, int pos, long id) {
                String selectedItem = spinner.getItemAtPosition(pos).toString();
                
                ((TextView) container).setTextColor(Color.WHITE);
                // "All Days" resets both ends to the "All" sentinel; the day choices end the range
                // today and start it at the date Utils returns for 30 or 90.
                switch (selectedItem) {
                    case "All Days":
                        startDate = "All";
                        endDate = "All";
                        calculation("All", "All");
                        break;
                    case "30 Days":
                        Date lastDate30 = new Date();
                        // Formatting to dd/MM/yyyy and parsing back in calculation drops the time
                        // of day.
                        endDate = formatter.format(lastDate30);
                        Date firstDate30 = Utils.getFilterStartDate("30");
                        startDate = formatter.format(firstDate30);
                        calculation(startDate, endDate);
                        break;
                    case "90 Days":
                        Date lastDate90 = new Date();
                        endDate = formatter.format(lastDate90);
                        Date firstDate90 = Utils.getFilterStartDate("90");
                        startDate = formatter.format(firstDate90);
                        calculation(startDate, endDate);
                        break;
                }
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            
            }
        });
        
        //Time slot spinner
        scatterChartBinding.spinnerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View container, int pos, long id) {
                String selectedItem = spinner.getItemAtPosition(pos).toString();
                
                ((TextView) container).setTextColor(Color.WHITE);
                // Labels other than these three leave the chart unchanged.
                switch (selectedItem) {
                    case "All Time":
                    case "AM":
                    case "PM":
                        // Recomputes only on a real change, so the initial "All Time" callback,
                        // which equals the default, skips a second pass.
                        if(!selectedItem.equalsIgnoreCase(timingis)){
                            timingis = selectedItem;
                            calculation(startDate, endDate);
                        }
                        break;
                }
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            
            }
        });
    }
    
    /**
     * Rebuilds the points from scratch with the date and time filters, then draws; a reading whose
     * date fails to parse is skipped on its own.
     */
    public final void calculation(String start, String end) {
        scatterEntries = new ArrayList<>();
        // Clearing here keeps colorList the same length as the fresh scatterEntries.
        colorList.clear();
        for (int i = 0; i < readings.size(); i++) {
            Readings pojo = readings.get(i);
            String date = pojo.getDate();
            String time = pojo.getTime();
            
            // A reading with an empty systolic string is not plotted.
            if (!pojo.getSystolic().equalsIgnoreCase("")) {
                // The x value comes from getDiastolic and the y value from getSystolic: systolic
                // "120" with diastolic "80" becomes the entry (80, 120).
                double dia = Double.parseDouble(pojo.getSystolic());
                double sys = Double.parseDouble(pojo.getDiastolic());
                // Looked up before filtering but added only together with its entry, keeping the
                // two lists aligned.
                int color = Utils.getStageColor(pojo.getStage());
                
                if (start.equals("All")) {
                    if(timingis.equals("All Time")){
                        // These bounds equal the axis minima, 40 on x and 70 on y, so a diastolic
                        // value of 35 is dropped rather than drawn below the axis.
                        if(sys >= 40 && dia >= 70){
                            scatterEntries.add(new Entry((float) sys, (float) dia));
                            colorList.add(color);
                        }
                    }else{
                        // Substring match, as in the time spinner's filter.
                        if(time.contains(timingis)){
                            if(sys >= 40 && dia >= 70){
                                scatterEntries.add(new Entry((float) sys, (float) dia));
                                colorList.add(color);
                            }
                        }
                    }
                } else {
                    try {
                        Date testedDate = formatter.parse(date);
                        Date selectedStartDate = formatter.parse(start);
                        Date selectedEndDate = formatter.parse(end);
                        
                        // The whole reading is tested by its date alone; the time and bound checks
                        // below then repeat those of the "All" branch.
                        if (Utils.isWithinRange(testedDate, selectedStartDate, selectedEndDate)) {
                            if(timingis.equals("All Time")){
                                if(sys>=40 && dia >= 70){
                                    scatterEntries.add(new Entry((float) sys, (float) dia));
                                    colorList.add(color);
                                }
                            }else{
                                if(time.contains(timingis)){
                                    if(sys>=40 && dia >= 70){
                                        scatterEntries.add(new Entry((float) sys, (float) dia));
                                        colorList.add(color);
                                    }
                                }
                            }
                        }
                    } catch (ParseException e) {
                        // Only this reading is lost; the loop goes on with the next one.
                        e.printStackTrace();
                    }
                }
            }
        }
        // Drawing always follows a rebuild, so the chart never shows stale points beside fresh
        // colours.
        displayReadingsInChart();
    }
    
    /**
     * Shows the header and chart when any point survived the filters, otherwise shows the
     * no-reading layout.
     */
    public final void displayReadingsInChart(){
        if(scatterEntries.size()>0){
            
            StringBuilder readDetails;
            // The header shows the selected range, or a complete-data label when no date filter is
            // active.
            if (!startDate.equalsIgnoreCase("All")) {
                readDetails = new StringBuilder("Readings (" + startDate + " - " + endDate + ")");
            } else {
                readDetails = new StringBuilder("Readings (Complete Days Data)");
            }
            
            scatterChartBinding.readdeatilText.setText(readDetails);
            
            
            
            // MPAndroidChart finds entries by x with a binary search, so they must be sorted
            // ascending by x. Each entry's colour is carried along with it.
            ArrayList<Entry> readingOrder = new ArrayList<>(scatterEntries);
            // Both copies are taken before sorting, so each entry's old position still finds its
            // colour.
            ArrayList<Integer> readingColors = new ArrayList<>(colorList);
            Collections.sort(scatterEntries, new EntryXComparator()); // Sort in ascending order
            colorList.clear();
            // For example, entries with x 90, 60, 75 and colours red, green, blue sort to 60, 75,
            // 90 with colours green, blue, red.
            for (Entry entry : scatterEntries) colorList.add(readingColors.get(readingOrder.indexOf(entry)));
        
        
            // The custom set is needed so getColor follows the entry being drawn rather than
            // wrapping through the colour list.
            MyScatterDataSet scatterDataSet = new MyScatterDataSet(scatterEntries, "Readings/Stage");
            scatterDataSet.setColors(colorList);
            scatterDataSet.setValueTextColors(colorList);
            // Values are not drawn, so the value text colours set above do not show.
            scatterDataSet.setDrawValues(false); 

            ScatterData scatterData = new ScatterData(scatterDataSet);
            scatterChartBinding.scatterChart.setData(scatterData);
            scatterChartBinding.scatterChart.notifyDataSetChanged(); // Refresh the chart
            scatterChartBinding.scatterChart.invalidate();
            // INVISIBLE in the empty branch keeps the chart's space in the layout while hiding it,
            // unlike GONE.
            scatterChartBinding.mainLayout.setVisibility(View.VISIBLE);
            scatterChartBinding.noReadingChartLayout.setVisibility(View.GONE);
        }else{
            scatterChartBinding.mainLayout.setVisibility(View.INVISIBLE);
            scatterChartBinding.noReadingChartLayout.setVisibility(View.VISIBLE);
        }
    }
    
    // Custom ScatterDataSet class to handle color
    public static class MyScatterDataSet extends ScatterDataSet {
    
        /**
         * Takes the already sorted entries; ordering is the caller's duty.
         */
        public MyScatterDataSet(List<Entry> yVals, String label) {
            super(yVals, label);
        }
    
        /**
         * The index of the entry last fetched. The renderer fetches each entry just before it asks
         * for that entry's color.
         */
        public int currentIndex = 0; // Keep track of the current index
    
        @Override
        public Entry getEntryForIndex(int index) {
            // Recorded before delegating so that the following getColor call for this point reads
            // this index.
            currentIndex = index;
            return super.getEntryForIndex(index);
        }
    
        /**
         * Ignores the requested index and returns the color of the entry being drawn. The base
         * class wraps the position by the color count, so with 3 colors index 3 returns the first
         * color again.
         */
        @Override
        public int getColor(int index) {
            return super.getColor(currentIndex); // Use the stored color for the current index
        }
    }

     

}
