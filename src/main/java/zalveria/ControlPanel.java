package zalveria;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

//ControlPanel is a JFrame holding the round control panel with its face, back and close buttons.
//No calculations are performed in here.

//When shaped windows are used the control panel is undecorated (i.e., created without a title-bar)
//and it can be dragged around the screen with the mouse. It is a separate JFrame from the main clock JFrame.

public class ControlPanel extends JFrame {
	
	//the frame itself, moved around when the panel is dragged
	private final Window w = this; 
	
	//keep track of whether shaped windows are being used
	boolean usedShapedWindows = true;


	/**
	 * The round panel that draws the three buttons and handles every click, hover and drag for
	 * this window.
	 */
	Controls controls;
	
	//colours, strokes and fonts i.e. basic vector graphics info for this class
	ColoursStrokesFonts controlsCSF;
	
	//for interacting with the FACE and its styles
	FacePanel controlsFP;
	
	//for interacting with the ApplicationInformationPanel
	ApplicationInformationPanel controlsAIP;
	
	//this is the ZalveRia object
	ZalveRia controlsCC;
	
	//language-specific strings for the text drawn on the controls
	ResourceBundle messages;
	

	/**
	 * The panel, the background circle and the outer border are all laid out in this 150 by 150
	 * pixel square.
	 */
	final int controlsWidth = 150;
	final int controlsHeight = 150;
	
	/**
	 * pack() sizes the frame from this preferred size, so changing the width or height here
	 * resizes the whole window.
	 */
	final Dimension controlsDimension = new Dimension(controlsWidth, controlsHeight);
	
	
	public ControlPanel(ColoursStrokesFonts piCSF, boolean shapedWindows, FacePanel piFP, 
			ApplicationInformationPanel piAIP) {
		
		super("chronoblue - control panel");
		
		//closing this window only hides the controls
		addWindowListener(new WindowAdapter() {
 			// Closing the window from the desktop only hides it; the close button is what ends the
 			// program.
 			public void windowClosing(WindowEvent e) {
 				hideControls();
         }
		});
		
		
		//keep track of whether shaped windows are being used
		usedShapedWindows = shapedWindows;
				
		// This must be assigned before the Controls object is created, because the Controls field
		// initialisers measure text with its description font.
		controlsCSF = piCSF;
		
		//needed to find out whether the FACE is visible and which time frame it shows
		controlsFP = piFP;
		
		controlsAIP = piAIP;
		
		//load the strings for the user's language
		messages = ResourceBundle.getBundle("zalveria.ControlsBundle",
		        determineLocale()); 
		

		//make the controls object, and set its panel to be the size we want it to be
		controls = new Controls();
		controls.setPreferredSize(controlsDimension);
		
		
		//add controls to the content pane of the JFrame
		controls.setLayout(null);
		// With the null layout no child components are placed; everything is drawn in
		// paintComponent and hit-tested against the button paths.
		this.getContentPane().add(controls);
		
		
		//make a shaped JFrame if the flag says we can
		if (usedShapedWindows) {
			
			//make the JFrame with no title bar and a transparent background
			this.setUndecorated(true);
			// Swing only accepts a non-opaque background on an undecorated frame, and
			// setUndecorated must be called before the frame is packed or shown. This order
			// therefore has to stay.
			this.setBackground(new Color(0,0,0,0));
			
		}
			
		this.setResizable(false);
		
		//size the window to the preferred size of the controls
		this.pack();
		
		
		//starting point of the upper-left hand corner
		this.setLocation(660, 40);
				
		// The panel is shown as soon as it is constructed.
		this.setVisible(true);

	}
	
	
	//use French or Spanish if that is the default language, otherwise English
	private Locale determineLocale() {
		
		String French = "fr";
		String Spanish = "es";
		String English = "en";

		
		Locale locale = Locale.getDefault();

		// Only the language part of the default locale is used, so a region such as fr_CA becomes
		// plain "fr". Any language other than French or Spanish falls back to English.
		if (French.equals(locale.getLanguage())) {
		    return new Locale(French);
		}
		else if (Spanish.equals(locale.getLanguage())) {
			return new Locale(Spanish);
		}
		else {
			return new Locale(English);
		}
		
	}

	
	/**
	 * repaint() only schedules a redraw; paintComponent runs later on the event thread.
	 */
	public void drawAgain() {
		
		controls.repaint();
		
	}
	
	
	public void setControlsBackground() {
		
		controls.setBackground(controlsCSF.getBackgroundColor());
		
	}
	
	
	public void hideControls() {
		
		
		this.setVisible(false);
		
	}
	
	
	public void showControls() {
		
		this.setVisible(true);
		
	}
	
	
	public boolean ControlsVisible() {
		
		return this.isVisible();
		
	}

	
	/**
	 * controlsCC stays null until this is called after construction.
	 */
	public void setCM(ZalveRia piCC) {

		controlsCC = piCC;
		
	}

	
	/**
	 * The coordinates below are in panel pixels. The face and back buttons mirror each other about
	 * x = 75: FaceButtonRightX 69.64 + BackButtonLeftX 80.36 = 150, and FaceButtonLeftBezierX
	 * -2.14 + BackButtonRightBezierX 152.14 = 150. The close button is symmetric about x = 75 as
	 * well, since 21.91 + 128.09 = 150.
	 */
	class Controls extends JPanel {
		
		
		//coordinate of end of line defining start of FaceButton
		double FaceButtonPointX = 69.64285650000001;
		double FaceButtonPointY = 72.0567855;
		
		//coordinate of end of rightmost curve defining FaceButton
		double FaceButtonRightX = 69.64285650000001;
		double FaceButtonRightY = 10.396071000000001;
		
		//bezier control point defining FaceButton
		double FaceButtonRightBezierX = 23.582142;
		double FaceButtonRightBezierY = 15.405000;
		
		
		//coordinate of end of leftmost curve defining FaceButton
		double FaceButtonLeftX = 16.500000;
		double FaceButtonLeftY = 102.84857099999999;
		
		
		//bezier control point defining FaceButton left-hand side
		double FaceButtonLeftBezierX = -2.1428565;
		/**
		 * A control point may lie outside the panel, because only the curve passes through the
		 * panel and the control point just pulls it.
		 */
		double FaceButtonLeftBezierY = 60.475713;
		
		
		//coordinate of end of line defining start of BackButton
		double BackButtonPointX = 80.357142;
		double BackButtonPointY = 72.0567855;
		
		//coordinate of end of rightmost curve defining BackButton
		double BackButtonRightX = 133.500000;
		double BackButtonRightY = 102.84857099999999;
		
		//bezier control point defining BackButton
		double BackButtonRightBezierX = 152.1428565;
		double BackButtonRightBezierY = 60.475713;
		
		
		//coordinate of end of leftmost curve defining BackButton
		double BackButtonLeftX = 80.357142;
		double BackButtonLeftY = 10.396071000000001;
		
		
		//bezier control point defining BackButton
		double BackButtonLeftBezierX = 126.4178565;
		double BackButtonLeftBezierY = 15.405000;
		
		
		//coordinate of end of line defining start of CloseButton
		double CloseButtonPointX = 75.000000;
		/**
		 * The close wedge starts at y 81.41, below the y 72.06 tips of the face and back wedges,
		 * so the three regions do not touch.
		 */
		double CloseButtonPointY = 81.4114275;
		
		
		//coordinate of end of rightmost curve defining CloseButton
		double CloseButtonRightX = 21.910713;
		double CloseButtonRightY = 112.170000;
		
		
		//bezier control point defining CloseButton
		double CloseButtonRightBezierX = 49.008213;
		double CloseButtonRightBezierY = 149.1117855;
		
		
		//coordinate of end of leftmost curve defining CloseButton
		double CloseButtonLeftX = 128.0892855;
		double CloseButtonLeftY = 112.170000;
		
		//bezier control point defining CloseButton
		double CloseButtonLeftBezierX = 100.9917855;
		double CloseButtonLeftBezierY = 149.1117855;
		
		
		//size of the outer border circle
		double OuterBorderWidth = 147.0;
		/**
		 * The border circle is 3 pixels smaller than the panel, so it is drawn inset by 1.5 pixels
		 * on each side and its stroke stays inside the square.
		 */
		double OuterBorderHeight = 147.0;

		
		//the button that shows, hides and switches the FACE
		Path2D.Double FaceButton;
		
		//the button that shows and hides the ApplicationInformationPanel (AIP)
		Path2D.Double BackButton;
		
		
		//use this to paint the close button
		Path2D.Double CloseButton;
		
		
		//font string positions for the face label
		float FaceStringX;
		float FaceStringY;
		
		//font string positions for close/exit
		float CloseStringX;
		float CloseStringY;
		
		//font string positions for back
		float BackStringX;
		float BackStringY;
		
		//font string positions for the FACE show text
		float ShowString1X;
		float ShowString1Y;
		
		//font string positions for the FACE hide text
		float HideString1X;
		float HideString1Y;
		
		//font string positions for the AIP show text
		float ShowString2X;
		float ShowString2Y;
		
		//font string positions for the AIP hide text
		float HideString2X;
		float HideString2Y;
		
		//language-specific strings from the resource bundle
		String FaceString = messages.getString("FaceString");
		String CloseString = messages.getString("CloseString");
		String BackString = messages.getString("BackString");
		String ShowString = messages.getString("ShowString");
		String Show20String = messages.getString("Show20String");
		String Show24String = messages.getString("Show24String");
		String HideString = messages.getString("HideString");
		
		
		/**
		 * getFontMetrics works before the panel is displayed. The widths are fixed here, so the
		 * text positions do not follow later font changes.
		 */
		FontMetrics DescFontMetrics = this.getFontMetrics(controlsCSF.getDescFont());
		int DescFontHeight = DescFontMetrics.getHeight();
		int FaceWidth = DescFontMetrics.stringWidth(FaceString);
		int CloseWidth = DescFontMetrics.stringWidth(CloseString);
		int BackWidth = DescFontMetrics.stringWidth(BackString);
		int ShowWidth = DescFontMetrics.stringWidth(ShowString);
		int Show20Width = DescFontMetrics.stringWidth(Show20String);
		int Show24Width = DescFontMetrics.stringWidth(Show24String);
		int HideWidth = DescFontMetrics.stringWidth(HideString);
		
		//whether the mouse is over the face button
		boolean FaceOver = false;
		
		//whether the mouse is over the back button
		boolean BackOver = false;
		
		//whether the mouse is over the close button
		boolean CloseOver = false;
		
		//mouse position when clicked on
		Point dragStartPoint;
		
		
		public Controls() {
			
			// No listeners are registered; enabling these event types is what makes Swing call
			// processMouseEvent and processMouseMotionEvent below.
			enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK |
		            AWTEvent.MOUSE_EVENT_MASK);
			
			// A non-opaque panel leaves the area outside the circle see-through on a transparent
			// frame.
			this.setOpaque(false);
			this.setBackground(new Color(0,0,0,0));
			
			//line from the centre point to the rightmost arc, then the curve and back to the centre point
			FaceButton = new Path2D.Double();
			// Each button is a wedge: a line from its tip near the centre out to the rim, a curve
			// along the rim, then a line back to the tip.
			FaceButton.moveTo(FaceButtonPointX,FaceButtonPointY);
			FaceButton.lineTo(FaceButtonRightX, FaceButtonRightY);
			FaceButton.curveTo(FaceButtonRightBezierX, FaceButtonRightBezierY, FaceButtonLeftBezierX, FaceButtonLeftBezierY, FaceButtonLeftX, FaceButtonLeftY);
			FaceButton.lineTo(FaceButtonPointX,FaceButtonPointY);
			
			BackButton = new Path2D.Double();
			BackButton.moveTo(BackButtonPointX,BackButtonPointY);
			BackButton.lineTo(BackButtonRightX, BackButtonRightY);
			BackButton.curveTo(BackButtonRightBezierX, BackButtonRightBezierY, BackButtonLeftBezierX, BackButtonLeftBezierY, BackButtonLeftX, BackButtonLeftY);
			BackButton.lineTo(BackButtonPointX,BackButtonPointY);
			
			//remember CloseButton is the exit/close region
			CloseButton = new Path2D.Double();
			CloseButton.moveTo(CloseButtonPointX,CloseButtonPointY);
			CloseButton.lineTo(CloseButtonRightX, CloseButtonRightY);
			CloseButton.curveTo(CloseButtonRightBezierX, CloseButtonRightBezierY, CloseButtonLeftBezierX, CloseButtonLeftBezierY, CloseButtonLeftX, CloseButtonLeftY);
			CloseButton.lineTo(CloseButtonPointX,CloseButtonPointY);	
			
			
			//where to place FaceString text
			FaceStringX = 26.582142F;
			FaceStringY = 68.66571F;

			
			//where to place CloseString text
			CloseStringX = 55.5F;
			CloseStringY = 120.718925F;
			
			
			//where to place BackString text, right-aligned
			BackStringX = 141.0F - BackWidth;
			BackStringY = 68.66571F;
			
			//where to place the FACE show/hide text
			ShowString1X = 26.582142F;
			ShowString1Y = 53.40857F;
			HideString1X = 26.582142F;
			HideString1Y = 53.40857F;
			
			//where to place the AIP show/hide text, right-aligned
			ShowString2X = 141.0F - ShowWidth;
			ShowString2Y = 53.40857F;
			HideString2X = 141.0F - HideWidth;
			HideString2Y = 53.40857F;	
			
			
		}
		
		
		
		//moving highlights the button under the mouse;
		//dragging outside the buttons moves the control frame around the desktop
		public void processMouseMotionEvent(MouseEvent e) {
			
			// At most one hover flag is true at a time; a point outside all three paths clears all
			// of them.
			if(e.getID() == MouseEvent.MOUSE_MOVED) {
				
				if (FaceButton.contains(e.getPoint())) {

					FaceOver = true;
					BackOver = false;
					CloseOver = false;
					
					setCursor(new Cursor(Cursor.HAND_CURSOR));
					
				}
				else if (BackButton.contains(e.getPoint())) {

					FaceOver = false;
					BackOver = true;
					CloseOver = false;
					
					setCursor(new Cursor(Cursor.HAND_CURSOR));
				
				}
				else if (CloseButton.contains(e.getPoint())) {

					FaceOver = false;
					BackOver = false;
					CloseOver = true;
					
					setCursor(new Cursor(Cursor.HAND_CURSOR));
				
				}
				else {
					
					FaceOver = false;
					BackOver = false;
					CloseOver = false;
					
					setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					
				}
				
				
				//force repaint (i.e., force call to paintComponent)
				repaint();
			
			}
			
			
			// Dragging moves the window only when no button is highlighted. A drag that starts on
			// a button keeps that button's flag set, because moved events do not arrive during a
			// drag.
			if(e.getID() == MouseEvent.MOUSE_DRAGGED && (!FaceOver & !BackOver & !CloseOver)) {
				
                // The new frame position is the screen pointer minus the press offset inside the
                // frame, so the grabbed spot stays under the pointer. For example, a press at (20,
                // 30) with the pointer at (700, 300) puts the frame at (680, 270).
                Point windowPt = MouseInfo.getPointerInfo().getLocation(); 
                windowPt.x -= dragStartPoint.x;
                windowPt.y -= dragStartPoint.y; 
                w.setLocation(windowPt);
                
				//force repaint (i.e., force call to paintComponent)
				repaint();
                
                
			}
			
			
		}
		
		
		/**
		 * Buttons act on press rather than on release.
		 */
		public void processMouseEvent(MouseEvent e) {
			
			if(e.getID() == MouseEvent.MOUSE_PRESSED){
				
				if (FaceButton.contains(e.getPoint())) {
					
					FaceButtonPressed();
					
				}
				else if (BackButton.contains(e.getPoint())) {
					
					BackButtonPressed();
					
				}
				else if (CloseButton.contains(e.getPoint())) {
					
					CloseButtonPressed();
					
				}
				else {
					
					// Stores the press offset that the drag code subtracts from the pointer
					// position.
					dragStartPoint = SwingUtilities.convertPoint(this, e.getPoint(), w);
					
					FaceOver = false;
					BackOver = false;
					CloseOver = false;
					
				}
				
				
				//force repaint (i.e., force call to paintComponent)
				repaint();
				
			}
			
			
		}
		

		
		//code to execute if the face button is pressed
		private void FaceButtonPressed() {
			
			// The face button cycles through three states: hidden, then visible in reveal mode,
			// then visible in hide mode, then hidden again.
			if (controlsFP.FaceVisible() & controlsFP.revealTimeFrame()) {
				
				//the FACE is visible, and we are in reveal mode, so switch to hide mode
				
				controlsFP.changeTimeFrame(false);
				
				
			}
			else if (controlsFP.FaceVisible() & !controlsFP.revealTimeFrame()) {
				
				//the FACE is visible, but we are in hide mode, so switch the FACE off
				
				controlsFP.hideFace();
								
			}
			else {		
				
				//the FACE is not visible, so switch to reveal mode and turn the FACE on
				
				controlsFP.changeTimeFrame(true);
				
				controlsFP.showFace();
				
			}
			
			
		}
		
		
		//code to execute if the back button is pressed
		private void BackButtonPressed() {
			
			
			//reveal/hide ApplicationInformationPanel (AIP).
			if (controlsAIP.aipVisible()) {
				
				controlsAIP.hideaip();
				
			}
			else {
				
				controlsAIP.showaip();

			}
			
			
		}
		
		
		//code to execute if the close button is pressed
		private void CloseButtonPressed() {
			
			// This ends the whole program, not only this window.
			System.exit(0);
			
		}
		
		
	    public void paintComponent(Graphics g) {

	        Graphics2D g2 = (Graphics2D) g;
	        
	        super.paintComponent(g2);
	        g2.setRenderingHint(
	                RenderingHints.KEY_ANTIALIASING, 
	                RenderingHints.VALUE_ANTIALIAS_ON);
                
	        //fill background circle
	        g2.setColor(controlsCSF.getBackgroundColor());
	        g2.fill(new Ellipse2D.Double(0, 0, controlsWidth, controlsHeight));
	        
	        g2.setColor(controlsCSF.getBackgroundColor());
	        g2.fill(new Ellipse2D.Double(0, 0, controlsWidth, controlsHeight));
			
	        //outer border circle
			 g2.setStroke(controlsCSF.getAnimationArcStroke());
			 g2.setColor(controlsCSF.getBlueColor());
			// Offsets (150 - 147) / 2 = 1.5 centre the border circle in the panel.
			g2.draw(new Ellipse2D.Double((controlsWidth-OuterBorderWidth)/2, (controlsHeight-OuterBorderHeight)/2, OuterBorderWidth, OuterBorderHeight));
			
			//draw the buttons themselves, grey when the mouse is over them
			if (FaceOver) {
				
				g2.setColor(Color.GRAY);
				
			}
			else {
				
				g2.setColor(controlsCSF.getBackgroundColor());
				
			}
			// The fill is drawn before the outline, so the coloured border stays on top of the
			// grey highlight.
			g2.fill(FaceButton);
			g2.setColor(controlsCSF.getGreenColor());
			g2.draw(FaceButton);
			
			if (BackOver) {
						
				g2.setColor(Color.GRAY);
						
			}
			else {
						
				g2.setColor(controlsCSF.getBackgroundColor());
						
			}
			g2.fill(BackButton);
			g2.setColor(controlsCSF.getYellowColor());
			g2.draw(BackButton);
			
			
			if (CloseOver) {
				
				g2.setColor(Color.GRAY);
				
			}
			else {
				
				g2.setColor(controlsCSF.getBackgroundColor());
				
			}
			g2.fill(CloseButton);
			g2.setColor(controlsCSF.getRedColor());
			g2.draw(CloseButton);
			
			
			//draw the button labels according to the current state
			g2.setColor(controlsCSF.getTextColor());
			g2.setFont(controlsCSF.getButtonFont2());
			
			//face button
			if (controlsFP.FaceVisible() & controlsFP.revealTimeFrame()) {
				
				//the FACE is visible, and we are in reveal mode
				
				g2.drawString(Show24String, ShowString1X, ShowString1Y);
				
			}
			else if (controlsFP.FaceVisible() & !controlsFP.revealTimeFrame()) {
				
				//the FACE is visible, but we are in hide mode
				
				g2.drawString(HideString, HideString1X, HideString1Y);
								
			}
			else {		
				
				//the FACE is not visible, so we show Show20
				
				g2.drawString(Show20String, ShowString1X, ShowString1Y);
				
			}
			g2.drawString(FaceString, FaceStringX, FaceStringY);
			
			
			//back button
			if (controlsAIP.aipVisible()) {
				
				//The AIP is visible, so we show the HideString button.
				
				g2.drawString(HideString, HideString2X, HideString2Y);
				
			}
			else {
				
				//the AIP is not visible, so we show the ShowString button
				
				g2.drawString(ShowString, ShowString2X, ShowString2Y);

			}
			
			g2.drawString(BackString, BackStringX, BackStringY);
			
			
			//close button
			g2.drawString(CloseString, CloseStringX, CloseStringY);
			

	    }
		
		
	}
	

}
