package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

import java.awt.Color;
import java.awt.SystemColor;

/**
 * Holds the selection ("brush") flags and colors of a graph. Every setter fires a property change
 * carrying the old and the new value.
 */
public class BrushModel extends ModelBase{

    private boolean selectOnGrow = true;
    private boolean selectOnMove = true;
    private boolean selectionAllowed = true;
    /**
     * The default colors follow the platform's text highlight colors, so they track the desktop
     * theme at load time.
     */
    private Color selectionColor = SystemColor.textHighlight;
    private Color selectionAccentColor = SystemColor.textHighlightText;


    /** The assignment operator. */
    public final void apply(BrushModel theOtherObject){
        // A null source leaves this model untouched and fires no event.
        if (theOtherObject == null) return;

        // Events stay disabled while the fields are copied. The single event below, with an empty
        // property name and this model as the new value, then stands for the whole assignment.
        disablePropertyChange();
            selectOnGrow = theOtherObject.selectOnGrow;
            selectOnMove = theOtherObject.selectOnMove;
            selectionAllowed = theOtherObject.selectionAllowed;
            selectionColor = theOtherObject.selectionColor;
            selectionAccentColor = theOtherObject.selectionAccentColor;
        enablePropertyChange();

        this.firePropertyChange("", null, this);
    }

    /** Sets the selectOnGrow flag. When set to true, adding nodes to the
    selection set is allowed, otherwise adding to the selection set is disabled.
    */
    public final void setSelectOnGrow(boolean newSelectOnGrow){
        boolean oldSelectOnGrow = this.selectOnGrow;
        this.selectOnGrow = newSelectOnGrow;
        firePropertyChange("selectOnGrow", oldSelectOnGrow, this.selectOnGrow);
    }


    /** Tests the selectOnGrow flag.
    @return the current selectOnGrow flag
    */
    public final boolean isSelectOnGrow(){
        return this.selectOnGrow;
    }


    /** Set the selectOnMove flag. When set to true, the selection is
    automatically updated when the mouse is dragged from one node to another.
    */
    public final void setSelectOnMove(boolean newSelectOnMove){
        boolean oldSelectOnMove = this.selectOnMove;
        this.selectOnMove = newSelectOnMove;
        firePropertyChange("selectOnMove", oldSelectOnMove, this.selectOnMove);
    }


    /** Test the selectOnMove flag.
    @return the current selectOnMove flag
    */
    public final boolean isSelectOnMove(){
        return this.selectOnMove;
    }


    /** Set the selectionAllowed flag. When set to true, the selection mechanism
    is enabled in the graph component. If false, selection is disabled. The
    default is true.
    */
    public final void setSelectionAllowed(boolean newSelectionAllowed){
        boolean oldSelectOnGrow = this.selectionAllowed;
        this.selectionAllowed = newSelectionAllowed;
        firePropertyChange("selectionAllowed", oldSelectOnGrow, this.selectionAllowed);
    }


    /** Test the selectionAllowed flag.
    @return the current selectionAllowed flag
    */
    public final boolean isSelectionAllowed(){
        return this.selectionAllowed;
    }


    /** Sets the selectionColor. */
    public final void setSelectionColor(Color newSelectionColor)
                                throws IllegalArgumentException
    {
        // Rejecting null here, together with the non-null defaults, keeps both color getters from
        // ever returning null.
        if (newSelectionColor == null) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt")); 

        Color oldValue = this.selectionColor;
        this.selectionColor = newSelectionColor;
        firePropertyChange("selectionColor", oldValue, this.selectionColor);
    }


    /** Get the selectionColor. */
    public final Color getSelectionColor(){
        return this.selectionColor;
    }


    /** Sets the selectedAccentColor. */
    public final void setSelectionAccentColor(Color newSelectionAccentColor)
                                throws IllegalArgumentException
    {
        if (newSelectionAccentColor == null) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt")); 

        Color oldValue = this.selectionAccentColor;
        this.selectionAccentColor = newSelectionAccentColor;
        firePropertyChange("selectionAccentColor", oldValue, this.selectionAccentColor);
    }


    /** Get the selectedAccentColor. */
    public final Color getSelectionAccentColor(){
        return this.selectionAccentColor;
    }


/**
 * The classes must match exactly, so an instance of a subclass never equals a plain BrushModel.
 * Inherited state is compared last.
 */
public boolean equals(Object obj) {

	if (this==obj) return true;
	else if (obj==null) return false;
	else if (getClass().equals(obj.getClass())==false) return false;

    BrushModel arg = (BrushModel) obj;

    if( this.selectOnGrow != arg.selectOnGrow ) return false;
    if( this.selectOnMove != arg.selectOnMove ) return false;
    if( this.selectionAllowed != arg.selectionAllowed ) return false;

    if( !Util.equal(this.selectionColor, arg.selectionColor) ) return false;
    if( !Util.equal(this.selectionAccentColor, arg.selectionAccentColor) ) return false;

	return super.equals(arg);
}

/**
 * The hash uses only the class name, so it stays consistent with equals however the mutable fields
 * change. All instances of one class share one hash value.
 */
public int hashCode() {
    return getClass().getName().hashCode();
}
	
}
