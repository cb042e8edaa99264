/*
 * Base type for the commands the buying flow sends to move between its screens.
 */
package app.buying;

public abstract class NavigationCommand {
}
