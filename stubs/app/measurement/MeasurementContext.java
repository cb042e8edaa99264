// Stands in for Play measurement's internal context (com.google.android.gms.internal.measurement,
// obfuscated, no served name): AdapterHolder's kind 26 holds it.
package app.measurement;

public class MeasurementContext {
}
