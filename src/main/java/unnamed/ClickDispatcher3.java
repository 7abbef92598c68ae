/*
 * One click listener class that stands in for seven separate click handlers. Each constructor
 * records a type code from 0 to 6 together with two captured values. onClick switches on that code
 * and calls the matching static lambda method on the activity, adapter or fragment class, passing
 * both values and the clicked view. For example, new ClickDispatcher3(bmiFragment, listener) gets
 * type 3, so a click calls BMIFragment.selectReadingTime$lambda_10(bmiFragment, listener, view).
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.nordevel.kotlin.activity.AddProfileActivity;
import com.nordevel.kotlin.activity.AddProfileActivity$selectDateOfBirth$date$1;
import com.nordevel.kotlin.adapter.ProfileAdapter;
import com.nordevel.kotlin.adapter.ReminderAdapter;
import com.nordevel.kotlin.fragment.BMIFragment;
import com.nordevel.kotlin.fragment.BloodSugarFragment;
import com.nordevel.kotlin.fragment.BodyTemperatureFragment;
import com.nordevel.kotlin.fragment.OxygenSaturationFragment;
import com.nordevel.kotlin.model.Profile;
import com.nordevel.kotlin.model.Reminder;

public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Fixed by the constructor that was used, and only values 0 through 6 are ever assigned.
     */
    public final int type;
    /**
     * Both values are typed as Object and cast back in onClick; each cast is correct because the
     * same constructor set the type and the values.
     */
    public final Object owner;
    public final Object argument;

    public ClickDispatcher3(AddProfileActivity addProfileActivity, AddProfileActivity$selectDateOfBirth$date$1 dateListener) {
        this.type = 0;
        this.owner = addProfileActivity;
        this.argument = dateListener;
    }

    public ClickDispatcher3(ProfileAdapter profileAdapter, Profile profile) {
        this.type = 1;
        this.owner = profileAdapter;
        this.argument = profile;
    }

    /**
     * The order is reversed here: the Reminder is the owner and the adapter is the argument, which
     * matches the parameter order of ReminderAdapter's lambda method in case 2.
     */
    public ClickDispatcher3(Reminder reminder, ReminderAdapter reminderAdapter) {
        this.type = 2;
        this.owner = reminder;
        this.argument = reminderAdapter;
    }

    public ClickDispatcher3(BMIFragment bmiFragment, TimePickerDialog.OnTimeSetListener onTimeSetListener) {
        this.type = 3;
        this.owner = bmiFragment;
        this.argument = onTimeSetListener;
    }

    public ClickDispatcher3(BloodSugarFragment bloodSugarFragment, DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.type = 4;
        this.owner = bloodSugarFragment;
        this.argument = onDateSetListener;
    }

    public ClickDispatcher3(BodyTemperatureFragment bodyTemperatureFragment, DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.type = 5;
        this.owner = bodyTemperatureFragment;
        this.argument = onDateSetListener;
    }

    public ClickDispatcher3(OxygenSaturationFragment oxygenSaturationFragment, DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.type = 6;
        this.owner = oxygenSaturationFragment;
        this.argument = onDateSetListener;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns right after its call, so only one handler runs per click.
        switch (this.type) {
            case 0:
                AddProfileActivity.selectDateOfBirth$lambda_9((AddProfileActivity) this.owner, (AddProfileActivity$selectDateOfBirth$date$1) this.argument, view);
                return;
            case 1:
                ProfileAdapter.onBindRecyclerViewHolder$lambda_0((ProfileAdapter) this.owner, (Profile) this.argument, view);
                return;
            case 2:
                ReminderAdapter.onBindRecyclerViewHolder$lambda_0((Reminder) this.owner, (ReminderAdapter) this.argument, view);
                return;
            case 3:
                BMIFragment.selectReadingTime$lambda_10((BMIFragment) this.owner, (TimePickerDialog.OnTimeSetListener) this.argument, view);
                return;
            case 4:
                BloodSugarFragment.selectReadingDate$lambda_8((BloodSugarFragment) this.owner, (DatePickerDialog.OnDateSetListener) this.argument, view);
                return;
            case 5:
                BodyTemperatureFragment.selectReadingDate$lambda_7((BodyTemperatureFragment) this.owner, (DatePickerDialog.OnDateSetListener) this.argument, view);
                return;
            // Only type 6 reaches this point, because no constructor sets any other value outside
            // 0 through 5.
            default:
                OxygenSaturationFragment.selectReadingDate$lambda_6((OxygenSaturationFragment) this.owner, (DatePickerDialog.OnDateSetListener) this.argument, view);
                return;
        }
    }
}
