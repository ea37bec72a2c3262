/*
 * Holds 16-pixel icons for this package, loaded through Resources from image names in the resource
 * bundle. Each is loaded on first request and then cached in a static field.
 */
package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.visuals.Resources;

import javax.swing.Icon;
import javax.swing.ImageIcon;

class Images {

	private static ImageIcon _deployWSIcon16;
  private static Icon _generatedSoapServiceLogicalObjectIcon16;
	
  static ImageIcon getDeployWSIcon16 () {
		if(_deployWSIcon16 == null) {
			_deployWSIcon16 = Resources.getImageIcon(RB.getStringResource("IMGS.DeployWS_16.image"), 16);
		}

		return _deployWSIcon16;
	}
    
  /**
   * The image name comes from the "IMGS.GeneratedService16.image" bundle key, and the logical
   * object's getIcon uses the result.
   */
  static Icon getGeneratedSoapServiceLogicalObjectIcon16 () {
    if (_generatedSoapServiceLogicalObjectIcon16 == null) {
      _generatedSoapServiceLogicalObjectIcon16 = Resources.getImageIcon(RB.getStringResource("IMGS.GeneratedService16.image"), 16);
    }

    return _generatedSoapServiceLogicalObjectIcon16;
  }
}
