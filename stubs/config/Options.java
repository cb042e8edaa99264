// Stands in for an options object a library provider takes and does not keep (no served name).
package config;

public class Options {
}
