/*
 * Shows one trimmed text string inside a NetworkComponent by placing a single RasterLabel in the
 * component's composite and positioning it on the Channel. The constructor builds the label
 * through createNetwork. Each setBounds call runs updateNetwork, which fits the label to the inner
 * bounds, shortens it with "..." when it is too wide, and translates it according to justification
 * and angle. Preferred size is cached and cleared when the angle, anti-aliasing or border changes.
 * Mouse handling selects rows on a left click, opens an action popup on a right click, and shows a
 * tip window while the pointer is over the component.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.gl.ComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.gl.RasterLabel;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.swing.visuals.util.ActionUIFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JWindow;
import javax.swing.ListSelectionModel;
import javax.swing.border.MatteBorder;

public class StringComponent
    extends NetworkComponent
    implements MouseListener {
    /**
     * Null when the style is invisible or no text was given; otherwise the trimmed input.
     */
    private final transient String text;
    private final transient TextStyle textStyle;
    /**
     * Shadow offsets in whole pixels, both 0 when the shadow is hidden.
     */
    private final transient int shadowX;
    private final transient int shadowY;
    /**
     * Holds at most one open tip window; showTip disposes any earlier one first.
     */
    private transient JWindow tipWindow;
    private final transient ListSelectionModel selectionModel;
    private final transient int[] selectionIndexes;
    private final transient ActionUIFactory actionUIFactory;
    private final transient ActionSupportFilter actionSupportFilter;
    private final transient SwingActionProvider actionProvider;
    private final transient Map actionSupportFilterAttributes;
    private final transient OLAPDataSetInterface olapDataSet;
    /**
     * Always 0, 90 or 270 after snapping.
     */
    private transient int textAngle;
    /**
     * Only 0, 2 or 4; used only when the style's justification is GraphConstants.AUTO.
     */
    private transient int automaticJustification = 0;
    /**
     * Never null once the constructor has run.
     */
    private final transient CellNodeInfo cellNodeInfo;
    private RasterLabel rasterLabel;

    /**
     * Immutable per-cell rendering hints passed in by the caller.
     */
    static class CellNodeInfo {
	public final Color backgroundColor;
	/**
	 * When true, _newTextColor swaps any text color with luminance above 145 for white.
	 */
	public final boolean isAssumeWeKnowMoreAboutTheTextColorThanTheUserEnabled;
	public final boolean backgroundRepresentsValue;


	public CellNodeInfo(Color backgroundColor, boolean backgroundRepresentsValue, boolean isAssumeWeKnowMoreAboutTheTextColorThanTheUserEnabled) {
	    this.backgroundColor = backgroundColor;
	    this.backgroundRepresentsValue = backgroundRepresentsValue;
	    this.isAssumeWeKnowMoreAboutTheTextColorThanTheUserEnabled = isAssumeWeKnowMoreAboutTheTextColorThanTheUserEnabled;
	}
    }
    public StringComponent(
	String text,
	Channel channel) {
	// Uses the default TextStyle, with no selection, action or OLAP support.
	this(text, null, null, null, null, null, null, null, null, null, channel);
    }

    public StringComponent(
	String text,
	TextStyle textStyle,
	CellNodeInfo cellNodeInfo,
	Channel channel) {
	this(text, textStyle, null, null, null, null, null, null, null, cellNodeInfo, channel);
    }

    public StringComponent(
	String text,
	TextStyle textStyle,
	ListSelectionModel selectionModel,
	int[] selectionIndexes,
	ActionUIFactory actionUIFactory,
	ActionSupportFilter actionSupportFilter,
	SwingActionProvider actionProvider,
	Map actionSupportFilterAttributes,
	OLAPDataSetInterface olapDataSet,
	CellNodeInfo cellNodeInfo,
	Channel channel) {

	super(channel);

	// Falls back to a default style so every later textStyle call has a target.
	if (textStyle == null) {
	    textStyle = new TextStyle();
	}

	this.text = textStyle.isVisible() && text != null ? text.trim() : null;
	this.textStyle = textStyle;
	this.selectionModel = selectionModel;
	this.selectionIndexes = selectionIndexes;
	this.actionUIFactory = actionUIFactory;
	this.actionSupportFilter = actionSupportFilter;
	this.actionProvider = actionProvider;
	this.actionSupportFilterAttributes = actionSupportFilterAttributes;
	this.olapDataSet = olapDataSet;
	// The default info takes the current background and turns both flags off.
	this.cellNodeInfo = cellNodeInfo != null ? cellNodeInfo : new CellNodeInfo(getBackground(), false, false);

	ShadowStyle shadowStyle = textStyle.getShadowStyle();
	if (shadowStyle.isVisible()) {
	    shadowX = (int)Math.round(shadowStyle.getOffsetX().getMagnitude("px"));
	    shadowY = (int)Math.round(shadowStyle.getOffsetY().getMagnitude("py"));
	}
	else {
	    shadowX = 0;
	    shadowY = 0;
	}

	// Opaque only at full alpha; for a translucent background paintComponent fills the area
	// itself.
	if( this.cellNodeInfo.backgroundColor != null) {
	    setBackground( this.cellNodeInfo.backgroundColor );
	    setOpaque( this.cellNodeInfo.backgroundColor.getAlpha() == 0xFF );
	}

	addMouseListener(this);

	if (this.textStyle instanceof AdvancedTextStyle) {
	    double base = ((AdvancedTextStyle)this.textStyle).getBaselineAngle();
	    // Snaps to the nearest multiple of 90 and keeps only 90 and 270. For example 100 rounds to
	    // 90, 260 rounds to 270, and 180 or -90 fall back to 0.
	    switch ((int)(Math.round(base / 90) * 90)) {
		case 90:
		    textAngle = 90;
		    break;
		case 270:
		    textAngle = 270;
		    break;
		default:
		    textAngle = 0;
		    break;
	    }
	}
	else {
	    textAngle = 0;
	}

	// Must come last, since _newRasterLabel reads text, shadowX, shadowY and textAngle.
	createNetwork();
    }

    /**
     * Applies only to plain TextStyle, where it snaps the angle as the constructor does (170 gives
     * 180, then 0) and returns true. An AdvancedTextStyle fixes the angle, so the call returns
     * false.
     */
    public boolean setTextAngle(double angle) {
	if (!(textStyle instanceof AdvancedTextStyle)) {
	    switch ((int)(Math.round(angle / 90) * 90)) {
		case 90:
		    angle = 90;
		    break;
		case 270:
		    angle = 270;
		    break;
		default:
		    angle = 0;
		    break;
	    }
	    if (textAngle != angle) {
		// Changes the live label's angle and drops the cached preferred size, because rotation
		// swaps the axis that receives the spacer.
		rasterLabel.angle.setValue(textAngle = (int)angle);
		preferredSizeCache = null;
	    }
	    return true;
	}
	else {
	    return false;
	}
    }

    public void setTextAntiAliasingEnabled(boolean b) {
	boolean old = isTextAntiAliasingEnabled();
	super.setTextAntiAliasingEnabled(b);
	// _computeRasterLabelSize switches a channel setting on this flag, so measured sizes can
	// differ.
	if (old != isTextAntiAliasingEnabled()) {
	    preferredSizeCache = null;
	}
    }

    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	// A new border changes the insets that _computeComponentSize adds to the label size.
	if ("border".equals(propertyName)) {
	    preferredSizeCache = null;
	}
	super.firePropertyChange(propertyName, oldValue, newValue);
    }

    public final void setAutomaticJustification(int automaticJustification) {
	// only the centered, left and right justification codes are accepted
	switch (automaticJustification) {
	    case 0:
	    case 2:
	    case 4:
		this.automaticJustification = automaticJustification;
		break;
	    default:
		//keep the old value
	}
    }

    /**
     * Returns the stored fallback even when the style names an explicit justification.
     */
    public final int getAutomaticJustification() {
	return automaticJustification;
    }

    /**
     * Both _getGtkJustification and the translation switch in updateNetwork read this result, so
     * they always agree.
     */
    private int _getJustification() {
	int textJustification = textStyle.getJustification();
	// AUTO means the justification is chosen automatically
	return textJustification == GraphConstants.AUTO ? automaticJustification : textJustification;
    }

    private int _getGtkJustification() {
	// maps left (2) and right (4) to the label's 0 and 2; anything else is centered (1)
	switch (_getJustification()) {
	    case 2:
		return 0;
	    case 4:
		return 2;
	    default:
		return 1;
	}
    }

    /**
     * May return null, as getText can.
     */
    public String getName() {
	return text;
    }

    public void paintComponent(Graphics g){
	// Runs only for a translucent background, because an opaque component is painted by Swing
	// itself.
	if (g != null && cellNodeInfo.backgroundColor != null && !isOpaque()) {
	    Rectangle b = getBounds();
	    Insets i = getInsets();
	    if( b != null ){
		if( i != null ) {
		    // getBounds is in parent coordinates, so x and y are reset to local insets before the
		    // fill.
		    b.x = i.left;
		    b.y = i.top;
		    b.width = b.width - i.left - i.right;
		    b.height = b.height - i.top - i.bottom;
		}
		else {
		    b.x = 0;
		    b.y = 0;
		    // With no insets the fill shrinks by one pixel in each direction.
		    b.width --;
		    b.height --;
		}
		g.setColor(cellNodeInfo.backgroundColor );
		g.fillRect(b.x, b.y, b.width, b.height);
	    }
	}
	super.paintComponent(g);
    }

    public PickInfo createPickInfo(int x, int y, int obsIndex) {
	// This component offers no pick information.
	return null;
    }

    public TextStyle getTextStyle() {
	return textStyle;
    }

    public String getText() {
	return text;
    }

    /*
     * The text string must be a string property of the rasterLabel child element
     * If the text alignment must change, the justification must be computed and placed into
     * the x coordinate of the translation matrix that transforms the text into position before
     * rendering.
     */
    protected void updateNetwork() {
	Channel channel = getChannel();

	// Without a channel the label cannot be measured, so layout is skipped.
	if (channel == null) {
	    return;
	}

	updateChannel();

	Rectangle b = getBounds();

        Insets insets = getInsets();

	Insets innerMargin = null;

	// Starts from the local rectangle, then subtracts insets and any outer margin.
	Rectangle r = new Rectangle(0, 0, b.width, b.height);

	r.x = insets.left;
	r.y = insets.top;
	r.width -= insets.left + insets.right;
	r.height -= insets.top + insets.bottom;

	if (getAlignableComponentConstraints() != null) {
	    Insets outerMargin = getAlignableComponentConstraints().getOuterMargin();

	    innerMargin = getAlignableComponentConstraints().getInnerMargin();

	    if (outerMargin != null) {
		r.x += outerMargin.left;
		r.y += outerMargin.top;
		r.width -= outerMargin.left + outerMargin.right;
		r.height -= outerMargin.top + outerMargin.bottom;
	    }
	}

	// Space along the text direction: width for horizontal text, height for rotated text.
	int availExtent = textAngle == 0 ? r.width : r.height;

	rasterLabel.maxWidth.setValue(r.width);
	rasterLabel.maxHeight.setValue(r.height);
	rasterLabel.horizontalJustification.setValue(_getGtkJustification());
	rasterLabel.string.setValue(text);

	// Measures the full text first; the loop below shortens it only when this is too long.
	Dimension labelSize = _computeRasterLabelSize(rasterLabel);

	int curExtent = 0;
	if (textAngle == 0) {
	    curExtent = labelSize.width;
	    // The left inner margin reduces the space only for horizontal text.
	    if (innerMargin != null) {
		availExtent -= innerMargin.left;
	    }
	}
	else {
	    curExtent = labelSize.height;
	}

	// Each pass drops the last remaining character and appends "..." (endCount stays 0, so no
	// suffix is kept), then measures again. "Revenue" becomes "Revenu...", then "Reven...", and so
	// on. At startCount 0 only "..." is left, even if it still does not fit.
	int startCount = text != null ? text.length(): 0;
	int endCount = 0;

	String displayText = text;

	if (displayText != null) {
	    while (curExtent > availExtent && startCount > 0) {
		startCount--;
		if (text.length() > startCount + endCount) {
		    String newLabel = new StringBuffer(text.substring(0, startCount)).append("...").append(text.substring(text.length() - endCount, text.length())).toString();
		    displayText = newLabel;
		    rasterLabel.string.setValue(displayText);
		    labelSize = _computeRasterLabelSize(rasterLabel);

		    curExtent = textAngle == 0 ? labelSize.width : labelSize.height;
		}
	    }
	}

	int transX = 0;
	int transY = 0;

	// Rounds up; a width of 41 gives 21.
	int halfLabelSizeX = (labelSize.width + 1)/ 2;

	    // Left justification anchors at the left edge plus the inner margin, and right anchors at
	    // the right edge. Center anchors one pixel past the midpoint but moves right so the label
	    // never starts before the inner margin. For example, with r.x 0, width 40, label width 60
	    // and margin 4, transX moves from 21 to 34.
	    switch (_getJustification()) {
		case 2:
		    transX = innerMargin != null ? r.x + innerMargin.left : r.x;
		    transY = r.y + r.height / 2;
		    break;
		case 4:
		    transX = r.x + r.width;
		    transY = r.y + r.height / 2;
		    break;
		default:
		    transX = r.x + r.width / 2 + 1;
		    transY = r.y + r.height / 2;
		    if (innerMargin != null && (transX - halfLabelSizeX) < (r.x + innerMargin.left)) {
			transX = r.x + innerMargin.left + halfLabelSizeX;
		    }
		    break;
	    }

	// Converts y to a distance from the bottom edge; rotated text also mirrors x from the right
	// edge.
	if (textAngle == 0) {
	    transY = b.height - transY;
	}
	else {
	    transY = b.height - transY;
	    transX = b.width - transX;
	}

	rasterLabel.transform.translateX.setValue(transX);
	rasterLabel.transform.translateY.setValue(transY);
    }

    public void setBounds( int x, int y, int w, int h) {
	super.setBounds( x, y, w, h);

	// Re-lays out the label on every bounds change, so it always fits the current size.
	updateNetwork();
    }

    private void createNetwork() {
	// Clears the composite so the new label is its only element.
	getComposite().removeAllElements();

	rasterLabel = _newRasterLabel(text);

        getComposite().addElement(rasterLabel);
    }

    private RasterLabel _newRasterLabel() {
	return _newRasterLabel(text);
    }

    /**
     * Builds a label from the style's font, shadow and color, centered vertically (1) with fit
     * turned off.
     */
    private RasterLabel _newRasterLabel(String textString) {
	RasterLabel rasterLabel = new RasterLabel();

	rasterLabel.string.setValue(textString);
	rasterLabel.setFont(textStyle.getFont());

	ShadowStyle shadowStyle = textStyle.getShadowStyle();

	rasterLabel.shadowColor.setValue(shadowStyle.getColor());
	rasterLabel.shadowOn.setValue(shadowStyle.isVisible());
	rasterLabel.shadowOffsetX.setValue(shadowX);
	rasterLabel.shadowOffsetY.setValue(shadowY);
	rasterLabel.angle.setValue(textAngle);
	rasterLabel.color.setValue(_newTextColor(textStyle.getColor()));
	rasterLabel.angle.setValue(textAngle);
	rasterLabel.verticalJustification.setValue(1);
	rasterLabel.fit.setValue(false);

	return rasterLabel;
    }

    private Color _newTextColor(Color color) {
	if (cellNodeInfo.isAssumeWeKnowMoreAboutTheTextColorThanTheUserEnabled) {
	    // Weighted luminance on the 0 to 255 scale. Light grey (200,200,200) gives 200 and becomes
	    // white; black gives 0 and is kept.
	    float lum  = 0.299f * color.getRed() + 0.587f * color.getGreen() + 0.114f * color.getBlue();
	    if (lum > 145) {
		return Color.white;
	    }
	}
	return color;
    }

    private Dimension minimumSize = null;

    public Dimension getMinimumSize() {
	if( minimumSize == null ) {
	    // Measured once from a one-character label and never cleared afterwards.
	    minimumSize = _computeComponentSize(_newRasterLabel("."));
	}
	return minimumSize;
    }

    private Dimension preferredSizeCache = null;

    public Dimension getPreferredSize() {
	if (preferredSizeCache == null) {
	    // Measures the live label, which holds whatever string updateNetwork last set, possibly
	    // already shortened.
	    preferredSizeCache = _computeComponentSize(rasterLabel);
	}
	return preferredSizeCache;
    }

    private Dimension _computeComponentSize(RasterLabel rasterLabel){
	Dimension size = _computeRasterLabelSize(rasterLabel);
	Insets insets = getInsets();
	size.width += insets.left + insets.right;
	size.height += insets.top + insets.bottom;
	return size;
    }

    private Dimension _computeRasterLabelSize(RasterLabel rasterLabel){
	Channel channel = getChannel();

	updateChannel();

	if (isTextAntiAliasingEnabled()) {
	    getChannel().glEnable(14);
	}
	else {
	    getChannel().glDisable(14);
	}

	ComputeBoundingBoxAction action = new ComputeBoundingBoxAction(channel);

	try {
	    rasterLabel.getBoundingBox(action);
	}
	catch (MissingValueException ex) {
	    // A label missing a required value measures as 0 by 0 instead of failing.
	    return new Dimension(0, 0);
	}

	// Two extra pixels along the text direction: added to width when horizontal, to height when
	// rotated.
	int spacer = 2;

	Vec3d elemSize = action.getElementBoundingBox().getSize();

	if (textAngle == 0) {
	    return new Dimension(
		(int)Math.round(elemSize.x) + spacer,
		(int)Math.round(elemSize.y));
	}
	else {
	    return new Dimension(
		(int)Math.round(elemSize.x),
		(int)Math.round(elemSize.y) + spacer);
	}		
    }

    //MouseListener
    public void mouseClicked(MouseEvent e) {
	// Other buttons are ignored.
	if (e.getButton() == MouseEvent.BUTTON1) {
	    performSelection(e);
	}
	else if (e.getButton() == MouseEvent.BUTTON3) {
	    performOLAPAction(e);
	}

    }

    private void performSelection(MouseEvent e) {
	if (selectionModel != null && selectionIndexes != null) {
	    // Without Ctrl the old selection is replaced; with Ctrl the indexes are added to it.
	    if ((e.getModifiers() & InputEvent.CTRL_MASK) == 0) {
		selectionModel.clearSelection();
	    }
	    // Each index is added as a one-row interval inside an adjusting batch, so listeners can
	    // wait for the final change.
	    selectionModel.setValueIsAdjusting(true);
	    for (int ii = 0; ii < selectionIndexes.length; ii++) {
		selectionModel.addSelectionInterval(selectionIndexes[ii], selectionIndexes[ii]);
	    }
	    selectionModel.setValueIsAdjusting(false);
	}
    }

    private void performOLAPAction(MouseEvent e) {
	try {
	    // When a provider is set, actionSupportFilter and actionUIFactory must also be non-null.
	    if (actionProvider != null) {
		// The filter receives the data set as "model" first, then the caller's extra attributes.
		actionSupportFilter.setAttribute("model", olapDataSet);
		actionSupportFilter.setAttributes(actionSupportFilterAttributes);
		ActionList actions = actionProvider.getActions(actionSupportFilter);
		JPopupMenu popup = actionUIFactory.getPopupMenu(actions);
		popup.show(e.getComponent(), e.getX(), e.getY());
	    }
	}
	catch (AttributeSetException exp) {
            exp.printStackTrace();
	}
    }

    public void mousePressed(MouseEvent e) {

    }

    public void mouseReleased(MouseEvent e) {

    }

    public void mouseEntered(MouseEvent e) {
	// Climbs to the nearest Window ancestor; the cast below needs the top ancestor to be a Window.
	Component parent = this;
	while( parent.getParent() != null ){
	    parent = parent.getParent();
	    if( parent instanceof Window ){
		break;
	    }
	}
	showTip((Window)parent, e.getY());
    }

    public void mouseExited(MouseEvent e) {
	disposeTip();
    }

    public void setVisible(boolean isVisible) {
	super.setVisible(isVisible);
	// Hiding the component also closes its tip.
	if (!isVisible) {
	    disposeTip();
	}
    }

    //END MouseListener

    public void showTip(Window parent, int y) {

	// Replaces any open tip.
	if (tipWindow != null) {
	    disposeTip();
	}

	tipWindow = new JWindow(parent);

	JLabel label;

	label = new JLabel(new StringBuffer(" ").append(text).append(" ").toString());

	label.setBorder(new MatteBorder(1,1,1,1,Color.BLACK));

	label.setForeground(this.textStyle.getColor());
	// Copies only RGB, so the tip background is always fully opaque.
	Color background = new Color(getBackground().getRed(), getBackground().getGreen(), getBackground().getBlue());
	label.setBackground(background);
	label.setOpaque(true);

	tipWindow.setContentPane(label);
	tipWindow.pack();
	tipWindow.setLocationRelativeTo(this);

	// Moves the tip from its centered spot up by half the component height, down by the mouse y,
	// then up 20 more. A tip centered at 300, with height 40 and y 10, lands at 270.
	int yloc = tipWindow.getY() - getBounds().height / 2 + y - 20;

	tipWindow.setLocation(tipWindow.getX(), yloc);

	tipWindow.show();

    }

    public void disposeTip() {
	// Does nothing when no tip is open.
	if (tipWindow != null) {
	    tipWindow.dispose();
	    tipWindow = null;
	}
    }

    //Simple static utility method to apply a single justification to all the StringComponents in an HierarchicalPane
    public static void applyAutomaticJustification(HierarchicalPane pane, int automaticJustification) {
	// Does nothing for a null pane. It only looks at direct children of contentPanel, each of
	// which is cast to JComponent. Labels keep their position until their next updateNetwork.
	if (pane != null) {
	    int componentCount = pane.contentPanel.getComponentCount();
	    for (int i = 0; i < componentCount; i++) {
		JComponent component = (JComponent)pane.contentPanel.getComponent(i);
		if (component instanceof StringComponent) {
		    ((StringComponent)component).setAutomaticJustification(automaticJustification);
		}
	    }
	}
    }

    protected boolean canFrameBeTurnedOff() {
	// The frame may be turned off only when the background stands for a value.
	return cellNodeInfo.backgroundRepresentsValue;
    }
}
