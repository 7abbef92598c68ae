/*
 * Shows, as a pie chart, what share of one reading type's readings falls in each stage, narrowed
 * by a day-range spinner and an AM/PM spinner. newInstance packs the readings and type into
 * arguments, and onCreate reads them back. onCreateView inflates the layout, wires both spinners
 * and applies fixed chart styling. Each spinner selection updates the shared startDate, endDate or
 * timings fields and calls calculation, which collects matching stage names. calculateStageCount
 * turns those names into per-stage percentages, and createPieView with generatePieData turns the
 * percentages into coloured slices and redraws.
 */
package com.nordevel.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.nordevel.R;
import com.nordevel.databinding.FragSimplePieBinding;
import com.nordevel.kotlin.model.Readings;
import com.nordevel.utility.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class PieChartFragment extends Fragment {
    
    /**
     * Assigned in onCreateView; every chart and spinner method dereferences it, so none of them
     * may run before the view is created.
     */
    public FragSimplePieBinding pieBinding;
    public Context context;
    /**
     * Replaced by the argument list in onCreate and holds readings of every type; calculation
     * re-applies the readingType filter on each pass.
     */
    public ArrayList<Readings> readings = new ArrayList<>();
    /**
     * "All" is a sentinel for no date filter: calculation tests start against it and the header
     * text tests startDate, otherwise both hold dd/MM/yyyy strings.
     */
    public String startDate = "All", endDate = "All";
    /**
     * "All Time" disables the time filter; any other value, "AM" or "PM", is matched as a
     * substring of each reading's time string.
     */
    public String timings = "All Time";
    /**
     * Both formats the range ends and parses them back alongside reading dates, so ranges are
     * compared at whole-day precision.
     */
    public SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    public String readingType = "";
    
    public PieChartFragment() {
        // Required empty public constructor
    }
    
    @NonNull
    public static PieChartFragment newInstance(ArrayList<Readings> readings, String readingType) {
        PieChartFragment pieChartFragment = new PieChartFragment();
        Bundle args = new Bundle();
        args.putString("readingType", readingType);
        args.putParcelableArrayList("readings",readings);
        pieChartFragment.setArguments(args);
        return pieChartFragment;
    }
    
    /**
     * Turns a list with one stage name per matching reading into one "stage,percentage" string per
     * distinct stage, or shows the empty-state layout when nothing matched.
     */
    public final void calculateStageCount(ArrayList<String> stages) {
        if(stages.size()>0){
            ArrayList<String> stageInString = new ArrayList<>();
            
            pieBinding.noReadingChartLayout.setVisibility(View.GONE);
            pieBinding.pieChart.setVisibility(View.VISIBLE);
            pieBinding.readdeatilText.setVisibility(View.VISIBLE);
            
            StringBuilder readDetails;
            if (!startDate.equalsIgnoreCase("All")) {
                readDetails = new StringBuilder("Readings (" + startDate + " - " + endDate + ")");
            } else {
                readDetails = new StringBuilder("Readings (Complete Days Data)");
            }
            pieBinding.readdeatilText.setText(readDetails);
            
            // Each distinct stage appears once here, so slice order follows the set's iteration
            // order rather than the order of the readings.
            Set<String> stageWithoutDuplicate = new HashSet<>(stages);

            for (String strToCount : stageWithoutDuplicate){
                
                // Counts over the full list, duplicates included: for stages A, A, B, stage A gets
                // 2 and stage B gets 1, giving about 66.7 and 33.3.
                int occurrences = Collections.frequency(stages, strToCount);
                // The division is done in floating point, so small shares stay above zero:
                // 1 of 3 gives 33.333332, and 1 of 101 gives about 0.99.
                float percentage = (occurrences * 100f) / stages.size();
                // Encoded as text because generatePieData splits each string on the comma, taking
                // part 0 as the stage and parsing part 1 as a float.
                stageInString.add(strToCount + "," + percentage);
            }
            
            createPieView(stageInString);
        }else {
            // An empty list, from no readings or filters that match none, hides the chart and
            // header and shows the no-reading layout instead.
            pieBinding.noReadingChartLayout.setVisibility(View.VISIBLE);
            pieBinding.pieChart.setVisibility(View.GONE);
            pieBinding.readdeatilText.setVisibility(View.GONE);
        }
    }
    
    /**
     * Collects the stage of every reading whose type matches readingType, whose time contains the
     * time filter unless it is "All Time", and, unless start is "All", whose date
     * Utils.isWithinRange accepts for start and end.
     */
    public void calculation(String start, String end) {
        ArrayList<String> stages = new ArrayList<>();
        for (int i = 0; i < readings.size(); i++) {
            Readings pojo = readings.get(i);
            String date = pojo.getDate();
            String time = pojo.getTime();

            if (pojo.getReadingType().equalsIgnoreCase(readingType)) {
                if (start.equals("All")) {
                    if(timings.equals("All Time")){
                        stages.add(pojo.getStage());
                    }else{
                        // Only the substring test is made, so "AM" matches any time string that
                        // contains those two letters anywhere.
                        if(time.contains(timings)){
                            stages.add(pojo.getStage());
                        }
                    }
                } else {
                    try {
                        // All three dates are parsed inside one try per reading, so a bad date
                        // drops only that reading and the loop moves on.
                        Date testedDate = formatter.parse(date);
                        Date selectedStartDate = formatter.parse(start);
                        Date selectedEndDate = formatter.parse(end);

                        if (Utils.isWithinRange(testedDate, selectedStartDate, selectedEndDate)) {
                            if(timings.equals("All Time")){
                                    stages.add(pojo.getStage());
                            }else{
                                if(time.contains(timings)){
                                    stages.add(pojo.getStage());
                                }
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        calculateStageCount(stages);
    }
    
    /**
     * setData replaces the old slices; notifyDataSetChanged makes the chart recompute from the new
     * data before invalidate schedules the redraw.
     */
    public final void createPieView(ArrayList<String> stages) {
        pieBinding.pieChart.setData(generatePieData(stages));
        pieBinding.pieChart.notifyDataSetChanged();
        pieBinding.pieChart.invalidate();
    }
    
    /**
     * Builds one slice per encoded string and a colour list kept in the same order, both filled in
     * the same branch so slice i gets colour i.
     */
    public PieData generatePieData(ArrayList<String> stages) {
        
        ArrayList<PieEntry> entries1 = new ArrayList<>();
        ArrayList<Integer> colorsList = new ArrayList<>();
        
        for (int i = 0; i < stages.size(); i++) {
            String[] str = stages.get(i).split(",");
            String stage = String.valueOf(str[0]);
            float values = Float.parseFloat(String.valueOf(str[1]));
            
            if(values >0){
                // Slice labels stay empty; stage names reach the user only through the custom
                // legend installed in setLegends.
                entries1.add(new PieEntry(values, ""));
                int color = Utils.getStageColor(stage);
                colorsList.add(color);
            }
        }
        
        PieDataSet ds1 = new PieDataSet(entries1, null);
        ds1.setSelectionShift(5f);
        ds1.setSliceSpace(3f);
        ds1.setColors(colorsList);
        
        PieData d = new PieData(ds1);
        d.setValueTextSize(13f);
        d.setValueTextColor(Color.WHITE);
        // Because the chart uses percent values, this formatter shows each slice's value as a
        // percentage label.
        d.setValueFormatter(new PercentFormatter(pieBinding.pieChart));
        return d;
    }
    
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
       if(bundle != null){
           // Both fields keep their defaults when the fragment has no arguments.
           readings = bundle.getParcelableArrayList("readings");
           readingType = bundle.getString("readingType");
       }
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        pieBinding =
                DataBindingUtil.inflate(inflater, R.layout.frag_simple_pie, container, false);
        // Wiring the spinners here matters for the first draw: a Spinner reports its initial
        // selection once laid out, and that callback runs the first calculation.
        setSpinnerListener();
        pieChartDefaultSettings();
        return pieBinding.getRoot();
    }
    
    /**
     * Applies fixed styling once per view: small centre hole, hidden description, minimum size,
     * short Y animation and extra offsets around the pie.
     */
    public final void pieChartDefaultSettings() {
        // The chart turns entry values into shares of their sum, so inputs are rescaled:
        // 33, 33 and 33 would display as 33.3% each.
        pieBinding.pieChart.setUsePercentValues(true);
        pieBinding.pieChart.setHoleRadius(5f);
        pieBinding.pieChart.setTransparentCircleRadius(5f);
        Description description = new Description();
        description.setText("Distribution I");
        pieBinding.pieChart.setDescription(description);
        pieBinding.pieChart.getDescription().setEnabled(false);
        // Orientation and horizontal alignment set here are replaced by setLegends, which runs
        // last; the top vertical alignment stays.
        Legend l = pieBinding.pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        pieBinding.pieChart.setMinimumWidth(500);
        pieBinding.pieChart.setMinimumHeight(500);
        pieBinding.pieChart.animateY(100);
        pieBinding.pieChart.setExtraBottomOffset(20f);
        pieBinding.pieChart.setExtraLeftOffset(20f);
        pieBinding.pieChart.setExtraRightOffset(20f);
        setLegends();
    }
    
    /**
     * Legend entries come from Utils for the current readingType, not from the data set, so the
     * legend stays the same whatever slices the filters leave.
     */
    public void setLegends() {
        Legend l = pieBinding.pieChart.getLegend();
        l.getEntries();
        
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setYEntrySpace(10f);
        l.setWordWrapEnabled(true);
        l.setCustom(Utils.getPieChartLegends(readingType));
        
        l.setEnabled(true);
    }
    
    public final void setSpinnerListener() {
        // getActivity() is used while the view is being created, when the fragment is attached.
        pieBinding.spinnerDay.setAdapter(Utils.getSpinnerDayAdapter(getActivity()));
        pieBinding.spinnerTime.setAdapter(Utils.getSpinnerTimeAdapter(getActivity()));
        
        //Day Spinner
        pieBinding.spinnerDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View container, int pos, long id) {
                String selectedItem = spinner.getItemAtPosition(pos).toString();
                
                ((TextView) container).setTextColor(Color.WHITE);
                // "All Days" resets both ends to the "All" sentinel; the other two choices end the
                // range today and start it at the date Utils gives for that many days.
                if (selectedItem.equalsIgnoreCase("All Days")) {
                    startDate = "All";
                    endDate = "All";
                    calculation("All", "All");
                } else if (selectedItem.equalsIgnoreCase("30 Days")) {
                    Date lastDate30 = new Date();
                    // Formatting drops the time of day, and calculation parses the string back, so
                    // the range ends fall on day boundaries.
                    endDate = formatter.format(lastDate30);
                    Date firstDate30 = Utils.getFilterStartDate("30");
                    startDate = formatter.format(firstDate30);
                    calculation(startDate, endDate);
                } else if (selectedItem.equalsIgnoreCase("90 Days")) {
                    Date lastDate90 = new Date();
                    endDate = formatter.format(lastDate90);
                    Date firstDate90 = Utils.getFilterStartDate("90");
                    startDate = formatter.format(firstDate90);
                    calculation(startDate, endDate);
                }
            }
            
            // Left empty, so the last filters stay in effect.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            
            }
        });
    
        pieBinding.spinnerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View container, int pos, long id) {
                String selectedItem = spinner.getItemAtPosition(pos).toString();
            
                ((TextView) container).setTextColor(Color.WHITE);
                // Labels other than these three are ignored and leave the chart as it is.
                switch (selectedItem) {
                    case "All Time":
                    case "AM":
                    case "PM":
                        // Recomputes only on a change, so the initial "All Time" callback, which
                        // equals the default, runs no second pass.
                        if(!selectedItem.equalsIgnoreCase(timings)){
                            timings = selectedItem;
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
}
