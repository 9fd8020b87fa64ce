/*
 * Shows an analogue clock in a round frame that can be shaped to a circle, reading real time on
 * either a 24-hour dial or a scale of 20 hours, 100 minutes and 100 seconds. The constructor loads
 * two dial images, builds the inner Face panel and starts a Swing timer. Every 20 ms the timer
 * calls runAnimation, which reads the current Calendar from the TimeSource and then, in order,
 * derives time fields and strings, turns them into angles, rotates the hand outlines and paints
 * the panel at once. The show20hFace flag is read by all of these stages. Pressing and dragging
 * the panel moves the whole window.
 */
package zalveria;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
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
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.Calendar;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Top-level frame that owns the dial images, the 20h/24h flag and the animation timer; the inner
 * Face reads these fields directly rather than through parameters.
 */
public class FacePanel extends JFrame {

  /**
   * Kept as a Window reference so the inner Face can move this frame while dragging and convert
   * press points into its coordinates.
   */
  private Window w = this;

  /**
   * Read only inside the constructor, so changing it afterwards has no effect on the frame's shape
   * or decoration.
   */
  boolean useShapedWindows = true;

  Face face;

  /**
   * Colour, stroke and font supplier; Face reads it both in its field initialisers and on every
   * paint.
   */
  ColoursStrokesFonts faceCSF;
  /**
   * Supplies the Calendar that runAnimation reads at the start of each tick.
   */
  TimeSource faceTS;

  /**
   * All geometry in Face scales from these 700 px sizes, and the dial PNGs are drawn at (0,0)
   * without scaling, so a dial image of another size would not line up with the circle.
   */
  final int faceWidth = 700;
  final int faceHeight = 700;

  final Dimension faceDimension = new Dimension(faceWidth, faceHeight);

  /**
   * Centre of the dial, (350.0, 350.0); the central hand pivot, the sub-dial pivots and the month
   * orbit are all placed relative to it.
   */
  final double faceCentreX = faceWidth/2d;
  final double faceCentreY = faceHeight/2d;

  URL url20hFace;
  URL url24hFace;
  /**
   * Selects the dial image, the minute and second hand scale, the month marker's period and which
   * date-time line is drawn; changeTimeFrame sets it without repainting, so a change shows at the
   * next 20 ms tick.
   */
  boolean show20hFace = true;

  /**
   * Remain null if reading the image fails with an IOException, since the catch blocks below only
   * print a message.
   */
  BufferedImage Background20h;
  BufferedImage Background24h;

     /**
      * Created and started at the end of the constructor; the code shown never stops it.
      */
     Timer ClockMechanism;

  /**
   * 20 ms between ticks gives 50 updates a second; each tick recomputes every hand from the
   * current time instead of stepping it, so a late tick does not build up error.
   */
  final int AnimationFrequency = 20; //milliseconds - 50 times a second;
  
     /**
      * javax.swing.Timer fires on the event dispatch thread, so runAnimation and its synchronous
      * paint run on the same thread as all other Swing painting and mouse handling.
      */
     ActionListener TimingTaskPerformer = new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        face.runAnimation();
      }
    };
  
    /**
     * faceCSF and faceTS must be assigned before new Face(), because Face's field initialisers
     * read faceCSF for gradients and font metrics and runAnimation reads faceTS; the timer starts
     * last, once the panel exists.
     */
    public FacePanel(ColoursStrokesFonts piCSF, TimeSource ts, boolean shapedWindows) {
        super("chronoblue - Claw Chronometre");
          // Closing the window only hides it; the timer keeps running, so ticks go on computing
          // while the frame is hidden and showFace brings it back up to date.
          addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                hideFace();
            }
         });  
         
        useShapedWindows = shapedWindows;
         
        faceCSF = piCSF;
        faceTS = ts;
        
        // Resources are looked up by path on the class loader, so both images must sit under
        // zalveria/ on the classpath.
        url20hFace = getClass().getClassLoader().getResource("zalveria/20hFace700x700v01.png");
          try {
          Background20h = ImageIO.read(url20hFace);
          } catch (IOException ioe) {System.out.println("Failed to load the 20 hour face dial");}
          
        url24hFace = getClass().getClassLoader().getResource("zalveria/24hFace700x700v01.png");
          try {
          Background24h = ImageIO.read(url24hFace);
          } catch (IOException ioe) {System.out.println("Failed to load the 24 hour face dial");}
        
        // The 700x700 preferred size is what pack uses to size the frame; the null layout means no
        // layout manager positions children of the panel.
        face = new Face();
        face.setPreferredSize(faceDimension);
        face.setLayout(null);
        getContentPane().add(face);
        
        // setUndecorated must run before pack makes the frame displayable, and both setShape and a
        // translucent background need an undecorated window, so this block must stay above pack();
        // the ellipse matches the 700x700 panel, trimming the window to the dial circle.
        if (useShapedWindows) {
          setUndecorated(true);
          setBackground(new Color(0,0,0,0));
          setShape(new Ellipse2D.Double(0, 0, faceWidth, faceHeight));
        }
        setResizable(false);
        // Sizes the frame to the Face's 700x700 preferred size.
        pack();
        setLocation(20,20);
        setVisible(true);

        // The timer is created after the frame is visible, so the first runAnimation and its
        // paintImmediately act on a shown component.
        ClockMechanism = new Timer(AnimationFrequency, TimingTaskPerformer);
        ClockMechanism.start();
    }
    
    /**
     * Queues an ordinary repaint without recomputing the hands, so it redraws whatever state the
     * last tick left.
     */
    public void drawAgain() {
          face.repaint();
    }
    
    /**
     * Takes the background colour from faceCSF at the time of the call; later changes there need
     * another call.
     */
    public void setFaceBackground() {
          face.setBackground(faceCSF.getBackgroundColor());
    }
    
    /**
     * Only stores the flag; the next tick recomputes hands, month marker and text for the chosen
     * scale.
     */
    public void changeTimeFrame(boolean face20hrs) {
      show20hFace = face20hrs;
    }
    
    public boolean revealTimeFrame() {
      return show20hFace;
    }

    /**
     * Also called by the window-closing handler registered in the constructor.
     */
    public void hideFace() {
      setVisible(false);
    }
    
    public void showFace() {
      setVisible(true);
    }
    
    public boolean FaceVisible() {
      return isVisible();
    }

    /**
     * Panel that holds all per-tick state (time fields, angles, hand outlines and display
     * strings), written by runAnimation and read by paintComponent. Its field initialisers read
     * the outer faceCSF and faceDimension, so it can only be built once those are set.
     */
    class Face extends JPanel {

        double OuterBorderWidth = 697.9;
        double OuterBorderHeight = 697.9;
        double OuterBorderX = (faceWidth-OuterBorderWidth)/2.0;
        double OuterBorderY = (faceHeight-OuterBorderHeight)/2.0;

     //     Pre-calculate many components of the shape outlines

        double HHandLengthRatio = 0.260;//length of hand relative to width
        /**
         * Each ratio is multiplied by the 700 px width in HourHandCoords: the hour hand is 182 px
         * long, its base half-width is 8.4 px, and its curve controls sit 84 px and 112 px out,
         * 18.2 px to each side.
         */
        double HGradientPt1Ratio = 0.150;
        double HGradientPt2Ratio = 0.220;
        double HBaseWidthRatio = 0.012;
        double HBaseBezierXRatio = 0.120;
        double HBaseBezierYRatio = 0.026;
        double HHeadBezierXRatio = 0.160;
        double HHeadBezierYRatio = 0.026;

        /**
         * Same layout as the hour hand, scaled to 252 px long with a 7 px base half-width and
         * controls at 84 px and 112 px out, 15.4 px to each side.
         */
        double MHandLengthRatio = 0.360;//length of hand relative to width
        double MGradientPt1Ratio = 0.200;
        double MGradientPt2Ratio = 0.320;
        double MBaseWidthRatio = 0.010;
        double MBaseBezierXRatio = 0.120;
        double MBaseBezierYRatio = 0.022;
        double MHeadBezierXRatio = 0.160;
        double MHeadBezierYRatio = 0.022;

        /**
         * Second hand: 266 px long; the head controls at 28 px out and only 3.5 px to the side
         * keep it thin towards the tip.
         */
        double SHandLengthRatio = 0.380;//length of hand relative to width
        double SBaseWidthRatio = 0.010;
        double SBaseBezierXRatio = 0.120;
        double SBaseBezierYRatio = 0.010;
        double SHeadBezierXRatio = 0.040;
        double SHeadBezierYRatio = 0.005;

        /**
         * The central hub is 35 px across; the offsets put the two sub-dial pivots at (450, 350)
         * for LTDT and (250, 350) for WTCH.
         */
        double HubDiameterRatio = 0.05;
        final double LTDTOffsetX = 100d;
        final double LTDTOffsetY = 0d;
        final double WTCHOffsetX = -100d;
        final double WTCHOffsetY = 0d;

        /**
         * Both sub-dial hands share one shape: 45.5 px long, 3.5 px base half-width, controls at
         * 21 px and 28 px out, 7 px to each side.
         */
        double LHandLengthRatio = 0.065;//length of hand relative to width
        double LBaseWidthRatio = 0.005;
        double LBaseBezierXRatio = 0.030;
        double LBaseBezierYRatio = 0.010;
        double LHeadBezierXRatio = 0.040;
        double LHeadBezierYRatio = 0.010;

        double WHandLengthRatio = 0.065;//length of hand relative to width
        double WBaseWidthRatio = 0.005;
        double WBaseBezierXRatio = 0.030;
        double WBaseBezierYRatio = 0.010;
        double WHeadBezierXRatio = 0.040;
        double WHeadBezierYRatio = 0.010;

        /**
         * Sub-dial hubs are 9.1 px across.
         */
        double LHubDiameterRatio = 0.013;
        double WHubDiameterRatio = 0.013;

        /**
         * The rate arc lies on a circle of diameter 700 * 0.245 * 2 = 343 px centred on the dial,
         * so its bounding box starts at (178.5, 178.5).
         */
        double TDilationYRadius = 0.245;
        double TDArcWidth = faceDimension.width * TDilationYRadius * 2;
        Point2D.Double TDArcXY = new Point2D.Double((faceWidth - TDArcWidth)/2, (faceHeight - TDArcWidth)/2);
        double TDArcExtentStart = 270d;//i.e. at the 6 hour position on the clock face
        /**
         * Set each tick to a sweep in degrees within [-22, 22]; Arc2D sweeps counter-clockwise on
         * screen for positive values, which from the bottom of the circle means towards the right.
         */
        double ActualTDArcExtent = 0d;
        double MaxTDArcExtent = 22d; //beyond this do nothing
        /**
         * Gradient ends lie 70 px either side of x = 350 at y = 700 - 343 = 357: white at the
         * centre point, blue towards the right for the fast paint and yellow towards the left for
         * the slow paint, matching the direction each sweep runs.
         */
        double TDGradRatio = 0.10;
        double TDArcGradWidth = faceDimension.width * TDGradRatio;
        Point2D.Double TDArcXYCen =  new Point2D.Double(faceCentreX, faceHeight - TDArcWidth);//i.e. at the 6 hour position on the clock face
        Point2D.Double TDArcXYFast =  new Point2D.Double(faceCentreX + TDArcGradWidth, faceHeight - TDArcWidth);//i.e. at the 6 hour position on the clock face
        Point2D.Double TDArcXYSlow =  new Point2D.Double(faceCentreX - TDArcGradWidth, faceHeight - TDArcWidth);//i.e. at the 6 hour position on the clock face

        /**
         * Built once from faceCSF when Face is constructed, so later colour changes in faceCSF do
         * not reach these two paints.
         */
        GradientPaint FastTDPaint = new GradientPaint(TDArcXYCen, Color.WHITE, TDArcXYFast, faceCSF.getBlueColor());
        GradientPaint SlowTDPaint = new GradientPaint(TDArcXYCen, Color.WHITE, TDArcXYSlow, faceCSF.getYellowColor());

        /**
         * The month marker is a 35 px circle whose centre travels on an orbit of diameter 0.89 *
         * 700 = 623 px; MonthAngle is measured clockwise from 12 o'clock, so the initial values
         * put its centre at the top, (350, 38.5).
         */
        double MonthOrbit = 0.890;
        double MonthDiam = 0.050; // 1/20 the diameter
        double MonthAngle = 0d;
        double MonthOrbitWidth = faceDimension.width * MonthOrbit;
        double MonthOrbitHeight = faceDimension.height * MonthOrbit;
        double MonthWidth = faceDimension.width * MonthDiam;
        double MonthHeight = faceDimension.height * MonthDiam;
        double MonthCX = faceCentreX;
        double MonthCY = faceCentreY - MonthOrbitHeight/2.0;
        double MonthX = MonthCX - MonthWidth/2.0;
        double MonthY = MonthCY - MonthHeight/2.0;

        Ellipse2D.Double MonthEllipse;

        /**
         * Filled from TimeNow by calculateTimeComponents; the Total* values add each smaller unit
         * to the larger one as a fraction.
         */
        Calendar TimeNow;
        double YearNow=0d;
        double MonthNow=0d;
        double DateNow=0d;
        double DayNow=0d;
        double AdjustedDayNow=0d;
        double HourNow=0d;
        double MinuteNow=0d;
        double SecondNow=0d;
        double MillisecondNow=0d;
        long MillisFromEpoch = 0l;
        
        double TotalSeconds=0d;
        double TotalMinutes=0d;
        double TotalHours=0d;

        double TotalDays=0d;
        double TotalDate=0d;
        double TotalMonths=0d;

        String YearNowString;
        String MonthNowString;
        String DateNowString;
        String HourNowString;
        String MinuteNowString;
        String SecondNowString;

        /**
         * Shown until the first tick replaces it; its width field starts at 0, so until then the
         * text begins at the centre line instead of being centred.
         */
        String Total24hDateTimeString = "THE CLAW";

        /**
         * Fields of the 20-hour scale: the year and day count from the epoch in 200-day years,
         * while the hour, minute and second rescale the local time of day.
         */
        long Year20hNow=0l;
        long Day20hNow=0l;
        double DDay20hNow=0d;
        long WatchDay20hNow=0l;
        double AdjustedDay20hNow=0d;
        double Hour20hNow=0d;
        double Minute20hNow=0d;
        double Second20hNow=0d;
        double Millisecond20hNow=0d;
        double Total20hSeconds=0d;
        double Total20hMinutes=0d;
        double Total20hHours=0d;

        double Total20hDays=0d;
        double Total20hDate=0d;
        double Total20hMonths=0d;

        String Year20hNowString;
        String Day20hNowString;
        String Hour20hNowString;
        String Minute20hNowString;
        String Second20hNowString;

        String Total20hDateTimeString = "THE CLAW";    

        final double MILLISINSECOND = 1000d;
        final double SECONDSINHOUR = 3600d;
        final double SECONDSINMINUTE = 60d;
        final double MINUTESINHOUR = 60d;
        final double HOURSINDAY = 24d;
        final double ACTUALHOURSINDAY = 24d;
        /**
         * The 20-hour scale has 20 hours of 100 minutes of 100 seconds, i.e. 200,000 of its
         * seconds per real day, one every 0.432 real seconds, and 200 days to a year.
         */
        final double CLOCKBASISDAYSINYEAR = 200d;
        final double CLOCKBASISDAYSINMONTH = 20d;
        final double CLOCKBASISHOURS = 20d;
        final double CLOCKBASISMINUTESINHOUR = 100d;
        final double CLOCKBASISSECONDSINMINUTE = 100d;
        final double DAYSINWEEK = 7d;
        final double MONTHSINYEAR = 12d;
        double DaysInMonth = 31d;
        final double RADIANSPERHOUR = 2.d * Math.PI/ACTUALHOURSINDAY;
        final double RADIANSPERSIXTY = 2.d * Math.PI/60d;
        final double RADIANSPERDAY = 2.d * Math.PI/DAYSINWEEK;
        final double RADIANSPERMONTH = 2.d * Math.PI/MONTHSINYEAR;
        double RadiansPerDateDay = 2.d * Math.PI/DaysInMonth;
        
        /**
         * 200 days of 86,400,000 ms is 17,280,000,000 ms, beyond int range, which is why every
         * factor here is a long literal.
         */
        long MILLISINSTDYEAR = 200l * 24l * 3600l * 1000l;
        long MILLISINSTDDAY = 24l * 3600l * 1000l;
        double DMILLISINSTDDAY = 24d * 3600d * 1000d;
        /**
         * 1.2 standard days, i.e. 103,680,000 ms or 28.8 hours; the long product 518,400,000
         * divides by 5 exactly.
         */
        long MILLISINWTCHDDAY = 24l * 3600l * 1000l * 6l / 5l;
        
        Calendar StartTime;
        double StartHour = 0.0;
        double StartMinute = 0.0;
        double StartSecond = 0.0;
        double StartMillisecond = 0.0;
        double StartUpTimeUsed = 0.0;
        double CalcTotalHours = 0.0;
        double CalcTotalMinutes = 0.0;
        double TheorMinuteAngleRadians = 0.0; //MinNow     
        double TheorHourAngleRadians = 0.0;  //HourNow
        double TheorSecondAngleRadians = 0.0; //SecNow
        double MinuteAngleRadians = 0.0; //MinNow     
        double HourAngleRadians = 0.0;  //HourNow
        double SecondAngleRadians = 0.0; //SecNow   
        double MinuteAngleRadiansIncrement = 0.0; //MinNow     
        double HourAngleRadiansIncrement = 0.0;  //HourNow
        double SecondAngleRadiansIncrement = 0.0; //SecNow 
        double TotalHoursAngle = 0.0;
        double Total24hMinutesAngle = 0.0;
        double Total24hSecondsAngle = 0.0;
        double Total20hMinutesAngle = 0.0;
        double Total20hSecondsAngle = 0.0;
        double WTCHValue = 0.0;
        double WTCHAngle = 0.0;
        /**
         * Scratch results shared by all five rotation loops in repositionHands; each loop writes
         * both before reading them.
         */
        double NewX;
        double NewY;

        /**
         * Hand template in pixels with the pivot at the origin, pointing along +x (3 o'clock)
         * before rotation: 0 is the pivot, 1 and 2 the base corners, 3 the tip, 4/5 the base-side
         * controls and 6/7 the head-side controls, each pair mirrored about the axis; entries 8
         * and 9 are rotated with the rest, while the path and gradient read 0 to 7.
         */
        Point2D.Double[] HourHandCoords = new Point2D.Double[] {new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, faceDimension.width * HBaseWidthRatio),
                                                                 new Point2D.Double(0, faceDimension.width * HBaseWidthRatio * -1),
                                                                 new Point2D.Double(faceDimension.width * HHandLengthRatio, 0),
                                                                 new Point2D.Double(faceDimension.width * HBaseBezierXRatio, faceDimension.width * HBaseBezierYRatio),
                                                                 new Point2D.Double(faceDimension.width * HBaseBezierXRatio, faceDimension.width * HBaseBezierYRatio * -1),
                                                                 new Point2D.Double(faceDimension.width * HHeadBezierXRatio, faceDimension.width * HHeadBezierYRatio),
                                                                 new Point2D.Double(faceDimension.width * HHeadBezierXRatio, faceDimension.width * HHeadBezierYRatio * -1),
                                                                 new Point2D.Double(0, faceDimension.width * HGradientPt1Ratio),
                                                                 new Point2D.Double(0, faceDimension.width * HGradientPt2Ratio)
                                                                 };

        /**
         * Screen-space points refilled in place by setLocation each tick; it must keep the
         * template's length, because repositionHands loops over this array and indexes the
         * template with the same i.
         */
        Point2D.Double[] HourHandRotated = new Point2D.Double[] {new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0)
                                                                 };

        /**
         * Stops along the pivot-to-tip gradient: solid hand colour up to 22%, the translucent
         * variant from 40% to 60%, solid again from 80%; LinearGradientPaint needs strictly
         * increasing fractions and one colour per fraction, six here.
         */
        float[] HourHandColourDistribution = {0f,0.22f,0.4f,0.6f,0.8f,1f};
        Color[] HourHandColours = {faceCSF.getHourHandColor(),
                                    faceCSF.getHourHandColor(),
                                    faceCSF.getHourHandTrans(),
                                    faceCSF.getHourHandTrans(),
                                    faceCSF.getHourHandColor(),
                                    faceCSF.getHourHandColor()
                                    };


        /**
         * Rebuilt each tick from the rotated pivot and tip, since the gradient's end points turn
         * with the hand; null until the first tick.
         */
        LinearGradientPaint HourHandPaint;

        /**
         * Same index layout as HourHandCoords, scaled by the minute ratios.
         */
        Point2D.Double[] MinuteHandCoords = new Point2D.Double[] {new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, faceDimension.width * MBaseWidthRatio),
                                                                 new Point2D.Double(0, faceDimension.width * MBaseWidthRatio * -1),
                                                                 new Point2D.Double(faceDimension.width * MHandLengthRatio, 0),
                                                                 new Point2D.Double(faceDimension.width * MBaseBezierXRatio, faceDimension.width * MBaseBezierYRatio),
                                                                 new Point2D.Double(faceDimension.width * MBaseBezierXRatio, faceDimension.width * MBaseBezierYRatio * -1),
                                                                 new Point2D.Double(faceDimension.width * MHeadBezierXRatio, faceDimension.width * MHeadBezierYRatio),
                                                                 new Point2D.Double(faceDimension.width * MHeadBezierXRatio, faceDimension.width * MHeadBezierYRatio * -1),
                                                                 new Point2D.Double(0, faceDimension.width * MGradientPt1Ratio),
                                                                 new Point2D.Double(0, faceDimension.width * MGradientPt2Ratio)
                                                                 };

        Point2D.Double[] MinuteHandRotated = new Point2D.Double[] {new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0)
                                                                 };

        /**
         * Minute hand stops: solid to 17%, translucent from 40% to 55%, solid from 75%.
         */
        float[] MinuteHandColourDistribution = {0f,0.17f,0.4f,0.55f,0.75f,1f};
        Color[] MinuteHandColours = {faceCSF.getMinuteHandColor(),
                                    faceCSF.getMinuteHandColor(),
                                    faceCSF.getMinuteHandTrans(),
                                    faceCSF.getMinuteHandTrans(),
                                    faceCSF.getMinuteHandColor(),
                                    faceCSF.getMinuteHandColor()
                                    };

        LinearGradientPaint MinuteHandPaint;

        /**
         * Eight points with the hour hand's index layout; the second hand has no gradient and is
         * filled in a single colour.
         */
        Point2D.Double[] SecondHandCoords = new Point2D.Double[] {new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, faceDimension.width * SBaseWidthRatio),
                                                                 new Point2D.Double(0, faceDimension.width * SBaseWidthRatio * -1),
                                                                 new Point2D.Double(faceDimension.width * SHandLengthRatio, 0),
                                                                 new Point2D.Double(faceDimension.width * SBaseBezierXRatio, faceDimension.width * SBaseBezierYRatio),
                                                                 new Point2D.Double(faceDimension.width * SBaseBezierXRatio, faceDimension.width * SBaseBezierYRatio * -1),
                                                                 new Point2D.Double(faceDimension.width * SHeadBezierXRatio, faceDimension.width * SHeadBezierYRatio),
                                                                 new Point2D.Double(faceDimension.width * SHeadBezierXRatio, faceDimension.width * SHeadBezierYRatio * -1)
                                                                 };

        Point2D.Double[] SecondHandRotated = new Point2D.Double[] {new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0)
                                                                 };


        /**
         * Outlines reset and rebuilt in repositionHands on every tick, then filled or stroked by
         * paintComponent.
         */
        Path2D.Double HourHand = new Path2D.Double();
        
        Path2D.Double MinuteHand = new Path2D.Double();

        Path2D.Double SecondHand = new Path2D.Double();

        /**
         * Small hand on the right sub-dial; repositionHands turns it by the hour hand's angle, so
         * it repeats the hour hand in miniature.
         */
        Point2D.Double[] LTDTHandCoords = new Point2D.Double[] {new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, faceDimension.width * LBaseWidthRatio),
                                                                 new Point2D.Double(0, faceDimension.width * LBaseWidthRatio * -1),
                                                                 new Point2D.Double(faceDimension.width * LHandLengthRatio, 0),
                                                                 new Point2D.Double(faceDimension.width * LBaseBezierXRatio, faceDimension.width * LBaseBezierYRatio),
                                                                 new Point2D.Double(faceDimension.width * LBaseBezierXRatio, faceDimension.width * LBaseBezierYRatio * -1),
                                                                 new Point2D.Double(faceDimension.width * LHeadBezierXRatio, faceDimension.width * LHeadBezierYRatio),
                                                                 new Point2D.Double(faceDimension.width * LHeadBezierXRatio, faceDimension.width * LHeadBezierYRatio * -1)
                                                                 };

        Point2D.Double[] LTDTHandRotated = new Point2D.Double[] {new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0)
                                                                 };


        /**
         * Small hand on the left sub-dial, turned by WTCHAngle, so it makes one turn per 28.8-hour
         * cycle.
         */
        Point2D.Double[] WTCHHandCoords = new Point2D.Double[] {new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, faceDimension.width * WBaseWidthRatio),
                                                                 new Point2D.Double(0, faceDimension.width * WBaseWidthRatio * -1),
                                                                 new Point2D.Double(faceDimension.width * WHandLengthRatio, 0),
                                                                 new Point2D.Double(faceDimension.width * WBaseBezierXRatio, faceDimension.width * WBaseBezierYRatio),
                                                                 new Point2D.Double(faceDimension.width * WBaseBezierXRatio, faceDimension.width * WBaseBezierYRatio * -1),
                                                                 new Point2D.Double(faceDimension.width * WHeadBezierXRatio, faceDimension.width * WHeadBezierYRatio),
                                                                 new Point2D.Double(faceDimension.width * WHeadBezierXRatio, faceDimension.width * WHeadBezierYRatio * -1)
                                                                 };

        Point2D.Double[] WTCHHandRotated = new Point2D.Double[] {new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0),
                                                                 new Point2D.Double(0, 0)
                                                                 };


        Path2D.Double LTDTHand = new Path2D.Double();
        Path2D.Double WTCHHand = new Path2D.Double();
        /**
         * Press point in window coordinates, set by processMouseEvent and read by each following
         * drag event.
         */
        Point dragStartPoint;

        //Fonts and centring of the date-time line

        FontMetrics DescFontMetrics = getFontMetrics(faceCSF.getButtonFont3());
        /**
         * Metrics of the same font paintComponent uses for the date-time line, so the widths
         * measured each tick match what is drawn.
         */
        int DescFontHeight = DescFontMetrics.getHeight();
        int SecStringWidth;
        int MinStringWidth;
        int HourStringWidth;
        int MonthStringWidth;
        int YearStringWidth;
        int Total24hDateTimeStringWidth;
        int Total20hDateTimeStringWidth;
        /**
         * Anchor of the date-time line: centred on x = 350, with the baseline at y = 457 plus half
         * the font height.
         */
        double YearLineX = faceCentreX;
        double YearLineY = 457.1;

   public Face() {
            super();
          // Enabling these masks makes AWT deliver mouse and motion events to the process*
          // overrides below even though no listener is registered.
          enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
          // Non-opaque, so the panel does not fill its rectangle and only what paintComponent
          // draws inside the circle shows through the translucent window.
          setOpaque(false);

            setBackground(new Color(0,0,0,0));

          TheorMinuteAngleRadians = 0.0; //MinNow     
          TheorHourAngleRadians = 0.0;  //HourNow
          TheorSecondAngleRadians = 0.0; //SecNow
          
          // This later call sets the background actually stored, replacing the transparent colour
          // set above.
          setBackground(faceCSF.getBackgroundColor());
         
          // Starts with an empty frame; calculateHandAngles sets its bounds on every tick.
          MonthEllipse = new Ellipse2D.Double();
        }
        
        /**
         * Moves the frame so the point grabbed at press stays under the pointer: the screen
         * position minus the press offset inside the window gives the window's top-left.
         * Precondition: a MOUSE_PRESSED has already set dragStartPoint.
         */
        public void processMouseMotionEvent(MouseEvent e) {
          if (e.getID() == MouseEvent.MOUSE_DRAGGED) {
            // Example: pressed at (100, 50) in the window and now at (600, 400) on screen, the
            // window moves to (500, 350), keeping the grabbed point under the pointer.
            Point windowPt = MouseInfo.getPointerInfo().getLocation(); 
            windowPt.x -= dragStartPoint.x;
            windowPt.y -= dragStartPoint.y;
            w.setLocation(windowPt);
            repaint();
          }
        }

        /**
         * Records where in the window the drag started. super.processMouseEvent is not called, so
         * MouseListeners added to this panel receive nothing.
         */
        public void processMouseEvent(MouseEvent e) {
          if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            // Converting into the window's space includes any offset of the panel inside the
            // frame, such as the decoration insets when the window is not shaped.
            dragStartPoint = SwingUtilities.convertPoint(this, e.getPoint(), w);
          }
        }
        
        /**
         * Called by the timer on every tick; the steps must run in this order, because angles read
         * the time fields, outlines read the angles and painting reads the outlines and strings.
         */
        public void runAnimation() {
          TimeNow = faceTS.getThisComputerTime();       
          calculateTimeComponents();
          calculateHandAngles();
          repositionHands();
	   // paintImmediately draws synchronously on this thread instead of queueing a repaint, so
	   // each computed frame is shown before the next tick starts.
	   paintImmediately(0,0,faceWidth,faceHeight); //Forces immediate repaint at 50Hz
        }
        
        /**
         * Reads only TimeNow, which runAnimation must set first; fills the 24h fields, the 20h
         * fields, the month angle, the watch-cycle position, the rate-arc sweep and both display
         * strings with their widths.
         */
        private void calculateTimeComponents() {

//populate fields with current time values

     //24 hour , 31 days , 12 months time base
            YearNow = TimeNow.get(Calendar.YEAR);
            // MONTH is 0-based (January is 0), DATE is 1-based, DAY_OF_WEEK runs from 1 for Sunday
            // to 7 for Saturday, and HOUR_OF_DAY gives 0 to 23 in the Calendar's time zone.
            MonthNow = TimeNow.get(Calendar.MONTH);
            DateNow = TimeNow.get(Calendar.DATE);
            DayNow = TimeNow.get(Calendar.DAY_OF_WEEK);
            HourNow = TimeNow.get(Calendar.HOUR_OF_DAY);
            MinuteNow = TimeNow.get(Calendar.MINUTE);
            SecondNow = TimeNow.get(Calendar.SECOND);
            MillisecondNow = TimeNow.get(Calendar.MILLISECOND);

            // Example: 09:30:15.500 gives TotalSeconds 15.5, TotalMinutes 30.2583 and TotalHours
            // 9.5043.
            TotalSeconds = SecondNow+MillisecondNow/MILLISINSECOND;
            TotalMinutes = MinuteNow+TotalSeconds/SECONDSINMINUTE;
            TotalHours = HourNow+TotalMinutes/MINUTESINHOUR;
            // Shifts the week so Wednesday noon is 0: Wednesday (4) at 12:00 gives 4 + 0.5 - 4.5 =
            // 0, and Sunday (1) at 06:00 gives -3.25, wrapped to 3.75; after the single wrap the
            // value lies in [0, 7).
            TotalDays = DayNow + TotalHours/ACTUALHOURSINDAY - 4.5; //DayNow is in the range [1,7].
            if (TotalDays < 0.0) {TotalDays += DAYSINWEEK;}
            TotalDate = (DateNow-1d)+TotalHours/HOURSINDAY; //DateNow is +1 in the range [1,31]. Thus on January 1 at midnight the date is set to 0.0.
            // Example: MONTH 2 on the 15th at 18:00 in a 31-day month gives TotalDate 14.75 and
            // TotalMonths 2 + 14.75/31 ≈ 2.476.
            TotalMonths = MonthNow+(TotalDate/TimeNow.getActualMaximum(Calendar.DATE)); //TimeNow.getActualMaximum(Calendar.DATE) returns this month's number of days e.g. 28d, 29d, 30d, 31d

//'''''''''''''''''' Calculate another time base which equates to 20 hours/day, 100 minutes/hour, 100 seconds/minute, 200 days/year (from Epoch start) ....... >>>>>>>>>>>>>>>>>>>        
            Total20hHours = TotalHours/ACTUALHOURSINDAY*CLOCKBASISHOURS;
            // The local time of day is rescaled to 20 hours and split into whole hours, then the
            // fraction into 100 minutes and that fraction into 100 seconds; example: 09:00 gives
            // 9/24 * 20 = 7.5, so hour 7, minute 50, second 0.
            Hour20hNow = Math.floor(Total20hHours);
            Total20hMinutes = (Total20hHours - Math.floor(Total20hHours))*CLOCKBASISMINUTESINHOUR; //minute is a surrogate for the non-integer hour
            Minute20hNow = Math.floor(Total20hMinutes);
            Total20hSeconds = (Total20hMinutes - Math.floor(Total20hMinutes))*CLOCKBASISSECONDSINMINUTE; //second is a surrogate for the non-integer minute
            Second20hNow = Math.floor(Total20hSeconds); //This is given for completion sake

            // Milliseconds from the epoch are counted in UTC, so the 20h year and day below turn
            // over at UTC midnight, while the 20h hour above follows the local time fields.
            MillisFromEpoch = TimeNow.getTimeInMillis();     
            // Integer division counts whole 200-day years from 1970; the remainder gives the day
            // within that year, 0 to 199, whole in Day20hNow and fractional in DDay20hNow.
            Year20hNow = (MillisFromEpoch/MILLISINSTDYEAR)+1970l; //UTC start time for epoch 1970 where 200 days is a year
            Day20hNow = (MillisFromEpoch % MILLISINSTDYEAR)/MILLISINSTDDAY;
            DDay20hNow = (MillisFromEpoch % MILLISINSTDYEAR)/DMILLISINSTDDAY;
      
            // The marker's period depends on the mode: one turn per 200-day year from the day
            // fraction, or one per 12 calendar months from TotalMonths; example: day 50.0 gives a
            // quarter turn, π/2, putting the marker at 3 o'clock.
            if (show20hFace) {
               MonthAngle = (DDay20hNow/CLOCKBASISDAYSINYEAR)*2d*Math.PI;
            } else {
               MonthAngle = TotalMonths*RADIANSPERMONTH;
            }  

            // Position within the repeating 103,680,000 ms cycle; at 25,920,000 ms, a quarter of
            // it, the watch hand points to 3 o'clock.
            WatchDay20hNow = MillisFromEpoch % MILLISINWTCHDDAY;
  
               // Sweep of the rate arc in degrees, repeating every 12 hours; example: at 03:00
               // sin(π/2) = 1 gives -22, at 09:00 sin(3π/2) = -1 gives +22, and at 00:00 it is 0.
               ActualTDArcExtent = -1 * MaxTDArcExtent * Math.sin((TotalHours / 6d) * Math.PI); //12 hours repeats the cycle

//Format time data for display

               if ((int) SecondNow < 10) {SecondNowString=":0"+Integer.toString((int) SecondNow);} else {SecondNowString=":"+Integer.toString((int) SecondNow);}
               // Each field is zero-padded to two digits and prefixed with a colon, building
               // year:month:date:hour:minute:second; MonthNow + 1 turns the 0-based month into 1
               // to 12.
               if ((int) MinuteNow < 10) {MinuteNowString = ":0"+Integer.toString((int) MinuteNow);} else {MinuteNowString=":"+Integer.toString((int) MinuteNow);}
               if ((int) HourNow < 10) {HourNowString = ":0"+Integer.toString((int) HourNow);} else {HourNowString=":"+Integer.toString((int) HourNow);}
               if ((int) DateNow < 10) {DateNowString = ":0"+Integer.toString((int) DateNow);} else {DateNowString=":"+Integer.toString((int) DateNow);}
               if (((int) MonthNow+1) < 10) {MonthNowString = ":0"+Integer.toString((int) MonthNow+1);} else {MonthNowString=":"+Integer.toString((int) MonthNow+1);}
               YearNowString = Integer.toString((int) YearNow);
               Total24hDateTimeString = YearNowString+MonthNowString+DateNowString+HourNowString+MinuteNowString+SecondNowString;
               // Measured here with the paint font so paintComponent can centre the line without
               // measuring again.
               Total24hDateTimeStringWidth = DescFontMetrics.stringWidth(Total24hDateTimeString); 

               // The 20h line is year:day:hour:minute:second; the day, 0 to 199, is padded only
               // below 10, so days from 100 print three digits; example: day 7 at 09:00 gives
               // :07:07:50:00 after the year.
               if ((int) Second20hNow < 10) {Second20hNowString=":0"+Integer.toString((int) Second20hNow);} else {Second20hNowString=":"+Integer.toString((int) Second20hNow);}
               if ((int) Minute20hNow < 10) {Minute20hNowString = ":0"+Integer.toString((int) Minute20hNow);} else {Minute20hNowString=":"+Integer.toString((int) Minute20hNow);}
               if ((int) Hour20hNow < 10) {Hour20hNowString = ":0"+Integer.toString((int) Hour20hNow);} else {Hour20hNowString=":"+Integer.toString((int) Hour20hNow);}
               if ((int) Day20hNow < 10) {Day20hNowString = ":0"+Integer.toString((int) Day20hNow);} else {Day20hNowString=":"+Integer.toString((int) Day20hNow);}
               Year20hNowString = Integer.toString((int) Year20hNow);
               Total20hDateTimeString = Year20hNowString+Day20hNowString+Hour20hNowString+Minute20hNowString+Second20hNowString;
               Total20hDateTimeStringWidth = DescFontMetrics.stringWidth(Total20hDateTimeString);
           }
           
           /**
            * Turns the time fields into rotation angles and places the month marker;
            * calculateTimeComponents must have run first on the same TimeNow.
            */
           private void calculateHandAngles() {

               // The hour hand makes one turn per 24 hours in both modes, with noon at 12 o'clock
               // and midnight at 6 o'clock. Subtracting π puts hour 0 half a turn from the top,
               // and one wrap brings the result back into [0, 2π). Example: 18:00 gives 1.5π - π =
               // 0.5π, which toRotationAngle turns into a hand pointing at 3 o'clock.
               TotalHoursAngle = TotalHours/ACTUALHOURSINDAY*2*Math.PI - Math.PI; 
               if (TotalHoursAngle < 0) {TotalHoursAngle+=2.0*Math.PI;}
                
               // In 24h mode the minute hand turns once an hour and the second hand once a minute;
               // in 20h mode they turn once per 20h hour (72 real minutes) and once per 20h minute
               // (43.2 real seconds); example: at 09:00 the 20h minute angle is 0.5 * 2π = π,
               // pointing at 6 o'clock.
               Total24hMinutesAngle = TotalMinutes/MINUTESINHOUR*2*Math.PI;
               Total24hSecondsAngle = TotalSeconds/SECONDSINMINUTE*2*Math.PI;
               Total20hMinutesAngle = (Total20hHours - Hour20hNow)*2*Math.PI;
               Total20hSecondsAngle = (Total20hMinutes - Minute20hNow)*2*Math.PI;
               // Fraction of the watch cycle expressed as an angle measured clockwise from 12
               // o'clock.
               WTCHValue = WatchDay20hNow/((double) MILLISINWTCHDDAY)*2.0*Math.PI;
               
               // The hour hand uses the same angle in both modes; only the minute and second hands
               // change scale with show20hFace.
               HourAngleRadians = toRotationAngle(TotalHoursAngle);                     
               
               if (show20hFace) {
                MinuteAngleRadians = toRotationAngle(Total20hMinutesAngle);                                                        
                SecondAngleRadians = toRotationAngle(Total20hSecondsAngle);                                                            
               } else {
                MinuteAngleRadians = toRotationAngle(Total24hMinutesAngle);                                                           
                SecondAngleRadians = toRotationAngle(Total24hSecondsAngle);                                                             
               }                
               
               WTCHAngle = toRotationAngle(WTCHValue);
               
               // Clockwise from 12 o'clock on screen, so sin gives the x offset and -cos the y
               // offset, because screen y grows downward; example: MonthAngle π/2 puts the centre
               // at (661.5, 350) and the frame's top-left at (644, 332.5).
               MonthCX = faceCentreX + (MonthOrbitWidth/2.0)*Math.sin(MonthAngle);
               MonthCY = faceCentreY - (MonthOrbitHeight/2.0)*Math.cos(MonthAngle);
               MonthX = MonthCX - MonthWidth/2.0;
               MonthY = MonthCY - MonthHeight/2.0;

               // Updating the one ellipse in place keeps the object paintComponent fills current
               // without allocating a new one.
               MonthEllipse.setFrame(MonthX, MonthY, MonthWidth, MonthHeight);
          }

          /**
           * Converts an angle measured clockwise from 12 o'clock into the rotation used by
           * repositionHands, where 0 points at 3 o'clock and positive angles turn clockwise
           * because screen y grows downward. One wrap is enough because every caller passes a
           * value in [0, 2π], and the result stays in [0, 2π).
           */
          private double toRotationAngle(double TheorAngleRadians) {
               double AngleRadians = TheorAngleRadians-Math.PI/2.0;
               if (AngleRadians < 0) {AngleRadians+=2.0*Math.PI;}
               return AngleRadians;
          }
          
          /**
           * Each template point is rotated by the standard 2D rotation matrix and then moved to
           * its pivot; with y pointing down a positive angle turns clockwise, so at angle 0 a hand
           * points to 3 o'clock and at π/2 the hour tip (182, 0) lands at (350, 532), straight
           * down.
           */
          public void repositionHands() {
               for (int i = 0; i < HourHandRotated.length; i++) {
                  NewX = HourHandCoords[i].getX()*Math.cos(HourAngleRadians)-HourHandCoords[i].getY()*Math.sin(HourAngleRadians);
                  NewY = HourHandCoords[i].getX()*Math.sin(HourAngleRadians)+HourHandCoords[i].getY()*Math.cos(HourAngleRadians);
                  HourHandRotated[i].setLocation(faceCentreX+NewX,faceCentreY+NewY);
               }

               // Outline order is pivot, base corner 1, a cubic through controls 4 and 6 to tip 3,
               // back through 7 and 5 to base corner 2, then the pivot, giving a symmetric leaf;
               // reset clears the previous tick's segments first, or they would pile up in the
               // path.
               HourHand.reset();
               HourHand.moveTo(HourHandRotated[0].getX(),HourHandRotated[0].getY());
               HourHand.lineTo(HourHandRotated[1].getX(),HourHandRotated[1].getY());
               HourHand.curveTo(HourHandRotated[4].getX(),HourHandRotated[4].getY(),
                                    HourHandRotated[6].getX(),HourHandRotated[6].getY(),
                                    HourHandRotated[3].getX(),HourHandRotated[3].getY()
                                    );
               HourHand.curveTo(HourHandRotated[7].getX(),HourHandRotated[7].getY(),
                                    HourHandRotated[5].getX(),HourHandRotated[5].getY(),
                                    HourHandRotated[2].getX(),HourHandRotated[2].getY()
                                    );
               HourHand.lineTo(HourHandRotated[0].getX(),HourHandRotated[0].getY());
               HourHand.closePath();
               // The gradient runs from pivot to tip, so its colour stops stay at the same places
               // along the hand at any angle.
               HourHandPaint = new LinearGradientPaint(HourHandRotated[0],HourHandRotated[3],HourHandColourDistribution,HourHandColours);

               // Minute hand: the same rotation and outline steps, using MinuteAngleRadians.
               for (int i = 0; i < MinuteHandRotated.length; i++) {
                  NewX = MinuteHandCoords[i].getX()*Math.cos(MinuteAngleRadians)-MinuteHandCoords[i].getY()*Math.sin(MinuteAngleRadians);
                  NewY = MinuteHandCoords[i].getX()*Math.sin(MinuteAngleRadians)+MinuteHandCoords[i].getY()*Math.cos(MinuteAngleRadians);
                  MinuteHandRotated[i].setLocation(faceCentreX+NewX,faceCentreY+NewY);
               }

               MinuteHand.reset();
               MinuteHand.moveTo(MinuteHandRotated[0].getX(),MinuteHandRotated[0].getY());
               MinuteHand.lineTo(MinuteHandRotated[1].getX(),MinuteHandRotated[1].getY());
               MinuteHand.curveTo(MinuteHandRotated[4].getX(),MinuteHandRotated[4].getY(),
                                    MinuteHandRotated[6].getX(),MinuteHandRotated[6].getY(),
                                    MinuteHandRotated[3].getX(),MinuteHandRotated[3].getY()
                                    );
               MinuteHand.curveTo(MinuteHandRotated[7].getX(),MinuteHandRotated[7].getY(),
                                    MinuteHandRotated[5].getX(),MinuteHandRotated[5].getY(),
                                    MinuteHandRotated[2].getX(),MinuteHandRotated[2].getY()
                                    );
               MinuteHand.lineTo(MinuteHandRotated[0].getX(),MinuteHandRotated[0].getY());
               MinuteHand.closePath();
               MinuteHandPaint = new LinearGradientPaint(MinuteHandRotated[0],MinuteHandRotated[3],MinuteHandColourDistribution,MinuteHandColours);

               // Second hand: the same outline, with no paint object since it is filled in one
               // colour.
               for (int i = 0; i < SecondHandRotated.length; i++) {
                  NewX = SecondHandCoords[i].getX()*Math.cos(SecondAngleRadians)-SecondHandCoords[i].getY()*Math.sin(SecondAngleRadians);
                  NewY = SecondHandCoords[i].getX()*Math.sin(SecondAngleRadians)+SecondHandCoords[i].getY()*Math.cos(SecondAngleRadians);
                  SecondHandRotated[i].setLocation(faceCentreX+NewX,faceCentreY+NewY);
               }

               SecondHand.reset();
               SecondHand.moveTo(SecondHandRotated[0].getX(),SecondHandRotated[0].getY());
               SecondHand.lineTo(SecondHandRotated[1].getX(),SecondHandRotated[1].getY());
               SecondHand.curveTo(SecondHandRotated[4].getX(),SecondHandRotated[4].getY(),
                                    SecondHandRotated[6].getX(),SecondHandRotated[6].getY(),
                                    SecondHandRotated[3].getX(),SecondHandRotated[3].getY()
                                    );
               SecondHand.curveTo(SecondHandRotated[7].getX(),SecondHandRotated[7].getY(),
                                    SecondHandRotated[5].getX(),SecondHandRotated[5].getY(),
                                    SecondHandRotated[2].getX(),SecondHandRotated[2].getY()
                                    );
               SecondHand.lineTo(SecondHandRotated[0].getX(),SecondHandRotated[0].getY());
               SecondHand.closePath();


               // Uses HourAngleRadians with the pivot moved to (450, 350).
               for (int i = 0; i < LTDTHandRotated.length; i++) {
                  NewX = LTDTHandCoords[i].getX()*Math.cos(HourAngleRadians)-LTDTHandCoords[i].getY()*Math.sin(HourAngleRadians);
                  NewY = LTDTHandCoords[i].getX()*Math.sin(HourAngleRadians)+LTDTHandCoords[i].getY()*Math.cos(HourAngleRadians);
                  LTDTHandRotated[i].setLocation(faceCentreX + LTDTOffsetX + NewX,faceCentreY + LTDTOffsetY + NewY);
               }

               LTDTHand.reset();
               LTDTHand.moveTo(LTDTHandRotated[0].getX(),LTDTHandRotated[0].getY());
               LTDTHand.lineTo(LTDTHandRotated[1].getX(),LTDTHandRotated[1].getY());
               LTDTHand.curveTo(LTDTHandRotated[4].getX(),LTDTHandRotated[4].getY(),
                                    LTDTHandRotated[6].getX(),LTDTHandRotated[6].getY(),
                                    LTDTHandRotated[3].getX(),LTDTHandRotated[3].getY()
                                    );
               LTDTHand.curveTo(LTDTHandRotated[7].getX(),LTDTHandRotated[7].getY(),
                                    LTDTHandRotated[5].getX(),LTDTHandRotated[5].getY(),
                                    LTDTHandRotated[2].getX(),LTDTHandRotated[2].getY()
                                    );
               LTDTHand.lineTo(LTDTHandRotated[0].getX(),LTDTHandRotated[0].getY());
               LTDTHand.closePath();


               // Turned by WTCHAngle about the left pivot at (250, 350).
               for (int i = 0; i < WTCHHandRotated.length; i++) {
                  NewX = WTCHHandCoords[i].getX()*Math.cos(WTCHAngle)-WTCHHandCoords[i].getY()*Math.sin(WTCHAngle);
                  NewY = WTCHHandCoords[i].getX()*Math.sin(WTCHAngle)+WTCHHandCoords[i].getY()*Math.cos(WTCHAngle);
                  WTCHHandRotated[i].setLocation(faceCentreX + WTCHOffsetX + NewX,faceCentreY + WTCHOffsetY + NewY);
               }

               WTCHHand.reset();
               WTCHHand.moveTo(WTCHHandRotated[0].getX(),WTCHHandRotated[0].getY());
               WTCHHand.lineTo(WTCHHandRotated[1].getX(),WTCHHandRotated[1].getY());
               WTCHHand.curveTo(WTCHHandRotated[4].getX(),WTCHHandRotated[4].getY(),
                                    WTCHHandRotated[6].getX(),WTCHHandRotated[6].getY(),
                                    WTCHHandRotated[3].getX(),WTCHHandRotated[3].getY()
                                    );
               WTCHHand.curveTo(WTCHHandRotated[7].getX(),WTCHHandRotated[7].getY(),
                                    WTCHHandRotated[5].getX(),WTCHHandRotated[5].getY(),
                                    WTCHHandRotated[2].getX(),WTCHHandRotated[2].getY()
                                    );
               WTCHHand.lineTo(WTCHHandRotated[0].getX(),WTCHHandRotated[0].getY());
               WTCHHand.closePath();
          }

          /**
           * Runs on every tick through paintImmediately; the order of fills and strokes sets the
           * stacking: dial image, rim, month marker, rate track and arc, sub-dial hands and hubs,
           * hour, minute and second hands, central hub, then the text on top.
           */
          public void paintComponent(Graphics g) {
            Graphics2D g2 = (Graphics2D)g;

            // With the panel non-opaque this does not fill a background, so nothing is drawn
            // outside the circle clipped below.
            super.paintComponent(g2);

            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

            // Clipping to the 700 px circle keeps every later drawing, including the dial image's
            // corners, inside the dial even when the window is not shaped.
            g2.clip(new Ellipse2D.Double(0, 0, faceDimension.width, faceDimension.height));

            // The image is drawn at its own size with its top-left at (0,0).
            if (show20hFace) {
              g2.drawImage(Background20h, null, 0, 0);
            } else {
              g2.drawImage(Background24h, null, 0, 0);
            }
         
            g2.setStroke(faceCSF.getButtonPressedOutlineStroke());
            g2.setColor(Color.WHITE);
            // The rim is stroked along the clip boundary, so only the inner half of the stroke
            // width shows.
            g2.draw(new Ellipse2D.Double(0, 0, faceDimension.width, faceDimension.height));

            g2.setColor(faceCSF.getTransGreyPlanetColor());
            g2.fill(MonthEllipse);

            g2.setStroke(faceCSF.getTDilationTrackStroke());
            // Fixed track covering the whole possible sweep, from 248° to 292°, i.e. 22° either
            // side of the bottom.
            g2.draw(new Arc2D.Double(TDArcXY.getX(), TDArcXY.getY(), TDArcWidth,TDArcWidth,TDArcExtentStart-MaxTDArcExtent,2*MaxTDArcExtent,Arc2D.OPEN));

            // Positive sweeps run to the right and take the blue-ended fast paint, negative ones
            // run left and take the yellow-ended slow paint; a sweep of exactly 0 takes the fast
            // paint.
            if (ActualTDArcExtent >= 0d) {
              g2.setPaint(FastTDPaint);
            } else {
              g2.setPaint(SlowTDPaint);
            }

            g2.setStroke(faceCSF.getTDilationStroke());
            g2.draw(new Arc2D.Double(TDArcXY.getX(), TDArcXY.getY(), TDArcWidth,TDArcWidth,TDArcExtentStart,ActualTDArcExtent,Arc2D.OPEN));

            // Sub-dial hands are filled before their hubs, so each hub covers the pivot end of its
            // hand.
            g2.setColor(faceCSF.getHourHandColor());
            g2.fill(LTDTHand);

            g2.setColor(faceCSF.getHourHandColor());
            g2.fill(WTCHHand);
            
            //Shaft Centres for the local time dilation tracking and watch hands

            g2.setPaint(faceCSF.getHandHubColor());
            // Each sub-dial hub is a 9.1 px circle centred on its pivot, filled first and then
            // outlined with the highlight stroke.
            g2.fill(new Ellipse2D.Double(faceCentreX+LTDTOffsetX - faceDimension.width * LHubDiameterRatio/2, faceCentreY + LTDTOffsetY - faceDimension.width * LHubDiameterRatio/2,
              faceDimension.width * LHubDiameterRatio,faceDimension.width * LHubDiameterRatio));

            g2.setPaint(faceCSF.getHubMarkerHighlightColor());
            g2.setStroke(faceCSF.getHubMarkerStroke());
            g2.draw(new Ellipse2D.Double(faceCentreX+LTDTOffsetX - faceDimension.width * LHubDiameterRatio/2, faceCentreY + LTDTOffsetY - faceDimension.width * LHubDiameterRatio/2,
              faceDimension.width * LHubDiameterRatio,faceDimension.width * LHubDiameterRatio));

            g2.setPaint(faceCSF.getHandHubColor());
            g2.fill(new Ellipse2D.Double(faceCentreX+WTCHOffsetX - faceDimension.width * WHubDiameterRatio/2, faceCentreY + WTCHOffsetY - faceDimension.width * WHubDiameterRatio/2,
              faceDimension.width * WHubDiameterRatio,faceDimension.width * WHubDiameterRatio));

            g2.setPaint(faceCSF.getHubMarkerHighlightColor());
            g2.setStroke(faceCSF.getHubMarkerStroke());
            g2.draw(new Ellipse2D.Double(faceCentreX+WTCHOffsetX - faceDimension.width * WHubDiameterRatio/2, faceCentreY + WTCHOffsetY - faceDimension.width * WHubDiameterRatio/2,
              faceDimension.width * WHubDiameterRatio,faceDimension.width * WHubDiameterRatio));

// Draw the standard clock hands in this order                
            g2.setPaint(HourHandPaint);
            // Filled with the gradient, then stroked in the solid hand colour, which gives the
            // hand a solid edge along its translucent middle.
            g2.fill(HourHand);
            g2.setPaint(faceCSF.getHourHandColor());
            g2.setStroke(faceCSF.getHandEmbelishStroke());
            g2.draw(HourHand);

            g2.setPaint(MinuteHandPaint);
            g2.fill(MinuteHand);
            g2.setPaint(faceCSF.getMinuteHandColor());
            g2.setStroke(faceCSF.getHandEmbelishStroke());
            g2.draw(MinuteHand);

            // The second hand is filled only, with no outline.
            g2.setPaint(faceCSF.getSecondHandColor());
            g2.fill(SecondHand);

            // The central hub is drawn after all three hands so it covers their pivots.
            g2.setPaint(faceCSF.getHandHubColor());
            g2.fill(new Ellipse2D.Double(faceCentreX - faceDimension.width * HubDiameterRatio/2, faceCentreY - faceDimension.width * HubDiameterRatio/2,
              faceDimension.width * HubDiameterRatio,faceDimension.width * HubDiameterRatio));

            g2.setPaint(faceCSF.getHubMarkerHighlightColor());
            g2.setStroke(faceCSF.getHubMarkerStroke());
            g2.draw(new Ellipse2D.Double(faceCentreX - faceDimension.width * HubDiameterRatio/2, faceCentreY - faceDimension.width * HubDiameterRatio/2,
              faceDimension.width * HubDiameterRatio,faceDimension.width * HubDiameterRatio));

// Write the 20h date-time representation, else the 24h standard date-time representation

             g2.setPaint(Color.WHITE);
             // x is 350 minus half the width measured in calculateTimeComponents and y is 457 plus
             // half the font height; example: a 180 px wide line in a 16 px high font starts at
             // (260, 465).
             g2.setFont(faceCSF.getButtonFont3());
             if (show20hFace) {
                   g2.drawString(Total20hDateTimeString, (int) YearLineX - Total20hDateTimeStringWidth/2, (int) YearLineY + DescFontHeight/2);
             } else {
                   g2.drawString(Total24hDateTimeString, (int) YearLineX - Total24hDateTimeStringWidth/2, (int) YearLineY + DescFontHeight/2);
             }
          }
    }
}
