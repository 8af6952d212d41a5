/*
 * Receives Android advertising-set callbacks and applies each one to a shared AdvertiserController
 * while holding its lock, so these changes are serialized with the controller's own code. Reports
 * for a set other than the controller's current set are ignored, except start and stop, which set
 * and clear it. A parameters result is handled only in SETTING. It moves the controller to
 * ENABLING and re-enables the set. A successful enable in the idle NONE state then triggers
 * another parameter update if the requested interval still differs from the applied one.
 */
package unnamed;

import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;
import android.bluetooth.le.BluetoothLeAdvertiser;

public final class BleAdvertiseCallback extends AdvertisingSetCallback {
	public final AdvertiserController controller;
	public final BinaryFunction listener;

	public BleAdvertiseCallback(AdvertiserController controller, BinaryFunction listener) {
		this.controller = controller;
		this.listener = listener;
	}

	public final void onAdvertisingDataSet(AdvertisingSet set, int status) {
		if (status != 0) {
			this.controller.logger.log("advertising data set failed: " + status);
		}
		AdvertiserController controller = this.controller;
		synchronized (controller.lock) {
			// A failed status is logged for any set, but only a report for the current set updates
			// dataFailed.
			if (set != null && set == controller.currentSet) {
				controller.dataFailed = status != 0;
			}
		}
	}

	public final void onAdvertisingEnabled(AdvertisingSet set, boolean enable, int status) {
		AdvertiserController controller = this.controller;
		synchronized (controller.lock) {
			if (set == null || set != controller.currentSet) {
				return;
			}
			// A disable completion seen while DISABLING goes to the controller. Every other report
			// clears ENABLING, logs a disable or an error status, and notifies the listener.
			if (controller.state == AdvertisingState.DISABLING && !enable) {
				controller.onDisableResult(set, status);
			} else {
				if (controller.state == AdvertisingState.ENABLING && enable) {
					controller.state = AdvertisingState.NONE;
				}
				if (!enable || status != 0) {
					AdvertiserController controller2 = this.controller;
					StringBuilder msg = new StringBuilder("advertising enable=");
					msg.append(enable);
					msg.append(" status=");
					msg.append(status);
					controller2.logger.log(msg.toString());
				}
				this.listener.invoke(enable, status);
				boolean should = enable && status == 0;
				// Re-sync the interval once advertising is running and idle, e.g. requested 160
				// against applied 320 starts another update.
				if (controller.state == AdvertisingState.NONE && should && controller.parameters.getInterval() != controller.appliedInterval) {
					controller.updateParameters(set);
				}
			}
		}
	}

	public final void onAdvertisingParametersUpdated(AdvertisingSet set, int txPowerDbm, int status) {
		AdvertiserController controller = this.controller;
		synchronized (controller.lock) {
			if (set == null || set != controller.currentSet || controller.state != AdvertisingState.SETTING) {
				return;
			}
			// A failed update keeps the previous appliedInterval and reports pendingInterval as
			// failed, yet advertising is re-enabled either way.
			if (status == 0) {
				controller.appliedInterval = controller.pendingInterval;
			} else {
				controller.fail(controller.pendingInterval, "parameters", status);
			}
			controller.state = AdvertisingState.ENABLING;
			Object enableResult;
			// A throw from the enable call is captured rather than propagated, and it resets the
			// state to NONE so the controller is not left in ENABLING.
			try {
				set.enableAdvertising(true, 0, 0);
				enableResult = UnitValue.INSTANCE;
			} catch (Throwable th) {
				enableResult = new kotlin.Result.Failure(th);
			}
			Throwable enableFailure = Result2.exceptionOrNull(enableResult);
			if (enableFailure != null) {
				controller.state = AdvertisingState.NONE;
				controller.logger.log("advertising enable threw: " + enableFailure.getMessage());
			}
		}
	}

	public final void onAdvertisingSetStarted(AdvertisingSet set, int txPowerDbm, int status) {
		AdvertiserController controller = this.controller;
		synchronized (controller.lock) {
			// The start attempt is over whatever the outcome, so starting is cleared first.
			controller.starting = false;
			// A set that starts after the controller was retired is stopped at once, errors from
			// stopping are ignored, and nothing is recorded as current.
			if (controller.retired) {
				if (status == 0 && set != null) {
					controller.logger.log("advertising set started after retire, stopping it");
					BluetoothLeAdvertiser advertiser = controller.advertiser;
					if (advertiser != null) {
						try {
							advertiser.stopAdvertisingSet(this);
						} catch (Throwable th) {
						}
					}
				}
				return;
			}
			if (status == 0 && set != null) {
				controller.metrics.record(status);
				controller.currentSet = set;
				controller.dataFailed = false;
				// A fresh set runs at the initial interval, so appliedInterval is reset before it
				// is compared with the requested interval below.
				controller.appliedInterval = controller.initialInterval;
				controller.logger.log("advertising");
				// Data queued before the set existed is taken and cleared before it is applied, so
				// it is sent only once; a failure is only logged.
				byte[] payload = controller.pendingData;
				if (payload != null) {
					controller.pendingData = null;
					Object dataResult;
					try {
						set.setAdvertisingData(controller.buildAdvertisingData(payload));
						dataResult = UnitValue.INSTANCE;
					} catch (Throwable th) {
						dataResult = new kotlin.Result.Failure(th);
					}
					Throwable dataFailure = Result2.exceptionOrNull(dataResult);
					if (dataFailure != null) {
						controller.logger.log("advertising data update threw: " + dataFailure.getMessage());
					}
				}
				if (controller.parameters.getInterval() != controller.appliedInterval) {
					controller.updateParameters(set);
				}
			} else {
				// On failure every set reference and queued data is dropped; metrics record the
				// status on both paths.
				controller.logger.log("advertising set start failed: " + status);
				controller.currentSet = null;
				controller.pendingSet = null;
				controller.pendingData = null;
				controller.metrics.record(status);
			}
		}
	}

	public final void onAdvertisingSetStopped(AdvertisingSet set) {
		AdvertiserController controller = this.controller;
		synchronized (controller.lock) {
			// Clears the set, the data flag and the state without checking which set stopped.
			controller.currentSet = null;
			controller.dataFailed = false;
			controller.state = AdvertisingState.NONE;
		}
	}
}
