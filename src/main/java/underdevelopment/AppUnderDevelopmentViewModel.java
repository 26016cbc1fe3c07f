package underdevelopment;

import base.BaseViewModel;

/**
 * The under-development screen shows only the server's message, which it reads from its intent.
 */
public class AppUnderDevelopmentViewModel extends BaseViewModel {
}
