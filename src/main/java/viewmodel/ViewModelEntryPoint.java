package viewmodel;

import androidx.fragment.app.w_2;

/** Gives the view-model keys (o) and what the view models are built from (p). */
public interface ViewModelEntryPoint {
    w_2 holder();
}
