package tabs;

import base.BaseViewModel;

/**
 * View model of the favourites tabs screen; the page it hosts loads its own lists.
 */
public class TabsViewModel extends BaseViewModel {

    /** The layout's retry button stays hidden: the hosted favourites page retries on its own. */
    public void onRetryClick() {
    }
}
