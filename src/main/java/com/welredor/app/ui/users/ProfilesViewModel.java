package com.welredor.app.ui.users;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** State of the profiles screen, shared by UserProfiles and its ProfileFragment. */
public class ProfilesViewModel extends ViewModel {
    /** Whether a tap on a profile picks a new avatar for it instead of choosing it. */
    public final State<Boolean> editMode = new State<>(false);
    /** Set when the user asks to add a profile. */
    public final State<Boolean> addProfileEvent = new State<>(null);

    /** LiveData whose last value is also readable as the field {@code c}. */
    public static final class State<T> extends MutableLiveData<T> {
        public volatile T c;

        State(T value) {
            super(value);
            c = value;
        }

        /** Sets the value from any thread; observers get it on the main thread. */
        public void post(T value) {
            c = value;
            postValue(value);
        }

        @Override
        public void setValue(T value) {
            c = value;
            super.setValue(value);
        }
    }
}
