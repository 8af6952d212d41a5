package unnamed;

import kotlinx.coroutines.Job;

/** Compose stand-in: MutatorMutex's Mutator, one running mutation: its priority and the job that runs it. */
public final class MutationEntry {
    public final Enum priority;
    public final Job job;

    public MutationEntry(Enum priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
