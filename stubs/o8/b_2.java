// Stand-in for AlertView's AlertStyle (com.irozon.alertview:alertview, not served; the code names
// it o8.b_2): the look of the sheet. IOS is a sheet at the bottom of the screen.
package o8;

/**
 * Only IOS here; AlertView also has BOTTOM_SHEET and DIALOG.
 */
public enum b_2 {
    IOS
}
