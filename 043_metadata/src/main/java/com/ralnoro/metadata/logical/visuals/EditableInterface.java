/*
 * Contract for components whose editability can be switched on or off.
 */
package com.ralnoro.metadata.logical.visuals;

public interface EditableInterface{
    public void setEditable(boolean isEditable);
}
