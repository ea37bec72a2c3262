/*
 * A Swing action that takes its menu text, tooltip, icon and mnemonic from the plugin's resources,
 * and opens a modal CSTWizard window when it is triggered. Its strings come from RB, while its
 * icon comes from the class's own WAdminResource bundle.
 */
package com.ralnoro.metadata.tools.cst.plugin;

import com.ralnoro.metadata.tools.cst.visuals.CSTWizard;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsAbstractAction;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

public class CSTAction extends WsAbstractAction
{
	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = new WAdminResource(CSTAction.class, "Resources");

	public CSTAction()
	{
		// The menu label has its mnemonic marker removed. The raw text is read again below, to
		// find which character gets underlined.
		String menuText = Util.getLabelWithoutMnemonic(RB.getStringResource("CST.Action.txt"));
		// If the resource is missing, the action is left without text, tooltip, icon or mnemonic.
		if (menuText != null)
		{
			setText(menuText);
			setToolTipText(RB.getStringResource("CST.Action.ToolTip.txt"));
			setIcon(bundle.getImageIcon("CST.Action.image"));
			String mnemText = RB.getStringResource("CST.Action.txt");
			if (mnemText != null)
			{
				int mnemonicIndex = Util.getDisplayedMnemonicIndex(mnemText);
				if (mnemonicIndex >= 0)
				{
					// The index comes from the marked text but is applied to the stripped label.
					setMnemonic(menuText.charAt(mnemonicIndex));
				}
			}
		}
	}

	public void actionPerformed(ActionEvent actionEvent)
	{
		try {
			CSTWizard wizard = new CSTWizard();
			wizard.setTitle(RB.getStringResource("CSTAction.title.txt"));
			wizard.setModal(true);
			wizard.setMinimumSize(new Dimension(650,475));
			wizard.setPreferredSize(new Dimension(850,600));
			wizard.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
