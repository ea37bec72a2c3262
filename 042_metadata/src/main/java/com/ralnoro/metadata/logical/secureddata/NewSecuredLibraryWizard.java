package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.editor.LogListViewer;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeActionEvent;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.SASLogDialog;

import java.awt.Cursor;
import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.WindowConstants;

/**
 * Wizard used to capture new Secured Library metadata.
 * 
 */
class NewSecuredLibraryWizard extends WAWizardDialog {

   private static final long serialVersionUID = 1L;

   private final SecuredLibraryObjectFactory _factory;
   private String _repositoryId;
   FolderInterface _loParentFolder;  // Used to refresh the folder with the new object 

   /**
    * Constructor for Secured Library new object wizard.
    *
    * @param factory The factory singleton.
    * @param frame Top level frame where this wizard is to be displayed relative to.
    * @param slib The SecuredLibrary OM object (empty).
    * @param tree The tree for the parent folder.
    * @param repositoryId The repository ID.
    * @param parentFolder The parent folder of the new library.
    * @param config The panel configuration.
    */
   public NewSecuredLibraryWizard(SecuredLibraryObjectFactory factory, 
         Frame frame, SecuredLibrary slib, Tree tree, String repositoryId, 
         FolderInterface parentFolder, final Config config) throws RemoteException {
      
      super(frame, true);

      _factory = factory;      
      _repositoryId = repositoryId;
      _loParentFolder = parentFolder;

      // Runs after the fields are set, because the tab panels are built from _factory and
      // _repositoryId.
      initialize(frame, slib, tree, config);
   }

   /**
    * Initialization.
    * 
    * @param frame Parent frame.
    * @param slib Secured Library OM object (just created).
    * @param tree Folder tree instance (parent of new Secured Library).
    * @param config The panel configuration.
    */
   protected void initialize(final Frame frame, final SecuredLibrary slib, final Tree tree, final Config config) throws RemoteException {
      setResizable(true);
      setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      setTitle(RB.getStringResource("NewSecuredLibraryWizard.Title.txt"));

      // Grab the JOMA component.
      final com.ralnoro.metadata.remote.SecuredLibrary jomaSecLibrary = 
         (com.ralnoro.metadata.remote.SecuredLibrary)slib.getRepositoryEntity();

      // slib must be non-null and wrap a remote SecuredLibrary for the cast above; both tabs then
      // edit that same object.
      final String genTitle = RB.getStringResource("General.Tab.Title.txt");
      addTab(genTitle, RB.getStringResource("General.Tab.Title.txt"), 
            new SecuredLibraryGeneralTabPanel(jomaSecLibrary, tree, 
                  _factory.getType(), 0, config), "gen", null);

      final String execTitle = RB.getStringResource("ConnectionData.Tab.Title.txt");
      addTab(execTitle, RB.getStringResource("ConnectionData.Tab.Title.txt"), 
            new SecuredLibraryConnectionDataTabPanel(jomaSecLibrary, 
                  _factory, 0, _repositoryId, config), "exe", null);
   }

   /**
    * Called when the wizard is finished.
    * 
    * @return Whether the library was created.
    */
   protected boolean onFinish() {          
      // Now execute the actual change to the object - AFTER the user has seen 
      // everything that we will execute.
      if (super.onFinish()) {
         // Be nice - we can be VERY slow sometimes - so tell the user.
         setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

         // Now, we generate and submit the SAS code.
         // Examples :
         //    proc authlib lib=slibref; 
         //       create securedfolder="/Public/test"
         //       securedlibrary="protectedSD" 
         //       pw="mypw1"
         //       require_encryption=no
         //       encrypt=no ;
         //       encryptkey="objloc"/"someuser"
         //    proc authlib lib=slibref; 
         //       create securedfolder="/Public/test"
         //       securedlibrary="protectedSD2" 
         //       read="read" write="write" alter="alter" 
         //       ;
         // Retrieve all the data from wizard
         String libraryName = null;
         String libraryDescription = null;
         String folderLocation = null;
         ServerContext serverComp = null;
         String libraryPath = null;
         String commonPassword = null;
         String readPassword = null;
         String writePassword = null;
         String alterPassword = null;
         String requireEncryption = null;
         String encrypt = null;
         String encryptKey = null;
         String newEncryptKey = null;

         // These keys must match the names the tab panels store their values under.
         libraryName = (String)getWizardData("LibraryName");
         libraryDescription = (String)getWizardData("LibraryDescription");
         folderLocation = (String)getWizardData("FolderLocation");
         serverComp = (ServerContext)getWizardData("SL_AppServer");
         libraryPath = (String)getWizardData("LibraryPath");
         commonPassword = (String)getWizardData("LibraryPassword");
         readPassword = (String)getWizardData("ReadPassword");
         writePassword = (String)getWizardData("WritePassword");
         alterPassword = (String)getWizardData("AlterPassword");
         requireEncryption = (String)getWizardData("RequiredEncryption");
         encrypt = (String)getWizardData("EncryptAlgorithm");
         encryptKey = (String)getWizardData("EncryptionKey");
         newEncryptKey = (String)getWizardData("NewEncryptionKey");

         // Use the appserver utility to perform the request
         SecuredLibraryAppServerUtil appServerUtil = new SecuredLibraryAppServerUtil(serverComp);
         StringBuffer generatedCode = new StringBuffer();
         // Every quoted value goes through escapeQuotes, so an embedded quote is doubled rather
         // than ending the literal. For example, a"b becomes a""b.
         generatedCode.append("libname slibref \"").append(escapeQuotes(libraryPath)).append("\";");
         generatedCode.append("\n");
         generatedCode.append("proc authlib lib=slibref; \n");
         // Add create path
         generatedCode.append("create securedfolder=\"").append(escapeQuotes(folderLocation)).append("\"\n");
         // Add SecuredLibrary path
         generatedCode.append("securedlibrary=\"").append(escapeQuotes(libraryName)).append("\"\n");
         // Add Passwords
         if( commonPassword != null )
            generatedCode.append("pw=\"").append(escapeQuotes(commonPassword)).append("\"\n");
         else {
            // Separate read, write and alter passwords are written only when no common password
            // was given; otherwise a single pw= replaces them.
            generatedCode.append("read=\"").append(escapeQuotes(readPassword)).append("\"");
            generatedCode.append(" write=\"").append(escapeQuotes(writePassword)).append("\"");
            generatedCode.append(" alter=\"").append(escapeQuotes(alterPassword)).append("\"\n");
         }
         // Encryption requested
         if( requireEncryption != null )
            generatedCode.append("require_encryption=").append(requireEncryption).append("\n");
         // Encrypt 
         if( encrypt != null )
            generatedCode.append("encrypt=").append(encrypt).append("\n");
         // Encryption keys 
         if( encryptKey != null ){
            // Three encryptkey forms: both keys give "old"/"new", only the current key gives
            // "old", and only a new key gives /"new".
            if( newEncryptKey != null )
               generatedCode.append("encryptkey=\"").append(escapeQuotes(encryptKey)).append("\"/\"").append(escapeQuotes(newEncryptKey)).append("\"\n");
            else 
               generatedCode.append("encryptkey=\"").append(escapeQuotes(encryptKey)).append("\"\n");
         } else if( newEncryptKey != null )  
            generatedCode.append("encryptkey=/").append("\"").append(escapeQuotes(newEncryptKey)).append("\"\n");  
         // The lone semicolon ends the create statement, which spans all the lines written above.
         generatedCode.append("; run; quit;");   

         // Send the generated command
         boolean result = appServerUtil.submitAppServerRequest(generatedCode.toString());

         // Test to see if library was added
         boolean libraryCreated = false;
         // Creation is judged by finding the library by path on the metadata server, not by the
         // submit result, which only selects the dialog text.
         ChildServerInterface childServer = null;
         MetadataInterface mi = null;
         try {
            final ServerInterface server = Factory.getInstance().getMetadataServerInterface();
            childServer = server.newChild(true);
            // Built from the same folder and name sent to proc authlib, e.g. "/Public/test" and
            // "protectedSD" give "/Public/test/protectedSD".
            String pathtoSL = folderLocation + "/" + libraryName;
            PathUrl url = PathUrl.newPathUrlFromAbsolutePath(childServer, pathtoSL);
            url.setType("SecuredLibrary");
            mi = childServer.getObjectByPath(url);
            if (mi != null){
               libraryCreated = true;
            } 
         
            // The generated code carries no description, so it is set through a metadata update
            // after the library is found.
            if (libraryDescription != null && libraryCreated){
               
               // Any other object at that path raises a ServiceException and the description is
               // not set, but libraryCreated stays true.
               if (!(mi instanceof SecuredLibrary)) {
                  String msg = Message.format(RB.getResources(), 
                        "NewSecuredLibraryWizard.NoSecuredLibrary.fmt.txt", libraryName);
                  throw new ServiceException(msg);
               } else{

                  mi.setDescription(libraryDescription);
                  mi.update();
                  childServer.commit();
                  
               }
            }
         } catch (RemoteException e) {
            UtilGui.displayExceptionError( e);
         } catch (ServiceException e){
            UtilGui.displayExceptionError(e);
         } finally {
            if( childServer != null ){
               try {
                  // Rollback runs on every path, and any error from it is ignored.
                  childServer.rollback();
                  childServer = null;
               } catch( Exception e2 ){
                  // do nothing.
               }
            }
         }
         
         
         
         // Back to normal cursor
         setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
         // Retrieve the server logs in order for them to be displayed
         LogListHolder appLog = appServerUtil.getAppServerLog();
         // Logs are fetched and shown whether or not the library was found.
         LogListHolder appOutputHolder = appServerUtil.getAppServerOutputHolder();
         // Display error or success
         showAppServerOutputDialog(appLog, appOutputHolder, result);  
         // Cause the new object to appear in its folder.
         signalFolderRefresh(_loParentFolder);

         // The result dialog and folder refresh have already run by this point, whatever is
         // returned.
         return libraryCreated;
      }

      return false;
   }

   /**
    * Doubles embedded double quotes so the value stays inside a quoted SAS
    * string literal. Null is returned unchanged.
    */
   private static String escapeQuotes(String value) {
      return value == null ? null : value.replace("\"", "\"\"");
   }

   /**
    * Called when the <code>onCancel()</code> method is done.
    * 
    * @return true if the cancel action was completed successfully; false
    *         otherwise.
    */
   protected boolean onCancel() {
      // Make sure we call to super.onCancel().
      final boolean brc = super.onCancel();

      return brc;
   }

   /**
    * Signals any listeners that the given folder has changed, so they can
    * update themselves.
    * 
    * @param parentFolder The folder to refresh.
    */
   private void signalFolderRefresh(LogicalObjectInterface parentFolder) {

      List<LogicalObjectInterface> objects = new ArrayList<LogicalObjectInterface>(1);

      // With no parent folder no refresh event is fired.
      if (parentFolder != null) {
         objects.add(parentFolder);
         LogicalTypeActionEvent event = new LogicalTypeActionEvent
               (this, "EVENT_REFRESH_CONTAINER", objects);
         try {
            // A failed refresh only prints a stack trace; the wizard result is unaffected.
            Factory.getInstance().fireActionPerformed(event);
         } catch(Exception ex) {
            // Swallow this exception because its not imperative or helpful to the user to know that we couldn't refresh the tree.
            ex.printStackTrace();
         }
      }
   }
   
   /**
     * Displays log dialog based on Application Server's "success" or 
     * "failure" state. 
     * 
     * @param log - Application server log
     * @param outputHolder
     * @param result - app server output.
     */
    private void showAppServerOutputDialog(LogListHolder log, LogListHolder outputHolder, boolean result) {
     
       // Set the appropriate header message based on app server status
       int type;
       String msg = null;
       if (result) {// Success
          type = 1;
          msg = RB.getStringResource("NewSecuredLibraryWizard.AppServerLog.Success.txt");
       } else { // Failure
          type = 0;
          msg = RB.getStringResource("NewSecuredLibraryWizard.AppServerLog.Error.txt");
       }
       
       int rc = MessageUtil.displayMessage(msg, RB.getStringResource("NewSecuredLibraryWizard.Title.txt"),
                         type, MessageUtil.YES_NO_OPTION);
       // The log viewer opens only when the message dialog returns YES_OPTION.
       if( rc == MessageUtil.YES_OPTION ){
          displayOutputList(log, outputHolder);
       }
    }

   /**
    * Displays the list in an SAS Log Dialog component.
    * 
    * @param log A list to display in a dialog.
    * @param outputHolder
    */
   @SuppressWarnings("deprecation")
   private void displayOutputList(LogListHolder log, LogListHolder outputHolder) 
   {
      // The viewer starts from a holder with one empty line; the app server output is appended
      // after it.
      String[] strArray = new String[1];
      Integer[] intArray = new Integer[1];
      strArray[0] = "";
      intArray[0] = new Integer(5);

      final LogListViewer sasLog = new LogListViewer(5, 
            new LogListHolder(strArray, intArray), Workspace.getWorkspace().getCodeEditorDefaults());
      
      // Either holder may be null; the log is appended before the output when both are present.
      if( log != null )
         sasLog.append(log);
      if( outputHolder != null )
         sasLog.append(outputHolder);
      
      SASLogDialog logDlg = 
         new SASLogDialog (Workspace.getWorkspace(), 
               RB.getStringResource("NewSecuredLibraryWizard.Title.txt"), 
               true, sasLog);
      logDlg.setResizable(true);
      logDlg.show();
   }   
  
}
