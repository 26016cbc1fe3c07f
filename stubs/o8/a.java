// Stand-in for AlertView's AlertActionStyle (not served; the code names it o8.a): how an action
// is shown. DEFAULT is a plain row in the accent text colour.
package o8;

/**
 * Only DEFAULT here; AlertView also has POSITIVE and NEGATIVE.
 */
public enum a {
    DEFAULT
}
