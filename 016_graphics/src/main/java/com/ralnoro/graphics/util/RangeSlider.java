package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoundedRangeModel;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.UIManager;

/**
 * This component represents an extension of the standard <code>JSlider</code>
 * with multiple range selection.
 */
public class RangeSlider extends JSlider {

	/* ----------------------------------------------------------------------------------------
	** Constants
	** ----------------------------------------------------------------------------------------
	*/

	/**
	 * Constant indicating the minimum part of a range.
	 */
	public final static int RANGE_MIN = -1;
	/**
	 * Constant indicating the middle part of a range.
	 */
	public final static int RANGE_MID = 0;
	/**
	 * Constant indicating the maximum part of a range.
	 */
	public final static int RANGE_MAX = 1;

	/* ------------------------------------------------------------------------------------------
	** instance variables
	** ------------------------------------------------------------------------------------------
	*/

	/**
	 * popup menu to use for right mouse button request
	 */
    protected JPopupMenu _popupMenu = null;
	/**
	 * flag for whether a status display is provided for a selection
	 */
    protected boolean _isCursorFeedback = false;
	/**
	 * flag for whether to allow click to create new range
	 */
    protected boolean _isClickCreate = false;
    /**
     * flag for whether the alternate look and feel UI is in place
     */
    protected boolean _isALAF = false;
    
	/* public menu Actions */
	private AbstractAction _newRange = new AbstractAction() {
		// Each action casts the installed delegate to BasicRangeSliderUI, so invoking it under any
		// other delegate throws ClassCastException. Each action is created once per slider.
		public void actionPerformed(java.awt.event.ActionEvent e) {
			((BasicRangeSliderUI) getUI()).newRange();
		}
	};
	private AbstractAction _newValue = new AbstractAction() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			((BasicRangeSliderUI) getUI()).newValue();
		}
	};
	private AbstractAction _rangeValue = new AbstractAction() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			((BasicRangeSliderUI) getUI()).rangeValue();
		}
	};
	private AbstractAction _includeExclude = new AbstractAction() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			((BasicRangeSliderUI) getUI()).includeExclude();
		}
	};
	private AbstractAction _delete = new AbstractAction() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			((BasicRangeSliderUI) getUI()).delete();
		}
	};
    	
    /* ------------------------------------------------------------------------------------------
     * UI delegate and appearance control
     * ------------------------------------------------------------------------------------------
     */
    private static final String _UI_CLASS_ID = "RangeSliderUI";

    /**
     * UIManager looks up the delegate class under this key, and updateUI registers a class for it
     * just before that lookup.
     */
    public String getUIClassID() {
        return _UI_CLASS_ID;
    }
    
    public void updateUI() {
    	// Label component UIs are refreshed before the slider's own delegate is replaced.
    	super.updateLabelUIs();
    	// The class is registered on every call, so after a look-and-feel switch the Windows
    	// variant is chosen only when the current look and feel reports the ID "Windows", and the
    	// Metal variant otherwise.
    	if (UIManager.getLookAndFeel().getID().equals("Windows")) {
		    UIManager.put(_UI_CLASS_ID, "com.ralnoro.graphics.util.WindowsRangeSliderUI");
		}
		else {
		    UIManager.put(_UI_CLASS_ID, "com.ralnoro.graphics.util.MetalRangeSliderUI");
		}
		// The alternate delegate is constructed directly and bypasses the UIManager lookup
		// entirely.
		if (_isALAF)
			setUI(new AlternateRangeSliderUI(this));
		else
			setUI((RangeSliderUI)UIManager.getUI(this));
    }
    
    public boolean isALAF() {
    	return _isALAF;
    }
    
    public void setALAF(boolean isALAF) {
    	_isALAF = isALAF;
    	// Changing the flag reinstalls the delegate immediately.
    	updateUI();
    }

    /* ------------------------------------------------------------------------------------------
     * Constructors
     * ------------------------------------------------------------------------------------------
     */
    public RangeSlider() {
        this(HORIZONTAL);
    }

    public RangeSlider(int orientation) {
        // The JSlider constructor installs a delegate against its own default model; setModel then
        // replaces that model, and updateUI runs again so the delegate is installed with the
        // multiple-range model. The default span is 0 to 10000.
        super(orientation, 0, 10000, 0);
        setModel(new MultipleBoundedRangeModel(0, 10000));
        updateUI();
    }

    public RangeSlider(int min, int max) {
        // Goes through the BoundedRangeModel constructor, so the slider is always horizontal.
        this(new MultipleBoundedRangeModel(min, max));
    }

    public RangeSlider(int min, int max, int value) {
        this(HORIZONTAL, min, max, value);
    }

    public RangeSlider(int orientation, int min, int max, int value) {
        // The extent defaults to 0.
        this(orientation, min, max, value, 0);
    }

    /**
     * Any BoundedRangeModel is accepted. Methods guarded by instanceof fall back to defaults for
     * other models; the rest cast to MultipleBoundedRangeModel and throw ClassCastException.
     */
    public RangeSlider(BoundedRangeModel brm) {
        super(HORIZONTAL);
        setModel(brm);
        updateUI();
    }

    public RangeSlider(int orientation, int min, int max, int value, int extent) {
        super(orientation, min, max, value);
        // The model takes value and extent before min and max, the reverse of JSlider's argument
        // order.
        setModel(new MultipleBoundedRangeModel(value, extent, min, max));
        updateUI();
    }
    
    /* ------------------------------------------------------------------------------------------
     * Properties
     * ------------------------------------------------------------------------------------------
     */

 	/**
 	 * ThumbSize - specify and get the bounds of the range slider knobs
 	 */
	public Dimension getThumbSize() {
		// Thumb size, track buffer, color scheme, focus insets, range index, range part and
		// calculation settings all require a BasicRangeSliderUI delegate.
		return ((BasicRangeSliderUI) getUI()).getThumbSize();
	}
	public void setThumbSize(int size) {
		((BasicRangeSliderUI) getUI()).setThumbSize(size);
	}
	
 	/**
 	 * TrackBuffer - get the width between the track and the
 	 * interior of the slider.
 	 */
	public int getTrackBuffer() {
		return ((BasicRangeSliderUI)getUI()).getTrackBuffer();
	}
 	
 	public void setColorScheme(Color background) {
 		((BasicRangeSliderUI)getUI()).setColorScheme(background);
 	}
	
 	/**
 	* Return the current value from the model for the specified range.
 	* @param index - the range index.
 	* @return the current <code>Value</code> of the model.
 	*/
 	public int getValue(int index) {
 		// The per-range accessors cast the model unconditionally; checking the index is left to
 		// the model.
 		return ((MultipleBoundedRangeModel)getModel()).getValue(index);
 	}
 
 	/**
 	* Set the model's current value for the specified range.
 	* 
 	* @param index - the range index.
 	* @param value the model's new <code>Value</code>
 	* @see BoundedRangeModel
 	*/
 	public void setValue(int index, int value) {
 		((MultipleBoundedRangeModel)getModel()).setValue(index, value);
 	}
 
 	/**
 	 * Return whether the value of the specified range is inclusive
 	 * @param index the index of the range being retrieved
 	 * @return a boolean value indicating whether or not the value is inclusive
 	 */
 	public boolean getValueInclusive(int index) {
 		return ((MultipleBoundedRangeModel)getModel()).getValueInclusive(index);
 	}
 
 	/**
 	 * Set whether the value of the specified range is inclusive
 	 * @param index the index of the range being modified
 	 * @param value a boolean describing whether or not the value is inclusive
 	 */
 	public void setValueInclusive(int index, boolean value) {
 		((MultipleBoundedRangeModel)getModel()).setValueInclusive(index, value);
 	}
 
 	/**
 	 * Return the current extent for the specified range
 	 * @param index the index of the range to retrieve
 	 * @return the current extent <code>Value</code> for the range.
 	 */
 	public int getExtent(int index) {
 		return ((MultipleBoundedRangeModel)getModel()).getExtent(index);
 	}
 
 	/**
 	 * Set the current extent for a specified range.
 	 * @param index the range index
 	 * @param extent the new extent <code>Value</code>
 	 */
 	public void setExtent(int index, int extent) {
 		((MultipleBoundedRangeModel)getModel()).setExtent(index, extent);
 	}
 
 	/**
 	 * Return whether the extent of the specified range is inclusive
 	 * @param index the index of the range being retrieved
 	 * @return a boolean value indicating whether or not the extent is inclusive
 	 */
 	public boolean getExtentInclusive(int index) {
 		return ((MultipleBoundedRangeModel)getModel()).getExtentInclusive(index);
 	}
 
 	/**
 	 * Set whether the extent of the specified range is inclusive
 	 * 
 	 * @param index the index of the range being modified
 	 * @param inclusive a boolean describing whether or not the extent is inclusive
 	 */
 	public void setExtentInclusive(int index, boolean inclusive) {
 		((MultipleBoundedRangeModel)getModel()).setExtentInclusive(index, inclusive);
 	}
 
 	/**
 	 * Set the range of the specified range. 
 	 * @param index index of the range to set.
 	 * @param newValue the lower value of the range being modified.
 	 * @param newExtent the upper value of the range.
 	 */
 	public void setRange(int index, int newValue, int newExtent) {
 		((MultipleBoundedRangeModel)getModel()).setRange(index, newValue, newExtent);
 	}
 
 	/**
 	 * Batches all of the range modifications in one mutation.
 	 * @param index peforms the batch for this range
 	 * @param newValue the new value to be set
 	 * @param valueInclusive whether the new lower value is inclusive
 	 * @param newExtent the new extent for the range
 	 * @param extentInclusive whether the new upper value is inclusive
 	 */
 	public void setRange(int index, int newValue, boolean valueInclusive, int newExtent,
 			boolean extentInclusive) {
 		((MultipleBoundedRangeModel)getModel()).setRange(index, newValue, valueInclusive, newExtent, extentInclusive);
 	}
 
    public int getVisibleMinimum()
    {
        int min = 0;
        // Returns 0 when the model is not a MultipleBoundedRangeModel.
        if (getModel() instanceof MultipleBoundedRangeModel)
        	min = ((MultipleBoundedRangeModel)getModel()).getVisibleMinimum();
        return min;
    }

    public void setVisibleMinimum(int min)
    {
    	// Silently ignored for other model types; the same holds for setVisibleMaximum.
    	if (getModel() instanceof MultipleBoundedRangeModel)
        	((MultipleBoundedRangeModel)getModel()).setVisibleMinimum(min);
    }

    public int getVisibleMaximum()
    {
        // The fallback of 10000 matches the default constructor's maximum, not the maximum of
        // another model.
        int max = 10000;
        if (getModel() instanceof MultipleBoundedRangeModel)
        	max = ((MultipleBoundedRangeModel)getModel()).getVisibleMaximum();
        return max;
    }

    public void setVisibleMaximum(int max)
    {
    	if (getModel() instanceof MultipleBoundedRangeModel)
        	((MultipleBoundedRangeModel)getModel()).setVisibleMaximum(max);
    }
    
 	/**
 	 * This method adds a range to the slider.
 	 * @param newValue the new lower value of the range.
 	 * @param valueInclusive if true, the new value is inclusive.
 	 * @param newExtent the new upper value of the range.
 	 * @param extentInclusive if true, the new extent is inclusive.
 	 */
 	public void add(int newValue, boolean valueInclusive, int newExtent, boolean extentInclusive) {
 		// Throws ClassCastException when the model is not a MultipleBoundedRangeModel.
 		MultipleBoundedRangeModel model = (MultipleBoundedRangeModel)getModel();
 		model.add(newValue, valueInclusive, newExtent, extentInclusive);
 	}
 
 	/**
 	 * This method is used to remove a range from the slider model.
 	 * 
 	 * @param index index of range to remove
 	 */
 	public void remove(int index) {
 		((MultipleBoundedRangeModel)getModel()).remove(index);
 	}
 
 	/**
 	 * @return Provides the number of ranges in the model.
 	 */
 	public int ranges() {
 		int n = 0;
 		// Zero for other models, so loops over ranges(), such as the one in paramString, run zero
 		// times.
 		if (getModel() instanceof MultipleBoundedRangeModel)
 			n = ((MultipleBoundedRangeModel)getModel()).ranges();
 		return n;
 	}
 
    public boolean isOverlap()
    {
        // Unlike ranges(), the overlap and bounded accessors cast without an instanceof check.
        return ((MultipleBoundedRangeModel)getModel()).isOverlap();
    }
    
    public void setOverlap(boolean overlap)
    {
    	((MultipleBoundedRangeModel)getModel()).setOverlap(overlap);;
    }

    public boolean isBounded()
    {
        return ((MultipleBoundedRangeModel)getModel()).isBounded();
    }
    
    public void setBounded(boolean bounded)
    {
    	((MultipleBoundedRangeModel)getModel()).setBounded(bounded);;
    }

    /**
     * Reinstalls the UI delegate after serialization.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        s.defaultWriteObject();
        // ui is null when no delegate has been installed, and then nothing is reinstalled.
        if (ui != null) {
            ui.installUI(this);
        }
    }

    /**
     * Returns a string representation of this 
     * <code>RangeSlider</code>. 
     * This method  is intended to be used only for debugging purposes, 
     * and the content and format of the returned string may vary between 
     * implementations. The returned string may be empty but may not be 
     * <code>null</code>. 
     *
     * @return  a string representation of this <code>RangeSlider</code>.
     */
    protected String paramString() {
    	String modelString = "";
    	// Each range becomes one line of index, value, extent, value-inclusive and
    	// extent-inclusive, e.g. "\n  0  20  50  true  false"; other models produce an empty
    	// string.
    	if (getModel() instanceof MultipleBoundedRangeModel)
    		for (int i = 0; i < ranges(); i++)
    			modelString = modelString 
    				+ "\n  " + i 
    				+ "  " + getValue(i)
    				+ "  " + getExtent(i)
    				+ "  " + getValueInclusive(i) 
    				+ "  " + getExtentInclusive(i);
        return super.paramString() + ", model=" + modelString;
    }
    
    public AccessibleContext getAccessibleContext() {
        if (accessibleContext == null) {
            // Created lazily on the first request and cached in the inherited field, so later
            // calls return the same instance.
            accessibleContext = new AccessibleRangeSlider(this);
        }
        return accessibleContext;
    }
    
    /**
     * This class implements accessibility for RangeSlider.
     */
    protected static class AccessibleRangeSlider extends JComponent.AccessibleJComponent {
    	
    	private final RangeSlider slider;
    	
    	protected AccessibleRangeSlider(RangeSlider slider) {
    		// AccessibleJComponent is an inner class of JComponent, so this static nested class
    		// must supply the enclosing instance through a qualified super call.
    		slider.super();
    		this.slider = slider;
    	}
    	
        /*
         * A range slider's busy state may be different than that of a component
         */
        public AccessibleStateSet getAccessibleStateSet() {
            AccessibleStateSet states = super.getAccessibleStateSet();
            // BUSY is reported only while the value is adjusting, such as during a drag.
            if (slider.getValueIsAdjusting()) {
                states.add(AccessibleState.BUSY);
            }
            if (slider.getOrientation() == VERTICAL) {
                states.add(AccessibleState.VERTICAL);
            } else {
                states.add(AccessibleState.HORIZONTAL);
            }
            return states;
        }
        
        public AccessibleRole getAccessibleRole() {
            return AccessibleRole.SLIDER;
        }
    }
    
	public Action getNewRangeAction() {
		// Each getter returns the same instance on every call, so enabling or disabling it affects
		// every component bound to it.
		return _newRange;
	}
	
	public Action getNewValueAction() {
		return _newValue;
	}
	
	public Action getRangeValueAction() {
		return _rangeValue;
	}
	
	public Action getIncludeExcludeAction() {
		return _includeExclude;
	}
	
	public Action getDeleteAction() {
		return _delete;
	}
	
	public Insets getFocusInsets() {
		return ((BasicRangeSliderUI) getUI()).getFocusInsets();
	}
	
	/**
	 * This method returns the popup menu that has been provided for the
	 * component.
	 * 
	 * @return the popup menu
	 */
	public JPopupMenu getPopupMenu() {
		return _popupMenu;
	}

	/**
	 * This method sets the pop-up menu that is used by the component.
	 * 
	 * @param popupMenu the <b>JPopupMenu</b> to place over the component
	 */
	public void setPopupMenu(JPopupMenu popupMenu) {
		_popupMenu = popupMenu;
	}

	/*----------------------------------------------------------------------------------------------
	** public methods - RangeSlider specific properties and methods
	**----------------------------------------------------------------------------------------------
	*/
    	
	/**
	 * This method gets whether the slider display shows cursor feedback
	 * upon drag
	 * @return true if the slider display currently shows
	 * cursor feedback upon drag
	 */
	public boolean isCursorFeedback() {
		return _isCursorFeedback;
	}
	/**
	 * This method sets whether the slider display shows cursor feedback
	 * upon drag
	 * @param isCursorFeedback true if slider display shows cursor feedback
	 * upon drag
	 */
	public void setCursorFeedback(boolean isCursorFeedback) {
		_isCursorFeedback = isCursorFeedback;
	}
    
	/**
	 * This method gets whether the ranges of the model are exclusive.
	 * @return a boolean value indicating whether the exclusive flag is set;
	 * false if the model is not a <code>MultipleBoundedRangeModel</code>.
	 */
	public boolean isExclusive() {
		boolean exclusive = false;
		if (getModel() instanceof MultipleBoundedRangeModel)
			exclusive = ((MultipleBoundedRangeModel)getModel()).isExclusive();
		return exclusive;
	}
    
	/**
	 * This method sets whether the ranges of the model are exclusive and
	 * enables the include/exclude action accordingly.
	 * @param exclusive a boolean value indicating the exclusive flag value.
	 */
	public void setExclusive(boolean exclusive) {
		((MultipleBoundedRangeModel)getModel()).setExclusive(exclusive);
		// The include/exclude action is enabled only while the ranges are exclusive.
		getIncludeExcludeAction().setEnabled(exclusive);
	}
    
	/**
	 * This method returns whether clicking on the slider creates a new range
	 * at that point
	 * 
	 * @return a boolean value indicating whether clicking on the 
	 * slider creates a new range at that point
	 */
	public boolean isClickCreate() {
		return _isClickCreate;
	}
	/**
	 * This method sets whether clicking on the slider creates a new range
	 * at that point
	 * 
	 * @param isClickCreate a boolean value indicating whether clicking on the 
	 * slider creates a new range at that point
	 */
	public void setClickCreate(boolean isClickCreate) {
		_isClickCreate = isClickCreate;
	}
    
	/**
	 * This method returns the tick spacing used by the slider
	 * 
	 * @return tickSpacing the minor tick spacing if set, otherwise the major tick spacing
	 */
	public int getTickSpacing() {
		// Minor spacing wins when set: major 100 with minor 25 gives 25, major 100 with minor 0
		// gives 100, and neither set gives 0.
		int tickSpacing = 0;
		int majorTickSpacing = getMajorTickSpacing();
		int minorTickSpacing = getMinorTickSpacing();
		if (minorTickSpacing > 0)
			tickSpacing = minorTickSpacing;
		else if (majorTickSpacing > 0)
			tickSpacing = majorTickSpacing;
		return tickSpacing;
	}
    
	/**
	 * This method sets the major tick spacing and updates the model spacing
	 * @param s the new major tick spacing.
	 */
	public void setMajorTickSpacing(int s) {
		// The superclass setter runs first so getTickSpacing sees the new value. The model's
		// spacing is 0 whenever snapping is off.
		super.setMajorTickSpacing(s);
		((MultipleBoundedRangeModel)getModel()).setSpacing(getSnapToTicks() ? getTickSpacing() : 0);
	}
    
	/**
	 * This method sets the minor tick spacing and updates the model spacing
	 * @param s the new minor tick spacing.
	 */
	public void setMinorTickSpacing(int s) {
		super.setMinorTickSpacing(s);
		((MultipleBoundedRangeModel)getModel()).setSpacing(getSnapToTicks() ? getTickSpacing() : 0);
	}
    
	/**
	 * Specifies whether ticks are snapped into during the range selection on dragging
	 * @param b false indicates that ticks are not automatically used; 
	 * true indicates that ticks are used
	 */
	public void setSnapToTicks(boolean b) {
		// Toggling snapping recomputes spacing from the current ticks, so ticks and snapping can
		// be set in either order.
		super.setSnapToTicks(b);
		((MultipleBoundedRangeModel)getModel()).setSpacing(getSnapToTicks() ? getTickSpacing() : 0);
	}
    
	/**
	 * This method returns the index of the range contained in the sensitive 
	 * area of the range slider that was last interacted with during mouse
	 * interaction with the slider
	 * 
	 * @return rangeIndex the index of the range contained in the sensitive 
	 * area of the range slider
	 */
	public int getRangeIndex() {
		return ((BasicRangeSliderUI)getUI()).getRangeIndex();
	}

	/**
	 * This method returns the index of the range sensitive area of the range slider
	 * contained within the range slider that was last interacted with during mouse
	 * interaction with the slider
	 * 
	 * @return rangePart the index of the range part contained in the sensitive 
	 * area of the range slider
	 */
	public int getRangePart() {
		return ((BasicRangeSliderUI)getUI()).getRangePart();
	}


	/**
	 * This method allows the setting of the values used
	 * when performing reverse look up of pixel location to logical values.
	 * @param originPixel the pixel location of the value represented at origin
	 * @param originValue the value represented at the pixel location of the origin
	 * @param pixelsPerValue a scaling number used to transform
	 * a value on the slider range to pixels
	 */
	public void setCalculation(int originPixel, double originValue, double pixelsPerValue) {
		((BasicRangeSliderUI)getUI()).setCalculation(originPixel, originValue, pixelsPerValue);
	}
}
