package net.minecraftforge.fml.common.eventhandler;

/** Stand-in for the host (Forge): an event on the bus; a cancelable one says so. */
public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean canceled) {
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to cancel an uncancelable event");
		this.canceled = canceled;
	}
}
