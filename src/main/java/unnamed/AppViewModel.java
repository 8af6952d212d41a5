/*
 * Exposes settings, connection, relay and radio state to the UI as StateFlows, each converted from
 * a repository or constructor flow in the view model's own scope with the same start policy and an
 * initial value shown until the first emission. Two text inputs, nameInput and addressInput, start
 * empty and feed the combined profile state, so writing to either re-derives it. After every flow
 * is wired, the constructor starts one background job that is given the id source and this view
 * model.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {
	public final SettingsStore repository;
	public final MutableStateFlow nameInput;
	public final MutableStateFlow addressInput;
	public final StateFlow profileState;
	public final StateFlow connectionState;
	public final StateFlow rebootEnabled;
	public final StateFlow configurable;
	public final StateFlow statusLabel;
	public final StateFlow pendingPackets;
	public final StateFlow channelSettings;

	public AppViewModel(SettingsStore settingsRepository, IdSource idSource, final Flow buffered, final Flow queueDepth) {
		super();
		// Throws a NullPointerException on any null dependency before any field is assigned.
		settingsRepository.getClass();
		idSource.getClass();
		buffered.getClass();
		queueDepth.getClass();
		this.repository = settingsRepository;
		this.nameInput = ContextRunner.wrapNullableValue("");
		this.addressInput = ContextRunner.wrapNullableValue("");
		// Merges two repository flows with both text inputs. Until that combination emits, the
		// state is a ProfileState of "", null, null and "", because both constant flag tests
		// evaluate to true.
		this.profileState = ContextRunner2.toStateFlow(CombineFlowsKt.combineFour(settingsRepository.profileSource, settingsRepository.profileUpdates, this.nameInput, this.addressInput, new ProfileCombiner(5, null, (byte) 1)), ContextRunner2.scopeOf(this), Dispatchers3.startPolicy(), new ProfileState((0xf & 1) != 0 ? "" : null, (0xf & 2) != 0 ? null : "GentlyRustlingRabbit", null, ""));
		this.connectionState = ContextRunner2.toStateFlow(settingsRepository.connectionSource, ContextRunner2.scopeOf(this), Dispatchers3.startPolicy(), Boolean.TRUE);
		this.rebootEnabled = ContextRunner2.toStateFlow(settingsRepository.rebootEnabledSource, ContextRunner2.scopeOf(this), Dispatchers3.startPolicy(), Boolean.FALSE);
		this.configurable = ContextRunner2.toStateFlow(settingsRepository.configurableSource, ContextRunner2.scopeOf(this), Dispatchers3.startPolicy(), Boolean.FALSE);
		this.statusLabel = ContextRunner2.toStateFlow(settingsRepository.statusLabelSource, ContextRunner2.scopeOf(this), Dispatchers3.startPolicy(), LocaleTag.System);
		this.pendingPackets = ContextRunner2.toStateFlow(new CoroutineContext(buffered, (byte) 9), ContextRunner2.scopeOf(this), Dispatchers3.startPolicy(), new RelaySummary(0, 0, 0, false));
		// Until the three sources emit, the initial RadioStatus is false, null, LiveMode.Off and
		// null, since each flag test evaluates to true.
		this.channelSettings = ContextRunner2.toStateFlow(CombineFlowsKt.combineThree(settingsRepository.channelSource, settingsRepository.radioSource, queueDepth, new RadioCombiner(4, null)), ContextRunner2.scopeOf(this), Dispatchers3.startPolicy(), new RadioStatus((0xf & 1) != 0 ? false : true, (0xf & 2) != 0 ? null : "Meshtastic_1a2b", (4 & 0xf) != 0 ? LiveMode.Off : LiveMode.Live, null));
		// Runs only after every field has been assigned, so the job receives a fully built view
		// model.
		BuildersKt.startJob(ContextRunner2.scopeOf(this), null, null, new TaskContinuation(idSource, this, null, (byte) 8), 3);
	}
}
