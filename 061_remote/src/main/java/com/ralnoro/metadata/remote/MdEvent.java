/*
 * A ChangeEvent that can also carry the MdStore it came from; the store stays null unless given to
 * the constructor or set later.
 */
package com.ralnoro.metadata.remote;

import javax.swing.event.ChangeEvent;

public class MdEvent extends ChangeEvent {

	protected MdStore sourceStore = null;

	public MdEvent(Object source) {
		super(source);
	}
	
	public MdEvent(Object source, MdStore store) {
		super(source);
		sourceStore = store;
	}
	
	public void setSourceStore(MdStore store) {
		sourceStore = store;
	}
	
	public MdStore getSourceStore() {
		return sourceStore;
	}

}
