// Stand-in for the phone's SMS network.
package org.microemu.cldc.sms;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public final class Connection implements ClosedConnection, InvocationHandler {

	public static String sent;
	private String number;
	private String text;

	public final javax.microedition.io.Connection open(String name) {
		number = name.substring(6);
		return (javax.microedition.io.Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { MessageConnection.class, TextMessage.class }, this);
	}

	public final Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		// Unlike the messaging API, newMessage here returns the connection proxy itself.
		if (name.equals("newMessage")) {
			return proxy;
		} else if (name.equals("setPayloadText")) {
			text = (String) args[0];
		} else if (name.equals("send")) {
			sent = "SMS to " + number + ": " + text;
			System.out.println(sent);
		}
		return null;
	}
}
