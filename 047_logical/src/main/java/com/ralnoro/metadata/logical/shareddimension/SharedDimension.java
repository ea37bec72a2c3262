package com.ralnoro.metadata.logical.shareddimension;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.olapadmin.utilities.SavePanel;
import com.ralnoro.olapadmin.utilities.SaveSasLogActionListener;
import com.ralnoro.olapadmin.utilities.WsRunCode;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerCodeException;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.visuals.WsLogPropertyTab;

import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An SharedDimension represents a logical model for an physical shared
 * dimension object.
 */
public class SharedDimension extends LogicalObject {

  /**
   * These two values bound the version range handed to setCompatibility in the constructor: 0.0
   * through 1.0.
   */
  public UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
  public static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

  /**
   * Platform line separator; every statement of the generated PROC OLAP program ends with it.
   */
  private static final String NEWLINE = System.getProperty("line.separator");

  private static final String BLANK_STRING = "";

  /**
   * Labels are padded to the same width so the option values line up in the generated code.
   */
  private static final String MAX_RETRIES = "   MAX_RETRIES            = ";
  private static final String MAX_RETRY_WAIT = "   MAX_RETRY_WAIT         = ";
  private static final String MIN_RETRY_WAIT = "   MIN_RETRY_WAIT         = ";

  /**
   * Keys read from the application defaults file; getReconnectionString supplies a default for
   * each.
   */
  private static final String MAX_RETRY_ATTEMPT_KEY = "ProcOlap.MaxRetry";
  private static final String MAX_RETRY_SECONDS_KEY = "ProcOlap.MaxWait";
  private static final String MIN_RETRY_SECONDS_KEY = "ProcOlap.MinWait";

  int MAXNAMELENGTH = 32;

  /**
   * Creates a new <code>SharedDimension</code> instance.
   * @param inputSharedDimension
   *            a JOMA shared dimension
   * @param type
   *            the associated shared dimension TypeInterface
   * @param factory
   *            the Factory that created this object     
   * @throws java.rmi.RemoteException
   *             if a remote exception occurred
   * @see com.ralnoro.metadata.logical.Factory
   */
  public SharedDimension(com.ralnoro.metadata.remote.SharedDimension inputSharedDimension,
    TypeInterface type, Factory factory) throws RemoteException {
    super(inputSharedDimension, type, factory);

    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Indicates whether this object is deletable.<br>
   * <br>
   * A shared dimension can be deleted if it is not used by any cube. If it is
   * used by any cube, it cannot be deleted
   * 
   * @return <code>true</code> if this object can be deleted; <code>false</code> otherwise
   * @throws LogicalTypeException
   *             if something went wrong
   * @throws RemoteException
   *             if a remote exception occurred
   */
  public boolean isDeleteAllowed() throws LogicalTypeException, RemoteException {

    // Check base class rules
    //
    boolean allowed = super.isDeleteAllowed();
    // Base-class rules are checked first; a refusal there returns false without asking the server
    // about cubes.
    if (!allowed) { return allowed; }

    // Is shared dimension used by any cube
    //
    allowed = !isUsedByCube();
    return allowed;
  }

  // Is shared dimension used by any cube
  private boolean isUsedByCube() throws LogicalTypeException {
    boolean isUsedByCube = false;

    MdObjectStore objectStore = null;

    try {

      // Each lookup gets its own object store, which the finally block disposes whether or not the
      // lookup succeeds.
      objectStore = Workspace.getMdFactory().createObjectStore(null, "SharedDimension.isDeleteAllowed"); //$NON-NLS-1$

      com.ralnoro.metadata.remote.SharedDimension jomaSharedDimension = getJomaSharedDimension(null, objectStore);

      AssociationList cubes = jomaSharedDimension.getCubes();

      // One associated cube is enough to mark the dimension as in use.
      if (cubes.size() == 0) {
        isUsedByCube = false;
      } else {
        isUsedByCube = true;
      }

    } catch (MdException mderror) {

      throw new LogicalTypeException(mderror);

    } catch (RemoteException e) {

      throw new LogicalTypeException(e);

    } finally {

      try {
        if (objectStore != null) {
          // Dispose failures are ignored so they cannot replace the result or an exception from
          // the lookup.
          objectStore.dispose();
        }
      } catch (RemoteException e) {

      }
    }

    return isUsedByCube;
  }

  /**
   * Deletes this object on the metadata server.
   * 
   * @param oui
   *            an abstraction of interactive elements used by graphical operations such as delete
   *            and rename.
   * @return true if the object is successfully deleted, otherwise false.
   * @throws LogicalTypeException
   *             if something went wrong
   * @throws RemoteException
   *             if a remote exception occurred
   * 
   */
  public boolean delete(OperationUserInteractionInterface oui) throws LogicalTypeException,
    RemoteException {

    // Display and update the progress message.
    //
    String progressText = getProgressMessageForDelete();
    // Progress is shown before the cube check, so it appears even when the delete is refused.
    oui.updateProgress(progressText);

    // Don't delete if it is used by a cube
    if (isUsedByCube()) {

      // The refusal is shown to the user, and false is returned before any object store is opened.
      String messageText = UtilMisc.getMessage(
        RB.getStringResource("SharedDimension.Error.NoDeleteUsedByCube.fmt"),
        getName());
      MessageUtil.displayMessage(messageText, 0);

      return false;
    }

    // Submit delete code or delete object via OMI
    //
    boolean deleted = true;
    com.ralnoro.metadata.remote.SharedDimension jomaSharedDimension = null;
    MdObjectStore objectStore = null;

    try {

      objectStore = Workspace.getMdFactory().createObjectStore(null, "SharedDimension.delete"); //$NON-NLS-1$

      jomaSharedDimension = getJomaSharedDimension(oui, objectStore);

      // A blank unique name means a direct delete through the metadata server; otherwise PROC OLAP
      // code must run on an application server.
      String cubeName = jomaSharedDimension.getUniqueName();

      // Just delete it if there is no unique name
      //
      if (SharedDimensionUtilities.isBlank(cubeName)) {

        // Delete on metadata server via OMI
        Workspace.getMdFactory().deleteMetadataObject(jomaSharedDimension);

      } else {

        // In batch mode no code is submitted; the refusal is logged and delete returns false.
        if (!oui.isUserInteractionSupported()) {
          deleted = false;

          LoggingServiceInterface logService = (LoggingServiceInterface)DiscoveryService.defaultInstance().findService(new ServiceTemplate(new Class[] { LoggingServiceInterface.class }));
          LoggerInterface logger = logService.getLogger("com.ralnoro.metadata.logical.shareddimension");

          logger.error(UtilMisc.getMessage(
            RB.getStringResource("SharedDimension.Error.NoBatchDelete.fmt"), // $NON-NLS-1$
            jomaSharedDimension.getName()));

        } else {

          // Submit the delete code for the SharedDimension
          //
          deleted = submitDeleteCode(jomaSharedDimension);
          // Runs whatever submitDeleteCode returned; the event is sent only if the existence check
          // allows it.
          sendDeletedObjectEvent(jomaSharedDimension);
        }

      }

    } catch (MdException e) {

      throw new LogicalTypeException(e);

    } catch (InitializationException e) {

      throw new LogicalTypeException(e);

    } catch (ServiceException e) {

      throw new LogicalTypeException(e);

    } catch (WsAppServerFailException e) {

      throw new LogicalTypeException(e);

    } finally {

      // Checks isDisposed first so a store that is already disposed is not disposed again.
      if (objectStore != null && !objectStore.isDisposed()) {
        objectStore.dispose();
      }

    }

    return deleted;
  }

  private void sendDeletedObjectEvent(com.ralnoro.metadata.remote.SharedDimension jomaSharedDimension)
    throws RemoteException, MdException {
    // Maps FQID to metadata type; the same map feeds both the delete call and the deletion event.
    HashMap map = new HashMap();

    // check if the SharedDimension is deleted successfully
    String xmlselect = "<XMLSELECT search=\"@Id='" + jomaSharedDimension.getFQID() + "'\"/>"; //$NON-NLS-1$ //$NON-NLS-2$
    // The repository argument is "A0000001." followed by the repository ID.
    String reposid = "A0000001." + jomaSharedDimension.getRepositoryID();
    int doesObjectExist = Workspace.getMdFactory()
      .getOMIUtil()
      .doesObjectExist(reposid, "SharedDimension", xmlselect);
    // Only when doesObjectExist returns 0 is the object removed and listeners notified; any other
    // value sends nothing.
    if (doesObjectExist == 0) {
      map.put(jomaSharedDimension.getFQID(), jomaSharedDimension.getCMetadataType());
      Workspace.getMdFactory().getOMIUtil().deleteMetadataObjects(map);
      Workspace.getMdFactory().fireMdObjectsDeleted(
        new MdFactoryEvent(Workspace.getMdFactory().getInstance(), map));
    }
  }

  // Submit the SharedDimension delete code
  private boolean submitDeleteCode(com.ralnoro.metadata.remote.SharedDimension jomaSharedDimension)
    throws LogicalTypeException, MdException, RemoteException, WsAppServerFailException {

    // Stays true when the code ran or its failure was shown in the log dialog; false only when no
    // server was obtained.
    boolean deleted = true;

    WsAppServer applicationServer = null;

    try {

      // Get the current applicationServer that is running, running
      // this AS causing the
      // application server to be started if it has not been started.
      //
      applicationServer = WsRunCode.getServer();

      // Start a new Session and submit the code
      //
      if (applicationServer != null) {
        // The session opened here is closed in the finally block so the server can be reused.
        applicationServer.openSASCodeSession();

        applicationServer.submitSASCode(generateCodeDelete().toString());

        // The SAS log is written at warn level even when the code succeeds.
        Workspace.getDefaultLogger().warn(applicationServer.getLogBuffer());

      } else {

        deleted = false;
      }

    } catch (WsAppServerCodeException e) {

      // Code could not be run or there was an error
      //
      displayAppServerLog(applicationServer, e);

    } catch (Exception ae) {

      // Other failures are wrapped; the finally block still closes the session.
      throw new LogicalTypeException(ae);

    } finally {
      // If an applicationServer was accessed, remove the SAS session
      // so it can be reused later.
      //
      if (applicationServer != null) {
        applicationServer.closeSASCodeSession();
      }
    }

    return deleted;
  }

  /**
   * Indicates whether this object is renamable.<br>
   * <br>
   * The SharedDimension is not renamable.
   * 
   * @return <code>true</code> if this object can be renamed; <code>false</code> otherwise
   * @throws LogicalTypeException
   *             if something went wrong
   */
  @Override
  public boolean isRenameAllowed() throws LogicalTypeException {

    // Shared dimensions are never renamed through this object.
    return false;

  }

  @SuppressWarnings("unchecked")
  private com.ralnoro.metadata.remote.SharedDimension getJomaSharedDimension(
    OperationUserInteractionInterface oui, MdObjectStore objectStore) throws LogicalTypeException {

    com.ralnoro.metadata.remote.SharedDimension jomaSharedDimension = null;

    List sharedDimensionAssociations = new ArrayList();
    // Only Trees is requested; handleException reads the first tree's name for its message.
    sharedDimensionAssociations.add("Trees");

    // Reads each Tree together with its Members.
    String template = "<Templates><Tree><Members/></Tree></Templates>";

    try {

      jomaSharedDimension = (com.ralnoro.metadata.remote.SharedDimension)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(
        objectStore, getTypeInterface().getMetadataType(), getID(), null,
        sharedDimensionAssociations, template, 12);

    } catch (MdException e) {

      // The assignment did not complete, so jomaSharedDimension is still null: the message gets a
      // blank folder name and the failure is then thrown as LogicalTypeException.
      handleException(jomaSharedDimension, oui, e);
      throw new LogicalTypeException(e);

    } catch (RemoteException e) {

      handleException(jomaSharedDimension, oui, e);
      throw new LogicalTypeException(e);
    }

    return jomaSharedDimension;

  }

  private void handleException(com.ralnoro.metadata.remote.SharedDimension jomaSharedDimension,
    OperationUserInteractionInterface oui, Exception e) throws LogicalTypeException {

    // Stays blank unless a tree can be read.
    String folderName = BLANK_STRING;

    try {

      if (jomaSharedDimension != null) {

        // Only the first tree is used; an empty list throws, and that is wrapped as
        // LogicalTypeException.
        Tree tree = (Tree)jomaSharedDimension.getTrees().get(0);
        folderName = tree.getName();
      }

    } catch (RemoteException re) {

      throw new LogicalTypeException(re);

    } catch (Exception e1) {
      throw new LogicalTypeException(e1);
    }

    // Display the error message if prompting is still wanted
    if ((oui != null) && (oui.continueOperationWithPrompting())) {
      String messageText = UtilMisc.getMessage(
        RB.getStringResource("SharedDimension.Error.DelExcpOccrd.fmt.txt"), //$NON-NLS-1$
        this.getName(), folderName, UtilMisc.getExceptionMessageText(e));

      int choice = oui.displayMessage(
        RB.getStringResource("SharedDimension.Error.window.title"),
        messageText,
        2,
        OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);

      OperationUserInteractionInterface.Updater.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
        oui, choice);
    }

  }

  // Method to generate the code to delete all the shared dimension
  private StringBuffer generateCodeDelete() throws RemoteException, LogicalTypeException {

    // A separate store from the one in delete, disposed in this method's finally block.
    MdObjectStore objectStore = Workspace.getMdFactory().createObjectStore(null,
      "SharedDimension.generateCodeDelete"); //$NON-NLS-1$

    com.ralnoro.metadata.remote.SharedDimension jomaSharedDimension = getJomaSharedDimension(null,
      objectStore);

    StringBuffer deleteCode = new StringBuffer();

    try {

      // If nothing was read, an empty buffer is returned and an empty program is submitted.
      if (jomaSharedDimension != null) {

        // DELETE SHARED DIMENSION CODE
        //
        deleteCode.append("OPTIONS VALIDVARNAME=ANY;").append(NEWLINE);
        // With default settings the program reads, one item per line: OPTIONS VALIDVARNAME=ANY;
        // PROC OLAP DELETE MAX_RETRIES = 3 MAX_RETRY_WAIT = 60 MIN_RETRY_WAIT = 30; METASVR
        // OLAP_SCHEMA="schema"; DIMENSION name SHARED; RUN;
        deleteCode.append("PROC OLAP DELETE");
        // The retry options go before the semicolon that ends the PROC OLAP statement; an empty
        // string leaves "PROC OLAP DELETE;".
        deleteCode.append(getReconnectionString()).append(";").append(NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
        deleteCode.append("METASVR OLAP_SCHEMA="); //$NON-NLS-1$
        // The schema name is wrapped in double quotes as read, while the dimension name goes
        // through quoteForSAS.
        deleteCode.append("\"").append(jomaSharedDimension.getAssociatedOLAPSchema()).append("\""); //$NON-NLS-1$//$NON-NLS-2$
        deleteCode.append(";").append(NEWLINE); //$NON-NLS-1$
        deleteCode.append("DIMENSION ");
        String name = Strings.quoteForSAS(jomaSharedDimension.getName());
        deleteCode.append(name); //$NON-NLS-1$ //$NON-NLS-2$
        deleteCode.append(" SHARED;"); //$NON-NLS-1$
        deleteCode.append(NEWLINE).append("RUN;"); //$NON-NLS-1$

      }

    } catch (MdException e) {

      throw new LogicalTypeException(e);

    } finally {

      if (objectStore != null) {

        objectStore.dispose();
      }
    }

    return deleteCode;
  }

  // Reconnection options for PROC OLAP, read from the application defaults
  private String getReconnectionString() {
    StringBuffer code = new StringBuffer();

    // Without a workspace or a defaults file no retry options are written.
    Workspace workspace = Workspace.getWorkspace();
    if (workspace != null) {
      WorkspaceFile m_appDefaultsFile = Workspace.getWorkspace().getAppDefaultsFile();
      if (m_appDefaultsFile != null) {

        // Defaults are 3 retries, 60 seconds maximum wait and 30 seconds minimum wait; values are
        // inserted as read, with no check that they are numbers.
        String retries = m_appDefaultsFile.getPropertyString(MAX_RETRY_ATTEMPT_KEY, "3"); //$NON-NLS-1$
        code.append(NEWLINE).append(MAX_RETRIES).append(retries);

        String max = m_appDefaultsFile.getPropertyString(MAX_RETRY_SECONDS_KEY, "60"); //$NON-NLS-1$
        code.append(NEWLINE).append(MAX_RETRY_WAIT).append(max);

        String min = m_appDefaultsFile.getPropertyString(MIN_RETRY_SECONDS_KEY, "30"); //$NON-NLS-1$
        code.append(NEWLINE).append(MIN_RETRY_WAIT).append(min);
      }
    }
    return code.toString();
  }

  private void displayAppServerLog(WsAppServer applicationServer, WsAppServerCodeException e)
    throws LogicalTypeException, WsAppServerFailException {

    /*
     * Show the SAS log of the failed submission
     */

    WsLogPropertyTab logPropertyTab = new WsLogPropertyTab(1);
    // Only reached after code was submitted on this server, so applicationServer is non-null here.
    LogListHolder logData = applicationServer.getLog();
    logPropertyTab.appendText(logData);
    logPropertyTab.scrollToTop();

    SavePanel panel = new SavePanel(logPropertyTab);
    // The save listener lets the user save the same log that the panel displays.
    panel.setPreferredSize(new Dimension(400, 350));
    panel.setSaveActionListener(new SaveSasLogActionListener(logData));

    MessageUtil.displayDetailsMessage(e.getLocalizedMessage(),
      RB.getStringResource("SharedDimension.Error.window.title"),
      0, panel);

  }

}
