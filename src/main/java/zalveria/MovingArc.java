package zalveria;

import java.util.Calendar;

//An arc whose starting angle and extent change over time, moving towards
//randomly chosen targets over randomly chosen durations.

class MovingArc {

	/**
	 * All angles are in degrees, and all durations are in milliseconds.
	 */
	private double CurrentArcExtent = 0.0;
	
	private double InitialArcExtent = 0.0;
	
	private double FinalArcExtent = 0.0;
	
	private double ExtentChange = 0.0;

	private double ChangeArcStartingAngle = 0.0;
	
	private double CurrentArcStartingAngle = 0.0;
	
	private double CurrentArcEndingAngle = 0.0;
	
	private double InitialArcStartingAngle = 0.0;
	
	private double FinalArcStartingAngle = 0.0;
	
	private double RotationAngle = 0.0;
	
	private double RotationDuration = 0.0;
	
	private Calendar CurrentCalendarTime;
	
	private Long CurrentTime = 0L;
	
	private Long StartTime = 0L;
	
	private double ProgressNow = 0.0;
	
	boolean RotateClockwise = true;
	
	boolean ExtentExpand = true;
	
	private final double MinimumArcExtent = 10.0;
	
	private final double MaximumArcExtent = 350.0;
	
	private final double MinimumArcRotation = 30.0;
	
	private final double MaximumArcRotation = 540.0;
	
	private final double MinimumRotationDuration = 8000.0;
	
	private final double MaximumRotationDuration = 30000.0;
	
	private final double CIRCLEDEGREES = 360.0;
	
	
	/**
	 * The extent must be set first, because setInitialArcValues uses InitialArcExtent to compute
	 * the ending angle.
	 */
	MovingArc() {
		
		setInitialExtentValues(true);
		setInitialArcValues(true);
		
		
	}
	

	private void setInitialExtentValues(boolean firstTime) {
		
		if (firstTime) {
			//Randomly generated initial arc extent, between min and max
			InitialArcExtent = MinimumArcExtent+((MaximumArcExtent-MinimumArcExtent)*Math.random());
		}
		else {
			InitialArcExtent = CurrentArcExtent;
		}
						
						
		//Randomly generated final arc extent, between min and max
		FinalArcExtent = MinimumArcExtent+((MaximumArcExtent-MinimumArcExtent)*Math.random());
		
		ExtentChange = FinalArcExtent - InitialArcExtent;
		
		if (ExtentChange > 0) {
			ExtentExpand = true;
		}
		else {
			ExtentExpand = false;
		}
		
		// The direction is kept in ExtentExpand and the size of the change in ExtentChange, which
		// is never negative.
		ExtentChange = Math.abs(ExtentChange);
	}

	
	private void setInitialArcValues(boolean firstTime) {
		//Randomly generated initial arc starting angle
		if (firstTime) {
			InitialArcStartingAngle = CIRCLEDEGREES*Math.random();
			RotateClockwise = true;
		}
		else {
			InitialArcStartingAngle = CurrentArcStartingAngle;
		}
				
		CurrentArcEndingAngle = normaliseAngle(InitialArcStartingAngle+InitialArcExtent);
		
		if (Math.random() >= 0.5) {
			RotateClockwise = true;
		}
		else {
			RotateClockwise = false;
		}
		
		
		//Randomly generated rotation angle, between min and max
		RotationAngle = MinimumArcRotation+((MaximumArcRotation-MinimumArcRotation)*Math.random());
		
		//Randomly generated rotation duration, between min and max
		RotationDuration = MinimumRotationDuration+((MaximumRotationDuration-MinimumRotationDuration)*Math.random());
		
		
		CurrentCalendarTime = Calendar.getInstance();
		CurrentTime = 0L;
		// Progress for the new movement is measured from this moment.
		StartTime = CurrentCalendarTime.getTimeInMillis();
		
	}
	
	
	//If RotateClockwise = true, the starting angle decreases over time (where east = 0),
	//otherwise it increases.

	public void calculateNewArcValues() {
		
		CurrentCalendarTime = Calendar.getInstance();
				
		CurrentTime = CurrentCalendarTime.getTimeInMillis();
		
		// Elapsed time as a fraction of the duration; 4000 ms into an 8000 ms movement gives 0.5.
		ProgressNow = (CurrentTime-StartTime)/RotationDuration;
		

		//Time for next position/extent. If yes, then need to generate new random destination
		//point.
		if (ProgressNow >= 1.0) {
			
			//the new movement starts from the current extent and starting angle
			
			setInitialExtentValues(false);
			
			setInitialArcValues(false);
			
			
		}
		else {
			
			//extent changes linearly with progress from the initial towards the final extent
			if (ExtentExpand) {
				CurrentArcExtent = InitialArcExtent + (ProgressNow*ExtentChange);
			}
			else {
				CurrentArcExtent = InitialArcExtent - (ProgressNow*ExtentChange);
			}
			
			if (RotateClockwise) {
				
				CurrentArcStartingAngle = normaliseAngle(InitialArcStartingAngle-(ProgressNow*RotationAngle));
				
			}
			else {
				
				CurrentArcStartingAngle = normaliseAngle(InitialArcStartingAngle+(ProgressNow*RotationAngle));
				
			}
			
			//have a starting point and an extent, find the end point (needed to describe the arc)
			
			CurrentArcEndingAngle = normaliseAngle(CurrentArcStartingAngle+CurrentArcExtent);
			
		}
		

	}
	

	//bring an angle back into the range 0 to 360 by adding or subtracting full circles
	private double normaliseAngle(double ang) {
		
		double result = 0.0;
		
		if (ang < CIRCLEDEGREES && ang >= 0.0) {
			result = ang;
		}
		else if (ang >= CIRCLEDEGREES) {
			result = ang % CIRCLEDEGREES;
		}
		else if (ang < 0.0) {
			result = (CIRCLEDEGREES + ang % CIRCLEDEGREES) % CIRCLEDEGREES;
		}
					
		return result;
		
	}
	
	
	//FOLLOWING ARE SIMPLE ACCESSOR FUNCTIONS
	
	public double getArcStartingAngle() {
		
		return CurrentArcStartingAngle;
		
	}
	
	
	public double getArcExtentAngle() {
		return CurrentArcExtent;
	}
	
	
	public double getArcEndingAngle() {
			
		return CurrentArcEndingAngle;
		
	}
	

	
}
