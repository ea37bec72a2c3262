/*
 * Builds a selection result from one entry in a flat name stack, where the first slot holds the
 * entry's length. The last SelectEntry in the entry becomes the selection, and the elements before
 * it form the path.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gtk.ASelectResult;
import com.ralnoro.graphics.util.gtk.SelectEntry;

import java.util.Stack;
import java.util.Vector;

public class SelectResult extends ASelectResult {

    private Stack nameStack;

    public SelectResult(Stack aNameStack, int entryStart)
    {
	nameStack = aNameStack;
	setRawDetail(nameStack, entryStart);
	int entryLength = ( (Integer)nameStack.elementAt(entryStart)).intValue();
	int selectedIndex;
	// Search the entry backwards for the last SelectEntry
	for( selectedIndex = entryStart + entryLength - 1; selectedIndex >= entryStart+1; selectedIndex-- )
	{
	    if( nameStack.elementAt(selectedIndex) instanceof SelectEntry ) {
		setSelectEntry( (SelectEntry)nameStack.elementAt(selectedIndex) );
		break;
	    }
	}
	// For example, with entryStart 5 and length 4, a SelectEntry at 8 gives a pathLength of 2
	// (elements 6 and 7); with no SelectEntry, the loop ends at entryStart and the path is empty.
	int pathLength = selectedIndex > entryStart ? selectedIndex - entryStart - 1 : 0;
	Vector path = new Vector(pathLength);
	path.setSize(pathLength);
	for( int i = 0, j = entryStart+1; i < pathLength; i++, j++ ) {
	    path.setElementAt( nameStack.elementAt(j), i );
	}
	setPath( path );
    }// END SelectResult ctor

}// END class
