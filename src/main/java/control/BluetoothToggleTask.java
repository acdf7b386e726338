package control;

import android.bluetooth.BluetoothAdapter;

/**
 * Task that turns bluetooth on or off.
 */
public final class BluetoothToggleTask implements Runnable {

	/** 1 enables bluetooth, any other value disables it. */
	public final int enable;

	/** The bluetooth adapter used for the toggle. */
	public final BluetoothAdapter adapter;

	/**
	 * Creates a new BluetoothToggleTask.
	 *
	 * @param enable the toggle direction
	 * @param adapter the bluetooth adapter
	 */
	public BluetoothToggleTask(final int enable, final BluetoothAdapter adapter) {
		this.enable = enable;
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		// Any value other than 1, including 0 and negatives, disables bluetooth.
		if (enable == 1) {
			// enable and disable return before the adapter changes state, and their results are
			// discarded.
			adapter.enable();
		} else {
			adapter.disable();
		}
	}
}
