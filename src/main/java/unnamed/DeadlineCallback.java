/*
 * A Handle that can also be given a deadline as a long value.
 */
package unnamed;

public interface DeadlineCallback extends Handle
{
  void setDeadline(long deadline);
}
