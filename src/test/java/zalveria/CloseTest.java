package zalveria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

//The Close button ends the program, started as a user starts it, in a process of its own.

public class CloseTest {

	@Test
	public void pressingCloseEndsTheProgram() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process program = new ProcessBuilder(java, "-cp", "target/classes", "zalveria.ZalveRia").inheritIO().start();
		try {
			//the close button, 75,133 in the control panel at 660,40, is white once it is shown
			int x = 660 + 75, y = 40 + 133;
			Robot robot = new Robot();
			long end = System.currentTimeMillis() + 30000;
			while (!robot.getPixelColor(x, y).equals(Color.white) && System.currentTimeMillis() < end) Thread.sleep(100);
			robot.mouseMove(x, y);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			assertTrue(program.waitFor(20, TimeUnit.SECONDS));
			assertEquals(0, program.exitValue());
		}
		finally {
			program.destroyForcibly();
		}
	}
}
