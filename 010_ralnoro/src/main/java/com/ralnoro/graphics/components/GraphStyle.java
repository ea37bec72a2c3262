/*
 * Keeps the full look of a graph as a set of style objects for fonts, shadows, fills, lines and
 * ticks, plus a few plain colors. The constructor takes one of twenty integer style codes and runs
 * the matching private builder. Each builder configures the already-created components in place,
 * always applies a ColorScheme, and often loads a background image from a static cache. The
 * constructor then registers the components as contained models and clears the modified flag.
 * Public setters replace a component or color and raise a change event, while applyColorScheme and
 * asColorScheme push scheme colors in and read current colors back out.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.graphics.util.Markers;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.GraphBIPResources;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.util.Hashtable;

import javax.swing.ImageIcon;

public class GraphStyle extends ModelBase
{
// Constants

  public static final String RB_KEY = "GraphStyle.";

  /**
   * Style codes are consecutive integers starting at this base of 100000, in the same order as the
   * STYLE list below. For example, STYLE_MAGNIFY is 100009, offset 9, and it is the tenth element
   * of that list.
   */
  private static final int _STYLE_ = 100000;
  public static final int STYLE_ANALYSIS       = _STYLE_;            //  100000
  public static final int STYLE_ASTRONOMY      = _STYLE_ + 1;        //  100001
  public static final int STYLE_BANKER         = _STYLE_ + 2;        //  100002
  public static final int STYLE_BLOCKPRINT     = _STYLE_ + 3;        //  100003
  public static final int STYLE_CONVENTION     = _STYLE_ + 4;        //  100004
  public static final int STYLE_CURVE          = _STYLE_ + 5;        //  100005
  public static final int STYLE_EDUCATION      = _STYLE_ + 6;        //  100006
  public static final int STYLE_ELECTRONICS    = _STYLE_ + 7;        //  100007
  public static final int STYLE_GEARS          = _STYLE_ + 8;        //  100008
  public static final int STYLE_MAGNIFY        = _STYLE_ + 9;        //  100009
  public static final int STYLE_MONEY          = _STYLE_ + 10;       //  100010
  public static final int STYLE_MONOCHROME     = _STYLE_ + 11;       //  100011
  public static final int STYLE_RSVP           = _STYLE_ + 12;       //  100012
  public static final int STYLE_SCIENCE        = _STYLE_ + 13;       //  100013
  public static final int STYLE_SKETCH         = _STYLE_ + 14;       //  100014
  public static final int STYLE_STATISTICAL    = _STYLE_ + 15;       //  100015
  public static final int STYLE_TORN           = _STYLE_ + 16;       //  100016
  public static final int STYLE_WATERCOLOR     = _STYLE_ + 17;       //  100017
  /**
   * These two continue the sequence at 100018 and 100019, and they have matching entries at the
   * end of STYLE.
   */
  public static final int STYLE_OLAP           = _STYLE_ + 18;  
  public static final int STYLE_GANTTCHART     = _STYLE_ + 19;
  
  /**
   * Pairs each style code with a constant name and display text under the RB_KEY prefix. toString
   * turns the code held in name back into text through this collection. A new preset is therefore
   * added in three places: a constant, an entry here, and a constructor branch with its builder.
   */
  public static final ConstantCollection STYLE = new ConstantCollection(
    RB_KEY,
    new ConstantCollection.Element[]
    {
      new ConstantCollection.Element(STYLE_ANALYSIS,       "STYLE_ANALYSIS", "Analysis"),
      new ConstantCollection.Element(STYLE_ASTRONOMY,      "STYLE_ASTRONOMY", "Astronomy"),
      new ConstantCollection.Element(STYLE_BANKER,         "STYLE_BANKER", "Banker"),
      new ConstantCollection.Element(STYLE_BLOCKPRINT,     "STYLE_BLOCKPRINT", "Blockprint"),
      new ConstantCollection.Element(STYLE_CONVENTION,     "STYLE_CONVENTION", "Convention"),
      new ConstantCollection.Element(STYLE_CURVE,          "STYLE_CURVE", "Curve"),
      new ConstantCollection.Element(STYLE_EDUCATION,      "STYLE_EDUCATION", "Education"),
      new ConstantCollection.Element(STYLE_ELECTRONICS,    "STYLE_ELECTRONICS", "Electronics"),
      new ConstantCollection.Element(STYLE_GEARS,          "STYLE_GEARS", "Gears"),
      new ConstantCollection.Element(STYLE_MAGNIFY,        "STYLE_MAGNIFY", "Magnify"),
      new ConstantCollection.Element(STYLE_MONEY,          "STYLE_MONEY", "Money"),
      new ConstantCollection.Element(STYLE_MONOCHROME,     "STYLE_MONOCHROME", "Monochrome"),
      new ConstantCollection.Element(STYLE_RSVP,           "STYLE_RSVP", "RSVP"),
      new ConstantCollection.Element(STYLE_SCIENCE,        "STYLE_SCIENCE", "Science"),
      new ConstantCollection.Element(STYLE_SKETCH,         "STYLE_SKETCH", "Sketch"),
      new ConstantCollection.Element(STYLE_STATISTICAL,    "STYLE_STATISTICAL", "Statistical"),
      new ConstantCollection.Element(STYLE_TORN,           "STYLE_TORN", "Torn"),
      new ConstantCollection.Element(STYLE_WATERCOLOR,     "STYLE_WATERCOLOR", "Watercolor"),
      new ConstantCollection.Element(STYLE_OLAP,           "STYLE_OLAP", "OLAP"),
      new ConstantCollection.Element(STYLE_GANTTCHART,     "STYLE_GANTTCHART", "GanttChart")
    }
  );


// Constructor

  public GraphStyle()
  {
    // STYLE_CONVENTION has no branch of its own in the chain below. Like any unknown code, it
    // reaches the final else and builds the Convention preset.
    this(STYLE_CONVENTION);
  }


// Constructor

  public GraphStyle(int newGraphStyleName)
  {
    // Java runs every instance field initializer before this body, including the component styles
    // and FootnoteFont declared further down, so each builder finds the objects it configures
    // already created. Each branch assigns the final name exactly once from the builder's return
    // value. Any code not listed, such as 0 or 7, falls through to Convention, so getName then
    // returns 100004 rather than the argument.
    if (newGraphStyleName == STYLE_ANALYSIS)
    {
      name = buildAnalysisStyle();
    }
    else if (newGraphStyleName == STYLE_ASTRONOMY)
    {
      name = buildAstronomyStyle();
    }
    else if (newGraphStyleName == STYLE_BANKER)
    {
      name = buildBankerStyle();
    }
    else if (newGraphStyleName == STYLE_BLOCKPRINT)
    {
      name = buildBlockprintStyle();
    }
    else if (newGraphStyleName == STYLE_CURVE)
    {
      name = buildCurveStyle();
    }
    else if (newGraphStyleName == STYLE_EDUCATION)
    {
      name = buildEducationStyle();
    }
    else if (newGraphStyleName == STYLE_ELECTRONICS)
    {
      name = buildElectronicsStyle();
    }
    else if (newGraphStyleName == STYLE_GEARS)
    {
      name = buildGearsStyle();
    }
    else if (newGraphStyleName == STYLE_MAGNIFY)
    {
      name = buildMagnifyStyle();
    }
    else if (newGraphStyleName == STYLE_MONEY)
    {
      name = buildMoneyStyle();
    }
    else if (newGraphStyleName == STYLE_MONOCHROME)
    {
      name = buildMonochromeStyle();
    }
    else if (newGraphStyleName == STYLE_RSVP)
    {
      name = buildRSVPStyle();
    }
    else if (newGraphStyleName == STYLE_SCIENCE)
    {
      name = buildScienceStyle();
    }
    else if (newGraphStyleName == STYLE_SKETCH)
    {
      name = buildSketchStyle();
    }
    else if (newGraphStyleName == STYLE_STATISTICAL)
    {
      name = buildStatisticalStyle();
    }
    else if (newGraphStyleName == STYLE_TORN)
    {
      name = buildTornStyle();
    }
    else if (newGraphStyleName == STYLE_WATERCOLOR)
    {
      name = buildWatercolorStyle();
    }
    else if (newGraphStyleName == STYLE_OLAP)
    {
      name = buildOLAPStyle();
    }
    else if (newGraphStyleName == STYLE_GANTTCHART)
    {
      name = buildGanttChartStyle();
    }
    else
    {
      name = buildConventionStyle();
    }
    
    // Registers 21 components under the same property names their setters use in change events.
    // This happens after the builder has configured them in place, and the builders never call
    // these setters, so the registered objects are the configured ones. The cell background
    // colors, the two column-row frame line styles and the selection colors are not registered.
    setContainedModel("title1TextStyle", title1TextStyle);
    setContainedModel("title2TextStyle", title2TextStyle);
    setContainedModel("title3TextStyle", title3TextStyle);
    setContainedModel("title4TextStyle", title4TextStyle);
    setContainedModel("footnote1TextStyle", footnote1TextStyle);
    setContainedModel("footnote2TextStyle", footnote2TextStyle);
    setContainedModel("dataElementStyles", dataElementStyles);
    setContainedModel("backgroundFillStyle", backgroundFillStyle);
    setContainedModel("wallFillStyle", wallFillStyle);
    setContainedModel("floorFillStyle", floorFillStyle);
    setContainedModel("legendBackgroundFillStyle", legendBackgroundFillStyle);
    setContainedModel("legendShadowStyle", legendShadowStyle);
    setContainedModel("labelTextStyle", labelTextStyle);
    setContainedModel("valueTextStyle", valueTextStyle);
    setContainedModel("dataLabelTextStyle", dataLabelTextStyle);
    setContainedModel("dataTipTextStyle", dataTipTextStyle);
    setContainedModel("axisLineStyle", axisLineStyle);
    setContainedModel("gridLineStyle", gridLineStyle);
    setContainedModel("majorTickStyle", majorTickStyle);
    setContainedModel("minorTickStyle", minorTickStyle);
    setContainedModel("frameLineStyle", frameLineStyle);
    // Cleared last, so any change event raised while the preset was being built does not leave a
    // freshly built style reported as modified, whichever firePropertyChange overload that event
    // took.
    modified = false;
  }


//-------


  protected void firePropertyChange(String propertyName,
                                    Object oldProperty,
                                    Object newProperty)
  {
    // If any property is changed, set this flag
    modified = true;
    // The flag is set before delegating, so it changes even while _applyColorScheme has property
    // change turned off. Calls whose values are Colors or other non-ModelBase types land here.
    // Calls with two values typed as ModelBase pick the more specific overload below instead.
    super.firePropertyChange(propertyName, oldProperty, newProperty);
  }


// Overridden from Object

  public String toString()
  {
    // Looks the numeric code up in STYLE, so the text names the preset actually built; for an
    // unknown constructor argument, that is Convention.
    return STYLE.toName(name);
  }


// Overridden from ModelBase

  protected void firePropertyChange(String propertyName,
                                    ModelBase oldProperty,
                                    ModelBase newProperty)
  {
    // Only forwards to the base class and leaves modified alone. Java picks this overload whenever
    // both values are typed as ModelBase or a subtype, which includes the null-and-this calls in
    // applyColorScheme and applyTextShadowStyle. Those two public methods therefore do not set
    // modified through this class.
    super.firePropertyChange(propertyName, oldProperty, newProperty);
  }


//-------


// Graph style

  private final int name;
  /**
   * Returns the code of the preset the constructor built, which never changes afterwards. Later
   * setters and applyColorScheme change the look but not this value.
   */
  public final int getName()
  {
    return name;
  }

  // Have any changes been made yet to this graph style?
  private boolean modified = false;
  /**
   * Becomes true once an Object-overload change event is raised after construction. Nothing in
   * this class sets it back to false.
   */
  public final boolean isModified()
  {
    return modified;
  }


// Applied color scheme

  private int appliedColorSchemeName;
  /**
   * Every builder calls _applyColorScheme, which records the scheme name here, so after
   * construction this always holds a scheme name. asColorScheme starts its result from this name
   * before overwriting the colors with current values.
   */
  public int getAppliedColorSchemeName()
  {
    return appliedColorSchemeName;
  }


//-----  O B J E C T S  -----


// Title 1 text style

  private TextStyle title1TextStyle = new TextStyle();
  /**
   * Null is rejected before the field changes, which keeps the six title and footnote styles
   * non-null. applyTextShadowStyle, asTextShadowStyle, _applyColorScheme and asColorScheme all
   * dereference them with no null check. The old value is captured first so the event carries both
   * the replaced style and the new one.
   */
  public final void setTitle1TextStyle(TextStyle newTextStyle)
    throws IllegalArgumentException
  {
    if (newTextStyle == null)
      throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
    
    TextStyle oldValue = title1TextStyle;
    title1TextStyle = newTextStyle;
    firePropertyChange("title1TextStyle", oldValue, newTextStyle);
  }
  public final TextStyle getTitle1TextStyle()
  {
    return title1TextStyle;
  }


// Title 2 text style

  private TextStyle title2TextStyle = new TextStyle();
  /**
   * Same null rule and event shape as setTitle1TextStyle, for the second title.
   */
  public final void setTitle2TextStyle(TextStyle newTextStyle)
    throws IllegalArgumentException
  {
    if (newTextStyle == null)
      throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
    
    TextStyle oldValue = title2TextStyle;
    title2TextStyle = newTextStyle;
    firePropertyChange("title2TextStyle", oldValue, newTextStyle);
  }
  public final TextStyle getTitle2TextStyle()
  {
    return title2TextStyle;
  }


// Title 3 text style

  private TextStyle title3TextStyle = new TextStyle();
  /**
   * Same null rule as the other titles; asColorScheme compares this style's text and shadow colors
   * against title 1.
   */
  public final void setTitle3TextStyle(TextStyle newTextStyle)
    throws IllegalArgumentException
  {
    if (newTextStyle == null)
      throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
    
    TextStyle oldValue = title3TextStyle;
    title3TextStyle = newTextStyle;
    firePropertyChange("title3TextStyle", oldValue, newTextStyle);
  }
  public final TextStyle getTitle3TextStyle()
  {
    return title3TextStyle;
  }


// Title 4 text style

  private TextStyle title4TextStyle = new TextStyle();
  /**
   * Same null rule for the fourth title, which shares the scheme's title and footnote color with
   * the other five.
   */
  public final void setTitle4TextStyle(TextStyle newTextStyle)
    throws IllegalArgumentException
  {
    if (newTextStyle == null)
      throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
    
    TextStyle oldValue = title4TextStyle;
    title4TextStyle = newTextStyle;
    firePropertyChange("title4TextStyle", oldValue, newTextStyle);
  }
  public final TextStyle getTitle4TextStyle()
  {
    return title4TextStyle;
  }


// Footnote 1 text style

  private TextStyle footnote1TextStyle = new TextStyle();
  /**
   * Footnote styles follow the same non-null rule as the titles, because _applyColorScheme sets
   * both footnote colors and their shadow colors with no null check.
   */
  public final void setFootnote1TextStyle(TextStyle newTextStyle)
    throws IllegalArgumentException
  {
    if (newTextStyle == null)
      throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
    
    TextStyle oldValue = footnote1TextStyle;
    footnote1TextStyle = newTextStyle;
    firePropertyChange("footnote1TextStyle", oldValue, newTextStyle);
  }
  public final TextStyle getFootnote1TextStyle()
  {
    return footnote1TextStyle;
  }


// Footnote 2 text style

  private TextStyle footnote2TextStyle = new TextStyle();
  /**
   * Same rule as footnote 1. asColorScheme includes this style when deriving the shared title and
   * footnote color and the shared shadow color.
   */
  public final void setFootnote2TextStyle(TextStyle newTextStyle)
    throws IllegalArgumentException
  {
    if (newTextStyle == null)
      throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
    
    TextStyle oldValue = footnote2TextStyle;
    footnote2TextStyle = newTextStyle;
    firePropertyChange("footnote2TextStyle", oldValue, newTextStyle);
  }
  public final TextStyle getFootnote2TextStyle()
  {
    return footnote2TextStyle;
  }


// Data element styles

  private final DataElementStyles dataElementStyles = new DataElementStyles();
  /**
   * The field is final and has no setter, so every caller gets the same live object. Builders and
   * _applyColorScheme change data element styling in place through it.
   */
  public final DataElementStyles getDataElementStyles()
  {
    return dataElementStyles;
  }


// Background fill style

  private FillStyle backgroundFillStyle = new FillStyle();
  /**
   * Rejects null because _applyColorScheme and asColorScheme call backgroundFillStyle methods
   * without checking it first.
   */
  public final void setBackgroundFillStyle(FillStyle newFillStyle)
    throws IllegalArgumentException
  {
    if (newFillStyle == null)
      throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
    
    FillStyle oldValue = backgroundFillStyle;
    backgroundFillStyle = newFillStyle;
    firePropertyChange("backgroundFillStyle", oldValue, newFillStyle);
  }
  public final FillStyle getBackgroundFillStyle()
  {
    return backgroundFillStyle;
  }


// Wall fill style

  private FillStyle wallFillStyle = new FillStyle();
  /**
   * Rejects null, although _applyColorScheme and asColorScheme still guard the wall style before
   * using it.
   */
  public final void setWallFillStyle(FillStyle newFillStyle)
    throws IllegalArgumentException
  {
    if (newFillStyle == null)
      throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
    
    FillStyle oldValue = wallFillStyle;
    wallFillStyle = newFillStyle;
    firePropertyChange("wallFillStyle", oldValue, newFillStyle);
  }
  public final FillStyle getWallFillStyle()
  {
    return wallFillStyle;
  }


// Floor fill style

  private FillStyle floorFillStyle = new FillStyle();
  /**
   * Rejects null; floorFillStyle is read without a guard in both _applyColorScheme and
   * asColorScheme.
   */
  public final void setFloorFillStyle(FillStyle newFillStyle)
    throws IllegalArgumentException
  {
    if (newFillStyle == null)
      throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
    
    FillStyle oldValue = floorFillStyle;
    floorFillStyle = newFillStyle;
    firePropertyChange("floorFillStyle", oldValue, newFillStyle);
  }
  public final FillStyle getFloorFillStyle()
  {
    return floorFillStyle;
  }


// Legend background fill style

  private FillStyle legendBackgroundFillStyle = new FillStyle();
  /**
   * Unlike the three fills above, this one accepts null. _applyColorScheme then skips the legend
   * background color, and asColorScheme records a null legend background. The builders run only
   * during construction, before this setter can be called, so their unguarded use never meets a
   * null here.
   */
  public final void setLegendBackgroundFillStyle(FillStyle newFillStyle)
  {
    FillStyle oldValue = legendBackgroundFillStyle;
    legendBackgroundFillStyle = newFillStyle;
    firePropertyChange("legendBackgroundFillStyle", oldValue, newFillStyle);
  }
  public final FillStyle getLegendBackgroundFillStyle()
  {
    return legendBackgroundFillStyle;
  }


// Legend shadow style

  private ShadowStyle legendShadowStyle = new ShadowStyle();
  /**
   * Accepts null; the event passes the field after assignment, which equals newShadowStyle. With a
   * null legend shadow, asColorScheme reports no shared shadow color at all.
   */
  public final void setLegendShadowStyle(ShadowStyle newShadowStyle)
  {
    ShadowStyle oldValue = legendShadowStyle;
    legendShadowStyle = newShadowStyle;
    firePropertyChange("legendShadowStyle", oldValue, legendShadowStyle);
  }
  public final ShadowStyle getLegendShadowStyle()
  {
    return legendShadowStyle;
  }


// Label text style

  private TextStyle labelTextStyle = new TextStyle();
  /**
   * Accepts null, and every method here that touches labelTextStyle after construction checks for
   * null first. A null label style is skipped when shadows or scheme colors are applied, and it is
   * reported as a null label color.
   */
  public final void setLabelTextStyle(TextStyle newTextStyle)
  {
    TextStyle oldValue = labelTextStyle;
    labelTextStyle = newTextStyle;
    firePropertyChange("labelTextStyle", oldValue, newTextStyle);
  }
  public final TextStyle getLabelTextStyle()
  {
    return labelTextStyle;
  }


// Value text style

  private TextStyle valueTextStyle = new TextStyle();
  /**
   * Same null handling as the label style. The builders' dataLabelTextStyle.apply(valueTextStyle)
   * calls run only during construction, while this field still holds its initial object.
   */
  public final void setValueTextStyle(TextStyle newTextStyle)
  {
    TextStyle oldValue = valueTextStyle;
    valueTextStyle = newTextStyle;
    firePropertyChange("valueTextStyle", oldValue, newTextStyle);
  }
  public final TextStyle getValueTextStyle()
  {
    return valueTextStyle;
  }


// Data label text style

  private TextStyle dataLabelTextStyle = new TextStyle();
  /**
   * Accepts null. applyTextShadowStyle, asTextShadowStyle and _applyColorScheme skip a null data
   * label style, and asColorScheme then reports a null data label color and no shared shadow
   * color.
   */
  public final void setDataLabelTextStyle(TextStyle newTextStyle)
  {
    TextStyle oldValue = dataLabelTextStyle;
    dataLabelTextStyle = newTextStyle;
    firePropertyChange("dataLabelTextStyle", oldValue, newTextStyle);
  }
  public final TextStyle getDataLabelTextStyle()
  {
    return dataLabelTextStyle;
  }


// Datatip text style

  private TextStyle dataTipTextStyle = new TextStyle();
  /**
   * Accepts null. _applyColorScheme sets the datatip text color only when this style is non-null,
   * and asColorScheme never reads it.
   */
  public final void setDataTipTextStyle(TextStyle newTextStyle)
    throws IllegalArgumentException
  {
    TextStyle oldValue = dataTipTextStyle;
    dataTipTextStyle = newTextStyle;
    firePropertyChange("dataTipTextStyle", oldValue, newTextStyle);
  }
  public final TextStyle getDataTipTextStyle()
  {
    return dataTipTextStyle;
  }


// Datatip background color

  private Color dataTipBackgroundColor = SystemColor.window;
  /**
   * Starts from the platform window color. No color scheme writes or reads it, so it changes only
   * through this setter.
   */
  public final void setDataTipBackgroundColor(Color newColor)
    throws IllegalArgumentException
  {
    Color oldValue = dataTipBackgroundColor;
    dataTipBackgroundColor = newColor;
    firePropertyChange("dataTipBackgroundColor", oldValue, dataTipBackgroundColor);
  }
  public final Color getDataTipBackgroundColor()
  {
    return dataTipBackgroundColor;
  }


// Row axis label cell background color

  private Color rowAxisLabelCellBackgroundColor = null;
  /**
   * Null by default, and the null state matters. In _applyColorScheme, a non-null value can fall
   * back to the scheme's legend background color, while a null one is set only from the scheme's
   * own row-axis label color.
   */
  public final void setRowAxisLabelCellBackgroundColor(Color newColor)
  {
    Color oldColor = rowAxisLabelCellBackgroundColor;
    rowAxisLabelCellBackgroundColor = newColor;
    firePropertyChange("rowAxisLabelCellBackgroundColor",
                       oldColor,
                       rowAxisLabelCellBackgroundColor);
  }
  public final Color getRowAxisLabelCellBackgroundColor()
  {
    return rowAxisLabelCellBackgroundColor;
  }


// Column axis label cell background color

  private Color columnAxisLabelCellBackgroundColor = null;
  /**
   * Same null rules as the row-axis label cell color. _applyColumnRowAxisCellBackgrounds fills all
   * four cell colors only while every one of them is still null.
   */
  public final void setColumnAxisLabelCellBackgroundColor(Color newColor)
  {
    Color oldColor = columnAxisLabelCellBackgroundColor;
    columnAxisLabelCellBackgroundColor = newColor;
    firePropertyChange("columnAxisLabelCellBackgroundColor",
                       oldColor,
                       columnAxisLabelCellBackgroundColor);
  }
  public final Color getColumnAxisLabelCellBackgroundColor()
  {
    return columnAxisLabelCellBackgroundColor;
  }


// Row axis value cell background color

  private Color rowAxisValueCellBackgroundColor = null;
  /**
   * Also reached through setRowAxisBackgroundColor. Null by default, with the same scheme rules as
   * the other cell colors.
   */
  public final void setRowAxisValueCellBackgroundColor(Color newColor)
  {
    Color oldColor = rowAxisValueCellBackgroundColor;
    rowAxisValueCellBackgroundColor = newColor;
    firePropertyChange("rowAxisValueCellBackgroundColor",
                       oldColor,
                       rowAxisValueCellBackgroundColor);
  }
  public final Color getRowAxisValueCellBackgroundColor()
  {
    return rowAxisValueCellBackgroundColor;
  }


// Column axis value cell background color

  private Color columnAxisValueCellBackgroundColor = null;
  /**
   * Also reached through setColumnAxisBackgroundColor, and it follows the same scheme rules.
   */
  public final void setColumnAxisValueCellBackgroundColor(Color newColor)
  {
    Color oldColor = columnAxisValueCellBackgroundColor;
    columnAxisValueCellBackgroundColor = newColor;
    firePropertyChange("columnAxisValueCellBackgroundColor",
                       oldColor,
                       columnAxisValueCellBackgroundColor);
  }
  public final Color getColumnAxisValueCellBackgroundColor()
  {
    return columnAxisValueCellBackgroundColor;
  }


// Column-row axis label cell frame line style

  private LineStyle columnRowAxisLabelCellFrameLineStyle = null;
  /**
   * Stays null until it is set here, or until _applyColorScheme meets a scheme with a column-row
   * axis label cell frame color; that method then creates a LineStyle and calls this setter.
   * asColorScheme copies the frame color only when this field is non-null.
   */
  public final void setColumnRowAxisLabelCellFrameLineStyle(LineStyle newFrameLineStyle)
  {
    LineStyle oldFrameLineStyle = columnRowAxisLabelCellFrameLineStyle;
    columnRowAxisLabelCellFrameLineStyle = newFrameLineStyle;
    firePropertyChange("columnRowAxisLabelCellFrameLineStyle",
                       oldFrameLineStyle,
                       columnRowAxisLabelCellFrameLineStyle);
  }
  public final LineStyle getColumnRowAxisLabelCellFrameLineStyle()
  {
    return columnRowAxisLabelCellFrameLineStyle;
  }


// Column-row axis value cell frame line style

  private LineStyle columnRowAxisValueCellFrameLineStyle = null;
  /**
   * Same lifecycle as the label cell frame line style, driven instead by the scheme's column-row
   * axis value cell frame color.
   */
  public final void setColumnRowAxisValueCellFrameLineStyle(LineStyle newFrameLineStyle)
  {
    LineStyle oldFrameLineStyle = columnRowAxisValueCellFrameLineStyle;
    columnRowAxisValueCellFrameLineStyle = newFrameLineStyle;
    firePropertyChange("columnRowAxisValueCellFrameLineStyle",
                       oldFrameLineStyle,
                       columnRowAxisValueCellFrameLineStyle);
  }
  public final LineStyle getColumnRowAxisValueCellFrameLineStyle()
  {
    return columnRowAxisValueCellFrameLineStyle;
  }


// Axis line style

  private StrokeLineStyle axisLineStyle = new StrokeLineStyle();
  /**
   * Accepts null, which _applyColorScheme and asColorScheme guard against. Builders set its
   * thickness to one or two pixels using the shared ONE_PIXEL and TWO_PIXELS constants.
   */
  public final void setAxisLineStyle(StrokeLineStyle newLineStyle)
  {
    StrokeLineStyle oldValue = axisLineStyle;
    axisLineStyle = newLineStyle;
    firePropertyChange("axisLineStyle", oldValue, newLineStyle);
  }
  public final StrokeLineStyle getAxisLineStyle()
  {
    return axisLineStyle;
  }


// Grid line style

  private StrokeLineStyle gridLineStyle = new StrokeLineStyle(
    30001,
    new Color(80, 80, 80),
    null);

  /**
   * Starts from line style code 30001 in gray RGB 80,80,80. The Education, Sketch, Statistical and
   * Watercolor builders switch it to code 30003. A scheme with a grid line color replaces the
   * gray.
   */
  public final void setGridLineStyle(StrokeLineStyle newLineStyle)
  {
    StrokeLineStyle oldValue = gridLineStyle;
    gridLineStyle = newLineStyle;
    firePropertyChange("gridLineStyle", oldValue, newLineStyle);
  }
  public final StrokeLineStyle getGridLineStyle()
  {
    return gridLineStyle;
  }


// Major tick style

  private TickStyle majorTickStyle = new TickStyle();
  /**
   * Accepts null. _applyColorScheme colors the tick's inner line style only when this field is
   * non-null, and asColorScheme reads the color back from that same inner line style.
   */
  public final void setMajorTickStyle(TickStyle newTickStyle)
  {
    TickStyle oldValue = majorTickStyle;
    majorTickStyle = newTickStyle;
    firePropertyChange("majorTickStyle", oldValue, newTickStyle);
  }
  public final TickStyle getMajorTickStyle()
  {
    return majorTickStyle;
  }


// Minor tick style

  private TickStyle minorTickStyle = new TickStyle();
  /**
   * Minor ticks take the scheme's minor tick color by the same path as the major ticks.
   */
  public final void setMinorTickStyle(TickStyle newTickStyle)
  {
    TickStyle oldValue = minorTickStyle;
    minorTickStyle = newTickStyle;
    firePropertyChange("minorTickStyle", oldValue, newTickStyle);
  }
  public final TickStyle getMinorTickStyle()
  {
    return minorTickStyle;
  }


// Frame line style

  private LineStyle frameLineStyle = new LineStyle();
  /**
   * Accepts null, guarded in _applyColorScheme and asColorScheme. The Analysis, Banker,
   * Blockprint, Curve, Education, RSVP, Science and Sketch builders set its thickness to two
   * pixels; the other builders leave it as created.
   */
  public final void setFrameLineStyle(LineStyle newFrameLineStyle)
  {
    LineStyle oldFrameLineStyle = frameLineStyle;
    frameLineStyle = newFrameLineStyle;
    firePropertyChange("frameLineStyle", oldFrameLineStyle, newFrameLineStyle);
  }
  public final LineStyle getFrameLineStyle()
  {
    return frameLineStyle;
  }


// Shortcuts to the axis value cell background colors

  public final void setRowAxisBackgroundColor(Color newColor)
  {
    // Sets only the value cell color. After setRowAxisBackgroundColor(Color.red), the row-axis
    // label cells still have whatever color they had before.
    setRowAxisValueCellBackgroundColor(newColor);
  }
  /**
   * Returns the value cell color, which can differ from the label cell color.
   */
  public final Color getRowAxisBackgroundColor()
  {
    return getRowAxisValueCellBackgroundColor();
  }

  /**
   * Column counterpart of the row shortcut; it writes only the column-axis value cell color.
   */
  public final void setColumnAxisBackgroundColor(Color newColor)
  {
    setColumnAxisValueCellBackgroundColor(newColor);
  }
  public final Color getColumnAxisBackgroundColor()
  {
    return getColumnAxisValueCellBackgroundColor();
  }


// Column-row axis value shading policy

  private int columnRowAxisValueShadingPolicy = GraphConstants.AUTO;

  /**
   * GraphConstants.TRI.validate runs before any state changes, so a value it rejects by throwing
   * leaves the old policy in place. The default policy is GraphConstants.AUTO.
   */
  public final void setColumnRowAxisValueShadingPolicy(int newShadingPolicy)
  {
    GraphConstants.TRI.validate(newShadingPolicy);
    
    int oldShadingPolicy = columnRowAxisValueShadingPolicy;
    columnRowAxisValueShadingPolicy = newShadingPolicy;
    firePropertyChange("columnRowAxisValueShadingPolicy",
                       oldShadingPolicy,
                       columnRowAxisValueShadingPolicy);
  }
  public final int getColumnRowAxisValueShadingPolicy()
  {
    return columnRowAxisValueShadingPolicy;
  }


// Selection color

  private Color selectionColor = SystemColor.textHighlight;
  /**
   * Accepts null. _applyColorScheme overwrites this field directly, with no event, whenever the
   * scheme has a selection color.
   */
  public final void setSelectionColor(Color newSelectionColor)
    throws IllegalArgumentException
  {
    Color oldValue = this.selectionColor;
    this.selectionColor = newSelectionColor;
    firePropertyChange("selectionColor", oldValue, selectionColor);
  }
  public final Color getSelectionColor()
  {
    return selectionColor;
  }


// Selection accent color

  private Color selectionAccentColor = SystemColor.textHighlightText;
  /**
   * Behaves like the selection color; the scheme writes this field directly whenever it supplies
   * an accent color.
   */
  public final void setSelectionAccentColor(Color neweSelectionAccentColor)
    throws IllegalArgumentException
  {
    Color oldValue = this.selectionAccentColor;
    this.selectionAccentColor = neweSelectionAccentColor;
    firePropertyChange("selectionAccentColor", oldValue, selectionAccentColor);
  }
  public final Color getSelectionAccentColor()
  {
    return selectionAccentColor;
  }


//-----  M E T H O D S  -----


  public final void applyTextShadowStyle(ShadowStyle newShadowStyle)
  {
    // A null argument does nothing, not even raise an event. Otherwise the shadow settings are
    // applied into each text style's existing ShadowStyle object rather than replacing it. The six
    // title and footnote styles are used as non-null, the label, value and data label styles are
    // skipped when null, and the datatip style is not touched.
    if (newShadowStyle != null)
    {
      title1TextStyle.getShadowStyle().apply(newShadowStyle);
      title2TextStyle.getShadowStyle().apply(newShadowStyle);
      title3TextStyle.getShadowStyle().apply(newShadowStyle);
      title4TextStyle.getShadowStyle().apply(newShadowStyle);
      footnote1TextStyle.getShadowStyle().apply(newShadowStyle);
      footnote2TextStyle.getShadowStyle().apply(newShadowStyle);
      
      if (labelTextStyle != null)
        labelTextStyle.getShadowStyle().apply(newShadowStyle);
      
      if (valueTextStyle != null)
        valueTextStyle.getShadowStyle().apply(newShadowStyle);
      
      if (dataLabelTextStyle != null)
        dataLabelTextStyle.getShadowStyle().apply(newShadowStyle);
      
      // A single event covers all nine updates, with an empty property name and this style as the
      // new value.
      firePropertyChange("", null, this);
    }
  }

  /**
   * Returns title 1's own ShadowStyle object, not a copy, when every compared style's shadow
   * matches it by Util.equal. Null label, value or data label styles are left out of the
   * comparison, and the datatip style is never compared.
   */
  public final ShadowStyle asTextShadowStyle()
  {
    ShadowStyle ss = title1TextStyle.getShadowStyle();
    if (!Util.equal(ss, title2TextStyle.getShadowStyle()) ||
        !Util.equal(ss, title3TextStyle.getShadowStyle()) ||
        !Util.equal(ss, title4TextStyle.getShadowStyle()) ||
        !Util.equal(ss, footnote1TextStyle.getShadowStyle()) ||
        !Util.equal(ss, footnote2TextStyle.getShadowStyle()) ||
        (labelTextStyle != null && !Util.equal(ss, labelTextStyle.getShadowStyle())) ||
        (valueTextStyle != null && !Util.equal(ss, valueTextStyle.getShadowStyle())) ||
        (dataLabelTextStyle != null && !Util.equal(ss, dataLabelTextStyle.getShadowStyle())))
    {
      // One mismatch is enough: if only title 3's shadow differs, the result is null, meaning
      // there is no single shared shadow.
      ss = null;
    }
    return ss;
  }

  /**
   * All-or-nothing: the four cell colors are set together, by direct field writes with no event,
   * and only while none of them has a value yet. Every builder runs _applyColorScheme before this
   * call, and that method copies any cell colors the scheme supplies. So if the scheme gives even
   * one cell color, this call does nothing.
   */
  private void _applyColumnRowAxisCellBackgrounds(Color color)
  {
    if (columnAxisLabelCellBackgroundColor == null &&
        rowAxisLabelCellBackgroundColor == null &&
        columnAxisValueCellBackgroundColor == null &&
        rowAxisValueCellBackgroundColor == null)
    {
      rowAxisValueCellBackgroundColor = color;
      columnAxisValueCellBackgroundColor = color;
      rowAxisLabelCellBackgroundColor = color;
      columnAxisLabelCellBackgroundColor = color;
    }
  }


// Build a default Convention style

  private int buildConventionStyle()
  {
    // The scheme is applied first, so the three white solid fills set next replace the scheme's
    // background, wall and floor colors. Convention sets no shadows, thicknesses or alpha, and
    // leaves the data label font unchanged.
    _applyColorScheme(new ColorScheme(ColorScheme.SCHEME_TERRA));

    backgroundFillStyle.setSolidFillColor(Color.white);
    wallFillStyle.setSolidFillColor(Color.white);
    floorFillStyle.setSolidFillColor(Color.white);

    // Each family name goes through newAdjustedFont, so the font actually used is the name stored
    // under the resource key fontHelvetica.lcl.
    Font Helvetica22B = newAdjustedFont("Helvetica", Font.BOLD,  22);
    Font Helvetica18B = newAdjustedFont("Helvetica", Font.BOLD,  18);
    Font Helvetica12B = newAdjustedFont("Helvetica", Font.BOLD,  12);
    Font Helvetica12  = newAdjustedFont("Helvetica", Font.PLAIN, 12);

    title1TextStyle.setFont(Helvetica22B);
    title2TextStyle.setFont(Helvetica18B);
    title3TextStyle.setFont(Helvetica18B);
    title4TextStyle.setFont(Helvetica18B);
    labelTextStyle.setFont(Helvetica12B);
    valueTextStyle.setFont(Helvetica12);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);

    return STYLE_CONVENTION;
  }
  
  
// Build a default GanttChart style

  private int buildGanttChartStyle()
  {
    // Same order as Convention: the scheme goes in first, then the white solid fills override its
    // background, wall and floor colors.
    _applyColorScheme(new ColorScheme(ColorScheme.SCHEME_GANTTCHART));

    backgroundFillStyle.setSolidFillColor(Color.white);
    wallFillStyle.setSolidFillColor(Color.white);
    floorFillStyle.setSolidFillColor(Color.white);

    // Tahoma18B is created at 16 points, so title 1 is 16-point bold. The title sizes step down
    // 16, 14, 12, 12 across the four titles.
    Font Tahoma18B = newAdjustedFont("Tahoma", Font.BOLD,  16);
    Font Tahoma14B = newAdjustedFont("Tahoma", Font.BOLD,  14);
    Font Tahoma12B = newAdjustedFont("Tahoma", Font.BOLD,  12);
    Font Tahoma12  = newAdjustedFont("Tahoma", Font.PLAIN, 12);
    Font Tahoma11B = newAdjustedFont("Tahoma", Font.BOLD,  11);
    Font Tahoma11  = newAdjustedFont("Tahoma", Font.PLAIN, 11);

    title1TextStyle.setFont(Tahoma18B);
    title2TextStyle.setFont(Tahoma14B);
    title3TextStyle.setFont(Tahoma12B);
    title4TextStyle.setFont(Tahoma12B);
    labelTextStyle.setFont(Tahoma11B);
    valueTextStyle.setFont(Tahoma11);
    // Unlike the other builders, this one gives the data label its own font directly instead of
    // calling apply with the value style. The footnotes use Tahoma rather than FootnoteFont.
    dataLabelTextStyle.setFont(Tahoma11);
    footnote1TextStyle.setFont(Tahoma12B);
    footnote2TextStyle.setFont(Tahoma12);

    return STYLE_GANTTCHART;
  }


// Build a default Analysis style

  private int buildAnalysisStyle()
  {
    // Here the color scheme is applied last, after the solid fill types are chosen, so the scheme
    // supplies every color. No alpha is applied and no background image is loaded.
    frameLineStyle.setThickness(TWO_PIXELS);
    axisLineStyle.setThickness(TWO_PIXELS);
    legendBackgroundFillStyle.setVisible(true);
    legendShadowStyle.setVisible(false);
    
    Font Trebuchet24B  = newAdjustedFont("TrebuchetMS", Font.BOLD,   24);
    Font Trebuchet18B  = newAdjustedFont("TrebuchetMS", Font.BOLD,   18);
    Font Trebuchet16BI = newAdjustedFont("TrebuchetMS", Font.BOLD | Font.ITALIC, 16);
    Font Trebuchet12   = newAdjustedFont("TrebuchetMS", Font.PLAIN,  12);
    
    title1TextStyle.setFont(Trebuchet24B);
    title2TextStyle.setFont(Trebuchet18B);
    title3TextStyle.setFont(Trebuchet18B);
    title4TextStyle.setFont(Trebuchet18B);
    labelTextStyle.setFont(Trebuchet16BI);
    valueTextStyle.setFont(Trebuchet12);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);
    
    // Titles and axis labels get visible shadows, while value text and footnotes do not. The
    // shadow color comes later from the scheme's shadow color.
    title1TextStyle.getShadowStyle().setVisible(true);
    title2TextStyle.getShadowStyle().setVisible(true);
    title3TextStyle.getShadowStyle().setVisible(true);
    title4TextStyle.getShadowStyle().setVisible(true);
    labelTextStyle.getShadowStyle().setVisible(true);
    valueTextStyle.getShadowStyle().setVisible(false);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);
    
    // Called only once valueTextStyle has its font and shadow visibility, so apply sees those
    // finished settings. Every builder except GanttChart keeps this order.
    dataLabelTextStyle.apply(valueTextStyle);
    
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    _applyColorScheme(new ColorScheme(ColorScheme.SCHEME_OCEAN));
    
    return STYLE_ANALYSIS;
  }


// Build a default Astronomy style

  private int buildAstronomyStyle()
  {
    // Astronomy leaves the frame thickness alone and hides the legend background and legend
    // shadow. It shows shadows on titles, labels and values, while the footnotes keep whatever
    // shadow visibility they already had.
    axisLineStyle.setThickness(ONE_PIXEL);
    legendBackgroundFillStyle.setVisible(false);
    legendShadowStyle.setVisible(false);
    
    Font Georgia22B  = newAdjustedFont("Georgia", Font.BOLD  , 22);
    Font Georgia18B  = newAdjustedFont("Georgia", Font.BOLD  , 18);
    Font Georgia14BI = newAdjustedFont("Georgia", Font.BOLD | Font.ITALIC, 14);
    Font Georgia10B  = newAdjustedFont("Georgia", Font.BOLD  , 10);
    
    title1TextStyle.setFont(Georgia22B);
    title2TextStyle.setFont(Georgia18B);
    title3TextStyle.setFont(Georgia18B);
    title4TextStyle.setFont(Georgia18B);
    labelTextStyle.setFont(Georgia14BI);
    valueTextStyle.setFont(Georgia10B);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);
    
    title1TextStyle.getShadowStyle().setVisible(true);
    title2TextStyle.getShadowStyle().setVisible(true);
    title3TextStyle.getShadowStyle().setVisible(true);
    title4TextStyle.getShadowStyle().setVisible(true);
    labelTextStyle.getShadowStyle().setVisible(true);
    valueTextStyle.getShadowStyle().setVisible(true);
    
    dataLabelTextStyle.apply(valueTextStyle);
    
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    // INDUSTRY colors go in before the alpha steps that follow, because those steps rewrite the
    // colors the scheme has just set. The data alpha of 191 out of 255 is about 75 percent opaque.
    _applyColorScheme(new ColorScheme(ColorScheme.SCHEME_INDUSTRY));
    
    // All fill styles, marker styles, and so on will have alpha changes applied as follows:
    dataElementStyles.applyFillStylesAlpha(191);
    dataElementStyles.applyMarkerStylesAlpha(191);
    dataElementStyles.applyLineStylesAlpha(191);
    dataElementStyles.applyDiscreteFillColorsAlpha(191);
    
    // Alpha 0 makes the wall and floor colors fully transparent while keeping the scheme's RGB
    // values.
    wallFillStyle.setSolidFillColor(newColor(wallFillStyle.getSolidFillColor(), 0));
    floorFillStyle.setSolidFillColor(newColor(floorFillStyle.getSolidFillColor(), 0));
    // newColor replaces the alpha no matter what the legend color's current alpha is. Reading the
    // legend color before or after the next line makes it transparent therefore gives the same
    // 191-alpha cell color. The helper applies it only if the scheme set no cell colors.
    _applyColumnRowAxisCellBackgrounds(newColor(legendBackgroundFillStyle.getSolidFillColor(), 191));
    legendBackgroundFillStyle.setSolidFillColor(newColor(legendBackgroundFillStyle.getSolidFillColor(), 0));
    
    // A null icon means the image could not be loaded. The background then falls back to fill type
    // FILL_TYPE_SOLID_COLOR, so the style still builds without the file.
    ImageIcon imageIcon = newImageIcon("res/astronomy.jpg");
    if (imageIcon != null)
    {
      // A stretched image replaces the solid background fill the scheme set. Because the image
      // comes from the shared cache, building Astronomy again reuses the same ImageIcon object.
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE);
      backgroundFillStyle.setImageFill(FillStyle.IMAGE_FILL_STRETCH);
      backgroundFillStyle.setImageIcon(imageIcon);
    }
    else
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    return STYLE_ASTRONOMY;
  }


// Build a default Banker style

  private int buildBankerStyle()
  {
    // Data elements
    ImageIcon dataImageIcon = newImageIcon("res/Tile_Banker_64x64_GS.gif");
    // This local shadows the field, but getDataElementStyles returns the same final object, so the
    // fill changes land in this style's own data element styles.
    DataElementStyles dataElementStyles = getDataElementStyles();
    FillStyle[] fill = dataElementStyles.getFillStyles();
    // Every data fill gets the same tile image, tiled and set to image-color blend. The scheme
    // applied later supplies the colors through applyDataElementColors.
    for (int j = 0; j < fill.length; j++)
    {
      fill[j].setImageIcon(dataImageIcon);
      fill[j].setImageFill(FillStyle.IMAGE_FILL_TILE);
      fill[j].setFillType(FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND);
    }
    
    // Everything else
    frameLineStyle.setThickness(TWO_PIXELS);
    axisLineStyle.setThickness(TWO_PIXELS);
    legendBackgroundFillStyle.setVisible(true);
    legendShadowStyle.setVisible(false);
    
    Font Trebuchet12       = newAdjustedFont("TrebuchetMS", Font.PLAIN, 12);
    Font TimesNewRoman24B  = newAdjustedFont("TimesNewRoman", Font.BOLD, 24);
    Font TimesNewRoman18B  = newAdjustedFont("TimesNewRoman", Font.BOLD, 18);
    Font TimesNewRoman16B  = newAdjustedFont("TimesNewRoman", Font.BOLD, 16);
    
    title1TextStyle.setFont(TimesNewRoman24B);
    title2TextStyle.setFont(TimesNewRoman18B);
    title3TextStyle.setFont(TimesNewRoman18B);
    title4TextStyle.setFont(TimesNewRoman18B);
    labelTextStyle.setFont(TimesNewRoman16B);
    valueTextStyle.setFont(Trebuchet12);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);
    
    title1TextStyle.getShadowStyle().setVisible(false);
    title2TextStyle.getShadowStyle().setVisible(false);
    title3TextStyle.getShadowStyle().setVisible(false);
    title4TextStyle.getShadowStyle().setVisible(false);
    labelTextStyle.getShadowStyle().setVisible(false);
    valueTextStyle.getShadowStyle().setVisible(false);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);
    
    dataLabelTextStyle.apply(valueTextStyle);
    
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    // BRIGHT colors the components first. The background fill type is then switched to a
    // bottom-to-top gradient between two fixed RGB colors, 196,228,184 and 255,255,205, replacing
    // the solid type the scheme's color would use.
    _applyColorScheme(new ColorScheme(ColorScheme.SCHEME_BRIGHT));
    backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_GRADIENT);
    backgroundFillStyle.setGradientFill(FillStyle.GRADIENT_FILL_BOTTOM_TO_TOP);
    backgroundFillStyle.setGradientFillBeginColor( new Color(196, 228, 184) );
    backgroundFillStyle.setGradientFillEndColor( new Color(255, 255, 205) );
    return STYLE_BANKER;
  }


// Build a default Blockprint style

  private int buildBlockprintStyle()
  {
    // Blockprint uses two-pixel frame and axis lines, a visible legend background, and no text
    // shadows anywhere.
    frameLineStyle.setThickness(TWO_PIXELS);
    axisLineStyle.setThickness(TWO_PIXELS);
    legendBackgroundFillStyle.setVisible(true);
    legendShadowStyle.setVisible(false);
    
    Font Trebuchet24B  = newAdjustedFont("TrebuchetMS", Font.BOLD , 24);
    Font Trebuchet18B  = newAdjustedFont("TrebuchetMS", Font.BOLD , 18);
    Font Trebuchet16B  = newAdjustedFont("TrebuchetMS", Font.BOLD , 16);
    Font Trebuchet12   = newAdjustedFont("TrebuchetMS", Font.PLAIN, 12);
    
    title1TextStyle.setFont(Trebuchet24B);
    title2TextStyle.setFont(Trebuchet18B);
    title3TextStyle.setFont(Trebuchet18B);
    title4TextStyle.setFont(Trebuchet18B);
    labelTextStyle.setFont(Trebuchet16B);
    valueTextStyle.setFont(Trebuchet12);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);
    
    title1TextStyle.getShadowStyle().setVisible(false);
    title2TextStyle.getShadowStyle().setVisible(false);
    title3TextStyle.getShadowStyle().setVisible(false);
    title4TextStyle.getShadowStyle().setVisible(false);
    labelTextStyle.getShadowStyle().setVisible(false);
    valueTextStyle.getShadowStyle().setVisible(false);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);
    
    dataLabelTextStyle.apply(valueTextStyle);
    
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    _applyColorScheme(new ColorScheme(ColorScheme.SCHEME_WHEAT));
    // Alpha 204 of 255 is 80 percent opaque. The data element colors keep the scheme's alpha. The
    // cell background helper is not called, so cell colors come only from the scheme.
    wallFillStyle.setSolidFillColor(newColor(wallFillStyle.getSolidFillColor(), 204));
    floorFillStyle.setSolidFillColor(newColor(floorFillStyle.getSolidFillColor(), 204));
    legendBackgroundFillStyle.setSolidFillColor(newColor(legendBackgroundFillStyle.getSolidFillColor(), 204));
    
    ImageIcon imageIcon = newImageIcon("res/Tile_Blockprint.gif");
    if (imageIcon != null)
    {
      // A tiled image replaces the solid background. If the image does not load, the scheme's
      // solid background stays in place.
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE);
      backgroundFillStyle.setImageFill(FillStyle.IMAGE_FILL_TILE);
      backgroundFillStyle.setImageIcon(imageIcon);
    }
    else
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    return STYLE_BLOCKPRINT;
  }


// Build a default Curve style

  private int buildCurveStyle()
  {
    // Curve matches Analysis in fonts and shadow visibility, then uses WOODLAND colors with a data
    // alpha of 229.
    frameLineStyle.setThickness(TWO_PIXELS);
    axisLineStyle.setThickness(TWO_PIXELS);
    legendBackgroundFillStyle.setVisible(true);
    legendShadowStyle.setVisible(false);
    
    Font Trebuchet24B  = newAdjustedFont("TrebuchetMS", Font.BOLD,   24);
    Font Trebuchet18B  = newAdjustedFont("TrebuchetMS", Font.BOLD,   18);
    Font Trebuchet16BI = newAdjustedFont("TrebuchetMS", Font.BOLD | Font.ITALIC, 16);
    Font Trebuchet12   = newAdjustedFont("TrebuchetMS", Font.PLAIN,  12);
    
    title1TextStyle.setFont(Trebuchet24B);
    title2TextStyle.setFont(Trebuchet18B);
    title3TextStyle.setFont(Trebuchet18B);
    title4TextStyle.setFont(Trebuchet18B);
    labelTextStyle.setFont(Trebuchet16BI);
    valueTextStyle.setFont(Trebuchet12);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);
    
    title1TextStyle.getShadowStyle().setVisible(true);
    title2TextStyle.getShadowStyle().setVisible(true);
    title3TextStyle.getShadowStyle().setVisible(true);
    title4TextStyle.getShadowStyle().setVisible(true);
    labelTextStyle.getShadowStyle().setVisible(true);
    valueTextStyle.getShadowStyle().setVisible(false);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);
    
    dataLabelTextStyle.apply(valueTextStyle);
    
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    // Kept in a local so the image branch below can reuse its background color as the image fill
    // color.
    ColorScheme cs = new ColorScheme(ColorScheme.SCHEME_WOODLAND);
    _applyColorScheme(cs);
    
    // All fill styles, marker styles, and so on will have alpha changes applied as follows:
    dataElementStyles.applyFillStylesAlpha(229);
    dataElementStyles.applyMarkerStylesAlpha(229);
    dataElementStyles.applyLineStylesAlpha(229);
    dataElementStyles.applyDiscreteFillColorsAlpha(229);
    
    // The wall and floor become fully transparent. The cell colors get the legend RGB at alpha
    // 229, about 90 percent opaque, before the legend background itself is made transparent.
    wallFillStyle.setSolidFillColor(newColor(wallFillStyle.getSolidFillColor(), 0));
    floorFillStyle.setSolidFillColor(newColor(floorFillStyle.getSolidFillColor(), 0));
    _applyColumnRowAxisCellBackgrounds(newColor(legendBackgroundFillStyle.getSolidFillColor(), 229));
    legendBackgroundFillStyle.setSolidFillColor(newColor(legendBackgroundFillStyle.getSolidFillColor(), 0));
    
    ImageIcon imageIcon = newImageIcon("res/curve.jpg");
    if (imageIcon != null)
    {
      // The bottom-right image placement is paired with the scheme's background color as the image
      // fill color.
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE);
      backgroundFillStyle.setImageFill(FillStyle.IMAGE_FILL_BOTTOM_RIGHT);
      backgroundFillStyle.setImageIcon(imageIcon);
      backgroundFillStyle.setImageFillColor(cs.getBackgroundColor());
    }
    else
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    return STYLE_CURVE;
  }


// Build a default Education style

  private int buildEducationStyle()
  {
    // Education hides the legend background, shows shadows on titles, labels and values, and
    // switches the grid line to code 30003 before the PICNIC scheme sets its color.
    frameLineStyle.setThickness(TWO_PIXELS);
    axisLineStyle.setThickness(TWO_PIXELS);
    legendBackgroundFillStyle.setVisible(false);
    legendShadowStyle.setVisible(false);
    
    Font Georgia22B  = newAdjustedFont("Georgia", Font.BOLD, 22);
    Font Georgia18B  = newAdjustedFont("Georgia", Font.BOLD, 18);
    Font Georgia14B  = newAdjustedFont("Georgia", Font.BOLD, 14);
    Font Georgia10B  = newAdjustedFont("Georgia", Font.BOLD, 10);
    
    title1TextStyle.setFont(Georgia22B);
    title2TextStyle.setFont(Georgia18B);
    title3TextStyle.setFont(Georgia18B);
    title4TextStyle.setFont(Georgia18B);
    labelTextStyle.setFont(Georgia14B);
    valueTextStyle.setFont(Georgia10B);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);
    
    title1TextStyle.getShadowStyle().setVisible(true);
    title2TextStyle.getShadowStyle().setVisible(true);
    title3TextStyle.getShadowStyle().setVisible(true);
    title4TextStyle.getShadowStyle().setVisible(true);
    labelTextStyle.getShadowStyle().setVisible(true);
    valueTextStyle.getShadowStyle().setVisible(true);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);
    
    dataLabelTextStyle.apply(valueTextStyle);
    
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);

    gridLineStyle.setSASGraphLineStyle(30003);
    
    ColorScheme cs = new ColorScheme(ColorScheme.SCHEME_PICNIC);
    _applyColorScheme(cs);
    
    // All fill styles, marker styles, and so on will have alpha changes applied as follows:
    dataElementStyles.applyFillStylesAlpha(216);
    dataElementStyles.applyMarkerStylesAlpha(216);
    dataElementStyles.applyLineStylesAlpha(216);
    dataElementStyles.applyDiscreteFillColorsAlpha(216);
    
    // Alpha 216 of 255 is about 85 percent opaque. The wall and floor become fully transparent,
    // and the cell colors use the legend RGB at alpha 216 if the scheme gave none.
    wallFillStyle.setSolidFillColor(newColor(wallFillStyle.getSolidFillColor(), 0));
    floorFillStyle.setSolidFillColor(newColor(floorFillStyle.getSolidFillColor(), 0));
    _applyColumnRowAxisCellBackgrounds(newColor(legendBackgroundFillStyle.getSolidFillColor(), 216));
    legendBackgroundFillStyle.setSolidFillColor(newColor(legendBackgroundFillStyle.getSolidFillColor(), 0));
    
    ImageIcon imageIcon = newImageIcon("res/education.gif");
    if (imageIcon != null)
    {
      // The top-left image uses the scheme's background color as its fill color, read from the
      // same cs object that was applied.
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE);
      backgroundFillStyle.setImageFill(FillStyle.IMAGE_FILL_TOP_LEFT);
      backgroundFillStyle.setImageIcon(imageIcon);
      backgroundFillStyle.setImageFillColor(cs.getBackgroundColor());
    }
    else
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    return STYLE_EDUCATION;
  }


// Build a default Electronics style

  private int buildElectronicsStyle()
  {
    // Electronics applies no alpha to data elements. It still makes the wall, floor and legend
    // background transparent, and offers cell colors at alpha 191.
    axisLineStyle.setThickness(ONE_PIXEL);
    legendBackgroundFillStyle.setVisible(false);
    legendShadowStyle.setVisible(false);
    
    Font Verdana22B   = newAdjustedFont("Verdana", Font.BOLD,  22);
    Font Verdana17B   = newAdjustedFont("Verdana", Font.BOLD,  17);
    Font Verdana14B   = newAdjustedFont("Verdana", Font.BOLD,  14);
    Font Verdana10    = newAdjustedFont("Verdana", Font.PLAIN, 10);
    
    title1TextStyle.setFont(Verdana22B);
    title2TextStyle.setFont(Verdana17B);
    title3TextStyle.setFont(Verdana17B);
    title4TextStyle.setFont(Verdana17B);
    labelTextStyle.setFont(Verdana14B);
    valueTextStyle.setFont(Verdana10);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);
    
    title1TextStyle.getShadowStyle().setVisible(true);
    title2TextStyle.getShadowStyle().setVisible(true);
    title3TextStyle.getShadowStyle().setVisible(true);
    title4TextStyle.getShadowStyle().setVisible(true);
    labelTextStyle.getShadowStyle().setVisible(true);
    valueTextStyle.getShadowStyle().setVisible(true);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);
    
    dataLabelTextStyle.apply(valueTextStyle);
    
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    ColorScheme cs = new ColorScheme(ColorScheme.SCHEME_AUTUMN);
    _applyColorScheme(cs);
    
    wallFillStyle.setSolidFillColor(newColor(wallFillStyle.getSolidFillColor(), 0));
    floorFillStyle.setSolidFillColor(newColor(floorFillStyle.getSolidFillColor(), 0));
    _applyColumnRowAxisCellBackgrounds(newColor(legendBackgroundFillStyle.getSolidFillColor(), 191));
    legendBackgroundFillStyle.setSolidFillColor(newColor(legendBackgroundFillStyle.getSolidFillColor(), 0));
    
    ImageIcon imageIcon = newImageIcon("res/Tile_Electronics.gif");
    if (imageIcon != null)
    {
      // Tiled image background; if the file does not load, the scheme's solid background stays in
      // place.
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE);
      backgroundFillStyle.setImageFill(FillStyle.IMAGE_FILL_TILE);
      backgroundFillStyle.setImageIcon(imageIcon);
    }
    else
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    return STYLE_ELECTRONICS;
  }


// Build a default Gears style

  private int buildGearsStyle()
  {
    // The fonts are declared out of size order, but assignment goes by variable. That gives 24
    // points for title 1, 18 for titles 2 to 4, 16 for labels and 12 for values.
    axisLineStyle.setThickness(ONE_PIXEL);
    legendBackgroundFillStyle.setVisible(true);
    legendShadowStyle.setVisible(false);
    
    Font Trebuchet24B  = newAdjustedFont("TrebuchetMS", Font.BOLD,  24);
    Font Trebuchet16B  = newAdjustedFont("TrebuchetMS", Font.BOLD,  16);
    Font Trebuchet12   = newAdjustedFont("TrebuchetMS", Font.PLAIN, 12);
    Font Trebuchet18B  = newAdjustedFont("TrebuchetMS", Font.BOLD,  18);

    title1TextStyle.setFont(Trebuchet24B);
    title2TextStyle.setFont(Trebuchet18B);
    title3TextStyle.setFont(Trebuchet18B);
    title4TextStyle.setFont(Trebuchet18B);
    labelTextStyle.setFont(Trebuchet16B);
    valueTextStyle.setFont(Trebuchet12);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);
    
    title1TextStyle.getShadowStyle().setVisible(false);
    title2TextStyle.getShadowStyle().setVisible(false);
    title3TextStyle.getShadowStyle().setVisible(false);
    title4TextStyle.getShadowStyle().setVisible(false);
    labelTextStyle.getShadowStyle().setVisible(false);
    valueTextStyle.getShadowStyle().setVisible(false);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);
    
    dataLabelTextStyle.apply(valueTextStyle);
    
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);

    ColorScheme cs = new ColorScheme(ColorScheme.SCHEME_PINE);
    _applyColorScheme(cs);
    
    // All fill styles, marker styles, and so on will have alpha changes applied as follows:
    dataElementStyles.applyFillStylesAlpha(191);
    dataElementStyles.applyMarkerStylesAlpha(191);
    dataElementStyles.applyLineStylesAlpha(191);
    dataElementStyles.applyDiscreteFillColorsAlpha(191);
    
    wallFillStyle.setSolidFillColor(newColor(wallFillStyle.getSolidFillColor(), 0));
    floorFillStyle.setSolidFillColor(newColor(floorFillStyle.getSolidFillColor(), 0));
    _applyColumnRowAxisCellBackgrounds(newColor(legendBackgroundFillStyle.getSolidFillColor(), 191));
    legendBackgroundFillStyle.setSolidFillColor(newColor(legendBackgroundFillStyle.getSolidFillColor(), 0));
    
    ImageIcon imageIcon = newImageIcon("res/gears.gif");
    if (imageIcon != null)
    {
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE);
      // Top placement, with the PINE background color as the image fill color.
      backgroundFillStyle.setImageFill(FillStyle.IMAGE_FILL_TOP);
      backgroundFillStyle.setImageIcon(imageIcon);
      backgroundFillStyle.setImageFillColor(cs.getBackgroundColor());
    }
    else
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    return STYLE_GEARS;
  }


// Build a default Magnify style

  private int buildMagnifyStyle()
  {
    // Magnify repeats the Electronics fonts and shadows but adds COMMERCE colors, a data alpha of
    // 216 and a top-left image. Footnote shadow visibility is left as it was.
    axisLineStyle.setThickness(ONE_PIXEL);
    legendBackgroundFillStyle.setVisible(false);
    legendShadowStyle.setVisible(false);
    
    Font Verdana22B   = newAdjustedFont("Verdana", Font.BOLD,  22);
    Font Verdana17B   = newAdjustedFont("Verdana", Font.BOLD,  17);
    Font Verdana14B   = newAdjustedFont("Verdana", Font.BOLD,  14);
    Font Verdana10    = newAdjustedFont("Verdana", Font.PLAIN, 10);
    
    title1TextStyle.setFont(Verdana22B);
    title2TextStyle.setFont(Verdana17B);
    title3TextStyle.setFont(Verdana17B);
    title4TextStyle.setFont(Verdana17B);
    labelTextStyle.setFont(Verdana14B);
    valueTextStyle.setFont(Verdana10);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);
    
    title1TextStyle.getShadowStyle().setVisible(true);
    title2TextStyle.getShadowStyle().setVisible(true);
    title3TextStyle.getShadowStyle().setVisible(true);
    title4TextStyle.getShadowStyle().setVisible(true);
    labelTextStyle.getShadowStyle().setVisible(true);
    valueTextStyle.getShadowStyle().setVisible(true);
    
    dataLabelTextStyle.apply(valueTextStyle);
    
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    ColorScheme cs = new ColorScheme(ColorScheme.SCHEME_COMMERCE);
    _applyColorScheme(cs);
    
    // All fill styles, marker styles, and so on will have alpha changes applied as follows:
    dataElementStyles.applyFillStylesAlpha(216);
    dataElementStyles.applyMarkerStylesAlpha(216);
    dataElementStyles.applyLineStylesAlpha(216);
    dataElementStyles.applyDiscreteFillColorsAlpha(216);
    
    wallFillStyle.setSolidFillColor(newColor(wallFillStyle.getSolidFillColor(), 0));
    floorFillStyle.setSolidFillColor(newColor(floorFillStyle.getSolidFillColor(), 0));
    _applyColumnRowAxisCellBackgrounds(newColor(legendBackgroundFillStyle.getSolidFillColor(), 216));
    legendBackgroundFillStyle.setSolidFillColor(newColor(legendBackgroundFillStyle.getSolidFillColor(), 0));
    
    ImageIcon imageIcon = newImageIcon("res/magnify.gif");
    if (imageIcon != null)
    {
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE);
      backgroundFillStyle.setImageFill(FillStyle.IMAGE_FILL_TOP_LEFT);
      backgroundFillStyle.setImageIcon(imageIcon);
      backgroundFillStyle.setImageFillColor(cs.getBackgroundColor());
    }
    else
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    return STYLE_MAGNIFY;
  }


// Build a default Money style

  private int buildMoneyStyle()
  {
    // Money uses the same INDUSTRY scheme and alpha 191 as Astronomy, with Trebuchet fonts and a
    // tiled background.
    axisLineStyle.setThickness(ONE_PIXEL);
    legendBackgroundFillStyle.setVisible(false);
    legendShadowStyle.setVisible(false);
    
    Font Trebuchet24B  = newAdjustedFont("TrebuchetMS", Font.BOLD,  24);
    Font Trebuchet18B  = newAdjustedFont("TrebuchetMS", Font.BOLD,  18);
    Font Trebuchet16B  = newAdjustedFont("TrebuchetMS", Font.BOLD,  16);
    Font Trebuchet12   = newAdjustedFont("TrebuchetMS", Font.PLAIN, 12);
    
    title1TextStyle.setFont(Trebuchet24B);
    title2TextStyle.setFont(Trebuchet18B);
    title3TextStyle.setFont(Trebuchet18B);
    title4TextStyle.setFont(Trebuchet18B);
    labelTextStyle.setFont(Trebuchet16B);
    valueTextStyle.setFont(Trebuchet12);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);
    
    title1TextStyle.getShadowStyle().setVisible(true);
    title2TextStyle.getShadowStyle().setVisible(true);
    title3TextStyle.getShadowStyle().setVisible(true);
    title4TextStyle.getShadowStyle().setVisible(true);
    labelTextStyle.getShadowStyle().setVisible(true);
    valueTextStyle.getShadowStyle().setVisible(true);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);
    
    dataLabelTextStyle.apply(valueTextStyle);
    
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    ColorScheme cs = new ColorScheme(ColorScheme.SCHEME_INDUSTRY);
    _applyColorScheme(cs);
    
    // All fill styles, marker styles, and so on will have alpha changes applied as follows:
    dataElementStyles.applyFillStylesAlpha(191);
    dataElementStyles.applyMarkerStylesAlpha(191);
    dataElementStyles.applyLineStylesAlpha(191);
    dataElementStyles.applyDiscreteFillColorsAlpha(191);
    
    wallFillStyle.setSolidFillColor(newColor(wallFillStyle.getSolidFillColor(), 0));
    floorFillStyle.setSolidFillColor(newColor(floorFillStyle.getSolidFillColor(), 0));
    _applyColumnRowAxisCellBackgrounds(newColor(legendBackgroundFillStyle.getSolidFillColor(), 191));
    legendBackgroundFillStyle.setSolidFillColor(newColor(legendBackgroundFillStyle.getSolidFillColor(), 0));
    
    ImageIcon imageIcon = newImageIcon("res/Tile_Money.gif");
    if (imageIcon != null)
    {
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE);
      backgroundFillStyle.setImageFill(FillStyle.IMAGE_FILL_TILE);
      backgroundFillStyle.setImageIcon(imageIcon);
    }
    else
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    return STYLE_MONEY;
  }


// Build a default RSVP style

  private int buildRSVPStyle()
  {
    // RSVP uses bold italic Georgia for titles and labels, no text shadows, and the CARNIVAL
    // scheme with a data alpha of 178.
    frameLineStyle.setThickness(TWO_PIXELS);
    axisLineStyle.setThickness(TWO_PIXELS);
    legendBackgroundFillStyle.setVisible(false);
    legendShadowStyle.setVisible(false);

    Font Georgia22BI = newAdjustedFont("Georgia", Font.BOLD | Font.ITALIC, 22);
    Font Georgia18BI = newAdjustedFont("Georgia", Font.BOLD | Font.ITALIC, 18);
    Font Georgia14BI = newAdjustedFont("Georgia", Font.BOLD | Font.ITALIC, 14);
    Font Georgia10B  = newAdjustedFont("Georgia", Font.BOLD,   10);

    title1TextStyle.setFont(Georgia22BI);
    title2TextStyle.setFont(Georgia18BI);
    title3TextStyle.setFont(Georgia18BI);
    title4TextStyle.setFont(Georgia18BI);
    labelTextStyle.setFont(Georgia14BI);
    valueTextStyle.setFont(Georgia10B);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);

    title1TextStyle.getShadowStyle().setVisible(false);
    title2TextStyle.getShadowStyle().setVisible(false);
    title3TextStyle.getShadowStyle().setVisible(false);
    title4TextStyle.getShadowStyle().setVisible(false);
    labelTextStyle.getShadowStyle().setVisible(false);
    valueTextStyle.getShadowStyle().setVisible(false);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);

    dataLabelTextStyle.apply(valueTextStyle);

    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);

    ColorScheme cs = new ColorScheme(ColorScheme.SCHEME_CARNIVAL);
    _applyColorScheme(cs);

    //  All fill styles, marker styles, and so on will have alpha changes applied as follows:
    dataElementStyles.applyFillStylesAlpha(178);
    dataElementStyles.applyMarkerStylesAlpha(178);
    dataElementStyles.applyLineStylesAlpha(178);
    dataElementStyles.applyDiscreteFillColorsAlpha(178);

    // Alpha 178 of 255 is about 70 percent opaque. That alpha goes to the cell colors, while the
    // wall, floor and legend background become fully transparent.
    wallFillStyle.setSolidFillColor(newColor(wallFillStyle.getSolidFillColor(), 0));
    floorFillStyle.setSolidFillColor(newColor(floorFillStyle.getSolidFillColor(), 0));
    _applyColumnRowAxisCellBackgrounds(newColor(legendBackgroundFillStyle.getSolidFillColor(), 178));
    legendBackgroundFillStyle.setSolidFillColor(newColor(legendBackgroundFillStyle.getSolidFillColor(), 0));

    ImageIcon imageIcon = newImageIcon("res/rsvp.jpg");
    if (imageIcon != null)
    {
      // Stretched image background, as in Astronomy.
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE);
      backgroundFillStyle.setImageFill(FillStyle.IMAGE_FILL_STRETCH);
      backgroundFillStyle.setImageIcon(imageIcon);
    }
    else
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);

    return STYLE_RSVP;
  }


// Build a default Science style

  private int buildScienceStyle()
  {
    // Science never resets the legend alpha, so the scheme's legend background color stays exactly
    // as applied.
    frameLineStyle.setThickness(TWO_PIXELS);
    axisLineStyle.setThickness(TWO_PIXELS);
    legendBackgroundFillStyle.setVisible(true);
    legendShadowStyle.setVisible(false);

    Font Verdana22B   = newAdjustedFont("Verdana", Font.BOLD,  22);
    Font Verdana17B   = newAdjustedFont("Verdana", Font.BOLD,  17);
    Font Verdana14B   = newAdjustedFont("Verdana", Font.BOLD,  14);
    Font Verdana10    = newAdjustedFont("Verdana", Font.PLAIN, 10);

    title1TextStyle.setFont(Verdana22B);
    title2TextStyle.setFont(Verdana17B);
    title3TextStyle.setFont(Verdana17B);
    title4TextStyle.setFont(Verdana17B);
    labelTextStyle.setFont(Verdana14B);
    valueTextStyle.setFont(Verdana10);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);

    title1TextStyle.getShadowStyle().setVisible(true);
    title2TextStyle.getShadowStyle().setVisible(true);
    title3TextStyle.getShadowStyle().setVisible(true);
    title4TextStyle.getShadowStyle().setVisible(true);
    labelTextStyle.getShadowStyle().setVisible(true);
    valueTextStyle.getShadowStyle().setVisible(false);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);

    dataLabelTextStyle.apply(valueTextStyle);

    // The wall is not given FILL_TYPE_SOLID_COLOR here, because it gets FILL_TYPE_GRADIENT further
    // down.
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);

    ColorScheme cs = new ColorScheme(ColorScheme.SCHEME_OCEAN);
    _applyColorScheme(cs);

    //  All fill styles, marker styles, and so on will have alpha changes applied as follows:
    dataElementStyles.applyFillStylesAlpha(191);
    dataElementStyles.applyMarkerStylesAlpha(191);
    dataElementStyles.applyLineStylesAlpha(191);
    dataElementStyles.applyDiscreteFillColorsAlpha(191);

    // The wall becomes a left-to-right gradient of the scheme's wall color, from alpha 0 to alpha
    // 255, replacing the solid fill type.
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_GRADIENT);
    wallFillStyle.setGradientFill(FillStyle.GRADIENT_FILL_LEFT_TO_RIGHT);
    wallFillStyle.setGradientFillBeginColor(newColor(cs.getWallColor(), 0));
    wallFillStyle.setGradientFillEndColor(newColor(cs.getWallColor(), 255));

    // Cells get the legend RGB at alpha 191 only if the scheme set none of the four cell colors.
    _applyColumnRowAxisCellBackgrounds(newColor(legendBackgroundFillStyle.getSolidFillColor(), 191));

    ImageIcon imageIcon = newImageIcon("res/science.gif");
    if (imageIcon != null)
    {
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE);
      // Bottom-left image, with the OCEAN background color as the image fill color.
      backgroundFillStyle.setImageFill(FillStyle.IMAGE_FILL_BOTTOM_LEFT);
      backgroundFillStyle.setImageIcon(imageIcon);
      backgroundFillStyle.setImageFillColor(cs.getBackgroundColor());
    }
    else
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);

    return STYLE_SCIENCE;
  }


// Build a default Sketch style

  private int buildSketchStyle()
  {
    // Data elements
    ImageIcon dataImageIcon = newImageIcon("res/Tile_Sketch_64x64_GS.jpg");
    // Same pattern as Banker: each fill in the live data element styles gets the same shared tile
    // image and is set to image-color blend.
    DataElementStyles dataElementStyles = getDataElementStyles();
    FillStyle[] fill = dataElementStyles.getFillStyles();
    for (int j = 0; j < fill.length; j++)
    {
      fill[j].setImageIcon(dataImageIcon);
      fill[j].setImageFill(FillStyle.IMAGE_FILL_TILE);
      fill[j].setFillType(FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND);
    }

    // Everything else
    frameLineStyle.setThickness(TWO_PIXELS);
    axisLineStyle.setThickness(TWO_PIXELS);
    legendBackgroundFillStyle.setVisible(false);
    legendShadowStyle.setVisible(false);

    Font Georgia22B  = newAdjustedFont("Georgia", Font.BOLD  , 22);
    Font Georgia17B  = newAdjustedFont("Georgia", Font.BOLD  , 17);
    Font Georgia14BI = newAdjustedFont("Georgia", Font.BOLD | Font.ITALIC, 14);
    Font Georgia10B  = newAdjustedFont("Georgia", Font.BOLD  , 10);

    title1TextStyle.setFont(Georgia22B);
    title2TextStyle.setFont(Georgia17B);
    title3TextStyle.setFont(Georgia17B);
    title4TextStyle.setFont(Georgia17B);
    labelTextStyle.setFont(Georgia14BI);
    valueTextStyle.setFont(Georgia10B);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);

    title1TextStyle.getShadowStyle().setVisible(false);
    title2TextStyle.getShadowStyle().setVisible(false);
    title3TextStyle.getShadowStyle().setVisible(false);
    title4TextStyle.getShadowStyle().setVisible(false);
    labelTextStyle.getShadowStyle().setVisible(false);
    valueTextStyle.getShadowStyle().setVisible(false);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);

    dataLabelTextStyle.apply(valueTextStyle);

    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);

    gridLineStyle.setSASGraphLineStyle(30003);

    ColorScheme cs = new ColorScheme(ColorScheme.SCHEME_NEON);
    _applyColorScheme(cs);

    //  All fill styles, marker styles, and so on will have alpha changes applied as follows:
    dataElementStyles.applyFillStylesAlpha(178);
    dataElementStyles.applyMarkerStylesAlpha(178);
    dataElementStyles.applyLineStylesAlpha(178);
    dataElementStyles.applyDiscreteFillColorsAlpha(178);

    // Alpha 89 of 255 is about 35 percent opaque, applied to the wall, floor and legend background
    // alike. No cell background helper call follows.
    wallFillStyle.setSolidFillColor(newColor(wallFillStyle.getSolidFillColor(), 89));
    floorFillStyle.setSolidFillColor(newColor(floorFillStyle.getSolidFillColor(), 89));
    legendBackgroundFillStyle.setSolidFillColor(newColor(legendBackgroundFillStyle.getSolidFillColor(), 89));

    ImageIcon imageIcon = newImageIcon("res/Tile_Sketch.jpg");
    if (imageIcon != null)
    {
      // Uses FILL_TYPE_IMAGE_COLOR_BLEND, like the data fills. The blend color is the scheme background at
      // alpha 64, about 25% opaque.
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND);
      backgroundFillStyle.setImageFill(FillStyle.IMAGE_FILL_TILE);
      backgroundFillStyle.setImageIcon(imageIcon);
      Color c = cs.getBackgroundColor();
      backgroundFillStyle.setSolidBlendColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), 64));
    }
    else
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);

    return STYLE_SKETCH;
  }


// Build a default Statistical style

  private int buildStatisticalStyle()
  {
    // Statistical loads no background image and makes nothing transparent. Its only alpha step is
    // 229, about 90 percent opaque, on the data elements after the TERRA scheme.
    axisLineStyle.setThickness(ONE_PIXEL);
    legendBackgroundFillStyle.setVisible(true);
    legendShadowStyle.setVisible(false);
    
    Font Verdana18B  = newAdjustedFont("Verdana", Font.BOLD,  18);
    Font Verdana14B  = newAdjustedFont("Verdana", Font.BOLD,  14);
    Font Verdana12B  = newAdjustedFont("Verdana", Font.BOLD,  12);
    Font Verdana10   = newAdjustedFont("Verdana", Font.PLAIN, 10);

    title1TextStyle.setFont(Verdana18B);
    title2TextStyle.setFont(Verdana14B);
    title3TextStyle.setFont(Verdana14B);
    title4TextStyle.setFont(Verdana14B);
    labelTextStyle.setFont(Verdana12B);
    valueTextStyle.setFont(Verdana10);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);
    
    title1TextStyle.getShadowStyle().setVisible(false);
    title2TextStyle.getShadowStyle().setVisible(false);
    title3TextStyle.getShadowStyle().setVisible(false);
    title4TextStyle.getShadowStyle().setVisible(false);
    labelTextStyle.getShadowStyle().setVisible(false);
    valueTextStyle.getShadowStyle().setVisible(false);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);
    
    dataLabelTextStyle.apply(valueTextStyle);
    
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);

    gridLineStyle.setSASGraphLineStyle(30003);
    
    ColorScheme cs = new ColorScheme(ColorScheme.SCHEME_TERRA);
    _applyColorScheme(cs);
    
    // All fill styles, marker styles, and so on will have alpha changes applied as follows:
    dataElementStyles.applyFillStylesAlpha(229);
    dataElementStyles.applyMarkerStylesAlpha(229);
    dataElementStyles.applyLineStylesAlpha(229);
    dataElementStyles.applyDiscreteFillColorsAlpha(229);
    
    return STYLE_STATISTICAL;
  }


// Build a default Torn style

  private int buildTornStyle()
  {
    // Torn sets neither frame nor axis thickness, applies no alpha, and uses PASTEL colors with a
    // bottom-left image.
    legendBackgroundFillStyle.setVisible(true);
    legendShadowStyle.setVisible(false);
    
    Font Georgia22BI = newAdjustedFont("Georgia", Font.BOLD | Font.ITALIC, 22);
    Font Georgia17BI = newAdjustedFont("Georgia", Font.BOLD | Font.ITALIC, 17);
    Font Georgia14BI = newAdjustedFont("Georgia", Font.BOLD | Font.ITALIC, 14);
    Font Georgia10B = newAdjustedFont("Georgia", Font.BOLD, 10);

    title1TextStyle.setFont(Georgia22BI);
    title2TextStyle.setFont(Georgia17BI);
    title3TextStyle.setFont(Georgia17BI);
    title4TextStyle.setFont(Georgia17BI);
    labelTextStyle.setFont(Georgia14BI);
    valueTextStyle.setFont(Georgia10B);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);
    
    title1TextStyle.getShadowStyle().setVisible(false);
    title2TextStyle.getShadowStyle().setVisible(false);
    title3TextStyle.getShadowStyle().setVisible(false);
    title4TextStyle.getShadowStyle().setVisible(false);
    labelTextStyle.getShadowStyle().setVisible(false);
    valueTextStyle.getShadowStyle().setVisible(false);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);
    
    dataLabelTextStyle.apply(valueTextStyle);
    
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    ColorScheme cs = new ColorScheme(ColorScheme.SCHEME_PASTEL);
    _applyColorScheme(cs);
    
    ImageIcon imageIcon = newImageIcon("res/torn.gif");
    if (imageIcon != null)
    {
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE);
      backgroundFillStyle.setImageFill(FillStyle.IMAGE_FILL_BOTTOM_LEFT);
      backgroundFillStyle.setImageIcon(imageIcon);
      backgroundFillStyle.setImageFillColor(cs.getBackgroundColor());
    }
    else
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    return STYLE_TORN;
  }


// Build a default Watercolor style

  private int buildWatercolorStyle()
  {
    // DataElements
    ImageIcon dataImageIcon = newImageIcon("res/Tile_Watercolor_64x64_GS.jpg");
    // Same shared-tile data fills as Banker and Sketch.
    DataElementStyles dataElementStyles = getDataElementStyles();
    FillStyle[] fill = dataElementStyles.getFillStyles();
    for (int j = 0; j < fill.length; j++)
    {
      fill[j].setImageIcon(dataImageIcon);
      fill[j].setImageFill(FillStyle.IMAGE_FILL_TILE);
      fill[j].setFillType(FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND);
    }
    
    // Everything else...
    legendBackgroundFillStyle.setVisible(false);
    legendShadowStyle.setVisible(false);
    
    Font Georgia22B  = newAdjustedFont("Georgia", Font.BOLD, 22);
    Font Georgia17B  = newAdjustedFont("Georgia", Font.BOLD, 17);
    Font Georgia14BI = newAdjustedFont("Georgia", Font.BOLD | Font.ITALIC, 14);
    Font Georgia10B  = newAdjustedFont("Georgia", Font.BOLD, 10);

    title1TextStyle.setFont(Georgia22B);
    title2TextStyle.setFont(Georgia17B);
    title3TextStyle.setFont(Georgia17B);
    title4TextStyle.setFont(Georgia17B);
    labelTextStyle.setFont(Georgia14BI);
    valueTextStyle.setFont(Georgia10B);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);
    
    title1TextStyle.getShadowStyle().setVisible(false);
    title2TextStyle.getShadowStyle().setVisible(false);
    title3TextStyle.getShadowStyle().setVisible(false);
    title4TextStyle.getShadowStyle().setVisible(false);
    labelTextStyle.getShadowStyle().setVisible(false);
    valueTextStyle.getShadowStyle().setVisible(false);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);
    
    dataLabelTextStyle.apply(valueTextStyle);
    
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    gridLineStyle.setSASGraphLineStyle(30003);
    
    ColorScheme cs = new ColorScheme(ColorScheme.SCHEME_NEON);
    _applyColorScheme(cs);
    
    // All fill styles, marker styles, and so on will have alpha changes applied as follows:
    dataElementStyles.applyFillStylesAlpha(178);
    dataElementStyles.applyMarkerStylesAlpha(178);
    dataElementStyles.applyLineStylesAlpha(178);
    dataElementStyles.applyDiscreteFillColorsAlpha(178);
    
    // The wall, floor and legend background get alpha 216, about 85 percent opaque, while the cell
    // colors use 178, the same as the data elements.
    wallFillStyle.setSolidFillColor(newColor(wallFillStyle.getSolidFillColor(), 216));
    floorFillStyle.setSolidFillColor(newColor(floorFillStyle.getSolidFillColor(), 216));
    _applyColumnRowAxisCellBackgrounds(newColor(legendBackgroundFillStyle.getSolidFillColor(), 178));
    legendBackgroundFillStyle.setSolidFillColor(newColor(legendBackgroundFillStyle.getSolidFillColor(), 216));
    
    // The wall gradient runs from alpha 1, nearly transparent, to alpha 255. The solid wall color
    // set just above stays on the fill, but the fill type now selects the gradient.
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_GRADIENT);
    wallFillStyle.setGradientFill(FillStyle.GRADIENT_FILL_LEFT_TO_RIGHT);
    wallFillStyle.setGradientFillBeginColor(newColor(cs.getWallColor(), 1));
    wallFillStyle.setGradientFillEndColor(newColor(cs.getWallColor(), 255));
    
    ImageIcon imageIcon = newImageIcon("res/Tile_Watercolor.jpg");
    if (imageIcon != null)
    {
      // Tiled image background; if it does not load, the solid scheme background remains.
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_IMAGE);
      backgroundFillStyle.setImageFill(FillStyle.IMAGE_FILL_TILE);
      backgroundFillStyle.setImageIcon(imageIcon);
    }
    else
      backgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    return STYLE_WATERCOLOR;
  }

  /**
   * Monochrome uses the GRAYSCALE scheme with Helvetica fonts, no shadows, a data alpha of 229 and
   * no background image. Labels share the 14-point bold font with titles 2 to 4.
   */
  private int buildMonochromeStyle()
  {
    axisLineStyle.setThickness(ONE_PIXEL);
    legendBackgroundFillStyle.setVisible(true);
    legendShadowStyle.setVisible(false);
    
    Font Helvetica24B  = newAdjustedFont("Helvetica", Font.BOLD,  24);
    Font Helvetica14B  = newAdjustedFont("Helvetica", Font.BOLD,  14);
    Font Helvetica13   = newAdjustedFont("Helvetica", Font.PLAIN, 13);
    
    title1TextStyle.setFont(Helvetica24B);
    title2TextStyle.setFont(Helvetica14B);
    title3TextStyle.setFont(Helvetica14B);
    title4TextStyle.setFont(Helvetica14B);
    footnote1TextStyle.setFont(FootnoteFont);
    footnote2TextStyle.setFont(FootnoteFont);
    labelTextStyle.setFont(Helvetica14B);
    valueTextStyle.setFont(Helvetica13);
    
    title1TextStyle.getShadowStyle().setVisible(false);
    title2TextStyle.getShadowStyle().setVisible(false);
    title3TextStyle.getShadowStyle().setVisible(false);
    title4TextStyle.getShadowStyle().setVisible(false);
    labelTextStyle.getShadowStyle().setVisible(false);
    valueTextStyle.getShadowStyle().setVisible(false);
    footnote1TextStyle.getShadowStyle().setVisible(false);
    footnote2TextStyle.getShadowStyle().setVisible(false);
    
    dataLabelTextStyle.apply(valueTextStyle);
    
    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
    
    ColorScheme cs = new ColorScheme(ColorScheme.SCHEME_GRAYSCALE); 
    _applyColorScheme(cs);
    
    //  All fill styles, marker styles, and so on will have alpha changes applied as follows:
    dataElementStyles.applyFillStylesAlpha(229);
    dataElementStyles.applyMarkerStylesAlpha(229);
    dataElementStyles.applyLineStylesAlpha(229);
    dataElementStyles.applyDiscreteFillColorsAlpha(229);
    
    return STYLE_MONOCHROME;
  }

  private int buildOLAPStyle()
  {
	    // OLAP applies PINE and then overrides three of its colors: white background, white wall,
	    // and a fixed legend color of RGB 241,234,203. The recorded scheme name stays PINE, so
	    // asColorScheme starts from PINE and overwrites it with these current colors.
	    axisLineStyle.setThickness(ONE_PIXEL);
	    legendBackgroundFillStyle.setVisible(true);
	    legendShadowStyle.setVisible(false);
	    
	    Font Helvetica20B  = newAdjustedFont("Helvetica", Font.BOLD,  20);
	    Font Helvetica11B  = newAdjustedFont("Helvetica", Font.BOLD,  11);
	    Font Helvetica9   = newAdjustedFont("Helvetica", Font.PLAIN, 9);
	    
	    title1TextStyle.setFont(Helvetica20B);
	    title2TextStyle.setFont(Helvetica11B);
	    title3TextStyle.setFont(Helvetica11B);
	    title4TextStyle.setFont(Helvetica11B);
	    footnote1TextStyle.setFont(FootnoteFont);
	    footnote2TextStyle.setFont(FootnoteFont);
	    labelTextStyle.setFont(Helvetica11B);
	    valueTextStyle.setFont(Helvetica9);
	    
	    title1TextStyle.getShadowStyle().setVisible(false);
	    title2TextStyle.getShadowStyle().setVisible(false);
	    title3TextStyle.getShadowStyle().setVisible(false);
	    title4TextStyle.getShadowStyle().setVisible(false);
	    labelTextStyle.getShadowStyle().setVisible(false);
	    valueTextStyle.getShadowStyle().setVisible(false);
	    footnote1TextStyle.getShadowStyle().setVisible(false);
	    footnote2TextStyle.getShadowStyle().setVisible(false);
	    
	    dataLabelTextStyle.apply(valueTextStyle);
	    
	    floorFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
	    wallFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
	    legendBackgroundFillStyle.setFillType(FillStyle.FILL_TYPE_SOLID_COLOR);
	    
	    ColorScheme cs = new ColorScheme(ColorScheme.SCHEME_PINE); 
	    _applyColorScheme(cs);
	    backgroundFillStyle.setSolidFillColor(Color.WHITE);
	    wallFillStyle.setSolidFillColor(Color.WHITE);
	    legendBackgroundFillStyle.setSolidFillColor(new Color(241,234,203));
	    
	    // Cycle the standard marker symbols over the marker styles
	    int size=dataElementStyles.getMarkerStyles().length;
	    
	    // Assigns the standard marker symbols in rotation. With n entries in Markers.SET_STANDARD,
	    // marker style i gets entry i mod n, so when there are more marker styles than symbols the
	    // list starts again at entry 0.
	    for(int ii=0;ii<size ;ii++){
	    	dataElementStyles.getMarkerStyles()[ii].setSymbol(Markers.SET_STANDARD[ii%Markers.SET_STANDARD.length]);
	    }
	    return STYLE_OLAP;
  }
// Create a new Color based on the specified Color and an alpha value.

  private Color newColor(Color c, int alpha)
  {
    // Keeps the red, green and blue of c and replaces its alpha outright: RGB 10,20,30 with alpha
    // 191 gives 10,20,30,191 whatever c's alpha was. A null c throws NullPointerException, and
    // java.awt.Color rejects an alpha outside 0 to 255.
    c = new Color(c.getRed(), c.getGreen(), c.getBlue(), alpha);
    return c;
  }

  /**
   * Static and shared by all GraphStyle objects, keyed by resource file name. It is created the
   * first time an image loads.
   */
  private static Hashtable imageIconCache = null;
  
  private static ImageIcon newImageIcon(String fileName)
  {
    ImageIcon imageIcon = null;
    try
    {
      // On a cache hit, every style that asks for this file gets the same ImageIcon object.
      if (imageIconCache != null)
        imageIcon = (ImageIcon)imageIconCache.get(fileName);
      if (imageIcon == null)
      {
        // The file name also serves as the icon's description. If loading throws, nothing is
        // stored, so the next call with the same name tries again.
        imageIcon = new ImageIcon(GraphBIPResources.getImage(fileName), fileName);
        if (imageIconCache == null)
          imageIconCache = new Hashtable();
        imageIconCache.put(fileName, imageIcon);
      }
    }
    catch (Exception e)
    {
      // Prints a resource message to standard error without the file name or the exception, and
      // returns null. Builders that check for null fall back to a solid background.
      System.err.println(RB.getStringResource("imageLoadFailed.ex.txt"));
    }

    return imageIcon;
  }

// Commonly used constants

  private static final BaseLength ONE_PIXEL = new BaseLength(1.0, "px");
  /**
   * Shared static BaseLength values, passed to setThickness by every builder that sets a frame or
   * axis thickness.
   */
  private static final BaseLength TWO_PIXELS = new BaseLength(2.0, "px");

  /**
   * The family name is not used directly. It builds a resource key from "font", the family and
   * ".lcl", so Helvetica becomes fontHelvetica.lcl, and the string found under that key names the
   * Font. Style and size pass through unchanged.
   */
  private static Font newAdjustedFont(String fontFamily,
                                     int style,
                                     int size)
  {
    return new Font(RB.getStringResource(new StringBuffer("font").append(fontFamily).append(".lcl").toString()), style, size);
  }

// Commonly used objects

  private final Font FootnoteFont = newAdjustedFont("Helvetica", Font.PLAIN, 12);


// Interactivity aspects

  public final void applyColorScheme(ColorScheme cs)
  {
    // Public entry point: runs the silent worker, then raises one event with an empty property
    // name. Because that event passes null and this as values, it takes the ModelBase overload,
    // which does not mark the style modified.
    _applyColorScheme(cs);
    firePropertyChange("", null, this);
  }

  /**
   * Copies each non-null color of cs into the matching component, leaves components alone where
   * the scheme has null, and finally hands the data element colors to dataElementStyles. Property
   * change is disabled for the whole run, so applyColorScheme can raise a single event at the end.
   * cs must be non-null; the builders always pass a newly created scheme.
   */
  private void _applyColorScheme(ColorScheme cs)
  {
    // Turn off the GraphStyle listener during configuration
    disablePropertyChange();

    // Recorded first and unconditionally, even when the scheme supplies few colors; asColorScheme
    // uses this name as its starting point.
    appliedColorSchemeName = cs.getName();

    // Selection colors are plain field writes, with no event and no change to the modified flag.
    if (cs.getSelectionColor() != null)
      selectionColor = cs.getSelectionColor();
    if (cs.getSelectionAccentColor() != null)
      selectionAccentColor = cs.getSelectionAccentColor();

    if (cs.getFrameColor() != null)
      if (this.frameLineStyle != null)
        this.frameLineStyle.setColor(cs.getFrameColor());

    // backgroundFillStyle and floorFillStyle are used without a null check, because their setters
    // never let them become null.
    if (cs.getBackgroundColor() != null)
      backgroundFillStyle.setSolidFillColor(cs.getBackgroundColor());

    if (cs.getWallColor() != null)
      if (wallFillStyle != null)
        wallFillStyle.setSolidFillColor(cs.getWallColor());

    if (cs.getFloorColor() != null)
      floorFillStyle.setSolidFillColor(cs.getFloorColor());

    if (cs.getLegendBackgroundColor() != null)
      if (legendBackgroundFillStyle != null)
        legendBackgroundFillStyle.setSolidFillColor(cs.getLegendBackgroundColor());

    // The shadow color reaches the legend shadow here and, further down, every text style's shadow
    // except the datatip's.
    if (cs.getShadowColor() != null)
      if (legendShadowStyle != null)
        legendShadowStyle.setColor(cs.getShadowColor());

    if (cs.getAxisLineColor() != null)
      if (axisLineStyle != null)
        axisLineStyle.setColor(cs.getAxisLineColor());

    if (cs.getGridLineColor() != null)
      if (gridLineStyle != null)
        gridLineStyle.setColor(cs.getGridLineColor());

    if (cs.getMajorTickColor() != null)
      if (majorTickStyle != null)
        majorTickStyle.getLineStyle().setColor(cs.getMajorTickColor());

    if (cs.getMinorTickColor() != null)
      if (minorTickStyle != null)
        minorTickStyle.getLineStyle().setColor(cs.getMinorTickColor());

    // The label, value and data label styles may have been set to null, so each block checks
    // first. Inside each block, the shadow color and the text color are applied independently.
    if (labelTextStyle != null)
    {
      if (cs.getShadowColor() != null)
        labelTextStyle.getShadowStyle().setColor(cs.getShadowColor());
      if (cs.getLabelColor() != null)
        labelTextStyle.setColor(cs.getLabelColor());
    }

    if (valueTextStyle != null)
    {
      if (cs.getShadowColor() != null)
        valueTextStyle.getShadowStyle().setColor(cs.getShadowColor());
      if (cs.getValueColor() != null)
        valueTextStyle.setColor(cs.getValueColor());
    }

    if (dataLabelTextStyle != null)
    {
      if (cs.getShadowColor() != null)
        dataLabelTextStyle.getShadowStyle().setColor(cs.getShadowColor());
      if (cs.getDataLabelColor() != null)
        dataLabelTextStyle.setColor(cs.getDataLabelColor());
    }

    // Only the datatip text color comes from the scheme; the datatip shadow and the datatip
    // background color are left untouched.
    if (dataTipTextStyle != null)
      if (cs.getDataTipColor() != null)
        dataTipTextStyle.setColor(cs.getDataTipColor());

    // One scheme color covers all four titles and both footnotes, matching asColorScheme, which
    // reports this color only when all six agree.
    if (cs.getTitleFootnoteColor() != null)
    {
      title1TextStyle.setColor(cs.getTitleFootnoteColor());
      title2TextStyle.setColor(cs.getTitleFootnoteColor());
      title3TextStyle.setColor(cs.getTitleFootnoteColor());
      title4TextStyle.setColor(cs.getTitleFootnoteColor());
      footnote1TextStyle.setColor(cs.getTitleFootnoteColor());
      footnote2TextStyle.setColor(cs.getTitleFootnoteColor());
    }
    if (cs.getShadowColor() != null)
    {
      title1TextStyle.getShadowStyle().setColor(cs.getShadowColor());
      title2TextStyle.getShadowStyle().setColor(cs.getShadowColor());
      title3TextStyle.getShadowStyle().setColor(cs.getShadowColor());
      title4TextStyle.getShadowStyle().setColor(cs.getShadowColor());
      footnote1TextStyle.getShadowStyle().setColor(cs.getShadowColor());
      footnote2TextStyle.getShadowStyle().setColor(cs.getShadowColor());
    }

    // The legend background color serves as the fallback for cell colors that already have a
    // value.
    Color lbc = cs.getLegendBackgroundColor();

    // Worked case: the row-axis label cells are currently red, the scheme's row-axis label color
    // is null and its legend color is blue, so the cells become blue. If the cells were still
    // null, the legend fallback is not used and they stay null.
    if (rowAxisLabelCellBackgroundColor != null)
    {
      Color cbc = cs.getRowAxisLabelCellBackgroundColor();
      if (cbc != null)
        rowAxisLabelCellBackgroundColor = cbc;
      else
        if (lbc != null)
          rowAxisLabelCellBackgroundColor = lbc;
    }
    else
      if (cs.getRowAxisLabelCellBackgroundColor() != null)
        rowAxisLabelCellBackgroundColor = cs.getRowAxisLabelCellBackgroundColor();

    // Row-axis value cells follow the same rules, using the scheme's row-axis value cell color.
    if (rowAxisValueCellBackgroundColor != null)
    {
      Color cbc = cs.getRowAxisValueCellBackgroundColor();
      if (cbc != null)
        rowAxisValueCellBackgroundColor = cbc;
      else
        if (lbc != null)
          rowAxisValueCellBackgroundColor = lbc;
    }
    else
      if (cs.getRowAxisValueCellBackgroundColor() != null)
        rowAxisValueCellBackgroundColor = cs.getRowAxisValueCellBackgroundColor();

    // Column-axis label cells follow the same rules, with the legend color as their fallback.
    if (columnAxisLabelCellBackgroundColor != null)
    {
      Color cbc = cs.getColumnAxisLabelCellBackgroundColor();
      if (cbc != null)
        columnAxisLabelCellBackgroundColor = cbc;
      else
        if (lbc != null)
          columnAxisLabelCellBackgroundColor = lbc;
    }
    else
      if (cs.getColumnAxisLabelCellBackgroundColor() != null)
        columnAxisLabelCellBackgroundColor = cs.getColumnAxisLabelCellBackgroundColor();

    // Column-axis value cells follow the same rules.
    if (columnAxisValueCellBackgroundColor != null)
    {
      Color cbc = cs.getColumnAxisValueCellBackgroundColor();
      if (cbc != null)
        columnAxisValueCellBackgroundColor = cbc;
      else
        if (lbc != null)
          columnAxisValueCellBackgroundColor = lbc;
    }
    else
      if (cs.getColumnAxisValueCellBackgroundColor() != null)
        columnAxisValueCellBackgroundColor = cs.getColumnAxisValueCellBackgroundColor();

    // Reuses the current column-row label frame line style, creating a LineStyle only when none
    // exists, so its other settings are kept. It is then stored through the public setter, which
    // raises an event while property change is disabled.
    if (cs.getColumnRowAxisLabelCellFrameColor() != null)
    {
      LineStyle frameLineStyle = columnRowAxisLabelCellFrameLineStyle;
      if (frameLineStyle == null)
        frameLineStyle = new LineStyle();
      frameLineStyle.setColor(cs.getColumnRowAxisLabelCellFrameColor());
      setColumnRowAxisLabelCellFrameLineStyle(frameLineStyle);
    }

    // Same reuse-or-create step for the value cell frame line style.
    if (cs.getColumnRowAxisValueCellFrameColor() != null)
    {
      LineStyle frameLineStyle = columnRowAxisValueCellFrameLineStyle;
      if (frameLineStyle == null)
        frameLineStyle = new LineStyle();
      frameLineStyle.setColor(cs.getColumnRowAxisValueCellFrameColor());
      setColumnRowAxisValueCellFrameLineStyle(frameLineStyle);
    }

    // Data element colors go in last. The builders' alpha steps run after this whole method, so
    // they act on the colors set here.
    dataElementStyles.applyDataElementColors(cs.getDataElementColors());

    // Reinstall this GraphStyle listener after configuration
    enablePropertyChange();
  }

  /**
   * Builds a ColorScheme from the current state rather than from what was last applied. It starts
   * from the recorded scheme name and overwrites each color with the component's present value,
   * using null where a guarded component is null.
   */
  public final ColorScheme asColorScheme()
  {
    // Values this constructor fills in survive only where nothing below overwrites them, such as
    // the datatip color, and the two frame cell colors when their line styles are null.
    ColorScheme cs = new ColorScheme(appliedColorSchemeName);

    cs.setBackgroundColor(backgroundFillStyle.getSolidFillColor());

    cs.setFloorColor(floorFillStyle.getSolidFillColor());

    cs.setWallColor((wallFillStyle != null) ?
      wallFillStyle.getSolidFillColor() : null);

    cs.setLegendBackgroundColor((legendBackgroundFillStyle != null) ?
      legendBackgroundFillStyle.getSolidFillColor() : null);

    cs.setAxisLineColor((axisLineStyle != null) ?
      axisLineStyle.getColor() : null);

    cs.setMajorTickColor((majorTickStyle != null) ?
      majorTickStyle.getLineStyle().getColor() : null);

    cs.setMinorTickColor((minorTickStyle != null) ?
      minorTickStyle.getLineStyle().getColor() : null);

    cs.setGridLineColor((gridLineStyle != null) ?
      gridLineStyle.getColor() : null);

    cs.setLabelColor((labelTextStyle != null) ?
      labelTextStyle.getColor() : null);

    cs.setValueColor((valueTextStyle != null) ?
      valueTextStyle.getColor() : null);

    cs.setDataLabelColor((dataLabelTextStyle != null) ?
      dataLabelTextStyle.getColor() : null);

    cs.setFrameColor((frameLineStyle != null) ?
      frameLineStyle.getColor() : null);

    // Selection colors are copied even when they are null.
    cs.setSelectionColor(selectionColor);
    cs.setSelectionAccentColor(selectionAccentColor);

    // Cell background colors are copied as they are, null included. Applying the result back to a
    // style whose cells are null therefore sets nothing for them.
    cs.setRowAxisLabelCellBackgroundColor(rowAxisLabelCellBackgroundColor);
    cs.setRowAxisValueCellBackgroundColor(rowAxisValueCellBackgroundColor);
    cs.setColumnAxisLabelCellBackgroundColor(columnAxisLabelCellBackgroundColor);
    cs.setColumnAxisValueCellBackgroundColor(columnAxisValueCellBackgroundColor);

    // A frame cell color is written only when its line style exists; otherwise the constructor's
    // value stays.
    if (columnRowAxisLabelCellFrameLineStyle != null)
      cs.setColumnRowAxisLabelCellFrameColor(columnRowAxisLabelCellFrameLineStyle.getColor());
    if (columnRowAxisValueCellFrameLineStyle != null)
      cs.setColumnRowAxisValueCellFrameColor(columnRowAxisValueCellFrameLineStyle.getColor());

    // A title and footnote color is reported only when all six text colors agree. If titles 1 to 4
    // are black and footnote 2 is gray, the scheme gets null, and applying it later leaves every
    // title and footnote color as it is.
    Color titleFootnoteColor = null;
    Color color = title1TextStyle.getColor();
    if (Util.equal(color, title2TextStyle.getColor()) &&
        Util.equal(color, title3TextStyle.getColor()) &&
        Util.equal(color, title4TextStyle.getColor()) &&
        Util.equal(color, footnote1TextStyle.getColor()) &&
        Util.equal(color, footnote2TextStyle.getColor()))
    {
      titleFootnoteColor = color;
    }
    cs.setTitleFootnoteColor(titleFootnoteColor);

    // Should we apply text shadow style color or Legend shadow style color?
    //  Should they be equal and applied together?
    Color shadowColor = null;
    // A shared shadow color needs all nine shadow colors to be equal. A null label, value or data
    // label style, or a null legend shadow, also yields null.
    if (labelTextStyle != null && valueTextStyle != null && dataLabelTextStyle != null &&
      legendShadowStyle != null)
    {
      color = title1TextStyle.getShadowStyle().getColor();
      if (Util.equal(color, title2TextStyle.getShadowStyle().getColor()) && 
        Util.equal(color, title3TextStyle.getShadowStyle().getColor()) &&
        Util.equal(color, title4TextStyle.getShadowStyle().getColor()) &&
        Util.equal(color, footnote1TextStyle.getShadowStyle().getColor()) &&
        Util.equal(color, footnote2TextStyle.getShadowStyle().getColor()) &&
        Util.equal(color, labelTextStyle.getShadowStyle().getColor()) &&
        Util.equal(color, valueTextStyle.getShadowStyle().getColor()) &&
        Util.equal(color, dataLabelTextStyle.getShadowStyle().getColor()) &&
        Util.equal(color, legendShadowStyle.getColor()))
      {
        shadowColor = color;
      }
    }
    cs.setShadowColor(shadowColor);

    DataElementColors dataElementColors = cs.getDataElementColors();
    DataElementStyles dataElementStyles = getDataElementStyles();

    // The outline color and the continuous fill and contrast colors are copied straight from the
    // data element styles.
    dataElementColors.setOutlineColor(dataElementStyles.getOutlineLineStyle().getColor());

    dataElementColors.setContinuousFillTwoColorStartColor(dataElementStyles.getContinuousFillTwoColorStartColor());
    dataElementColors.setContinuousFillTwoColorEndColor(dataElementStyles.getContinuousFillTwoColorEndColor());

    dataElementColors.setContinuousContrastTwoColorStartColor(dataElementStyles.getContinuousContrastTwoColorStartColor());
    dataElementColors.setContinuousContrastTwoColorEndColor(dataElementStyles.getContinuousContrastTwoColorEndColor());

    dataElementColors.setContinuousFillThreeColorStartColor(dataElementStyles.getContinuousFillThreeColorStartColor());
    dataElementColors.setContinuousFillThreeColorEndColor(dataElementStyles.getContinuousFillThreeColorEndColor());
    dataElementColors.setContinuousFillThreeColorNeutralColor(dataElementStyles.getContinuousFillThreeColorNeutralColor());

    dataElementColors.setContinuousContrastThreeColorStartColor(dataElementStyles.getContinuousContrastThreeColorStartColor());
    dataElementColors.setContinuousContrastThreeColorEndColor(dataElementStyles.getContinuousContrastThreeColorEndColor());
    dataElementColors.setContinuousContrastThreeColorNeutralColor(dataElementStyles.getContinuousContrastThreeColorNeutralColor());

    // Discrete fill colors are read from the solid fill color of each fill style, one per fill
    // style, in order.
    FillStyle[] fillStyle = dataElementStyles.getFillStyles();
    Color[] fillColors = new Color[fillStyle.length];
    for (int j = 0; j < fillColors.length; j++)
      fillColors[j] = fillStyle[j].getSolidFillColor();
    cs.getDataElementColors().setDiscreteFillColors(fillColors);

    // Contrast colors come from the marker styles' colors, so this array's length follows the
    // marker styles rather than the fill styles.
    MarkerStyle[] markerStyle = dataElementStyles.getMarkerStyles();
    Color[] contrastColors = new Color[markerStyle.length];
    for (int j = 0; j < contrastColors.length; j++)
      contrastColors[j] = markerStyle[j].getColor();
    cs.getDataElementColors().setDiscreteContrastColors(contrastColors);

    // A new ColorScheme is built on each call; passing it to applyColorScheme writes these colors
    // back.
    return cs;
  }
}
