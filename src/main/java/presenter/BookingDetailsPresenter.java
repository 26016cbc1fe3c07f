package presenter;

import base.BaseViewModel;

/**
 * Presenter of the booking details, held in the view-model map: the layouts that name it read
 * nothing from it beyond the base view model.
 */
public class BookingDetailsPresenter extends BaseViewModel {
}
