/*
 * Callback contract that hands a single ResultData value to its implementer.
 */
package callbacks;

import results.ResultData;

public interface ResultCallback {
    void onResult(ResultData res);
}
