/*
 * One click listener class serves six screens. Each constructor fixes kind to a value from 0 to 5
 * and stores a target and an argument whose types depend on that kind. onClick switches on kind
 * and passes target, argument and the clicked view to the matching static lambda method. Kinds 0
 * and 1 bind list items, kinds 2 and 3 open date pickers, and kinds 4 and 5 open time pickers.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.nordevel.kotlin.adapter.FilterAdapter;
import com.nordevel.kotlin.adapter.ProfileAdapter;
import com.nordevel.kotlin.fragment.BMIFragment;
import com.nordevel.kotlin.fragment.BloodPressureFragment;
import com.nordevel.kotlin.fragment.BodyTemperatureFragment;
import com.nordevel.kotlin.fragment.OxygenSaturationFragment;
import com.nordevel.kotlin.model.Filter;
import com.nordevel.kotlin.model.Profile;

/**
 * Click event dispatcher.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Holds the adapter or fragment given to the constructor. onClick casts it back using kind.
     */
    public final Object target;
    /**
     * Holds the model item or picker listener given to the constructor. Its runtime type must
     * match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object argument;
    /**
     * Set only by the six constructors, so it is always between 0 and 5.
     */
    public final int kind;

    public ClickDispatcher2(FilterAdapter filterAdapter, Filter filter) {
        this.kind = 0;
        this.target = filterAdapter;
        this.argument = filter;
    }

    public ClickDispatcher2(ProfileAdapter profileAdapter, Profile profile) {
        this.kind = 1;
        this.target = profileAdapter;
        this.argument = profile;
    }

    public ClickDispatcher2(BMIFragment bMIFragment, DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.kind = 2;
        this.target = bMIFragment;
        this.argument = onDateSetListener;
    }

    public ClickDispatcher2(BloodPressureFragment bloodPressureFragment, DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.kind = 3;
        this.target = bloodPressureFragment;
        this.argument = onDateSetListener;
    }

    public ClickDispatcher2(BodyTemperatureFragment bodyTemperatureFragment, TimePickerDialog.OnTimeSetListener onTimeSetListener) {
        this.kind = 4;
        this.target = bodyTemperatureFragment;
        this.argument = onTimeSetListener;
    }

    public ClickDispatcher2(OxygenSaturationFragment oxygenSaturationFragment, TimePickerDialog.OnTimeSetListener onTimeSetListener) {
        this.kind = 5;
        this.target = oxygenSaturationFragment;
        this.argument = onTimeSetListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The default branch handles kind 5, the OxygenSaturationFragment constructor. A new
        // constructor needs its own case here, or its clicks would reach that fragment's method.
        switch (this.kind) {
            case 0:
                FilterAdapter.onBindRecyclerViewHolder$lambda_0((FilterAdapter) this.target, (Filter) this.argument, view);
                return;
            case 1:
                ProfileAdapter.onBindRecyclerViewHolder$lambda_2((ProfileAdapter) this.target, (Profile) this.argument, view);
                return;
            case 2:
                BMIFragment.selectReadingDate$lambda_8((BMIFragment) this.target, (DatePickerDialog.OnDateSetListener) this.argument, view);
                return;
            case 3:
                BloodPressureFragment.selectReadingDate$lambda_8((BloodPressureFragment) this.target, (DatePickerDialog.OnDateSetListener) this.argument, view);
                return;
            case 4:
                BodyTemperatureFragment.selectReadingTime$lambda_9((BodyTemperatureFragment) this.target, (TimePickerDialog.OnTimeSetListener) this.argument, view);
                return;
            default:
                OxygenSaturationFragment.selectReadingTime$lambda_8((OxygenSaturationFragment) this.target, (TimePickerDialog.OnTimeSetListener) this.argument, view);
                return;
        }
    }
}
