package com.ralnoro.metadata.promotion.model;

/**
 * This is a data class to hold state information corresponding to a pair of source and target objects.
 * 
 * This is meant to be an internal-only class.
 * 
 */
class ImportObjectState {

	/**
	 * Package-private fields, readable directly within this package.
	 */
	int _state;
	String _targetID;
	
	public ImportObjectState() {
		// The no-argument constructor leaves the state at -1.
		_state = -1;
		_targetID = null;
	}
	
	public ImportObjectState(int state) {
		// _targetID stays null until it is set.
		_state = state;
	}
	
	public ImportObjectState(int state, String targetID) {
		this(state);
		_targetID = targetID;
	}
	
	public void setState(int state) {
		_state = state;
	}
	
	public void setTargetID(String targetID) {
		_targetID = targetID;
	}

	public int getState() {
		return _state;
	}
	
	public String getTargetID() {
		return _targetID;
	}
}
