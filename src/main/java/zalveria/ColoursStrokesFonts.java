/*
 * Builds one colour, stroke and font scheme for the drawing code and hands out the pieces through
 * getters. Fixed colours, strokes and fonts are built once from field initializers. Two groups of
 * colours change: the background and text group, set by the no-argument constructor and swapped by
 * invertBlackWhite, and the accent group, set by whichever of the six scheme setters ran last. The
 * two-argument constructor runs the no-argument one first, then picks an accent scheme by number
 * and optionally inverts. Because the two groups share no fields, a scheme setter called after
 * inversion keeps the inverted background.
 */
package zalveria;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;

/**
 * Class to set and store scheme of colour, stroke and fonts for applet for light and dark background. 
 * Handlers inside this class allow other classes to quickly extract colour, stroke or font information.
 *
 */
public class ColoursStrokesFonts {
    
    /**
     * These identifiers are the case labels in the two-argument constructor.
     */
    private final int bcbBLUE = 1;
    /**
     * Each identifier is final with a literal initializer, which makes it a compile-time constant;
     * that is what allows the switch in the two-argument constructor to use it as a case label.
     * These same values 1 to 6 are what getColourSchemeSelected reports.
     */
    private final int bcbYELLOW = 2;
    private final int bcbGREEN = 3;
    private final int bcbRED = 4;
    private final int bcbGRAY = 5;
    private final int bcbRANDOM = 6;
    /**
     * Each colour is built from the three int fields just above it. Field initializers run in the
     * order written, and the compiler rejects a simple-name use of a field declared further down,
     * so a component field must stay above its Color. The three-argument Color constructor throws
     * IllegalArgumentException for any component outside 0 to 255.
     */
    private int bcbbluered = 0;
    private int bcbbluegreen = 149;
    private int bcbblueblue = 255;
    private Color bcbbluecolor = new Color(bcbbluered,bcbbluegreen,bcbblueblue);
    private int bcbyellowred = 255;
    private int bcbyellowgreen = 191;
    private int bcbyellowblue = 0;
    private Color bcbyellowcolor = new Color(bcbyellowred,bcbyellowgreen,bcbyellowblue);
    private int bcbgreenred = 0;
    private int bcbgreengreen = 255;
    private int bcbgreenblue = 0;
    private Color bcbgreencolor = new Color(bcbgreenred,bcbgreengreen,bcbgreenblue);
    private int bcbredred = 191;
    private int bcbredgreen = 0;
    private int bcbredblue = 0;
    private Color bcbredcolor = new Color(bcbredred,bcbredgreen,bcbredblue);
    private int bcbgrayred = 102;
    private int bcbgraygreen = 102;
    private int bcbgrayblue = 102;
    private Color bcbgraycolor = new Color(bcbgrayred,bcbgraygreen,bcbgrayblue);
    /**
     * Lighter versions of the five accent colours; each scheme setter uses its light version only
     * for the pressed button outline.
     */
    private int bcblightbluered = 128;
    private int bcblightbluegreen = 202;
    private int bcblightblueblue = 255;
    private Color bcblightbluecolor = new Color(bcblightbluered,bcblightbluegreen,bcblightblueblue);
    private int bcblightyellowred = 255;
    private int bcblightyellowgreen = 223;
    private int bcblightyellowblue = 128;
    private Color bcblightyellowcolor = new Color(bcblightyellowred,bcblightyellowgreen,bcblightyellowblue);
    private int bcblightgreenred = 175;
    private int bcblightgreengreen = 255;
    private int bcblightgreenblue = 153;
    private Color bcblightgreencolor = new Color(bcblightgreenred,bcblightgreengreen,bcblightgreenblue);
    private int bcblightredred = 191;
    private int bcblightredgreen = 95;
    private int bcblightredblue = 95;
    private Color bcblightredcolor = new Color(bcblightredred,bcblightredgreen,bcblightredblue);
    private int bcblightgrayred = 151;
    private int bcblightgraygreen = 151;
    private int bcblightgrayblue = 151;
    private Color bcblightgraycolor = new Color(bcblightgrayred,bcblightgraygreen,bcblightgrayblue);
    private int bcblightgrayalpha = 0;  // Fully transparent
    private Color bcblightgraytrans = new Color(bcblightgrayred,bcblightgraygreen,bcblightgrayblue,bcblightgrayalpha);
    /**
     * Gold is the one colour shared by all the clock hands and the hand hub further down, whatever
     * scheme or inversion is chosen.
     */
    private int bcbgoldred = 255;
    private int bcbgoldgreen = 100;
    private int bcbgoldblue = 37;
    private Color bcbgoldcolor = new Color(bcbgoldred,bcbgoldgreen,bcbgoldblue);
    private int bcbgoldalpha = 0;  // Fully transparent
    private Color bcbgoldtrans = new Color(bcbgoldred,bcbgoldgreen,bcbgoldblue,bcbgoldalpha);
    private int bcblightgoldred = 255;
    private int bcblightgoldgreen = 185;
    private int bcblightgoldblue = 158;
    private Color bcblightgoldcolor = new Color(bcblightgoldred,bcblightgoldgreen,bcblightgoldblue);
    /**
     * Slider path gray is set to the same value in both branches of invertBlackWhite, so the
     * slider path looks the same on white and black backgrounds.
     */
    private int bcbsliderpathgrayred = 172;
    private int bcbsliderpathgraygreen = 172;
    private int bcbsliderpathgrayblue = 172;
    private Color bcbsliderpathgraycolor = new Color(bcbsliderpathgrayred,bcbsliderpathgraygreen,bcbsliderpathgrayblue);
    /**
     * Planet body and shadow pairs are fixed. No scheme setter or inversion touches them, and they
     * reach callers only through their own getters.
     */
    private int redplanetred = 255; 
    private int redplanetgreen = 0;  
    private int redplanetblue = 0;  
    private Color redplanetcolor = new Color(redplanetred,redplanetgreen,redplanetblue);
    private int redplanetshadowred = 180;
    private int redplanetshadowgreen = 0;
    private int redplanetshadowblue = 0;
    private Color redplanetshadowcolor = new Color(redplanetshadowred,redplanetshadowgreen,redplanetshadowblue);
    private int orangeplanetred = 255; 
    private int orangeplanetgreen = 102;  
    private int orangeplanetblue = 51;  
    private Color orangeplanetcolor = new Color(orangeplanetred,orangeplanetgreen,orangeplanetblue);
    /**
     * Integer halving of 255, 102 and 51 gives 127, 51 and 25, which are the values written here.
     */
    private int orangeplanetshadowred = 127;  //Half of these for a shadow colour
    private int orangeplanetshadowgreen = 51;
    private int orangeplanetshadowblue = 25;
    private Color orangeplanetshadowcolor = new Color(orangeplanetshadowred,orangeplanetshadowgreen,orangeplanetshadowblue);
    private int blueplanetred = 0;  
    private int blueplanetgreen = 204;  
    private int blueplanetblue = 255; 
    private Color blueplanetcolor = new Color(blueplanetred,blueplanetgreen,blueplanetblue);
    private int blueplanetshadowred = 0;
    private int blueplanetshadowgreen = 0;
    private int blueplanetshadowblue = 255;
    private Color blueplanetshadowcolor = new Color(blueplanetshadowred,blueplanetshadowgreen,blueplanetshadowblue);
    private int greenplanetred = 153;
    private int greenplanetgreen = 255;
    private int greenplanetblue = 0;
    private Color greenplanetcolor = new Color(greenplanetred,greenplanetgreen,greenplanetblue);
    private int greenplanetshadowred = 0; 
    private int greenplanetshadowgreen = 102;  
    private int greenplanetshadowblue = 51; 
    private Color greenplanetshadowcolor = new Color(greenplanetshadowred,greenplanetshadowgreen,greenplanetshadowblue);
    private int pinkplanetred = 255;    
    private int pinkplanetgreen = 153; 
    private int pinkplanetblue = 204;
    private Color pinkplanetcolor = new Color(pinkplanetred,pinkplanetgreen,pinkplanetblue);
    private int pinkplanetshadowred = 153; 
    private int pinkplanetshadowgreen = 0;  
    private int pinkplanetshadowblue = 204; 
    private Color pinkplanetshadowcolor = new Color(pinkplanetshadowred,pinkplanetshadowgreen,pinkplanetshadowblue);
    private int greyplanetred = 230;
    private int greyplanetgreen = 230;
    private int greyplanetblue = 230;
    private Color greyplanetcolor = new Color(greyplanetred,greyplanetgreen,greyplanetblue);  
    private int greyplanetshadowred = 153;
    private int greyplanetshadowgreen = 153;
    private int greyplanetshadowblue = 153;
    private Color greyplanetshadowcolor = new Color(greyplanetshadowred,greyplanetshadowgreen,greyplanetshadowblue);
    /**
     * An alpha of 180 out of 255 makes the translucent grey about 71 percent opaque. It shares its
     * RGB with greyplanetcolor.
     */
    private int greyplanetalpha = 180;  // Translucent
    private Color transgreyplanetcolor = new Color(greyplanetred,greyplanetgreen,greyplanetblue,greyplanetalpha);
    
    /**
     * These colours start out null. The no-argument constructor fills every one, setting the
     * background and text group directly and the accent group through setBlueScheme. From then on
     * each getter below returns a non-null value.
     */
    private Color BackgroundColor;
    private Color TextColor; 
    private Color TextLockedColor;
    private Color ColonLineOnColor;
    private Color ColonLineOffColor;
    private Color BorderLineColor;
    private Color ButtonColorEdge;
    private Color ButtonColorCentre;
    private Color ButtonOutlineColor;
    private Color ButtonPressedOutlineColor;
    private Color BarColor;
    private Color LogoColor;
    private Color SliderPathColor;
    private Color TimeBlueTextColor;
    private Color IconColor;
    /**
     * True means the black background branch of invertBlackWhite is in force. invertBlackWhite
     * reads this flag to decide which way to swap, so it must be set before the first call.
     */
    private boolean isInverted;
    /**
     * Holds one of the case identifiers. Only the scheme setters write it, so it always names the
     * last setter that ran.
     */
    private int colourSelected;

    /**
     * Hand and hub colours point at the gold and light gold fields declared above. They must stay
     * below those fields, or the initializer would be rejected as a forward reference.
     */
    private Color SecondHandColor = bcbgoldcolor;
    private Color MinuteHandColor = bcbgoldcolor;
    private Color MinuteHandTrans = bcbgoldtrans;
    private Color HourHandColor = bcbgoldcolor;
    private Color HourHandTrans = bcbgoldtrans;
    private Color HandHubColor = bcbgoldcolor;
    private Color HubMarkerHighlightColor = bcblightgoldcolor;
    private Color HubMarkerHighOffColor = bcblightgoldcolor;
    private Color DialWords1Color = Color.white;
    private Color DialWords2Color = bcbbluecolor;
    /**
     * Hue, saturation and brightness are chosen in the no-argument constructor. The saturation
     * field is reused for two colours, so after construction it holds 0.5, not the value used for
     * bcbrandomcolor.
     */
    private float bcbrandomhue;
    private float bcbrandomsaturation;
    private float bcbrandombrightness;
    private Color bcbrandomcolor;
    private Color bcblightrandomcolor;
    
    /**
     * Each stroke uses a round cap and a mitre join, and only the width changes, from 1 for
     * borders to 10 for TDilationStroke. A BasicStroke cannot be changed after construction, so
     * every caller shares the same instance.
     */
    private BasicStroke BorderStroke = new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
    private BasicStroke ColonStroke = new BasicStroke(2, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
    private BasicStroke ButtonOutlineStroke = new BasicStroke(2, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
    private BasicStroke ButtonPressedOutlineStroke = new BasicStroke(3, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
    private BasicStroke LogoStroke = new BasicStroke(2, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
    private BasicStroke SliderPathStroke = new BasicStroke(6, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
    private BasicStroke AnimationArcStroke = new BasicStroke(5, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
    private BasicStroke HubMarkerStroke = new BasicStroke(3, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
    private BasicStroke SecondHandStroke = new BasicStroke(5, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
    private BasicStroke HandOutlineStroke = new BasicStroke(6, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
    private BasicStroke HandEmbelishStroke = new BasicStroke(2, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
    private BasicStroke TDilationStroke = new BasicStroke(10, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
    private BasicStroke TDilationTrackStroke = new BasicStroke(2, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
    
    /**
     * Sizes are in points and are fixed. They are read only while building the Font fields below,
     * so changing one after construction would not change the fonts.
     */
    private int DayDateFontSize = 18;
    private int TimeFontSize = 40;
    private int SecondFontSize = 14;
    private int BorderFontSize = 12;
    private int ButtonFontSize = 12;
    private int ButtonFont2Size = 14;
    private int ButtonFont3Size = 24;
    private int SetButtonFontSize = 24;
    private int ActivityFontSize = 12;
    private int TreeFontSize = 12;
    private int DescFontSize = 24;
    private int TMFontSize = 10;
    private int tbFontSize = 53;
    private int ByFontSize = 30; 
    private int CopyFontSize = 12;
    private int VersionFontSize = 12;
    private int LogoFontSize = 12;
    /**
     * Every font uses this family name. If the system has no font of that name, AWT gives the Font
     * a default logical font instead of failing. FontName must stay above the Font fields that
     * read it.
     */
    private String FontName = "Arial";
    private Font DayDateFont = new Font(FontName, Font.PLAIN, DayDateFontSize);
    private Font TimeFont = new Font(FontName, Font.PLAIN, TimeFontSize);
    private Font SecondFont = new Font(FontName, Font.PLAIN, SecondFontSize);
    private Font BorderFont = new Font(FontName, Font.PLAIN, BorderFontSize);
    private Font ButtonFont = new Font(FontName, Font.PLAIN, ButtonFontSize);
    private Font ButtonFont2 = new Font(FontName, Font.BOLD, ButtonFont2Size);
    private Font ButtonFont3 = new Font(FontName, Font.BOLD, ButtonFont3Size);
    private Font SetButtonFont = new Font(FontName, Font.PLAIN, SetButtonFontSize);
    private Font ActivityFont = new Font(FontName, Font.PLAIN, ActivityFontSize);
    private Font TreeFont = new Font(FontName, Font.PLAIN, TreeFontSize);
    private Font DescFont = new Font(FontName, Font.PLAIN, DescFontSize);
    private Font TMFont = new Font(FontName, Font.PLAIN, TMFontSize);
    private Font tbFont = new Font(FontName, Font.PLAIN, tbFontSize);
    private Font ByFont = new Font(FontName, Font.PLAIN, ByFontSize);   
    private Font CopyFont = new Font(FontName, Font.PLAIN, CopyFontSize);
    private Font VersionFont = new Font(FontName, Font.PLAIN, VersionFontSize);
    private Font LogoFont = new Font(FontName, Font.PLAIN, LogoFontSize);
    private Font BoldLogoFont = new Font(FontName, Font.BOLD, LogoFontSize);

    
/**
 * Constructor for main scheme: used when no colour choice is given.
 */
    public ColoursStrokesFonts() {
        // Math.random returns a value in [0, 1), which covers the whole colour wheel as a hue. A
        // new hue is drawn for every instance, even one that never uses the random scheme.
        bcbrandomhue = (float)Math.random();
        bcbrandomsaturation = 1.0f;
        bcbrandombrightness = 1.0f;
        bcbrandomcolor = Color.getHSBColor(bcbrandomhue, bcbrandomsaturation, bcbrandombrightness);
        // Halving saturation at full brightness gives a paler colour of the same hue. For hue 0,
        // getHSBColor gives (255, 0, 0) at saturation 1.0 and (255, 128, 128) at 0.5.
        bcbrandomsaturation = 0.5f;
        bcblightrandomcolor = Color.getHSBColor(bcbrandomhue, bcbrandomsaturation, bcbrandombrightness);
        // These seven values match the white background branch of invertBlackWhite exactly. A
        // fresh object and one inverted twice therefore look the same.
        BackgroundColor = Color.white;
        TextColor = Color.black;
        TextLockedColor = Color.gray;
        ColonLineOnColor = Color.black;
        BorderLineColor = Color.black;
        ButtonColorCentre = Color.white;
        SliderPathColor = bcbsliderpathgraycolor;
        // Fills the eight accent fields and colourSelected, so the default scheme is blue and none
        // of the getters returns null.
        setBlueScheme();
        // Starting as not inverted matches the white background just set. A later invertBlackWhite
        // call will then switch to black, not back to white.
        isInverted = false;
    }    
    
/**
 * Constructor for alternative schemes - called with a variable for colour type
 * @param cs Colour scheme, to be set to correct integer in calling program
 * @param isinv True to swap black and white after setting the scheme
 */
    public ColoursStrokesFonts(int cs, boolean isinv) {
        // Runs the no-argument constructor first. That fills the background and text group, picks
        // the random colour and applies blue, so the switch only needs to replace the accent
        // fields. For case 1 the blue setter simply runs a second time.
        this();
        switch (cs) {
            case bcbBLUE: setBlueScheme(); break;
            case bcbYELLOW: setYellowScheme(); break;
            case bcbGREEN: setGreenScheme(); break;
            case bcbRED: setRedScheme(); break;
            case bcbGRAY: setGrayScheme(); break;
            case bcbRANDOM: setRandomScheme(); break;
            // Any number outside 1 to 6 falls back to blue. For example, cs = 0 or cs = 7 both
            // leave colourSelected at 1.
            default: setBlueScheme(); break;
        }
        // Inverting once from the non-inverted state set by this() gives the black background. The
        // scheme setters and invertBlackWhite write different fields, so doing this before or
        // after the switch would give the same result.
        if (isinv) invertBlackWhite();
    }


/**
 * Get the colour scheme selection made
 * @return Integer that is 1, 2, 3, 4, 5 or 6
 */
    public int getColourSchemeSelected() {return colourSelected; }

/**
 * Get whether Black and White are swapped
 * @return True if the colour scheme chosen has been inverted to a black background; otherwise false
 */
    public boolean getInversionSelection() { return isInverted; }

/**
 * Sets the Colour Blue for time colours, and other variables
 */
    public final void setBlueScheme() {
        // Every scheme setter writes the same eight accent fields plus colourSelected, and nothing
        // else. Only the colour changes: the base colour goes everywhere except the pressed button
        // outline, which gets the lighter version.
        ColonLineOffColor = bcbbluecolor;
        ButtonColorEdge = bcbbluecolor;
        ButtonOutlineColor = bcbbluecolor;
        ButtonPressedOutlineColor = bcblightbluecolor; 
        BarColor = bcbbluecolor;
        LogoColor = bcbbluecolor;
        TimeBlueTextColor = bcbbluecolor;
        IconColor = bcbbluecolor;
        // Records the choice so getColourSchemeSelected reports 1 after this setter, including
        // when it was reached through the constructor's default branch.
        colourSelected = bcbBLUE;
    }

/// <summary>
/// Sets the Colour Yellow for time colours, and other variables
/// </summary>
    public final void setYellowScheme() {
        // Same pattern as setBlueScheme, using the yellow (255, 191, 0) and light yellow (255,
        // 223, 128) pair.
        ColonLineOffColor = bcbyellowcolor;
        ButtonColorEdge = bcbyellowcolor;
        ButtonOutlineColor = bcbyellowcolor;
        ButtonPressedOutlineColor = bcblightyellowcolor; 
        BarColor = bcbyellowcolor;
        LogoColor = bcbyellowcolor;
        TimeBlueTextColor = bcbyellowcolor;
        IconColor = bcbyellowcolor;
        colourSelected = bcbYELLOW;
    }

/// <summary>
/// Sets the Colour Green for time colours, and other variables
/// </summary>
    public final void setGreenScheme() {
        // Same pattern, using pure green and the light green (175, 255, 153) for the pressed
        // outline.
        ColonLineOffColor = bcbgreencolor;
        ButtonColorEdge = bcbgreencolor;
        ButtonOutlineColor = bcbgreencolor;
        ButtonPressedOutlineColor = bcblightgreencolor; 
        BarColor = bcbgreencolor;
        LogoColor = bcbgreencolor;
        TimeBlueTextColor = bcbgreencolor;
        IconColor = bcbgreencolor;
        colourSelected = bcbGREEN;
    }

/// <summary>
/// Sets the Colour Red for time colours, and other variables
/// </summary>
    public final void setRedScheme() {
        // Same pattern, using the dark red (191, 0, 0) and light red (191, 95, 95) pair.
        ColonLineOffColor = bcbredcolor;
        ButtonColorEdge = bcbredcolor;
        ButtonOutlineColor = bcbredcolor;
        ButtonPressedOutlineColor = bcblightredcolor; 
        BarColor = bcbredcolor;
        LogoColor = bcbredcolor;
        TimeBlueTextColor = bcbredcolor;
        IconColor = bcbredcolor;
        colourSelected = bcbRED;
    }

/// <summary>
/// Sets the Colour Gray for time colours, and other variables
/// </summary>
    public final void setGrayScheme() {
        // Same pattern, using gray 102 and the lighter gray 151 for the pressed outline.
        ColonLineOffColor = bcbgraycolor;
        ButtonColorEdge = bcbgraycolor;
        ButtonOutlineColor = bcbgraycolor;
        ButtonPressedOutlineColor = bcblightgraycolor; 
        BarColor = bcbgraycolor;
        LogoColor = bcbgraycolor;
        TimeBlueTextColor = bcbgraycolor;
        IconColor = bcbgraycolor;
        colourSelected = bcbGRAY;
    }

/// <summary>
/// Uses the random colour picked in the constructor for time colours,
/// and other variables
/// </summary>
    public final void setRandomScheme() {
        // Reuses the hue fixed in the constructor rather than drawing a new one. Calling this
        // setter again on the same object gives the same colour; only a new object gets a new hue.
        ColonLineOffColor = bcbrandomcolor;
        ButtonColorEdge = bcbrandomcolor;
        ButtonOutlineColor = bcbrandomcolor;
        ButtonPressedOutlineColor = bcblightrandomcolor; 
        BarColor = bcbrandomcolor;
        LogoColor = bcbrandomcolor;
        TimeBlueTextColor = bcbrandomcolor;
        IconColor = bcbrandomcolor;
        colourSelected = bcbRANDOM;
    }

/// <summary>
/// Swaps black and white for the background, text, lines and
/// button centres.
/// </summary>
    public final void invertBlackWhite() {
        // Acts as a toggle driven by isInverted: each call flips between the two sets of values,
        // so two calls in a row restore the starting look. Accent colours, hands, planets, strokes
        // and fonts are left as they are.
        if (isInverted) {
            //set background to white and text black
            BackgroundColor = Color.white;
            TextColor = Color.black;
            // Locked text stays gray in both branches, since mid gray reads on both white and
            // black.
            TextLockedColor = Color.gray;
            ColonLineOnColor = Color.black;
            BorderLineColor = Color.black;
            ButtonColorCentre = Color.white;
            // Written in both branches with the same gray, so inverting never changes the slider
            // path colour.
            SliderPathColor = bcbsliderpathgraycolor;
            isInverted = false;
        }
        else {
            //set background to black and text white
            BackgroundColor = Color.black;
            // Text, the lit colon line and border lines become white, and button centres become
            // black. This is the reverse of the white background branch above.
            TextColor = Color.white;
            TextLockedColor = Color.gray;
            ColonLineOnColor = Color.white;
            BorderLineColor = Color.white; 
            ButtonColorCentre = Color.black;
            SliderPathColor = bcbsliderpathgraycolor;

            // The flag is flipped last, after every colour matches the new state, so the next call
            // takes the other branch.
            isInverted = true;
        }
    }

/// <summary>
/// Getters 
/// </summary>
    public Color getBackgroundColor() { return BackgroundColor;}
    /**
     * These getters return whatever the last constructor, scheme setter or inversion left in the
     * field. A caller that keeps a returned Color will not see later changes and must call the
     * getter again.
     */
    public Color getTextColor() { return TextColor;}
    public Color getTextLockedColor() { return TextLockedColor;}
    public Color getColonLineOnColor() { return ColonLineOnColor;}
    /**
     * From here to getIconColor the values follow the scheme setters. getTimeBlueTextColor returns
     * the current accent colour, which is blue only under the blue scheme.
     */
    public Color getColonLineOffColor() { return ColonLineOffColor;}
    public Color getBorderLineColor() { return BorderLineColor;}
    public Color getButtonColorEdge() { return ButtonColorEdge;}
    public Color getButtonColorCentre() { return ButtonColorCentre;} 
    public Color getButtonOutlineColor() { return ButtonOutlineColor;}
    public Color getButtonPressedOutlineColor() { return ButtonPressedOutlineColor;}
    public Color getBarColor() { return BarColor;}
    public Color getLogoColor() { return LogoColor;}
    public Color getTimeBlueTextColor() { return TimeBlueTextColor;}
    public Color getIconColor() {return IconColor;  }

    /**
     * Always the fixed slider path gray, because both inversion branches write the same value.
     */
    public Color getSliderPathColor() { return SliderPathColor;}

    /**
     * These return the fixed base and light colours whatever scheme is active. getRandomColor
     * returns this instance's random colour even when another scheme was chosen.
     */
    public Color getBlueColor() { return bcbbluecolor; }
    public Color getLightBlueColor() { return bcblightbluecolor; }
    public Color getGreenColor() { return bcbgreencolor; }
    public Color getLightGreenColor() { return bcblightgreencolor; }
    public Color getYellowColor() { return bcbyellowcolor; }
    public Color getRedColor() { return bcbredcolor; }
    public Color getLightRedColor() { return bcblightredcolor; }
    public Color getGrayColor() { return bcbgraycolor; }
    public Color getRandomColor() { return bcbrandomcolor; }
    
    //Planet and planet shadow colours
    public Color getRedPlanetColor() { return redplanetcolor; } 
    /**
     * Each planet getter returns the same fixed instance on every call. Color cannot be changed
     * after construction, so callers may share it.
     */
    public Color getRedPlanetShadowColor() { return redplanetshadowcolor; }
    public Color getOrangePlanetColor() { return orangeplanetcolor; } 
    public Color getOrangePlanetShadowColor() { return orangeplanetshadowcolor; }
    public Color getBluePlanetColor() { return blueplanetcolor; } 
    public Color getBluePlanetShadowColor() { return blueplanetshadowcolor; }
    public Color getGreenPlanetColor() { return greenplanetcolor; } 
    public Color getGreenPlanetShadowColor() { return greenplanetshadowcolor; }
    public Color getPinkPlanetColor() { return pinkplanetcolor; } 
    public Color getPinkPlanetShadowColor() { return pinkplanetshadowcolor; }
    public Color getGreyPlanetColor() { return greyplanetcolor; } 
    public Color getTransGreyPlanetColor() { return transgreyplanetcolor; } 
    public Color getGreyPlanetShadowColor() { return greyplanetshadowcolor; }
    
    //Hand colours
    public Color getSecondHandColor() { return SecondHandColor;}
    /**
     * All hand colours are gold. The two Trans versions are the same gold with alpha 0, so they
     * paint nothing when drawn.
     */
    public Color getMinuteHandColor() { return MinuteHandColor;}
    public Color getMinuteHandTrans() { return MinuteHandTrans;}
    public Color getHourHandColor() { return HourHandColor;}
    public Color getHourHandTrans() { return HourHandTrans;}
    public Color getHandHubColor() { return HandHubColor;}
    
    //Hub marker colours
    public Color getHubMarkerHighlightColor() { return HubMarkerHighlightColor;}
    /**
     * Both hub marker states return the same light gold, so the highlighted and unhighlighted
     * markers look the same.
     */
    public Color getHubMarkerHighOffColor() { return HubMarkerHighOffColor;}
    
/// <summary>
/// Getters for the Strokes
/// </summary>
    public BasicStroke getBorderStroke() { return BorderStroke; }
    /**
     * Stroke getters return the shared instances built in the field initializers. The widths are 1
     * for borders, 2 for the colon line, button outline and logo, 3 for the pressed outline and
     * hub marker, 5 for the animation arc and second hand, and 6 for the slider path and hand
     * outline.
     */
    public BasicStroke getColonStroke() { return ColonStroke; }  
    public BasicStroke getButtonOutlineStroke() { return ButtonOutlineStroke;}
    public BasicStroke getButtonPressedOutlineStroke() { return ButtonPressedOutlineStroke;}  
    public BasicStroke getLogoStroke() { return LogoStroke; }
    public BasicStroke getSliderPathStroke() { return SliderPathStroke; }
    public BasicStroke getAnimationArcStroke() { return AnimationArcStroke; }
    public BasicStroke getHubMarkerStroke() { return HubMarkerStroke; }

    public BasicStroke getSecondHandStroke() {return SecondHandStroke; }
    public BasicStroke getHandOutlineStroke() {return HandOutlineStroke; }
    public BasicStroke getHandEmbelishStroke() {return HandEmbelishStroke; }

    /**
     * The widths of 10 and 2 pair a thick stroke with a thin one.
     */
    public BasicStroke getTDilationStroke() { return TDilationStroke; }
    public BasicStroke getTDilationTrackStroke() { return TDilationTrackStroke; }
    
/// <summary>
/// Getters for the Fonts
/// </summary>
    public Font getDayDateFont() { return DayDateFont;}
    /**
     * Every font is plain Arial at the size fields above, except ButtonFont2, ButtonFont3 and
     * BoldLogoFont, which are bold.
     */
    public Font getTimeFont() { return TimeFont;}
    public Font getSecondFont() { return SecondFont;}
    public Font getBorderFont() { return BorderFont;}
    public Font getButtonFont() { return ButtonFont;}
    public Font getButtonFont2() { return ButtonFont2;}
    public Font getButtonFont3() { return ButtonFont3;}
    public Font getSetButtonFont() { return SetButtonFont;}
    public Font getActivityFont() { return ActivityFont;}
    public Font getTreeFont() { return TreeFont;}
    public Font getDescFont() { return DescFont;}
    public Font getTMFont() { return TMFont;}
    public Font gettbFont() { return tbFont;}
    public Font getByFont() { return ByFont; }
    public Font getCopyFont() { return CopyFont; }
    public Font getVersionFont() { return VersionFont; }    
    public Font getLogoFont() { return LogoFont; }  
    /**
     * Same family and size as getLogoFont and differs only in weight.
     */
    public Font getBoldLogoFont() { return BoldLogoFont; }
}
