/*
 * Builds the connection-data page of a secured-library wizard by stacking an application-server
 * panel, a password panel and an encryption panel in one column. The constructor creates the three
 * sub-panels and then lays them out. Loading store data and copying it into the view both go only
 * through the application-server panel, and the copy into the view happens at most once per tab
 * instance. Validation asks each sub-panel in turn, then checks the encryption choices held in the
 * enclosing wizard dialog's data.
 */
package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.SmartWsDescriptionWizardTab;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;

class SecuredLibraryConnectionDataTabPanel extends SmartWsDescriptionWizardTab {
	private static final long serialVersionUID = 1L;

	private SecuredLibraryAppServerPanel appServerPanel;
	private SecuredLibraryPasswordWizardPanel passwordPanel;
	private SecuredLibraryEncryptionWizardPanel encryptionPanel;

	/**
	 * Starts false and is set by the first moveDataToView call, so later calls do not copy the
	 * server panel data into the view again.
	 */
	private boolean _dataPreviouslyMovedToView;

	/**
	 * constructor
	 * 
	 * @param root
	 *            Metadata Server Root
	 * @param config
	 *            the config object which contains all configuration parameters
	 */
	SecuredLibraryConnectionDataTabPanel(Root root, ObjectFactoryInterface objectFactory, int type, String serverRepositoryID, Config config) {

		// Order matters: layoutWidgets adds the three panel fields that initialize assigns, so
		// initialize has to run first.
		initialize(root, serverRepositoryID, config);
		layoutWidgets();
	}

	/**
	 * Initialize widgets.
	 */
	protected void initialize(Root root, String serverRepositoryID, Config config) {
		setName(RB.getStringResource("ConnectionData.Tab.Title.txt"));
		setDescription(RB.getStringResource("ConnectionData.Tab.Description.txt"));
		setHelpProduct("folderview");
		setHelpTopic("seclib_connectionpage");

		// Only this sub-panel gets the server root and repository ID; the password and encryption
		// panels are built with no arguments.
		appServerPanel = new SecuredLibraryAppServerPanel(root, serverRepositoryID);

		passwordPanel = new SecuredLibraryPasswordWizardPanel();
		encryptionPanel = new SecuredLibraryEncryptionWizardPanel();
	}

	/**
	 * Layout the widgets for this panel.
	 */
	@Override
	protected void layoutWidgets() {
		// row++ hands out the current value before incrementing, so the three panels land in rows
		// 0, 1 and 2.
		int row = 0;
		super.layoutWidgets();

		this.setLayout(new GridBagLayout());
		// Each panel spans two columns, takes all extra width (weightx 1.0) but no extra height
		// (weighty 0.0), and gets 10-pixel left and right insets.
		this.add(appServerPanel, new GridBagConstraints(0, row++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 0, 0));
		this.add(passwordPanel, new GridBagConstraints(0, row++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 0, 0));
		this.add(encryptionPanel, new GridBagConstraints(0, row++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 0, 0));
	}

	/**
	 * populate embedded data model
	 */
	protected void smartPopulateStore() throws MdException, RemoteException {
		appServerPanel.populateServerData();

	}

	public void moveDataToView() throws MdException, RemoteException {
		// Guards against copying server data into the view more than once.
		if (!_dataPreviouslyMovedToView) {
			appServerPanel.moveDataToView();
			_dataPreviouslyMovedToView = true;
		}
	}

	/**
	 * Validate the data that the user has input on this page.
	 * 
	 * @return true, if the data is valid, otherwise false.
	 */
	protected boolean dataValidate() {
		// Assumes the tab sits inside a WAWizardDialog; the cast runs before any sub-panel is
		// checked, so it applies even when validation would fail.
		WAWizardDialog wizard = (WAWizardDialog) getTopLevelAncestor();

		// Sub-panels are checked in the order app server, password, encryption, and the first one
		// that fails returns false without asking the later ones.
		if (appServerPanel.dataValidate()) {
			if (passwordPanel.dataValidate()) {
				if (encryptionPanel.dataValidate()) {
					String requireEncryption = (String) wizard.getWizardData("RequiredEncryption");
					// The check tolerates a missing entry and ignores case, so "yes" or "Yes" also
					// demands an algorithm; a missing entry or any other value skips straight to
					// success.
					if (requireEncryption != null && requireEncryption.equalsIgnoreCase("YES")) {
						String encrypt = (String) wizard.getWizardData("EncryptAlgorithm");
						// Only a missing algorithm entry is rejected here; the dialog shows the
						// error and the page stays invalid.
						if(encrypt == null) {
							MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryConnectionDataTabPanel.RequireEncryption.EncryptionType.Required.Error.txt"), RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
							return false;
						}
					}
					return true;
					}

				else {
					return false; // data is not valid
				}
			}

			else {
				return false; // data is not valid
			}
		}

		else {
			return false; // data is not valid
		}

	}

}
