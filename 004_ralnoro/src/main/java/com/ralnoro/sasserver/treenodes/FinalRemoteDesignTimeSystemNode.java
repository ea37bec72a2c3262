package com.ralnoro.sasserver.treenodes;

/**
 * Design-time system node that defaults its type filter to "All".
 */
public class FinalRemoteDesignTimeSystemNode extends _rprxRemoteDesignTimeSystemNode {

  static final long serialVersionUID = 8607675584561762060L;

 /**
   * Sets default values
   */
  public void setDefaultValues() {
    super.setDefaultValues();
    // Runs after the base defaults so that "All" replaces whatever filter they set.
    setTypeFilter("All");
  }

}
