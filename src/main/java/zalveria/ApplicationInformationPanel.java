package zalveria;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ApplicationInformationPanel extends JFrame {

	/**
	 * The inner panel moves this frame through w while dragging.
	 */
	private Window w = this;
	boolean usedShapedWindows = true;
	AIAnimationPanel aiap;
	ColoursStrokesFonts aipCSF;
	MovingArc[] aipMA;

	/**
	 * The arc radii, text centring and background circle are all derived from this 400x400 size.
	 */
	final int aiapWidth = 400;  // size of panel
	final int aiapHeight = 400;
	final Dimension aiapDimension = new Dimension(aiapWidth, aiapHeight);
	javax.swing.Timer AnimationMechanism;
	/**
	 * Timer delay in milliseconds: 20 ms gives about 50 frames per second.
	 */
	final int AnimationFrequency = 20;

	// listener to ActionEvents from the timer
    ActionListener TimingTaskPerformer = new ActionListener() {
		// A Swing timer fires on the event dispatch thread, so runAnimation can paint
		// synchronously from here.
		public void actionPerformed(ActionEvent evt) {
			aiap.runAnimation();  // calculate new values and then repaint the animation
		}
	};

    ResourceBundle messages;
    boolean test=false;
    
	//--- Used to launch the default browser as follows
	private Desktop desktop;
	private URI    goURI;                       //URI: class name
	private String os;                          //holds the Operating System name
	private final String WIN_ID   = "Windows";  //Windows OS name
	private final String MAC_ID   = "Mac"    ;  //Mac OS name
	private String cmd;                         //browser invoke command
    private String bcbURIString = "http://www.vendor.example";
    private String ojURIString = "http://www.partner.example";
	private final String WIN_PATH  = "rundll32";               //built-in to Windows
	private static final String WIN_FLAG = "url.dll,FileProtocolHandler";
	private static final String MAC_PATH = "open -a Safari";
	private static final String UNIX_PATH = "Firefox";
	private static final String UNIX_FLAG = "-remote openURL";
    
    URL urlcbLogoImage,urlTheClawImage;
    BufferedImage cbLogo;
    BufferedImage TheClaw;
    
	public ApplicationInformationPanel (ColoursStrokesFonts piCSF, boolean shapedWindows) {

		super("chronoblue - application information");
		// closing the window only hides the panel
		addWindowListener (new WindowAdapter () {
			// Closing only hides the frame, so the same instance can be shown again with showaip.
			public void windowClosing(WindowEvent e) { 
				hideaip();  // turn off application information panel
			}
		});	

		usedShapedWindows = shapedWindows;

		aipCSF = piCSF;  // fonts, strokes and colours for this panel

		// instantiate and initialize MovingArcs
		aipMA = new MovingArc[4];
		aipMA[0]=new MovingArc();
		aipMA[1]=new MovingArc();
		aipMA[2]=new MovingArc();
		aipMA[3]=new MovingArc();
		
		urlcbLogoImage=this.getClass().getClassLoader().getResource("zalveria/cblogo28x28.jpg");
		try {
			cbLogo=ImageIO.read(urlcbLogoImage);
		}
		catch (IOException ioe) {System.out.println("Failed to load cbLogo image in the Application Information panel.");};
			
		// TheClaw has to load before AIAnimationPanel is built, since the panel's constructor
		// sizes ojClickableArea from this image's width and height.
		urlTheClawImage=this.getClass().getClassLoader().getResource("zalveria/TheClawProfile250x49.jpg");
		try {
			TheClaw=ImageIO.read(urlTheClawImage);
		}
		catch (IOException ioe) {System.out.println("Failed to load The Claw image in the Application Information panel.");};
		
    	// bring in locale specific messages
        messages = ResourceBundle.getBundle("zalveria.AIMessagesBundle",determineLocale());

		// now finish setting up window

    	// add instantiated AIAnimationPanel class to Application Information Panel
		aiap = new AIAnimationPanel();
		aiap.setPreferredSize(aiapDimension);
		// With a null layout, child components would need explicit bounds.
		aiap.setLayout(null);  // do this to get absolute positioning
		getContentPane().setLayout(new BoxLayout(getContentPane(),BoxLayout.PAGE_AXIS));
		getContentPane().add(aiap);

		// setUndecorated must run before pack(), because pack() makes the frame displayable and
		// undecorating a displayable frame throws IllegalComponentStateException.
		if (usedShapedWindows) {
			setUndecorated(true);  // remove window borders, title bar, etc.
			// Per-pixel translucency needs an undecorated frame, which is why this only happens
			// inside the shapedWindows branch.
			setBackground (new Color(0,0,0,0));  // required to implement per-pixel translucency
		}

		setResizable (false);
		pack();
		setLocation(810,80);   // positioned somewhat near the upper right corner of the screen
		setVisible(false); // hidden at start

		// start timer-driven animation
        AnimationMechanism = new javax.swing.Timer(AnimationFrequency,TimingTaskPerformer);
        // The timer runs from construction on, so the animation keeps being computed while the
        // frame is hidden.
        AnimationMechanism.start();
	} // end of constructor
	
    /**
     * Only French and Spanish get their own bundle, and any other language falls back to English;
     * country and variant are dropped, so fr_CA becomes fr.
     */
    private Locale determineLocale() {
    	String French = "fr";
    	String Spanish = "es";
    	String English = "en";
    	Locale locale = Locale.getDefault();
    	if (French.equals(locale.getLanguage())) return new Locale(French);
    	else if (Spanish.equals(locale.getLanguage())) return new Locale(Spanish);
    	else return new Locale(English);
    }//end of determineLocale()
    

	public void drawAgain () {
		aiap.repaint();
	}

    public void setAIPanelBackground() {
    	aiap.setBackground(aipCSF.getBackgroundColor());
    }
    

	public void hideaip() {
		setVisible(false);
	}

	public void showaip() {
		setVisible(true);
	}

	public boolean aipVisible() {
		return isVisible();
	}


	/**
	 * Draws the circular panel: centred text, two images and four animated arcs, each with two
	 * balls. It also turns presses on two areas into browser launches and drags elsewhere into
	 * window moves.
	 */
	class AIAnimationPanel extends JPanel { // animation portion of Application Information Panel
		// <variables>
		double [] AArcXPos = new double [4];
		double [] AArcYPos = new double [4];
		double [] AArcRadius = new double [4];

		double OuterBallOrbit;
		double InnerBallOrbit;
		double OuterBallRadius;
		double InnerBallRadius;

		//<instantiate etc strings, vertical coordinates and other variables required to lay out Application Information panel>
		int Desc1YCoord, Desc2YCoord, Desc3YCoord, tbYCoord, ByYCoord, CopyYCoord, VersionYCoord, TM1YCoord, TM2YCoord;
		int Desc1XCoord, Desc2XCoord, Desc3XCoord, TimeXCoord, BlueXCoord, ByXCoord, CopyXCoord, VersionXCoord, TM1XCoord, TM2XCoord;
		int lImageX, lImageY, cImageX, cImageY;
		
		String Desc1String = messages.getString("Desc1String");
		String Desc2String = messages.getString("Desc2String");
		String Desc3String = messages.getString("Desc3String");
		String TMString = messages.getString("TMString");
		String TimeString = messages.getString("TimeString");
		String BlueString = messages.getString("BlueString");
		String ByString = messages.getString("ByString");
		String CopyString = messages.getString("CopyString");
		String VersionString = messages.getString("VersionString");

		FontMetrics DescFontMetrics = getFontMetrics(aipCSF.getDescFont());
		FontMetrics TMFontMetrics = getFontMetrics(aipCSF.getTMFont());
		FontMetrics tbFontMetrics = getFontMetrics(aipCSF.gettbFont());
		FontMetrics ByFontMetrics = getFontMetrics(aipCSF.getByFont());
		FontMetrics CopyFontMetrics = getFontMetrics(aipCSF.getCopyFont());
		FontMetrics VersionFontMetrics = getFontMetrics(aipCSF.getVersionFont());

		int DescFontHeight = DescFontMetrics.getHeight();
		int TMFontHeight = TMFontMetrics.getHeight();
		int tbFontHeight = tbFontMetrics.getHeight();
		int ByFontHeight = ByFontMetrics.getHeight();
		int CopyFontHeight = CopyFontMetrics.getHeight();
		int VersionHeight = VersionFontMetrics.getHeight();

		int Desc1Width = DescFontMetrics.stringWidth(Desc1String);
		int Desc2Width = DescFontMetrics.stringWidth(Desc2String);
		int Desc3Width = DescFontMetrics.stringWidth(Desc3String);
		int TMWidth = TMFontMetrics.stringWidth(TMString);
		int TimeWidth = tbFontMetrics.stringWidth(TimeString);
		int BlueWidth = tbFontMetrics.stringWidth(BlueString);
		int ByWidth = ByFontMetrics.stringWidth(ByString);
		int CopyWidth = CopyFontMetrics.stringWidth(CopyString);
		int VersionWidth = VersionFontMetrics.stringWidth(VersionString);


		Rectangle2D.Float ojClickableArea;
		Rectangle2D.Float bcbClickableArea;
		Point dragStartPoint;

		// <constructor>
		public AIAnimationPanel () {
			enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK);  // deliver mouse events to the overridden process methods
			setOpaque(false);        // let the translucent window show through
			setBackground(new Color(0,0,0,0));// set totally transparent as a later filled circle will show it

			// initialize four arcs
			AArcXPos[0] = 30; AArcYPos[0]= 30; AArcRadius [0] = (aiapWidth - 2*30)/2;
			AArcXPos[1] = 40; AArcYPos[1]= 40; AArcRadius [1] = (aiapWidth - 2*40)/2;
			AArcXPos[2] = 50; AArcYPos[2]= 50; AArcRadius [2] = (aiapWidth - 2*50)/2;
			AArcXPos[3] = 60; AArcYPos[3]= 60; AArcRadius [3] = (aiapWidth - 2*60)/2;

			// billiard ball offsets from panel center
			OuterBallOrbit = 180; InnerBallOrbit = 130; OuterBallRadius = 5; InnerBallRadius = 5;  // ball 'sizes' (radius)
			// Y coordinates
			Desc1YCoord=124; Desc2YCoord=151; Desc3YCoord=178;
			tbYCoord=215;
			ByYCoord=262;
			CopyYCoord=285; VersionYCoord=302;
			TM1YCoord=114; TM2YCoord=248;
			lImageX=186; lImageY=78;    // coordinates for chronoblue logo on Application Information Panel
			cImageX=75; cImageY=185;    // coordinates for "The Claw" image on Application Information Panel
			// X coordinates
			Desc1XCoord=(aiapWidth-Desc1Width)/2; Desc2XCoord=(aiapWidth-Desc2Width)/2; Desc3XCoord=(aiapWidth-Desc3Width)/2;
			// Time and Blue are centred as one pair, with Blue starting right after Time.
			TimeXCoord=(aiapWidth-(TimeWidth+BlueWidth))/2; BlueXCoord=((aiapWidth-(TimeWidth+BlueWidth))/2)+TimeWidth;
			// ByString and the following TMString are centred as one unit; TM2XCoord then starts
			// right where ByString ends.
			ByXCoord=(aiapWidth-(ByWidth+TMWidth))/2;
			CopyXCoord=(aiapWidth-CopyWidth)/2; VersionXCoord=(aiapWidth-VersionWidth)/2;
			// The TM mark is drawn directly after the end of the first description line.
			TM1XCoord=Desc1XCoord+Desc1Width;
			TM2XCoord=ByXCoord+ByWidth;
			
			// The clickable area matches the image's bounds exactly, placed at the image's drawing
			// position.
			ojClickableArea=new Rectangle2D.Float(cImageX,cImageY,TheClaw.getWidth(),TheClaw.getHeight());
	    	// Y coordinates are drawString baselines, so the area spans one font height upward
	    	// from ByYCoord.
	    	bcbClickableArea=new Rectangle2D.Float(ByXCoord,ByYCoord-ByFontHeight,ByWidth,ByFontHeight);
		} // end of AIAnimationPanel constructor

    	public void processMouseMotionEvent(MouseEvent e) {  // hand pointer over the clickable areas, and dragging of the window
			if (e.getID() == MouseEvent.MOUSE_MOVED) {
	    		// The test uses the image's rectangle, not its visible shape.
	    		if (ojClickableArea.contains(e.getPoint())) {  // rectangular area only
	    			setCursor(new Cursor(Cursor.HAND_CURSOR));
	    		}
	    		else if (bcbClickableArea.contains(e.getPoint())) {  // rectangular area only
	    			setCursor(new Cursor(Cursor.HAND_CURSOR));
	    		}
	    		else setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	    		repaint();
	    	}
			// drag the window around at specific events of MOUSE_DRAGGED
			if (e.getID() == MouseEvent.MOUSE_DRAGGED && dragStartPoint != null) {
	            // Pointer position in screen coordinates minus the press offset within the window
	            // gives the new window origin.
	            Point windowPt = MouseInfo.getPointerInfo().getLocation();  // get latest, current mouse coordinates
	            windowPt.x -= dragStartPoint.x;
	            windowPt.y -= dragStartPoint.y;
	            w.setLocation(windowPt);  // move window to current mouse drag point, taking into account initial click elsewhere within window 
			}
    		repaint();
		} // end of processMouseMotionEvent

		public void processMouseEvent(MouseEvent e) {  // override method in parent class to open a web site or start a window drag
			if (e.getID() == MouseEvent.MOUSE_PRESSED) {
				 if (ojClickableArea.contains(e.getPoint())) {  // if user pressed inside the clickable area
					// A press on a link clears any earlier drag start, so a drag that follows does
					// not move the window.
					dragStartPoint=null;
					ClickableAreaPressed(ojURIString);
	    		}
	    		else if (bcbClickableArea.contains(e.getPoint())) {  // if user pressed inside the clickable area
	    			dragStartPoint=null;
	    			ClickableAreaPressed(bcbURIString);
				}
	    		else {
	    			dragStartPoint=SwingUtilities.convertPoint(this, e.getPoint(), w);  // get start point of drag
	    		}
	    	}
	    	else super.processMouseEvent(e);
    		repaint();
		} // end of processMouseEvent

		private void ClickableAreaPressed(String currentURI) {  // Open default browser by launching it with the given URI
			// The Desktop API is preferred; the command strings below are only a fallback when it
			// is unavailable.
			if (Desktop.isDesktopSupported()) {
				try {
					desktop = Desktop.getDesktop();
					goURI = new URI(currentURI);
					desktop.browse(goURI);
				}
				catch (IOException e) {
					System.err.println("IOException trying to open browser.");
				}
				catch(URISyntaxException use) {
					System.err.println("URI syntax error.");
				}
			}
			else {  //--This block runs if Desktop is not supported
				try {
					os = System.getProperty("os.name");  //get Operating System name
					if (os!=null && os.startsWith(WIN_ID)) {
						cmd = WIN_PATH + " " + WIN_FLAG + " " + currentURI;  //Windows
						// Runtime.exec(String) splits the command on whitespace, so the URI must
						// contain no spaces.
						Runtime.getRuntime().exec(cmd);
						if (test) System.out.println("Browser called using Windows command.");
					}
					else if (os!=null && os.startsWith(MAC_ID)) {
						cmd = MAC_PATH + " " + currentURI;   //Mac
						Runtime.getRuntime().exec(cmd);
						if (test) System.out.println("Browser called using Mac command.");
					}
					else {  //assume Unix or Linux
						// Produces "Firefox -remote openURL(<uri>)"; when that exits non-zero, a
						// plain launch with the URI is tried instead.
						cmd = UNIX_PATH + " " + UNIX_FLAG + "(" + currentURI + ")";
						Process p = Runtime.getRuntime().exec(cmd);
						try {
							// wait for exit code to be sure process was seen
							int exitCode = p.waitFor();
							if (exitCode!=0) {
								cmd = UNIX_PATH + " " + currentURI;       //try to bring up a new browser window
								p = Runtime.getRuntime().exec(cmd);
							}
							if (test) System.out.println("Browser called using Linux command.");
						}
						catch(InterruptedException x) {
							System.err.println("Error bringing up browser, cmd='" + cmd + "'");
							System.err.println("Caught: " + x);
						}
					}
				}
				catch (IOException x) {
					System.err.println("Could not invoke browser, command = " + cmd);
					System.err.println("Caught: " + x);
				}
			}
		}//end of ClickableAreaPressed

		public void runAnimation() {  // called from timer mechanism in containing frame's class
			// calculate new location and angle values for each of the arcs
			for (MovingArc ma : aipMA) ma.calculateNewArcValues();
			// paintImmediately paints now instead of queuing a repaint request.
			paintImmediately(0,0,aiapWidth,aiapHeight); // repaint the entire rectangular region of animation panel
		} // end of runAnimation

		// <methods>
		public void paintComponent (Graphics g) {
			Graphics2D g2 = (Graphics2D)g;
			// With setOpaque(false) the superclass does not fill the background, so the circle
			// filled below is the only visible background and the corners stay see-through.
			super.paintComponent(g2);

			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);  // improve appearance of curves

			g2.setColor(aipCSF.getBackgroundColor());
			g2.fill(new Ellipse2D.Double(0,0,aiapWidth,aiapHeight)); // draw filled circular background of this panel

			g2.setColor(aipCSF.getTextColor());
			g2.setFont(aipCSF.getDescFont());
			g2.drawString(Desc1String,Desc1XCoord,Desc1YCoord);
			g2.drawString(Desc2String,Desc2XCoord,Desc2YCoord);
			g2.drawString(Desc3String,Desc3XCoord,Desc3YCoord);

			g2.drawImage(cbLogo, null, lImageX, lImageY);
			g2.drawImage(TheClaw, null, cImageX, cImageY);

			g2.setColor(aipCSF.getTimeBlueTextColor());
			g2.setFont(aipCSF.getByFont());
			g2.drawString(ByString,ByXCoord,ByYCoord);

			g2.setColor(aipCSF.getTextColor());
			g2.setFont(aipCSF.getCopyFont());
			g2.drawString(CopyString,CopyXCoord,CopyYCoord);

			g2.setFont(aipCSF.getVersionFont());
			g2.drawString(VersionString,VersionXCoord,VersionYCoord);
			

			g2.setFont(aipCSF.getTMFont());
			g2.drawString(TMString,TM1XCoord,TM1YCoord);
			g2.drawString(TMString,TM2XCoord,TM2YCoord);
			
			g2.setStroke(aipCSF.getAnimationArcStroke());

			// blue arc with its inner and outer balls
			g2.setColor(aipCSF.getBlueColor());
			// The bounding box is square with side 2*radius, so every arc is concentric about
			// (200,200), e.g. 30 + 340 = 370 for arc 0.
			g2.draw(new Arc2D.Double (AArcXPos[0],AArcYPos[0],AArcRadius[0]*2,AArcRadius[0]*2,aipMA[0].getArcStartingAngle(),aipMA[0].getArcExtentAngle(),Arc2D.OPEN));  // draw the arc
			// Ball centre = panel centre (200,200) + orbit*(cos, -sin); y is negated because Arc2D
			// angles run counterclockwise with y up, while screen y runs down. Example: inner ball
			// at 90 degrees is centred at (200,70), so its box is (195,65,10,10).
			g2.fill(new Ellipse2D.Double ((aiapWidth/2)+(InnerBallOrbit*Math.cos(Math.toRadians(aipMA[0].getArcStartingAngle())))-InnerBallRadius,(aiapHeight/2)-(InnerBallOrbit*Math.sin(Math.toRadians(aipMA[0].getArcStartingAngle())))-InnerBallRadius,InnerBallRadius*2,InnerBallRadius*2)); // draw the inner ball
			g2.fill(new Ellipse2D.Double ((aiapWidth/2)+(OuterBallOrbit*Math.cos(Math.toRadians(aipMA[0].getArcEndingAngle())))-OuterBallRadius,(aiapHeight/2)-(OuterBallOrbit*Math.sin(Math.toRadians(aipMA[0].getArcEndingAngle())))-OuterBallRadius,OuterBallRadius*2,OuterBallRadius*2)); // draw the outer ball

			// green arc with its inner and outer balls
			g2.setColor(aipCSF.getGreenColor());
			g2.draw(new Arc2D.Double (AArcXPos[1],AArcYPos[1],AArcRadius[1]*2,AArcRadius[1]*2,aipMA[1].getArcStartingAngle(),aipMA[1].getArcExtentAngle(),Arc2D.OPEN));  // draw the arc
			g2.fill(new Ellipse2D.Double ((aiapWidth/2)+(InnerBallOrbit*Math.cos(Math.toRadians(aipMA[1].getArcStartingAngle())))-InnerBallRadius,(aiapHeight/2)-(InnerBallOrbit*Math.sin(Math.toRadians(aipMA[1].getArcStartingAngle())))-InnerBallRadius,InnerBallRadius*2,InnerBallRadius*2)); // draw the inner ball
			g2.fill(new Ellipse2D.Double ((aiapWidth/2)+(OuterBallOrbit*Math.cos(Math.toRadians(aipMA[1].getArcEndingAngle())))-OuterBallRadius,(aiapHeight/2)-(OuterBallOrbit*Math.sin(Math.toRadians(aipMA[1].getArcEndingAngle())))-OuterBallRadius,OuterBallRadius*2,OuterBallRadius*2)); // draw the outer ball

			// yellow arc with its inner and outer balls
			g2.setColor(aipCSF.getYellowColor());
			g2.draw(new Arc2D.Double (AArcXPos[2],AArcYPos[2],AArcRadius[2]*2,AArcRadius[2]*2,aipMA[2].getArcStartingAngle(),aipMA[2].getArcExtentAngle(),Arc2D.OPEN));  // draw the arc
			g2.fill(new Ellipse2D.Double ((aiapWidth/2)+(InnerBallOrbit*Math.cos(Math.toRadians(aipMA[2].getArcStartingAngle())))-InnerBallRadius,(aiapHeight/2)-(InnerBallOrbit*Math.sin(Math.toRadians(aipMA[2].getArcStartingAngle())))-InnerBallRadius,InnerBallRadius*2,InnerBallRadius*2)); // draw the inner ball
			g2.fill(new Ellipse2D.Double ((aiapWidth/2)+(OuterBallOrbit*Math.cos(Math.toRadians(aipMA[2].getArcEndingAngle())))-OuterBallRadius,(aiapHeight/2)-(OuterBallOrbit*Math.sin(Math.toRadians(aipMA[2].getArcEndingAngle())))-OuterBallRadius,OuterBallRadius*2,OuterBallRadius*2)); // draw the outer ball

			// red arc with its inner and outer balls
			g2.setColor(aipCSF.getRedColor());
			g2.draw(new Arc2D.Double (AArcXPos[3],AArcYPos[3],AArcRadius[3]*2,AArcRadius[3]*2,aipMA[3].getArcStartingAngle(),aipMA[3].getArcExtentAngle(),Arc2D.OPEN));  // draw the arc
			g2.fill(new Ellipse2D.Double ((aiapWidth/2)+(InnerBallOrbit*Math.cos(Math.toRadians(aipMA[3].getArcStartingAngle())))-InnerBallRadius,(aiapHeight/2)-(InnerBallOrbit*Math.sin(Math.toRadians(aipMA[3].getArcStartingAngle())))-InnerBallRadius,InnerBallRadius*2,InnerBallRadius*2)); // draw the inner ball
			g2.fill(new Ellipse2D.Double ((aiapWidth/2)+(OuterBallOrbit*Math.cos(Math.toRadians(aipMA[3].getArcEndingAngle())))-OuterBallRadius,(aiapHeight/2)-(OuterBallOrbit*Math.sin(Math.toRadians(aipMA[3].getArcEndingAngle())))-OuterBallRadius,OuterBallRadius*2,OuterBallRadius*2)); // draw the outer ball

		} // end of paintComponent
	} // end of AIAnimationPanel
}
