package zalveria;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

//The face's time fields, hand angles and month marker for a fixed time: 2024-02-15 18:45:00 UTC,
//which is 19768.78125 days after the start of 1970.

public class FacePanelTest {

	static final double DELTA = 1e-9;

	FacePanel panel;

	FacePanel.Face faceAt(boolean twentyHour) throws Exception {
		Calendar fixed = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		fixed.clear();
		fixed.set(2024, Calendar.FEBRUARY, 15, 18, 45, 0);
		return ZalveRiaTest.onEdt(() -> {
			panel = new FacePanel(new ColoursStrokesFonts(), new TimeSource() {
				public Calendar getThisComputerTime() {
					return fixed;
				}
			}, false);
			panel.ClockMechanism.stop();
			panel.changeTimeFrame(twentyHour);
			panel.face.runAnimation();
			return panel.face;
		});
	}

	@After
	public void close() throws Exception {
		ZalveRiaTest.onEdt(() -> {
			panel.dispose();
			return null;
		});
	}

	//angles are measured clockwise from 3 o'clock, as the hands are turned
	static void assertMonthMarkerAt(FacePanel.Face face, double angleFromTop) {
		assertEquals(angleFromTop, face.MonthAngle, DELTA);
		assertEquals(350 + 311.5 * Math.sin(angleFromTop), face.MonthEllipse.getCenterX(), DELTA);
		assertEquals(350 - 311.5 * Math.cos(angleFromTop), face.MonthEllipse.getCenterY(), DELTA);
		assertEquals(35, face.MonthEllipse.getWidth(), DELTA);
	}

	@Test
	public void twentyHourFaceCountsTwoHundredDayYearsFrom1970AndTwentyHourDays() throws Exception {
		FacePanel.Face face = faceAt(true);
		// 18:45 is 15.625 twenty-hour hours: hour 15, minute 62.5, second 50
		assertEquals("2068:168:15:62:50", face.Total20hDateTimeString);
		// noon is at the top, so 18:45 is 11.25 degrees past 3 o'clock
		assertEquals(Math.PI / 16, face.HourAngleRadians, DELTA);
		assertEquals(0.75 * Math.PI, face.MinuteAngleRadians, DELTA);
		assertEquals(0.5 * Math.PI, face.SecondAngleRadians, DELTA);
		// one turn of the month marker per 200-day year, day 168.78125
		assertMonthMarkerAt(face, 168.78125 / 200 * 2 * Math.PI);
		// the watch day is 28.8 hours long, and 0.984375 of it has passed
		assertEquals(1.46875 * Math.PI, face.WTCHAngle, DELTA);
		// 18:45 is 0.125 of a half-day cycle past 18:00, on the fast side
		assertEquals(22 * Math.sin(Math.PI / 8), face.ActualTDArcExtent, DELTA);
	}

	@Test
	public void twentyFourHourFaceShowsTheCalendarDateAndUsualMinuteAndSecondHands() throws Exception {
		FacePanel.Face face = faceAt(false);
		assertEquals("2024:02:15:18:45:00", face.Total24hDateTimeString);
		assertEquals(Math.PI / 16, face.HourAngleRadians, DELTA);
		assertEquals(Math.PI, face.MinuteAngleRadians, DELTA);
		assertEquals(1.5 * Math.PI, face.SecondAngleRadians, DELTA);
		// one turn per 12 months: February, 14.78125 days into its 29
		assertMonthMarkerAt(face, (1 + 14.78125 / 29) * Math.PI / 6);
	}
}
