package results;

/**
 * A finished result handed to a ResultCallback.
 */
public class ResultData {
}
