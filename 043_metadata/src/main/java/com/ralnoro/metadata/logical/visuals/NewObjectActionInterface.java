/*
 * Gives the label text for an action that creates a new object.
 */
package com.ralnoro.metadata.logical.visuals;

public interface NewObjectActionInterface {

    public String getActionLabel();

}
