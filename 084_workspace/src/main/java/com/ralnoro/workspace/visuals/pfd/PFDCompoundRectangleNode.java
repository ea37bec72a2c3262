package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDAbstractNode;
import com.ralnoro.graphics.components.pfd.PFDCompoundRectangle;
import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDPen;
import com.ralnoro.graphics.components.pfd.PFDPort;
import com.ralnoro.graphics.components.pfd.PFDText;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * This is the base class for rectangular PFDNode's with a title.  This class only
 * creates the drawable.  Any objects representing children are not implimented
 * at this level
 *
 *
 * @see <code>PFDAbstractNode</code>
 */
public class PFDCompoundRectangleNode extends PFDAbstractNode {
    private static final long serialVersionUID = 1L;

    protected PFDCompoundRectangle drawable = null;
    protected PFDPort port = null;
    protected PFDText titleText = null;

    protected Color titleAreaColor = Color.WHITE;
    protected Color contentAreaColor = Color.WHITE;
    protected Color borderColor = Color.BLACK;
    protected Color seperatorColor = Color.BLACK;

    protected PFDPen selectionPen = null;
    protected Color selectionColor = new Color(0xff, 0xcc, 0);
    protected int selectionLineWidth = 2;

    protected PFDPen focusPen = null;
    protected Color focusColor = Color.BLACK;

    protected int titleBarHeight = 23;
    protected int arcRadius = 4;

    protected String fontName = "SansSerif";
    protected Color fontColor = Color.BLACK;
    protected int fontSize = 11;

    protected int titleTextSpacer = 5;

    /**
     *  Initializes this object.
     */
    protected void initialize() {
        // Default overridable attributes
        setBreakable(false);


        // Each pen takes the colour and width fields as they are at this point; later changes to
        // selectionColor, selectionLineWidth or focusColor do not reach these pens.
        selectionPen = new PFDPen();
        selectionPen.setColor(selectionColor);
        selectionPen.setLineWidth(selectionLineWidth);

        focusPen = new PFDPen();
        focusPen.setColor(focusColor);
        focusPen.setStyle(2);


        // The drawable must exist before it is added below and before any layoutChildren call,
        // which reads its bounds.
        createDrawable();

        // Create a new port
        port = new PFDPort();
        port.setName("port");
        port.setFromLinkSpot(9);
        port.setToLinkSpot(9);
        port.setValidFromPort(true);
        port.setValidToPort(true);
        port.setType(0);


        // Add Drawable and Ports
        addPrimitive(drawable);
        addPrimitive(port);
    }

    /**
     *  Creates the associated title text.
     *  @param text The initial text string rendered in the title bar area.
     */
    protected void createText(String text) {
        titleText = new PFDText(text);
        titleText.setSelectable(false);

        titleText.setFontName(fontName);
        titleText.getPen().setColor(fontColor);
    }

    /**
     *  Sets the text used for the title area
     *  @param text The text string to be rendered in the title bar area
     */
    public void setTitleText(String text) {
        // A null title removes the title primitive entirely; a later non-null title creates a
        // fresh one.
        if (text == null) {
            if (titleText != null) {
                removePrimitive(titleText);
                titleText = null;
            }
        } else {
            if (titleText == null) {
                createText(text);
                addPrimitive(titleText);
            } else
                titleText.setText(text);
        }
        // Re-lays out so a new or changed title is positioned and clipped to the current title
        // bar.
        layoutChildren();
    }

    /**
     *  Creates the new drawable object
     */
    protected void createDrawable() {
        // The starting box is wide enough for both title spacers plus the 1-pixel border on each
        // side, or for both corner arcs. With the defaults the width is max(12, 8) = 12 and the
        // height is 23 + 4 + 1 = 28.
        int dw = Math.max((titleTextSpacer * 2) + 2, (arcRadius * 2));
        int dh = titleBarHeight + arcRadius + 1;
        drawable = new PFDCompoundRectangle(new Rectangle(0, 0, dw, dh));
        
        drawable.setArcWidth(arcRadius);
        drawable.setArcHeight(arcRadius);

        drawable.setTopHeight(titleBarHeight);

        drawable.getBrush().setColor(contentAreaColor);
        drawable.getPen().setColor(borderColor);

        drawable.getTopBrush().setColor(titleAreaColor);
        drawable.getTopPen().setColor(seperatorColor);

    }

    /**
     *  Layout the children objects associated with the main objects
     **/
    protected void layoutChildren() {
        Rectangle rect = drawable.getBBox();

        // Both areas sit 1 pixel inside the border. A 100x100 box at (0,0) gives a title area of
        // (1,1,98,23) and a content area of (1,24,98,75).
        layoutTitleBarArea(rect.x + 1, rect.y + 1, rect.width - 2, titleBarHeight);
        layoutContentArea(rect.x + 1, (rect.y + titleBarHeight + 1), (rect.width - 2), (rect.height - titleBarHeight - 2));

        // Center port
        port.setBBox(rect.x + (rect.width / 2),
            rect.y + (rect.height / 2),
            0,
            0);
        // Set from/to ports to move where ever the user wants
        port.setFreeSpotBox(true);
        // Each offset is half the box plus one, e.g. 51 for a width of 100.
        port.setFreeSpotOffsetX((rect.width / 2) + 1);
        port.setFreeSpotOffsetY((rect.height / 2) + 1);

        // Force Port links to snap to center block
        port.setSnapBox(true);
        // The snap distances are half the box, reaching from the centre to the edges. The custom
        // area set below is relative to the port centre: for a 100x100 box it is (-50,-27,100,77),
        // which is the part under the 23-pixel title bar.
        port.setSnapXDistance(rect.width / 2);
        port.setSnapYDistance(rect.height / 2);

        // Port can be creating links anywhere (even though the h/w of the port are 0)
        port.setCustomPortArea(new Rectangle(-rect.width / 2, -rect.height / 2 + titleBarHeight, rect.width, rect.height - titleBarHeight));

        // The node bounds are recomputed only after every child has its final position.
        calculateBBox();
    }

    /**
     *  Layout the title bar area children objects
     */
    protected void layoutTitleBarArea(int x, int y, int width, int height) {
        // The text is inset by titleTextSpacer on each side, so a 98x23 title area leaves 88x13
        // for text at (x+5, y+5).
        layoutTitleText(x + titleTextSpacer, y + titleTextSpacer, width - (titleTextSpacer * 2), height - (titleTextSpacer * 2));
    }

    /**
     *  Layout the content area children objects
     */
    protected void layoutContentArea(int x, int y, int width, int height) {
    }

    /**
     *  Layout the title bar objects
     */
    protected void layoutTitleText(int x, int y, int width, int height) {
        if (titleText != null) {
            titleText.setHorizontalAlignment(1);
            titleText.setVerticalAlignment(1);
            titleText.setMultiline(false);
            titleText.setClipping(true);
            titleText.setFontSize(fontSize);

            titleText.setLocation(x, y);
            titleText.setWrapWidth(width);

            titleText.forceUpdate();
        }
    }

    /**
     *  Called from the associated view (PFDViewer) when the user resized a selected object
     *  The x,y,width and height are explicitly given for the new BBox
     *  This method changes the shape of a squared perimeter border.
     *  This method can be overridden by any subclass that would desire to alter
     *  its reaction to a user controlled alteration of the BBox
     *  @param x The new x location
     *  @param y The new y location
     *  @param width The new width
     *  @param height The new height
     */
    public void setForcedBBox(int x, int y, int width, int height) {
        if (!resizable) {
            return;
        }

        // Only the origin is clamped to 0; width and height pass through unchanged.
        x = Math.max(0, x);
        y = Math.max(0, y);

        // Resize the header component
        if (collapsable && !collapsed.isVisible()) {
            // Keeps the hidden collapsed primitive at the new origin.
            collapsed.setLocation(x, y);
        }

        // The drawable is resized first because layoutChildren derives every child position from
        // its bounds.
        drawable.setForcedBBox(x, y, width, height);

        layoutChildren();

        // The node bounds are marked stale and bbox listeners notified only after the children
        // have moved.
        bboxDirty = true;
        firePropertyChange("bbox");
    }

    /**
     * Sets the color used for the title area
     * @param titleAreaColor The new color of the title area
     */
    public void setTitleAreaColor(Color titleAreaColor) {
        // A null colour is ignored and the current colour kept; the other colour setters below
        // follow the same rule.
        if (titleAreaColor == null) {
            return;
        }
        this.titleAreaColor = titleAreaColor;
        drawable.getTopBrush().setColor(titleAreaColor);
    }

    /**
     * Retrieves the color used for the title area
     * @return titleAreaColor The current color of the title area
     */
    public Color getTitleAreaColor() {
        return titleAreaColor;
    }

    /**
     * Sets the color used for the content area
     * @param contentAreaColor The new color of the content area
     */
    public void setContentAreaColor(Color contentAreaColor) {
        if (contentAreaColor == null) {
            return;
        }
        this.contentAreaColor = contentAreaColor;
        drawable.getBrush().setColor(contentAreaColor);
    }

    /**
     * Retrieves the color used for the content area
     * @return The current color of the content area
     */
    public Color getContentAreaColor() {
        return contentAreaColor;
    }

    /**
     * Sets the color used for the border
     * @param borderColor The new color used for the border
     */
    public void setBorderColor(Color borderColor) {
        if (borderColor == null) {
            return;
        }
        this.borderColor = borderColor;
        drawable.getPen().setColor(borderColor);
    }

    /**
     * Retrieves the color used for the border
     * @return The current color used for the border
     */
    public Color getBorderColor() {
        return borderColor;
    }

    /**
     * Sets the color used for the seperator
     * @param seperatorColor The new color used for the seperator
     */
    public void setSeperatorColor(Color seperatorColor) {
        if (seperatorColor == null) {
            return;
        }
        this.seperatorColor = seperatorColor;
        drawable.getTopPen().setColor(seperatorColor);
    }

    /**
     * Retrieves the color used for the seperator
     * @return The current color used for the seperator
     */
    public Color getSeperatorColor() {
        return seperatorColor;
    }

    /**
     * Retrieves the current center location of the node.  the center location
     * is used to assist in positioning the node
     * @return The current center location of the node
     */
    public Point getCenterLocation() {
        return getSpotLocation(0, null);
    }

    /**
     * Sets the current node center location.
     * @param point The desired node location
     */
    public void setCenterLocation(Point point) {
        // Converts a centre point to a top-left location using the current bbox, so a 100x100 node
        // centred at (200,200) is placed at (150,150).
        setLocation(point.x - (bbox.width / 2), point.y - (bbox.height / 2));
    }

    /**
     * Retrieves the input port of the node
     * @return The node's single port
     */
    public PFDPort getInputPort() {
        // Input and output share the single port, so links in both directions attach to it.
        return port;
    }

    /**
     * Retrieves the output port of the node
     * @return The node's single port
     */
    public PFDPort getOutputPort() {
        return port;
    }

    public boolean isForceShowPorts() {
        return false;
    }

    public void setForceShowPorts(boolean checked) {
    }

    public PFDPort getPort(String name) {
        return null;
    }

    public void addPort(String name, int type) {
    }

    public void removePort(String name) {
    }

    /**
     * Lists each distinct node reached by a link leaving the port; links with no target node are
     * skipped and repeats are dropped.
     */
    protected Vector getChildren() {
        Vector children = new Vector();

        Vector links = port.getFromLinks();

        for (int i = 0; i < links.size(); i++) {
            PFDLink link = (PFDLink)links.elementAt(i);
            if (link.getToNode() != null && !children.contains(link.getToNode())) {
                children.addElement(link.getToNode());
            }
        }

        return children;
    }

    /**
     * Works like getChildren, but for incoming links, collecting their source nodes.
     */
    protected Vector getParents() {
        Vector parents = new Vector();

        Vector links = port.getToLinks();

        for (int i = 0; i < links.size(); i++) {
            PFDLink link = (PFDLink)links.elementAt(i);

            if (link.getFromNode() != null && !parents.contains(link.getFromNode())) {
                parents.addElement(link.getFromNode());
            }
        }

        return parents;
    }

    /**
     * Renders this object when selected
     */
    protected synchronized void renderSelected(Graphics2D g, PFDView view) {
        // Nothing is drawn, not even the base render, when the view does not need this node
        // rendered.
        if (!isRenderNeeded(view)) {
            return;
        }

        // Render the drawable before rendering borders
        render(g, view);

        Rectangle rect = drawable.getBBox();

        selectionPen.apply(g);
        // The outline sits 3 pixels outside the drawable on every side, so width and height grow
        // by 6 and the corner arc grows by 3 to match.
        g.drawRoundRect(rect.x - 3, rect.y - 3, rect.width + 6, rect.height + 6, arcRadius + 3, arcRadius + 3);
    }

    /**
     * Renders this object when focused.
     */
    protected synchronized void renderFocused(Graphics2D g, PFDView view) {
        if (!isRenderNeeded(view)) {
            return;
        }

        // Render the drawable before rendering borders
        render(g, view);

        Rectangle rect = drawable.getBBox();

        // draw selection borders
        selectionPen.apply(g);
        // A focused node also gets the selection outline, drawn before the focus rectangle.
        g.drawRoundRect(rect.x - 3, rect.y - 3, rect.width + 6, rect.height + 6, arcRadius + 3, arcRadius + 3);

        // draw focus border
        focusPen.apply(g);
        // The focus rectangle is inset 3 pixels inside the content area under the title bar, e.g.
        // (3,26,94,71) for a 100x100 box at (0,0).
        g.drawRect(rect.x + 3, rect.y + titleBarHeight + 3, rect.width - 6, rect.height - titleBarHeight - 6);
    }

    protected synchronized void renderOverview(Graphics2D g, PFDView view) {
    }
}
