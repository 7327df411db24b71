import javax.microedition.io.Connector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public final class SmsSender implements Runnable, CommandListener {
	
	private MessageConnection connection=null;
	private TextMessage message=null;
		
	String address="";
	String text="";
	
	public final void run() {
		try {
			connection = (MessageConnection)Connector.open("sms://" + this.address);
			message=(TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
			message.setPayloadText(this.text);
			connection.send(message);
		} catch (Exception e) {
		} finally {
			try {
				connection.close();
			} catch (Exception e) { }
		}
	}
	
	public final void commandAction(Command command, Displayable displayable) {
		Form form = (Form) displayable;
		// Item 0 must be a TextField with the destination and item 1 one with the body.
		address = ((TextField) form.get(0)).getString();
		text = ((TextField) form.get(1)).getString();
		// The send runs on its own thread, not in the command callback.
		new Thread(this).start();
	}
}
