package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

/**********************************************************************
* <br><b>Class:</b> <code>TimePeriodModel</code>
*
*&nbsp;The <code>TimePeriodModel</code> classs describes the text to be
*&nbsp;placed in a text box together with line styling data.
************************************************************************/
public class TimePeriodModel extends ModelBase
{
    public static final String RB_KEY = "TimePeriodModel.";

    /**
     * Registered as a contained model in the constructor; apply copies into it rather than
     * replacing it.
     */
    private LineStyle frameLineStyle = new LineStyle();

    private TextStyle textStyle = new TextStyle();

    /**
     * Null means no time length is set, and setTimeLength accepts null.
     */
    private TimeLength timeLength = null;

    /**
     * Null by default. setFormat accepts any value, including null.
     */
    private String format;

    private boolean visible = true;

    /**
     *&nbsp;@see #textStyle
     *&nbsp;@see #frameLineStyle
     *&nbsp;@see #timeLength
     *&nbsp;@see #visible
     *@see #format
     *       Constructs a default TimePeriodModel.
     *<br>text style justification is set to 2
     *<br>frame line style is default
     */
    public TimePeriodModel()
    {
        // Justification 2 is one of the four values setJustification accepts, so this cannot
        // throw. It is set before textStyle is registered.
        textStyle.setJustification( 2 );        
        setContainedModel( "textStyle", textStyle );
        setContainedModel( "frameLineStyle", frameLineStyle );
    }
    
    /**
     *&nbsp;@param theOtherObject - the other object.
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener
     *&nbsp;@see #disablePropertyChange
     *&nbsp;@see #enablePropertyChange
     *       Copy the properties of theOtherObject into this object. 
     *       The theOtherObject can be null. Generate a property change event.
     */
    public final void apply( TimePeriodModel theOtherObject )
    {
        if( theOtherObject == null )
            return;

        disablePropertyChange();

        this.format = theOtherObject.format;
        // The TimeLength is shared by reference. TimeLength has no setters and copies its array on
        // the way in and out, so one model cannot change the other's value through it.
        this.timeLength = theOtherObject.timeLength;
        this.visible = theOtherObject.visible;

        // Both styles are copied into the existing contained instances, so the registered models
        // stay the ones held here.
        this.frameLineStyle.apply( theOtherObject.frameLineStyle );
        this.textStyle.apply( theOtherObject.textStyle );

        enablePropertyChange();
        // One event with an empty property name, fired after change is re-enabled.
        firePropertyChange( "", null, this );
    }

    /**
     *&nbsp;@param newLength the TimeLength to be set.    
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener    
     *&nbsp;@see #getTimeLength
     *       Sets the <code>TimeLength</code> of
     *       this <code>TimePeriodModel</code>.
     */
    public final void setTimeLength( TimeLength newLength )
    {    
        TimeLength oldLength = timeLength;
        // Null is accepted and clears the time length.
        timeLength = newLength;
        firePropertyChange( "timeLength", oldLength, newLength );
    }

    /**
     *&nbsp;@see #setTimeLength
     *&nbsp;@return timeLength the TimeLength of this
     *&nbsp;<code>TimePeriodModel</code>.
     *       Gets the <code>TimeLength</code> of this
     *       <code>TimePeriodModel</code>. 
     */
    public final TimeLength getTimeLength()
    {
        return( timeLength );
    }

    
    /**
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener    
     *&nbsp;@param newLineStyle the line style.
     *&nbsp;@see #getFrameLineStyle
     *&nbsp;@exception IllegalArgumentException when newLineStyle is null
     *        Sets the frame line style of this TimePeriodModel.
     */
    public final void setFrameLineStyle( LineStyle newLineStyle )
        throws IllegalArgumentException
    {    
        if ( newLineStyle == null )
            throw new IllegalArgumentException(
                RB.getStringResource( "nullInvalid.ex.txt" ) );
    
        LineStyle oldValue = frameLineStyle;
        frameLineStyle = newLineStyle;
        firePropertyChange( "frameLineStyle", oldValue, newLineStyle );
    }

    /**
     * @see #setFrameLineStyle
     * @return lineStyle the LineStyle of this TimePeriodModel.
     * Gets the frame line style of this
     * <code>TimePeriodModel</code>. 
     */
    public final LineStyle getFrameLineStyle()
    {
        return( frameLineStyle );
    }

    /**
     * Set the text style.
     * @see TextStyle
     * @param valueTextStyle is the TextStyle to be set.
     * @see #getTextStyle    
     */
    public final void setTextStyle( TextStyle valueTextStyle )
        throws IllegalArgumentException
    {
        if ( valueTextStyle == null )
            throw new IllegalArgumentException(
                RB.getStringResource( "nullInvalid.ex.txt" ) );
        
        TextStyle oldValue = textStyle;
        textStyle = valueTextStyle;
        firePropertyChange( "textStyle", oldValue, valueTextStyle );
    }

    /**
     * @see #setTextStyle
     * @see TextStyle  
     * @return the TextStyle of this
     *&nbsp;TimePeriodModel.
     *        Gets the text style of this <code>TimePeriodModel</code>. 
     */      
    public final TextStyle getTextStyle()
    {
        return( textStyle );        
    }
    
    /**
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener
     *&nbsp;@param visible is true if the text is visible; otherwise it is false.
     *&nbsp;@see #isVisible
     *       Sets the visibility of this text.
     */
    public final void setVisible( boolean visible )
    {
        boolean oldValue = this.visible;
        this.visible = visible;
        firePropertyChange( "visible", oldValue, visible );
    }

    /**
     *&nbsp;@see #setVisible
     *&nbsp;@return <code>true</code> if the text is visible; otherwise <code>false</code>.
     *       Indicates whether or not this text is visible.
     */
    public final boolean isVisible()
    {
        return( visible );
    }
    
    /**
     *&nbsp;@see #getFormat
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener
     *&nbsp;@param aFormat will be used to convert time length to string. 
     *        Sets the format to convert time length to string.
     */
    public final void setFormat( String aFormat )
    {
        String oldFormat = format;
        format = aFormat;
        firePropertyChange( "format", oldFormat, format );
    }

    /**
     *&nbsp;@see #setFormat
     *&nbsp;@return the format which is used to convert time length to string. 
     *        Gets the format to convert time length to string.
     */
    public final String getFormat()
    {
        return format;
    }
    
    /**
     *&nbsp;@param obj the TimePeriodModel to check for equality.
     *&nbsp;@see #setFrameLineStyle
     *&nbsp;@see #setTextStyle
     *&nbsp;@see #setVisible
     *&nbsp;@see #setTimeLength   
     *&nbsp;@return <code>true</code> if the internal properties 
     *&nbsp;of the objects are equal; otherwise, <code>false</code>.
     */
    public boolean equals( Object obj )
    {
        if ( this == obj )
            return true;

        if ( obj != null && getClass().equals(obj.getClass()) ) {
            TimePeriodModel arg = ( TimePeriodModel ) obj;                
            // timeLength is compared by reference, not with TimeLength.equals, so two models
            // holding distinct but equal TimeLength objects are unequal. apply makes both hold the
            // same object, so after apply this field compares equal.
            return( this.timeLength == arg.timeLength &&
                this.visible == arg.visible &&
                Util.equal( this.format, arg.format ) && 
                Util.equal( this.textStyle, arg.textStyle ) &&    
                Util.equal( this.frameLineStyle, arg.frameLineStyle ) );
        }
        return false;
    }
    
    /**
     *&nbsp;@see #equals
     *&nbsp;@see Object#hashCode
     *&nbsp;@return an int value
     */
    public int hashCode()
    {
        // Same per-class hash for every instance, consistent with equals because equal models
        // share a class.
        return getClass().getName().hashCode();
    }
}
