// Stands in for datatransport's SQLiteEventStore.Function (transport-runtime internal): maps a value,
// such as a query cursor, to a result.
package eventstore;

public interface RowMapper {
    Object apply(Object input);
}
