import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public final class SmsSendTask implements Runnable {

	private MessageConnection connection;
	private TextMessage message = null;
	private String text;
	private String address;
	private SendListener listener;

	public SmsSendTask(String msgText, String msgDest, SendListener l) {
		listener = l;
		text = msgText;
		address = msgDest;
	}

	public final void run() {
		try {
			connection = (MessageConnection) Connector.open("sms://" + address);
			message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
			message.setPayloadText(text);
			connection.send(message);
			// The listener is optional; when set, onSent() runs if sent, then notify() wakes one
			// thread waiting on the listener.
			if (listener != null) {
				listener.onSent();
			}
			connection.close();
		} catch (Exception e) {
		} finally {
			if (listener != null) {
				// notify() requires holding the listener's monitor
				synchronized (listener) {
					listener.notify();
				}
			}
			try {
				// Null when open failed; only IOException is caught, so other close errors
				// propagate.
				if (connection != null) {
					connection.close();
				}
			} catch (IOException e) {
			}
		}
	}
}
