// Stands in for play-services-measurement's obfuscated logger (not on Maven Central): the host's
// logger, with the level sinks of measurement.MeasurementLogger.
package d2;

import measurement.MeasurementLogger;

public class L_2 extends MeasurementLogger {
}
