public interface SendListener {

	/**
	 * Called after the send completes; the test reads the sent text here.
	 */
	void onSent();
}
