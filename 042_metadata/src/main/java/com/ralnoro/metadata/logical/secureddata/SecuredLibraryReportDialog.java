/*
 * A modal dialog that shows a secured library's name and parent folder as read-only text, lets the
 * user give an optional encryption key, and runs a PROC AUTHLIB report on an application server.
 * The constructor stores its arguments and calls initializeDialog to build the components, and
 * layoutWidgets arranges them in nested GridBagLayouts. One SecuredLibraryDataObject carries the
 * input: validateData fills it and hands it to the app server panel for checking, and runReport
 * later reads it to build and submit the program. Because of this, validateData must have run
 * before doDataExchange(true), or runReport reads unset values. The user is then asked whether to
 * open the resulting log and output.
 */
package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.editor.LogListViewer;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.SASLogDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.TitledBorder;

public class SecuredLibraryReportDialog extends WAStandardDialog {

  private static final long                          serialVersionUID = 1L;

  private SecuredLibrary                             _securedLibrary;
  private Root                                       _root;
  private Config                                     _config;

  /**
   * Created in initializeDialog, filled by validateData and read by runReport; onCancel sets it to
   * null.
   */
  private SecuredLibraryDataObject                   _slDataObject;

  private SecuredLibraryAppServerPanel               appServerPanel;

  /**
   * Holds the root's name, which is shown as the library name and copied into the data object; it
   * stays null if the remote call fails.
   */
  private String                                     _name            = null;
  /**
   * Holds the display path of the library's parent folder, or a single space when that path cannot
   * be worked out.
   */
  private String                                     _urlPathString   = null;

  // Library info components
  private JPanel                                     libraryNameLocationPanel;
  private JLabel                                     _lblLibraryName;
  private WATextField                                _txtLibraryName;
  private JLabel                                     _lblLibraryLocation;
  private WATextField                                _txtLibraryLocation;

  // Encrypt components
  private JCheckBox                                  encryptionKey;
  /**
   * Enabled only while the encryptionKey check box is selected.
   */
  private JPasswordField                             _txtEncryptKey;

  public SecuredLibraryReportDialog(SecuredLibrary slibrary, Root root, Config config) {
    super(Workspace.getWorkspace(), RB.getStringResource("SecuredLibraryReportDialog.Title.txt"), true);

    _securedLibrary = slibrary;
    _root = root;
    _config = config;

    // Runs after the three fields are assigned, because initializeDialog reads _root and
    // _securedLibrary.
    initializeDialog();
  }

  /**
   * Sets up the dialog and creates its components.
   */
  protected void initializeDialog() {
    /* Dialog setup */
    setName(RB.getStringResource("SecuredLibraryReportDialog.Title.txt"));
    setHelpProduct("folderview");
    setHelpTopic("seclib_reportdialog");
    setOKButtonVisible(true);
    setCancelButtonVisible(true);
    setHelpButtonVisible(true);
    setResizable(true);

    this.setPreferredSize(new Dimension(500, 390));

    /* Create new data holder */
    _slDataObject = new SecuredLibraryDataObject();

    // Get repository and root info
    String repositoryFQID = null;
    try {
      // If either remote call throws, repositoryFQID stays null and is passed to the app server
      // panel as null; _name is also left null if the first call is the one that fails.
      repositoryFQID = UtilMetadata.makeRepositoryFQIDFromRoot(_root);
      _name = _root.getName();
    } catch (RemoteException e) {
      e.printStackTrace();
    }

    // Get library pathurl
    try {
      // Any exception on the way to the display path leaves _urlPathString null, so the catch
      // block puts in a single space and the location field is never given null.
      PathUrl parentPathUrl = getParentPathUrl(_securedLibrary.getPathUrl());
      _urlPathString = parentPathUrl.getDisplayPath();
    } catch (Exception e) {
      if (_urlPathString == null) {
        _urlPathString = " ";
      }
    }

    /* Initialize AppServer panel */
    appServerPanel = new SecuredLibraryAppServerPanel(_root, repositoryFQID);

    /* Initialize Library info various components */
    _txtLibraryName = new WATextField();
    // Both info fields are limited to 256 characters and are not editable, so they only display
    // values taken from the root and path.
    _txtLibraryName.setMaxCharacters(256);
    _txtLibraryName.setText(_name);
    _txtLibraryName.setEditable(false);
    _txtLibraryName.setToolTipText(RB.getStringResource("SecuredLibraryRemoveDialog.LibraryName.Tooltip.txt"));
    _lblLibraryName = UtilGui.createLabelForComponent(_txtLibraryName, RB
        .getStringResource("SecuredLibraryRemoveDialog.LibraryName.Lbl.txt"));

    _txtLibraryLocation = new WATextField();
    _txtLibraryLocation.setMaxCharacters(256);
    _txtLibraryLocation.setText(_urlPathString);
    _txtLibraryLocation.setEditable(false);
    _txtLibraryLocation.setToolTipText(RB.getStringResource("SecuredLibraryRemoveDialog.LibraryLocation.Tooltip.txt"));
    _lblLibraryLocation = UtilGui.createLabelForComponent(_txtLibraryLocation, RB
        .getStringResource("SecuredLibraryRemoveDialog.LibraryLocation.Lbl.txt"));

    /* Initialize Encrypt various components */
    encryptionKey = UtilGui.createCheckBox(RB.getStringResource("SecuredLibraryEncryptionPanel.EncryptKey.Lbl.txt"));

    // The listener refers to _txtEncryptKey, which is created further down; this works because the
    // listener only runs on a user click, after initializeDialog has finished. Selecting the box
    // enables the field, gives it the text background and moves focus to it, and clearing the box
    // puts back the disabled look.
    encryptionKey.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (encryptionKey.isSelected()) {
          _txtEncryptKey.setEnabled(true);
          _txtEncryptKey.setBackground(SystemColor.text);
          _txtEncryptKey.requestFocus();
        } else {
          _txtEncryptKey.setEnabled(false);
          _txtEncryptKey.setBackground(SystemColor.control);
        }
      }
    });

    // The field is 64 columns wide and starts disabled with the control background, to match the
    // check box, which starts unselected.
    _txtEncryptKey = new JPasswordField(64);
    _txtEncryptKey.setEnabled(false);
    _txtEncryptKey.setBackground(SystemColor.control);
    _txtEncryptKey.setToolTipText(RB.getStringResource("SecuredLibraryEncryptionPanel.EncryptKey.Tooltip.txt"));

  }

  /**
   * This method does all the layout
   */
  protected void layoutWidgets() {
    // The superclass layout runs first, and the main panel is added after it.
    super.layoutWidgets();

    // Each top-level panel goes in its own grid row: info in row 0, server in row 1, encryption in
    // row 2 and the filler in row 3.
    int row = 0;

    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new GridBagLayout());

    /* Library info panel */
    libraryNameLocationPanel = new JPanel();
    TitledBorder infoBorder = BorderFactory.createTitledBorder(RB.getStringResource("SecuredLibrary.Common.Label.txt"));
    libraryNameLocationPanel.setBorder(infoBorder);
    GridBagLayout libraryNameLocationPanelLayout = new GridBagLayout();
    libraryNameLocationPanel.setLayout(libraryNameLocationPanelLayout);

    libraryNameLocationPanel.add(_lblLibraryName, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    libraryNameLocationPanel.add(_txtLibraryName, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 0, 5, 5), 0, 0));
    libraryNameLocationPanel.add(_lblLibraryLocation, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    // Only the location field has a horizontal weight of 1.0, so extra width goes to it while the
    // labels and name field keep their preferred widths.
    libraryNameLocationPanel.add(_txtLibraryLocation, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 0, 5, 5), 0, 0));

    mainPanel.add(libraryNameLocationPanel, new GridBagConstraints(0, row++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0));

    /* Server connection panel */
    mainPanel.add(appServerPanel, new GridBagConstraints(0, row++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 0, 0));

    /* Encryption options panel */
    JPanel encryptionPanel = new JPanel();
    TitledBorder encryptBorder = BorderFactory.createTitledBorder(RB
        .getStringResource("SecuredLibraryEncryptionPanel.EncryptionGroup.Lbl.txt"));
    encryptionPanel.setBorder(encryptBorder);
    GridBagLayout encryptionPanelLayout = new GridBagLayout();
    encryptionPanel.setLayout(encryptionPanelLayout);

    encryptionPanel.add(encryptionKey, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    encryptionPanel.add(_txtEncryptKey, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH, new Insets(5, 0, 5, 5), 0, 0));

    mainPanel.add(encryptionPanel, new GridBagConstraints(0, row++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));

    // Filler that takes up the remaining vertical space
    JPanel eaterPanel = new JPanel();
    // Here row is used without an increment because this is the last row; its vertical weight of
    // 1.0 takes up the extra height, which keeps the panels above it pinned to the top.
    mainPanel.add(eaterPanel, new GridBagConstraints(0, row, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));

    add(mainPanel);
  }

  /**
   * Loads the server panel data, or runs the report when saving.
   */
  public boolean doDataExchange(boolean bSaveToModel) {
    // When loading, the app server panel fills its own widgets, and remote or metadata failures
    // are only printed. When saving, the report runs at once on this thread. Both branches return
    // true.
    if (!bSaveToModel) {
      try {
        appServerPanel.loadDialogPanelData();
      } catch (RemoteException e) {
        e.printStackTrace();
      } catch (MdException e) {
        e.printStackTrace();
      }
    } else {
      // Use this slDataObject for the running the report
      runReport(_slDataObject);
    }

    return true;
  }

  /**
   * This method is called when the Cancel button is pressed.
   */
  protected boolean onCancel() {
    // Drops the collected data and returns true so the dialog may close.
    _slDataObject = null;

    return true;
  }

  /**
   * This method is called when the OK button is pressed.
   */
  protected boolean validateData() {

    // handle standard library name and library path
    _slDataObject.setLibraryName(_name);
    _slDataObject.setFolderLocation(_urlPathString);

    // check if encryption key is to be set or not
    if (encryptionKey.isSelected()) {
      // Turns the password characters into a String; a checked box with an empty field is treated
      // as a run without encryption.
      String encryptKey = new String(_txtEncryptKey.getPassword());
      if (encryptKey.length() == 0) {
        // if user has no encryption key, just run report with no encryption
        // options
        _slDataObject.setEncryption(null);
      } else {
        _slDataObject.setEncryptKey(encryptKey);
      }
    } else {
      // Clearing the key means runReport leaves out the encryptkey option.
      _slDataObject.setEncryptKey(null);
    }

    // runReport also reads the server component and library path from this object, and this method
    // does not set them itself. The panel's result becomes the result of the OK check.
    return appServerPanel.dataDialogValidate(_slDataObject);
  }

  /**
   * Gets the PathUrl for the parent of the passed in PathUrl
   * 
   * @param objPathUrl
   * @return parentPathUrl
   */
  private PathUrl getParentPathUrl(PathUrl objPathUrl) {
    // With no name, the result is the repository's root folder "/", with null tree and path.
    // Otherwise it keeps the repository, root tree and path but sets the name to null, which
    // points at the containing folder. Both results have the type "Folder".
    if (objPathUrl.getName() == null) {
      return new PathUrl(objPathUrl.getRepository(), null, null, "/", "Folder");
    } else {
      return new PathUrl(objPathUrl.getRepository(), objPathUrl.getRootTree(), objPathUrl.getPath(), null, "Folder");
    }
  }

  /**
   * Method to run report based on library name and folder location
   * 
   * @param slDataObject
   */
  protected void runReport(SecuredLibraryDataObject slDataObject) {
    // Library parameter variables
    String libraryName = null;
    String folderLocation = null;
    ServerContext serverComp = null;
    String libraryPath = null;
    String encryptKey = null;

    libraryName = slDataObject.getLibraryName();
    folderLocation = slDataObject.getFolderLocation();
    // The server component is cast to ServerContext before it is given to the utility that submits
    // the code.
    serverComp = (ServerContext) slDataObject.getServerComponent();
    libraryPath = slDataObject.getLibraryPath();
    encryptKey = slDataObject.getEncryptKey();

    // Get Application Server utility object
    SecuredLibraryAppServerUtil appServerUtil = new SecuredLibraryAppServerUtil(serverComp);

    // Store code sent to Application Server
    StringBuffer generatedCode = new StringBuffer();
    // For library path C:\lib, folder /Shared, name Lib1 and no key, the program is: libname
    // slibref "C:\lib"; newline, proc authlib lib=slibref; newline, report securedfolder="/Shared"
    // newline, securedlibrary="Lib1" newline, ; run; quit;. Each value passes through escapeQuotes
    // so that embedded quotes cannot end the literal.
    generatedCode.append("libname slibref \"").append(escapeQuotes(libraryPath)).append("\";");
    generatedCode.append("\n");
    generatedCode.append("proc authlib lib=slibref; \n");
    generatedCode.append("report securedfolder=\"").append(escapeQuotes(folderLocation)).append("\"\n");
    generatedCode.append("securedlibrary=\"").append(escapeQuotes(libraryName)).append("\"\n");
    // The encryptkey option is added only when validateData stored a key.
    if (encryptKey != null) {
      generatedCode.append("encryptkey=\"").append(escapeQuotes(encryptKey)).append("\"\n");
    }
    // The leading semicolon ends the report statement that spans the lines above, and then run and
    // quit end the procedure.
    generatedCode.append("; run; quit;");

    // Submit code to App Server
    boolean result = appServerUtil.submitAppServerRequest(generatedCode.toString());

    // Retrieve resources from App Server
    LogListHolder appLog = appServerUtil.getAppServerLog();
    LogListHolder appOutputHolder = appServerUtil.getAppServerOutputHolder();

    showAppServerOutputDialog(appLog, appOutputHolder, result);
  }

  /**
   * Doubles embedded double quotes so the value stays inside a double-quoted
   * SAS string literal.
   */
  private static String escapeQuotes(String value) {
    // A null value is returned unchanged. For example, the text He said "hi" becomes He said
    // ""hi"".
    if (value == null) {
      return null;
    }
    return value.replace("\"", "\"\"");
  }

  /**
   * Method creates dialog for app server results
   * 
   * @param result
   */
  private void showAppServerOutputDialog(LogListHolder log, LogListHolder outputHolder, boolean result) {

    int type;
    String msg;
    // Success and failure differ only in the message type and the resource text. Both ask the same
    // yes/no question.
    if (result) {
      type = 1;
      msg = RB.getStringResource("SecuredLibraryReportDialog.AppServerLog.Success.txt");
    } else {
      type = 0;
      msg = RB.getStringResource("SecuredLibraryReportDialog.AppServerLog.Error.txt");
    }

    // Only a return code of YES_OPTION from this message opens the log and output viewer.
    int rc = MessageUtil.displayMessage(msg, RB.getStringResource("SecuredLibraryReportDialog.Title.txt"), type,
        MessageUtil.YES_NO_OPTION);

    if (rc == MessageUtil.YES_OPTION) {
      displayOutputList(log, outputHolder);
    }

  }

  private void displayOutputList(LogListHolder log, LogListHolder outputHolder) {
    // create log listview to hold log and list data
    String[] strArray = new String[1];
    Integer[] intArray = new Integer[1];
    strArray[0] = "";
    intArray[0] = new Integer(5);

    LogListViewer sasLog = new LogListViewer(5, new LogListHolder(strArray, intArray), Workspace
        .getWorkspace().getCodeEditorDefaults());
    // Output is added before the log, so it appears first in the viewer. A null holder is skipped.
    if (outputHolder != null)
      sasLog.append(outputHolder);
    if (log != null)
      sasLog.append(log);

    SASLogDialog logDlg = new SASLogDialog(Workspace.getWorkspace(), RB
        .getStringResource("SecuredLibraryReportDialog.ReportOutput.Title.txt"), true, sasLog);
    logDlg.setResizable(true);
    // The dialog is created as modal, so show blocks until the user closes the viewer.
    logDlg.show();
  }

}
