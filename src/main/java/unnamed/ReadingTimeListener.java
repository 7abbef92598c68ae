/*
 * Time-picker callback shared by one activity and five health-reading fragments. Each constructor
 * takes one screen type and records a fixed kind, and onTimeSet uses that kind to cast the stored
 * owner back and call that screen's own selectReadingTime lambda with the picker, hour and minute.
 * Because the kind and the owner's type are set together, the casts stay valid as long as each
 * constructor keeps its pairing.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.nordevel.kotlin.activity.AddReminderActivity;
import com.nordevel.kotlin.fragment.BMIFragment;
import com.nordevel.kotlin.fragment.BloodPressureFragment;
import com.nordevel.kotlin.fragment.BloodSugarFragment;
import com.nordevel.kotlin.fragment.BodyTemperatureFragment;
import com.nordevel.kotlin.fragment.OxygenSaturationFragment;

public final class ReadingTimeListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * Values run from 0 to 5: 0 AddReminderActivity, 1 BMIFragment, 2 BloodPressureFragment, 3
     * BloodSugarFragment, 4 BodyTemperatureFragment and 5 OxygenSaturationFragment.
     */
    public final int kind;
    public final Object owner;

    public ReadingTimeListener(OxygenSaturationFragment oxygenSaturationFragment) {
        this.kind = 5;
        this.owner = oxygenSaturationFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        switch (this.kind) {
            case 0:
                AddReminderActivity.selectReadingTime$lambda_13((AddReminderActivity) this.owner, timePicker, hourOfDay, minute);
                return;
            case 1:
                BMIFragment.selectReadingTime$lambda_9((BMIFragment) this.owner, timePicker, hourOfDay, minute);
                return;
            case 2:
                BloodPressureFragment.selectReadingTime$lambda_9((BloodPressureFragment) this.owner, timePicker, hourOfDay, minute);
                return;
            case 3:
                BloodSugarFragment.selectReadingTime$lambda_9((BloodSugarFragment) this.owner, timePicker, hourOfDay, minute);
                return;
            case 4:
                BodyTemperatureFragment.selectReadingTime$lambda_8((BodyTemperatureFragment) this.owner, timePicker, hourOfDay, minute);
                return;
            // Kind 5 lands here, so a new owner type needs its own case before this default.
            default:
                OxygenSaturationFragment.selectReadingTime$lambda_7((OxygenSaturationFragment) this.owner, timePicker, hourOfDay, minute);
                return;
        }
    }

    public ReadingTimeListener(BloodSugarFragment bloodSugarFragment) {
        this.kind = 3;
        this.owner = bloodSugarFragment;
    }

    public ReadingTimeListener(AddReminderActivity addReminderActivity) {
        this.kind = 0;
        this.owner = addReminderActivity;
    }

    public ReadingTimeListener(BloodPressureFragment bloodPressureFragment) {
        this.kind = 2;
        this.owner = bloodPressureFragment;
    }

    public ReadingTimeListener(BodyTemperatureFragment bodyTemperatureFragment) {
        this.kind = 4;
        this.owner = bodyTemperatureFragment;
    }

    public ReadingTimeListener(BMIFragment bmiFragment) {
        this.kind = 1;
        this.owner = bmiFragment;
    }
}
