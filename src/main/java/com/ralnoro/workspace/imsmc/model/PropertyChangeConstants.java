package com.ralnoro.workspace.imsmc.model;

/**
 * The constants shared by the model change handling of the IMS/MC model (PropertyChangeHandler,
 * which implements it). None are used yet.
 */
public interface PropertyChangeConstants
{
}
