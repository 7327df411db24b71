/*
 * Two JUnit tests check the text left in the stub connection's static sent field: one runs the
 * send task on its own thread and waits on its listener, the other starts the MIDlet headless,
 * fills the form and fires Send.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.cldc.sms.Connection;

public final class SmsTest {

	/**
	 * Set by the listener on the task's thread, then read here once wait returns.
	 */
	private String seen;

	@Test(timeout = 60000)
	public final void taskSendsThenWakesListener() throws Exception {
		SendListener listener = new SendListener() {
			public void onSent() {
				seen = Connection.sent;
			}
		};
		synchronized (listener) {
			new Thread(new SmsSendTask("hi", "5551234", listener)).start();
			// Blocks until another thread calls notify on listener; wait needs the monitor held by
			// the synchronized block, and the 60-second timeout fails the test if no notify comes.
			listener.wait();
		}
		assertEquals("SMS to 5551234: hi", seen);
	}

	@Test(timeout = 60000)
	public final void appSendsTypedText() throws Exception {
		Headless.main(new String[] { "SmsMIDlet" });
		DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
		// Poll every 50 ms until the form from startApp becomes the current screen.
		while (display.getCurrent() == null) {
			Thread.sleep(50);
		}
		Form form = (Form) display.getCurrent();
		((TextField) form.get(0)).setString("5557");
		((TextField) form.get(1)).setString("typed");
		display.commandAction(new Command("Send", Command.OK, 1), form);
		// Poll the stub's static field, since the send may finish on another thread.
		while (!"SMS to 5557: typed".equals(Connection.sent)) {
			Thread.sleep(50);
		}
	}
}
