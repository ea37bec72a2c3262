package com.ralnoro.metadata.logical.unknown;

import com.ralnoro.visuals.Resources;

import javax.swing.ImageIcon;

class Images {
	private static ImageIcon _unknownIcon16;
	
	/**
	 * Loaded once on first use and cached for every later call.
	 */
	static ImageIcon getUnknownIcon16() {
		if (_unknownIcon16 == null) {
			_unknownIcon16 = Resources.getImageIcon(RB.getStringResource("IMGS.Unk_16.image"), 16);
		}
		return _unknownIcon16;
	}
}
