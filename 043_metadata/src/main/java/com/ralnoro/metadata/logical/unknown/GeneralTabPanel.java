package com.ralnoro.metadata.logical.unknown;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

import javax.swing.Icon;

class GeneralTabPanel extends BIPTreeElementGeneralPropertyTab {
	private static final long serialVersionUID = 1L;

	GeneralTabPanel(Root root, Tree containingTree, UnknownLogicalObject ulo, TypeInterface ti, Config config) throws RemoteException {
		super(root, containingTree, 1, ti, config);
	
		// The type text has three forms. It uses the dictionary label if present, else the public
		// type plus the metadata type, else the metadata type alone. Each form ends with the
		// decoded usage version.
		String displayValueOfPublicType = ulo.getDisplayValueOfPublicType();
		double uv = root.getUsageVersion();
		String uvStr = UsageVersion.decode(uv).toString();
		String displayType;
		
		if (displayValueOfPublicType.length() > 0) {
			displayType = UtilMisc.getMessage(RB.getStringResource("GTP.type1.fmt.txt"), 
											  displayValueOfPublicType, uvStr);
		} else {
			//use the public type, if available
			String publicType = ulo.getPublicType();
			if (publicType.length() > 0) {
				displayType = UtilMisc.getMessage(RB.getStringResource("GTP.type2.fmt.txt"),
												  publicType, root.getCMetadataType(), uvStr);
			} else {
				displayType = UtilMisc.getMessage(RB.getStringResource("GTP.type3.fmt.txt"), 
												  root.getCMetadataType(), uvStr);
			}
		}
		setMetadataObjectDisplayType(displayType);
		// Leaves the panel's default icon when the object has none.
		Icon icon = ulo.getIcon();
		if (icon != null) {
			setIconForType(ulo.getIcon());
		}
	}
}
