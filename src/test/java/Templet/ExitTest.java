package Templet;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

public class ExitTest {

	@Test
	public void exitFromTheMenuDestroysTheMidlet() throws Exception {
		MenuCanvas menu = Phone.start(new String[0]).MC;
		// From item 1, three UPs go 0, 6, 5, which is Exit.
		menu.keyPressed(Constants.UP_KEY);
		menu.keyPressed(Constants.UP_KEY);
		menu.keyPressed(Constants.UP_KEY);
		assertEquals(5, menu.selectedMenu);
		assertSame(Phone.midlet, MIDletBridge.getCurrentMIDlet());
		// OK goes through the device's key queue, as the keypad sends it
		DisplayAccess keypad = MIDletBridge.getMIDletAccess(Phone.midlet).getDisplayAccess();
		keypad.keyPressed(Constants.OK_KEY);
		// Waits up to 100 x 50 ms for the destroyed MIDlet to be replaced.
		for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == Phone.midlet; i++) {
			Thread.sleep(50);
		}
		// the emulator's launcher takes the destroyed MIDlet's place
		assertNotSame(Phone.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
