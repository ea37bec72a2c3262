package com.ralnoro.workspace;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.workspace.visuals.WsAppServerPanel;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.omg.CORBA.StringHolder;

public class WsStatusBarUtilities 
{
	public static final String APPSERVER = "Appserver";
	public static final String USER = "User";
	public static final String SERVER = "Server";
	private static WAdminResource bundle = WAdminResource.getBundle(WsStatusBarUtilities.class);
	/**
	 * Static, so it is shared by all panels and listeners. It changes only in
	 * setServerConnectionBroken and after a successful reconnect.
	 */
	private static boolean bServerConnectionBroken = false;

	/**
	 * WsStatusBarUtilities should not be instantiated.
	 */
	private WsStatusBarUtilities()
	{
	}

	/**
	 * Utility method to abbreviate overusage of
	 * Workspace.getWorkspace().getStatusBar().
	 * @return the status bar that is hooked up to the workspace.
	 */
	private static WsStatusBar getStatusBar()
	{
		return Workspace.getWorkspace().getStatusBar();
	}

	/**
	 * Utility method to abbreviate overusage of
	 * Workspace.getWorkspace().getWorkspaceFile().
	 * @return the WorkspaceFile profile for the workspace.
	 */
	private static WorkspaceFile getProfile()
	{
		return Workspace.getWorkspace().getWorkspaceFile();
	}

	/**
	 * Add a JLabel panel to the status bar for the appserver name.
	 * The appserver to use is specified by Workspace.getAppServerName().
	 * Double-clicking on this panel will take the user to the
	 * WsAppServerPanel where they can change the appserver to use.
	 */
	public static void addAppserverPanel()
	{
		JLabel lblAppserver = new JLabel();
		// Populated before measuring, so the preferred height fits the icon and text. Only the
		// width is then fixed.
		populateAppserverPanel(lblAppserver);
		lblAppserver.addMouseListener(new cAppserverPanelMouseListener());

		// make the label a little wider than normal
		Dimension d = lblAppserver.getPreferredSize();
		d.width = 150;
		lblAppserver.setPreferredSize(d);

		// add the lblAppserver panel to the status bar
		getStatusBar().addPanel(APPSERVER, lblAppserver, 0.0);
	}

	/**
	 * Update the appserver name displayed in the JLabel panel.
	 */
	public static void updateAppserverPanel()
	{
		// getPanel gives null when the panel was never added, and the update then does nothing.
		JLabel lblAppserver = (JLabel) getStatusBar().getPanel(APPSERVER);
		if (lblAppserver != null)
		{
			populateAppserverPanel(lblAppserver);
		}
	}

	/**
	 * Returns whether the status bar has an appserver panel added.
	 * @return true if the status bar has the appserver panel.
	 */
	public static boolean isAppserverPanelShown()
	{
		WsStatusBar statusBar = getStatusBar();
		// Only the is...Shown methods tolerate a missing status bar. The add, update and remove
		// methods call through it directly.
		return statusBar == null ? false : statusBar.isPanelShown(APPSERVER);
	}

	/**
	 * Remove the appserver panel from the status bar.
	 */
	public static void removeAppserverPanel()
	{
		getStatusBar().removePanel(APPSERVER);
	}

	/**
	 * Get the appserver name from Workspace.getAppServerName()
	 * and format the lblAppserver accordingly.
	 * @param lblAppserver the label to populate.
	 * @see WsAppServerPanel
	 */
	protected static void populateAppserverPanel(JLabel lblAppserver)
	{
		String sAppserver = Workspace.getAppServerName();
		lblAppserver.setIcon(bundle.getImageIcon("WsStatusBarUtilities.AppserverPanel.image"));
		lblAppserver.setText(sAppserver);
		lblAppserver.setToolTipText(bundle.formatString("WsStatusBarUtilities.AppserverPanel.ToolTip.fmt", sAppserver));
	}

	/**
	 * Add the user panel to the status bar.  Displays the current logged
	 * on user's username and user identity in a JLabel on the status bar.
	 */
	public static void addUserPanel()
	{
		JLabel lblUser = new JLabel();
		populateUserPanel(lblUser);

		// make the label a little wider than normal
		Dimension d = lblUser.getPreferredSize();
		d.width = 200;
		lblUser.setPreferredSize(d);

		// add the lblUser panel to the status bar
		getStatusBar().addPanel(USER, lblUser, 0.0);
	}

	/**
	 * Called to update the status bar when the user logs on as someone
	 * different than the previous user.
	 */
	public static void updateUserPanel()
	{
		JLabel lblUser = (JLabel) getStatusBar().getPanel(USER);
		if (lblUser != null)
		{
			populateUserPanel(lblUser);
		}
	}

	/**
	 * Returns whether the status bar has a user panel added.
	 * @return true if the status bar has the user panel.
	 */
	public static boolean isUserPanelShown()
	{
		WsStatusBar statusBar = getStatusBar();
		return statusBar == null ? false : statusBar.isPanelShown(USER);
	}

	/**
	 * Removes the user panel from the status bar.
	 */
	public static void removeUserPanel()
	{
		getStatusBar().removePanel(USER);
	}

	/**
	 * Get the username of the current logged on user and also get the user's
	 * identity.  Use these to format the label.
	 * @param lblUser the label to populate.
	 */
	protected static void populateUserPanel(JLabel lblUser)
	{
		StringHolder holder = new StringHolder();
		MdObjectStore imds = null;
		String userId = null;
		String sUsername = Workspace.getWorkspace().getUsername();
		String sIdentity = null;

		// The username and user icon are set before the lookup, so they stay shown when the
		// identity cannot be resolved.
		lblUser.setIcon(bundle.getImageIcon("WsStatusBarUtilities.UserPanel.User.image"));
		lblUser.setText(sUsername);

		// with special authorization the user runs unrestricted
		if (IdentityUtil.checkSpecialAuthorization(1, true))
		{
			// No server call is made here, so the icon stays the user image set above.
			sIdentity = bundle.getString("WsStatusBarUtilities.UserPanel.Unrestricted.txt");
		}
		else
		{
			try
			{
				MdOMRConnection omrConnection = Workspace.getMdFactory().getConnection();

				omrConnection.MakeISecurityConnection(omrConnection
						.getCMRHandle()).GetIdentity("", holder);

				String sFullId = holder.value;

				// Any identity containing UNKNOWN is shown as PUBLIC with the group icon, and no
				// object store is created.
				if (sFullId.indexOf("UNKNOWN") >= 0)
				{
					sIdentity = "PUBLIC";
					lblUser.setIcon(bundle.getImageIcon("WsStatusBarUtilities.UserPanel.Group.image"));
				}
				else
				{
					// chop off the authority part leaving us with <userid>
					int lastSlashIndex = sFullId.lastIndexOf('/');

					// The identity is taken from the text after the last slash. With no slash,
					// lastIndexOf gives -1 and the whole string is used. The next step keeps
					// exactly 8 characters, so an id with fewer than 8 characters after the slash
					// makes substring throw.
					userId = sFullId.substring(lastSlashIndex + 1);

					// keep only the first 8 chars after the slash
					sFullId = sFullId.substring(lastSlashIndex + 1, lastSlashIndex + 9);

					// prefix with the repository part of the id
					sFullId = "A0000001." + sFullId;

					imds = Workspace.getMdFactory().createObjectStore();

					// The search matches the untruncated userId. The store call below gets the
					// shortened, prefixed form.
					String preText = "<XMLSELECT Search = \"@Id='" + userId + "'\" /> ";
					String filters = preText
							+ "<TEMPLATES><Identity Name=\"\" Id=\"\"/></TEMPLATES>";

					List lst = Workspace.getMdFactory().getOMIUtil()
							.getMetadataObjectsSubset(imds, sFullId, "Identity",
									404,
									filters, false);

					// Only the first returned Identity is used, and its class picks the icon.
					CMetadata mdIdentity = (CMetadata) lst.get(0);
					sIdentity = mdIdentity.getName();

					if (mdIdentity instanceof Person)
					{
						lblUser.setIcon(bundle.getImageIcon("WsStatusBarUtilities.UserPanel.User.image"));
					}
					else
					{
						// we know that if its not a person then its a group
						lblUser.setIcon(bundle.getImageIcon("WsStatusBarUtilities.UserPanel.Group.image"));
					}
				}
			}
			catch (MdException mde)
			{
				Workspace.getDefaultLogger().error(
						"Failed trying to get Identity of " + sUsername
								+ "\n" + mde.getMessage());
			}
			catch (RemoteException re)
			{
				Workspace.getDefaultLogger().error(
						"Failed trying to get Identity of " + sUsername
								+ "\n" + re.getMessage());
			}
			catch (InvalidCredHandle ich)
			{
				Workspace.getDefaultLogger().error(
						"Failed trying to get Identity of " + sUsername
								+ "\n" + ich.getMessage());
			}
			catch (GenericError ge)
			{
				Workspace.getDefaultLogger().error(
						"Failed trying to get Identity of " + sUsername
								+ "\n" + ge.getMessage());
			}
			finally
			{
				// Runs on success and on every caught failure. imds is still null on the PUBLIC
				// branch and when the failure came before the store was created.
				try
				{
					if (imds != null)
					{
						imds.dispose();
					}
				}
				catch (RemoteException e)
				{
					Workspace.getDefaultLogger().error("store dispose", e);
				}
			}
		}

		// sIdentity is still null after a caught lookup failure, so the label then keeps just the
		// username.
		if (sUsername != null && sIdentity != null)
		{
			String sLabelText = bundle.formatString("WsStatusBarUtilities.UserPanel.fmt", sUsername,
					sIdentity);
			lblUser.setText(sLabelText);
			lblUser.setToolTipText(sLabelText);
		}
		// Runs even when the lookup failed, so this format can receive a null identity; it
		// replaces the tooltip set just above.
		lblUser.setToolTipText(bundle.formatString("WsStatusBarUtilities.UserPanel.ToolTip.fmt",
				sUsername, sIdentity));
	}

	/**
	 * Add a JLabel panel to the status bar for showing the host and port of
	 * the metadata server connection.  The panel can also be double clicked
	 * to check the server status or reconnect.
	 */
	public static void addServerPanel()
	{
		JLabel lblServer = new JLabel();
		populateServerPanel(lblServer);
		lblServer.addMouseListener(new cServerPanelMouseListener());

		// make the label a little wider than normal
		Dimension d = lblServer.getPreferredSize();
		d.width = 120;
		lblServer.setPreferredSize(d);

		// add the lblServer panel to the status bar
		getStatusBar().addPanel(SERVER, lblServer, 0.0);
	}

	/**
	 * Update the text shown on the Server Panel of the status bar from the
	 * host and port stored in the profile.
	 */
	public static void updateServerPanel()
	{
		JLabel lblServer = (JLabel) getStatusBar().getPanel(SERVER);
		if (lblServer != null)
		{
			populateServerPanel(lblServer);
		}
	}

	/**
	 * Returns whether the status bar has a Server panel added.
	 * @return true if the status bar has the Server panel.
	 */
	public static boolean isServerPanelShown()
	{
		WsStatusBar statusBar = getStatusBar();
		return statusBar == null ? false : statusBar.isPanelShown(SERVER);
	}

	/**
	 * Removes the Server panel from the status bar.
	 */
	public static void removeServerPanel()
	{
		getStatusBar().removePanel(SERVER);
	}

	/**
	 * Get the server name and port from the profile.
	 * Setup the label based on this information.
	 * @param lblServer the label to populate.
	 */
	protected static void populateServerPanel(JLabel lblServer)
	{
		String sServer = getProfile().getPropertyString("host");
		String sPort = getProfile().getPropertyString("port");

		lblServer.setIcon(bundle.getImageIcon("WsStatusBarUtilities.ServerPanel.image"));
		lblServer.setText(bundle.formatString("WsStatusBarUtilities.ServerPanel.fmt", sServer,
				sPort));

		lblServer.setToolTipText(bundle.formatString("WsStatusBarUtilities.ServerPanel.ToolTip.fmt",
				sServer, sPort));
	}

	/**
	 * Records whether the connection to the metadata server is broken and
	 * updates the Server panel to reflect it, so that when the user double
	 * clicks on the Server panel they will be presented with the option to
	 * reestablish the connection.  Does nothing if the Server panel is not shown.
	 * @param bIsBroken true if the connection is broken, false if it is fine.
	 */
	public static void setServerConnectionBroken(boolean bIsBroken)
	{
		// While the Server panel is not shown, the flag is not updated at all, so
		// getServerConnectionBroken keeps its previous value.
		if (isServerPanelShown())
		{
			if (bIsBroken)
			{
				// Acts only on a change of state, so repeated reports of a broken connection do
				// not re-set the icon.
				if (!bServerConnectionBroken)
				{
					// connection is broken, updated panel to reflect this
					JLabel lblServer = (JLabel) getStatusBar().getPanel(SERVER);
					lblServer
							.setIcon(bundle
									.getImageIcon("WsStatusBarUtilities.ServerPanel.Disconnected.image"));
					lblServer
							.setToolTipText(bundle
									.getString("WsStatusBarUtilities.ServerPanel.Disconnected.ToolTip.txt"));
					bServerConnectionBroken = true;
				}
			}
			else
			{
				if (bServerConnectionBroken)
				{
					// connection is fine, update panel to reflect this if it was previously broken
					JLabel lblServer = (JLabel) getStatusBar().getPanel(SERVER);
					// Repopulating restores the normal icon, text and tooltip from the profile,
					// replacing the disconnected ones.
					populateServerPanel(lblServer);
					bServerConnectionBroken = false;
				}
			}
		}
	}

	/**
	 * Returns whether or not the server connection is broken.
	 * @return true if the connection is broken, otherwise false.
	 */
	public static boolean getServerConnectionBroken()
	{
		return bServerConnectionBroken;
	}

	/**
	 * Simple MouseAdapter class used to listen for double clicks on
	 * the Server panel.  This allows the user to reconnect to the metadata
	 * server when the connection is broken, or to check the server status.
	 */
	public static class cServerPanelMouseListener extends MouseAdapter
	{
		/**
		 * Listens for double clicks on the Server panel.  If the connection is
		 * broken, the user is asked whether to reconnect; the prompt is repeated
		 * until the reconnect succeeds or the user cancels.  On success the panel
		 * is updated.  If the connection is not broken, the server status is
		 * checked and the user is told when it is OK.
		 * @param e the information of the mouse event.  In this instance the number
		 *        of clicks is the only important part to be checked.
		 */
		public void mouseClicked(MouseEvent e)
		{
			// check for a double click
			if (e.getClickCount() == 2)
			{
				boolean bFinished = false; // stop prompting for reconnect

				// the server connection is broken
				if (bServerConnectionBroken)
				{
					// The prompt names the connection manager's host, while the panel text comes
					// from the profile's host property.
					String sServerName = Workspace.getWorkspace().getConnectionManager().getHost();

					String sPrompt = bundle.formatString(
							"WsStatusBarUtilities.ServerPanel.Reconnect.fmt", sServerName);
					String sHeading = bundle
							.getString("WsStatusBarUtilities.ServerPanel.ReconnectTitle.txt");

					Object[] options = { bundle
							.getString("WsStatusBarUtilities.ServerPanel.ReconnectButton.txt"),
							bundle.getString("Common.Cancel.txt") };

					// A failed reconnect leaves bFinished false, so the prompt is shown again
					// until reconnect succeeds or the user cancels.
					while (!bFinished)
					{
						int iAnswer = JOptionPane.showOptionDialog(Workspace.getWorkspace(),
								sPrompt, sHeading, JOptionPane.OK_CANCEL_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

						// With custom options, showOptionDialog returns the index of the chosen
						// button. YES_OPTION is 0, the Reconnect button. Cancel gives 1 and
						// closing the dialog gives -1, and both end the loop.
						if (iAnswer == JOptionPane.YES_OPTION)
						{
							// user chose to reconnect

							if (Workspace.getWorkspace().reconnectToMetadataServer(true))
							{
								// connection was successful, update panel to reflect this
								// also set bServerConnectionBroken to false
								JLabel lblServer = (JLabel) getStatusBar().getPanel(SERVER);
								populateServerPanel(lblServer);
								bServerConnectionBroken = false;

								// stop prompting
								bFinished = true;
							}
						}
						else
						{
							// the user cancelled or closed the dialog
							bFinished = true;
						}
					}
				}
				else
				{
					// server is reported to be OK, check it again...
					if (Workspace.getWorkspace().checkMetadataServerStatus(true) == Workspace.SERVERSTATUS_OK)
					{
						// Inform the user the the server check came back OK.
						MessageUtil
								.displayMessage(
										bundle.getString("WsStatusBarUtilities.ServerPanel.ServerOK.txt"),
										JOptionPane.INFORMATION_MESSAGE);
					}
				}
			}
		}
	}

	/**
	 * Simple MouseAdapter class to catch double clicks for the appserver panel.
	 */
	public static class cAppserverPanelMouseListener extends MouseAdapter
	{
		/**
		 * Gets called when mouseClicked is called for the workspace status bar's
		 * appserver panel.  If a double click is detected here, then the
		 * WsAppServerPanel is shown to the user in a standard dialog.  If the
		 * user hits 'ok' when closing the dialog, then they changed the appserver
		 * value and therefore will call updateAppServerPanel to refresh the
		 * panel's value.
		 * @param e the mouse event
		 */
		public void mouseClicked(MouseEvent e)
		{
			// if we detect a double click
			if (e.getClickCount() == 2)
			{
				WsAppServerPanel appserverPanel = new WsAppServerPanel();
				appserverPanel.setUpdateDefault(true);
				appserverPanel.setWillSetDataChanged(false);
				WAStandardDialog dialog = new WAStandardDialog(Workspace.getWorkspace(), bundle
						.getString("WsStatusBarUtilities.AppserverPanel.AppserverDialog.txt"),
						true, appserverPanel);

				dialog.show();
				// Only a return value of OK refreshes the label; any other way of closing leaves it
				// as it was.
				if (dialog.getReturnValue() == WAStandardDialog.OK)
				{
					updateAppserverPanel();
				}
			}
		}
	}
}
