/*
 * Lazily loads the 16-pixel stored-process icons and caches each in a static field, so later calls
 * reuse it; the new-item icon is built from the base icon.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;

import javax.swing.Icon;
import javax.swing.ImageIcon;

class Images
{    
    private static ImageIcon _spIcon16;
    private static Icon _spNewIcon16;
    private static ImageIcon _spUpdateIcon16;
    
    static ImageIcon getSPIcon16()
    {
        if (_spIcon16 == null)
            _spIcon16 = Resources.getImageIcon(
                    RB.getStringResource("IMGS.StoPro_16.image"), 16);
        return _spIcon16;
    }
    static Icon getSPNewIcon16()
    {
        if (_spNewIcon16 == null)
            _spNewIcon16 = Util.getNewIcon(getSPIcon16());
        return _spNewIcon16;
    }
    
    static ImageIcon getSPUpdateIcon16()
    {
        if (_spUpdateIcon16 == null)
            _spUpdateIcon16 = Resources.getImageIcon(
            RB.getStringResource("IMGS.UpdateStoPro_16.image"), 16);
        return _spUpdateIcon16;
    }
    
    
}
