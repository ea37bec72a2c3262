/*
 * Implements an AWT color picker dialog that keeps one color in two forms, HSB floats from 0 to 1
 * and RGB integers from 0 to 255, and converts between them whenever either side changes. Input
 * arrives through the public setters setHueSat, setBrightness and setHueSatBrightness, six
 * scrollbars, a choice of named standard colors, and the OK, Cancel and More buttons. Each handler
 * updates its own form, derives the other, then refreshes the panels, scrollbars, value labels and
 * preview swatch. The scrollbars and their labels appear only after More enlarges the dialog, and
 * several setters refresh them only in that state. Callers seed the dialog with setColor, show it,
 * then read getCancelFlag and getColor; Cancel or closing the window restores the color given to
 * setColor.
 */
package com.ralnoro.graphics.util;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Acts as the listener for its own scrollbars, choice, buttons and window, so each handler tells
 * events apart by comparing the event source with the component fields.
 */
public class ColorEditDialog extends Dialog implements
        AdjustmentListener, ItemListener, ActionListener, KeyListener,
        WindowListener, TextListener
{
    /* --------------------- Instance Fields --------------------- */

    protected float currentHue;
    /**
     * Saturation, like the hue above and the brightness below, is a 0 to 1 fraction as used by
     * Color.getHSBColor; the scrollbars and labels show it scaled by 255 and truncated, so 0.5
     * appears as 127.
     */
    protected float currentSat;
    /**
     * Brightness starts at 0.5 with hue and saturation at 0, so paint shows a mid gray swatch of
     * (128,128,128) before any color is set, while red, green and blue stay 0 until a setter, a
     * scrollbar or setColor fills them.
     */
    protected float currentBrightness = 0.5f;
    /**
     * RGB form of the current color, each value 0 to 255; getColor builds its result from these
     * three, not from the HSB fields.
     */
    protected int red;
    protected int green;
    protected int blue;
    /**
     * Color last passed to setColor; Cancel, and a window close while cancelFlag is true, restore
     * it, and setStandardColor matches it against the standard list.
     */
    protected Color oldColor;

    /**
     * Optional bundle of captions, sizes and bounds; when it is null every lookup falls back to
     * its default.
     */
    protected ResourceBundle rb = null;
    /**
     * Stays true until OK is pressed, and show resets it to true each time, so a dialog closed any
     * other way reports a cancel.
     */
    protected boolean cancelFlag = true;
    /**
     * Dialog size recorded in addNotify after the insets are added; OK, Cancel, More and window
     * closing resize from it, so it must be set before those run.
     */
    protected Dimension savedSize = null;
    protected boolean updatingSelf = false;
    protected boolean rgbFlag = false;
    protected boolean hsbFlag = false;
    /**
     * When false, getRBBounds and getRBSize ignore the bundle and return their defaults; captions
     * are still read from it.
     */
    protected boolean useRBSizing = true;
    /**
     * Parallel to colors, so entry i names colors[i]. Pairs with a null on either side are left
     * out of the choice, and setColors only accepts arrays of equal length.
     */
    protected String[] colorNames = { "Black","Blue","Cyan","DarkGray","Gray","Green","LightGray","Magenta","Orange","Pink","Red","White","Yellow" } ;
    protected Color[] colors = { Color.black, Color.blue, Color.cyan,
                Color.darkGray, Color.gray,
                Color.green, Color.lightGray, Color.magenta,
                Color.orange, Color.pink,
                Color.red, Color.white, Color.yellow } ;

    /* --------------------- Constructors --------------------- */

    public ColorEditDialog(ResourceBundle rbIn, Frame parent, boolean modal)
    {
        // Delegates with granularity -1 and bundle sizing on, then sets a title from the bundle or
        // the default caption.
        this(rbIn, parent, modal, -1, true);
        setTitle(GRS(rb, "ColorEditDialog.Title", "Color"));
    }

    public ColorEditDialog(ResourceBundle rbIn, Frame parent, boolean modal, boolean useRBSizingIn)
    {
        this(rbIn, parent, modal, -1, useRBSizingIn);
        setTitle(GRS(rb, "ColorEditDialog.Title", "Color"));
    }

    /**
     * Uses the caller's title instead of the bundle caption.
     */
    public ColorEditDialog(ResourceBundle rbIn, Frame parent, String title, boolean modal)
    {
        this(rbIn, parent, modal, -1, true);
        setTitle(title);
    }

    public ColorEditDialog(ResourceBundle rbIn, Frame parent, String title, boolean modal, boolean useRBSizingIn)
    {
        this(rbIn, parent, modal, -1, useRBSizingIn);
        setTitle(title);
    }

    public ColorEditDialog(ResourceBundle rbIn, Frame parent, String title, boolean modal, int colorGridGranularity)
    {
        this(rbIn, parent, modal, colorGridGranularity, true);
        setTitle(title);
    }

    public ColorEditDialog(ResourceBundle rbIn, Frame parent, String title, boolean modal, int colorGridGranularity, boolean useRBSizingIn)
    {
        this(rbIn, parent, modal, colorGridGranularity, useRBSizingIn);
        setTitle(title);
    }

    /**
     * Builds every component at an absolute position, since the layout is null; each rectangle
     * comes from getRBBounds so a bundle can override it, and addNotify later shifts them all by
     * the window insets. useRBSizing is assigned before the first getRBSize call because both
     * sizing helpers read it. This constructor sets no title; the overloads do that after
     * delegating.
     */
    public ColorEditDialog(ResourceBundle rbIn, Frame parent, boolean modal, int colorGridGranularity, boolean useRBSizingIn)
    {
        super(parent, modal);
        setBackground(SystemColor.control);
        setForeground(SystemColor.controlText);
        rb = rbIn;
        useRBSizing = useRBSizingIn;
        setLayout(null);
        setVisible(false);
        setSize(getRBSize(rb, "ColorEditDialog.size", 450, 190));
        brightnessPanel= new BrightnessPanel(this);
        brightnessPanel.setLayout(null);
        brightnessPanel.setBounds(getRBBounds(rb, "ColorEditDialog.brightnessPanel", 180, 20, 20, 150));
        add(brightnessPanel);
        // A disabled button serves as the preview swatch; paint and redrawRepresentation set its
        // background from the HSB fields.
        colorPanel= new Button();
        colorPanel.setEnabled(false);
        colorPanel.setBounds(getRBBounds(rb, "ColorEditDialog.colorPanel", 218, 68, 114, 100));
        colorPanel.setBackground(new Color(0));
        add(colorPanel);

        // The granularity is passed through unchanged; the overloads without it pass -1.
        hueSatPanel=new HueSatPanel(colorGridGranularity, this);
        hueSatPanel.setLayout(null);
        hueSatPanel.setBounds(getRBBounds(rb, "ColorEditDialog.hueSatPanel", 5, 20, 167, 150));
        add(hueSatPanel);

        // Each caption and its bounds share a bundle key base, for example ColorEditDialog.Red for
        // the text and ColorEditDialog.Red.bounds for the rectangle.
        label1=new Label(GRS(rb, "ColorEditDialog.Red", "Red")+":");
        label1.setBounds(getRBBounds(rb, "ColorEditDialog.Red", 240, 196, 70, 16));
        add(label1);
        label2=new Label(GRS(rb, "ColorEditDialog.Green", "Green")+":");
        label2.setBounds(getRBBounds(rb, "ColorEditDialog.Green", 240, 225, 70, 16));
        add(label2);
        label3=new Label(GRS(rb, "ColorEditDialog.Blue", "Blue")+":");
        label3.setBounds(getRBBounds(rb, "ColorEditDialog.Blue", 240, 254, 70, 16));
        add(label3);
        label4=new Label(GRS(rb, "ColorEditDialog.Hue", "Hue")+":");
        label4.setBounds(getRBBounds(rb, "ColorEditDialog.Hue", 5, 196, 80, 16));
        add(label4);
        label5=new Label(GRS(rb, "ColorEditDialog.Saturation", "Saturation")+":");
        label5.setBounds(getRBBounds(rb, "ColorEditDialog.Saturation", 5, 225, 80, 16));
        add(label5);
        label6=new Label(GRS(rb, "ColorEditDialog.Brightness", "Brightness")+":");
        label6.setBounds(getRBBounds(rb, "ColorEditDialog.Brightness", 5, 254, 80, 16));
        add(label6);
        label7=new Label(GRS(rb, "ColorEditDialog.Preview", "Preview")+":", Label.LEFT);
        label7.setBounds(getRBBounds(rb, "ColorEditDialog.Preview", 218, 52, 100, 16));
        add(label7);

        // Each scrollbar has a visible amount of 1 and a maximum of 256, so its reachable values
        // are 0 to 255, matching both the 255 scale used for HSB and the RGB range.
        horizontalScrollbarHue=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,256);
        horizontalScrollbarHue.setBounds(getRBBounds(rb, "ColorEditDialog.horizontalScrollbarHue", 142, 194, 75, 20));
        add(horizontalScrollbarHue);
        // Value labels start as a single space and get real numbers from resetText at the end of
        // the constructor.
        labelHue= new Label(" ");
        labelHue.setBounds(getRBBounds(rb, "ColorEditDialog.textFieldHue", 100, 190, 40, 28));
        add(labelHue);
        horizontalScrollbarSat=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,256);
        horizontalScrollbarSat.setBounds(getRBBounds(rb, "ColorEditDialog.horizontalScrollbarSat", 142, 223, 75, 20));
        add(horizontalScrollbarSat);
        labelSat= new Label(" ");
        labelSat.setBounds(getRBBounds(rb, "ColorEditDialog.textFieldSat", 100, 219, 40, 28));
        add(labelSat);
        horizontalScrollbarBright=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,256);
        horizontalScrollbarBright.setBounds(getRBBounds(rb, "ColorEditDialog.horizontalScrollbarBright", 142, 252, 75, 20));
        add(horizontalScrollbarBright);
        labelBright= new Label(" ");
        labelBright.setBounds(getRBBounds(rb, "ColorEditDialog.textFieldBright", 100, 248, 40, 28));
        add(labelBright);
        horizontalScrollbarRed=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,256);
        horizontalScrollbarRed.setBounds(getRBBounds(rb, "ColorEditDialog.horizontalScrollbarRed", 355, 194, 75, 20));
        add(horizontalScrollbarRed);
        labelRed= new Label(" ");
        labelRed.setBounds(getRBBounds(rb, "ColorEditDialog.textFieldRed", 314, 190, 40, 28));
        add(labelRed);
        horizontalScrollbarGreen=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,256);
        horizontalScrollbarGreen.setBounds(getRBBounds(rb, "ColorEditDialog.horizontalScrollbarGreen", 355, 223, 75, 20));
        add(horizontalScrollbarGreen);
        labelGreen= new Label(" ");
        labelGreen.setBounds(getRBBounds(rb, "ColorEditDialog.textFieldGreen", 314, 219, 40, 28));
        add(labelGreen);
        horizontalScrollbarBlue=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,256);
        horizontalScrollbarBlue.setBounds(getRBBounds(rb, "ColorEditDialog.horizontalScrollbarBlue", 355, 252, 75, 20));
        add(horizontalScrollbarBlue);
        labelBlue= new Label(" ");
        labelBlue.setBounds(getRBBounds(rb, "ColorEditDialog.textFieldBlue", 314, 248, 40, 28));
        add(labelBlue);
        choiceStandardColor = new Choice();

        // Fills the choice and appends the blank placeholder before the choice is added and
        // positioned.
        updateColorNames();
        add(choiceStandardColor);
        choiceStandardColor.setBounds(getRBBounds(rb, "ColorEditDialog.choiceStandardColor", 218, 20, 114, 27));
        label8=new Label(GRS(rb, "ColorEditDialog.Custom", "Custom")+":",Label.LEFT);
        label8.setBounds(getRBBounds(rb, "ColorEditDialog.Custom", 5, 5, 167, 14));
        add(label8);
        label9=new Label(GRS(rb, "ColorEditDialog.Standard", "Standard")+":",Label.LEFT);
        label9.setBounds(getRBBounds(rb, "ColorEditDialog.Standard", 218, 5, 114, 14));
        add(label9);

        buttonOK=new Button();
        buttonOK.setLabel(GRS(rb, "ColorEditDialog.OK", "OK"));
        buttonOK.setBounds(getRBBounds(rb, "ColorEditDialog.buttonOK", 355, 20, 80, 20));
        add(buttonOK);
        buttonCancel=new Button();
        buttonCancel.setLabel(GRS(rb, "ColorEditDialog.Cancel", "Cancel"));
        buttonCancel.setBounds(getRBBounds(rb, "ColorEditDialog.buttonCancel", 355, 44, 80, 20));
        add(buttonCancel);
        buttonMore=new Button();
        buttonMore.setLabel(GRS(rb, "ColorEditDialog.More", "More")+"...");
        buttonMore.setBounds(getRBBounds(rb, "ColorEditDialog.buttonMore", 355, 148, 80, 20));
        add(buttonMore);

        // Two window listeners are registered: SymWindow restores the size, collapses the More
        // section and hides the dialog, while this class's windowClosing restores oldColor when
        // cancelFlag is set.
        SymWindow aSymWindow = new SymWindow(this);
        addWindowListener(aSymWindow);
        addWindowListener(this);

        horizontalScrollbarHue.addAdjustmentListener(this);
        horizontalScrollbarSat.addAdjustmentListener(this);
        horizontalScrollbarBright.addAdjustmentListener(this);
        horizontalScrollbarRed.addAdjustmentListener(this);
        horizontalScrollbarGreen.addAdjustmentListener(this);
        horizontalScrollbarBlue.addAdjustmentListener(this);
        choiceStandardColor.addItemListener(this);
        buttonOK.addActionListener(this);
        buttonCancel.addActionListener(this);
        buttonMore.addActionListener(this);

        // Fills the value labels, then hides the scrollbars and labels so the dialog opens in its
        // compact form.
        resetText();
        enableMore(false);
    }

    /**
     * Registers the same six scrollbar listeners as the constructor, so it pairs with
     * removeListeners; adding them again without removing first would deliver each adjustment
     * twice.
     */
    protected void addListeners() {
        horizontalScrollbarHue.addAdjustmentListener(this);
        horizontalScrollbarSat.addAdjustmentListener(this);
        horizontalScrollbarBright.addAdjustmentListener(this);
        horizontalScrollbarRed.addAdjustmentListener(this);
        horizontalScrollbarGreen.addAdjustmentListener(this);
        horizontalScrollbarBlue.addAdjustmentListener(this);
    }

    public void resetTitle() {
        setTitle(GRS(rb, "ColorEditDialog.Title", "Color"));
    }

    /**
     * Detaches the dialog from the six scrollbars so their moves are no longer handled until
     * addListeners reattaches them.
     */
    protected void removeListeners() {
        horizontalScrollbarHue.removeAdjustmentListener(this);
        horizontalScrollbarSat.removeAdjustmentListener(this);
        horizontalScrollbarBright.removeAdjustmentListener(this);
        horizontalScrollbarRed.removeAdjustmentListener(this);
        horizontalScrollbarGreen.removeAdjustmentListener(this);
        horizontalScrollbarBlue.removeAdjustmentListener(this);
    }

    /**
     * Looks up a bundle string, returning defStrg when the name or the bundle is null or the key
     * is absent; a MissingResourceException is caught and treated as absent.
     */
    protected String GRS(ResourceBundle rb, String name, String defStrg)
    {
        String s = null;
        if (name == null)
            {
            return defStrg;
            }
        try
            {
            if (rb != null)
                {
                s = rb.getString(name);
                }
            }
        catch (MissingResourceException e) { s = null; }
        if (s == null)
            s = defStrg;
        return s;
    }

    /**
     * Returns the bounds stored in the given bundle under the property
     * "name.bounds" as "x,y,width,height". A value of -1 takes the
     * matching default. The defaults are returned if the property is
     * missing, not parseable, or resource bundle sizing is disabled.
     *
     * @param rb ResourceBundle from which properties will determine the bounds
     * @param name Object name (base of property name suffix)
     * @param x Default x value
     * @param y Default y value
     * @param width Default width
     * @param height Default height
     */

    protected Rectangle getRBBounds(ResourceBundle rb, String name,
                                int x, int y, int width, int height)
    {
        // The literal text Empty doubles as the not-found marker, so a property whose value is
        // exactly Empty also yields the defaults.
        String s = GRS(rb, name+".bounds", "Empty");

        if (s.equals("Empty") || (!useRBSizing))
        {
            return new Rectangle(x, y, width, height);
        }
        else
            try {
                Rectangle rect = new Rectangle();
                // Fields are split at commas in order; for example 10,-1,200,30 with defaults
                // 5,20,167,150 gives x 10, y 20 from the -1, width 200 and height 30.
                int i = s.indexOf(",");
                rect.x = (java.lang.Integer.valueOf(s.substring(0,i))).intValue();
                if (rect.x == -1)
                    rect.x = x;
                s = s.substring(i+1);
                i = s.indexOf(",");
                rect.y = (java.lang.Integer.valueOf(s.substring(0,i))).intValue();
                if (rect.y == -1)
                    rect.y = y;
                s = s.substring(i+1);
                i = s.indexOf(",");
                rect.width = (java.lang.Integer.valueOf(s.substring(0,i))).intValue();
                if (rect.width == -1)
                    rect.width = width;
                s = s.substring(i+1);
                // The last field is everything after the third comma, so extra text there makes
                // Integer.valueOf throw NumberFormatException and the defaults are returned.
                rect.height = (java.lang.Integer.valueOf(s)).intValue();
                if (rect.height == -1)
                    rect.height = height;
                return(rect);
            }
            catch (NumberFormatException e)
            {
               return new Rectangle(x, y, width, height);
            }
    }
    /**
     * Returns the size stored in the given bundle under the property
     * name as "width,height". A value of -1 takes the matching default.
     * The defaults are returned if the property is missing, not
     * parseable, or resource bundle sizing is disabled.
     *
     * @param rb ResourceBundle from which properties will determine the size
     * @param name Property name
     * @param width Default width
     * @param height Default height
     */

    protected Dimension getRBSize(ResourceBundle rb, String name,
                                int width, int height)
    {
        // The property is looked up under name itself, not name.bounds; for example 500,-1 with
        // defaults 450,190 gives 500 by 190.
        String s = GRS(rb, name, "Empty");

        if (s.equals("Empty") || (!useRBSizing))
        {
            return new Dimension(width, height);
        }
        else
            try {
                Dimension dim = new Dimension();
                int i = s.indexOf(",");
                dim.width = (java.lang.Integer.valueOf(s.substring(0,i))).intValue();
                if (dim.width == -1)
                    dim.width = width;
                s = s.substring(i+1);
                dim.height = (java.lang.Integer.valueOf(s)).intValue();
                if (dim.height == -1)
                    dim.height = height;
                return(dim);
            }
            catch (NumberFormatException e)
            {
               return new Dimension(width, height);
            }
    }

    /**
     * Rebuilds the choice from the parallel arrays, skipping pairs with a null side, so choice
     * indexes can lag behind array indexes; colorAtChoiceIndex undoes that mapping. select(0) runs
     * before the blank entry is appended, so when no pair qualifies the choice is still empty and
     * the IllegalArgumentException is swallowed. The blank placeholder always ends up last, which
     * itemStateChanged relies on.
     */
    protected void updateColorNames() {
        int i;
        choiceStandardColor.removeAll();
        for(i=0;i<colorNames.length; i++) {
            if( (colors[i] != null) && (colorNames[i] != null))
                choiceStandardColor.addItem(colorNames[i]);
        }

        try {
            choiceStandardColor.select(0);
        } catch (IllegalArgumentException ex) { };
        choiceStandardColor.addItem(" ");
    }

    /**
     * Replaces both arrays only when both are non-null and of the same length; otherwise the call
     * does nothing. The arrays are stored by reference, so later changes by the caller reach
     * colorAtChoiceIndex but not the choice until updateColorNames runs again.
     */
    public void setColors( String[] s, Color[] c) {
        if ( (s != null) && (c != null) && (s.length == c.length) ) {
            colorNames = s;
            colors = c;
            updateColorNames();
        }
    }

    /**
     * With a null layout, positions and the size were set as if the insets were zero. Once the
     * peer exists the insets are known, so the window grows by them and every child moves right
     * and down by the left and top inset; for example insets of left 4 and top 23 move the
     * hue/saturation panel from (5,20) to (9,43). fComponentsAdjusted limits this to once, and
     * savedSize is taken after the growth.
     */
    public void addNotify()
    {
        // Record the size of the window prior to calling parent's
        // addNotify.
        Dimension d = getSize();

        super.addNotify();

        if (fComponentsAdjusted)
            return;

        // Adjust components according to the insets
        setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++)
        {
            Point p = components[i].getLocation();
            p.translate(getInsets().left, getInsets().top);
            components[i].setLocation(p);
        }
        // Used for addNotify check.
        fComponentsAdjusted = true;
        savedSize = getSize();
    }

    // Used for addNotify check.
    boolean fComponentsAdjusted = false;

    /**
     * Component fields are package-visible; SymWindow reads buttonMore and savedSize directly.
     */
    BrightnessPanel brightnessPanel;
    Button colorPanel;
    HueSatPanel hueSatPanel;
    java.awt.Label label1;
    java.awt.Label label2;
    java.awt.Label label3;
    java.awt.Label label4;
    java.awt.Label label5;
    java.awt.Label label6;
    java.awt.Label label7;
    java.awt.Scrollbar horizontalScrollbarHue;
    java.awt.Label labelHue;
    java.awt.Scrollbar horizontalScrollbarSat;
    java.awt.Label labelSat;
    java.awt.Scrollbar horizontalScrollbarBright;
    java.awt.Label labelBright;
    java.awt.Scrollbar horizontalScrollbarRed;
    java.awt.Label labelRed;
    java.awt.Scrollbar horizontalScrollbarGreen;
    java.awt.Label labelGreen;
    java.awt.Scrollbar horizontalScrollbarBlue;
    java.awt.Label labelBlue;
    java.awt.Choice choiceStandardColor;
    java.awt.Label label8;
    java.awt.Label label9;
    java.awt.Button buttonOK;
    java.awt.Button buttonCancel;
    java.awt.Button buttonMore;

    /**
     * Resets cancelFlag before showing, so each session counts as cancelled until OK is pressed.
     */
    public synchronized void show() {
        cancelFlag = true;
        super.show();
    }

    /**
     * On a closing event from its own dialog, restores savedSize, re-enables More and collapses
     * the extra controls before hiding; events from any other window are ignored.
     */
    static class SymWindow
        extends java.awt.event.WindowAdapter
    {
        private final ColorEditDialog dialog;

        SymWindow(ColorEditDialog dialog)
        {
            this.dialog = dialog;
        }

        public void windowClosing(java.awt.event.WindowEvent event)
        {
            Object object = event.getSource();

            if (object == dialog)
            {
                dialog.setSize(dialog.savedSize);
                dialog.buttonMore.setEnabled(true);
                dialog.enableMore(false);
                dialog.ColorEditDialog_WindowClosing(event);
            }
        }
    }

    /**
     * Only hides the dialog; restoring the color is left to the dialog's own windowClosing.
     */
    void ColorEditDialog_WindowClosing(java.awt.event.WindowEvent event)
    {
        this.setVisible(false);
    }

    /**
     * Refreshes the preview swatch from the HSB fields on every paint, which is how the repaint
     * calls after each change reach the swatch.
     */
    public void paint(Graphics g) {
	    colorPanel.setBackground(Color.getHSBColor(currentHue, currentSat, currentBrightness));
        super.paint(g);
    }

    /**
     * Takes a new hue and saturation with brightness unchanged, recomputes RGB and updates the
     * brightness panel; hueSatPanel is not told, unlike in setHueSatBrightness. Scrollbars and
     * value labels are refreshed only while More is disabled, that is while the extended controls
     * are shown; pressing More later calls resetScrollbars and resetText to catch up.
     */
    public void setHueSat(float h, float s) {
        currentHue = h;
        currentSat = s;
        brightnessPanel.setHueSat(currentHue, currentSat);
        resetRGBFromHSB();
        if (!buttonMore.isEnabled())
        {
           resetScrollbars();
           resetText();
        }
        repaint();
    }

    /**
     * Like setHueSat but changes only brightness, and neither panel is updated here.
     */
    public void setBrightness(float b) {
        currentBrightness = b;
        resetRGBFromHSB();
        if (!buttonMore.isEnabled())
        {
           resetScrollbars();
           resetText();
        }
        repaint();
    }

    /**
     * Sets all three HSB values and pushes them to both panels before deriving RGB.
     */
    public void setHueSatBrightness(float h, float s, float b) {
        currentHue = h;
        currentSat = s;
        currentBrightness = b;
        brightnessPanel.setHueSatBrightness(currentHue, currentSat, currentBrightness);
        hueSatPanel.setHueSat(currentHue, currentSat);
        resetRGBFromHSB();
        if (!buttonMore.isEnabled())
        {
           resetScrollbars();
           resetText();
        }
        repaint();
    }

    /**
     * Derives RGB through Color.getHSBColor; for example hue 0, saturation 1 and brightness 1 give
     * 255,0,0. It must follow every HSB change so that getColor matches the swatch.
     */
    protected void resetRGBFromHSB() {
        Color rgbVal = Color.getHSBColor(currentHue, currentSat, currentBrightness);
        red = rgbVal.getRed();
        green = rgbVal.getGreen();
        blue = rgbVal.getBlue();
    }

    /**
     * Inverse of resetRGBFromHSB; for a gray such as 100,100,100 saturation and hue both become 0,
     * so the hue bar jumps to 0 wherever it was, and brightness becomes 100/255.
     */
    protected void resetHSBFromRGB() {
        float [] vals = new float[3];
        Color.RGBtoHSB(red, green, blue, vals);
        currentHue = vals[0];
        currentSat = vals[1];
        currentBrightness = vals[2];
    }

    /**
     * Scales each 0 to 1 value by 255 and truncates, so 1.0 shows 255 and 0.999 shows 254.
     */
    protected void resetHSBText()
    {
        labelHue.setText(Integer.toString((int)(currentHue*255)));
        labelSat.setText(Integer.toString((int)(currentSat*255)));
        labelBright.setText(Integer.toString((int)(currentBrightness*255)));
    }
    protected void resetRGBText()
    {
        labelRed.setText(Integer.toString(red));
        labelGreen.setText(Integer.toString(green));
        labelBlue.setText(Integer.toString(blue));
    }

    protected void resetHex()
    {
    }

    /**
     * Refreshes every value label, whether or not the labels are currently visible.
     */
    protected void resetText()
    {
        resetHSBText();
        resetRGBText();
        resetHex();
    }

    /**
     * Uses the same truncating scale as resetHSBText so each bar and its label agree.
     */
    protected void resetHSBScrollbars()
    {
        horizontalScrollbarHue.setValue((int)(currentHue*255));
        horizontalScrollbarSat.setValue((int)(currentSat*255));
        horizontalScrollbarBright.setValue((int)(currentBrightness*255));
    }
    protected void resetRGBScrollbars()
    {
        horizontalScrollbarRed.setValue(red);
        horizontalScrollbarGreen.setValue(green);
        horizontalScrollbarBlue.setValue(blue);
    }
    protected void resetScrollbars()
    {
        resetHSBScrollbars();
        resetRGBScrollbars();
    }
    protected void resetRGB()
    {
        resetRGBText();
        resetRGBScrollbars();
    }

    protected void resetHSB()
    {
        resetHSBText();
        resetHSBScrollbars();
    }

    /**
     * Each branch takes the moved scrollbar's value as the new master for one channel, writes its
     * own label, derives the other color form and refreshes only the other group's bars and
     * labels, leaving the moved bar alone. HSB bars divide by 255, so 85 becomes about 0.333. The
     * brightness branch updates only the brightness panel because hue and saturation are
     * unchanged. The RGB branches rebuild all three HSB values, so they can move the hue and
     * saturation bars too; dragging red to match green and blue makes a gray and drops both to 0.
     */
    public void adjustmentValueChanged(AdjustmentEvent event) {
        Object object = event.getSource();

        if (object == horizontalScrollbarHue)
        {
            currentHue = event.getValue()/255.0f;
            labelHue.setText(Integer.toString(event.getValue()));
            brightnessPanel.setHueSat(currentHue, currentSat);
            hueSatPanel.setHueSat(currentHue, currentSat);
            resetRGBFromHSB();
            resetRGB();
            resetHex();
        }
        else if (object == horizontalScrollbarSat) {
            currentSat = event.getValue()/255.0f;
            labelSat.setText(Integer.toString(event.getValue()));
            brightnessPanel.setHueSat(currentHue, currentSat);
            hueSatPanel.setHueSat(currentHue, currentSat);
            resetRGBFromHSB();
            resetRGB();
            resetHex();
        }
        else if (object == horizontalScrollbarBright) {
            labelBright.setText(Integer.toString(event.getValue()));
            currentBrightness = event.getValue()/255.0f;
            brightnessPanel.setBrightness(currentBrightness);
            resetRGBFromHSB();
            resetRGB();
            resetHex();
        }
        else if (object == horizontalScrollbarRed) {
            labelRed.setText(Integer.toString(event.getValue()));
            red = event.getValue();
            resetHSBFromRGB();
            brightnessPanel.setHueSatBrightness(currentHue, currentSat, currentBrightness);
            hueSatPanel.setHueSat(currentHue, currentSat);
            resetHSB();
            resetHex();
        }
        else if (object == horizontalScrollbarGreen) {
            labelGreen.setText(Integer.toString(event.getValue()));
            green = event.getValue();
            resetHSBFromRGB();
            brightnessPanel.setHueSatBrightness(currentHue, currentSat, currentBrightness);
            hueSatPanel.setHueSat(currentHue, currentSat);
            resetHSB();
            resetHex();
        }
        else if (object == horizontalScrollbarBlue) {
            labelBlue.setText(Integer.toString(event.getValue()));
            blue = event.getValue();
            resetHSBFromRGB();
            brightnessPanel.setHueSatBrightness(currentHue, currentSat, currentBrightness);
            hueSatPanel.setHueSat(currentHue, currentSat);
            resetHSB();
            resetHex();
        }

        // One repaint covers every branch and refreshes the preview swatch through paint.
        repaint();
    }

    /**
     * Choosing the blank last entry leaves the current color untouched, so it can stand for a
     * color that is not on the list. Any other entry sets both color forms from the named color,
     * updates both panels and repaints; labels and scrollbars are refreshed only while the
     * extended controls are shown.
     */
    public void itemStateChanged(ItemEvent e) {
        float [] vals;
        Color newColor;
        if (e.getSource() == choiceStandardColor) {
            // The last entry is the blank placeholder for non-standard colors
            if(choiceStandardColor.getSelectedIndex() != (choiceStandardColor.getItemCount()-1)) {
                // The selected index is mapped back to colors, skipping the entries that
                // updateColorNames left out of the choice.
                newColor = colorAtChoiceIndex(choiceStandardColor.getSelectedIndex());
                // Both forms are taken straight from the standard color, so RGB matches it exactly
                // rather than going through an HSB conversion.
                vals = new float[3];
                Color.RGBtoHSB(newColor.getRed(),newColor.getGreen(),newColor.getBlue(),vals);
                currentHue = vals[0];
                currentSat = vals[1];
                currentBrightness = vals[2];
                red = newColor.getRed();
                green = newColor.getGreen();
                blue = newColor.getBlue();
                brightnessPanel.setHueSatBrightness(currentHue, currentSat, currentBrightness);
                hueSatPanel.setHueSat(currentHue, currentSat);
                if (!buttonMore.isEnabled())
                {
                   resetHSB();
                   resetRGB();
                   resetHex();
                }
                repaint();
            }
        }
    }

    /**
     * Counts index down over the entries that updateColorNames kept and returns the one at which
     * it reaches zero; for example with colors[1] null, choice index 1 maps to colors[2]. Returns
     * null when index is at or past the number of kept entries.
     */
    private Color colorAtChoiceIndex(int index) {
        for (int i = 0; i < colors.length; i++) {
            if ((colors[i] != null) && (colorNames[i] != null) && (index-- == 0))
                return colors[i];
        }
        return null;
    }

    /**
     * Builds a new opaque Color from the RGB fields on each call.
     */
    public Color getColor() {
        return(new Color(red, green, blue));
    }

    /**
     * Sets both color forms from newColor and remembers it as oldColor for Cancel; newColor must
     * not be null. Unlike the other setters it always refreshes scrollbars and labels, hidden or
     * not, and syncs the standard-color choice.
     */
    public void setColor(Color newColor) {
        float vals[];
        oldColor = newColor;
        vals=new float[3];
        Color.RGBtoHSB(newColor.getRed(),newColor.getGreen(),newColor.getBlue(),vals);
        currentHue = vals[0];
        currentSat = vals[1];
        currentBrightness = vals[2];
        red = newColor.getRed();
        green = newColor.getGreen();
        blue = newColor.getBlue();
        brightnessPanel.setHueSatBrightness(currentHue, currentSat, currentBrightness);
        hueSatPanel.setHueSat(currentHue, currentSat);
	setStandardColor();
        resetHSB();
        resetRGB();
        resetHex();
        repaint();
    }

    /**
     * Selects the first name whose color equals oldColor under Color.equals, which compares the
     * packed RGB value including alpha, or the blank placeholder when none matches. setColor must
     * have set oldColor first.
     */
    public void setStandardColor() {
	int i=0;
	for(i=0; i<colors.length; i++) {
		if(oldColor.equals(colors[i]) && (colorNames[i] != null)) {
			choiceStandardColor.select(colorNames[i]);
			return;
		}
	}
	choiceStandardColor.select(" ");
    }

    /**
     * OK keeps the current color and clears cancelFlag, while Cancel restores oldColor through
     * setColor; both then shrink to savedSize, collapse the extra controls and hide. More disables
     * itself as the marker of the extended state, refreshes the controls it is about to show and
     * grows the dialog to the bundle's maxHeight, 360 by default, keeping the width.
     */
    public void actionPerformed(ActionEvent e) {
        Object object = e.getSource();

        if (object == buttonOK)
        {
            cancelFlag = false;
            setSize(savedSize);
            buttonMore.setEnabled(true);
            enableMore(false);
            setVisible(false);        }
        else if (object == buttonCancel)
        {
            cancelFlag = true;
            setColor(oldColor);
            setSize(savedSize);
            buttonMore.setEnabled(true);
            enableMore(false);
            setVisible(false);
        }
        else if (object == buttonMore)
        {
            buttonMore.setEnabled(false);
            enableMore(true);
            resetScrollbars();
            resetText();
            // The height is read as text and parsed, so the bundle value must be a plain integer.
            setSize(savedSize.width, (Integer.valueOf(GRS(rb, "ColorEditDialog.size.maxHeight", String.valueOf(360)))).intValue());
        }
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    public void updateTextValues(KeyEvent e) {
    }

    /**
     * True after Cancel, after a window close, or after any hide without OK since the last show.
     */
    public boolean getCancelFlag() {
        return(cancelFlag);
    }


    /**
     *  Returns a Java Color instance that corresponds to a color name
     *  passed in as the text string parameter.
     *
     *
     * @param text String representation of a color name
     *
     * @return The Java Color instance corresponding to the passed
     *         color name.  If the color name is not recognized,
     *         Color.black is returned.
     */
    protected Color getColorFromText(String text)
    {
        Color color = Color.black;

        // Matching is exact and case-sensitive against the built-in English names and does not
        // consult colorNames.
        if (text.equals("Black")) color=Color.black;
        else if (text.equals("Blue")) color=Color.blue;
        else if (text.equals("Cyan")) color=Color.cyan;
        else if (text.equals("DarkGray")) color=Color.darkGray;
        else if (text.equals("Gray")) color=Color.gray;
        else if (text.equals("Green")) color=Color.green;
        else if (text.equals("LightGray")) color=Color.lightGray;
        else if (text.equals("Magenta")) color=Color.magenta;
        else if (text.equals("Orange")) color=Color.orange;
        else if (text.equals("Pink")) color=Color.pink;
        else if (text.equals("Red")) color=Color.red;
        else if (text.equals("White")) color=Color.white;
        else if (text.equals("Yellow")) color=Color.yellow;

        return color;
    }

    /**
     * Updates only the swatch button, without repainting the rest of the dialog as paint does.
     */
    public void redrawRepresentation()
    {
        colorPanel.setBackground(Color.getHSBColor(currentHue, currentSat, currentBrightness));
        colorPanel.repaint();
    }

    /**
     * Shows or hides the eighteen extended controls, namely six value labels, six scrollbars and
     * their six captions; the preview, choice and buttons are left as they are.
     */
    protected void enableMore(boolean val) {
        labelRed.setVisible(val);
        labelGreen.setVisible(val);
        labelBlue.setVisible(val);
        labelHue.setVisible(val);
        labelSat.setVisible(val);
        labelBright.setVisible(val);
        horizontalScrollbarRed.setVisible(val);
        horizontalScrollbarGreen.setVisible(val);
        horizontalScrollbarBlue.setVisible(val);
        horizontalScrollbarHue.setVisible(val);
        horizontalScrollbarSat.setVisible(val);
        horizontalScrollbarBright.setVisible(val);
        label1.setVisible(val);
        label2.setVisible(val);
        label3.setVisible(val);
        label4.setVisible(val);
        label5.setVisible(val);
        label6.setVisible(val);
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    /**
     * Runs on a close request alongside SymWindow; cancelFlag stays true while the dialog is
     * showing until OK, so closing reverts to oldColor and resets the size and the More section.
     */
    public void windowClosing(WindowEvent e) {
        if( cancelFlag ) {
            setColor(oldColor);
            setSize(savedSize);
            buttonMore.setEnabled(true);
            enableMore(false);
        }
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

    /**
     * When showing, centers the dialog on its parent's bounds; for example a parent at (100,100)
     * sized 800 by 600 and a 450 by 190 dialog give (275,305). Hiding skips the placement.
     */
    public void	setVisible(boolean b) {
        if ( b ) {
            // Center the dialog over its parent
            Rectangle r = getParent().getBounds();
            Rectangle bds = getBounds();

            setLocation(r.x + (r.width - bds.width)/2,
                        r.y + (r.height  - bds.height)/2);

        }

        super.setVisible(b);
    }

    public void textValueChanged(TextEvent e)
    {
    }
}
