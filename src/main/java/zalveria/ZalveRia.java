package zalveria;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

//ZalveRia starts the program: it makes the colours, strokes and fonts, the time source, the
//clock face, the application information panel and the control panel, and joins them together.

//Optional arguments: the colour scheme number (1 blue, 2 yellow, 3 green, 4 red, 5 gray, 6 random)
//and true to invert the scheme to a black background.

public class ZalveRia {
	
	
	public ZalveRia(String[] args) {
		
		//round, see-through windows need both per-pixel translucency and per-pixel transparency,
		//otherwise ordinary decorated windows are used
		GraphicsDevice screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
		boolean shapedWindows = screen.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.PERPIXEL_TRANSLUCENT)
				&& screen.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.PERPIXEL_TRANSPARENT);
		
		//the default scheme when no colour choice is given
		ColoursStrokesFonts csf;
		if (args.length == 0) {
			csf = new ColoursStrokesFonts();
		}
		else {
			csf = new ColoursStrokesFonts(Integer.parseInt(args[0]), args.length > 1 && Boolean.parseBoolean(args[1]));
		}
		
		TimeSource ts = new TimeSource();
		
		FacePanel face = new FacePanel(csf, ts, shapedWindows);
		
		ApplicationInformationPanel aip = new ApplicationInformationPanel(csf, shapedWindows);
		
		ControlPanel controls = new ControlPanel(csf, shapedWindows, face, aip);
		controls.setCM(this);
		
	}
	
	
	public static void main(final String[] args) {
		
		//Swing components are made on the event dispatch thread
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new ZalveRia(args);
			}
		});
		
	}
	

}
