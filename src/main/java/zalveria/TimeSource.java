package zalveria;

import java.util.Calendar;

//supplies the current time of this computer


public class TimeSource {
	

	public Calendar getThisComputerTime() {
		
		
		  // A new Calendar is made on each call, in the default time zone and locale.
		  return Calendar.getInstance();
		
		
	}
	

}
