/*
 * Routes a view click to one of eleven static handlers on AddReminderActivity. The handler is
 * chosen by the index fixed at construction, so one listener class can serve many buttons.
 */
package unnamed;

import android.view.View;

import com.nordevel.kotlin.activity.AddReminderActivity;

public final class ReminderClickListener implements View.OnClickListener {
    public final int index;
    public final AddReminderActivity activity;

    public ReminderClickListener(AddReminderActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index and handler suffix do not line up: 1 and 2 reach lambda_10 and lambda_11, and 3 to
        // 9 reach lambda_1, lambda_2 and lambda_4 to lambda_8. Every other index, negative ones
        // included, reaches lambda_9.
        switch (this.index) {
            case 0: AddReminderActivity.setListeners$lambda_0(activity, view); return;
            case 1: AddReminderActivity.setListeners$lambda_10(activity, view); return;
            case 2: AddReminderActivity.setListeners$lambda_11(activity, view); return;
            case 3: AddReminderActivity.setListeners$lambda_1(activity, view); return;
            case 4: AddReminderActivity.setListeners$lambda_2(activity, view); return;
            case 5: AddReminderActivity.setListeners$lambda_4(activity, view); return;
            case 6: AddReminderActivity.setListeners$lambda_5(activity, view); return;
            case 7: AddReminderActivity.setListeners$lambda_6(activity, view); return;
            case 8: AddReminderActivity.setListeners$lambda_7(activity, view); return;
            case 9: AddReminderActivity.setListeners$lambda_8(activity, view); return;
            default: AddReminderActivity.setListeners$lambda_9(activity, view); return;
        }
    }
}
