package successmessage;

import base.BaseViewModel;

/**
 * View model of the success message screen: the screen shows a fixed text by message type and
 * needs only the base view model.
 */
public class ShowSuccessMessageViewModel extends BaseViewModel {
}
