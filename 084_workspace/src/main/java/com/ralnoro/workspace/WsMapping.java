package com.ralnoro.workspace;

/**
 * A source/target mapping with an optional data object.
 */
public class WsMapping {

    private int m_iSource;
    private int m_iTarget;
    private Object m_oData;
    private boolean m_bVisible;
    private boolean m_bTemporary;
  
    
    /**
     * Create a permanent, visible mapping
     * @param _source
     * @param _target
     */
    public WsMapping(int _source, int _target) {
    	 // null selects the Object overload, since a boolean cannot be null, so this mapping has
    	 // no data and is not temporary.
    	 this(_source, _target, null);
    }
    
    /**
     * Create a visible mapping without a data object
     * @param _source
     * @param _target
     * @param _temporary true for a temporary mapping
     */
    public WsMapping(int _source, int _target, boolean _temporary) {
    	m_iSource = _source;
    	m_iTarget = _target;
    	m_bTemporary = _temporary;
    	m_oData=null;
        m_bVisible = true;
    }
    
    /**
     * Create a permanent, visible mapping
     * @param _source
     * @param _target
     * @param _data data object for the mapping
     */
    public WsMapping(int _source, int _target, Object _data) {
    	m_iSource = _source;
    	m_iTarget = _target;
    	m_oData = _data;
    	m_bTemporary = false;
        m_bVisible = true;
    }
    
     
  /**
   * Overrides <code>Object.equals()</code> to compare source and target
   * @param obj mapping to compare with
   * @return true if source and target are equal
   */
  public boolean equals(Object obj) {
  	// Equality uses only source and target, so mappings with different data, visibility or
  	// temporary flag compare equal. setSource, setTarget and setValue change these fields, so
  	// equality follows the current values.
  	if (!(obj instanceof WsMapping))return false;
  	
      WsMapping mpa = (WsMapping)obj;
      if (m_iSource != mpa.m_iSource)return false;
      if (m_iTarget != mpa.m_iTarget)return false;

      return true;
  }
  
  /**
   * @return String representation of the mapping - not used for comparison
   */
  public String toString() {
  	// Includes the data object, so mappings that compare equal can still print differently.
  	return "WsMapping("+m_iSource+","+m_iTarget+":"+m_oData+")";
  }

    /**
     * @return the source value
     */
    public int getSource() {
        return m_iSource;
    }

    /**
     * @param source the source value
     */
    public void setSource(int source) {
    	m_iSource = source;
    }

    /**
     * @return the target value
     */
    public int getTarget() {
        return m_iTarget;
    }
    
    /**
     * @param target the target value
     */
    public void setTarget(int target) {
    	m_iTarget = target;
    }

    /**
     * Get an integer mapping either source or target
     * @param _bSource - specifies source or target 
     * @return integer mapping either source or target
     */
    public int getValue(boolean _bSource) {
        // true picks the source and false the target; setValue uses the same convention.
        return (_bSource ? m_iSource : m_iTarget);
    }

    /**
     * Set an integer mapping either source or target
     * @param _bSource - specifies source or target 
     * @param value integer mapping either source or target
     */
    public void setValue(boolean _bSource, int value) {
    	if (_bSource)
    		m_iSource = value;
    	else
    		m_iTarget = value;
    }

    
    /**
     * @return Object reference for the mapping
     */
    public Object getDataObject(){
        return m_oData;
    }

    /**
     * Set an object to reference to implement the mapping
     * @param data object reference for the mapping
     */
    public void setDataObject(Object data){
        m_oData = data;
    }

 
    /**
     * @param _b
     */
    public void setVisible(boolean _b) {
        m_bVisible = _b;
    }

    /**
     * @return true if the mapping is visible
     */
    public boolean isVisible() {
        return m_bVisible;
    }
    
    /**
     * @param _b
     */
    public void setTemporary(boolean _b) {
        m_bTemporary = _b;
    }

    /**
     * @return true if the mapping is temporary
     */
    public boolean isTemporary() {
        return m_bTemporary;
    }
   

}
