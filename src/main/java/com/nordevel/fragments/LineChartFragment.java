/*
 * Charts the readings of a single measurement type as colored lines, with fixed y-axis ranges per
 * type, and lets the user filter by date range, time of day and display unit. newInstance packs
 * the readings and the type into the arguments, and onCreate keeps only the matching readings.
 * onCreateView wires the spinners and sets the y-axis. Each spinner selection updates the shared
 * filter fields (startDate, endDate, timingis, unitTypeBS, unitTypeBT) and calls calculation.
 * calculation dispatches to a per-type prepare method, which fills the shared entry lists and
 * hands them to a createLines method that shows either the chart or the no-readings layout.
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
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.nordevel.R;
import com.nordevel.databinding.FragSimpleLineBinding;
import com.nordevel.kotlin.activity.BaseActivity;
import com.nordevel.kotlin.model.Readings;
import com.nordevel.kotlin.model.Settings;
import com.nordevel.utility.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;


/**
 * The fragment must be attached to a BaseActivity, because onAttach casts the context to that type
 * and setSpinnerListener reads settings through mActivity.
 */
public class LineChartFragment extends Fragment {

    public BaseActivity mActivity;
    public FragSimpleLineBinding lineBinding;
    /**
     * After onCreate this holds only readings of readingType. A reading's index in this filtered
     * list, plus one, becomes its x value on the chart.
     */
    public ArrayList<Readings> readings = new ArrayList<>();
    /**
     * "All" is a sentinel meaning no date filter. Otherwise the value is a dd/MM/yyyy string that
     * formatter parses back into a Date for the range test.
     */
    public String startDate = "All", endDate = "All";
    /**
     * Both the reading dates and the range bounds go through this one pattern. Locale.US keeps the
     * formatted digits ASCII, so they parse back the same way.
     */
    public SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * The unit fields start empty. setSpinnerListener later sets the unit that belongs to the
     * current type, so a type other than Blood Sugar or Body Temperature keeps empty units.
     */
    public String readingType = "", unitTypeBS = "", unitTypeBT = "";
    /**
     * Written only through setAxisValue, from getLineChartAxisValue. All three stay 0 when the
     * reading type matches none of its cases.
     */
    public int axisStartValue;
    public int axisEndValue;
    public int axisDifference;
    /**
     * Takes "All Time", "AM" or "PM". Any other value is matched against each reading's time
     * string with contains, so "AM" keeps a time such as "08:15 AM".
     */
    public String timingis = "All Time";
    /**
     * lineEntries holds the main series. lineEntries1 is filled only with diastolic values, and
     * lineEntries2 only with pulse values. The lists are shared by every prepare method, which
     * clears them first, and they are created in onCreateView.
     */
    public ArrayList<Entry> lineEntries, lineEntries1, lineEntries2;
    /**
     * Labels for IndexAxisValueFormatter, indexed by x value. Each prepare method clears the list.
     */
    public ArrayList<String> xAxis;
    public Context context;
    public Settings settings;

    /**
     * Readings is parcelable, so the list travels in the arguments bundle under the keys that
     * onCreate reads back.
     */
    @NonNull
    public static LineChartFragment newInstance(ArrayList<Readings> readings, String readingType) {
        LineChartFragment LineChartFragment = new LineChartFragment();
        Bundle args = new Bundle();
        args.putString("readingType", readingType);
        args.putParcelableArrayList("readings", readings);
        LineChartFragment.setArguments(args);
        return LineChartFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments carry every reading passed to newInstance. The type filter on the next
            // lines narrows this copy.
            readings = new ArrayList<>(bundle.<Readings>getParcelableArrayList("readings"));
            readingType = bundle.getString("readingType");
            // The activity hands every reading of the profile; only the chosen type is charted. The
            // copy leaves the activity's list, which the bundle may hold itself, whole.
            readings.removeIf(reading -> !reading.getReadingType().equalsIgnoreCase(readingType));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lineBinding = DataBindingUtil.inflate(inflater, R.layout.frag_simple_line, container, false);
        // setSpinnerListener sets unitTypeBS or unitTypeBT from the saved settings. It must run
        // before setYaxisValueForChart, because the Blood Sugar and Body Temperature ranges depend
        // on those units.
        setSpinnerListener();
        setYaxisValueForChart();
        // calculation fills these lists, so the spinner listeners registered above must not fire
        // before this point.
        lineEntries = new ArrayList<>();
        lineEntries1 = new ArrayList<>();
        lineEntries2 = new ArrayList<>();
        xAxis = new ArrayList<>();
        return lineBinding.getRoot();
    }

    /**
     * Runs before onCreateView. setSpinnerListener depends on the mActivity and context stored
     * here.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mActivity = (BaseActivity) context;
    }
    /**
     * Turns off every zoom gesture, then gives both y-axes the same fixed range from
     * getLineChartAxisValue. The unit spinner listeners call this again before recalculating, so
     * the range follows a unit change.
     */
    public final void setYaxisValueForChart(){

        Description description = new Description();
        description.setText("Trend");
        lineBinding.lineChart.setDescription(description);
        lineBinding.lineChart.getDescription().setEnabled(false);
        lineBinding.lineChart.setScaleEnabled(false);

        lineBinding.lineChart.setScaleYEnabled(false);
        lineBinding.lineChart.setScaleXEnabled(false);
        lineBinding.lineChart.setPinchZoom(false);


        YAxis yLeftAxis = lineBinding.lineChart.getAxisLeft();
        yLeftAxis.setAxisLineColor(Color.BLACK);

        YAxis yRightAxis = lineBinding.lineChart.getAxisRight();
        yRightAxis.setAxisLineColor(Color.BLACK);

        // The call also stores axisStartValue and axisEndValue as a side effect, and the next
        // lines read those fields.
        String[]  strings = getLineChartAxisValue(readingType);
        // With force set to true, MPAndroidChart spaces exactly this many labels evenly from the
        // minimum to the maximum, one per string Utils returned.
        yLeftAxis.setLabelCount(strings.length, true);
        yLeftAxis.setAxisMaximum(axisEndValue);
        yLeftAxis.setAxisMinimum(axisStartValue);

        yRightAxis.setLabelCount(strings.length, true);
        yRightAxis.setAxisMaximum(axisEndValue);
        yRightAxis.setAxisMinimum(axisStartValue);
    }

    /**
     * The case labels are matched exactly and case-sensitively. For Blood Sugar, the "Mmol/L" unit
     * gives the range 2 to 34 in steps of 2, and any other unit gives 50 to 600 in steps of 30.
     */
    public final String[] getLineChartAxisValue(String readingType){
        switch (readingType){
            case "Blood Pressure":
                setAxisValue(20,190,10);
                break;
            case "Oxygen Saturation":
                setAxisValue(50,100,10);
                break;
            case "Body Mass Index":
                setAxisValue(10,50,2);
                break;
            case "Blood Sugar":
                if (unitTypeBS.equalsIgnoreCase("Mmol/L")){
                    setAxisValue(2,34,2);
                }else {
                    setAxisValue(50,600,30);
                }
                break;
            case "Body Temperature":
                if (unitTypeBT.equalsIgnoreCase("Celsius")){
                    setAxisValue(35,45,1);
                }else {
                    setAxisValue(95,110,1);
                }
                break;
        }
        // The returned array serves only for its length, which sets the label count in
        // setYaxisValueForChart.
        return Utils.getBpRangeDataToArray(axisStartValue,axisEndValue,axisDifference);

    }
    public final void setAxisValue(int axisStartValue, int axisEndValue, int axisDifference){
        this.axisStartValue = axisStartValue;
        this.axisEndValue = axisEndValue;
        this.axisDifference = axisDifference;
    }
    public final void displayLineChart(ArrayList<ILineDataSet> array){
        // Binds the formatter to the xAxis field before the local variable on the next line
        // shadows that name.
        lineBinding.lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxis));
        XAxis xAxis = lineBinding.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setAxisLineColor(Color.BLACK);

        LineData lineData = new LineData(array);

        lineBinding.lineChart.setData(lineData);

        // Tells the chart its data changed so it recomputes its bounds. invalidate below then
        // redraws it.
        lineBinding.lineChart.notifyDataSetChanged();

        Legend l = lineBinding.lineChart.getLegend();
        l.setYOffset(16f);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        lineBinding.lineChart.invalidate();

        lineBinding.lineChart.setVisibility(View.VISIBLE);
        lineBinding.readdeatilText.setVisibility(View.VISIBLE);
        lineBinding.noReadingChartLayout.setVisibility(View.GONE);
        lineBinding.readingUnitLayout.setVisibility(View.VISIBLE);

    }
    /**
     * INVISIBLE still reserves the chart's space in the layout, while GONE removes the unit row
     * entirely.
     */
    public final void displayNoChartMessage(){
        lineBinding.lineChart.setVisibility(View.INVISIBLE);
        lineBinding.readdeatilText.setVisibility(View.INVISIBLE);
        lineBinding.noReadingChartLayout.setVisibility(View.VISIBLE);
        lineBinding.readingUnitLayout.setVisibility(View.GONE);
    }
    /**
     * All five prepare methods share this filter shape. A reading is skipped when its main value
     * is empty. When start is not "All", it must also pass Utils.isWithinRange on the parsed
     * dates. When timingis is not "All Time", its time string must also contain timingis.
     */
    public final void prepareLineChartValueForBp(String start, String end){
        lineEntries.clear();
        lineEntries1.clear();
        lineEntries2.clear();
        xAxis.clear();
        // x is i + 1, so filtered-out readings leave gaps. For example, if only the readings at
        // indexes 0 and 2 pass, their points sit at x = 1 and x = 3.
        for (int i = 0; i<readings.size(); i++){
            Readings rd = readings.get(i);
            String readingDate = rd.getDate();
            String readingTime = rd.getTime();
            String systolic = rd.getSystolic();

            if(!systolic.equalsIgnoreCase("")){
                Double systolicValue = Double.parseDouble(systolic);
                Double diastolicValue = Double.parseDouble(rd.getDiastolic());
                Double pulseValue = Double.parseDouble(rd.getPulse());
                // Only start is tested for "All". calculation passes start and end as "All"
                // together.
                if (start.equals("All")){
                    if (timingis.equals("All Time")){
                        lineEntries.add(new Entry(i + 1, systolicValue.floatValue()));
                        lineEntries1.add(new Entry(i +1, diastolicValue.floatValue()));
                        lineEntries2.add(new Entry(i + 1, pulseValue.floatValue()));

                    }else {
                        if (readingTime.contains(timingis)){
                            lineEntries.add(new Entry(i + 1, systolicValue.floatValue()));
                            lineEntries1.add(new Entry(i +1, diastolicValue.floatValue()));
                            lineEntries2.add(new Entry(i + 1, pulseValue.floatValue()));
                        }
                    }

                }else {
                    // Because formatter drops the time of day, the range test compares whole days.
                    // A date that fails to parse, whether the reading's or a bound, skips the
                    // reading after the stack trace prints.
                    try {
                        if (Utils.isWithinRange(formatter.parse(readingDate),formatter.parse(start),formatter.parse(end)))
                            if (timingis.equals("All Time")){
                                lineEntries.add(new Entry(i + 1, systolicValue.floatValue()));
                                lineEntries1.add(new Entry(i +1, diastolicValue.floatValue()));
                                lineEntries2.add(new Entry(i + 1, pulseValue.floatValue()));

                            }else {
                                if (readingTime.contains(timingis)){
                                    lineEntries.add(new Entry(i + 1, systolicValue.floatValue()));
                                    lineEntries1.add(new Entry(i +1, diastolicValue.floatValue()));
                                    lineEntries2.add(new Entry(i + 1, pulseValue.floatValue()));
                                }
                            }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

            }
        }
        // Runs even when nothing passed the filters, so the no-readings layout replaces a stale
        // chart.
        createLinesForBloodPressure();
    }


    public final void createLinesForBloodPressure(){
        // The three lists always grow together in prepareLineChartValueForBp, so this test comes
        // down to whether any reading passed.
        if ( lineEntries.size() > 0 || lineEntries1.size() > 0 || lineEntries2.size() > 0){
            LineDataSet dataSet1 = new LineDataSet(lineEntries, "Systolic");
            dataSet1.setColor(Color.RED);
            dataSet1.setDrawValues(false);
            dataSet1.setLineWidth(2f);

            LineDataSet dataSet2 = new LineDataSet(lineEntries1, "Diastolic");
            dataSet2.setColor(Color.BLUE);
            dataSet2.setDrawValues(false);
            dataSet2.setLineWidth(2f);

            LineDataSet dataSet3 = new LineDataSet(lineEntries2, "Pulse");
            dataSet3.setColor(Color.GREEN);
            dataSet3.setDrawValues(false);
            dataSet3.setLineWidth(2f);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet1);
            dataSets.add(dataSet2);
            dataSets.add(dataSet3);

            displayLineChart(dataSets);

        }else {
            displayNoChartMessage();
        }


    }

    /**
     * Uses the same filtering as the blood pressure method, with a single BMI series in
     * lineEntries.
     */
    public final void prepareLineChartValueForBMI(String start, String end){
        lineEntries.clear();
        lineEntries1.clear();
        lineEntries2.clear();
        xAxis.clear();
        for (int i = 0; i<readings.size(); i++){
            Readings rd = readings.get(i);
            String readingDate = rd.getDate();
            String readingTime = rd.getTime();
            String bmi = rd.getBmi();

            // The BMI string is parsed only once it is non-empty, so a reading without a BMI adds
            // no point.
            if(!bmi.equalsIgnoreCase("")){
                Double bmiValue = Double.parseDouble(bmi);
                if (start.equals("All")){
                    if (timingis.equals("All Time")){
                        lineEntries.add(new Entry(i + 1, bmiValue.floatValue()));
                    }else {
                        if (readingTime.contains(timingis)){
                            lineEntries.add(new Entry(i + 1, bmiValue.floatValue()));
                        }
                    }

                }else {
                    try {
                        if (Utils.isWithinRange(formatter.parse(readingDate),formatter.parse(start),formatter.parse(end))){
                            if (timingis.equals("All Time")){
                                lineEntries.add(new Entry(i + 1, bmiValue.floatValue()));
                            }else {
                                if (readingTime.contains(timingis)){
                                    lineEntries.add(new Entry(i + 1, bmiValue.floatValue()));
                                }
                            }

                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

            }
        }
        createLinesForBMI();
    }
    public final void createLinesForBMI(){
        if (lineEntries.size() > 0){
            LineDataSet dataSet1 = new LineDataSet(lineEntries, "Body Mass Index");
            dataSet1.setColor(Color.RED);
            dataSet1.setDrawValues(false);
            dataSet1.setLineWidth(2f);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet1);
            displayLineChart(dataSets);
        }else {
            displayNoChartMessage();
        }

    }

    /**
     * Plots oxygen saturation in lineEntries and pulse in lineEntries2 at the same x values.
     */
    public final void prepareLineChartValueForOxySaturation(String start, String end){
        lineEntries.clear();
        lineEntries1.clear();
        lineEntries2.clear();
        xAxis.clear();
        for (int i = 0; i<readings.size(); i++){
            Readings rd = readings.get(i);
            String readingDate = rd.getDate();
            String readingTime = rd.getTime();
            String oxyValue = rd.getOxySaturation();

            if(!oxyValue.equalsIgnoreCase("")){
                Double oxySaturation = Double.parseDouble(oxyValue);
                // An empty pulse becomes 0, so every charted saturation point still gets a
                // matching pulse point.
                Double pulseValue = Double.parseDouble(rd.getPulse().isEmpty() ? "0" : rd.getPulse());
                if (start.equals("All")){
                    if (timingis.equals("All Time")){
                        lineEntries.add(new Entry(i + 1, oxySaturation.floatValue()));
                        lineEntries2.add(new Entry(i + 1, pulseValue.floatValue()));

                    }else {
                        if (readingTime.contains(timingis)){
                            lineEntries.add(new Entry(i + 1, oxySaturation.floatValue()));
                            lineEntries2.add(new Entry(i + 1, pulseValue.floatValue()));
                        }
                    }

                }else {
                    try {
                        if (Utils.isWithinRange(formatter.parse(readingDate),formatter.parse(start),formatter.parse(end)))
                            if (timingis.equals("All Time")){
                                lineEntries.add(new Entry(i + 1, oxySaturation.floatValue()));
                                lineEntries2.add(new Entry(i + 1, pulseValue.floatValue()));

                            }else {
                                if (readingTime.contains(timingis)){
                                    lineEntries.add(new Entry(i + 1, oxySaturation.floatValue()));
                                    lineEntries2.add(new Entry(i + 1, pulseValue.floatValue()));
                                }
                            }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

            }
        }
        createLinesForOxySaturation();
    }
    public final void createLinesForOxySaturation(){
        // Only the saturation list is tested. It always has the same size as the pulse list.
        if (lineEntries.size() > 0){
            LineDataSet dataSet1 = new LineDataSet(lineEntries, "Oxygen Saturation");
            dataSet1.setColor(Color.RED);
            dataSet1.setDrawValues(false);
            dataSet1.setLineWidth(2f);

            LineDataSet dataSet2 = new LineDataSet(lineEntries2, "Pulse");
            dataSet2.setColor(Color.GREEN);
            dataSet2.setDrawValues(false);
            dataSet2.setLineWidth(2f);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet1);
            dataSets.add(dataSet2);
            displayLineChart(dataSets);
        }else {
            displayNoChartMessage();
        }

    }

    /**
     * Sets the header text from the current date range, then rebuilds the series for readingType.
     * The header reads the startDate and endDate fields, not the parameters, and every caller in
     * this class passes those same fields or "All" once they are set to "All", so the text and the
     * filter agree.
     */
    public void calculation(String startdate, String enddate) {
        StringBuilder readingDetailLable = new StringBuilder();
        if (!startDate.equalsIgnoreCase("All")) {
            readingDetailLable.append("Readings (" + startDate + " - " + endDate + ")");
        } else {
            readingDetailLable.append("Readings (Complete Days Data)");
        }
        lineBinding.readdeatilText.setText(readingDetailLable);

        // A reading type not listed here leaves the chart and visibility unchanged. Only the
        // header text is updated.
        switch (readingType) {

            case "Blood Pressure":
                prepareLineChartValueForBp(startdate, enddate);
                break;
            case "Oxygen Saturation":
                prepareLineChartValueForOxySaturation(startdate, enddate);
                break;
            case "Body Mass Index":
                prepareLineChartValueForBMI(startdate, enddate);
                break;
            case "Body Temperature":
                prepareLineChartValueForBodyTemp(startdate, enddate);
                break;
            case "Blood Sugar":
                prepareLineChartValueForBloodSugar(startdate,enddate);
                break;
        }
    }

    /**
     * Converts each reading into the chart unit, unitTypeBS, before plotting. All matching is
     * case-insensitive, so the units "mg/dl" and "MG/DL" count as the same.
     */
    public final void prepareLineChartValueForBloodSugar(String start, String end){
        lineEntries.clear();
        lineEntries1.clear();
        lineEntries2.clear();
        xAxis.clear();
        for (int i = 0; i<readings.size(); i++){
            Readings rd = readings.get(i);
            String readingDate = rd.getDate();
            String readingTime = rd.getTime();
            String BloodSugar = rd.getBloodGlucose();

            if(!BloodSugar.equalsIgnoreCase("")){
                // Stays 0.0 when the reading's unit matches none of the three branches, and that
                // reading is still plotted at 0.
                Double BloodSugarValue = 0.0;
                // When the reading's unit already matches the chart unit, the raw value is used.
                // Only the two mg/dL and mmol/L pairs go through a Utils conversion.
                if (unitTypeBS.equalsIgnoreCase(rd.getUnit())){
                    BloodSugarValue = Double.parseDouble(rd.getBloodGlucose());
                }else if(unitTypeBS.equalsIgnoreCase("Mmol/L") && rd.getUnit().equalsIgnoreCase("MG/DL")){
                    BloodSugarValue = Double.parseDouble(Utils.convertmgdlTommol(rd.getBloodGlucose()));
                }else if(unitTypeBS.equalsIgnoreCase("MG/DL") && rd.getUnit().equalsIgnoreCase("Mmol/L")){
                    BloodSugarValue = Double.parseDouble(Utils.convertmmolTomgdl(rd.getBloodGlucose()));
                }
                if (start.equals("All")){
                    if (timingis.equals("All Time")){
                        lineEntries.add(new Entry(i + 1, BloodSugarValue.floatValue()));
                    }else {
                        if (readingTime.contains(timingis)){
                            lineEntries.add(new Entry(i + 1, BloodSugarValue.floatValue()));
                        }
                    }

                }else {
                    try {
                        if (Utils.isWithinRange(formatter.parse(readingDate),formatter.parse(start),formatter.parse(end))){
                            if (timingis.equals("All Time")){
                                lineEntries.add(new Entry(i + 1, BloodSugarValue.floatValue()));
                            }else {
                                if (readingTime.contains(timingis)){
                                    lineEntries.add(new Entry(i + 1, BloodSugarValue.floatValue()));
                                }
                            }

                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

            }
        }
        createLinesForBloodSugar();
    }

    public final void createLinesForBloodSugar(){
        if (lineEntries.size() > 0){
            LineDataSet dataSet1 = new LineDataSet(lineEntries, "Blood Glucose");
            dataSet1.setColor(Color.RED);
            dataSet1.setDrawValues(false);
            dataSet1.setLineWidth(2f);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet1);
            displayLineChart(dataSets);
        }else {
            displayNoChartMessage();
        }

    }

    /**
     * Converts temperatures into unitTypeBT the same way the blood sugar method converts glucose,
     * and plots pulse alongside as the second series.
     */
    public final void prepareLineChartValueForBodyTemp(String start, String end){
        lineEntries.clear();
        lineEntries1.clear();
        lineEntries2.clear();
        xAxis.clear();
        for (int i = 0; i<readings.size(); i++){
            Readings rd = readings.get(i);
            String readingDate = rd.getDate();
            String readingTime = rd.getTime();
            String BodyTemp = rd.getTemperature();

            if(!BodyTemp.equalsIgnoreCase("")){
                // A unit other than Celsius or Fahrenheit, when it differs from the chart unit,
                // leaves this at 0.0.
                Double BodyTempValue = 0.0;
                if (unitTypeBT.equalsIgnoreCase(rd.getUnit())){
                    BodyTempValue = Double.parseDouble(rd.getTemperature());
                }else if(unitTypeBT.equalsIgnoreCase("Fahrenheit") && rd.getUnit().equalsIgnoreCase("Celsius")){
                    BodyTempValue = Double.parseDouble(Utils.convertCelsiusToFahrenheit(rd.getTemperature()));
                }else if(unitTypeBT.equalsIgnoreCase("Celsius") && rd.getUnit().equalsIgnoreCase("Fahrenheit")){
                    BodyTempValue = Double.parseDouble(Utils.convertFahrenheitToCelsius(rd.getTemperature()));
                }
                // As with oxygen saturation, an empty pulse is plotted as 0.
                Double pulseValue = Double.parseDouble(rd.getPulse().isEmpty() ? "0" : rd.getPulse());
                if (start.equals("All")){
                    if (timingis.equals("All Time")){
                        lineEntries.add(new Entry(i + 1, BodyTempValue.floatValue()));
                        lineEntries2.add(new Entry(i + 1, pulseValue.floatValue()));
                    }else {
                        if (readingTime.contains(timingis)){
                            lineEntries.add(new Entry(i + 1, BodyTempValue.floatValue()));
                            lineEntries2.add(new Entry(i + 1, pulseValue.floatValue()));
                        }
                    }

                }else {
                    try {
                        if (Utils.isWithinRange(formatter.parse(readingDate),formatter.parse(start),formatter.parse(end))){
                            if (timingis.equals("All Time")){
                                lineEntries.add(new Entry(i + 1, BodyTempValue.floatValue()));
                                lineEntries2.add(new Entry(i + 1, pulseValue.floatValue()));
                            }else {
                                if (readingTime.contains(timingis)){
                                    lineEntries.add(new Entry(i + 1, BodyTempValue.floatValue()));
                                    lineEntries2.add(new Entry(i + 1, pulseValue.floatValue()));
                                }
                            }

                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

            }
        }
        createLinesForBodyTemperature();
    }

    public final void createLinesForBodyTemperature(){
        // The two lists are always filled together, so either test alone would give the same
        // result.
        if (lineEntries.size() > 0 || lineEntries2.size() > 0){
            LineDataSet dataSet1 = new LineDataSet(lineEntries, "Temperature");
            dataSet1.setColor(Color.RED);
            dataSet1.setDrawValues(false);
            dataSet1.setLineWidth(2f);

            LineDataSet dataSet2 = new LineDataSet(lineEntries2, "Pulse");
            dataSet2.setColor(Color.GREEN);
            dataSet2.setDrawValues(false);
            dataSet2.setLineWidth(2f);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet1);
            dataSets.add(dataSet2);
            displayLineChart(dataSets);
        }else {
            displayNoChartMessage();
        }

    }

    /**
     * Loads the adapters, picks the unit spinner for the type, and preselects the saved unit. It
     * then registers the four listeners, whose selections drive calculation. mActivity must
     * already be set, because of onAttach, before this runs.
     */
    public final void setSpinnerListener() {
        lineBinding.spinnerDay.setAdapter(Utils.getSpinnerDayAdapter(getActivity()));
        lineBinding.spinnerTime.setAdapter(Utils.getSpinnerTimeAdapter(getActivity()));
        // For Blood Sugar and Body Temperature, the settings are read here. Both unit spinners are
        // hidden for every other type.
        if(readingType.equalsIgnoreCase("Blood Sugar") || readingType.equalsIgnoreCase("Body Temperature")){
            settings = mActivity.preferenceManager.getSettings();
            if(readingType.equals("Blood Sugar")){
                lineBinding.unitSpinner.setVisibility(View.VISIBLE);
                lineBinding.btUnitSpinner.setVisibility(View.GONE);
                lineBinding.unitSpinner.setAdapter(Utils.getSpinnerSugarAdapter(context));
                // With no saved unit, MG/DL is the default. It sits at adapter position 0, and any
                // other saved unit selects position 1.
                if (settings != null && !settings.getBsUnit().isEmpty()) {
                    unitTypeBS = settings.getBsUnit();
                } else {
                    unitTypeBS = "MG/DL";
                }
                // setSelection only picks the item. The listener below then stores that item's
                // text in unitTypeBS, replacing the settings value.
                if (!unitTypeBS.equals("MG/DL")){
                    lineBinding.unitSpinner.setSelection(1);
                }else {
                    lineBinding.unitSpinner.setSelection(0);
                }
            }else if(readingType.equals("Body Temperature")){
                lineBinding.unitSpinner.setVisibility(View.GONE);
                lineBinding.btUnitSpinner.setVisibility(View.VISIBLE);
                lineBinding.btUnitSpinner.setAdapter(Utils.getSpinnerTempAdapter(context));
                if (settings != null && !settings.getBtUnit().isEmpty()) {
                    unitTypeBT = settings.getBtUnit();
                } else {
                    // The temperature default works the same way, with Fahrenheit at position 0
                    // and any other unit at position 1.
                    unitTypeBT = "Fahrenheit";
                }
                if (!unitTypeBT.equals("Fahrenheit")){
                    lineBinding.btUnitSpinner.setSelection(1);
                }else {
                    lineBinding.btUnitSpinner.setSelection(0);
                }
            }
        }else {
            lineBinding.unitSpinner.setVisibility(View.GONE);
            lineBinding.btUnitSpinner.setVisibility(View.GONE);
        }

        // The spinner's item text becomes unitTypeBS as-is, so the convert branches and the Blood
        // Sugar axis case require it to equal "Mmol/L" or "MG/DL", ignoring case.
        lineBinding.unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                String selectedItem_ = adapterView.getItemAtPosition(pos).toString();
                unitTypeBS = selectedItem_;
                // The axis is reset before recalculating, so the new range and the converted
                // values match.
                if (readingType.equalsIgnoreCase("Blood Sugar")) {
                    setYaxisValueForChart();
                    calculation(startDate, endDate);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        lineBinding.btUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                String selectedItem_ = adapterView.getItemAtPosition(pos).toString();
                // Likewise, the item text becomes unitTypeBT, which must equal "Celsius" or
                // "Fahrenheit", ignoring case, to match the conversion branches.
                unitTypeBT = selectedItem_;
                if (readingType.equalsIgnoreCase("Body Temperature")) {
                    setYaxisValueForChart();
                    calculation(startDate, endDate);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //***** Day Spinner select text color ****** //
        lineBinding.spinnerDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // The selected view is cast to TextView to paint its text white. Each case sets
                // the date fields before calling calculation, so the header text and later
                // recalculations from other spinners use the same range.
                String selectedItem_ = adapterView.getItemAtPosition(pos).toString();
                ((TextView) view).setTextColor(Color.WHITE);
                switch (selectedItem_) {
                    case "30 Days": {
                        Date currentDate = new Date();
                        // The end is today, written as dd/MM/yyyy. When reparsed it becomes
                        // midnight, so the range test compares calendar days.
                        endDate = formatter.format(currentDate);
                        // Only the "30" or "90" string goes to Utils. The Date it returns is
                        // formatted with the same pattern as the end.
                        Date start_date = Utils.getFilterStartDate("30");
                        startDate = formatter.format(start_date);
                        calculation(startDate, endDate);
                        break;
                    }
                    case "90 Days": {
                        Date currentDate = new Date();
                        endDate = formatter.format(currentDate);
                        Date start_date = Utils.getFilterStartDate("90");
                        startDate = formatter.format(start_date);
                        calculation(startDate, endDate);
                        break;
                    }
                    // Resets both bounds to the sentinel, so the prepare methods skip the date
                    // test entirely.
                    case "All Days": {
                        startDate = "All";
                        endDate = "All";
                        calculation("All", "All");
                        break;
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //***** Time Spinner select text color ****** //
        lineBinding.spinnerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Unlike the day spinner, this recalculates only when the choice actually changes.
                // The first "All Time" selection therefore matches the initial timingis and
                // triggers nothing.
                String selectedItemTime_ = adapterView.getItemAtPosition(pos).toString();
                ((TextView) view).setTextColor(Color.WHITE);
                // Labels other than these three leave timingis and the chart unchanged.
                switch (selectedItemTime_) {
                    case "AM":
                        if (!timingis.equalsIgnoreCase("AM")) {
                            timingis = "AM";
                            calculation(startDate, endDate);
                        }

                        break;
                    case "PM":
                        if (!timingis.equalsIgnoreCase("PM")) {
                            timingis = "PM";
                            calculation(startDate, endDate);
                        }

                        break;
                    case "All Time":
                        if (!timingis.equalsIgnoreCase("All Time")) {
                            timingis = "All Time";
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
