// Stands in for the merged module holding one provided value.
package app.di;

public class AppModule {
    public final Object value;

    public AppModule(Object value) {
        this.value = value;
    }
}
