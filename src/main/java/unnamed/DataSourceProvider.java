/*
 * Extends Scope2 with one accessor that returns a PrimitiveSet as the data source.
 */
package unnamed;

public interface DataSourceProvider extends Scope2 {
    PrimitiveSet getDataSource();
}
