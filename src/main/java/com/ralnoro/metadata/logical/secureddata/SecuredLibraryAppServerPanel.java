package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The part of the secured library wizard and dialogs that names where the request runs: the
 * application server (a server context of the repository with a workspace server) and the path of
 * the library's data on that server's machine. The wizard reads them as "SL_AppServer" and
 * "LibraryPath"; the dialogs from the SecuredLibraryDataObject.
 */
public class SecuredLibraryAppServerPanel extends JPanel
{
    private static final long serialVersionUID = 1L;

    /** Selects the server contexts that run a workspace server (its logical server's class identifier). */
    private static final String WORKSPACE_SERVER_CONTEXTS = "<XMLSELECT search=\"ServerContext[UsingComponents/LogicalServer"
        + "[@ClassIdentifier = '440196d4-90f0-11d0-9f41-00a024bb830c']]\"/>";

    private final Root _root;
    private final String _repositoryFQID;
    private final List<ServerContext> _servers = new ArrayList<ServerContext>();
    private final JComboBox _serverCombo = new JComboBox();
    private final JTextField _libraryPath = new JTextField(30);

    /**
     * @param root an object of the repository (a folder for a new library, else the library)
     * @param repositoryFQID the repository whose application servers are offered
     */
    public SecuredLibraryAppServerPanel(Root root, String repositoryFQID)
    {
        _root = root;
        _repositoryFQID = repositoryFQID;
        _serverCombo.setToolTipText(RB.getStringResource("SecuredLibraryAppServerPanel.Server.Tooltip.txt"));
        _libraryPath.setToolTipText(RB.getStringResource("SecuredLibraryAppServerPanel.LibraryPath.Tooltip.txt"));
        JLabel serverLabel = UtilGui.createLabelForComponent(_serverCombo, RB.getStringResource("SecuredLibraryAppServerPanel.Server.Lbl.txt"));
        JLabel pathLabel = UtilGui.createLabelForComponent(_libraryPath, RB.getStringResource("SecuredLibraryAppServerPanel.LibraryPath.Lbl.txt"));

        setLayout(new GridBagLayout());
        setBorder(BorderFactory.createTitledBorder(RB.getStringResource("SecuredLibraryAppServerPanel.Title.txt")));
        add(serverLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        add(_serverCombo, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        add(pathLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        add(_libraryPath, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    }

    /**
     * Reads the application servers of the repository from the metadata server, into the store of
     * the root object.
     */
    public void populateServerData() throws MdException, RemoteException
    {
        MdObjectStore store = (MdObjectStore) _root.getObjectStore();
        List found = store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, _repositoryFQID, "ServerContext", 8584,
            WORKSPACE_SERVER_CONTEXTS);
        _servers.clear();
        if (found != null)
            for (Object server : found)
                _servers.add((ServerContext) server);
    }

    /** Shows the servers read by populateServerData by their names; the first one is selected. */
    public void moveDataToView() throws MdException, RemoteException
    {
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        for (ServerContext server : _servers)
            model.addElement(server.getName());
        _serverCombo.setModel(model);
    }

    /** For the dialogs: reads the servers and shows them. */
    public void loadDialogPanelData() throws RemoteException, MdException
    {
        populateServerData();
        moveDataToView();
    }

    /**
     * For the wizard: checks that a server is chosen and a path given and hands them to the wizard
     * as "SL_AppServer" and "LibraryPath".
     */
    public boolean dataValidate()
    {
        ServerContext server = selectedServer();
        if (server == null)
            return false;
        WAWizardDialog wizard = (WAWizardDialog) getTopLevelAncestor();
        wizard.replaceWizardData("SL_AppServer", server);
        wizard.replaceWizardData("LibraryPath", _libraryPath.getText().trim());
        return true;
    }

    /**
     * For the dialogs: checks that a server is chosen and a path given and puts them in the data
     * object.
     */
    public boolean dataDialogValidate(SecuredLibraryDataObject data)
    {
        ServerContext server = selectedServer();
        if (server == null)
            return false;
        data.setServerComponent(server);
        data.setLibraryPath(_libraryPath.getText().trim());
        return true;
    }

    /** The chosen server when a path is given too; else the missing one is reported and null returned. */
    private ServerContext selectedServer()
    {
        int index = _serverCombo.getSelectedIndex();
        String error = null;
        if (index < 0 || index >= _servers.size())
            error = "SecuredLibraryAppServerPanel.Server.Missing.Error.txt";
        else if (_libraryPath.getText().trim().length() == 0)
            error = "SecuredLibraryAppServerPanel.LibraryPath.Missing.Error.txt";
        if (error != null)
        {
            MessageUtil.displayMessage(RB.getStringResource(error), RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
            return null;
        }
        return _servers.get(index);
    }
}
