/*
 * Opens MovingArc's private timing fields by reflection and rewinds StartTime instead of sleeping,
 * so the progress through a movement is set exactly. The tests are therefore tied to the names
 * StartTime, RotationDuration, InitialArcExtent, FinalArcExtent, RotationAngle and
 * InitialArcStartingAngle, and to the private method normaliseAngle.
 */
package zalveria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;

//The arcs of the information panel: their extents, their starting and ending angles, and the
//change from one movement to the next.

public class MovingArcTest {

	/**
	 * Reads a private field by name; primitive double and long fields come back boxed, which is
	 * why callers cast the result to Double or Long.
	 */
	static Object field(MovingArc arc, String name) throws Exception {
		Field f = MovingArc.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(arc);
	}

	//moves the start of the current movement back, so that this much of its duration has passed
	static void passed(MovingArc arc, double progress) throws Exception {
		Field start = MovingArc.class.getDeclaredField("StartTime");
		start.setAccessible(true);
		double duration = (Double) field(arc, "RotationDuration");
		// Example: a progress of 0.5 with a 4000 ms duration sets the start 2000 ms back; the cast
		// drops any fraction of a millisecond.
		start.set(arc, System.currentTimeMillis() - (long) (progress * duration));
	}

	@Test
	public void extentAndAnglesStayInRangeAndTheEndingAngleFollowsStartAndExtent() throws Exception {
		// Two hundred fresh arcs cover the random choices: the extent must stay within 10 to 350
		// degrees, and both angles within 0 to 360.
		for (int i = 0; i < 200; i++) {
			MovingArc arc = new MovingArc();
			arc.calculateNewArcValues();
			assertTrue(arc.getArcExtentAngle() >= 10 && arc.getArcExtentAngle() <= 350);
			assertTrue(arc.getArcStartingAngle() >= 0 && arc.getArcStartingAngle() < 360);
			assertTrue(arc.getArcEndingAngle() >= 0 && arc.getArcEndingAngle() < 360);
			// End minus start minus extent must be a whole number of turns; IEEEremainder brings
			// it to the range -180 to 180, so an end that wrapped past 360 still gives zero.
			double difference = arc.getArcEndingAngle() - arc.getArcStartingAngle() - arc.getArcExtentAngle();
			assertEquals(0, Math.IEEEremainder(difference, 360), 1e-9);
		}
	}

	@Test
	public void halfWayThroughAMovementExtentAndStartAreHalfWayToTheirTargets() throws Exception {
		for (int i = 0; i < 50; i++) {
			MovingArc arc = new MovingArc();
			passed(arc, 0.5);
			arc.calculateNewArcValues();
			double initialExtent = (Double) field(arc, "InitialArcExtent");
			double finalExtent = (Double) field(arc, "FinalArcExtent");
			// The half-degree tolerance absorbs the milliseconds that pass between rewinding the
			// start and computing the arc.
			assertEquals((initialExtent + finalExtent) / 2, arc.getArcExtentAngle(), 0.5);
			// A clockwise arc subtracts half its rotation from the starting angle, and an
			// anticlockwise one adds it.
			double turn = (Double) field(arc, "RotationAngle") / 2 * (arc.RotateClockwise ? -1 : 1);
			double expected = (Double) field(arc, "InitialArcStartingAngle") + turn;
			assertEquals(0, Math.IEEEremainder(arc.getArcStartingAngle() - expected, 360), 0.5);
		}
	}

	@Test
	public void aFinishedMovementIsFollowedByOneStartingWhereItEnded() throws Exception {
		MovingArc arc = new MovingArc();
		passed(arc, 0.9);
		arc.calculateNewArcValues();
		double extent = arc.getArcExtentAngle();
		double start = arc.getArcStartingAngle();
		// Rewinding past the full duration ends the movement. The next calculation must begin a
		// new movement from the extent and start angle reached before, with StartTime reset to
		// about now.
		passed(arc, 1.01);
		arc.calculateNewArcValues();
		assertEquals(extent, (Double) field(arc, "InitialArcExtent"), 0);
		assertEquals(start, (Double) field(arc, "InitialArcStartingAngle"), 0);
		assertEquals(System.currentTimeMillis(), (Long) field(arc, "StartTime"), 1000);
	}

	@Test
	public void anglesAreBroughtBackIntoTheCircleByOneTurn() throws Exception {
		Method normalise = MovingArc.class.getDeclaredMethod("normaliseAngle", double.class);
		normalise.setAccessible(true);
		MovingArc arc = new MovingArc();
		// Each angle is moved by one turn at most: 370 gives 10, -10 gives 350, and exactly 360
		// gives 0.
		assertEquals(90.0, normalise.invoke(arc, 90.0));
		assertEquals(10.0, normalise.invoke(arc, 370.0));
		assertEquals(0.0, normalise.invoke(arc, 360.0));
		assertEquals(350.0, normalise.invoke(arc, -10.0));
	}
}
