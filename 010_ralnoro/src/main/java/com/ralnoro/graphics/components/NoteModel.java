package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

/**
 * Represents a note: its text and the style used to display it.
 */
public class NoteModel extends ModelBase {
    private String text = null;
    private TextStyle textStyle = new TextStyle();

    /**
     * Imports property values from a {@code NoteModel} into this object.
     *
     * @param theOtherObject {@code NoteModel} object to import.
     */
    public final void apply(final NoteModel theOtherObject) {
        if (theOtherObject == null) return;
        // textStyle.apply fires on the style, and the contained-model listener would forward that
        // event here. The gate suppresses it so listeners get a single event.
        disablePropertyChange();
        text = theOtherObject.text;
        // The imported properties go into the existing style rather than sharing the other
        // object's, so the registered child stays the same.
        textStyle.apply(theOtherObject.textStyle);
        enablePropertyChange();
        // This fires after the gate is reopened. It still reaches no one if a caller holds an
        // outer disable.
        firePropertyChange("", null, this);
    }

    public NoteModel() {
        this(null, null);
    }

    /**
     *  Create a NoteModel object with the text set to newText.
     *  @param newText   NoteModel's text.
     */
    public NoteModel( final String newText ) {
        this(newText, null);
    }

    /**
     *  Create a NoteModel object with the text set to newText and a TextStyle.
     *  @param newText       NoteModel's text.
     *  @param newTextStyle  New TextStyle object. To set TextStyle, pass in a prepopulated
     *                       TextStyle object.
     */
    public NoteModel( final String newText, final TextStyle newTextStyle ) {
        super();
        text = newText;
        // A null style keeps the default TextStyle created by the field initializer.
        if (newTextStyle != null) {
            textStyle = newTextStyle;
        }
        // Registration makes changes inside the style reach this model's listeners as "textStyle"
        // events.
        setContainedModel("textStyle", textStyle);
    }

    /**
     *  Sets the note's text string.
     *  @param newText  A String for text
     */
    public final void setText( final String newText ) {
        String oldText = text;
        text = newText;

        // No event fires for the same string instance or an equal string.
        firePropertyChange( "text", oldText, newText );
    }

    /**
     *  Retrieves the object's text string.
     *  @return  The text String
     */
    public final String getText( ) {
        return text;
    }


    /**
     *  Sets new textStyle.
     *  @param newTextStyle  A new TextStyle object.
     */
    public final void setTextStyle( final TextStyle newTextStyle ) throws IllegalArgumentException {
        if ( newTextStyle == null )
            throw new IllegalArgumentException( RB.getStringResource( "nullInvalid.ex.txt" ) );
        TextStyle oldValue = textStyle;
        textStyle = newTextStyle;

        // The ModelBase overload moves the contained-model registration to the new style and
        // detaches the old one.
        firePropertyChange( "textStyle", oldValue, newTextStyle );
    }

    /**
     *  Gets the object's textStyle.
     *  @return The object's TextStyle.
     */
    public final TextStyle getTextStyle( ) {
        return textStyle;
    }

   /**
    * Return true if other reference refers to the same object or is equivalent to this one.
    * This defines equivalence as having the same text and text style, or being the same object reference.
    *
    * @param obj The object to compare to.
    *
    * @return boolean result of comparison
    */
    public boolean equals( final Object obj ) {
        if ( this == obj )
            return true;
        if ( obj == null || getClass() != obj.getClass() )
            return false;
        NoteModel arg = ( NoteModel ) obj;
        if ( Util.equal( text, arg.text ) &&
             Util.equal( textStyle, arg.textStyle ) &&
             super.equals( arg ) ) {
            return true;
        }
        return false;
    }

    /**
     * Return the hash code.
     *
     * @return The hash code.
     */
    public int hashCode() {
        // The hash uses the class name only, in line with equals.
        return getClass().getName().hashCode();
    }
}
