/*
 * Lazily loads and caches two icons, and derives "new object" icons from type icons looked up
 * through the logical type factory. Lookup failures reach callers as unchecked RuntimeExceptions
 * rather than as null icons.
 */
package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;

import java.rmi.RemoteException;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class Images {
	private static ImageIcon _nameDescriptionWizardImage;
	
	// Cached small folder icon
	private static Icon _newFolderIcon16;

	public static Icon getNameDescriptionWizardImage() {
		if (_nameDescriptionWizardImage==null) {
			// The image path is read from the package resource bundle; the icon is loaded on the
			// first call and reused afterwards.
			_nameDescriptionWizardImage = Resources.getImageIcon(Images.class,RB.getStringResource("COM.NameDesc.Wiz.image"));
		}
		return _nameDescriptionWizardImage;
	} 
	
	 static Icon getNewFolderIcon16(){
		 if (_newFolderIcon16==null) {
			 try {
				 // A failed lookup becomes an unchecked RuntimeException and nothing is cached, so
				 // the next call tries again.
				 _newFolderIcon16 = Factory.getInstance().getTypeInterface("Folder").getIcon(2);
			 } catch (RemoteException e) {
				throw new RuntimeException(e);
			 } catch (LogicalTypeException e) {
                throw new RuntimeException(e);
            }
		 }
		 return _newFolderIcon16;
	 }
	 
		

	public static Icon getNewObjectIcon(String publicType) {
		if (publicType==null) {
			return null;
		}
		Icon typeIcon = null;
		try {
			// Any failure is wrapped in a RuntimeException, even for an unknown type; only a null
			// type name yields null.
			typeIcon = Factory.getInstance().getTypeInterface(publicType).getIcon(1);
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
		return Util.getNewIcon(typeIcon);
	}

	
	public static Icon getNewObjectIcon(Icon typeIcon) {
		return Util.getNewIcon(typeIcon);
	}
}
