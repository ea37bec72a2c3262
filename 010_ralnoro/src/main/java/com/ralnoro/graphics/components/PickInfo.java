package com.ralnoro.graphics.components;

import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * This class holds the information based on a user interaction with a graph, such
 * as hitting a (mouse) button on the component displaying the plot of data.
 * The information in these objects is used by listeners to process the information.
 */
public class PickInfo {
    public static final String RB_KEY = "PickInfo.";
    /**
     * These are looked up once, at class initialization, and keep the values obtained then.
     */
    public static final String ID = RB.getStringResource("id.txt");
    public static final String VALUE = RB.getStringResource("value.txt");
    public static final String LABEL = RB.getStringResource("label.txt");
    public static final String VISIBLE = RB.getStringResource("visible.txt");

    /**
     * Constructs a PickInfo object based on the supplied parameters.
     * @param newLabelValuePairs A collection of available labels and values that are based on the
     * location of the pick.
     * @param newObservationIndex The beginning observation index for the picked value.
     * @param newModel Model for the plot on which the event occurred.
     * @param newX The x location on the screen relative to the plot.
     * @param newY The y location on the screen relative to the plot.
     * @param newMouseEvent The mouse event associated with this PickInfo.
     */
    public PickInfo(final Vector[] newLabelValuePairs,
                    final int      newObservationIndex,
                    final Object   newModel,
                    final int      newX,
                    final int      newY,
                    final MouseEvent newMouseEvent) {
        // All arguments are stored as given, without checks. Nulls are accepted, and the array is
        // shared with the caller.
        mouseEvent = newMouseEvent;
        labelValuePairs = newLabelValuePairs;
        observationIndex = newObservationIndex;
        model = newModel;
        x = newX;
        y = newY;
    }


    // x pixel location where value pivot was picked for the plot
    private transient int x;

    /** @return x pixel location where value pivot was picked relative to the plot */
    public int getX() {return x;}

    /** @param newX  x pixel location where value pivot was picked relative to the plot */
    public void setX( final int newX ) {
        // Every field is mutable, so any code holding this object, for example through a
        // ProbeEvent, sees later changes.
        x = newX;
    }

    // y pixel location where value pivot was picked for the plot
    private transient int y;

    /** @return  y pixel location where value pivot was picked relative to the plot */
    public int getY() {return y;}

    /** @param newY  y pixel location where value pivot was picked relative to the plot */
    public void setY( final int newY ) {
        y = newY;
    }



    // The java.awt.event.MouseEvent associated with this picking of information
    // from the graph
    private transient MouseEvent mouseEvent;

    /** @return The java.awt.event.MouseEvent associated with this picking of information from the graph */
    public MouseEvent getMouseEvent() {return mouseEvent;}

    /** @param newMouseEvent The java.awt.event.MouseEvent associated with this picking of information from the graph */
    public void setMouseEvent( final MouseEvent newMouseEvent ) {
        mouseEvent = newMouseEvent;
    }



    //  A collection of available labels and values that are based on the location of the pick.
    private transient Vector[] labelValuePairs;

    // Gets a collection of available labels and values that are based on the location of the pick.
    // @return An array of vectors of labels and values.
    public Vector[] getLabelValueCollection() {return labelValuePairs;}

    // Sets the collection of label and values obtained
    public void setLabelValueCollection( final Vector[] newLabelValuePairs ) {
        // The array is stored by reference, so later changes made by the caller show through
        // getLabelValueCollection.
        labelValuePairs = newLabelValuePairs;
    }


    // Tells us the beginning observation index for a picked value pivot zone
    private transient int observationIndex;

    /** @return The beginning observation index for a picked value pivot zone*/
    public int getObservationIndex() {return observationIndex;}

    /** @param newObservationIndex  The beginning observation index for a picked value pivot zone */
    public void setObservationIndex( final int newObservationIndex ) {
        // The index is not range-checked against any data.
        observationIndex = newObservationIndex;
    }

    // Model for the plot on which the event occurred.
    private transient Object model;

    /**
     * Gets the model for the plot on which the event occurred.
     * @return the model for the plot.
     */
    public Object getModel() {return model;}

    /**
     * Sets the model for the plot on which the event occurred.
     * @param newModel the new model for the plot.
     */
    public void setModel( final Object newModel ) {
        // Typed as Object, so callers must cast to the plot's model type.
        model = newModel;
    }
}
