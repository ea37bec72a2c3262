/*
 * Loads and caches three 16-pixel icons for data exploration items. Each getter finds its image
 * path by passing a fixed key to RB.getStringResource, loads the icon through
 * Resources.getImageIcon, and keeps it in a static field shared by all callers.
 */
package com.ralnoro.metadata.logical.dataexploration;

import com.ralnoro.visuals.Resources;

import javax.swing.ImageIcon;

class Images {
  private static ImageIcon _dataExplorationIcon16;
  private static ImageIcon _dataExplorationNewIcon16;
  private static ImageIcon _dataExplorationUpdateIcon16;
  
  /**
   * The icon loads on the first call only. Later calls see the field is no longer null and return
   * the same instance.
   */
  static ImageIcon getDataExplorationIcon16() {
    if (_dataExplorationIcon16 == null) {
      _dataExplorationIcon16 = Resources.getImageIcon(
    		  RB.getStringResource("ImagesDataExploration.DataExploration_16.image"), 16); //$NON-NLS-1$
    }
    return _dataExplorationIcon16;
  }

  static ImageIcon getDataExplorationNewIcon16() {
	if (_dataExplorationNewIcon16 == null) {
	  _dataExplorationNewIcon16 = Resources.getImageIcon(
			RB.getStringResource("ImagesDataExploration.NewDataExploration_16.image"), 16); //$NON-NLS-1$
	}
	return _dataExplorationNewIcon16;
  }

  static ImageIcon getDataExplorationUpdateIcon16() {
	if (_dataExplorationUpdateIcon16 == null) {
	  _dataExplorationUpdateIcon16 = Resources.getImageIcon(
			RB.getStringResource("ImagesDataExploration.UpdateDataExploration_16.image"), 16); //$NON-NLS-1$
	}
	return _dataExplorationUpdateIcon16;
   }
}
