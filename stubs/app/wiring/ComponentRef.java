// Stands in for the merged component reference: the object it wraps.
package app.wiring;

public class ComponentRef {
    public Object target;

    public ComponentRef(Object target) {
        this.target = target;
    }
}
