package unnamed;

import androidx.lifecycle.ViewModel;

/** The host DiversionFragment's view model: the screen keeps no state of its own in it. */
public class DiversionViewModel2 extends ViewModel {
}
