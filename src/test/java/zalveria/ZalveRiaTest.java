/*
 * Starts the whole program inside this JVM through ZalveRia's constructor on the event thread. It
 * then picks its three frames out of Frame.getFrames and drives them with synthetic mouse events
 * or a Robot. The fields face, controls and aip are filled by start and used by every test, and
 * closeAll stops both timers and disposes every frame between tests. Painted images are compared
 * pixel by pixel to find which labels and highlights are drawn, and reflection reaches the private
 * labels and the locale choice.
 */
package zalveria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

//The jobs of the program, run through ZalveRia as a user starts it, under an X display.

public class ZalveRiaTest {

	/**
	 * Button centres in the control panel's own coordinates; NO_BUTTON is a point on the panel
	 * that the tests treat as lying on no button.
	 */
	static final Point FACE_BUTTON = new Point(45, 78);
	static final Point BACK_BUTTON = new Point(105, 78);
	static final Point CLOSE_BUTTON = new Point(75, 133);
	static final Point NO_BUTTON = new Point(75, 40);

	FacePanel face;
	ControlPanel controls;
	ApplicationInformationPanel aip;
	/**
	 * Captured when the test object is made, before english changes the default, so that closeAll
	 * can restore the locale the JVM started with.
	 */
	Locale savedLocale = Locale.getDefault();

	@Before
	public void english() {
		// Label texts are compared with English strings, so the default locale is fixed before
		// each test.
		Locale.setDefault(Locale.ENGLISH);
	}

	@After
	public void closeAll() throws Exception {
		Locale.setDefault(savedLocale);
		// Both timers are stopped as well as each frame disposed, because disposing a frame does
		// not stop a Swing Timer that repaints it.
		onEdt(() -> {
			for (Frame f : Frame.getFrames()) {
				if (f instanceof FacePanel) ((FacePanel) f).ClockMechanism.stop();
				if (f instanceof ApplicationInformationPanel) ((ApplicationInformationPanel) f).AnimationMechanism.stop();
				f.dispose();
			}
			return null;
		});
	}

	void start(String... args) throws Exception {
		onEdt(() -> new ZalveRia(args));
		for (Frame f : Frame.getFrames()) {
			// Frames disposed by an earlier closeAll stay in getFrames but are no longer
			// displayable, so they are skipped and only this start's windows are kept.
			if (!f.isDisplayable()) continue;
			if (f instanceof FacePanel) face = (FacePanel) f;
			if (f instanceof ControlPanel) controls = (ControlPanel) f;
			if (f instanceof ApplicationInformationPanel) aip = (ApplicationInformationPanel) f;
		}
		// The pause lets the windows appear and the timers tick before the first assertion.
		Thread.sleep(300);
	}

	/**
	 * Runs work on the event thread and waits for it; any Exception thrown there is caught and
	 * rethrown as it is on the test thread.
	 */
	static <T> T onEdt(Callable<T> work) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> failure = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(work.call());
			} catch (Exception e) {
				failure.set(e);
			}
		});
		if (failure.get() != null) throw failure.get();
		return result.get();
	}

	static void mouse(JComponent panel, int id, Point p) throws Exception {
		onEdt(() -> {
			// Dispatched straight to the component, with no modifiers, one click and button 1, so
			// no real pointer or screen position is involved.
			panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), 0, p.x, p.y, 1, false, MouseEvent.BUTTON1));
			return null;
		});
	}

	/**
	 * Paints into an offscreen ARGB image of the component's current size; a zero width or height
	 * would make the BufferedImage constructor throw.
	 */
	static BufferedImage paint(JComponent c) {
		BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		c.paint(g);
		g.dispose();
		return image;
	}

	/**
	 * Both images are assumed to share one size, since they are paintings of the same component.
	 */
	static boolean same(BufferedImage a, BufferedImage b) {
		int w = a.getWidth(), h = a.getHeight();
		return Arrays.equals(a.getRGB(0, 0, w, h, null, 0, w), b.getRGB(0, 0, w, h, null, 0, w));
	}

	//the control labels that are drawn: those whose blanking changes the painted panel
	Set<String> drawnLabels() throws Exception {
		return onEdt(() -> {
			Set<String> drawn = new TreeSet<>();
			BufferedImage all = paint(controls.controls);
			for (String name : new String[] {"Show20String", "Show24String", "ShowString", "HideString"}) {
				Field label = ControlPanel.Controls.class.getDeclaredField(name);
				Object text = label.get(controls.controls);
				// Blanking, repainting and restoring all happen inside one event-thread call, so
				// no repaint on screen sees the blank label.
				label.set(controls.controls, "");
				if (!same(all, paint(controls.controls))) drawn.add(name);
				label.set(controls.controls, text);
			}
			return drawn;
		});
	}

	static Set<String> labels(String... names) {
		return new TreeSet<>(Arrays.asList(names));
	}

	@Test
	public void startOpensTheFaceAndTheControlPanelAndMakesTheInformationPanelHidden() throws Exception {
		start();
		GraphicsDevice screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
		// Uses the same translucency test as ZalveRia, so these expectations hold on displays both
		// with and without shaped windows.
		boolean shaped = screen.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.PERPIXEL_TRANSLUCENT)
				&& screen.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.PERPIXEL_TRANSPARENT);

		assertTrue(face.isVisible());
		assertEquals(new Point(20, 20), face.getLocationOnScreen());
		assertEquals(new Dimension(700, 700), face.face.getSize());
		assertTrue(face.revealTimeFrame());
		assertTrue(controls.isVisible());
		assertEquals(new Point(660, 40), controls.getLocationOnScreen());
		assertEquals(new Dimension(150, 150), controls.controls.getSize());
		assertFalse(aip.isVisible());
		// With shaped windows each frame is undecorated and has a fully transparent background;
		// without them, neither is true.
		for (JFrame frame : new JFrame[] {face, controls, aip}) {
			assertEquals(shaped, frame.isUndecorated());
			assertEquals(shaped, frame.getBackground().getAlpha() == 0);
		}
		assertEquals(shaped, face.getShape() != null);
	}

	@Test
	public void argumentsChooseTheColourSchemeAndInversionSharedByAllWindows() throws Exception {
		start();
		assertEquals(1, face.faceCSF.getColourSchemeSelected());
		assertEquals(Color.white, face.faceCSF.getBackgroundColor());
		// Called by hand so that the second start finds only fresh frames; the @After call still
		// runs afterwards.
		closeAll();

		start("3", "true");
		ColoursStrokesFonts csf = face.faceCSF;
		assertEquals(3, csf.getColourSchemeSelected());
		assertTrue(csf.getInversionSelection());
		assertEquals(Color.black, csf.getBackgroundColor());
		// One ColoursStrokesFonts object is shared by all three windows, so a change made through
		// any one of them reaches the others.
		assertSame(csf, controls.controlsCSF);
		assertSame(csf, aip.aipCSF);
	}

	@Test
	public void theFaceTellsThisComputersTimeFiftyTimesASecond() throws Exception {
		start();
		Calendar shown = face.face.TimeNow;
		assertTrue(Math.abs(shown.getTimeInMillis() - System.currentTimeMillis()) < 1000);
		SimpleDateFormat line24h = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
		line24h.setTimeZone(shown.getTimeZone());
		// Both values are read in one event-thread call, so a tick cannot replace TimeNow between
		// them.
		String[] line = onEdt(() -> new String[] {line24h.format(face.face.TimeNow.getTime()), face.face.Total24hDateTimeString});
		assertEquals(line[0], line[1]);

		// An identity set counts distinct Calendar objects, so each tick must store a new Calendar
		// in TimeNow; 30 in one second leaves slack below fifty a second.
		Set<Calendar> ticks = Collections.newSetFromMap(new IdentityHashMap<>());
		long end = System.currentTimeMillis() + 1000;
		while (System.currentTimeMillis() < end) {
			ticks.add(face.face.TimeNow);
			Thread.sleep(2);
		}
		assertTrue("ticks in a second: " + ticks.size(), ticks.size() >= 30);
	}

	@Test
	public void faceButtonCyclesTwentyHourTwentyFourHourAndHiddenWithMatchingLabel() throws Exception {
		start();
		// In the starting state the twenty-hour face is shown, so the face label offers 24h and
		// the back label offers Show.
		assertEquals(labels("Show24String", "ShowString"), drawnLabels());

		// Each press moves on from 20h to 24h to hidden and back to 20h, and the label always
		// names the state that the next press brings.
		mouse(controls.controls, MouseEvent.MOUSE_PRESSED, FACE_BUTTON);
		assertTrue(face.isVisible());
		assertFalse(face.revealTimeFrame());
		assertEquals(labels("HideString", "ShowString"), drawnLabels());

		mouse(controls.controls, MouseEvent.MOUSE_PRESSED, FACE_BUTTON);
		assertFalse(face.isVisible());
		assertEquals(labels("Show20String", "ShowString"), drawnLabels());

		mouse(controls.controls, MouseEvent.MOUSE_PRESSED, FACE_BUTTON);
		assertTrue(face.isVisible());
		assertTrue(face.revealTimeFrame());
		assertEquals(labels("Show24String", "ShowString"), drawnLabels());
	}

	@Test
	public void backButtonShowsAndHidesTheInformationPanelWithMatchingLabel() throws Exception {
		start();
		mouse(controls.controls, MouseEvent.MOUSE_PRESSED, BACK_BUTTON);
		assertTrue(aip.isVisible());
		assertEquals(labels("Show24String", "HideString"), drawnLabels());

		mouse(controls.controls, MouseEvent.MOUSE_PRESSED, BACK_BUTTON);
		assertFalse(aip.isVisible());
		assertEquals(labels("Show24String", "ShowString"), drawnLabels());
	}

	@Test
	public void informationPanelMovesItsFourArcsAndDrawsLogoAndPicture() throws Exception {
		start();
		mouse(controls.controls, MouseEvent.MOUSE_PRESSED, BACK_BUTTON);
		// The four starting angles are taken before a 300 ms pause, and each must have changed,
		// which needs the animation timer running once the panel is shown.
		double[] before = onEdt(() -> new double[] {aip.aipMA[0].getArcStartingAngle(), aip.aipMA[1].getArcStartingAngle(),
				aip.aipMA[2].getArcStartingAngle(), aip.aipMA[3].getArcStartingAngle()});
		Thread.sleep(300);
		for (int i = 0; i < 4; i++) {
			final int arc = i;
			assertNotEquals(before[i], onEdt(() -> aip.aipMA[arc].getArcStartingAngle()), 0.0);
		}

		BufferedImage panel = onEdt(() -> paint(aip.aiap));
		// The logo is drawn at 186,78 and the picture at 75,185 in the panel; one pixel of each is
		// compared with that image drawn alone.
		assertEquals(drawnAlone(aip.cbLogo).getRGB(14, 14), panel.getRGB(186 + 14, 78 + 14));
		assertEquals(drawnAlone(aip.TheClaw).getRGB(125, 24), panel.getRGB(75 + 125, 185 + 24));
		assertNotNull(aip.aiap.Desc1String);
	}

	static BufferedImage drawnAlone(BufferedImage picture) {
		BufferedImage image = new BufferedImage(picture.getWidth(), picture.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.drawImage(picture, null, 0, 0);
		g.dispose();
		return image;
	}

	@Test
	public void pressingThePictureAndTheByLineOpensThePartnerAndVendorAddresses() throws Exception {
		// The path comes from the OPENED_URLS environment variable, and the test expects each
		// address the program opens to appear in that file as one line; the file is emptied first.
		String record = System.getenv("OPENED_URLS");
		assertNotNull("run the tests through stubs/desktop", record);
		Path opened = Paths.get(record);
		Files.write(opened, new byte[0]);
		start();
		mouse(controls.controls, MouseEvent.MOUSE_PRESSED, BACK_BUTTON);
		ApplicationInformationPanel.AIAnimationPanel panel = aip.aiap;

		// First the picture pixel checked in the previous test, then the middle of the by-line,
		// whose y is its baseline, so half a font height up lands on the text.
		mouse(panel, MouseEvent.MOUSE_PRESSED, new Point(75 + 125, 185 + 24));
		waitForLines(opened, 1);
		mouse(panel, MouseEvent.MOUSE_PRESSED, new Point(panel.ByXCoord + panel.ByWidth / 2, panel.ByYCoord - panel.ByFontHeight / 2));
		waitForLines(opened, 2);
		// The extra wait lets a third, unexpected opening show up in the final comparison.
		Thread.sleep(500);
		assertEquals(Arrays.asList("http://www.partner.example", "http://www.vendor.example"), Files.readAllLines(opened));
	}

	static void waitForLines(Path file, int count) throws Exception {
		// Returns quietly after 15 seconds; the final assertion reports any shortfall.
		long end = System.currentTimeMillis() + 15000;
		while (Files.readAllLines(file).size() < count && System.currentTimeMillis() < end) Thread.sleep(50);
	}

	@Test
	public void theControlButtonUnderThePointerIsFilledGreyWithAHandCursor() throws Exception {
		start();
		ControlPanel.Controls panel = controls.controls;
		// Hovering over each button fills it grey and shows a hand cursor while the other two stay
		// white; then a point on no button restores white and the default cursor.
		for (Point button : new Point[] {FACE_BUTTON, BACK_BUTTON, CLOSE_BUTTON}) {
			mouse(panel, MouseEvent.MOUSE_MOVED, button);
			BufferedImage shown = onEdt(() -> paint(panel));
			assertEquals(Color.GRAY.getRGB(), shown.getRGB(button.x, button.y));
			assertEquals(Cursor.HAND_CURSOR, panel.getCursor().getType());
			for (Point other : new Point[] {FACE_BUTTON, BACK_BUTTON, CLOSE_BUTTON}) {
				if (other != button) assertEquals(Color.white.getRGB(), shown.getRGB(other.x, other.y));
			}
		}
		mouse(panel, MouseEvent.MOUSE_MOVED, NO_BUTTON);
		assertEquals(Color.white.getRGB(), onEdt(() -> paint(panel)).getRGB(CLOSE_BUTTON.x, CLOSE_BUTTON.y));
		assertEquals(Cursor.DEFAULT_CURSOR, panel.getCursor().getType());
	}

	@Test
	public void eachWindowFollowsThePointerWhenDraggedOutsideItsButtonsAndLinks() throws Exception {
		start();
		mouse(controls.controls, MouseEvent.MOUSE_PRESSED, BACK_BUTTON);
		Robot robot = new Robot();
		robot.setAutoDelay(20);
		// Grab points lie away from the buttons and links: NO_BUTTON on the controls, and plain
		// points on the information panel and the face.
		Object[][] drags = {{controls, NO_BUTTON}, {aip, new Point(200, 60)}, {face, new Point(350, 150)}};
		for (Object[] drag : drags) {
			JFrame frame = (JFrame) drag[0];
			Point grab = (Point) drag[1];
			Point from = onEdt(() -> frame.getContentPane().getLocationOnScreen());
			Point window = onEdt(() -> frame.getLocationOnScreen());
			robot.mouseMove(from.x + grab.x, from.y + grab.y);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			// Ten steps of 4,3 make a 40,30 drag, and the window must move by exactly that; grab
			// points are measured from the content pane, so a title bar does not shift them.
			for (int step = 1; step <= 10; step++) robot.mouseMove(from.x + grab.x + 4 * step, from.y + grab.y + 3 * step);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			robot.waitForIdle();
			Thread.sleep(200);
			assertEquals(new Point(window.x + 40, window.y + 30), onEdt(() -> frame.getLocationOnScreen()));
		}
	}

	@Test
	public void closingAWindowFromItsTitleBarHidesItAndTheProgramGoesOn() throws Exception {
		start();
		mouse(controls.controls, MouseEvent.MOUSE_PRESSED, BACK_BUTTON);
		// The controls are closed last; each frame must be hidden yet still displayable, and the
		// face timer must go on replacing TimeNow.
		for (JFrame frame : new JFrame[] {face, aip, controls}) {
			onEdt(() -> {
				frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
				return null;
			});
			assertFalse(frame.isVisible());
			assertTrue(frame.isDisplayable());
		}
		Calendar before = face.face.TimeNow;
		Thread.sleep(100);
		assertNotSame(before, face.face.TimeNow);
	}

	@Test
	public void textIsFrenchOrSpanishWhereTheDefaultLanguageIsAndEnglishOtherwise() throws Exception {
		// Set after english has run, and restored by closeAll.
		Locale.setDefault(Locale.FRENCH);
		start();
		assertEquals("Fermer", controls.controls.CloseString);
		assertEquals("Par les auteurs", aip.aiap.ByString);
	}

	@Test
	public void onlyTheLanguageOfTheDefaultLocaleChoosesTheBundle() throws Exception {
		start();
		Method controlsLocale = ControlPanel.class.getDeclaredMethod("determineLocale");
		Method aipLocale = ApplicationInformationPanel.class.getDeclaredMethod("determineLocale");
		controlsLocale.setAccessible(true);
		aipLocale.setAccessible(true);
		// Each row gives the default language and country, the locale the bundle should use, and
		// the expected Close text; German falls back to English, and the country is always
		// dropped.
		String[][] cases = {{"fr", "CA", "fr", "Fermer"}, {"es", "MX", "es", "Cerrar"}, {"de", "DE", "en", "Close"}, {"en", "US", "en", "Close"}};
		for (String[] c : cases) {
			Locale.setDefault(new Locale(c[0], c[1]));
			Locale chosen = (Locale) controlsLocale.invoke(controls);
			assertEquals(new Locale(c[2]), chosen);
			// Both panels must choose the same locale for every case.
			assertEquals(chosen, aipLocale.invoke(aip));
			assertEquals(c[3], ResourceBundle.getBundle("zalveria.ControlsBundle", chosen).getString("CloseString"));
		}
	}
}
