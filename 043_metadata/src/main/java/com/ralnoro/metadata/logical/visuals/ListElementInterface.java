package com.ralnoro.metadata.logical.visuals;

/**
 * Classes which provide an interface to provide strings to populate the GUI
 * table should implement this interface.
 *
 */
public interface ListElementInterface {

    /**
     * The returned string is the text the GUI table displays.
     */
    @Override
    public abstract String toString();

}
