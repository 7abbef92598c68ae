/*
 * Static helpers for a health-reading app. They convert units, classify blood pressure, blood
 * sugar, BMI, temperature and oxygen readings into stage labels, colour those stages for charts,
 * do date and age arithmetic, and show dialogs and loaders. The stage methods return text keys
 * that getStageColor and getPieChartLegends also use, so a reading's stage text picks its chart
 * colour and legend dot. Two pieces of static state link calls: sweetAlertDialog ties
 * showCommonMessagePrompt to dismissAndClearSweetAlert, and dialog with loaderView ties
 * startLoading to a later stopLoading. Most number formatting goes through DecimalFormat and then
 * swaps "," for ".", so the text parses back with Double.parseDouble in any locale.
 */
package com.nordevel.utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.google.gson.Gson;
import com.nordevel.R;
import com.nordevel.kotlin.receiver.ReminderPublishReceiver;
import com.nordevel.kotlin.utility.DataHelper;
import com.wang.avi.AVLoadingIndicatorView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Utils {
    public static final int NETWORK_REQUEST_TIMEOUT = 15000;

    /**
     * The one message prompt currently held. showCommonMessagePrompt sets it,
     * dismissAndClearSweetAlert clears it, and while it is non-null new prompts are skipped.
     */
    public static SweetAlertDialog sweetAlertDialog;
    /**
     * Written only by startLoading and read by stopLoading; it holds the indicator from the most
     * recent startLoading call.
     */
    public static AVLoadingIndicatorView loaderView;
    /**
     * The loader dialog created by the most recent startLoading. stopLoading dismisses this one,
     * so an earlier loader whose reference was overwritten is no longer reachable here.
     */
    public static Dialog dialog;


    /**
     * Returns the percentage change from getOldvalue to getBP as signed text, truncated to one
     * decimal. For example, 120 to 130 gives a difference of 10, 8.333 percent and "+8.3%". From
     * 130 to 120 the difference is -10 and the result is "-7.6%". Equal values give no sign and
     * "0.0%".
     */
    @SuppressLint("DefaultLocale")
    public static String calculateIncrease(double getBP, double getOldvalue)
    {
        double dbp =0;
        double result=0;
        double pbpper=0;
        String msg = "";
        dbp=getBP-getOldvalue;

        if(dbp>0)
        {

            // The change is taken relative to the old value, so the old value is the base of the
            // percentage.
            pbpper= (dbp / getOldvalue) * 100;
            if (pbpper > 0) {

                msg+= "+";
            }

            msg+=roundOffDecimal(pbpper);
            msg+="%" ;

        }
        else
        {
            // Takes the absolute value by stripping the minus sign from the decimal text, so the
            // percentage below is non-negative and the sign is added by hand.
            result= Double.parseDouble(String.valueOf(dbp).replace("-", ""));
            pbpper= (result / getOldvalue) * 100;
            // A zero difference also reaches this branch; its percentage is 0, so no "-" is added.
            if (pbpper > 0) {

                msg+= "-";
            }

            msg+=roundOffDecimal(pbpper);
            msg+="%" ;
        }

        return  msg;
    }

    /**
     * Truncates to one decimal instead of rounding, because of RoundingMode.DOWN. For example,
     * 8.39 becomes "8.3" and then 8.3. The pattern "#.0" writes values below one without a leading
     * zero, such as ".2", which parseDouble still reads as 0.2.
     */
    public static Double roundOffDecimal(Double num) {

        DecimalFormat df = new DecimalFormat("#.0");
        df.setRoundingMode(RoundingMode.DOWN);
        // DecimalFormat uses the default locale's decimal separator. Swapping a comma for a dot
        // keeps parseDouble from failing in comma-decimal locales.
        return Double.parseDouble(df.format(num).replace(",", "."));

    }

    /**
     * Lists every value from initialValue to finalValue, both ends included, in steps of
     * increment, as strings. For example, (60, 70, 5) gives "60", "65", "70". If initialValue is
     * greater than finalValue the array is empty.
     */
    public static String[] getBpRangeDataToArray(int initialValue, int finalValue, int increment) {
        List<String> listData = new ArrayList<>();
        for (int i=initialValue;i<=finalValue;i=i+increment)
        {
            listData.add(String.valueOf(i));
        }
        return listData.toArray(new String[listData.size()]);
    }

    public static void showKeyboard(View view)
    {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline when
        // the user has not interacted with the view.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Inclusive at both ends: a date equal to startDate or endDate counts as inside. Comparison is
     * to the millisecond, so the time of day matters.
     */
    public static boolean isWithinRange(Date testDate, Date startDate, Date endDate) {

        return !(testDate.compareTo(startDate) < 0 || testDate.compareTo(endDate) > 0);
    }

    /**
     * Returns the instant exactly one calendar day before endDate, keeping its time of day.
     */
    public static Date getPreEndDate(Date endDate) {

        Calendar cal = new GregorianCalendar();
        cal.setTime(endDate);
        cal.add(Calendar.DATE, -1);
        return cal.getTime();

    }
    /**
     * Starts from the current moment. For "30" it goes back 29 days, so today and the 29 days
     * before it make 30 calendar days, and "90" works the same way with 89. Any other string
     * returns the current moment unchanged. The time of day is kept, not reset to midnight.
     */
    public static Date getFilterStartDate(String filter) {
        Date startDate = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(startDate);
        if (filter.equals("30")) {

            calendar.add(Calendar.DATE, -29);

        } else if (filter.equals("90")) {
            calendar.add(Calendar.DATE, -89);
        }
        return calendar.getTime();
    }

    /**
     * Same day offsets as getFilterStartDate, but counted back from the given startDate instead of
     * from now. Any value other than "30" or "90" returns startDate's instant.
     */
    public static Date preDateFilter(Date startDate,String days) {

        Calendar calendar = new GregorianCalendar();
        calendar.setTime(startDate);

        if (days.equals("30")) {

            calendar.add(Calendar.DATE, -29);

        } else if (days.equals("90")) {
            calendar.add(Calendar.DATE, -89);
        }

        return calendar.getTime();
    }

    /**
     * Multiplies by 18.0182 and truncates to two decimals. For example, "5.5" gives 99.10....
     * which is shown as "99.10". Values below one have no leading zero because of the "#.00"
     * pattern.
     */
    public static String convertmmolTomgdl(String mmol) {

        double result=Double.parseDouble(mmol) * 18.0182;
        DecimalFormat df = new DecimalFormat("#.00");
        df.setRoundingMode(RoundingMode.DOWN);

        return df.format(result).replace(",",".");

    }
    /**
     * Multiplies by 0.0555 and truncates to two decimals, so 100 mg/dL gives "5.55". Input that is
     * not a number throws NumberFormatException.
     */
    public static String convertmgdlTommol(String mgdl) {

        double result=Double.parseDouble(mgdl) * 0.0555;

        DecimalFormat df = new DecimalFormat("#.00");
        df.setRoundingMode(RoundingMode.DOWN);

        return df.format(result).replace(",",".");

    }

    /**
     * Same factor as convertmmolTomgdl but without truncation. It returns the full double text for
     * statistics, where truncating each value before summing would add up error.
     */
    public static String convertmmolTomgdlStats(String mmol) {
        return String.valueOf(Double.parseDouble(mmol) * 18.0182);
    }
    /**
     * Full-precision counterpart of convertmgdlTommol for statistics; the result is
     * Double.toString output, not a two-decimal string.
     */
    public static String convertmgdlTommolStats(String mgdl) {
        return String.valueOf(Double.parseDouble(mgdl) * 0.0555);
    }


    /**
     * Only one prompt exists at a time. While one is showing, later messages are dropped, not
     * queued. The prompt cannot be cancelled, so the confirm button resets the shared field
     * through dismissAndClearSweetAlert, and a prompt whose activity is finishing or destroyed is
     * dropped.
     */
    public static void showCommonMessagePrompt(final Activity context, String message) {

        // A prompt left behind by a finishing or destroyed activity would keep the field non-null,
        // and every later message would then be skipped. Dropping the reference lets this call
        // build a new prompt.
        if (sweetAlertDialog != null && sweetAlertDialog.getOwnerActivity() != null
                && (sweetAlertDialog.getOwnerActivity().isFinishing() || sweetAlertDialog.getOwnerActivity().isDestroyed())) {
            sweetAlertDialog = null;
        }
        if (sweetAlertDialog == null) {
            // The owner activity is recorded so that the staleness check above can later tell
            // whether this prompt's screen is still alive.
            sweetAlertDialog = new SweetAlertDialog(context);
            sweetAlertDialog.setOwnerActivity(context);
            sweetAlertDialog.setTitleText("Alert");
            sweetAlertDialog.setContentText(message);
            sweetAlertDialog.setConfirmText("OK");
            sweetAlertDialog.setCancelable(false);
            // The method reference passes the clicked dialog, which dismissAndClearSweetAlert
            // dismisses before nulling the shared field.
            sweetAlertDialog.setConfirmClickListener(Utils::dismissAndClearSweetAlert);
            if (!sweetAlertDialog.isShowing()) {
                sweetAlertDialog.show();
            }

        }
    }

    /**
     * Applies F = C × 1.8 + 32 and truncates to two decimals with RoundingMode.DOWN, so 100 gives
     * "212.00". getTemperatureStage feeds this result back into parseDouble.
     */
    public static String convertCelsiusToFahrenheit(String tempVal) {

        double tempVal1=Double.parseDouble(tempVal);
        double result=((tempVal1*1.8)+32);

        DecimalFormat df = new DecimalFormat("#.00");
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(result).replace(",",".");
    }

    /**
     * Untruncated Fahrenheit value as Double.toString text, for use in statistics.
     */
    public static String convertCelsiusToFahrenheitStats(String tempVal) {
        return String.valueOf((Double.parseDouble(tempVal)*1.8)+32);
    }

    /**
     * Applies C = (F − 32) / 1.8 and truncates to two decimals. Because of truncation, a result
     * that is a hair under a hundredth drops to the lower hundredth.
     */
    public static String convertFahrenheitToCelsius(String tempVal) {
        double fahrenheit=Double.parseDouble(tempVal);
        double value=(fahrenheit-32)/1.8;

        DecimalFormat df = new DecimalFormat("#.00");
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(value).replace(",",".");
    }

    /**
     * Untruncated Celsius value as Double.toString text, for statistics.
     */
    public static String convertFahrenheitToCelsiusStats(String tempVal) {
        return String.valueOf((Double.parseDouble(tempVal)-32)/1.8);
    }


    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the application window token of the view, so the view only has to be attached. It
        // does not have to hold focus.
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    /**
     * Labels must equal the getStageColor keys, or the legend dot gets colour 0. An unknown
     * category returns an empty list. Entries appear in the order they are added.
     */
    public static ArrayList<LegendEntry> getPieChartLegends(String category) {
        ArrayList<LegendEntry> legends = new ArrayList<>();
        switch (category) {
            case "Blood Pressure":
                // Each entry is a circle 10 units across with a line width of 2, no dash effect,
                // and the stage colour from getStageColor.
                legends.add(new LegendEntry("Low", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Low")));
                legends.add(new LegendEntry("Normal", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Normal")));
                legends.add(new LegendEntry("Elevated", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Elevated")));
                legends.add(new LegendEntry("High BP Stage 1", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("High BP Stage 1")));
                legends.add(new LegendEntry("High BP Stage 2", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("High BP Stage 2")));
                legends.add(new LegendEntry("Hypertensive Crisis", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Hypertensive Crisis")));
                break;

            case "Body Mass Index":
                legends.add(new LegendEntry("Very Severely Underweight", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Very Severely Underweight")));
                legends.add(new LegendEntry("Severely Underweight", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Severely Underweight")));
                legends.add(new LegendEntry("Underweight", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Underweight")));
                legends.add(new LegendEntry("Normal", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Normal")));
                legends.add(new LegendEntry("Overweight", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Overweight")));
                legends.add(new LegendEntry("Obese Class I", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Obese Class I")));
                legends.add(new LegendEntry("Obese Class II", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Obese Class II")));
                legends.add(new LegendEntry("Obese Class III", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Obese Class III")));
                break;

            case "Blood Sugar":
                legends.add(new LegendEntry("Severe Hypoglycemia", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Severe Hypoglycemia")));
                legends.add(new LegendEntry("Hypoglycemia", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Hypoglycemia")));
                legends.add(new LegendEntry("Normal", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Normal")));
                legends.add(new LegendEntry("High", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("High")));
                legends.add(new LegendEntry("Metabolic Consequences", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Metabolic Consequences")));
                break;

            case "Body Temperature":
                legends.add(new LegendEntry("Normal", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Normal")));
                legends.add(new LegendEntry("Fever", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Fever")));
                legends.add(new LegendEntry("High Fever", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("High Fever")));
                legends.add(new LegendEntry("Very High Fever", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Very High Fever")));
                // The trailing space is part of the key shared with getTemperatureStage and
                // getStageColor. Removing it in one place only breaks the colour lookup.
                legends.add(new LegendEntry("Hyperpyrexia ", Legend.LegendForm.CIRCLE, 10f, 2f, null, getStageColor("Hyperpyrexia ")));
                break;

            case "Oxygen Saturation":
                legends.add(new LegendEntry("Normal", Legend.LegendForm.CIRCLE,10f, 2f,null,getStageColor("Normal") ));
                // The oxygen labels end in a space, as the keys in getOxygenSaturationStage and
                // getStageColor do. All three must keep the same spelling.
                legends.add(new LegendEntry("Mild Hypoxemia ", Legend.LegendForm.CIRCLE,10f, 2f,null,getStageColor("Mild Hypoxemia ")));
                legends.add(new LegendEntry("Moderate Hypoxemia ", Legend.LegendForm.CIRCLE,10f, 2f,null,getStageColor("Moderate Hypoxemia ")));
                legends.add(new LegendEntry("Severe Hypoxemia ", Legend.LegendForm.CIRCLE,10f, 2f,null,getStageColor("Severe Hypoxemia ")));
                break;
        }

        return legends;
    }
    /**
     * Maps a stage label to an ARGB colour. Matching is exact, including case and trailing spaces,
     * and several labels from different categories share one colour. Any other text, including ""
     * and "Not Define", returns 0, which is fully transparent black.
     */
    public static int getStageColor(String stage) {

        switch (stage)
        {
            case "High BP Stage 1"://orange
            case "High":
            case "Mild Hypoxemia ":
            case "High Fever":
                return Color.parseColor("#ff9f2d");

            case "Severe Hypoglycemia"://light blue
            case "Low":
            case "Severe Hypoxemia ":
                return Color.parseColor("#80D8E4");
            case "Hypoglycemia"://medium blue
            case "Elevated":
            case "Fever":
            case "Moderate Hypoxemia ":
                return Color.parseColor("#0686e2");

            case "Metabolic Consequences"://dark red
            case "Hyperpyrexia ":
            case "Hypertensive Crisis":
                return Color.parseColor("#a80702");

            case "High BP Stage 2"://red
            case "Very High Fever":
                return Color.parseColor("#fa0702");

            // "Normal" is shared by every category, so blood pressure, BMI, sugar, temperature and
            // oxygen all draw it in the same green.
            case "Normal"://green
                return Color.parseColor("#57AC7A");

            case "Very Severely Underweight"://Olive Green
                return Color.parseColor("#B8DE86");
            case "Severely Underweight"://lavender
                return Color.parseColor("#B6AEFF");
            case "Underweight"://lightblue
                return Color.parseColor("#86D3DE");
            case "Overweight"://blue
                return Color.parseColor("#70A4D4");
            case "Obese Class I"://orange
                return Color.parseColor("#FABA6D");
            case "Obese Class II"://red
                return Color.parseColor("#F26265");
            case "Obese Class III"://dark red
                return Color.parseColor("#C46165");
        }
        return 0;
    }

    public static boolean isTablet(Context context) {
        // True when the screen size bucket is large or bigger, which includes xlarge.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void setTopMarginOfSideMenuLayout(ConstraintLayout layout) {
        // Replaces the layout's parameters outright with new MATCH_PARENT ones, so constraints or
        // margins set before are discarded and only the top margin remains.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, Utils.getStatusBarHeight(layout.getContext()), 0, 0);
        layout.setLayoutParams(lp);
    }

    /**
     * Reads the system "status_bar_height" dimension in pixels. If that resource is missing it
     * uses 24 dp on API 23 and up, or 25 dp below that, scaled by density and rounded up. For
     * example, 24 dp at density 3 gives 72 px.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        } else {
            result = (int) Math.ceil((Build.VERSION.SDK_INT >= 23 ? 24 : 25) * resources.getDisplayMetrics().density);
        }
        return result;
    }

    /**
     * Returns the resource colour for the BMI band, or 0 for null, "", "---", or a value in no
     * band, such as zero or negative. BMI text with one decimal, as getCalculatedBMI produces,
     * always lands in a band when it is positive. Text that is not numeric throws
     * NumberFormatException.
     */
    public static int getBmiCategoryColor(Context context, String bmiValue) {
        int colorId = 0;
        if (bmiValue != null && !bmiValue.equals("") && !bmiValue.equals("---")) {
            double bmi = Double.parseDouble(bmiValue);
            if (bmi > 0 && bmi < 16) {//very severely underweight
                colorId = context.getResources().getColor(R.color.verySeverelyUnderweight);
            } else if (bmi >= 16 && bmi <= 16.99) {//severely underweight
                colorId = context.getResources().getColor(R.color.severelyUnderweight);
            } else if (bmi >= 17 && bmi <= 18.49) {//underweight
                colorId = context.getResources().getColor(R.color.color_underweight);
            } else if (bmi >= 18.5 && bmi <= 24.99) {//normal
                colorId = context.getResources().getColor(R.color.color_normal);
            } else if (bmi >= 25 && bmi <= 29.99) {//overweight
                colorId = context.getResources().getColor(R.color.color_overweight);
            } else if (bmi >= 30 && bmi <= 34.99) {//obese class1
                colorId = context.getResources().getColor(R.color.obeseClass1);
            } else if (bmi >= 35 && bmi <= 40) {//obese class2
                colorId = context.getResources().getColor(R.color.obeseClass2);
            } else if (bmi > 40) {//total obese
                colorId = context.getResources().getColor(R.color.obeseClass3);
            }
        }
        return colorId;
    }

    /**
     * Same bands as the Context overload, but it reads the trimmed text of the view. Where that
     * overload returns 0, this one falls back to colorAccent, so the result is always a real
     * colour.
     */
    public static int getBmiCategoryColor(TextView tv) {
        int colorId;
        String bmiValue = tv.getText().toString().trim();
        Context context = tv.getContext();

        if (bmiValue != null && !bmiValue.equals("") && !bmiValue.equals("---")) {
            double bmi = Double.parseDouble(bmiValue);
            if (bmi > 0 && bmi < 16) {//very severely underweight
                colorId = context.getResources().getColor(R.color.verySeverelyUnderweight);
            } else if (bmi >= 16 && bmi <= 16.99) {//severely underweight
                colorId = context.getResources().getColor(R.color.severelyUnderweight);
            } else if (bmi >= 17 && bmi <= 18.49) {//underweight
                colorId = context.getResources().getColor(R.color.color_underweight);
            } else if (bmi >= 18.5 && bmi <= 24.99) {//normal
                colorId = context.getResources().getColor(R.color.color_normal);
            } else if (bmi >= 25 && bmi <= 29.99) {//overweight
                colorId = context.getResources().getColor(R.color.color_overweight);
            } else if (bmi >= 30 && bmi <= 34.99) {//obese class1
                colorId = context.getResources().getColor(R.color.obeseClass1);
            } else if (bmi >= 35 && bmi <= 40) {//obese class2
                colorId = context.getResources().getColor(R.color.obeseClass2);
            } else if (bmi > 40) {//total obese
                colorId = context.getResources().getColor(R.color.obeseClass3);
            } else {
                colorId = context.getResources().getColor(R.color.colorAccent);
            }
        } else {
            colorId = context.getResources().getColor(R.color.colorAccent);
        }
        return colorId;
    }

    /**
     * The second argument is whole centimetres, which is why it is divided by 100 and parsed as an
     * int. Text with a decimal part, such as "175.5", throws NumberFormatException. For example,
     * 70 kg and "175" give 70 / 1.75² = 22.857, formatted as "22.9".
     */
    public static String getCalculatedBMI(String weightInKg, String heightInMeter) {
        double weight = Double.parseDouble(weightInKg);
        int height = Integer.parseInt(heightInMeter);
        // A zero height returns "0" instead of dividing by zero.
        if (height == 0) {
            return "0";
        } else {
            double heightInM = height / 100.0;
            DecimalFormat df = new DecimalFormat("#.#");
            // "#.#" uses DecimalFormat's default half-even rounding, unlike the truncating
            // helpers, and drops a zero decimal, so 25.0 prints as "25".
            return df.format(weight / (heightInM * heightInM)).replace(",",".");
        }
    }

    /**
     * Adds feet times 12 and inches, then converts to metres with 39.37 inches per metre. For
     * example, 70 kg at 5 ft 9 in is 69 in, or 1.7526 m, giving 22.79 and then "22.8". A zero feet
     * value returns "0" whatever the inches are.
     */
    public static String getCalculatedBMI(String weightInKg, String feet, String inches) {
        double weight = Double.parseDouble(weightInKg);
        int mFeet = Integer.parseInt(feet);
        if (mFeet == 0) {
            return "0";
        } else {
            int feetToInches = mFeet * 12;
            int inchesVal = Integer.parseInt(inches);
            double totalInches = feetToInches + inchesVal;
            double totalInchesToMeters = totalInches / 39.37d;
            DecimalFormat df = new DecimalFormat("#.#");
            return df.format(weight / (totalInchesToMeters * totalInchesToMeters)).replace(",",".");
        }
    }

    /**
     * The "\n" breaks wrap the label for display, so these strings do not match the
     * getStageColor keys. getCategoryForReadingList gives the single-line forms that do.
     * "---" is not filtered here and must not be passed in, because it would not parse.
     */
    public static String getCategory(String bmi) {
        String category = "---";

        if (bmi != null && !bmi.equals("")) {
            double bmiVal = Double.parseDouble(bmi);
            if (bmiVal > 0 && bmiVal < 16) {//very severely underweight
                category = "Very Severely \nUnderweight";
            } else if (bmiVal >= 16 && bmiVal <= 16.99) {//severely underweight
                category = "Severely \nUnderweight";
            } else if (bmiVal >= 17 && bmiVal <= 18.49) {//underweight
                category = "Underweight";
            } else if (bmiVal >= 18.5 && bmiVal <= 24.99) {//normal
                category = "Normal";
            } else if (bmiVal >= 25 && bmiVal <= 29.99) {//overweight
                category = "Overweight";
            } else if (bmiVal >= 30 && bmiVal <= 34.99) {//obese class1
                category = "Obese \nClass I";
            } else if (bmiVal >= 35 && bmiVal <= 40) {//obese class2
                category = "Obese \nClass II";
            } else if (bmiVal > 40) {//total obese
                category = "Obese \nClass III";
            }
        }
        return category;
    }

    /**
     * Single-line labels that equal the BMI legend labels and getStageColor keys, so getStageColor
     * on this result gives the matching legend colour. Null or empty input, and values in no band,
     * return "---", which getStageColor maps to 0.
     */
    public static String getCategoryForReadingList(String bmi) {
        String category = "---";

        if (bmi != null && !bmi.equals("")) {
            double bmiVal = Double.parseDouble(bmi);
            if (bmiVal > 0 && bmiVal < 16) {//very severely underweight
                category = "Very Severely Underweight";
            } else if (bmiVal >= 16 && bmiVal <= 16.99) {//severely underweight
                category = "Severely Underweight";
            } else if (bmiVal >= 17 && bmiVal <= 18.49) {//underweight
                category = "Underweight";
            } else if (bmiVal >= 18.5 && bmiVal <= 24.99) {//normal
                category = "Normal";
            } else if (bmiVal >= 25 && bmiVal <= 29.99) {//overweight
                category = "Overweight";
            } else if (bmiVal >= 30 && bmiVal <= 34.99) {//obese class1
                category = "Obese Class I";
            } else if (bmiVal >= 35 && bmiVal <= 40) {//obese class2
                category = "Obese Class II";
            } else if (bmiVal > 40) {//total obese
                category = "Obese Class III";
            }
        }
        return category;
    }

    /**
     * Returns the band position 0 to 7 in the same order as the BMI legend entries in
     * getPieChartLegends, or -1 when the text is null, empty or fits no band, such as zero or
     * negative.
     */
    public static int getBmiRangeIndex(String bmi) {
        int index = -1;
        if (bmi != null && !bmi.equals("")) {
            double bmiVal = Double.parseDouble(bmi);
            if (bmiVal > 0 && bmiVal < 16) {//very severely underweight
                index = 0;
            } else if (bmiVal >= 16 && bmiVal <= 16.99) {//severely underweight
                index = 1;
            } else if (bmiVal >= 17 && bmiVal <= 18.49) {//underweight
                index = 2;
            } else if (bmiVal >= 18.5 && bmiVal <= 24.99) {//normal
                index = 3;
            } else if (bmiVal >= 25 && bmiVal <= 29.99) {//overweight
                index = 4;
            } else if (bmiVal >= 30 && bmiVal <= 34.99) {//obese class1
                index = 5;
            } else if (bmiVal >= 35 && bmiVal <= 40) {//obese class2
                index = 6;
            } else if (bmiVal > 40) {//total obese
                index = 7;
            }
        }
        return index;
    }

    /**
     * Each spinner list helper builds a fresh mutable list, so a caller may change its copy
     * without affecting others.
     */
    public static ArrayList<String> getDaySpinnerList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("All Days");
        list.add("30 Days");
        list.add("90 Days");

        return list;
    }

    /**
     * getBloodSugarStage compares its unit argument to "MG/DL" ignoring case, which matches the
     * first label here. Any other label is treated as mmol/L.
     */
    public static ArrayList<String> getSugarSpinnerList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("MG/DL");
        list.add("Mmol/L");

        return list;
    }

    /**
     * getTemperatureStage converts only when its unit argument equals "celsius" ignoring case. Any
     * other label, such as "Fahrenheit", is read as Fahrenheit already.
     */
    public static ArrayList<String> getTempSpinnerList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("Fahrenheit");
        list.add("Celsius");

        return list;
    }
    public static ArrayList<String> getTimeSpinnerList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("All Time");
        list.add("AM");
        list.add("PM");

        return list;
    }

    /**
     * Each adapter pairs the closed-spinner layout custom_spinner with custom_spinner_dropdown for
     * the open list rows, over a fresh list from the matching helper.
     */
    public static ArrayAdapter<String> getSpinnerDayAdapter(Context context) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.custom_spinner, getDaySpinnerList());
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);

        return adapter;
    }

    public static ArrayAdapter<String> getSpinnerSugarAdapter(Context context) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.custom_spinner, getSugarSpinnerList());
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);

        return adapter;
    }

    public static ArrayAdapter<String> getSpinnerTempAdapter(Context context) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.custom_spinner, getTempSpinnerList());
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);

        return adapter;
    }

    public static ArrayAdapter<String> getSpinnerTimeAdapter(Context context) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.custom_spinner, getTimeSpinnerList());
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);

        return adapter;
    }

    /**
     * Expects day/month/year separated by "/", for example "15/06/1990". The variables named
     * today_* actually hold the birth date parts. An empty string returns "", and text with fewer
     * than three parts throws ArrayIndexOutOfBoundsException.
     */
    public static String calculateAge(String p_dob)
    {
        String str="";
        if(!p_dob.equalsIgnoreCase("")) {

            String[] birthdatearr = p_dob.split("/");
            String d_day = birthdatearr[0];
            String d_month = birthdatearr[1];
            String d_year = birthdatearr[2];
            int today_day = Integer.parseInt(d_day);
            int today_month = Integer.parseInt(d_month);
            int today_year = Integer.parseInt(d_year);
            str = Utils.getAge(today_year, today_month, today_day);
        }
        return str;
    }

    /**
     * Returns the whole years between the given birth date and the current date, as text.
     */
    public static String getAge(int year, int month, int day){
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // Calendar months are zero-based, so the one-based month from the caller is shifted down
        // by one.
        dob.set(year, month - 1, day);

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // Subtracts one year when the birthday's month and day have not been reached yet.
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))){
            age--;
        }

        Integer ageInt = age;
        return ageInt.toString();


    }

    /**
     * True only when endDate falls on a later day than startDate, both as "dd/MM/yyyy". Equal
     * dates, an earlier end, or text that fails to parse all give false.
     */
    public static boolean isFutureDate(String startDate, String endDate) {
        boolean bool=false;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        try {
            // Parsing, formatting and parsing again gives each value as midnight of the date that
            // SimpleDateFormat settled on. SimpleDateFormat is lenient by default, so overflowing
            // fields roll over; for example, 32/01 parses as 01/02.
            Date startDateA = dateFormat.parse(dateFormat.format(dateFormat.parse(startDate)));
            Date endDateA = dateFormat.parse(dateFormat.format(dateFormat.parse(endDate)));
             int comparison = endDateA.compareTo(startDateA);

            if(comparison>0) {
               bool = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return bool;

    }

    /**
     * Works in mmol/L. A value labelled MG/DL goes through the truncating convertmgdlTommol first,
     * so 100 mg/dL becomes 5.55 and is classed as Normal. Values above 33.3 return "", which is
     * not a getStageColor key.
     */
    public static String getBloodSugarStage(String bsValue, String selectedSpinnerValue) {
        String stage = "Normal";
        if (selectedSpinnerValue.equalsIgnoreCase("MG/DL")) {
            bsValue = Utils.convertmgdlTommol(bsValue);

        }
        double bs = Double.parseDouble(bsValue);

        if (bs < 2.9) {
            stage = "Severe Hypoglycemia";
        } else if (bs >= 2.9 && bs < 3.9) {
            if (bs < 3.89) {
                stage = "Hypoglycemia";
            }
        } else if (bs >= 3.9 && bs < 6.9) {
            stage = "Normal";
        } else if (bs >= 6.9 && bs < 11.1) {
            stage = "High";
        } else if (bs >= 11.1 && bs <= 33.3) {
            stage = "Metabolic Consequences";
        } else {
            stage = "";
        }
        return stage;
    }

    /**
     * Works in Fahrenheit. A Celsius value goes through the truncating convertCelsiusToFahrenheit
     * first. For example, 99.5 °F falls in the band above 98.6 and below 102.9 and is classed as
     * Fever. Below 96.4 the result stays "Not Define", which getStageColor maps to 0.
     */
    public static String getTemperatureStage(String tempValue, String selectedSpinnerValue) {
        String stage = "Not Define";
        if (selectedSpinnerValue.equalsIgnoreCase("celsius")) {
            tempValue = convertCelsiusToFahrenheit(tempValue);
        }
        double temp = Double.parseDouble(tempValue);
        if (temp >= 96.4 && temp <= 98.6) {
            stage = "Normal";
        } else if (temp > 98.6 && temp < 102.9) {
            stage = "Fever";
        } else if (temp >= 102.9 && temp <= 104) {
            stage = "High Fever";
        } else if (temp >= 104.1 && temp <= 105.98) {
            stage = "Very High Fever";
        } else if (temp > 105.98) {
            // The trailing space is part of the key and must match the legend and getStageColor.
            stage = "Hyperpyrexia " ;
        }
        return stage;
    }

    /**
     * The ranges are checked in order, so the first match wins. 85 or below is severe. Above 85
     * and below 91, including 90.5, is moderate. Above 90 and below 95 is mild. 95 and up is
     * Normal. The boxed argument is unboxed, so null throws NullPointerException.
     */
    public static String getOxygenSaturationStage(Double sValue) {
        String stage = "";
        if (sValue <= 85) {
            stage = "Severe Hypoxemia ";
        } else if (sValue > 85 && sValue < 91) {
            stage = "Moderate Hypoxemia ";
        } else if (sValue > 90 && sValue < 95) {
            stage = "Mild Hypoxemia ";
        } else {
            stage = "Normal";
        }

        return stage;
    }

    /**
     * Parses a JSON string array with Gson and keeps each entry's text before its first "_". For
     * example, ["Mon_1","Tue"] becomes ["Mon","Tue"]. Entries without "_" are kept whole.
     */
    public static ArrayList<String> getDayNameArray(String arrayData) {
        Gson gson = new Gson();
        String[] data = gson.fromJson(arrayData, String[].class);

        String[] dayData = new String[data.length];
        for (int i=0;i<data.length;i++)
        {
            String str = data[i];
            if (str.contains("_")) {
                String[] spilted = str.split("_");
                dayData[i] = spilted[0];
            } else {
                dayData[i] = data[i];
            }
        }
        List<String> listData = Arrays.asList(dayData);
        // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList that the caller
        // can grow.
        return new ArrayList<String>(listData);
    }

    /**
     * Parses a JSON string array with Gson into a growable ArrayList copy, with no per-item
     * change.
     */
    public static ArrayList<String> createStringToArray(String arrayData) {
        //Convert String to array
        Gson gson = new Gson();
        String[] data = gson.fromJson(arrayData, String[].class);
        List<String> listData = Arrays.asList(data);
        return new ArrayList<String>(listData);
    }

    /**
     * The pattern uses hh, an hour from 1 to 12 paired with the AM/PM marker, in Locale.US like the
     * stored time text. It is parsed in the device's time zone. The result is epoch milliseconds, or
     * 0 when parsing fails.
     */
    public static Long getTimeStamp(String readingDate) {
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US);

        try {
            Date d = df.parse(readingDate);
            return d.getTime();

        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return 0L;
    }

    /**
     * Returns the current weight minus the previous one, with one decimal and half-even rounding.
     * A "+" is added when the difference is not negative, so 72.4 and 70 give "+2.4", and equal
     * weights give "+0". Negative results carry the minus sign from DecimalFormat.
     */
    public static String getWeightDifference(String currentWeight, String previousWeight) {
        DecimalFormat df = new DecimalFormat("#.#");
        double difference = Double.parseDouble(currentWeight) - Double.parseDouble(previousWeight);
        String formatted = df.format(difference).replace(",", ".");
        return !(difference < 0) ? "+" + formatted : formatted;
    }


    /**
     * Converts the total inches to centimetres at 2.54 per inch, rounding to one decimal. For
     * example, 5 ft 9 in is 69 in, which gives "175.3".
     */
    public static String feetToCm(String feet, String inches) {
        double dblFeet = Double.parseDouble(feet) * 12;
        double dblInches = Double.parseDouble(inches);

        double totalInches = dblFeet + dblInches;
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(totalInches * 2.54).replace(",",".");
    }

    /**
     * Returns "feet,inches" with a literal comma. For example, 175 cm is 68.8976 in, which gives
     * feet "5" and inches 8.8976 shown as "8.9", so the result is "5,8.9".
     */
    public static String cmToFeetInches(String cm) {
        double inches = Double.parseDouble(cm) / 2.54;
        String strNum = String.valueOf(inches / 12);
        // The whole feet are taken by cutting the decimal text at the dot, which truncates instead
        // of rounding.
        String feetPart = strNum.substring(0, strNum.indexOf('.'));
        DecimalFormat df = new DecimalFormat("#.#");
        return feetPart + "," + df.format(inches % 12).replace(",", ".");
    }

    /**
     * Averages only over the readings above zero. For example, [70, 0, 80] gives 150 / 2 = 75.
     * Zero entries add nothing to the sum but are left out of the count, and a list with no
     * positive readings returns 0.
     */
    public static double averagePulse(List<Double> pulse) {
        ArrayList<Double> nonzero = new ArrayList<>();
        for (double num : pulse) {
            if (num > 0) {
                nonzero.add(num);
            }
        }
        if(nonzero.size()>0)
            return sum(pulse) / nonzero.size();
        else
            return 0;
    }

    /**
     * Adds every element, then truncates the total to two decimals with RoundingMode.DOWN before
     * parsing it back. A null element throws NullPointerException on unboxing.
     */
    public static double sum(List<Double> arr) {
        // declare and initialize sum
        double sum = 0;

        // loop through the array
        // and add the elements
        // to the sum
        for (Double d : arr) {
            sum += d;
        }
        DecimalFormat df = new DecimalFormat("#.00");
        df.setRoundingMode(RoundingMode.DOWN);
        return Double.parseDouble(df.format(sum).replace(",", "."));

    }
    /**
     * Same total as sum but without truncation, for statistics that need full precision.
     */
    public static double sumStats(List<Double> arr) {
        // declare and initialize sum
        double sum = 0;

        // loop through the array
        // and add the elements
        // to the sum
        for (Double d : arr) {
            sum += d;
        }
        return sum;

    }


    /**
     * Estimates a standard weight from a height in centimetres converted to inches. Below 48 in
     * the result is the constant 26. From 48 up to 60 in it is 30 plus 1.9 per inch above 48. From
     * 60 in it is 50 plus 1.9 per inch above 60 for "Male", ignoring case, and 49 plus 1.7 for
     * anyone else. For example, a male at 175 cm (68.9 in) gets about 66.9.
     */
    public static String getNormalWeight(String height, String genderType) {
        double standardBodyWeight ;
        if (height != null && !height.equals("")) {
            double hightCm = Double.parseDouble(height);
            double inch = hightCm / 2.54;

            if (inch < 60) {

                if (inch < 48) {
                    standardBodyWeight = 26;
                } else {
                    double additionalInch = inch - 48;
                    double addional2mabovee5fit = 1.9;
                    standardBodyWeight = 30 + (additionalInch * addional2mabovee5fit);
                }

            } else {
                if (genderType.equalsIgnoreCase("Male")) {
                    double additionalInch = inch - 60;
                    double aditional2inches = 1.9;
                    standardBodyWeight = 50 + (additionalInch * aditional2inches);
                } else {
                    double additionalInch = inch - 60;
                    double additional2inches = 1.7;
                    standardBodyWeight = 49 + (additionalInch * additional2inches);
                }
            }
        } else {
            standardBodyWeight = 0;
        }
        // The result is unrounded Double.toString text; an empty or null height gives "0.0".
        return String.valueOf(standardBodyWeight);
    }


    /**
     * Same formula as the centimetre overload but with height as feet plus inches, and an empty
     * inches value read as zero. For example, a male at 5 ft 9 in (69 in) gets about 67.1. A null
     * or empty feet value gives "0.0".
     */
    public static String getNormalWeight(String feet, String inches, String genderType) {
        double standardBodyWeight ;
        if(inches.isEmpty()){
            inches = "0";
        }
        if (feet != null && !feet.equals("")) {
            double hightI = Double.parseDouble(feet) * 12;
            double additionalInch = hightI + Double.parseDouble(inches);

            if (additionalInch < 60) {

                if (additionalInch < 48) {
                    standardBodyWeight = 26;
                } else {
                    additionalInch = additionalInch - 48;
                    double addional2mabovee5fit = 1.9;
                    standardBodyWeight = 30 + (additionalInch * addional2mabovee5fit);
                }

            } else {
                if (genderType.equalsIgnoreCase("Male")) {
                    additionalInch = additionalInch - 60;
                    double aditional2inches = 1.9;
                    standardBodyWeight = 50 + (additionalInch * aditional2inches);
                } else {
                    additionalInch = additionalInch - 60;
                    double additional2inches = 1.7;
                    standardBodyWeight = 49 + (additionalInch * additional2inches);
                }
            }
        } else {
            standardBodyWeight = 0;
        }
        return String.valueOf(standardBodyWeight);
    }

    /**
     * Strips leading zeros but keeps one when the string is all zeros. For example, "007" becomes
     * "7", "000" becomes "0", and "0.5" becomes ".5".
     */
    public static String removeLeadingZeros(String str) {

        return str.replaceAll("^0+(?!$)", "");
    }

    /**
     * Maps a height in centimetres to one of 33 rows, 0 to 32, of the DataHelper weight-range
     * table, then returns that row's male or female range. Neighbouring bands overlap at their
     * edges and the first match wins, so 175 fails the band below 175 and lands in row 16.
     */
    public static String getNormalWeightRange(String height, String genderType) {
        int index=0;
        if (height != null && !height.equals("")) {
            double hightCm = Double.parseDouble(height);
            // Negative heights, and an empty or null height, keep index 0, so every input picks a
            // valid row provided the table has 33 entries.
            if (hightCm >=0 && hightCm< 137) {
                index=0;
            }
            else if(hightCm>136 && hightCm<140) {
                index=1;
            }
            else if(hightCm>139 && hightCm<142) {
                index=2;
            }
            else if(hightCm>141 && hightCm<145) {
                index=3;
            }
            else if(hightCm>144 && hightCm<147) {
                index=4;
            }
            else if(hightCm>146 && hightCm<150) {
                index=5;
            }
            else if(hightCm>149 && hightCm<152) {
                index=6;
            }
            else if(hightCm>151 && hightCm<155) {
                index=7;
            }
            else if(hightCm>154 && hightCm<157) {
                index=8;
            }
            else if(hightCm>156 && hightCm<160) {
                index=9;
            }
            else if(hightCm>159 && hightCm<163) {
                index=10;
            }
            else if(hightCm>162 && hightCm<165) {
                index=11;
            }
            else if(hightCm>164 && hightCm<168) {
                index=12;
            }
            else if(hightCm>167 && hightCm<170) {
                index=13;
            }
            else if(hightCm>169 && hightCm<173) {
                index=14;
            }
            else if(hightCm>172 && hightCm<175) {
                index=15;
            }
            else if(hightCm>174 && hightCm<178) {
                index=16;
            }
            else if(hightCm>177 && hightCm<180) {
                index=17;
            }
            else if(hightCm>179 && hightCm<183) {
                index=18;
            }
            else if(hightCm>182 && hightCm<185) {
                index=19;
            }
            else if(hightCm>184 && hightCm<188) {
                index=20;
            }
            else if(hightCm>187 && hightCm<191) {
                index=21;
            }
            else if(hightCm>190 && hightCm<193) {
                index=22;
            }
            else if(hightCm>192 && hightCm<195) {
                index=23;
            }
            else if(hightCm>194 && hightCm<198) {
                index=24;
            }
            else if(hightCm>197 && hightCm<201) {
                index=25;
            }
            else if(hightCm>200 && hightCm<203) {
                index=26;
            }
            else if(hightCm>202 && hightCm<205) {
                index=27;
            }
            else if(hightCm>204 && hightCm<208) {
                index=28;
            }
            else if(hightCm>207 && hightCm<210) {
                index=29;
            }
            else if(hightCm>209 && hightCm<214) {
                index=30;
            }
            else if(hightCm>213 && hightCm<219) {
                index=31;
            }
            else if(hightCm>218 ) {
                index=32;
            }

        }
        // Only "Male", ignoring case, selects the male column; every other gender value reads the
        // female one.
        if(genderType.equalsIgnoreCase("Male"))
            return DataHelper.INSTANCE.getWeightRange().get(index).getWeightRangeMale();
        else
            return DataHelper.INSTANCE.getWeightRange().get(index).getWeightRangeFemale();
    }

    /**
     * Converts feet and inches to centimetres, treating empty inches as zero, and then uses the
     * same band table as the centimetre overload. For example, 5 ft 9 in is 175.26 cm, which gives
     * row 16.
     */
    public static String getNormalWeightRange(String feet, String inches, String genderType) {
        int index=0;
        if(inches.isEmpty()){
            inches = "0";
        }
        if (feet != null && !feet.equals("")) {
            double hightI = Double.parseDouble(feet) * 12;
            double additionalInch = hightI + Double.parseDouble(inches);
            double hightCm = additionalInch * 2.54;
            if (hightCm >= 0 && hightCm < 137) {
                index=0;
            }
             else if(hightCm>136 && hightCm<140) {
                index=1;
            }
            else if(hightCm>139 && hightCm<142) {
                index=2;
            }
            else if(hightCm>141 && hightCm<145) {
                index=3;
            }
            else if(hightCm>144 && hightCm<147) {
                index=4;
            }
            else if(hightCm>146 && hightCm<150) {
                index=5;
            }
            else if(hightCm>149 && hightCm<152) {
                index=6;
            }
            else if(hightCm>151 && hightCm<155) {
                index=7;
            }
            else if(hightCm>154 && hightCm<157) {
                index=8;
            }
            else if(hightCm>156 && hightCm<160) {
                index=9;
            }
            else if(hightCm>159 && hightCm<163) {
                index=10;
            }
            else if(hightCm>162 && hightCm<165) {
                index=11;
            }
            else if(hightCm>164 && hightCm<168) {
                index=12;
            }
            else if(hightCm>167 && hightCm<170) {
                index=13;
            }
            else if(hightCm>169 && hightCm<173) {
                index=14;
            }
            else if(hightCm>172 && hightCm<175) {
                index=15;
            }
            else if(hightCm>174 && hightCm<178) {
                index=16;
            }
            else if(hightCm>177 && hightCm<180) {
                index=17;
            }
            else if(hightCm>179 && hightCm<183) {
                index=18;
            }
            else if(hightCm>182 && hightCm<185) {
                index=19;
            }
            else if(hightCm>184 && hightCm<188) {
                index=20;
            }
            else if(hightCm>187 && hightCm<191) {
                index=21;
            }
            else if(hightCm>190 && hightCm<193) {
                index=22;
            }
            else if(hightCm>192 && hightCm<195) {
                index=23;
            }
            else if(hightCm>194 && hightCm<198) {
                index=24;
            }
            else if(hightCm>197 && hightCm<201) {
                index=25;
            }
            else if(hightCm>200 && hightCm<203) {
                index=26;
            }
            else if(hightCm>202 && hightCm<205) {
                index=27;
            }
            else if(hightCm>204 && hightCm<208) {
                index=28;
            }
            else if(hightCm>207 && hightCm<210) {
                index=29;
            }
            else if(hightCm>209 && hightCm<214) {
                index=30;
            }
            else if(hightCm>213 && hightCm<219) {
                index=31;
            }
            else if(hightCm>218 ) {
                index=32;
            }
        }
        if(genderType.equalsIgnoreCase("Male"))
            return DataHelper.INSTANCE.getWeightRange().get(index).getWeightRangeMale();
        else
            return DataHelper.INSTANCE.getWeightRange().get(index).getWeightRangeFemale();
    }

    /**
     * Classifies a reading by systolic bands first, then by diastolic inside some bands. For
     * example, 85/50 is Low, 150/95 is Stage 2, and 185/70 is Hypertensive Crisis. In the 130 to
     * 139 band, a diastolic outside the three listed ranges keeps the initial "High BP Stage 1".
     */
    public static String getReadingStage(double systolic, double diastolic) {
        String stage = "High BP Stage 1";
        if (systolic < 90 && diastolic < 60) {
            stage = "Low";
        } else if (systolic < 120 && diastolic < 80) {
            stage = "Normal";
        } else if (systolic >= 120 && systolic < 130 && diastolic < 80) {
            stage = "Elevated";
        } else if(systolic >=130 && systolic < 140) {
            if (diastolic >= 80 && diastolic < 90) {
                stage = "High BP Stage 1";
            } else  if (diastolic >= 90 && diastolic <120) {
                stage = "High BP Stage 2";
            } else  if (diastolic>=120 && diastolic<=130) {
                stage = "Hypertensive Crisis";
            }

        }else if(systolic >=140 && systolic < 180) {
            if (diastolic>=120 && diastolic<=130) {
                stage = "Hypertensive Crisis";
            }else{
                stage = "High BP Stage 2";
            }

        }
        else if(systolic >= 180 && systolic <= 190) {
                stage = "Hypertensive Crisis";
            } else {
            if (diastolic>= 80 && diastolic <=89) {
                stage = "High BP Stage 1";
            } else  if (diastolic >= 90 && diastolic <=120) {
                stage = "High BP Stage 2";
            } else  if (diastolic>120) {
                stage = "Hypertensive Crisis";
            }else {
                stage = "";
            }
        }
        return stage;
    }

    /**
     * The difference between systolic and diastolic, rounded by roundHalfDown, so 120/80 gives
     * "40".
     */
    public static String getPulsePressure(double systolic, double diastolic) {
        return String.valueOf(roundHalfDown(systolic - diastolic));
    }

    /**
     * Adds 0.5 and truncates, except for exact halves, which are truncated without the half. For
     * example, 93.33 gives 93, 2.6 gives 3, and 2.5 gives 2.
     */
    public static int roundHalfDown(double value) {
        double result = value + 0.5;
        int rounded = (int) result;
        // a value lying exactly halfway is truncated, any other value is rounded to the nearest
        return (result - rounded) % 2 == 0 ? (int) value : rounded;
    }

    /**
     * Mean arterial pressure is (2 × diastolic + systolic) / 3. For example, 120/80 gives 280 / 3
     * = 93.33, rounded to "93". The value and the rounded result are also printed to standard
     * output.
     */
    public static String getMeanArterialPressure(double systolic, double diastolic) {

        double value = ((diastolic * 2) + systolic);
        double mean = value / 3;
        int rounded = roundHalfDown(mean);

        System.out.println("map value " + mean + "/ " + rounded);
        return String.valueOf(rounded);
    }

    /**
     * A blocking warning kept out of the shared prompt field, so it is not affected by
     * showCommonMessagePrompt. It cannot be cancelled, and its only button closes it and finishes
     * the activity.
     */
    public static void showRootDetectionDialog(final Activity activity) {
        final SweetAlertDialog sd = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
        sd.setTitleText("Root Detection");
        sd.setContentText("This device is rooted. This App is not supported on rooted device");
        sd.setConfirmText("Close");
        sd.setCancelable(false);
        sd.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismissWithAnimation();
            activity.finish();
        }).show();
    }

    /**
     * A fresh Random each call, returning 0 to 999 inclusive.
     */
    public static int generateRandomInt() {
        Random random = new Random();
        return random.nextInt(1000);
    }
    /**
     * Builds and shows the rating dialog from the dialog_rating layout. The rate button opens the
     * app's store page, and the cancel icon, back press or an outside tap closes the dialog.
     */
    public static void openRatingDialog(final Context context) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_rating, null);
        dialogBuilder.setView(dialogView);

        TextView tv_rate_us = dialogView.findViewById(R.id.tvRateUsBtn);
        ImageView iv_cancel = dialogView.findViewById(R.id.ivCancel);

        dialogBuilder.setCancelable(true);


        final AlertDialog alertDialogSuccess = dialogBuilder.create();

        Window window = alertDialogSuccess.getWindow();
        // The window animation is set on the created dialog before show, so it applies to the
        // opening transition.
        window.setWindowAnimations(R.style.DialogTheme);

        if (!alertDialogSuccess.isShowing())
            alertDialogSuccess.show();


        tv_rate_us.setOnClickListener(v -> {
            String appPackageName = context.getPackageName();
            try {
                // Tries the store app's market: URI first. If no activity handles it, the catch
                // opens the web page for the same package instead.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
         } catch (ActivityNotFoundException anfe) {
               context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

            }
            alertDialogSuccess.dismiss();


        });

        iv_cancel.setOnClickListener(v -> alertDialogSuccess.dismiss());
    }

    public static void showMessageOKCancel(Context context, String str, DialogInterface.OnClickListener okListener) {

        // The Cancel button has no listener, so it only dismisses. okListener receives the dialog
        // and the button id when OK is pressed.
        new AlertDialog.Builder(context)
                .setMessage(str)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Builds text such as "Name | 42 Years Old | Diabetic". The age part is left out when age is
     * empty, and the type is appended only when it equals "Diabetic" ignoring case.
     */
    public static StringBuilder getProfileDetail(String name, String age, String sysType) {
        StringBuilder details = new StringBuilder(name);
        if (!age.equalsIgnoreCase("")) {
            details.append(" | ");
            details.append(age);
            details.append(" Years Old");
        }
        if (sysType.equalsIgnoreCase("Diabetic")) {
            details.append(" | ");
            details.append(sysType);
        }

        return details;
    }

    /**
     * The null check on loaderView guards the case where startLoading was never called; dialog is
     * set in the same call, so it is non-null whenever loaderView is.
     */
    public static void stopLoading() {
        if (loaderView != null) {
            loaderView.hide();
            dialog.dismiss();
        }
    }

    /**
     * Shows a non-cancellable loader dialog, so only stopLoading closes it. It replaces the shared
     * references, and the returned TextView lets the caller set the loading message.
     */
    public static TextView startLoading(Context context) {
        dialog = new Dialog(context);
        // The transparent window background leaves only the custom loader layout visible, with no
        // default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.custom_loader, null);
        loaderView = dialogView.findViewById(R.id.custom_loader);
        TextView loaderDescription = dialogView.findViewById(R.id.loader_text);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        loaderView.show();
        dialog.show();
        return loaderDescription;
    }

    /**
     * Returns a builder whose custom title is a centred TextView, white on the accent colour,
     * which the caller can finish and show.
     */
    public static AlertDialog.Builder getDefaultDialog(String title, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextView textView = new TextView(context);
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(context.getResources().getColor(R.color.colorWhite));
        textView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        builder.setCustomTitle(textView);
        // The padding is applied after setCustomTitle on the same view object, so it still takes
        // effect. Padding is in pixels and text size in scaled pixels, and tablets get less
        // padding with larger text.
        if (isTablet(context)) {
            textView.setPadding(0, 20, 0, 20);
            textView.setTextSize(20);
        }else{
            textView.setPadding(0, 30, 0, 30);
            textView.setTextSize(18);
        }

        return builder;
    }

    /**
     * Cancelling only works when this PendingIntent matches the one used to schedule the alarm.
     * That needs the same request code alarmId and an intent for ReminderPublishReceiver with no
     * action or data, because extras are not compared.
     */
    public static void cancelAlarm(int alarmId,Context context) {
        Intent intent = new Intent(context, ReminderPublishReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * The parameter hides the static field of the same name, so the Utils prefix is needed to
     * clear the shared prompt. Without it, later calls to showCommonMessagePrompt would keep
     * skipping.
     */
    public static void dismissAndClearSweetAlert(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        Utils.sweetAlertDialog = null;
    }



}
