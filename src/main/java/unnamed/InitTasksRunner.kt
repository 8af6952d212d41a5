/*
 * Runs one of the launcher's startup tasks, chosen by taskId: 0 collects a combination of five
 * launcher sources, 1 collects its updates, and any other id only waits for its ready signal.
 */
package unnamed

internal class InitTasksRunner(private val taskId: Byte, private val launcher: Scheduler2) {
    public suspend fun run() {
        if (this.taskId.toInt() != 0) {
            if (this.taskId.toInt() != 1) {
                this.launcher.readySignal.await()
            } else {
                this.launcher.updates.collect(LauncherTask(this.launcher, 1.toByte()))
            }
        } else {
            // Each source is wrapped with its own kind byte before combining, and every combined
            // emission goes to LauncherTask kind 0.
            val combined = TaskGroups.combine(
                SessionFlow(this.launcher.state, 2.toByte()),
                StoreFlow(this.launcher.store, 27.toByte()),
                EventFlow(this.launcher.events, 14.toByte()),
                StoreFlow(this.launcher.config.primary, 28.toByte()),
                StoreFlow(this.launcher.config.secondary, 29.toByte()),
            )
            combined.collect(LauncherTask(this.launcher, 0.toByte()))
        }
    }
}
