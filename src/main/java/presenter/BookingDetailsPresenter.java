package presenter;

import base.BaseViewModel;

/**
 * The splash screen's view model, under the name the Dagger graph's view-model map and the
 * activity_splash binding give it. The splash only routes, so it holds nothing beyond the base.
 */
public class BookingDetailsPresenter extends BaseViewModel {
}
