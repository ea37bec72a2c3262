/*
 * Builds one Swing action that upgrades one or more logical objects to a newer usage version. Each
 * constructor stores the objects and sets the same localized label with mnemonic, icon and
 * tooltip. The static getActions factories wrap the action in a one-element array and enable it
 * only when the objects pass the versioned-object manager's isUpgradeable check. Invoking the
 * action hands the stored array to UpgradeLogicalObjectVersionUI, which performs the upgrade and
 * reports the outcome.
 */
package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.WsAbstractAction;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.Action;

public class UpgradeLogicalObjectVersionAction extends WsAbstractAction {

	private static final long serialVersionUID = 1L;
	public static final Action[] NO_ACTIONS = new Action[0];

	private LogicalObjectInterface[] _logicalObjects;

	// -------------------------------------------------------------------------------------
	public UpgradeLogicalObjectVersionAction(Frame frame, LogicalObjectInterface lobData, Root mdoData) {
		// The single object is wrapped in a one-element array so actionPerformed treats both forms
		// alike.
		_logicalObjects=new LogicalObjectInterface[1];
		_logicalObjects[0]=lobData;

		com.ralnoro.metadata.logical.visuals.UtilGui.setLabelAndMnemonicOnAction(
				    this, RB.getStringResource("UpgradeLogicalObjectVersion.CtxtMenuItm.txt"));
		this.putValue(javax.swing.Action.SMALL_ICON, com.ralnoro.visuals.Resources.getImageIcon("UpgradeMetadata.gif", 16));
		this.putValue(javax.swing.Action.SHORT_DESCRIPTION, RB.getStringResource("UpgradeLogicalObjectVersion.ToolTip.txt"));

	}
	// -------------------------------------------------------------------------------------
	public UpgradeLogicalObjectVersionAction(Frame frame, LogicalObjectInterface[] lobData, Root[] mdoData) {
		// The caller's array reference is kept as is, so later changes to its entries are seen
		// when the action runs.
		_logicalObjects=lobData;

		com.ralnoro.metadata.logical.visuals.UtilGui.setLabelAndMnemonicOnAction(
				    this, RB.getStringResource("UpgradeLogicalObjectVersion.CtxtMenuItm.txt"));
		this.putValue(javax.swing.Action.SMALL_ICON, com.ralnoro.visuals.Resources.getImageIcon("UpgradeMetadata.gif", 16));
		this.putValue(javax.swing.Action.SHORT_DESCRIPTION, RB.getStringResource("UpgradeLogicalObjectVersion.ToolTip.txt"));

	}
	// -------------------------------------------------------------------------------------
	public UpgradeLogicalObjectVersionAction(LogicalObjectInterface[] lobData) {
		_logicalObjects=lobData;

		com.ralnoro.metadata.logical.visuals.UtilGui.setLabelAndMnemonicOnAction(
				    this, RB.getStringResource("UpgradeLogicalObjectVersion.CtxtMenuItm.txt"));
		this.putValue(javax.swing.Action.SMALL_ICON, com.ralnoro.visuals.Resources.getImageIcon("UpgradeMetadata.gif", 16));
		this.putValue(javax.swing.Action.SHORT_DESCRIPTION, RB.getStringResource("UpgradeLogicalObjectVersion.ToolTip.txt"));

	}
	// -------------------------------------------------------------------------------------
	public void actionPerformed(ActionEvent e) {

		// A new UI helper is created per invocation; it does nothing when the array is null or
		// empty.
		UpgradeLogicalObjectVersionUI ui=new UpgradeLogicalObjectVersionUI();
		ui.executeLogicalVersionUpgrade(_logicalObjects);
	}
	// -------------------------------------------------------------------------------------
	public static Action[] getActions(Frame owningFrame, LogicalObjectInterface lobData, Root mdoData) {
		Action[] actions=new Action[1];
		UpgradeLogicalObjectVersionAction action = new UpgradeLogicalObjectVersionAction(owningFrame, lobData, mdoData);		
		// Starts false, so a null object, or one lacking a usage version or public type, leaves
		// the action disabled.
		boolean bProceed=false;

		actions[0] = action;
		if (lobData!=null) {
			UsageVersion uv=lobData.getUsageVersion();
			String publicType=lobData.getTypeInterface().getPublicType();
			if (uv!=null && publicType!=null) {
				if (com.ralnoro.workspace.WsAbstractVersionedObjectManager.isUpgradeable(publicType,uv)) {
					bProceed=true;
				} // End if upgradeable
			} // End if publicType
		} // End if lobData

		// The returned array always holds the action; only its enabled state depends on the check.
		action.setEnabled(bProceed);
		return actions;
	} // end method getActions
	// -------------------------------------------------------------------------------------
	public static Action[] getActions(Frame owningFrame, LogicalObjectInterface[] aLogicalObjects, Root[] aObjects) {
		Action[] actions=new Action[1];
		UpgradeLogicalObjectVersionAction action = new UpgradeLogicalObjectVersionAction(owningFrame, aLogicalObjects, aObjects);
		actions[0] = action;
		// Starts true, so every non-null entry must prove upgradeable; null entries are skipped
		// and an empty array leaves the action enabled. With three objects where the second fails
		// the check, the loop stops after the second and the action is disabled.
		boolean bProceed=true;
		
		for (int i=0; i<aLogicalObjects.length && bProceed; i++) {
			LogicalObjectInterface root=aLogicalObjects[i];
			if (root!=null) {
				UsageVersion uv=root.getUsageVersion();
				String publicType=root.getTypeInterface().getPublicType();
				if (uv!=null && publicType!=null) {
					if (!com.ralnoro.workspace.WsAbstractVersionedObjectManager.isUpgradeable(publicType,uv)) {
						bProceed=false;
					} // End if upgradeable
				} else {
					// A missing usage version or public type disables the action just as a failed
					// upgrade check does.
					bProceed=false;
				}// End if publicType
			} // End if root
		}		
		action.setEnabled(bProceed);
		return actions;
	} // end method getActions

} // end class UpgradeLogicalObjectVersionAction.java
