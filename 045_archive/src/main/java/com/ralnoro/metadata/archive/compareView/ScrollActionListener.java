package com.ralnoro.metadata.archive.compareView;

import java.awt.Rectangle;

/**
 * Receives the rectangle whose y becomes the new first visible position.
 */
public abstract class ScrollActionListener{
	
	/**
	 * Used to respond to the DiffEditor's move action; as in the change of first
	 * vertical visible position; The parameter is the position (rectangle no
	 * width) which will be at the top position after the action.
	 * 
	 * @param rec
	 */
	public abstract void moveToAction(Rectangle rec);
}
