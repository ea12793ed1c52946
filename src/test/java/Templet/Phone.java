/*
 * Boots the MIDlet in a headless emulator for the tests and gives them polling helpers for the
 * current screen and for the URLs the MIDlet opens.
 */
package Templet;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

// Starts the real ApplicationMidlet in MicroEmulator's headless host and reads what the device shows.
class Phone {
	// the URLs that the MIDlet handed to the device by platformRequest
	static final Vector urls = new Vector();
	static ApplicationMidlet midlet;

	static ApplicationMidlet start(String[] emulatorArgs) throws Exception {
		// The emulator reports each platformRequest as a message containing "following URL: ", and
		// the listener keeps the text after "URL: ".
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				if (text.indexOf("following URL: ") >= 0) {
					urls.addElement(text.substring(text.indexOf("URL: ") + 5));
				}
			}
		});
		String[] args = new String[emulatorArgs.length + 2];
		System.arraycopy(emulatorArgs, 0, args, 0, emulatorArgs.length);
		// The MIDlet class name goes last, after the caller's device options.
		args[args.length - 2] = "--usesystemclassloader";
		args[args.length - 1] = "Templet.ApplicationMidlet";
		Headless.main(args);
		midlet = ApplicationMidlet.Instance;
		waitFor(MenuCanvas.class);
		return midlet;
	}

	static Displayable current() {
		return Display.getDisplay(midlet).getCurrent();
	}

	static Displayable waitFor(Class type) throws InterruptedException {
		// Polls up to 100 times at 50 ms, about 5 seconds, and returns whatever is current even if
		// the wait ran out.
		for (int i = 0; i < 100 && !type.isInstance(current()); i++) {
			Thread.sleep(50);
		}
		return current();
	}

	static String waitForUrl() throws InterruptedException {
		for (int i = 0; i < 100 && urls.isEmpty(); i++) {
			Thread.sleep(50);
		}
		// Null when no URL arrived in time, otherwise the newest one.
		return urls.isEmpty() ? null : (String) urls.lastElement();
	}
}
