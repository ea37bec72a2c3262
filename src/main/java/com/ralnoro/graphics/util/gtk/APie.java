/*
 * Holds the settings a pie chart element is drawn with, in two kinds of storage. The highlight,
 * edge and fill settings are element properties, each built with this element as its owner. The
 * other settings are plain fields, reached through getters and setters, with defaults set where
 * they are declared. Nothing here computes a drawing; subclasses read these values when they draw.
 * Several setters turn null into an empty array or empty text, so those getters never return null.
 */
package com.ralnoro.graphics.util.gtk;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.geom.Point2D;

/**
 * A pie chart: slices for the categories, one pie per subgroup, with inside and outside labels, a
 * donut hole, exploded and hidden slices, and an other slice collecting the small ones. Label
 * contents and placements are codes of the chart package.
 */
public abstract class APie extends Element {
    /**
     * Each highlight and edge setting is a property object rather than a plain field, so its value
     * is set and read through that object, not through an accessor of this class.
     */
    public final BooleanProperty highlightOn = new BooleanProperty(this, false);
    public final NumericProperty highlightPercentage = new NumericProperty(this, false);
    public final ColorProperty highlightFillColor = new ColorProperty(this, false);
    public final ColorProperty highlightEdgeColor = new ColorProperty(this, false);
    public final ColorProperty edgeColor = new ColorProperty(this, true);
    public final BooleanProperty edgeOn = new BooleanProperty(this, true);
    public final BooleanProperty fillOn = new BooleanProperty(this, true);
    /** How far an exploded slice moves out, as a fraction of the radius. */
    protected double explodeAmount = 0.1;
    /**
     * Starts at 1 and has no accessor here, so it can be changed only from a subclass or from this
     * package.
     */
    protected float outlineWidth = 1;

    /**
     * Turns fill on and gives the highlight a yellow fill with a black edge, the same defaults as
     * AGanttBox. Every plain field keeps the value from its declaration.
     */
    protected APie(ATransform xform) {
        super(xform);
        fillOn.setValue(true);
        highlightFillColor.setValue(Color.yellow);
        highlightEdgeColor.setValue(Color.black);
    }
    /**
     * Both label contents start at the same code. They are protected, so subclasses may read them
     * directly, while the other plain settings are private and reached only through the accessors
     * below.
     */
    protected int insideLabelContent = 10601;
    protected int outsideLabelContent = 10601;
    /**
     * Placements, slice order and slice direction all start at zero until their setters are
     * called.
     */
    private int insideLabelPlacement;
    private int outsideLabelPlacement;
    private int subgroupLabelPlacement;
    private int sliceOrder;
    private int sliceDirection;
    private double startAngle;
    /**
     * Both thresholds start at zero. otherLabel and otherColor give the collected slice its text
     * and colour, starting as "Other" and light gray.
     */
    private double otherThresholdPct;
    private int otherThresholdNum;
    private String otherLabel = "Other";
    private Color otherColor = Color.lightGray;
    /**
     * Both lists start empty, and their setters replace null with an empty array, so callers can
     * loop over them without a null check.
     */
    private String[] explodeArray = new String[0];
    private String[] invisibleArray = new String[0];
    /**
     * gridLayout starts as 1 by 1 and size as 0 by 0.
     */
    private Dimension gridLayout = new Dimension(1, 1);
    private Dimension size = new Dimension();
    private boolean shrinkableFonts;
    /**
     * Starts true, so the pie stays two-dimensional until setTwoD(false) is called.
     */
    private boolean twoD = true;
    private boolean titleMarkerVisible;
    private int titleMarkerId;
    private int titleMarkerSize = 8;
    /**
     * The donut size starts at zero percent, and the donut label starts as empty text.
     */
    private double donutSize;
    private String donutLabel = "";
    /**
     * Each text style is its own new TextStyle, so changing one through its getter leaves the
     * others as they were.
     */
    private TextStyle donutLabelStyle = new TextStyle();
    private TextStyle responseTitleStyle = new TextStyle();
    private TextStyle subgroupTitleStyle = new TextStyle();
    private TextStyle subgroupLabelStyle = new TextStyle();
    private TextStyle insideLabelStyle = new TextStyle();
    private TextStyle outsideLabelStyle = new TextStyle();
    private String responseLabel = "";
    private String subgroupTitle = "";
    /**
     * Starts at (0, 0).
     */
    private Point2D.Double responseTitleAdjustment = new Point2D.Double();

    public int getInsideLabelContent() {
        return insideLabelContent;
    }

    public int getOutsideLabelContent() {
        return outsideLabelContent;
    }

    public int getInsideLabelPlacement() {
        return insideLabelPlacement;
    }

    public void setInsideLabelPlacement(int insideLabelPlacement) {
        this.insideLabelPlacement = insideLabelPlacement;
    }

    public int getOutsideLabelPlacement() {
        return outsideLabelPlacement;
    }

    public int getSubgroupLabelPlacement() {
        return subgroupLabelPlacement;
    }

    public int getSliceOrder() {
        return sliceOrder;
    }

    public void setSliceOrder(int sliceOrder) {
        this.sliceOrder = sliceOrder;
    }

    public int getSliceDirection() {
        return sliceDirection;
    }

    public double getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(double startAngle) {
        this.startAngle = startAngle;
    }

    public double getOtherThresholdPct() {
        return otherThresholdPct;
    }

    public int getOtherThresholdNum() {
        return otherThresholdNum;
    }

    public String getOtherLabel() {
        return otherLabel;
    }

    public void setOtherLabel(String otherLabel) {
        this.otherLabel = otherLabel;
    }

    public Color getOtherColor() {
        return otherColor;
    }

    public void setOtherColor(Color otherColor) {
        this.otherColor = otherColor;
    }

    /**
     * Returns the stored array itself, so writing into it changes this pie's explode list.
     * getInvisibleArray works the same way.
     */
    public String[] getExplodeArray() {
        return explodeArray;
    }

    public String[] getInvisibleArray() {
        return invisibleArray;
    }

    public Dimension getGridLayout() {
        return gridLayout;
    }

    public Dimension getSize() {
        // Returns the stored Dimension itself, so a caller that changes its width or height
        // changes this pie's size.
        return size;
    }

    public void setSize(Dimension size) {
        // Keeps the object passed in, not a copy, so later changes the caller makes to it also
        // show here. setGridLayout works the same way.
        this.size = size;
    }

    public boolean isShrinkableFonts() {
        return shrinkableFonts;
    }

    public boolean isTwoD() {
        return twoD;
    }

    public void setTwoD(boolean twoD) {
        this.twoD = twoD;
    }

    public boolean isTitleMarkerVisible() {
        return titleMarkerVisible;
    }

    public void setTitleMarkerVisible(boolean titleMarkerVisible) {
        this.titleMarkerVisible = titleMarkerVisible;
    }

    public int getTitleMarkerId() {
        return titleMarkerId;
    }

    public void setTitleMarkerId(int titleMarkerId) {
        this.titleMarkerId = titleMarkerId;
    }

    public int getTitleMarkerSize() {
        return titleMarkerSize;
    }

    public void setTitleMarkerSize(int titleMarkerSize) {
        this.titleMarkerSize = titleMarkerSize;
    }

    public double getDonutSize() {
        return donutSize;
    }

    public String getDonutLabel() {
        return donutLabel;
    }

    public TextStyle getDonutLabelStyle() {
        return donutLabelStyle;
    }

    public TextStyle getResponseTitleStyle() {
        return responseTitleStyle;
    }

    public TextStyle getSubgroupTitleStyle() {
        return subgroupTitleStyle;
    }

    public TextStyle getSubgroupLabelStyle() {
        return subgroupLabelStyle;
    }

    public TextStyle getInsideLabelStyle() {
        return insideLabelStyle;
    }

    public TextStyle getOutsideLabelStyle() {
        return outsideLabelStyle;
    }

    public String getResponseLabel() {
        return responseLabel;
    }

    public String getSubgroupTitle() {
        return subgroupTitle;
    }

    public Point2D.Double getResponseTitleAdjustment() {
        return responseTitleAdjustment;
    }

    // Setters used by the pie chart cell.

    public void setInsideLabelContent(int insideLabelContent) {
        this.insideLabelContent = insideLabelContent;
    }

    public void setOutsideLabelContent(int outsideLabelContent) {
        this.outsideLabelContent = outsideLabelContent;
    }

    public void setOutsideLabelPlacement(int outsideLabelPlacement) {
        this.outsideLabelPlacement = outsideLabelPlacement;
    }

    public void setSubgroupLabelPlacement(int subgroupLabelPlacement) {
        this.subgroupLabelPlacement = subgroupLabelPlacement;
    }

    /** -1 lays the slices out counterclockwise, anything else clockwise. */
    public void setSliceDirection(int sliceDirection) {
        this.sliceDirection = sliceDirection;
    }

    /** A fraction of the whole pie (0.04 for 4 percent). */
    public void setOtherThresholdPct(double otherThresholdPct) {
        this.otherThresholdPct = otherThresholdPct;
    }

    public void setOtherThresholdNum(int otherThresholdNum) {
        this.otherThresholdNum = otherThresholdNum;
    }

    public void setExplodeArray(String[] explodeArray) {
        this.explodeArray = explodeArray == null ? new String[0] : explodeArray;
    }

    public void setInvisibleArray(String[] invisibleArray) {
        this.invisibleArray = invisibleArray == null ? new String[0] : invisibleArray;
    }

    public void setGridLayout(Dimension gridLayout) {
        this.gridLayout = gridLayout;
    }

    public void setShrinkableFonts(boolean shrinkableFonts) {
        this.shrinkableFonts = shrinkableFonts;
    }

    /** The donut hole, in percent of the radius. */
    public void setDonutSize(double donutSize) {
        this.donutSize = donutSize;
    }

    public void setDonutLabel(String donutLabel) {
        // Null is stored as empty text, which matches the field's default.
        this.donutLabel = donutLabel == null ? "" : donutLabel;
    }

    public void setDonutLabelStyle(TextStyle donutLabelStyle) {
        this.donutLabelStyle = donutLabelStyle;
    }

    public void setResponseTitleStyle(TextStyle responseTitleStyle) {
        this.responseTitleStyle = responseTitleStyle;
    }

    public void setSubgroupTitleStyle(TextStyle subgroupTitleStyle) {
        this.subgroupTitleStyle = subgroupTitleStyle;
    }

    public void setSubgroupLabelStyle(TextStyle subgroupLabelStyle) {
        this.subgroupLabelStyle = subgroupLabelStyle;
    }

    public void setInsideLabelStyle(TextStyle insideLabelStyle) {
        this.insideLabelStyle = insideLabelStyle;
    }

    public void setOutsideLabelStyle(TextStyle outsideLabelStyle) {
        this.outsideLabelStyle = outsideLabelStyle;
    }

    /** An empty text shows no response title. */
    public void setResponseLabel(String responseLabel) {
        // Null is handled like empty text, so both leave the stored label empty.
        this.responseLabel = responseLabel == null || responseLabel.length() == 0 ? "" : responseLabel;
    }

    public void setSubgroupTitle(String subgroupTitle) {
        this.subgroupTitle = subgroupTitle == null ? "" : subgroupTitle;
    }

    public void setResponseTitleAdjustment(Point2D.Double responseTitleAdjustment) {
        // Keeps the point passed in, not a copy, so later changes the caller makes to it also
        // reach this pie.
        this.responseTitleAdjustment = responseTitleAdjustment;
    }
}
