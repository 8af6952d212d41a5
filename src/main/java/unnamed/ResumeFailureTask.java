/*
 * Handles a failed child step by trying to wait on the next child continuation, falling back to
 * finishing the job once no child accepts.
 */
package unnamed;

public final class ResumeFailureTask extends BaseResume {
	public final TaskScheduler scheduler;
	public final TaskState job;
	public final ChildTask continuation;
	public final Object token;

	public ResumeFailureTask(TaskScheduler scheduler, TaskState job, ChildTask continuation, Object token) {
		this.scheduler= scheduler;
		this.job= job;
		this.continuation= continuation;
		this.token= token;
	}

	@Override
	public final boolean isResumable() {
		return false;
	}

	@Override
	public final void onFailure(Throwable cause) {
		ChildTask child= TaskScheduler.nextChild(this.continuation);
		TaskScheduler taskScheduler= this.scheduler;
		TaskState state= this.job;
		Object token= this.token;
		if(child!=null) {
			// When tryAwaitChild returns true, the method returns at once, so the job is neither
			// marked nor finished.
			if(taskScheduler.tryAwaitChild(state, child, token)) return;
		}
		// close the list, then look once more for a child to wait on
		state.list.add(new ByteValueHolder(2), 2);
		ChildTask nextChild= TaskScheduler.nextChild(this.continuation);
		if(nextChild!=null) {
			if(taskScheduler.tryAwaitChild(state, nextChild, token)) return;
		}
		// Reached only when neither lookup produced a child that tryAwaitChild accepted.
		taskScheduler.onCompleted(taskScheduler.finishState(state, token));
	}
}
