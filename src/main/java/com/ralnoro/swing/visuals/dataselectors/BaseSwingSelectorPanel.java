package com.ralnoro.swing.visuals.dataselectors;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Base of the panels that edit one aspect of a data selection (sorting, totals) through their
 * selector model.
 */
public abstract class BaseSwingSelectorPanel extends JPanel {

    /** The border that sets a group of controls in from the left. */
    protected static final Border INDENTED_BORDER = BorderFactory.createEmptyBorder(0, 20, 0, 0);

    /** The model the panel shows and changes. */
    protected Object selectorModel;

    public Object getSelectorModel() {
        return selectorModel;
    }

    /** Sets the model; a model of a type the panel does not know is ignored. */
    public abstract void setSelectorModel(Object model);
}
