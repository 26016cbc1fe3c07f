package successbooking;

import base.BaseViewModel;

/**
 * View model of the booking confirmation screen: the screen shows what its intent carries and
 * needs only the base view model.
 */
public class SuccessBookingViewModel extends BaseViewModel {
}
