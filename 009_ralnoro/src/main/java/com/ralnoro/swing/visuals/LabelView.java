package com.ralnoro.swing.visuals;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.swing.Constants;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.LabelUI;

/**
 * JLabel extension that adds layout properties (alignment mode, wrapping, line gap, span size, tab
 * size, content offsets), all read by the UI delegate registered under "LabelViewUI". It
 * implements SwingConstants and Constants so their constants can be used unqualified.
 */
public class LabelView extends JLabel implements SwingConstants, Constants {

    /**
     * Bean metadata: each entry pairs a property name with the editor class used for it. The same
     * vertical editor serves verticalAlignment and verticalTextPosition, and the same horizontal
     * editor serves both horizontal properties.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        final String[][][] propertyMetadata = {
            {{"Name", "orientation"}, {"Property editor class", "com.ralnoro.beans.editors._SwingConstantsOrientationEditor"}}
            ,{{"Name", "verticalAlignment"}, {"Property editor class", "com.ralnoro.beans.editors._ConstantsVerticalAlignmentEditor"}}
            ,{{"Name", "verticalTextPosition"}, {"Property editor class", "com.ralnoro.beans.editors._ConstantsVerticalAlignmentEditor"}}
            ,{{"Name", "horizontalAlignment"}, {"Property editor class", "com.ralnoro.beans.editors._ConstantsHorizontalAlignmentEditor"}}
            ,{{"Name", "horizontalTextPosition"}, {"Property editor class", "com.ralnoro.beans.editors._ConstantsHorizontalAlignmentEditor"}}
        };
        final ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    /**
     * Both getUIClassID and updateUI use this ID, so the UIManager lookup finds the delegate
     * registered for this component.
     */
    private static final String uiClassID = "LabelViewUI";

    /**
     * Alignment mode.
     */

    protected int alignmentMode;

    /**
     * Clipping flag.
     */

    protected boolean clipped;

    /**
     * Orientation.
     */

    protected int orientation;

    /**
     * Line wrap.
     */

    protected boolean lineWrap;

    /**
     * Word wrap.
     */

    protected boolean wordWrap;

    /**
     * Line gap.
     */

    protected int lineGap;

    /**
     * Preferred span size.
     */

    protected Dimension preferredSpanSize;

    /**
     * Tab size.
     */

    protected int tabSize;

    /**
     * Leading content offset.
     */

    protected int leadingContentOffset;

    /**
     * Top content offset.
     */

    protected int topContentOffset;

    /**
     * Individual alignment mode.
     */

    public static final int INDIVIDUAL = 1;

    /**
     * Block alignment mode.
     */

    public static final int BLOCK = 2;

    /**
     * Creates a <code>Label</code> instance with the specified text and image and horizontal alignment.
     *
     * @param text The text to be displayed by the label.
     * @param icon The image to be displayed by the label.
     * @param horizontalAlignment One of the following constants defined in <code>SwingConstants</code>:
     * <code>LEFT</code>, <code>CENTER</code>, <code>RIGHT</code>, <code>LEADING</code> or <code>TRAILING</code>.
     */
    public LabelView(final String text, final Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
        // The JLabel constructor calls updateUI before this line runs. Any UI installation during
        // construction therefore sees these fields at zero, false or null; for example,
        // preferredSpanSize is still null.
        initializeLocalVars();
    }

    /**
     * Creates a <code>Label</code> instance with the specified text and horizontal alignment.
     *
     * @param text The text to be displayed by the label.
     * @param horizontalAlignment One of the following constants defined in <code>SwingConstants</code>:
     * <code>LEFT</code>, <code>CENTER</code>, <code>RIGHT</code>, <code>LEADING</code> or <code>TRAILING</code>.
     */

    public LabelView(final String text, int horizontalAlignment) {
        this(text, null, horizontalAlignment);
    }

    /**
     * Creates a <code>Label</code> instance with the specified text.
     *
     * @param text The text to be displayed by the label.
     */

    public LabelView(final String text) {
        this(text, null, LEADING);
    }

    /**
     * Creates a <code>Label</code> instance with the specified image and horizontal alignment.
     *
     * @param image The image to be displayed by the label.
     * @param horizontalAlignment One of the following constants defined in <code>SwingConstants</code>:
     * <code>LEFT</code>, <code>CENTER</code>, <code>RIGHT</code>, <code>LEADING</code> or <code>TRAILING</code>. 
     */

    public LabelView(final Icon image, int horizontalAlignment) {
        this(null, image, horizontalAlignment);
    }

    /**
     * Creates a <code>Label</code> instance with the specified image.
     *
     * @param image The image to be displayed by the label.
     */

    public LabelView(final Icon image) {
        // Icon-only labels default to CENTER, while the text constructors default to LEADING.
        this(null, image, CENTER);
    }

    /**
     * Creates a <code>Label</code> instance with no text or image and horizontal alignment <code>LEADING</code>.
     * The vertical alignment is <code>CENTER</code>.
     */

    public LabelView() {
        // Uses an empty string rather than null for the text.
        this("", null, LEADING);
    }

    /**
     * Resets the UI property with a value from the current look and feel. 
     */

    public void updateUI() {
        // The default delegate is registered only when the current defaults lack this ID, so a
        // look and feel or application mapping takes precedence. The registration is global, not
        // per instance.
        if (UIManager.get(uiClassID) == null) {
            UIManager.put(uiClassID, "com.ralnoro.swing.visuals.BasicLabelViewUI");
        }
        setUI((LabelUI) UIManager.getUI(this));
    }

    /** 
     * Returns a string that specifies the name of the L&F class that renders this component. 
     *
     * @return "LabelViewUI"
     * @see JComponent#getUIClassID
     * @see UIDefaults#getUI
     */

    public String getUIClassID() {
        return uiClassID;
    }

    /**
     * Initialize local variables.
     */

    protected void initializeLocalVars() {
        this.alignmentMode = INDIVIDUAL;
        this.clipped = true;
        this.orientation = HORIZONTAL;
        this.lineWrap = true;
        this.wordWrap = true;
        this.lineGap = 0;
        // Must stay non-null, because setPreferredSpanSize reads its width and height. Each
        // instance gets its own Dimension object.
        this.preferredSpanSize = new Dimension(-1, -1);
        // Tab size defaults to 8. None of these defaults fire property change events.
        this.tabSize = 8;
        this.leadingContentOffset = 0;
        this.topContentOffset = 0;
    }

    public int getAlignmentMode() {
        return this.alignmentMode;
    }

    /**
     * Sets this alignment mode to control the alignment algorithm..
     * This is a bound property with name <code>alignmentMode</code>.
     *
     * @param newValue the new alignment mode.
     */

    public void setAlignmentMode(final int newValue) {
        // Any int is stored; only INDIVIDUAL and BLOCK are defined here. Like every setter below,
        // it does nothing when the value is unchanged, and otherwise fires the event, then
        // revalidates and repaints, because layout may change.
        if (newValue != this.alignmentMode) {
            final int oldValue = this.alignmentMode;
            this.alignmentMode = newValue;
            firePropertyChange("alignmentMode", oldValue, newValue);
            revalidate();
            repaint();
        }
    }

    public boolean isClipped() {
        return this.clipped;
    }

    /**
     * Sets this clipping flag to control the clipping behaviour.
     * This is a bound property with name <code>clipped</code>.
     *
     * @param newValue the new clipping flag.
     */

    public void setClipped(final boolean newValue) {
        if (newValue != this.clipped) {
            final boolean oldValue = this.clipped;
            this.clipped = newValue;
            firePropertyChange("clipped", oldValue, newValue);
            revalidate();
            repaint();
        }
    }

    public int getOrientation() {
        return this.orientation;
    }

    /** Sets the orientation of this component to either <code>SwingConstants.HORIZONTAL</code> or
     * <code>SwingContants.VERTICAL</code>.
     * This is a bound property with name <code>orientation</code>.
     *
     * @exception IllegalArgumentException if the value isn't valid.
     *
     * @see javax.swing.SwingConstants#HORIZONTAL
     * @see javax.swing.SwingConstants#VERTICAL
     */

    public void setOrientation(final int newValue) {
        if (newValue != this.orientation) {
            // Validation is only reached when the value differs, so setting the current value
            // never throws. A rejected value leaves the orientation unchanged.
            if ((newValue != HORIZONTAL) && (newValue != VERTICAL)) {
                throw new IllegalArgumentException();
            } else {
                final int oldValue = this.orientation;
                this.orientation = newValue;
                firePropertyChange("orientation", oldValue, newValue);
                revalidate();
                repaint();
            }
        }
    }

    /**
     * Returns the gap between lines.
     */

    public int getGapBetweenLines() {
        return this.lineGap;
    }

    /**
     * Sets this gap between lines.
     * This is a bound property with name <code>gapBetweenLines</code>.
     *
     * @param newValue the new value.
     */

    public void setGapBetweenLines(final int newValue) {
        // There is no range check; negative gaps are stored as given. The event name is
        // "gapBetweenLines", not the field name.
        if (newValue != this.lineGap) {
            final int oldValue = this.lineGap;
            this.lineGap = newValue;
            firePropertyChange("gapBetweenLines", oldValue, this.lineGap);
            revalidate();
            repaint();
        }
    }

    /**
     * Returns the content offset.
     */

    public int getLeadingContentOffset() {
        return this.leadingContentOffset;
    }

    /**
     * Sets this content offset.
     * This is a bound property with name <code>leadingContentOffset</code>.
     *
     * @param newValue the new value.
     */

    public void setLeadingContentOffset(final int newValue) {
        // Offsets are stored unchecked; negative values are accepted.
        if (newValue != this.leadingContentOffset) {
            final int oldValue = this.leadingContentOffset;
            this.leadingContentOffset = newValue;
            firePropertyChange("leadingContentOffset", oldValue, this.leadingContentOffset);
            revalidate();
            repaint();
        }
    }

    /**
     * Returns the content offset.
     */

    public int getTopContentOffset() {
        return this.topContentOffset;
    }

    /**
     * Sets this content offset.
     * This is a bound property with name <code>topContentOffset</code>.
     *
     * @param newValue the new value.
     */

    public void setTopContentOffset(final int newValue) {
        if (newValue != this.topContentOffset) {
            final int oldValue = this.topContentOffset;
            this.topContentOffset = newValue;
            firePropertyChange("topContentOffset", oldValue, this.topContentOffset);
            revalidate();
            repaint();
        }
    }

    /**
     * Sets the line-wrapping policy of the text component.
     * This is a bound property with name <code>lineWrap</code>.
     *
     * @param wrap indicates if lines should be wrapped.
     */

    public void setLineWrap(final boolean wrap) {
        if (this.lineWrap != wrap) {
            final boolean old = this.lineWrap;
            this.lineWrap = wrap;
            firePropertyChange("lineWrap", old, this.lineWrap);
            revalidate();
            repaint();
        }
    }

    /**
     *  Returns the line-wrapping policy of the text component.
     */

    public boolean getLineWrap() {
       return this.lineWrap;
    }

    /**
     * Sets the style of wrapping used if the text component
     * is wrapping lines.
     * This is a bound property with name <code>wrapStyleWord</code>.
     *
     * @param word if true word wrapping is done.
     *  If false character wrapping is done.
     */

    public void setWrapStyleWord(final boolean word) {
        if (this.wordWrap != word) {
            final boolean old = this.wordWrap;
            this.wordWrap = word;
            firePropertyChange("wrapStyleWord", old, this.wordWrap);
            revalidate();
            repaint();
        }
    }

    /**
     * Returns the style of wrapping used if the text component
     * is wrapping lines.
     */

    public boolean getWrapStyleWord() {
        return this.wordWrap;
    }
 
    /**
     * Sets this preferred span size.
     * This is a bound property with name <code>preferredSpanSize</code>.
     *
     * @param newSize the new value.
     */

    public void setPreferredSpanSize(final Dimension newSize) {
        // A null argument throws NullPointerException. Equality is by width and height only, and
        // the caller's Dimension is stored without copying. Changing that object later alters the
        // span without an event, and the getter returns the same object.
        if ((newSize.width != this.preferredSpanSize.width) || (newSize.height != this.preferredSpanSize.height)) {
            final Dimension oldValue = this.preferredSpanSize;
            this.preferredSpanSize = newSize;
            firePropertyChange("preferredSpanSize", oldValue, this.preferredSpanSize);
            revalidate();
            repaint();
        }
    }

    /**
     * Returns the preferred span size.
     * 
     * @return the preferred span size.
     */

    public Dimension getPreferredSpanSize() {
        return this.preferredSpanSize;
    }

    /**
     * Returns the tab size.
     */

    public int getTabSize() {
        return this.tabSize;
    }

    /**
     * Sets this tab size.
     * This is a bound property with name <code>tabSize</code>.
     *
     * @param newValue the new value.
     */

    public void setTabSize(final int newValue) {
        // Zero and negative tab sizes are stored unchecked.
        if (newValue != this.tabSize) {
            final int oldValue = this.tabSize;
            this.tabSize = newValue;
            firePropertyChange("tabSize", oldValue, this.tabSize);
            revalidate();
            repaint();
        }
    }

    /**
     * Returns <code>key</code> if it is a valid vertical key.
     *
     * @throws IllegalArgumentException with <code>message</code> if it is not.
     */

    protected int checkVerticalKey(final int key, final String message) {
        // The accepted set is exactly TOP, CENTER, BOTTOM and the raw values 5 and 6. The key is
        // returned so the check can be used inline.
        if ((key != TOP) && (key != CENTER) && (key != BOTTOM) && (key != 5) && (key != 6)) {
            throw new IllegalArgumentException(message);
        } else {
            return key;
        }
    }

    /**
     * Returns <code>key</code> if it is a valid horizontal key.
     *
     * @throws IllegalArgumentException with <code>message</code> if it is not.
     */

    protected int checkHorizontalKey(final int key, final String message) {
        // The accepted set is exactly LEFT, CENTER, RIGHT, LEADING, TRAILING and the raw values 7,
        // 8, 12 and 13.
        if ((key != LEFT) && (key != CENTER) && (key != RIGHT) && (key != LEADING) && (key != TRAILING) && (key != 7) && (key != 8) && (key != 12) && (key != 13)) {
            throw new IllegalArgumentException(message);
        } else {
            return key;
        }
    }

    /**
     * Returns the vertical alignment.
     *
     * @return the vertical alignment.
     *
     * @see #setVerticalAlignment
     */

    public int getVerticalAlignment() {
        return super.getVerticalAlignment();
    }

    /**
     * Sets the label's vertical alignment. <code>alignment</code> must be
     * a value accepted by <code>checkVerticalKey</code>.
     * This is a bound property with name <code>verticalAlignment</code>.
     *
     * @param alignment the vertical alignment.
     *
     * @throws IllegalArgumentException if <code>alignment</code> is not one of the legal values.
     *
     * @see #getVerticalAlignment
     */

    public void setVerticalAlignment(final int alignment) {
        // Delegates directly to JLabel. Neither check method is called by these alignment and
        // position setters, so validation and the bound event come from JLabel.
        super.setVerticalAlignment(alignment);
    }

    /**
     * Returns the horizontal alignment.
     *
     * @return the horizontal alignment.
     *
     * @see #setHorizontalAlignment
     */

    public int getHorizontalAlignment() {
        return super.getHorizontalAlignment();
    }

    /**
     * Sets the label's horizontal alignment. <code>alignment</code> must be
     * a value accepted by <code>checkHorizontalKey</code>.
     * This is a bound property with name <code>horizontalAlignment</code>.
     *
     * @param alignment the horizontal alignment.
     *
     * @throws IllegalArgumentException if <code>alignment</code> is not one of the legal values.
     *
     * @see #getHorizontalAlignment
     */

    public void setHorizontalAlignment(final int alignment) {
        super.setHorizontalAlignment(alignment);
    }

    /**
     * Returns the vertical text position.
     *
     * @return the vertical text position.
     *
     * @see #setVerticalTextPosition
     */

    public int getVerticalTextPosition() {
        return super.getVerticalTextPosition();
    }

    /**
     * Sets the label's vertical text position. <code>textPosition</code> must be
     * a value accepted by <code>checkVerticalKey</code>.
     * This is a bound property with name <code>verticalTextPosition</code>.
     *
     * @param textPosition the vertical text position.
     *
     * @see #getVerticalTextPosition
     */
    
    public void setVerticalTextPosition(final int textPosition) {
        super.setVerticalTextPosition(textPosition);
    }

    /**
     * Returns the horizontal text alignment.
     *
     * @return the horizontal text alignment.
     * 
     * @see #setHorizontalTextPosition
     */
    
    public int getHorizontalTextPosition() {
        return super.getHorizontalTextPosition();
    }

    /**
     * Sets the label's text horizontal position. <code>textPosition</code> must be
     * a value accepted by <code>checkHorizontalKey</code>.
     * This is a bound property with name <code>horizontalTextPosition</code>.
     *
     * @param textPosition the horizontal text position.
     *
     * @throws IllegalArgumentException if <code>textPosition</code> is not one of the legal values.
     * 
     * @see #getHorizontalTextPosition
     */

    public void setHorizontalTextPosition(final int textPosition) {
        super.setHorizontalTextPosition(textPosition);
    }

}
