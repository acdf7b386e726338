/*
 * Actions of the bottom action bar, each shown or hidden on its own.
 */
package bottombar;

public enum BottomAction {
    INFORMATION,
    EDIT,
    APPLY
}
