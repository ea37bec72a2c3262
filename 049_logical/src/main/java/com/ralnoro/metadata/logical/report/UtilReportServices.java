/*
 * Resolves local metadata objects to report repository client objects and gives access to that
 * repository. A metadata object, given as a Root or as an FQID plus type, becomes a smart object
 * through UtilPlatformServices. AdapterFactory then wraps that object's new service object as a
 * directory or an entry, and each entry is checked against its parent directory before it is
 * returned. The single instance holds no state of its own: the working directory and public type
 * are static values shared by every caller.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.UtilReportRepositoryService;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.report.repository.AdapterFactory;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.report.repository.RepositoryFactory;
import com.ralnoro.report.repository.UtilReportReposService;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;

import java.io.File;
import java.rmi.RemoteException;
import java.util.logging.Logger;

/**
 * Utility class for methods involving various report-related services.<p>
 * 
 */

public class UtilReportServices {

   /**
   * Smart object metadata type for a physical report
   */
  public static final String REPORT_MD_OBJ_TYPE = "Transformation";

  private static final Logger log = Logger.getLogger(UtilReportServices.class.getName());

   /**
    * Built when the class loads; getInstance always returns this same object, and the private
    * constructor stops any other from being made.
    */
   private static final UtilReportServices _instance = new UtilReportServices();

   /**
    * Static, so one value is shared by every caller; both stay null until their save methods run,
    * and the last save wins.
    */
   private static File _currentWorkingDir;
   private static String _publicType;

   public static UtilReportServices getInstance() {
      return _instance;
   }

   private UtilReportServices() {

   }

   /**
    * 
    * @param localJomaObj 
    * @return the  RM API client equivalent of the folder represented by <code>localJomaObj</code>.
    * @throws IllegalStateException
    * @throws ServiceException
    * @throws RemoteException
    */
   public DirectoryInterface getDirectory(Root localJomaObj) 
            throws IllegalStateException, ServiceException, RemoteException, RepositoryException {
      DirectoryInterface dir;
      // The cast assumes the resolved smart object is a folder; any other kind fails here with a
      // ClassCastException.
      FolderInterface smartObj = (FolderInterface)UtilPlatformServices.getSmartObject(localJomaObj);
      log.fine("smart object fetch returned " + smartObj);
      Object serviceObject = smartObj.newServiceObject();
      // A folder with no service object has nothing to adapt, so it becomes an
      // IllegalStateException naming the folder.
      if (serviceObject == null) {
         throw new IllegalStateException(
            UtilMisc.getMessage(RB.getStringResource("URS.NoServiceObj.fmt.txt"),
            smartObj.getName()));
      } else {
         dir = AdapterFactory.adaptDirectory(serviceObject);
      }
      log.fine("RM API dir object = " + dir);
      return dir;
   }

   /**
    * 
    * @param localJomaObj local JOMA object
    * @return EntryInterface object
    * @throws IllegalStateException
    * @throws ServiceException
    * @throws RemoteException
    */
   public EntryInterface getReport(Root localJomaObj)
         throws IllegalStateException, ServiceException, RemoteException, RepositoryException {
      MetadataInterface smartObj = UtilPlatformServices.getSmartObject(localJomaObj);
      return getReport(smartObj);
   }

   public EntryInterface getReport(String mdObjFQID, String mdObjType)
      throws IllegalStateException, ServiceException, RemoteException, RepositoryException {
   MetadataInterface smartObj = UtilPlatformServices.getSmartObject(mdObjFQID, mdObjType);
   // When the lookup finds nothing, the message names both the FQID and the type that were asked
   // for.
   if (smartObj == null) {
      throw new IllegalStateException(UtilMisc.getMessage(RB.getStringResource("URS.NullSmartObj.fmt.txt"), mdObjFQID, mdObjType));
   } else {
      return getReport(smartObj);
   }
}

   
   EntryInterface getReport(MetadataInterface smartObj)
         throws ServiceException, RemoteException, RepositoryException {
      EntryInterface report = null;
      Object serviceObject = smartObj.newServiceObject();
      if (serviceObject == null) {
         throw new IllegalStateException(
               UtilMisc.getMessage(
                     RB.getStringResource("URS.NoServiceObj.fmt.txt"),
                     smartObj.getName()));
      } 
      // Adapting the entry does not prove the report is still in its folder, so the existence
      // check below runs before returning.
      report = AdapterFactory.adaptEntry(serviceObject);
      log.fine("RM API report object = " + report);

      // verify that this report exists in the RM folder
      String reportName = smartObj.getName();
      String reportType = smartObj.getType();
      // Only the text before the last dot is kept: a type such as A.B.C becomes A.B, while a type
      // with no dot or only a leading dot stays whole.
      int dot = reportType.lastIndexOf(".");
      if (dot > 0) {
         reportType = reportType.substring(0, dot);
      }
      // This is the entry name the parent directory is searched for; name Sales with type A gives
      // Sales(A).
      String reportNameAndType = reportName + "(" + reportType + ")";
      EntryInterface parentDir = report.getParentEntry();
      if (!parentDir.entryExists(reportNameAndType)) {
         throw new IllegalStateException(
               UtilMisc.getMessage(
                     RB.getStringResource("URS.ReportDoesNotExist.fmt.txt"),
                     reportName));
      }
      return report;
   }

   SessionContextInterface getSessionContext() throws IllegalStateException {
      return UtilPlatformServices.getSessionContext();
   }

   public MetadataInterface getSmartObject(Root localJomaObj)
         throws IllegalStateException, RemoteException, ServiceException {
   
      return UtilPlatformServices.getSmartObject(localJomaObj);
   }

   /* 
    * 
    * @param pathUrl the portion of the pathUrl specifying the reports folder
    * @return a RM api object for accessing a repository.
    * @throws RepositoryException
    * @throws RemoteException
    * @throws ServiceException
    */
   public Repository getReportRepository(PathUrl pathUrl)
         throws RepositoryException, RemoteException, ServiceException {
      Repository rr;
   
      // Without secured credentials, the repository comes from a factory bound to the current
      // session context; otherwise it is fetched straight from the server.
      if (!UtilReportRepositoryService.davCredentialsSecured()) { // regular method
         RepositoryFactory rf = new RepositoryFactory(getSessionContext());
         rr = rf.getReportRepository(pathUrl);
      } else { // direct-to-server method 
         rr = getRepositoryAdapter(pathUrl);
      }
      return rr;
   }

   /**
    * Keeps a directory for later calls in this package; nothing here checks it, and only the
    * getter reads it back.
    */
   static void saveCurrentWorkingDir( File f ) {
      _currentWorkingDir = f;
   }

   static File getCurrentWorkingDir() {
      return _currentWorkingDir;
   }

   /**
    * Stores the public type the same way, as a static value that each call overwrites.
    */
   static void saveCurrentPublicType( String publicType ) {
      _publicType = publicType;
   }

   static String getCurrentPublicType() {
      return _publicType;
   }

   // low level direct-to-server access to the report repository
   static Repository getRepositoryAdapter(PathUrl pathUrl)
         throws RepositoryException, RemoteException, ServiceException {
      Repository reposAdapter = null;
      try {
         String reposName = UtilReportRepositoryService
               .getReposFactoryService().getReportRepository(
                     pathUrl.toString());
         // An unknown path yields no repository name, and null is returned instead of an
         // exception, so getReportRepository can return null too.
         if (reposName == null) {
            return null;
         }
         // The first argument is passed as null; the adapter is looked up by repository name with
         // the current user context.
         reposAdapter = UtilReportReposService.getRepositoryAdapter(null,
               UtilPlatformServices.getUserContext(), reposName);
      } catch (RepositoryExceptionHolder e) {
         // The held exception is rethrown as a RepositoryException that carries only its type's
         // message.
         throw new RepositoryException(e.getExceptionType().getMessage());
      }

      return reposAdapter;
   }

}
