/*
 * Holds the full set of colors a chart is drawn with: backgrounds, lines, ticks, text, selection
 * and axis-cell colors, plus a DataElementColors object for the data elements themselves. The int
 * constructor takes one of sixteen SCHEME_ ids and runs the matching private builder. That builder
 * records the id, fills a fresh DataElementColors, derives its milestone color and continuous
 * spectrum, sets the chart colors through the public setters and finally installs the data element
 * colors. Every setter, directly or through the setter it delegates to, reports its change through
 * firePropertyChange, which this class overrides to raise a modified flag. The constructor clears
 * that flag once building ends, so isModified reports only later changes.
 */
package com.ralnoro.graphics.components;

import java.awt.Color;

/**
 * Represents a collection of colors used when rendering graphics.
 * 
 * <p>This class also provides several predefined color schemes, ready for immediate use or
 * as a basis for custom color schemes.
 * 
 * @see DataElementColors
 */
public class ColorScheme extends ModelBase
{
    /**
     * Passed as the first argument when the SCHEME collection below is built; toString resolves
     * display names through that collection.
     */
    public static final String RB_KEY = "ColorScheme.";

    /**
     * Lowest scheme id. setName accepts only ids from this value up to this value plus 15, which
     * covers exactly the sixteen constants below. A new scheme given id 101016 would need that
     * bound raised, or setName would silently keep the previous name.
     */
    private static final int _SCHEME_ = 101000;

    /**
     * Scheme ids are consecutive ints starting at _SCHEME_. The constructor's switch dispatches on
     * them, and any other int falls back to Terra.
     */
    public static final int SCHEME_AUTUMN = 101000;
    public static final int SCHEME_BRIGHT = 101001;
    public static final int SCHEME_CARNIVAL = 101002;
    public static final int SCHEME_COMMERCE = 101003;
    public static final int SCHEME_GRAYSCALE = 101004;
    public static final int SCHEME_INDUSTRY = 101005;
    public static final int SCHEME_MAGELLAN = 101006;
    public static final int SCHEME_NEON = 101007;
    public static final int SCHEME_OCEAN = 101008;
    public static final int SCHEME_PASTEL = 101009;
    public static final int SCHEME_PICNIC = 101010;
    public static final int SCHEME_PINE = 101011;
    public static final int SCHEME_TERRA = 101012;
    public static final int SCHEME_WHEAT = 101013;
    public static final int SCHEME_WOODLAND = 101014;
    /**
     * Highest id, equal to _SCHEME_ + 15, which is the upper bound setName checks.
     */
    public static final int SCHEME_GANTTCHART = 101015;

    /**
     * An ordered collection of ColorSchemes.
     *
     *@see ConstantCollection
     */
    public static final ConstantCollection SCHEME = new ConstantCollection(RB_KEY,
        new ConstantCollection.Element[] { new ConstantCollection.Element(SCHEME_AUTUMN, "SCHEME_AUTUMN", "Autumn"),
                                           new ConstantCollection.Element(SCHEME_BRIGHT, "SCHEME_BRIGHT", "Bright"),
                                           new ConstantCollection.Element(SCHEME_CARNIVAL, "SCHEME_CARNIVAL", "Carnival"),
                                           new ConstantCollection.Element(SCHEME_COMMERCE, "SCHEME_COMMERCE", "Commerce"),
                                           new ConstantCollection.Element(SCHEME_GRAYSCALE, "SCHEME_GRAYSCALE", "Grayscale"),
                                           new ConstantCollection.Element(SCHEME_INDUSTRY, "SCHEME_INDUSTRY", "Industry"),
                                           new ConstantCollection.Element(SCHEME_MAGELLAN, "SCHEME_MAGELLAN", "Magellan"),
                                           new ConstantCollection.Element(SCHEME_NEON, "SCHEME_NEON", "Neon"),
                                           new ConstantCollection.Element(SCHEME_OCEAN, "SCHEME_OCEAN", "Ocean"),
                                           new ConstantCollection.Element(SCHEME_PASTEL, "SCHEME_PASTEL", "Pastel"),
                                           new ConstantCollection.Element(SCHEME_PICNIC, "SCHEME_PICNIC", "Picnic"),
                                           new ConstantCollection.Element(SCHEME_PINE, "SCHEME_PINE", "Pine"),
                                           new ConstantCollection.Element(SCHEME_TERRA, "SCHEME_TERRA", "Terra"),
                                           new ConstantCollection.Element(SCHEME_WHEAT, "SCHEME_WHEAT", "Wheat"),
                                           new ConstantCollection.Element(SCHEME_WOODLAND, "SCHEME_WOODLAND", "Woodland"),
                                           new ConstantCollection.Element(SCHEME_GANTTCHART, "SCHEME_GANTTCHART", "GanttChart") });

    /**
     * Scheme id. After construction it always holds one of the SCHEME_ constants, because every
     * builder calls setName with its own constant. No public setter changes it, so it keeps naming
     * the predefined scheme the colors started from even after they are edited.
     */
    private int name;
    /**
     * Set to true by every call to the firePropertyChange override, including the calls made while
     * a builder runs; the constructor resets it to false after building.
     */
    private boolean modified = false;
    private Color backgroundColor;
    private Color wallColor;
    private Color floorColor;
    private Color legendBackgroundColor;
    private Color axisLineColor;
    private Color gridLineColor;
    private Color majorTickColor;
    private Color minorTickColor;
    private Color labelColor;
    private Color valueColor;
    private Color dataLabelColor;
    /**
     * No builder assigns the data tip color, so it stays null until setDataTipColor is called;
     * equals treats two nulls as equal.
     */
    private Color dataTipColor;
    /**
     * Replaced as a whole through setDataElementColors, which also registers the object as a
     * contained model under the dataElementColors property name.
     */
    private DataElementColors dataElementColors;
    /**
     * Only the GanttChart builder sets these six axis cell colors; every other scheme leaves them
     * null until the matching setter is called.
     */
    private Color columnAxisLabelCellBackgroundColor;
    private Color rowAxisLabelCellBackgroundColor;
    private Color columnAxisValueCellBackgroundColor;
    private Color rowAxisValueCellBackgroundColor;
    private Color columnRowAxisLabelCellFrameColor;
    private Color columnRowAxisValueCellFrameColor;
    private Color shadowColor;
    /**
     * Only the GanttChart builder sets the selection and selection accent colors; the other
     * schemes leave both null.
     */
    private Color selectionColor;
    private Color selectionAccentColor;
    private Color textFrameColor;
    private Color frameColor;
    private Color titleFootnoteColor;

    // Properties
    private static final String NAME = "name";
    /**
     * Property names passed as the first argument of firePropertyChange. DATAELEMENTCOLORS is also
     * the key given to setContainedModel.
     */
    private static final String BACKGROUNDCOLOR = "backgroundColor";
    private static final String WALLCOLOR = "wallColor";
    private static final String FLOORCOLOR = "floorColor";
    private static final String LEGENDBACKGROUNDCOLOR = "legendBackgroundColor";
    private static final String AXISLINECOLOR = "axisLineColor";
    private static final String GRIDLINECOLOR = "gridLineColor";
    private static final String MAJORTICKCOLOR = "majorTickColor";
    private static final String MINORTICKCOLOR = "minorTickColor";
    private static final String LABELCOLOR = "labelColor";
    private static final String VALUECOLOR = "valueColor";
    private static final String DATALABELCOLOR = "dataLabelColor";
    private static final String DATATIPCOLOR = "dataTipColor";
    private static final String SHADOWCOLOR = "shadowColor";
    private static final String SELECTIONCOLOR = "selectionColor";
    private static final String SELECTIONACCENTCOLOR = "selectionAccentColor";
    private static final String TEXTFRAMECOLOR = "textFrameColor";
    private static final String FRAMECOLOR = "frameColor";
    private static final String TITLEFOOTNOTECOLOR = "titleFootnoteColor";
    private static final String DATAELEMENTCOLORS = "dataElementColors";
    private static final String ROWAXISLABELCELLBACKGROUNDCOLOR = "rowAxisLabelCellBackgroundColor";
    private static final String ROWAXISVALUECELLBACKGROUNDCOLOR = "rowAxisValueCellBackgroundColor";
    private static final String COLUMNAXISLABELCELLBACKGROUNDCOLOR = "columnAxisLabelCellBackgroundColor";
    private static final String COLUMNAXISVALUECELLBACKGROUNDCOLOR = "columnAxisValueCellBackgroundColor";
    /**
     * The string values here, not the constant names, are what the two frame color setters report
     * as the changed property.
     */
    private static final String COLUMNROWAXISLABELCELLFRAMECOLOR = "columnAxisLabelCellFrameColor";
    private static final String COLUMNROWAXISVALUECELLFRAMECOLOR = "columnAxisValueCellFrameColor";

    /**
     * Constructs a ColorScheme based on a default scheme.
     */
    public ColorScheme()
    {
        // Delegates with SCHEME_TERRA, the same scheme the switch builds for an unknown id.
        this(SCHEME_TERRA);
    }

    /**
     * Constructs a ColorScheme of the specified type.
     * For example, new ColorScheme(ColorScheme.SCHEME_NEON).
     * 
     * @param newName The type of scheme to create.
     */
    public ColorScheme(int newName)
    {
        // Each builder makes dozens of setter calls, and all of them run between this call and
        // enablePropertyChange below.
        disablePropertyChange();
        // Each case runs one builder. An id outside the sixteen constants reaches default and
        // builds Terra, so getName then returns SCHEME_TERRA rather than the id passed in. For
        // example, new ColorScheme(5) yields a scheme named 101012.
        switch (newName)
        {
        case SCHEME_AUTUMN:
            buildAutumnScheme();
            break;
        case SCHEME_BRIGHT:
            buildBrightScheme();
            break;
        case SCHEME_CARNIVAL:
            buildCarnivalScheme();
            break;
        case SCHEME_COMMERCE:
            buildCommerceScheme();
            break;
        case SCHEME_GRAYSCALE:
            buildGrayscaleScheme();
            break;
        case SCHEME_INDUSTRY:
            buildIndustryScheme();
            break;
        case SCHEME_MAGELLAN:
            buildMagellanScheme();
            break;
        case SCHEME_NEON:
            buildNeonScheme();
            break;
        case SCHEME_OCEAN:
            buildOceanScheme();
            break;
        case SCHEME_PASTEL:
            buildPastelScheme();
            break;
        case SCHEME_PICNIC:
            buildPicnicScheme();
            break;
        case SCHEME_PINE:
            buildPineScheme();
            break;
        case SCHEME_TERRA:
            buildTerraScheme();
            break;
        case SCHEME_WHEAT:
            buildWheatScheme();
            break;
        case SCHEME_WOODLAND:
            buildWoodlandScheme();
            break;
        case SCHEME_GANTTCHART:
            buildGanttChartScheme();
            break;
        // Unknown ids, including 0 and negative values, build Terra instead of failing.
        default:
            buildTerraScheme();
            break;
        }

        // building a predefined scheme does not count as a modification
        modified = false;
        // Registers the data element colors that the builder installed as a contained model under
        // the dataElementColors property name, before property change is enabled again.
        setContainedModel(DATAELEMENTCOLORS, dataElementColors);
        // Pairs with disablePropertyChange above and runs only after all building and the reset of
        // modified are done.
        enablePropertyChange();
    }

    /**
     * @see ModelBase#firePropertyChange
     */
    protected void firePropertyChange(String propertyName, Object oldProperty, Object newProperty)
    {
        // The flag is set before delegating and without comparing the old and new values. Any
        // setter call therefore marks the scheme modified, even one that stores the same color
        // again. For the same reason the constructor has to clear the flag after the builder's
        // setter calls.
        modified = true;
        super.firePropertyChange(propertyName, oldProperty, newProperty);
    }

    /**
     * Accepts only ids in 101000..101015; any other value is silently ignored and name stays
     * unchanged. For example, setName(101015) stores SCHEME_GANTTCHART and fires a NAME change
     * carrying the old and new ids, while setName(101016) does nothing at all.
     */
    private void setName(int newName)
    {
        if (newName >= _SCHEME_ && newName <= _SCHEME_ + 15)
        {
            int oldName = this.name;
            this.name = newName;
            firePropertyChange(NAME, oldName, newName);
        }
    }

    /**
     * Returns the numeric scheme id; toString turns it into a display name.
     */
    public int getName()
    {
        return this.name;
    }

    /**
     * Returns true if this ColorScheme has been modified from its original state.
     * For example, if the original state was a standard ColorScheme of type "Autumn".
     */
    public final boolean isModified()
    {
        // False right after construction. It becomes true as soon as any setter runs afterwards,
        // and it is never reset outside the constructor.
        return this.modified;
    }

    public String toString()
    {
        // Looks up the current id in SCHEME, so the name still shows the starting scheme after
        // colors have been edited.
        return SCHEME.toName(this.name);
    }

    /**
     * Set the data element colors.
     */
    public void setDataElementColors(DataElementColors newdataElementColors)
    {
        // The old value is read before the field is overwritten, so the change event can carry
        // both the previous and the new object.
        DataElementColors olddataElementColors = dataElementColors;
        dataElementColors = newdataElementColors;
        // Fires after the field already holds the new object; registration under the same property
        // name follows, so the contained model switches only after the change is reported.
        firePropertyChange(DATAELEMENTCOLORS, olddataElementColors, newdataElementColors);
        setContainedModel(DATAELEMENTCOLORS, newdataElementColors);
    }

    /**
     * Returns the object encapsulating data element colors.
     */
    public DataElementColors getDataElementColors()
    {
        // Returns the stored object itself, not a copy, so calls made on it act on this scheme's
        // data element colors.
        return dataElementColors;
    }

    /**
     * Set the graph background color.
     * If graph background gradients are set (XY graphs only), the value of this property is ignored.
     *
     * @see #getBackgroundColor
     */
    public void setBackgroundColor(Color newBackgroundColor)
    {
        // Null is accepted and stored as given. The change is reported, and modified set, even
        // when the new color equals the old one.
        Color oldBackgroundColor = backgroundColor;
        backgroundColor = newBackgroundColor;
        firePropertyChange(BACKGROUNDCOLOR, oldBackgroundColor, newBackgroundColor);
    }

    /**
     * Returns the background color.
     */
    public Color getBackgroundColor()
    {
        // Each builder sets a background, so this is non-null right after construction.
        return backgroundColor;
    }

    /**
     * Set the row axis label cell background color.
     *
     * @see #getRowAxisLabelCellBackgroundColor
     */
    public void setRowAxisLabelCellBackgroundColor(Color newColor)
    {
        // Only the GanttChart builder sets this; it copies the legend background, (248,248,248).
        Color oldColor = rowAxisLabelCellBackgroundColor;
        rowAxisLabelCellBackgroundColor = newColor;
        firePropertyChange(ROWAXISLABELCELLBACKGROUNDCOLOR, oldColor, rowAxisLabelCellBackgroundColor);
    }

    /**
     * Returns the row axis label cell background color.
     */
    public Color getRowAxisLabelCellBackgroundColor()
    {
        // Null for every scheme except GanttChart unless set explicitly.
        return rowAxisLabelCellBackgroundColor;
    }

    /**
     * Set the row axis value cell background color.
     *
     * @see #getRowAxisValueCellBackgroundColor
     */
    public void setRowAxisValueCellBackgroundColor(Color newColor)
    {
        // This field also backs setRowAxisBackgroundColor, so both setters change one value and
        // report the same property name.
        Color oldColor = rowAxisValueCellBackgroundColor;
        rowAxisValueCellBackgroundColor = newColor;
        firePropertyChange(ROWAXISVALUECELLBACKGROUNDCOLOR, oldColor, rowAxisValueCellBackgroundColor);
    }

    /**
     * Returns the row axis value cell background color.
     */
    public Color getRowAxisValueCellBackgroundColor()
    {
        // Also returned by getRowAxisBackgroundColor.
        return rowAxisValueCellBackgroundColor;
    }

    /**
     * Set the column row axis label cell frame color.
     *
     * @see #getColumnRowAxisLabelCellFrameColor
     */
    public void setColumnRowAxisLabelCellFrameColor(Color newColor)
    {
        // Reports its change under the string columnAxisLabelCellFrameColor, held in
        // COLUMNROWAXISLABELCELLFRAMECOLOR.
        Color oldColor = columnRowAxisLabelCellFrameColor;
        columnRowAxisLabelCellFrameColor = newColor;
        firePropertyChange(COLUMNROWAXISLABELCELLFRAMECOLOR, oldColor, columnRowAxisLabelCellFrameColor);
    }

    /**
     * Returns the column row axis label cell frame color.
     */
    public Color getColumnRowAxisLabelCellFrameColor()
    {
        // GanttChart sets this to (178,178,178); other schemes leave it null.
        return columnRowAxisLabelCellFrameColor;
    }

    /**
     * Set the column axis label cell background color.
     *
     * @see #getColumnAxisLabelCellBackgroundColor
     */
    public void setColumnAxisLabelCellBackgroundColor(Color newColor)
    {
        // GanttChart sets this by copying the row axis label cell background, so both end up equal
        // to its legend background.
        Color oldColor = columnAxisLabelCellBackgroundColor;
        columnAxisLabelCellBackgroundColor = newColor;
        firePropertyChange(COLUMNAXISLABELCELLBACKGROUNDCOLOR, oldColor, columnAxisLabelCellBackgroundColor);
    }

    /**
     * Returns the column axis label cell background color.
     */
    public Color getColumnAxisLabelCellBackgroundColor()
    {
        // Null for every scheme except GanttChart unless set explicitly.
        return columnAxisLabelCellBackgroundColor;
    }

    /**
     * Set the column row axis value cell frame color.
     *
     * @see #getColumnRowAxisValueCellFrameColor
     */
    public void setColumnRowAxisValueCellFrameColor(Color newColor)
    {
        // GanttChart sets this to its frame color, which it copied from the (221,221,221) axis
        // line color.
        Color oldColor = columnRowAxisValueCellFrameColor;
        columnRowAxisValueCellFrameColor = newColor;
        firePropertyChange(COLUMNROWAXISVALUECELLFRAMECOLOR, oldColor, columnRowAxisValueCellFrameColor);
    }

    /**
     * Returns the column row axis value cell frame color.
     */
    public Color getColumnRowAxisValueCellFrameColor()
    {
        // Null for every scheme except GanttChart unless set explicitly.
        return columnRowAxisValueCellFrameColor;
    }

    /**
     * Set the column axis value cell background color.
     *
     * @see #getColumnAxisValueCellBackgroundColor
     */
    public void setColumnAxisValueCellBackgroundColor(Color newColor)
    {
        // This field also backs setColumnAxisBackgroundColor.
        Color oldColor = columnAxisValueCellBackgroundColor;
        columnAxisValueCellBackgroundColor = newColor;
        firePropertyChange(COLUMNAXISVALUECELLBACKGROUNDCOLOR, oldColor, columnAxisValueCellBackgroundColor);
    }

    /**
     * Returns the column axis value cell background color.
     */
    public Color getColumnAxisValueCellBackgroundColor()
    {
        // Also returned by getColumnAxisBackgroundColor.
        return columnAxisValueCellBackgroundColor;
    }

    /**
     * Set the row axis background color.
     *
     * @see #getRowAxisBackgroundColor
     */
    public void setRowAxisBackgroundColor(Color newBackgroundColor)
    {
        // Has no field of its own. The row axis background is the row axis value cell background,
        // so this call fires ROWAXISVALUECELLBACKGROUNDCOLOR.
        setRowAxisValueCellBackgroundColor(newBackgroundColor);
    }

    /**
     * Returns the row axis background color.
     */
    public Color getRowAxisBackgroundColor()
    {
        // Reads the same field that setRowAxisValueCellBackgroundColor writes.
        return getRowAxisValueCellBackgroundColor();
    }

    /**
     * Set the column axis background color.
     * 
     * @see #getColumnAxisBackgroundColor
     */
    public void setColumnAxisBackgroundColor(Color newBackgroundColor)
    {
        // Writes columnAxisValueCellBackgroundColor, so the column axis background and the column
        // axis value cell background are one value.
        setColumnAxisValueCellBackgroundColor(newBackgroundColor);
    }

    /**
     * Returns the column axis background color.
     */
    public Color getColumnAxisBackgroundColor()
    {
        // Reads the same field that setColumnAxisValueCellBackgroundColor writes.
        return getColumnAxisValueCellBackgroundColor();
    }

    /**
     * Set the wall color.
     * @see #getWallColor
     */
    public void setWallColor(Color newWallColor)
    {
        Color oldWallColor = wallColor;
        wallColor = newWallColor;
        // Stores the reference given. java.awt.Color is immutable, so when builders share one
        // instance between properties, changing one property can never alter another.
        firePropertyChange(WALLCOLOR, oldWallColor, newWallColor);
    }

    /**
     * Returns the wall color.
     */
    public Color getWallColor()
    {
        return wallColor;
    }

    /**
     * Set the floor color.
     * @see #getFloorColor
     */
    public void setFloorColor(Color newFloorColor)
    {
        Color oldFloorColor = floorColor;
        floorColor = newFloorColor;
        // Some builders use the background color here and others a separate one; each call stores
        // its own Color instance.
        firePropertyChange(FLOORCOLOR, oldFloorColor, newFloorColor);
    }

    /**
     * Returns floor color.
     */
    public Color getFloorColor()
    {
        return floorColor;
    }

    /**
     * Set the legend background color.
     * @see #getLegendBackgroundColor
     */
    public void setLegendBackgroundColor(Color newLegendBackgroundColor)
    {
        Color oldLegendBackgroundColor = legendBackgroundColor;
        legendBackgroundColor = newLegendBackgroundColor;
        // Like every setter here, it marks the scheme modified whenever it is called.
        firePropertyChange(LEGENDBACKGROUNDCOLOR, oldLegendBackgroundColor, newLegendBackgroundColor);
    }

    /**
     * Returns legend background color.
     */
    public Color getLegendBackgroundColor()
    {
        return legendBackgroundColor;
    }

    /**
     * Sets the text frame color.
     * @see #getTextFrameColor
     */
    public void setTextFrameColor(Color newTextFrameColor)
    {
        Color oldTextFrameColor = textFrameColor;
        textFrameColor = newTextFrameColor;
        // The text frame color is independent of the frame color set by setFrameColor; the
        // builders choose the two separately.
        firePropertyChange(TEXTFRAMECOLOR, oldTextFrameColor, newTextFrameColor);
    }

    /**
     * Returns text frame color.
     */
    public Color getTextFrameColor()
    {
        return textFrameColor;
    }

    /**
     * Sets the shadow color (for the data elements). When the data elements are two dimensional, this
     * color is used as the color of the "shadows" cast by the elements.  When the data elements are 
     * three dimensional, this is the color used to for the side shading.  Data element shadow and side 
     * shading are secondary elements that reside behind some or all of the data elements in the vizualization.  
     * They help the viewer distinguish data elements from each other and enhance the appearance of the visualization.
     * @see #getShadowColor
     */
    public void setShadowColor(Color newShadowColor)
    {
        Color oldShadowColor = shadowColor;
        shadowColor = newShadowColor;
        // The builders pass either black or a base color darkened twice with Color.darker. Each
        // darker call scales every channel by 0.7 and truncates, so (128,128,128) becomes
        // (89,89,89) and then (62,62,62).
        firePropertyChange(SHADOWCOLOR, oldShadowColor, newShadowColor);
    }

    /**
     * Returns the data element shadow/side shade color.
     * When the data elements are two dimensional, this
     * color is used as the color of the "shadows" cast by the elements.  When the data elements are 
     * three dimensional, this is the color used to for the side shading.
     * @see #setShadowColor
     */
    public Color getShadowColor()
    {
        return shadowColor;
    }

    /**
     * Sets the selection color. This is the color for a translucent rectangle that can be used to highlight a 
     * selected portion of the GANTT chart.  
     */
    public final void setSelectionColor(Color newSelectionColor) throws IllegalArgumentException
    {

        Color oldSelectionColor = this.selectionColor;
        this.selectionColor = newSelectionColor;
        // GanttChart sets a translucent color here with alpha 150 of 255; other schemes leave it
        // null.
        firePropertyChange(SELECTIONCOLOR, oldSelectionColor, newSelectionColor);
    }

    /**
     * Returns the color used as the selection color when the selection is highlighted.
     * @see #setSelectionColor
     */
    public final Color getSelectionColor()
    {
        // Null unless the scheme is GanttChart or a color has been set.
        return this.selectionColor;
    }

    /**
     * Sets the color of the rectangle around a selected task bar.
     */
    public final void setSelectionAccentColor(Color newSelectionAccentColor) throws IllegalArgumentException
    {

        Color oldSelectionAccentColor = this.selectionAccentColor;
        this.selectionAccentColor = newSelectionAccentColor;
        // GanttChart sets black here; other schemes leave it null.
        firePropertyChange(SELECTIONACCENTCOLOR, oldSelectionAccentColor, newSelectionAccentColor);
    }

    /**
     * Returns the color used as the frame color when the selection is highlighted.
     * @see #setSelectionAccentColor
     */
    public final Color getSelectionAccentColor()
    {
        return this.selectionAccentColor;
    }

    /**
     * Set the axis color.
     * These are the axis lines.
     *
     * @see #getAxisLineColor
     */
    public void setAxisLineColor(Color newAxisLineColor)
    {
        Color oldAxisLineColor = axisLineColor;
        axisLineColor = newAxisLineColor;
        // The builders set this before the tick colors, which they then copy from
        // getAxisLineColor. A later change here does not carry over to ticks, grid or frame,
        // because each property keeps its own value.
        firePropertyChange(AXISLINECOLOR, oldAxisLineColor, newAxisLineColor);
    }

    /**
     * Returns the axis line color.
     */
    public Color getAxisLineColor()
    {
        return axisLineColor;
    }

    /**
     * Set the grid lines color.
     * These are the gridlines that line up with the major and minor axis tick marks.
     *
     * @see #getGridLineColor
     */
    public void setGridLineColor(Color newGridLineColor)
    {
        Color oldGridLineColor = gridLineColor;
        gridLineColor = newGridLineColor;
        // Terra uses (160,160,160) here while its axis line is black; GanttChart copies its axis
        // line color instead.
        firePropertyChange(GRIDLINECOLOR, oldGridLineColor, newGridLineColor);
    }

    /**
     * Returns the grid line color.
     */
    public Color getGridLineColor()
    {
        return gridLineColor;
    }

    /**
    * Set the major axis tick color.
    *
    * @see #getMajorTickColor
    */
    public void setMajorTickColor(Color newMajorTickColor)
    {
        Color oldMajorTickColor = majorTickColor;
        majorTickColor = newMajorTickColor;
        // Set by every builder to the axis line color that was stored just before.
        firePropertyChange(MAJORTICKCOLOR, oldMajorTickColor, newMajorTickColor);
    }

    /**
     * Returns the major axis tick color.
     */
    public Color getMajorTickColor()
    {
        return majorTickColor;
    }

    /**
    * Set the minor axis tick color.
    *
    * @see #getMinorTickColor
    */
    public void setMinorTickColor(Color newMinorTickColor)
    {
        Color oldMinorTickColor = minorTickColor;
        minorTickColor = newMinorTickColor;
        // Like the major tick color, set by every builder to the axis line color and independent
        // of it afterwards.
        firePropertyChange(MINORTICKCOLOR, oldMinorTickColor, newMinorTickColor);
    }

    /**
     * Returns the minor axis tick color.
     */
    public Color getMinorTickColor()
    {
        return minorTickColor;
    }

    /**
     * Set the frame color.
     * 
     * @see #getFrameColor
     */
    public void setFrameColor(Color newFrameColor)
    {
        Color oldFrameColor = frameColor;
        frameColor = newFrameColor;
        // GanttChart copies this from its axis line color and later reuses it for the column row
        // axis value cell frame.
        firePropertyChange(FRAMECOLOR, oldFrameColor, newFrameColor);
    }

    /**
     * Returns frame color.
     */
    public Color getFrameColor()
    {
        return frameColor;
    }

    /**
     * Set the axis label and legend color.
     * 
     * @see #getLabelColor
     */
    public void setLabelColor(Color newLabelColor)
    {
        Color oldLabelColor = labelColor;
        labelColor = newLabelColor;
        // GanttChart reuses its label color for values, titles and data labels by reading this
        // property back.
        firePropertyChange(LABELCOLOR, oldLabelColor, newLabelColor);
    }

    /**
     * Returns label color.
     * 
     * @see java.awt.Color
     */
    public Color getLabelColor()
    {
        return labelColor;
    }

    /**
     * Set the axis data value color.
     * 
     * @see #getValueColor
     */
    public void setValueColor(Color newValueColor)
    {
        Color oldValueColor = valueColor;
        valueColor = newValueColor;
        // Most builders set this to the same color as the labels, except Bright and Woodland,
        // which use black here.
        firePropertyChange(VALUECOLOR, oldValueColor, newValueColor);
    }

    /**
     * Returns value color.
     * 
     * @see java.awt.Color
     */
    public Color getValueColor()
    {
        return valueColor;
    }

    /**
     * Set the data label color.
     * 
     * @see #getDataLabelColor
     */
    public void setDataLabelColor(Color newDataLabelColor)
    {
        Color oldDataLabelColor = dataLabelColor;
        dataLabelColor = newDataLabelColor;
        // Set last among the text colors in each builder.
        firePropertyChange(DATALABELCOLOR, oldDataLabelColor, newDataLabelColor);
    }

    /**
     * Returns data label color.
     * 
     * @see java.awt.Color
     */
    public Color getDataLabelColor()
    {
        return dataLabelColor;
    }

    /**
     * Set the data tip color.
     * 
     * @see #getDataTipColor
     */
    public void setDataTipColor(Color newDataTipColor)
    {
        Color oldDataTipColor = dataTipColor;
        dataTipColor = newDataTipColor;
        // No builder calls this, so the data tip color is null unless it is set here.
        firePropertyChange(DATATIPCOLOR, oldDataTipColor, newDataTipColor);
    }

    /**
     * Returns data tip color.
     * 
     * @see java.awt.Color
     */
    public Color getDataTipColor()
    {
        return dataTipColor;
    }

    /**
     * Sets the title and footnote color.
     * 
     * @see #getTitleFootnoteColor
     */
    public void setTitleFootnoteColor(Color newTitleFootnoteColor)
    {
        Color oldTitleFootnoteColor = titleFootnoteColor;
        titleFootnoteColor = newTitleFootnoteColor;
        // Bright and Woodland give titles the same color as labels rather than black.
        firePropertyChange(TITLEFOOTNOTECOLOR, oldTitleFootnoteColor, newTitleFootnoteColor);
    }

    /**
     * Returns title and footnote color.
     * 
     * @see java.awt.Color
     */
    public Color getTitleFootnoteColor()
    {
        return titleFootnoteColor;
    }

    // --------------------------------------------------------------------------------------------
    // Uses the last discrete fill color as the milestone color.
    private void _setDefaultMilestoneColor(DataElementColors dataElementColors)
    {
        
        // A null DataElementColors, or a null fill array, is skipped and the milestone color is
        // left as it was.
        if (dataElementColors != null)
        {
            // Reads the fill array that was set on this object earlier, so a caller must set the
            // fill colors first.
            Color[] dfca = dataElementColors.getDiscreteFillColors();
            if (dfca != null)  {
                // Takes the last element, so an empty array would index -1 and throw
                // ArrayIndexOutOfBoundsException. Every builder that calls this passes twelve fill
                // colors; for Autumn the milestone becomes (204,204,153).
                Color lastDataElementColor = dfca[dfca.length-1];
                dataElementColors.setMilestoneColor( lastDataElementColor );            
            }
        }
    }

    /**
     * Build Autumn color scheme.
     */
    private void buildAutumnScheme()
    {
        // Records 101000 before any color is set; the value lies within setName's accepted range.
        setName(SCHEME_AUTUMN);
        // This local variable shadows the field of the same name. Every dataElementColors call
        // below configures the new object, while the field keeps its old value until
        // setDataElementColors at the end.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors
        dataElementColors.setDiscreteFillColors(new Color[] { new Color(102, 153, 153),
                                                              new Color(204, 204, 102),
                                                              new Color(153, 102, 127),
                                                              new Color(102, 128, 153),
                                                              new Color(204, 102, 102),
                                                              new Color(153, 179, 204),
                                                              new Color(204, 153, 102),
                                                              new Color(179, 204, 153),
                                                              new Color(171, 129, 171),
                                                              new Color(153, 153, 204),
                                                              new Color(153, 102, 41),
                                                              new Color(204, 204, 153) });

        // Twelve contrast colors, one per fill color. Bright, Carnival, Commerce, Industry and
        // Picnic reuse the same list.
        dataElementColors.setDiscreteContrastColors(new Color[] { new Color(204, 204, 255),
                                                                  new Color(153, 255, 204),
                                                                  new Color(255, 204, 153),
                                                                  new Color(153, 204, 255),
                                                                  new Color(255, 204, 255),
                                                                  new Color(153, 204, 204),
                                                                  new Color(255, 255, 204),
                                                                  new Color(204, 255, 255),
                                                                  new Color(255, 204, 204),
                                                                  new Color(204, 255, 204),
                                                                  new Color(204, 204, 204),
                                                                  new Color(204, 204, 102) });
        
        // Must follow setDiscreteFillColors because it reads that array; here the milestone
        // becomes the twelfth fill color, (204,204,153).
        _setDefaultMilestoneColor(dataElementColors);

        // The two-color fill runs from white to (171,145,0). The spectrum built below does not use
        // these two values.
        dataElementColors.setContinuousFillTwoColorStartColor(Color.white);
        dataElementColors.setContinuousFillTwoColorEndColor( new Color( 171, 145, 0 ) ); 

        // The two-color contrast pair runs from white to (153,204,255).
        dataElementColors.setContinuousContrastTwoColorStartColor(Color.white);
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 153, 204, 255 ) ); 

        // _setContinuousColorSpectrum reads these three fill values, so they must be set before
        // that call. (102,128,153) and (204,153,102) are the fourth and seventh fill colors.
        dataElementColors.setContinuousFillThreeColorStartColor(new Color( 102, 128, 153 ));
        dataElementColors.setContinuousFillThreeColorEndColor(new Color( 204, 153, 102 ));
        dataElementColors.setContinuousFillThreeColorNeutralColor(Color.white); // default neutral color

        // The three-color contrast values are stored only; the spectrum is built from the fill
        // values above.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 153, 204, 204 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor( new Color( 255, 204, 153 ) );
        dataElementColors.setContinuousContrastThreeColorNeutralColor(Color.white); // default neutral color

        // Produces (102,128,153) at 0.0, white at 0.5 and (204,153,102) at 1.0.
        _setContinuousColorSpectrum(dataElementColors);
        
        // background colors
        setBackgroundColor(new Color(15, 78, 117));
        // Wall, floor, legend and text frame all reuse the background (15,78,117), each as a
        // separate Color instance.
        setWallColor(new Color(15, 78, 117));
        setFloorColor(new Color(15, 78, 117));
        setLegendBackgroundColor(new Color(15, 78, 117));
        setTextFrameColor(new Color(15, 78, 117));

        // drawing style colors
        setShadowColor(java.awt.Color.black);
        // The shadow above is plain black. Axis, grid, frame, outline and all text use
        // (255,255,204).
        setAxisLineColor(new Color(255, 255, 204));
        setGridLineColor(new Color(255, 255, 204));
        setFrameColor(new Color(255, 255, 204));
        // Copies the axis line color that was just set, so this line must stay after
        // setAxisLineColor.
        setMajorTickColor(getAxisLineColor());
        setMinorTickColor(getAxisLineColor());
        // The outline is set on the local object while it is still being built, before it is
        // installed.
        dataElementColors.setOutlineColor(new Color(255, 255, 204));

        // text and label colors
        setLabelColor(new Color(255, 255, 204));
        // Values, titles and data labels share the label color (255,255,204).
        setValueColor(new Color(255, 255, 204));
        setTitleFootnoteColor(new Color(255, 255, 204));
        setDataLabelColor(new Color(255, 255, 204));

        // Installs the finished object last: it fires a dataElementColors change and registers the
        // object as a contained model.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build Bright color scheme.
     */
    private void buildBrightScheme()
    {
        // Records 101001 before any colors are set.
        setName(SCHEME_BRIGHT);
        // Shadows the field; the new object is built here and installed by the final
        // setDataElementColors.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors
        dataElementColors.setDiscreteFillColors(new Color[] { new Color(255, 165, 61),
                                                              new Color(247, 223, 84),
                                                              new Color(239, 107, 72),
                                                              new Color(97, 166, 231),
                                                              new Color(203, 121, 200),
                                                              new Color(133, 206, 121),
                                                              new Color(150, 124, 208),
                                                              new Color(221, 100, 117),
                                                              new Color(157, 170, 45),
                                                              new Color(108, 105, 217),
                                                              new Color( 46, 166,  74),
                                                              new Color(193, 125,  53)});

        // The same twelve contrast colors as Autumn.
        dataElementColors.setDiscreteContrastColors(new Color[] { new Color(204, 204, 255),
                                                                  new Color(153, 255, 204),
                                                                  new Color(255, 204, 153),
                                                                  new Color(153, 204, 255),
                                                                  new Color(255, 204, 255),
                                                                  new Color(153, 204, 204),
                                                                  new Color(255, 255, 204),
                                                                  new Color(204, 255, 255),
                                                                  new Color(255, 204, 204),
                                                                  new Color(204, 255, 204),
                                                                  new Color(204, 204, 204),
                                                                  new Color(204, 204, 102) });
        
        // The milestone becomes the last fill color, (193,125,53).
        _setDefaultMilestoneColor(dataElementColors);

        // The two-color fill runs from (102,204,153) to (0,102,51); Ocean ends on the same color.
        dataElementColors.setContinuousFillTwoColorStartColor( new Color( 102, 204, 153 ) );
        dataElementColors.setContinuousFillTwoColorEndColor( new Color( 0, 102, 51 ) );
        
        // The two-color contrast runs from white to (153,204,255), the same pair as in Autumn.
        dataElementColors.setContinuousContrastTwoColorStartColor( Color.white );
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 153, 204, 255 ) );
        
        // The spectrum will read these values: (150,124,208) is the seventh fill color and
        // (221,100,117) the eighth, placed around a white neutral.
        dataElementColors.setContinuousFillThreeColorStartColor( new Color( 150, 124, 208 ));
        dataElementColors.setContinuousFillThreeColorEndColor( new Color( 221, 100, 117 ));
        dataElementColors.setContinuousFillThreeColorNeutralColor(Color.white); // default neutral color

        // The contrast triple matches Autumn's and does not affect the spectrum.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 153, 204, 204 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor( new Color( 255, 204, 153 ) );
        dataElementColors.setContinuousContrastThreeColorNeutralColor(Color.white); // default neutral color

        // Produces (150,124,208) at 0.0, white at 0.5 and (221,100,117) at 1.0.
        _setContinuousColorSpectrum(dataElementColors);

        // background colors
        setBackgroundColor(new Color(255, 255, 205));
        // Wall, floor and legend share the background (255,255,205); the text frame is white.
        setWallColor(new Color(255, 255, 205));
        setFloorColor(new Color(255, 255, 205));
        setLegendBackgroundColor(new Color(255, 255, 205));
        setTextFrameColor(java.awt.Color.white);

        // drawing style colors
        setShadowColor(new Color(52, 74, 94).darker().darker());
        // The shadow above is (52,74,94) darkened twice by Color.darker: scaling by 0.7 and
        // truncating gives (36,51,65), then (25,35,45). Axis, grid and frame are black.
        setAxisLineColor(java.awt.Color.black);
        setGridLineColor(java.awt.Color.black);
        setFrameColor(java.awt.Color.black);
        // Ticks copy the black axis line color, so they must come after setAxisLineColor.
        setMajorTickColor(getAxisLineColor());
        setMinorTickColor(getAxisLineColor());
        // The outline is set on the local object before it is installed.
        dataElementColors.setOutlineColor(java.awt.Color.black);

        // text and label colors
        setLabelColor(new Color(3, 51, 102));
        // Labels and titles use (3,51,102), while values and data labels are black.
        setValueColor(java.awt.Color.black);
        setTitleFootnoteColor(new Color(3, 51, 102));
        setDataLabelColor(java.awt.Color.black);

        // Installs the completed data element colors and registers them as a contained model.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build Carnival color scheme.
     */
    private void buildCarnivalScheme()
    {
        // Records 101002 before any colors are set.
        setName(SCHEME_CARNIVAL);
        // Shadows the field; every dataElementColors call below configures this new object.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors
        dataElementColors.setDiscreteFillColors(new Color[] { new Color(255, 204, 0),
                                                              new Color(51, 102, 153),
                                                              new Color(204, 0, 102),
                                                              new Color(51, 102, 255),
                                                              new Color(255, 153, 0),
                                                              new Color(0, 153, 204),
                                                              new Color(255, 255, 153),
                                                              new Color(153, 102, 204),
                                                              new Color(102, 153, 102),
                                                              new Color(204, 153, 102),
                                                              new Color(0, 153, 153),
                                                              new Color(204, 204, 153) });

        // The same contrast list as Autumn.
        dataElementColors.setDiscreteContrastColors(new Color[] { new Color(204, 204, 255),
                                                                  new Color(153, 255, 204),
                                                                  new Color(255, 204, 153),
                                                                  new Color(153, 204, 255),
                                                                  new Color(255, 204, 255),
                                                                  new Color(153, 204, 204),
                                                                  new Color(255, 255, 204),
                                                                  new Color(204, 255, 255),
                                                                  new Color(255, 204, 204),
                                                                  new Color(204, 255, 204),
                                                                  new Color(204, 204, 204),
                                                                  new Color(204, 204, 102) });
        
        // The milestone becomes the last fill color, (204,204,153).
        _setDefaultMilestoneColor(dataElementColors);

        // The two-color fill runs from white to (204,153,102), the tenth fill color.
        dataElementColors.setContinuousFillTwoColorStartColor( Color.white );
        dataElementColors.setContinuousFillTwoColorEndColor( new Color( 204, 153, 102 ) );

        // The two-color contrast runs from white to (153,204,255).
        dataElementColors.setContinuousContrastTwoColorStartColor( Color.white );
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 153, 204, 255 ) );

        // (51,102,255) and (204,0,102) are the fourth and third fill colors; the spectrum places
        // them on either side of the white neutral.
        dataElementColors.setContinuousFillThreeColorStartColor( new Color( 51, 102, 255 ) );
        dataElementColors.setContinuousFillThreeColorEndColor( new Color( 204, 0, 102 ) );
        dataElementColors.setContinuousFillThreeColorNeutralColor( Color.white );

        // Here the contrast end is white and the neutral is (255,204,153), the reverse of the
        // arrangement Autumn uses.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 153, 204, 204 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor( Color.white );
        dataElementColors.setContinuousContrastThreeColorNeutralColor( new Color( 255, 204, 153 ) );

        // Produces (51,102,255) at 0.0, white at 0.5 and (204,0,102) at 1.0.
        _setContinuousColorSpectrum(dataElementColors);

        // background colors
        setBackgroundColor(java.awt.Color.white);
        // Every background area is white.
        setWallColor(java.awt.Color.white);
        setFloorColor(java.awt.Color.white);
        setLegendBackgroundColor(java.awt.Color.white);
        setTextFrameColor(java.awt.Color.white);

        // drawing style colors
        setShadowColor(new Color(128, 128, 128).darker().darker());
        // The shadow above is (128,128,128) darkened twice: 128×0.7 truncates to 89, and 89×0.7 to
        // 62, giving (62,62,62). Axis, grid and frame are black.
        setAxisLineColor(java.awt.Color.black);
        setGridLineColor(java.awt.Color.black);
        setFrameColor(java.awt.Color.black);
        // Ticks copy the axis line color set just above.
        setMajorTickColor(getAxisLineColor());
        setMinorTickColor(getAxisLineColor());
        // The outline is black, like every line in this scheme.
        dataElementColors.setOutlineColor(java.awt.Color.black);

        // text and label colors
        setLabelColor(java.awt.Color.black);
        // All text colors are black.
        setValueColor(java.awt.Color.black);
        setTitleFootnoteColor(java.awt.Color.black);
        setDataLabelColor(java.awt.Color.black);

        // Installs the finished object last.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build Commerce color scheme.
     */
    private void buildCommerceScheme()
    {
        // Records 101003 before any colors are set.
        setName(SCHEME_COMMERCE);
        // Shadows the field until the final setDataElementColors.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors
        dataElementColors.setDiscreteFillColors(new Color[] { new Color(59, 130, 188),
                                                              new Color(227, 188, 97),
                                                              new Color(170, 177, 215),
                                                              new Color(254, 237, 162),
                                                              new Color(94, 153, 106),
                                                              new Color(224, 228, 231),
                                                              new Color(115, 67, 76),
                                                              new Color(190, 138, 87),
                                                              new Color(100, 85, 157),
                                                              new Color(58, 92, 126),
                                                              new Color(189, 96, 89),
                                                              new Color(182, 188, 86) });

        // The same contrast list as Autumn.
        dataElementColors.setDiscreteContrastColors(new Color[] { new Color(204, 204, 255),
                                                                  new Color(153, 255, 204),
                                                                  new Color(255, 204, 153),
                                                                  new Color(153, 204, 255),
                                                                  new Color(255, 204, 255),
                                                                  new Color(153, 204, 204),
                                                                  new Color(255, 255, 204),
                                                                  new Color(204, 255, 255),
                                                                  new Color(255, 204, 204),
                                                                  new Color(204, 255, 204),
                                                                  new Color(204, 204, 204),
                                                                  new Color(204, 204, 102) });

        // The milestone becomes the last fill color, (182,188,86).
        _setDefaultMilestoneColor(dataElementColors);

        // The two-color fill runs from white to (59,130,188), the first fill color.
        dataElementColors.setContinuousFillTwoColorStartColor( java.awt.Color.white );
        dataElementColors.setContinuousFillTwoColorEndColor( new Color( 59, 130, 188 ) );

        // The two-color contrast runs from white to (153,204,255).
        dataElementColors.setContinuousContrastTwoColorStartColor( Color.white );
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 153, 204, 255 ) );

        // (100,85,157) is the ninth fill color and (189,96,89) the eleventh; the spectrum reads
        // both.
        dataElementColors.setContinuousFillThreeColorStartColor( new Color( 100, 85, 157 ));
        dataElementColors.setContinuousFillThreeColorEndColor( new Color( 189, 96, 89 ));
        dataElementColors.setContinuousFillThreeColorNeutralColor(Color.white);

        // The contrast triple is stored but plays no part in the spectrum.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 153, 204, 204 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor( new Color( 255, 204, 153 ) );
        dataElementColors.setContinuousContrastThreeColorNeutralColor(Color.white);

        // Produces (100,85,157) at 0.0, white at 0.5 and (189,96,89) at 1.0.
        _setContinuousColorSpectrum(dataElementColors);

        // background colors
        setBackgroundColor(new Color(34, 71, 100));
        // Background and floor are (34,71,100); the wall is (103,139,175), the legend (46,119,135)
        // and the text frame (223,215,177).
        setWallColor(new Color(103, 139, 175));
        setFloorColor(new Color(34, 71, 100));
        setLegendBackgroundColor(new Color(46, 119, 135));
        setTextFrameColor(new Color(223, 215, 177));

        // drawing style colors
        setShadowColor(java.awt.Color.black);
        // The shadow above is plain black; axis, grid, frame, outline and all text are white.
        setAxisLineColor(java.awt.Color.white);
        setGridLineColor(java.awt.Color.white);
        setFrameColor(java.awt.Color.white);
        // Ticks copy the white axis line color.
        setMajorTickColor(getAxisLineColor());
        setMinorTickColor(getAxisLineColor());
        // A white outline, set before installation.
        dataElementColors.setOutlineColor(java.awt.Color.white);

        // text and label colors
        setLabelColor(java.awt.Color.white);
        // Values, titles and data labels are white like the labels.
        setValueColor(java.awt.Color.white);
        setTitleFootnoteColor(java.awt.Color.white);
        setDataLabelColor(java.awt.Color.white);

        // Installs the finished object last.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build Grayscale color scheme.
     */
    private void buildGrayscaleScheme()
    {
        // Records 101004 before any colors are set.
        setName(SCHEME_GRAYSCALE);
        // Shadows the field until the final setDataElementColors.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors
        dataElementColors.setDiscreteFillColors(new Color[] { new Color(191, 191, 191),
                                                              new Color(95, 95, 95),
                                                              new Color(159, 159, 159),
                                                              new Color(63, 63, 63),
                                                              new Color(127, 127, 127),
                                                              new Color(15, 15, 15),
                                                              new Color(175, 175, 175),
                                                              new Color(79, 79, 79),
                                                              new Color(143, 143, 143),
                                                              new Color(207, 207, 207),
                                                              new Color(111, 111, 111),
                                                              new Color(47, 47, 47) });

        // This list is the fill list in reverse order, except that the eleventh entry is black
        // where the reversed list would hold (95,95,95).
        dataElementColors.setDiscreteContrastColors(new Color[] { new Color(47, 47, 47),
                                                                  new Color(111, 111, 111), 
                                                                  new Color(207, 207, 207),
                                                                  new Color(143, 143, 143),
                                                                  new Color(79, 79, 79),
                                                                  new Color(175, 175, 175), 
                                                                  new Color(15, 15, 15),        
                                                                  new Color(127, 127, 127),
                                                                  new Color(63, 63, 63),        
                                                                  new Color(159, 159, 159),
                                                                  java.awt.Color.black,            
                                                                  new Color(191, 191, 191) });
        
        // The milestone becomes the last fill color, (47,47,47).
        _setDefaultMilestoneColor(dataElementColors);

        // The two-color fill runs from white to black.
        dataElementColors.setContinuousFillTwoColorStartColor( java.awt.Color.white );
        dataElementColors.setContinuousFillTwoColorEndColor( java.awt.Color.black );

        // The two-color contrast is the same pair reversed, black to white.
        dataElementColors.setContinuousContrastTwoColorStartColor( java.awt.Color.black );
        dataElementColors.setContinuousContrastTwoColorEndColor( java.awt.Color.white );

        // Start and end are both black around a white neutral, so the spectrum runs black, white,
        // black rather than between two different colors.
        dataElementColors.setContinuousFillThreeColorStartColor( Color.black );
        dataElementColors.setContinuousFillThreeColorEndColor( Color.black );
        dataElementColors.setContinuousFillThreeColorNeutralColor( Color.white );

        // The contrast mirrors it, with white ends and a black neutral.
        dataElementColors.setContinuousContrastThreeColorStartColor( Color.white );
        dataElementColors.setContinuousContrastThreeColorEndColor( Color.white );
        dataElementColors.setContinuousContrastThreeColorNeutralColor( Color.black );

        // Produces black at 0.0, white at 0.5 and black again at 1.0.
        _setContinuousColorSpectrum(dataElementColors);

        // background colors
        setBackgroundColor(java.awt.Color.white);
        // Every background area is white.
        setWallColor(java.awt.Color.white);
        setFloorColor(java.awt.Color.white);
        setLegendBackgroundColor(java.awt.Color.white);
        setTextFrameColor(java.awt.Color.white);

        // drawing style colors
        setShadowColor(new Color(128, 128, 128).darker().darker());
        // The shadow above is (62,62,62), mid gray darkened twice; lines are black.
        setAxisLineColor(java.awt.Color.black);
        setGridLineColor(java.awt.Color.black);
        setFrameColor(java.awt.Color.black);
        // Ticks copy the black axis line color.
        setMajorTickColor(getAxisLineColor());
        setMinorTickColor(getAxisLineColor());
        // A black outline, set before installation.
        dataElementColors.setOutlineColor(java.awt.Color.black);

        // text and label colors
        setLabelColor(java.awt.Color.black);
        // All text is black.
        setValueColor(java.awt.Color.black);
        setTitleFootnoteColor(java.awt.Color.black);
        setDataLabelColor(java.awt.Color.black);

        // Installs the finished object last.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build Industry color scheme.
     */
    private void buildIndustryScheme()
    {
        // Records 101005 before any colors are set.
        setName(SCHEME_INDUSTRY);
        // Shadows the field until the final setDataElementColors.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors
        dataElementColors.setDiscreteFillColors(new Color[] { new Color(127, 93, 103),
                                                              new Color(214, 190, 101),
                                                              new Color(201, 90, 90),
                                                              new Color(100, 122, 132),
                                                              new Color(156, 141, 94),
                                                              new Color(89, 145, 90),
                                                              new Color(199, 147, 86),
                                                              new Color(152, 145, 129),
                                                              new Color(159, 175, 84),
                                                              new Color(192, 111, 86),
                                                              new Color(81, 145, 145),
                                                              new Color(196, 149, 149) });

        // The same contrast list as Autumn.
        dataElementColors.setDiscreteContrastColors(new Color[] { new Color(204, 204, 255),
                                                                  new Color(153, 255, 204),
                                                                  new Color(255, 204, 153),
                                                                  new Color(153, 204, 255),
                                                                  new Color(255, 204, 255),
                                                                  new Color(153, 204, 204),
                                                                  new Color(255, 255, 204),
                                                                  new Color(204, 255, 255),
                                                                  new Color(255, 204, 204),
                                                                  new Color(204, 255, 204),
                                                                  new Color(204, 204, 204),
                                                                  new Color(204, 204, 102) });
        
        // The milestone becomes the last fill color, (196,149,149).
        _setDefaultMilestoneColor(dataElementColors);

        // The two-color fill runs from white to (152,145,129), the eighth fill color.
        dataElementColors.setContinuousFillTwoColorStartColor( Color.white );
        dataElementColors.setContinuousFillTwoColorEndColor( new Color( 152, 145,  129 ) );

        // The two-color contrast runs from white to (153,204,255).
        dataElementColors.setContinuousContrastTwoColorStartColor( Color.white );
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 153, 204, 255 ) );

        // (127,93,103) is the first fill color and (201,90,90) the third.
        dataElementColors.setContinuousFillThreeColorStartColor( new Color( 127,  93, 103 ) );
        dataElementColors.setContinuousFillThreeColorEndColor( new Color( 201,  90,  90 ) );
        dataElementColors.setContinuousFillThreeColorNeutralColor( Color.white );

        // The contrast triple has the same values as Autumn's.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 153, 204, 204 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor(new Color(255, 204, 153));
        dataElementColors.setContinuousContrastThreeColorNeutralColor( Color.white );

        // Produces (127,93,103) at 0.0, white at 0.5 and (201,90,90) at 1.0.
        _setContinuousColorSpectrum(dataElementColors);

        // background colors
        setBackgroundColor(new Color(37, 77, 102));
        // Background and floor are (37,77,102) and wall and legend (98,100,107); the text frame
        // (255,235,140) is the same color used below for lines and text.
        setWallColor(new Color(98, 100, 107));
        setFloorColor(new Color(37, 77, 102));
        setLegendBackgroundColor(new Color(98, 100, 107));
        setTextFrameColor(new Color(255, 235, 140));

        // drawing style colors
        setShadowColor(new Color(21, 41, 54).darker().darker());
        // The shadow above is (21,41,54) darkened twice: (14,28,37), then (9,19,25).
        setAxisLineColor(new Color(255, 235, 140));
        setGridLineColor(new Color(255, 235, 140));
        setFrameColor(new Color(255, 235, 140));
        // Ticks copy the (255,235,140) axis line color.
        setMajorTickColor(getAxisLineColor());
        setMinorTickColor(getAxisLineColor());
        // The outline matches the line color.
        dataElementColors.setOutlineColor(new Color(255, 235, 140));

        // text and label colors
        setLabelColor(new Color(255, 235, 140));
        // All text uses (255,235,140).
        setValueColor(new Color(255, 235, 140));
        setTitleFootnoteColor(new Color(255, 235, 140));
        setDataLabelColor(new Color(255, 235, 140));

        // Installs the finished object last.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build Magellan color scheme.
     */
    private void buildMagellanScheme()
    {
        // Records 101006 before any colors are set.
        setName(SCHEME_MAGELLAN);
        // Shadows the field until the final setDataElementColors.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors        
        dataElementColors.setDiscreteFillColors(new Color[]
             { new Color( 25,  50,  150 ),
               new Color( 255,  197,  0 ),
               new Color( 86,  4,  103 ),
               new Color( 38,  196,  190 ),
               new Color( 195,  5,  14 ),
               new Color( 255,  150,  0 ),
               new Color( 171,  44,  237 ),
               new Color( 255,  228,  0 ),
               new Color( 97,  112,  255 ),
               new Color( 117,  0,  107 ),
               new Color( 102,  164,  4 ),
               new Color( 197,  213,  244 )});


        // A second contrast list, shared by Neon, Ocean, Pastel, Pine, Terra, Wheat, Woodland and
        // GanttChart.
        dataElementColors.setDiscreteContrastColors(new Color[]
             { new Color(   228,  26,  28 ),
               new Color(  55,  126,  184 ),
               new Color( 255,  127,  0 ),
               new Color( 166,  86,  40 ),
               new Color( 77,  175,  74 ),
               new Color( 152,  78,  163 ),
               new Color( 127,  127,  127 ),
               new Color(  185,  150,  0 ),
               new Color(  0,  127,  0 ),
               new Color(  225,  0,  191 ),
               new Color(  80,  80,  204 ),
               new Color(  255,  102,  127 )});



        // The milestone becomes the last fill color, (197,213,244).
        _setDefaultMilestoneColor(dataElementColors);
        
        // The two-color fill runs from white to (25,50,150), the first fill color.
        dataElementColors.setContinuousFillTwoColorStartColor( Color.white );
        dataElementColors.setContinuousFillTwoColorEndColor( new Color(  25,  50,  150 ) );

        // The two-color contrast runs from white to (100,151,235).
        dataElementColors.setContinuousContrastTwoColorStartColor( Color.white );
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 100, 151, 235 ) );

        // (25,50,150) is the first fill color and (195,5,14) the fifth.
        dataElementColors.setContinuousFillThreeColorStartColor( new Color( 25,  50,  150 )  );
        dataElementColors.setContinuousFillThreeColorEndColor( new Color( 195,  5,  14 )  );
        dataElementColors.setContinuousFillThreeColorNeutralColor( Color.white );

        // The contrast has start (100,151,235), a white end and neutral (221,96,96); it is stored
        // only.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 100, 151, 235 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor( Color.white );
        dataElementColors.setContinuousContrastThreeColorNeutralColor( new Color( 221, 96, 96 ) );

        // Produces (25,50,150) at 0.0, white at 0.5 and (195,5,14) at 1.0.
        _setContinuousColorSpectrum(dataElementColors);

        // background colors
        setBackgroundColor(java.awt.Color.white);
        // Every background area is white.
        setWallColor(java.awt.Color.white);
        setFloorColor(java.awt.Color.white);
        setLegendBackgroundColor(java.awt.Color.white);
        setTextFrameColor(Color.white);

        // drawing style colors
        setShadowColor(new Color(128, 128, 128).darker().darker());
        // The shadow above is (62,62,62); axis, grid and frame are black.
        setAxisLineColor(java.awt.Color.black);
        setGridLineColor(java.awt.Color.black);
        setFrameColor(java.awt.Color.black);
        // Ticks copy the black axis line color.
        setMajorTickColor(getAxisLineColor());
        setMinorTickColor(getAxisLineColor());
        // A black outline, set before installation.
        dataElementColors.setOutlineColor(java.awt.Color.black);

        // text and label colors
        setLabelColor(java.awt.Color.black);
        // All text is black.
        setValueColor(java.awt.Color.black);
        setTitleFootnoteColor(java.awt.Color.black);
        setDataLabelColor(java.awt.Color.black);

        // Installs the finished object last.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build Neon color scheme.
     */
    private void buildNeonScheme()
    {
        // Records 101007 before any colors are set.
        setName(SCHEME_NEON);
        // Shadows the field until the final setDataElementColors.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors  
        dataElementColors.setDiscreteFillColors(new Color[]
           { new Color(   139,  63,  137),
             new Color( 250,  188,  70 ),
             new Color( 97,  168,  53 ),
             new Color( 63,  118,  154 ),
             new Color( 204,  0,  103 ),
             new Color( 215,  113,  0 ),
             new Color( 238,  83,  238 ),
             new Color( 128,  128,  255 ),
             new Color( 0,  128,  64 ),
             new Color( 31,  190,  203 ),
             new Color( 176,  193,  244 ),
             new Color( 125,  255,  136 )});


        // The same contrast list as Magellan.
        dataElementColors.setDiscreteContrastColors(new Color[]
             { new Color(   228,  26,  28 ),
               new Color(  55,  126,  184 ),
               new Color( 255,  127,  0 ),
               new Color( 166,  86,  40 ),
               new Color( 77,  175,  74 ),
               new Color( 152,  78,  163 ),
               new Color( 127,  127,  127 ),
               new Color(  185,  150,  0 ),
               new Color(  0,  127,  0 ),
               new Color(  225,  0,  191 ),
               new Color(  80,  80,  204 ),
               new Color(  255,  102,  127 )});

        // The milestone becomes the last fill color, (125,255,136).
        _setDefaultMilestoneColor(dataElementColors);
        
        // The two-color fill runs from white to (97,168,53), the third fill color.
        dataElementColors.setContinuousFillTwoColorStartColor( Color.white );
        dataElementColors.setContinuousFillTwoColorEndColor( new Color( 97,  168,  53 ) );

        // The two-color contrast runs from white to (100,151,235).
        dataElementColors.setContinuousContrastTwoColorStartColor( Color.white );
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 100, 151, 235 ) );

        // (31,190,203) is the tenth fill color and (204,0,103) the fifth.
        dataElementColors.setContinuousFillThreeColorStartColor( new Color( 31,  190,  203 )  );
        dataElementColors.setContinuousFillThreeColorEndColor( new Color( 204,  0,  103 )  );
        dataElementColors.setContinuousFillThreeColorNeutralColor( Color.white );

        // The contrast triple runs from (100,151,235) to (221,96,96) with a white neutral.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 100, 151, 235 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor( new Color( 221, 96, 96) );
        dataElementColors.setContinuousContrastThreeColorNeutralColor( Color.white );

        // Produces (31,190,203) at 0.0, white at 0.5 and (204,0,103) at 1.0.
        _setContinuousColorSpectrum(dataElementColors);

        // background colors
        setBackgroundColor(new Color(255, 254, 189));
        // Background, floor and legend are (255,254,189); wall and text frame are (230,201,112).
        setWallColor(new Color(230, 201, 112));
        setFloorColor(new Color(255, 254, 189));
        setLegendBackgroundColor(new Color(255, 254, 189));
        setTextFrameColor(new Color(230, 201, 112));

        // drawing style colors
        setShadowColor(new Color(128, 128, 128).darker().darker());
        // The shadow above is (62,62,62); lines are black.
        setAxisLineColor(java.awt.Color.black);
        setGridLineColor(java.awt.Color.black);
        setFrameColor(java.awt.Color.black);
        // Ticks copy the black axis line color.
        setMajorTickColor(getAxisLineColor());
        setMinorTickColor(getAxisLineColor());
        // A black outline, set before installation.
        dataElementColors.setOutlineColor(java.awt.Color.black);

        // text and label colors
        setLabelColor(java.awt.Color.black);
        // All text is black.
        setValueColor(java.awt.Color.black);
        setTitleFootnoteColor(java.awt.Color.black);
        setDataLabelColor(java.awt.Color.black);

        // Installs the finished object last.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build Ocean color scheme.
     */
    private void buildOceanScheme()
    {
        // Records 101008 before any colors are set.
        setName(SCHEME_OCEAN);
        // Shadows the field until the final setDataElementColors.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors   
        dataElementColors.setDiscreteFillColors(new Color[]
           { new Color( 149,  128,  213 ),
             new Color( 125,  193,  201 ),
             new Color( 84,  130,  135 ),
             new Color( 188,  211,  171 ),
             new Color( 139,  101,  163 ),
             new Color( 190,  216,  211 ),
             new Color( 103,  113,  194 ),
             new Color( 170,  182,  223 ),
             new Color( 41,  82,  177 ),
             new Color( 142,  130,  157 ),
             new Color( 207,  177,  226 ),
             new Color( 74,   85,  115 )});


        // The same contrast list as Magellan.
        dataElementColors.setDiscreteContrastColors(new Color[]
             { new Color(   228,  26,  28 ),
               new Color(  55,  126,  184 ),
               new Color( 255,  127,  0 ),
               new Color( 166,  86,  40 ),
               new Color( 77,  175,  74 ),
               new Color( 152,  78,  163 ),
               new Color( 127,  127,  127 ),
               new Color(  185,  150,  0 ),
               new Color(  0,  127,  0 ),
               new Color(  225,  0,  191 ),
               new Color(  80,  80,  204 ),
               new Color(  255,  102,  127 )});

        // The milestone becomes the last fill color, (74,85,115).
        _setDefaultMilestoneColor(dataElementColors);
        
        // Neither end of the two-color fill is white: it runs from (204,153,255) to (0,102,51).
        dataElementColors.setContinuousFillTwoColorStartColor( new Color(204, 153, 255) );
        dataElementColors.setContinuousFillTwoColorEndColor( new Color( 0, 102, 51 ) );

        // The two-color contrast runs from white to (100,151,235).
        dataElementColors.setContinuousContrastTwoColorStartColor( Color.white );
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 100, 151, 235 ) );

        // (170,182,223) is the eighth fill color and (190,216,211) the sixth.
        dataElementColors.setContinuousFillThreeColorStartColor( new Color( 170,  182,  223 )  );
        dataElementColors.setContinuousFillThreeColorEndColor( new Color(  190,  216,  211 )  );
        dataElementColors.setContinuousFillThreeColorNeutralColor( Color.white );

        // The contrast triple is stored only and has the same values as Neon's.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 100, 151, 235 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor( new Color( 221, 96, 96) );
        dataElementColors.setContinuousContrastThreeColorNeutralColor( Color.white );

        // Produces (170,182,223) at 0.0, white at 0.5 and (190,216,211) at 1.0.
        _setContinuousColorSpectrum(dataElementColors);

        // background colors
        setBackgroundColor(new Color(223, 236, 225));
        // Background and floor are (223,236,225); wall, legend and text frame are white.
        setWallColor(java.awt.Color.white);
        setFloorColor(new Color(223, 236, 225));
        setLegendBackgroundColor(java.awt.Color.white);
        setTextFrameColor(java.awt.Color.white);

        // drawing style colors
        setShadowColor(new Color(112, 118, 113).darker().darker());
        // The shadow above is (112,118,113) darkened twice: (78,82,79), then (54,57,55). Lines and
        // text all use (49,3,94).
        setAxisLineColor(new Color(49, 3, 94));
        setGridLineColor(new Color(49, 3, 94));
        setFrameColor(new Color(49, 3, 94));
        // Ticks copy the (49,3,94) axis line color.
        setMajorTickColor(getAxisLineColor());
        setMinorTickColor(getAxisLineColor());
        // The outline matches the line color.
        dataElementColors.setOutlineColor(new Color(49, 3, 94));

        // text and label colors
        setLabelColor(new Color(49, 3, 94));
        // All text uses (49,3,94).
        setValueColor(new Color(49, 3, 94));
        setTitleFootnoteColor(new Color(49, 3, 94));
        setDataLabelColor(new Color(49, 3, 94));

        // Installs the finished object last.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build Pastel color scheme.
     */
    private void buildPastelScheme()
    {
        // Records 101009 before any colors are set.
        setName(SCHEME_PASTEL);
        // Shadows the field until the final setDataElementColors.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors     
        dataElementColors.setDiscreteFillColors(new Color[]
           { new Color(   206,  148,  123 ),
             new Color( 206,  190,  123 ),
             new Color( 181,  206,  123 ),
             new Color( 100,  158,  183 ),
             new Color( 151,  209,  234 ),
             new Color( 123,  139,  206 ),
             new Color( 123,  206,  148 ),
             new Color( 221,  216,  168 ),
             new Color( 191,  168,  220 ),
             new Color( 220,  168,  197 ),
             new Color( 220,  191,  168 ),
             new Color( 166,  189,  137 )});


        // The same contrast list as Magellan.
        dataElementColors.setDiscreteContrastColors(new Color[]
             { new Color( 228,  26,  28 ),
               new Color( 55,  126,  184 ),
               new Color( 255,  127,  0 ),
               new Color( 166,  86,  40 ),
               new Color( 77,  175,  74 ),
               new Color( 152,  78,  163 ),
               new Color( 127,  127,  127 ),
               new Color(  185,  150,  0 ),
               new Color(  0,  127,  0 ),
               new Color(  225,  0,  191 ),
               new Color(  80,  80,  204 ),
               new Color(  255,  102,  127 )});

        // The milestone becomes the last fill color, (166,189,137).
        _setDefaultMilestoneColor(dataElementColors);
        
        // The two-color fill runs from white to (100,158,183), the fourth fill color.
        dataElementColors.setContinuousFillTwoColorStartColor( Color.white );
        dataElementColors.setContinuousFillTwoColorEndColor( new Color( 100,  158,  183 ) );

        // The two-color contrast runs from white to (100,151,235).
        dataElementColors.setContinuousContrastTwoColorStartColor( Color.white );
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 100, 151, 235 ) );

        // (151,209,234) is the fifth fill color and (123,206,148) the seventh.
        dataElementColors.setContinuousFillThreeColorStartColor( new Color( 151,  209,  234 )  );
        dataElementColors.setContinuousFillThreeColorEndColor( new Color(  123,  206,  148 ) );
        dataElementColors.setContinuousFillThreeColorNeutralColor( Color.white );

        // The contrast end is white and its neutral (221,96,96), the same arrangement as Magellan.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 100, 151, 235 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor( Color.white );
        dataElementColors.setContinuousContrastThreeColorNeutralColor( new Color( 221, 96, 96) );

        // Produces (151,209,234) at 0.0, white at 0.5 and (123,206,148) at 1.0.
        _setContinuousColorSpectrum(dataElementColors);

        // background colors
        setBackgroundColor(new Color(200, 238, 255));
        // Background and floor are (200,238,255), wall and legend (233,232,220) and the text frame
        // (255,211,219).
        setWallColor(new Color(233, 232, 220));
        setFloorColor(new Color(200, 238, 255));
        setLegendBackgroundColor(new Color(233, 232, 220));
        setTextFrameColor(new Color(255, 211, 219));

        // drawing style colors
        setShadowColor(new Color(128, 128, 128).darker().darker());
        // The shadow above is (62,62,62); lines are black.
        setAxisLineColor(java.awt.Color.black);
        setGridLineColor(java.awt.Color.black);
        setFrameColor(java.awt.Color.black);
        // Ticks copy the black axis line color.
        setMajorTickColor(getAxisLineColor());
        setMinorTickColor(getAxisLineColor());
        // A black outline, set before installation.
        dataElementColors.setOutlineColor(java.awt.Color.black);

        // text and label colors
        setLabelColor(java.awt.Color.black);
        // All text is black.
        setValueColor(java.awt.Color.black);
        setTitleFootnoteColor(java.awt.Color.black);
        setDataLabelColor(java.awt.Color.black);

        // Installs the finished object last.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build Picnic color scheme.
     */
    private void buildPicnicScheme()
    {
        // Records 101010 before any colors are set.
        setName(SCHEME_PICNIC);
        // Shadows the field until the final setDataElementColors.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors                 
        dataElementColors.setDiscreteFillColors(new Color[]
           { new Color( 153,  153,  204 ),
             new Color( 102,  153,  127 ),
             new Color( 204,  204,  102 ),
             new Color( 204,  102,  102 ),
             new Color( 179,  204,  153 ),
             new Color( 102,  153,  204 ),
             new Color( 204,  153,  102 ),
             new Color( 102,  204,  153 ),
             new Color( 204,  153,  204 ),
             new Color( 63,  118,  154 ),
             new Color( 153,  102,  204 ),
             new Color( 176,  193,  244 )});


        // The same contrast list as Autumn.
        dataElementColors.setDiscreteContrastColors(new Color[]
             { new Color( 204,  204,  255 ),
               new Color( 153,  255,  204 ),
               new Color( 255,  204,  153 ),
               new Color( 153,  204,  255 ),
               new Color( 255,  204,  255 ),
               new Color( 153,  204,  204 ),
               new Color( 255,  255,  204 ),
               new Color( 204,  255,  255 ),
               new Color( 255,  204,  204 ),
               new Color( 204,  255,  204 ),
               new Color( 204,  204,  204 ),
               new Color( 204,  204,  102 )});
        // The milestone becomes the last fill color, (176,193,244).
        _setDefaultMilestoneColor(dataElementColors);
        
        // The two-color fill runs from white to (153,153,0).
        dataElementColors.setContinuousFillTwoColorStartColor( Color.white );
        dataElementColors.setContinuousFillTwoColorEndColor( new Color( 153,  153,  0 ) );

        // The two-color contrast runs from white to (153,204,255).
        dataElementColors.setContinuousContrastTwoColorStartColor( Color.white );
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 153,  204,  255 ) );

        // (100,151,235) and (221,96,96) are not among Picnic's fill colors; several other schemes
        // use the same pair as their contrast start and end.
        dataElementColors.setContinuousFillThreeColorStartColor( new Color( 100, 151, 235 )  );
        dataElementColors.setContinuousFillThreeColorEndColor( new Color( 221, 96, 96) );
        dataElementColors.setContinuousFillThreeColorNeutralColor( Color.white );

        // The contrast triple has the same values as Autumn's.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 153,  204,  204 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor( new Color ( 255,  204,  153 ) );
        dataElementColors.setContinuousContrastThreeColorNeutralColor( Color.white );

        // Produces (100,151,235) at 0.0, white at 0.5 and (221,96,96) at 1.0.
        _setContinuousColorSpectrum(dataElementColors);

        // background colors
        setBackgroundColor(new Color(110, 107, 90));
        // All five background areas are (110,107,90).
        setWallColor(new Color(110, 107, 90));
        setFloorColor(new Color(110, 107, 90));
        setLegendBackgroundColor(new Color(110, 107, 90));
        setTextFrameColor(new Color(110, 107, 90));

        // drawing style colors
        setShadowColor(java.awt.Color.black);
        // The shadow above is plain black; lines, outline and text are white.
        setAxisLineColor(java.awt.Color.white);
        setGridLineColor(java.awt.Color.white);
        setFrameColor(java.awt.Color.white);
        // Ticks copy the white axis line color.
        setMajorTickColor(getAxisLineColor());
        setMinorTickColor(getAxisLineColor());
        // A white outline, set before installation.
        dataElementColors.setOutlineColor(java.awt.Color.white);

        // text and label colors
        setLabelColor(java.awt.Color.white);
        // All text is white.
        setValueColor(java.awt.Color.white);
        setTitleFootnoteColor(java.awt.Color.white);
        setDataLabelColor(java.awt.Color.white);

        // Installs the finished object last.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build Pine color scheme.
     */
    private void buildPineScheme()
    {
        // Unlike the other builders, Pine prepares both color arrays first and passes them to the
        // three-argument DataElementColors constructor.
        setName(SCHEME_PINE);

        // data element colors
        Color[] discreteFillColors = new Color[] { new Color(212, 142, 78),
                                                   new Color(143, 177, 157),
                                                   new Color(198, 201, 127),
                                                   new Color(191, 209, 212),
                                                   new Color(235, 238, 157),
                                                   new Color(202, 170, 128),
                                                   new Color(201, 127, 155),
                                                   new Color(217, 97, 103),
                                                   new Color(143, 147, 177),
                                                   new Color(238, 201, 157),
                                                   new Color(214, 180, 201),
                                                   new Color(212, 209, 78) };

        // The same contrast list as Magellan, held in a local array for the constructor call
        // below.
        Color[] discreteContrastColors = new Color[] { new Color(228, 26, 28),
                                                       new Color(55, 126, 184),
                                                       new Color(255, 127, 0),
                                                       new Color(166, 86, 40),
                                                       new Color(77, 175, 74),
                                                       new Color(152, 78, 163),
                                                       new Color(127, 127, 127),
                                                       new Color(185, 150, 0),
                                                       new Color(0, 127, 0),
                                                       new Color(225, 0, 191),
                                                       new Color(80, 80, 204),
                                                       new Color(255, 102, 127) };

        // The two arrays and (67,41,7) go to the constructor; (67,41,7) is also the color this
        // builder uses below for lines and text. This builder makes no setOutlineColor call of its
        // own.
        DataElementColors dataElementColors = new DataElementColors(discreteFillColors,
                                                                    discreteContrastColors,
                                                                    new Color(67, 41, 7) );

        // The two-color fill runs from (102,204,204) to black.
        dataElementColors.setContinuousFillTwoColorStartColor( new Color( 102,  204,  204 ) );
        dataElementColors.setContinuousFillTwoColorEndColor( Color.black );

        // The two-color contrast runs from white to (100,151,235).
        dataElementColors.setContinuousContrastTwoColorStartColor( Color.white );
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 100, 151, 235 ) );

        // (143,147,177) is the ninth fill color and (143,177,157) the second.
        dataElementColors.setContinuousFillThreeColorStartColor( new Color( 143,  147,  177 ) );
        dataElementColors.setContinuousFillThreeColorEndColor( new Color( 143,  177,  157 ) );
        dataElementColors.setContinuousFillThreeColorNeutralColor( Color.white );

        // The contrast triple is stored only.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 100, 151, 235 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor( new Color( 221, 96, 96 ) );
        dataElementColors.setContinuousContrastThreeColorNeutralColor( Color.white );

        // Runs before the milestone here. The two steps are independent, because one reads the
        // three-color fill values and the other the discrete fill array.
        _setContinuousColorSpectrum(dataElementColors);
        
        // Takes the last element of whatever getDiscreteFillColors returns for the object built
        // above.
        _setDefaultMilestoneColor(dataElementColors);


        // background colors
        setBackgroundColor( new Color( 243,  236,  188 ) );
        // Background and floor are (243,236,188), wall and legend (250,245,213) and the text frame
        // (224,234,205).
        setWallColor(  new Color( 250,  245,  213 ) );
        setFloorColor( new Color( 243,  236,  188 ) );
        setLegendBackgroundColor( new Color( 250,  245,  213 ) );
        setTextFrameColor( new Color( 224,  234,  205 ) );

        // drawing style colors
        setShadowColor( new Color( 130,  110,  81 ).darker().darker() );
        // The shadow above is (130,110,81) darkened twice. Axis, grid, frame and all text use
        // (67,41,7).
        setAxisLineColor( new Color( 67,  41,  7 ) );
        setGridLineColor( new Color( 67,  41,  7 ) );
        setFrameColor( new Color( 67,  41,  7 ) );
        // Ticks copy the axis line color.
        setMajorTickColor( getAxisLineColor() );
        setMinorTickColor( getAxisLineColor() );

        // text and label colors
        setLabelColor( new Color( 67,  41,  7 ) );
        // Values, titles and data labels match the labels.
        setValueColor( new Color( 67,  41,  7 ) );
        setTitleFootnoteColor( new Color( 67,  41,  7 ) );
        setDataLabelColor( new Color( 67,  41,  7 ) );

        // Installs the object built by the constructor call above.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build Terra color scheme.
     */
    private void buildTerraScheme()
    {
        // Terra is also what the no-argument constructor and any unknown id produce.
        setName(SCHEME_TERRA);
        // Shadows the field until the final setDataElementColors.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors        
        dataElementColors.setDiscreteFillColors(new Color[]
           { new Color(   97,  115,  169 ),
             new Color( 141,  166,  66 ),
             new Color( 152,  52,  28 ),
             new Color( 253,  200,  97 ),
             new Color( 138,  164,  201 ),
             new Color( 111,  117,  0 ),
             new Color( 184,  127,  50 ),
             new Color( 214,  198,  110 ),
             new Color( 94,  82,  139 ),
             new Color( 103,  153,  32 ),
             new Color( 200,  87,  60 ),
             new Color( 127,  89,  52 )});


        // The same contrast list as Magellan.
        dataElementColors.setDiscreteContrastColors(new Color[]
             { new Color( 228,  26,  28 ),
               new Color( 55,  126,  184 ),
               new Color( 255,  127,  0 ),
               new Color( 166,  86,  40 ),
               new Color( 77,  175,  74 ),
               new Color( 152,  78,  163 ),
               new Color( 127,  127,  127 ),
               new Color( 185,  150,  0 ),
               new Color( 0,  127,  0 ),
               new Color( 225,  0,  191 ),
               new Color( 80,  80,  204 ),
               new Color( 255,  102,  127 )});

        // The milestone becomes the last fill color, (127,89,52).
        _setDefaultMilestoneColor(dataElementColors);
        
        // The two-color fill runs from (204,153,51) to black.
        dataElementColors.setContinuousFillTwoColorStartColor( new Color( 204,  153,  51 ) );
        dataElementColors.setContinuousFillTwoColorEndColor( Color.black );

        // The two-color contrast runs from white to (100,151,235).
        dataElementColors.setContinuousContrastTwoColorStartColor( Color.white );
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 100, 151, 235 ) );             

        // Only Terra and GanttChart use a fill neutral that is not white, here (175,203,137); the
        // start (166,161,191) and end (234,229,190) are not among the fill colors.
        dataElementColors.setContinuousFillThreeColorStartColor( new Color(  166, 161, 191 )  );
        dataElementColors.setContinuousFillThreeColorEndColor( new Color( 234, 229, 190 ) );
        dataElementColors.setContinuousFillThreeColorNeutralColor( new Color( 175, 203, 137 ));

        // The contrast triple is stored only.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 100, 151, 235 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor( new Color( 221, 96, 96) );
        dataElementColors.setContinuousContrastThreeColorNeutralColor( Color.white );

        // Produces (166,161,191) at 0.0, (175,203,137) at 0.5 and (234,229,190) at 1.0.
        _setContinuousColorSpectrum(dataElementColors);

        // background colors
        setBackgroundColor(new Color(242, 242, 223));
        // Only the background is tinted, (242,242,223); wall, floor, legend and text frame are
        // white.
        setWallColor(java.awt.Color.white);
        setFloorColor(java.awt.Color.white);
        setLegendBackgroundColor(java.awt.Color.white);
        setTextFrameColor(java.awt.Color.white);

        // drawing style colors
        setShadowColor(new Color(128, 128, 128).darker().darker());
        // The shadow above is (62,62,62); axis and frame are black.
        setAxisLineColor(java.awt.Color.black);
        // Grid lines are gray (160,160,160) while axis and frame stay black.
        setGridLineColor(new Color(160, 160, 160));
        setFrameColor(java.awt.Color.black);
        // Ticks copy the black axis line color, not the gray grid color.
        setMajorTickColor(getAxisLineColor());
        setMinorTickColor(getAxisLineColor());
        // A black outline, set before installation.
        dataElementColors.setOutlineColor(java.awt.Color.black);

        // text and label colors
        setLabelColor(java.awt.Color.black);
        // All text is black.
        setValueColor(java.awt.Color.black);
        setTitleFootnoteColor(java.awt.Color.black);
        setDataLabelColor(java.awt.Color.black);

        // Installs the finished object last.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build Wheat color scheme.
     */
    private void buildWheatScheme()
    {
        // Records 101013 before any colors are set.
        setName(SCHEME_WHEAT);
        // Shadows the field until the final setDataElementColors.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors
        dataElementColors.setDiscreteFillColors(new Color[] { new Color(204, 153, 51),
                                                              new Color(255, 255, 153),
                                                              new Color(204, 204, 153),
                                                              new Color(153, 153, 102),
                                                              new Color(255, 255, 204),
                                                              new Color(204, 204, 102),
                                                              new Color(102, 153, 102),
                                                              new Color(153, 204, 204),
                                                              new Color(102, 153, 153),
                                                              new Color(204, 255, 204),
                                                              new Color(153, 153, 51),
                                                              new Color(204, 153, 102) });

        // The same contrast list as Magellan.
        dataElementColors.setDiscreteContrastColors(new Color[] { new Color(228, 26, 28),
                                                                  new Color(55, 126, 184),
                                                                  new Color(255, 127, 0),
                                                                  new Color(166, 86, 40),
                                                                  new Color(77, 175, 74),
                                                                  new Color(152, 78, 163),
                                                                  new Color(127, 127, 127),
                                                                  new Color(185, 150, 0),
                                                                  new Color(0, 127, 0),
                                                                  new Color(225, 0, 191),
                                                                  new Color(80, 80, 204),
                                                                  new Color(255, 102, 127) });
        
        // The milestone becomes the last fill color, (204,153,102).
        _setDefaultMilestoneColor(dataElementColors);
        
        // The two-color fill runs from white to (204,204,153), the third fill color.
        dataElementColors.setContinuousFillTwoColorStartColor( java.awt.Color.white );
        dataElementColors.setContinuousFillTwoColorEndColor( new Color( 204, 204, 153 ) );

        // The two-color contrast runs from white to (100,151,235).
        dataElementColors.setContinuousContrastTwoColorStartColor( java.awt.Color.white );
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 100, 151, 235 ) );

        // (102,153,153) is the ninth fill color and (204,153,51) the first.
        dataElementColors.setContinuousFillThreeColorStartColor( new Color( 102, 153, 153 ) );
        dataElementColors.setContinuousFillThreeColorEndColor( new Color( 204, 153, 51 ) );
        dataElementColors.setContinuousFillThreeColorNeutralColor( java.awt.Color.white );

        // The contrast triple is stored only.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 100, 151, 235 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor( new Color( 221, 96, 96 ) );
        dataElementColors.setContinuousContrastThreeColorNeutralColor( Color.white );

        // Produces (102,153,153) at 0.0, white at 0.5 and (204,153,51) at 1.0.
        _setContinuousColorSpectrum(dataElementColors);

        // background colors
        setBackgroundColor(new Color(153, 153, 102));
        // Background and floor are (153,153,102); wall, legend and text frame are white.
        setWallColor(java.awt.Color.white);
        setFloorColor(new Color(153, 153, 102));
        setLegendBackgroundColor(java.awt.Color.white);
        setTextFrameColor(java.awt.Color.white);

        // drawing style colors
        setShadowColor(new Color(128, 128, 128).darker().darker());
        // The shadow above is (62,62,62); lines are black.
        setAxisLineColor(java.awt.Color.black);
        setGridLineColor(java.awt.Color.black);
        setFrameColor(java.awt.Color.black);
        // Ticks copy the black axis line color.
        setMajorTickColor(getAxisLineColor());
        setMinorTickColor(getAxisLineColor());
        // A black outline, set before installation.
        dataElementColors.setOutlineColor(java.awt.Color.black);

        // text and label colors
        setLabelColor(java.awt.Color.black);
        // All text is black.
        setValueColor(java.awt.Color.black);
        setTitleFootnoteColor(java.awt.Color.black);
        setDataLabelColor(java.awt.Color.black);

        // Installs the finished object last.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build Woodland color scheme.
     */
    private void buildWoodlandScheme()
    {
        // Records 101014 before any colors are set.
        setName(SCHEME_WOODLAND);
        // Shadows the field until the final setDataElementColors.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors
        dataElementColors.setDiscreteFillColors(new Color[] { new Color(227, 198, 95),
                                                              new Color(137, 86, 35),
                                                              new Color(152, 173, 101),
                                                              new Color(136, 158, 171),
                                                              new Color(219, 193, 160),
                                                              new Color(252, 240, 224),
                                                              new Color(179, 172, 157),
                                                              new Color(239, 226, 154),
                                                              new Color(81, 84, 105),
                                                              new Color(199, 152, 91),
                                                              new Color(84, 64, 65),
                                                              new Color(171, 198, 211) });

        // The same contrast list as Magellan.
        dataElementColors.setDiscreteContrastColors(new Color[] { new Color(228, 26, 28),
                                                                  new Color(55, 126, 184),
                                                                  new Color(255, 127, 0),
                                                                  new Color(166, 86, 40),
                                                                  new Color(77, 175, 74),
                                                                  new Color(152, 78, 163),
                                                                  new Color(127, 127, 127),
                                                                  new Color(185, 150, 0),
                                                                  new Color(0, 127, 0),
                                                                  new Color(225, 0, 191),
                                                                  new Color(80, 80, 204),
                                                                  new Color(255, 102, 127) });
        
        // The milestone becomes the last fill color, (171,198,211).
        _setDefaultMilestoneColor(dataElementColors);
        
        // The two-color fill runs from white to (152,173,101), the third fill color.
        dataElementColors.setContinuousFillTwoColorStartColor( java.awt.Color.white );
        dataElementColors.setContinuousFillTwoColorEndColor( new Color( 152,  173,  101 ) );

        // The two-color contrast runs from white to (100,151,235).
        dataElementColors.setContinuousContrastTwoColorStartColor( java.awt.Color.white );
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 100, 151, 235 ) );

        // (136,158,171) is the fourth fill color and (199,152,91) the tenth.
        dataElementColors.setContinuousFillThreeColorStartColor( new Color( 136,  158,  171 ) );
        dataElementColors.setContinuousFillThreeColorEndColor( new Color( 199,  152,  91 ) );
        dataElementColors.setContinuousFillThreeColorNeutralColor( java.awt.Color.white );

        // The contrast triple is stored only.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 100, 151, 235 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor( new Color( 221, 96, 96 ) );
        dataElementColors.setContinuousContrastThreeColorNeutralColor( Color.white );

        // Produces (136,158,171) at 0.0, white at 0.5 and (199,152,91) at 1.0.
        _setContinuousColorSpectrum(dataElementColors);

        // background colors
        setBackgroundColor(new Color(213, 221, 194));
        // Background, wall, floor and legend share (213,221,194); the text frame is (193,203,240).
        setWallColor(new Color(213, 221, 194));
        setFloorColor(new Color(213, 221, 194));
        setLegendBackgroundColor(new Color(213, 221, 194));
        setTextFrameColor(new Color(193, 203, 240));

        // drawing style colors
        setShadowColor(new Color(52, 70, 76).darker().darker());
        // The shadow above is (52,70,76) darkened twice; axis, grid and frame are black.
        setAxisLineColor(java.awt.Color.black);
        setGridLineColor(java.awt.Color.black);
        setFrameColor(java.awt.Color.black);
        // Ticks copy the black axis line color.
        setMajorTickColor(getAxisLineColor());
        setMinorTickColor(getAxisLineColor());
        // A black outline, set before installation.
        dataElementColors.setOutlineColor(java.awt.Color.black);

        // text and label colors
        setLabelColor(new Color(64, 129, 166));
        // Labels and titles use (64,129,166), while values and data labels are black, the same
        // split Bright uses.
        setValueColor(java.awt.Color.black);
        setTitleFootnoteColor(new Color(64, 129, 166));
        setDataLabelColor(java.awt.Color.black);

        // Installs the finished object last.
        setDataElementColors(dataElementColors);
    }

    /**
     * Build GanttChart color scheme.
     */
    private void buildGanttChartScheme()
    {
        // Records 101015, the highest id setName accepts.
        setName(SCHEME_GANTTCHART);
        // Shadows the field until setDataElementColors near the end.
        DataElementColors dataElementColors = new DataElementColors();

        // data element colors        
        dataElementColors.setDiscreteFillColors(new Color[]
           { new Color(  175,  193,  122 ), // #afc17a
             new Color( 242,  229,  157 ), // #f2e59d
             new Color( 218,  123,  123 ), // #da7b7b
             new Color( 156,  167,  199 ), // #9ca7c7
             new Color( 171,  145,  169 ), // #ab91a9
             new Color( 195,  210,  213 )});// #c3d2d5

        // The same contrast list as Magellan. This builder sets six fill colors, so contrast and
        // fill lists differ in length here.
        dataElementColors.setDiscreteContrastColors(new Color[]
             { new Color( 228,  26,  28 ),
               new Color( 55,  126,  184 ),
               new Color( 255,  127,  0 ),
               new Color( 166,  86,  40 ),
               new Color( 77,  175,  74 ),
               new Color( 152,  78,  163 ),
               new Color( 127,  127,  127 ),
               new Color( 185,  150,  0 ),
               new Color( 0,  127,  0 ),
               new Color( 225,  0,  191 ),
               new Color( 80,  80,  204 ),
               new Color( 255,  102,  127 )});

        // All continuous values here are identical to Terra's. _setDefaultMilestoneColor is not
        // called; the milestone is set explicitly below.
        dataElementColors.setContinuousFillTwoColorStartColor( new Color( 204,  153,  51 ) );
        dataElementColors.setContinuousFillTwoColorEndColor( Color.black );

        // The two-color contrast runs from white to (100,151,235).
        dataElementColors.setContinuousContrastTwoColorStartColor( Color.white );
        dataElementColors.setContinuousContrastTwoColorEndColor( new Color( 100, 151, 235 ) );             

        // The non-white neutral (175,203,137) is shared only with Terra.
        dataElementColors.setContinuousFillThreeColorStartColor( new Color(  166, 161, 191 )  );
        dataElementColors.setContinuousFillThreeColorEndColor( new Color( 234, 229, 190 ) );
        dataElementColors.setContinuousFillThreeColorNeutralColor( new Color( 175, 203, 137 ));

        // The contrast triple is stored only.
        dataElementColors.setContinuousContrastThreeColorStartColor( new Color( 100, 151, 235 ) );
        dataElementColors.setContinuousContrastThreeColorEndColor( new Color( 221, 96, 96) );
        dataElementColors.setContinuousContrastThreeColorNeutralColor( Color.white );

        // Produces the same three stops as Terra: (166,161,191), (175,203,137) and (234,229,190).
        _setContinuousColorSpectrum(dataElementColors);
        // Because the milestone is set directly, it is (196,232,183) rather than the last fill
        // color, (195,210,213).
        dataElementColors.setMilestoneColor(new Color( 196, 232, 183 )); // #c4e8b7
        // background colors
        setBackgroundColor(new Color(248, 248, 248));// #f8f8f8     
        // Only the wall is pure white; the other background areas are (248,248,248).
        setWallColor(Color.WHITE);
        // The floor matches the background.
        setFloorColor(new Color(248, 248, 248));
        // The legend background is later copied into the row and column label cell backgrounds.
        setLegendBackgroundColor(new Color(248, 248, 248));
        // The text frame is the same gray the axis line uses.
        setTextFrameColor(new Color(221, 221, 221)); // #ddd

        // drawing style colors
        setShadowColor(new Color(128, 128, 128).darker().darker());
        // Alpha 150 of 255 makes the selection rectangle translucent; only this builder sets a
        // selection color.
        setSelectionColor(new Color(234, 234, 234, 150)); // #eaeaea
        // The accent rectangle around a selected bar is opaque black.
        setSelectionAccentColor(Color.BLACK);
        // The axis line color (221,221,221) is the source for grid, ticks and frame below, so it
        // must be set first.
        setAxisLineColor(new Color(221, 221, 221));// #ddd
        // The grid copies the axis line color.
        setGridLineColor(getAxisLineColor());
        // Ticks copy the axis line color as well.
        setMajorTickColor(getAxisLineColor());
        // The minor tick also copies the axis line color.
        setMinorTickColor(getAxisLineColor());
        // The frame copies the axis line color and is read again later for the value cell frame.
        setFrameColor(getAxisLineColor());
        // A mid-gray outline, set on the local object before installation.
        dataElementColors.setOutlineColor(new Color(128, 128, 128)); // #808080
        // text and label colors
        setLabelColor(Color.BLACK);// #000
        // Values, titles and data labels copy the black label color set above, so this block must
        // follow setLabelColor.
        setValueColor(getLabelColor());
        // The title and footnote color copies the label color.
        setTitleFootnoteColor(getLabelColor());
        // The data label color copies the label color.
        setDataLabelColor(getLabelColor());
        // Installed before the axis cell colors; those setters do not touch the data element
        // colors, so the two steps do not depend on each other.
        setDataElementColors(dataElementColors);
       
		// Only this builder sets the six axis cell colors; the label cell frame is (178,178,178).
		setColumnRowAxisLabelCellFrameColor(new Color(178, 178, 178)); //#b2b2b2
		// Copies the frame color, itself copied from the axis line, so this is (221,221,221).
		setColumnRowAxisValueCellFrameColor(getFrameColor());
		// Copies the legend background, (248,248,248).
		setRowAxisLabelCellBackgroundColor(getLegendBackgroundColor());
		// Value cells on the row axis are pure white.
		setRowAxisValueCellBackgroundColor(Color.WHITE);
		// Must follow the row label background line, because it copies that value and would
		// otherwise copy null.
		setColumnAxisLabelCellBackgroundColor(getRowAxisLabelCellBackgroundColor());
		// Copies the white row value background, so both row and column value cells end up white.
		setColumnAxisValueCellBackgroundColor(getRowAxisValueCellBackgroundColor());               
   }

    /**
     * Builds a three-stop spectrum from the three-color fill values: start at position 0.0,
     * neutral at 0.5 and end at 1.0. It reads the getters at call time, so it must run after those
     * three setters, and later changes to them are not reflected. For Autumn the stops are
     * (102,128,153), white and (204,153,102).
     */
    private void _setContinuousColorSpectrum(DataElementColors dataElementColors)
    {
        ColorPosition[] continuousColorSpectrum =
           { new ColorPosition( dataElementColors.getContinuousFillThreeColorStartColor(), 0.0 ),
             new ColorPosition( dataElementColors.getContinuousFillThreeColorNeutralColor(), 0.5 ),
             new ColorPosition( dataElementColors.getContinuousFillThreeColorEndColor(), 1.0 )};   
        // Replaces any spectrum the object held before with these three stops.
        dataElementColors.setContinuousColorSpectrum(continuousColorSpectrum);
    }
    
    /**
     * Compares a ColorScheme's name and properties with another ColorScheme.
     * 
     * @param that The ColorScheme against which the comparison is made.
     * 
     * @return true if both ColorSchemes contain the same name and properties; false, otherwise.
     */
    public boolean equals(ColorScheme that)
    {
        // that must not be null, since its fields are read directly, and this object's
        // dataElementColors must be non-null if the check reaches it. A difference in the name,
        // the modified flag, any of the twenty-four color fields or the data element colors
        // returns false. A freshly built Terra therefore differs from a Terra whose background was
        // set back to its original value, because the second is modified.
        if (this.name != that.name ||
              this.modified != that.modified ||
              !colorsEqual(backgroundColor, that.backgroundColor) ||
              !colorsEqual(wallColor, that.wallColor) ||
              !colorsEqual(floorColor, that.floorColor) ||
              !colorsEqual(legendBackgroundColor, that.legendBackgroundColor) ||
              !colorsEqual(axisLineColor, that.axisLineColor) ||
              !colorsEqual(gridLineColor, that.gridLineColor) ||
              !colorsEqual(majorTickColor, that.majorTickColor) ||
              !colorsEqual(minorTickColor, that.minorTickColor) ||
              !colorsEqual(labelColor, that.labelColor) ||
              !colorsEqual(valueColor, that.valueColor) ||
              !colorsEqual(dataLabelColor, that.dataLabelColor) ||
              !colorsEqual(dataTipColor, that.dataTipColor) ||
              !colorsEqual(shadowColor, that.shadowColor) ||
              !colorsEqual(selectionColor, that.selectionColor) ||
              !colorsEqual(selectionAccentColor, that.selectionAccentColor) ||
              !colorsEqual(textFrameColor, that.textFrameColor) ||
              !colorsEqual(frameColor, that.frameColor) ||
              !colorsEqual(titleFootnoteColor, that.titleFootnoteColor) ||
              !colorsEqual(rowAxisLabelCellBackgroundColor, that.rowAxisLabelCellBackgroundColor) ||
              !colorsEqual(rowAxisValueCellBackgroundColor, that.rowAxisValueCellBackgroundColor) ||
              !colorsEqual(columnAxisLabelCellBackgroundColor, that.columnAxisLabelCellBackgroundColor) ||
              !colorsEqual(columnRowAxisLabelCellFrameColor, that.columnRowAxisLabelCellFrameColor) ||
              !colorsEqual(columnAxisValueCellBackgroundColor, that.columnAxisValueCellBackgroundColor) ||
              !colorsEqual(columnRowAxisValueCellFrameColor, that.columnRowAxisValueCellFrameColor) ||
              !dataElementColors.equals(that.dataElementColors))
        {
            return false;
        }
        return true;
    }
    
    /**
     * The same reference, including both null, counts as equal, while exactly one null does not.
     * Otherwise Color.equals compares the packed ARGB value, so (234,234,234,150) differs from
     * opaque (234,234,234).
     */
    private boolean colorsEqual(Color c1, Color c2)
    {
        if ((c1 != c2) && (c1 == null || c2 == null || !c1.equals(c2)))
        {
            return false;
        }
        return true;
    }
}
