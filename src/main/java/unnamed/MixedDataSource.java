/*
 * Joins DataSource and SenderCallback into one type without adding members.
 */
package unnamed;

public interface MixedDataSource extends DataSource, SenderCallback
{
}
