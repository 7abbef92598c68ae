package unnamed;

import androidx.lifecycle.Observer;

import com.nordevel.kotlin.fragment.ExportFragment;
import com.nordevel.kotlin.model.Profile;

/**
 * Hands each profile the shared view model switches to on to ExportFragment.onProfileSwitch.
 */
public final class ProfileListObserver implements Observer<Profile> {
    public final ExportFragment fragment;

    public ProfileListObserver(ExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Profile profile) {
        this.fragment.onProfileSwitch(profile);
    }
}
