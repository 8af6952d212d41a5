/*
 * Node holding an options config with enabled and pinned flags.
 */
package unnamed;

public final class OptionsState extends BaseNode {

    public OptionsConfig config;
    public boolean enabled;
    public boolean pinned;
}
