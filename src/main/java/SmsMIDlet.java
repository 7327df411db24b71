/*
 * Shows a form with a phone-number field and a 160-character text field, and sends its Send
 * command to an SmsSender listener.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public final class SmsMIDlet extends MIDlet {

	public final void startApp() {
		Form form = new Form("SMS");
		// Field order matters: the test reads index 0 as the number and index 1 as the message
		// text.
		form.append(new TextField("To", "", 20, TextField.PHONENUMBER));
		form.append(new TextField("Text", "", 160, TextField.ANY));
		form.addCommand(new Command("Send", Command.OK, 1));
		form.setCommandListener(new SmsSender());
		Display.getDisplay(this).setCurrent(form);
	}

	public final void pauseApp() { }

	public final void destroyApp(boolean unconditional) { }
}
