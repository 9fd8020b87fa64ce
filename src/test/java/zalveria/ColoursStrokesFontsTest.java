/*
 * Builds ColoursStrokesFonts objects through both constructors and reads only their getters, with
 * no window or event thread involved. Each check compares against colours made from fixed RGB
 * triples, so changing a scheme's colour means changing the table in the first test as well.
 */
package zalveria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

//The colour schemes chosen by number, the fallback to blue, and the inversion to black.

public class ColoursStrokesFontsTest {

	@Test
	public void eachSchemeNumberSetsItsColourAndAnyOtherNumberGivesBlue() {
		// Index 0 is null so that each scheme number indexes its own colour; the time text and the
		// button outline share one colour per scheme.
		Color[] colours = {null, new Color(0, 149, 255), new Color(255, 191, 0), new Color(0, 255, 0),
				new Color(191, 0, 0), new Color(102, 102, 102)};
		for (int scheme = 1; scheme <= 5; scheme++) {
			ColoursStrokesFonts csf = new ColoursStrokesFonts(scheme, false);
			assertEquals(scheme, csf.getColourSchemeSelected());
			assertEquals(colours[scheme], csf.getTimeBlueTextColor());
			assertEquals(colours[scheme], csf.getButtonOutlineColor());
		}
		// Scheme 6 picks its colour at random, so it is compared with the same object's own random
		// colour rather than a fixed value.
		ColoursStrokesFonts random = new ColoursStrokesFonts(6, false);
		assertEquals(6, random.getColourSchemeSelected());
		assertEquals(random.getRandomColor(), random.getTimeBlueTextColor());

		// The no-argument constructor and the out-of-range numbers 0 and 7 must all end up as
		// scheme 1, uninverted, on a white background.
		for (ColoursStrokesFonts blue : new ColoursStrokesFonts[] {new ColoursStrokesFonts(), new ColoursStrokesFonts(0, false),
				new ColoursStrokesFonts(7, false)}) {
			assertEquals(1, blue.getColourSchemeSelected());
			assertEquals(colours[1], blue.getTimeBlueTextColor());
			assertEquals(Color.white, blue.getBackgroundColor());
			assertFalse(blue.getInversionSelection());
		}
	}

	@Test
	public void inversionSwapsBlackAndWhiteAndASecondOneSwapsThemBack() {
		ColoursStrokesFonts csf = new ColoursStrokesFonts(4, true);
		assertTrue(csf.getInversionSelection());
		assertEquals(Color.black, csf.getBackgroundColor());
		assertEquals(Color.white, csf.getTextColor());
		assertEquals(Color.black, csf.getButtonColorCentre());
		assertEquals(new Color(191, 0, 0), csf.getTimeBlueTextColor());

		// A second inversion after the constructor's one restores the white background and black
		// text, and leaves the scheme number unchanged.
		csf.invertBlackWhite();
		assertFalse(csf.getInversionSelection());
		assertEquals(Color.white, csf.getBackgroundColor());
		assertEquals(Color.black, csf.getTextColor());
		assertEquals(Color.white, csf.getButtonColorCentre());
		assertEquals(4, csf.getColourSchemeSelected());
	}
}
