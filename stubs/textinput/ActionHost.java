// Stands in for the owner of a material text field's end-icon action (package-private in
// material): performAction runs the action.
package textinput;

public interface ActionHost {
    void performAction();
}
