/*
 * Re-synchronises physical table metadata with the actual tables through the SAS application
 * server, and sets the encrypt and compress properties on a table. updateTableMetadata drives the
 * resync: it confirms with the user, opens the server and submits the metadata setup macros built
 * from the first table. It then sends each editable table through updateMetadata, which wraps the
 * PROC METALIB step from getMetaLibCode in remote-submit code when the library lives on another
 * server. Banners from the two getFormatLine overloads separate each table's section in the sync
 * log, and the caller's map collects the FQID and type of every table whose code was submitted
 * without error.
 */
package com.ralnoro.workspace;

import com.ralnoro.editor.LogListViewer;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerContext;

import java.rmi.RemoteException;
import java.util.Map;

public class PhysicalTableUtil
{
   /**
    * Localized strings for the dialogs, the progress message and the log banners below.
    */
   private static final WAdminResource bundle = WAdminResource.getBundle(PhysicalTableUtil.class);

   /**
    * Each pair holds the display name and the property name handed to PropertyHandler; lookups and
    * deletes use only the property name.
    */
   private static final String ENCRYPTED_NAME             = "Encrypted";
   private static final String ENCRTYPED_PROPERTY_NAME    = "encrypt";
   private static final String COMPRESS_NAME              = "Compressed";
   private static final String COMPRESS_PROPERTY_NAME     = "compress";

   /**
    * Compression choices accepted by setAttributeOptions; the template constants are the values
    * actually written to the property.
    */
   public static final  String COMPRESS_NO                = "NO";
   public static final  String COMPRESS_YES               = "CHAR";
   public static final  String COMPRESS_BINARY            = "BINARY";
   public static final  String COMPRESS_TEMPLATE_YES      = "YES";
   public static final  String COMPRESS_TEMPLATE_BINARY   = "Binary";

   public static final  String ENCRYPT_YES = "YES";
   public static final  String ENCRYPT_NO  = "NO";
   
   /**
    * Writes the encrypt property as YES when encryptVal is set, otherwise deletes it if present.
    * compressVal NO deletes the compress property, CHAR writes YES and BINARY writes Binary. Any
    * other value, including null, leaves compression unchanged, because it enters the first branch
    * and matches neither inner test.
    */
   public static void setAttributeOptions(PhysicalTable table, boolean encryptVal, String compressVal) throws RemoteException, MdException
   {
         PropertyHandler ph = new PropertyHandler(table , false ) ;
         if( encryptVal )
         {
            ph.setSpecificProperty(ENCRYPTED_NAME, ENCRTYPED_PROPERTY_NAME, ENCRYPT_YES, "", "=", 0, null, 12);
         }
         else
         {
            Property prop = ph.getSpecificProperty(ENCRTYPED_PROPERTY_NAME);
            if( prop != null )
            {
               prop.delete();
            }
         }
         // A null compressVal also comes here, since COMPRESS_NO.equals(null) is false.
         if( ! PhysicalTableUtil.COMPRESS_NO.equals(compressVal) )
         {
           if(  PhysicalTableUtil.COMPRESS_YES.equals(compressVal))
           {
               // CHAR compression is stored under the template value YES, which shares its text
               // with ENCRYPT_YES.
               ph.setSpecificProperty(COMPRESS_NAME, COMPRESS_PROPERTY_NAME, ENCRYPT_YES, "", "=", 0, null, 12);
           }
           else  if(  PhysicalTableUtil.COMPRESS_BINARY.equals(compressVal))
           {
                ph.setSpecificProperty( COMPRESS_NAME, COMPRESS_PROPERTY_NAME, PhysicalTableUtil.COMPRESS_TEMPLATE_BINARY, "","=", 0, null, 12);
           }
         }
         else if(  PhysicalTableUtil.COMPRESS_NO.equals(compressVal))
         {
            Property prop =ph.getSpecificProperty(COMPRESS_PROPERTY_NAME);
            if( prop != null )
            {
               prop.delete();
            }
         }
      }
   
   
   /**
    * Returns true only after every table has been visited. It returns false without touching the
    * tables when there is no server or the user declines. It also returns false as soon as a
    * server failure or metadata error stops the loop, or after a RemoteException has been passed
    * to the workspace handler. tables must hold at least one element, because the setup macros are
    * built from tables[0], and each element must be a PhysicalTable. map is filled in place by
    * updateMetadata.
    */
   public static boolean updateTableMetadata(ParametersInterface parameters, Map map, LogListViewer metaSyncLog, WsAppServer appServer, CMetadata[] tables, OpRequestUI requestUI)
   {
      try
      {
         String metadataMacros = null;
         SASCodeGeneration codeGen = null;
         if (appServer == null)
         {
            MessageUtil.displayMessage(bundle.getString("PhysicalTableUtil.NoAppserverError.txt"),
                                       bundle.getString("PhysicalTableUtil.NoAppserverError.title.txt"),
                                       MessageUtil.ERROR_MESSAGE);
            return false;
         }
         // Only a dialog result of YES_OPTION continues; any other answer falls through to return false.
         if (MessageUtil.displayMessage(bundle.getString("PhysicalTableUtil.Resync.message.txt"),
             MessageUtil.WARNING_MESSAGE, MessageUtil.YES_NO_OPTION) == MessageUtil.YES_OPTION)
         {
            try
            {
               // The setup macros are generated once, from the first table, and submitted to the
               // app server before any table is processed; the same text is later reused inside
               // remote-submit blocks.
               appServer.open();
               codeGen = new SASCodeGeneration();
               metadataMacros = codeGen.getMetadataMacrosAndOptions(tables[0], appServer.
                                                                    getServerContext(),
                                                                    true, null, null).toString();
               appServer.submitSASCode(metadataMacros);
            }
            catch (WsAppServerFailException ex1)
            {
               MessageUtil.displayDetailsMessage(bundle.getString(
                   "PhysicalTableUtil.AppServerError.Message.txt"),
                   bundle.getString("PhysicalTableUtil.AppServerError.Message.Title.txt"),
                   0, ex1.getLocalizedMessage());
               return false;
            }
            catch (WsAppServerCodeException ex1)
            {
               MessageUtil.displayDetailsMessage(bundle.getString(
                   "PhysicalTableUtil.AppServerError.Message.txt"),
                   bundle.getString("PhysicalTableUtil.AppServerError.Message.Title.txt"),
                   0, ex1.getLocalizedMessage());
               return false;
            }
            catch (MdException mde)
            {
               MessageUtil.displayDetailsMessage(bundle.getString(
                   "PhysicalTableUtil.AppServerError.Message.txt"),
                   bundle.getString("PhysicalTableUtil.AppServerError.Message.Title.txt"),                                          
                   0, mde.getLocalizedMessage());
               return false;                      
            }
            // The counter i also numbers the log banners, starting from 1 for i = 0.
            for (int i = 0; i < tables.length; i++)
            {
               PhysicalTable table = (PhysicalTable) tables[i];
               requestUI.setMessage(bundle.formatString("PhysicalTableUtil.UpdateMessage.fmt.txt",                                             
                   table.getName()));
               metaSyncLog.appendLine(getFormatLine(table.getName(), table.getFQID(), i));

               // Tables the workspace cannot edit are logged and skipped, so the run still ends in
               // true.
               if (Workspace.getWorkspace().isObjectEditable(table) == false)
               {
                  metaSyncLog.appendLine(bundle.getString("PhysicalTableUtil.Resync.ObjectNotEditableError.Message.txt"));
                  metaSyncLog.appendLine(getFormatLine());
               }
               else
               {
                  try
                  {
                     SASLibrary library = LibraryUtil.getLibrary(table, appServer.getServerContext());                    
                     // Work tables may have no library; in that case updateMetadata runs the step
                     // on the app server itself and getMetaLibCode sends an empty libid.
                     if (library != null || table.getCMetadataType().equalsIgnoreCase("WorkTable"))
                     {
                        PhysicalTableUtil.updateMetadata(parameters, metadataMacros, map, metaSyncLog,
                                                         appServer, library, table);
                        metaSyncLog.appendLine(getFormatLine());                                                
                     }
                     else 
                     {
                        metaSyncLog.appendLine(bundle.getString("PhysicalTableUtil.LibraryError.Message.txt"));
                        metaSyncLog.appendLine(getFormatLine());
                     }
                  }
                  catch (WsAppServerFailException ex)
                  {
                     MessageUtil.displayDetailsMessage(bundle.getString(
                         "PhysicalTableUtil.AppServerError.Message.txt"),
                         bundle.getString("PhysicalTableUtil.AppServerError.Message.Title.txt"),
                         0, ex.getLocalizedMessage());
                     return false;
                  }
                  catch (MdException mde)
                  {
                     MessageUtil.displayDetailsMessage(bundle.getString(
                         "PhysicalTableUtil.MetadataError.Message.txt"),
                         bundle.getString("PhysicalTableUtil.MetadataError.Title.txt"),
                         1, mde.getLocalizedMessage());
                     return false;
                  }
                  catch (WsAppServerCodeException ex)
                  {
                     // The server log is already in the viewer; go on with the next table.
                      metaSyncLog.appendLine(getFormatLine());
                  }
               }
            }
            return true;
         }
      }
      catch (RemoteException ex)
      {
         Workspace.handleRemoteException(ex);
      }
      return false;
   }
   
   /**
    * Closing separator line that ends each table's section in the sync log.
    */
   private static String getFormatLine()
   {
      StringBuffer buf = new StringBuffer();
      String formatLine = "/********************************************************************************/"; 
      buf.append("\n");
      buf.append(formatLine);
      buf.append("\n");  
   
      return buf.toString();
     
   };
   
   /**
    * Header banner with the 1-based table number, the repository ID and the table name. fqid must
    * contain a dot, since the repository ID is the text before the first one: for example
    * "A5X.B7Y" gives "A5X".
    */
   private static String getFormatLine(String tableName, String fqid, int number)
   {  
      StringBuffer buf = new StringBuffer();
      String reposID = fqid.substring(0, fqid.indexOf("."));
      String stars   = "********************************************************************************"; 
      String star = "*\t";
      buf.append("\n" );
      buf.append("\n" );
      buf.append("/" + stars);
      buf.append("\n");
      buf.append("\n");
      buf.append(star);
         buf.append(
         bundle.formatString(
         "PhysicalTableUtil.TableNumber.Fmt.txt", new Integer(
         number + 1)));
      buf.append("\n");
     buf.append(star);
       buf.append(
       bundle.formatString("PhysicalTableUtil.ReposId.Fmt.txt", reposID));
       buf.append("\n");
       buf.append(star);
       
       buf.append(
       bundle.formatString("PhysicalTableUtil.TableName.Fmt.txt",
       tableName));
       buf.append("\n");
      buf.append(stars + "/" );
      buf.append("\n");  
      buf.append("\n" );
      
      return buf.toString();
     
   };

   /**
    * Builds and submits the PROC METALIB code for one table. On success it records FQID to
    * metadata type in map and returns that same map. If getMetaLibCode fails it returns map
    * unchanged without submitting anything. Submit exceptions propagate to updateTableMetadata,
    * but the finally block still copies the server log and output into the viewer first.
    */
   private static Map updateMetadata(ParametersInterface parameters, String setupMacros, Map map, LogListViewer metaSyncLog, WsAppServer appServer, SASLibrary library, PhysicalTable table) throws MdException, RemoteException, WsAppServerFailException, WsAppServerCodeException
   {
      StringBuffer tableCode = new StringBuffer();
      ServerContext appServerContext = appServer.getServerContext();
      // Without a library, the table's server is taken to be the app server itself.
      ServerContext libraryServer = appServerContext;
      if (library != null)
      {
         libraryServer = LibraryUtil.getServer(library, appServerContext);
      }
      ServerSupport serverSupport = new ServerSupport(libraryServer, appServerContext);
      // When the library's server is not local to the app server, the code is wrapped in access
      // and start/end submit blocks. It carries its own library path and a copy of the setup
      // macros inside the block.
      if (!serverSupport.checkLocal())
      {
         // Setup for remote access
         tableCode.append(serverSupport.access());
         tableCode.append(serverSupport.startSubmit());
         // Generate path and other macro info for remote access
         // Setup library
         if (library != null)
         {
            tableCode.append(LibraryUtil.accessPath(library, libraryServer, null, true, null, false));
         }
         //Generate Setup Macros
         tableCode.append(setupMacros);
         StringBuffer metaLibCode = getMetaLibCode(parameters, library, table);
         // A null result means getMetaLibCode has already reported the error to the user.
         if (metaLibCode == null)
         {
            return map;
         }
         tableCode.append(metaLibCode);
         tableCode.append(serverSupport.endSubmit());
      }
      else
      {
         // Setup for local access
         // No special setup required
         StringBuffer metaLibCode = getMetaLibCode(parameters, library, table);
         if (metaLibCode == null)
         {
            return map;
         }
         tableCode.append(metaLibCode);
      }
      try
      {
         appServer.submitSASCode(tableCode.toString());
         // Reached only if submitSASCode returns normally, so failed tables never enter map.
         map.put(table.getFQID(), table.getCMetadataType());
      }
      //catch exception for sas code later in calling method
      finally
      {
         // Show the server log and output in the viewer.
         metaSyncLog.append(appServer.getLog());
         metaSyncLog.append(appServer.getOutput());

      }
           return map;
   }

   /**
    * Generates a PROC METALIB step that compares one table, selected by its FQID, against the
    * library and repository, with update_rule noadd and a summary report. Returns null after
    * showing the error when reading metadata raises a RemoteException or MdException. A failure
    * while generating parameter macros only drops those macros from the output.
    */
   public static StringBuffer getMetaLibCode(ParametersInterface parameters, SASLibrary library, PhysicalTable table)
   {
      try
      {
         StringBuffer metaLibCode = new StringBuffer();
         StringBuffer parameterMacrosCode = null;
         String tableFQID = table.getFQID();
         String libId = "";
      if (library != null)
      {
        String libFQID = library.getFQID();
        // libId is the part after the first dot of the library FQID, for example "A5X.B7Y" gives
        // "B7Y". It stays empty when there is no library.
        libId = libFQID.substring(libFQID.indexOf(".") + 1);
      }
				 String reposID = tableFQID.substring(0, tableFQID.indexOf("."));
		
		if (parameters != null)
     {
         // The parameters object is pointed at this table before its macro code is requested.
         parameters.setMetadata(table);            
         try
         {
            parameterMacrosCode = parameters.getParameterMacroCode();
         }
         catch (MdException ex)
         {
            // Just set to null if there is an error with generating the macro code.            
            parameterMacrosCode = null;
         }
      }
      
      // Quoted DBMS names need VALIDVARNAME = ANY so the step accepts the table's non-standard
      // names.
      if (DBMSNamesUtil.isTableQuoted(table))
      {
      	metaLibCode.append("options VALIDVARNAME = ANY;\n");
      }
  	   
	      if (parameterMacrosCode != null)
	   {
	   		metaLibCode.append(parameterMacrosCode);
	   }
         metaLibCode.append("\n");
         
         metaLibCode.append("proc metalib;\n");
         metaLibCode.append("\n");
         
         metaLibCode.append("   omr (libid=\"");
         metaLibCode.append(libId);
         metaLibCode.append("\"");
         metaLibCode.append("      repid=\"");
         metaLibCode.append(reposID);
         metaLibCode.append("\");\n");
               metaLibCode.append("   report(type = summary);\n");
         metaLibCode.append("   update_rule = (noadd);\n");
         metaLibCode.append("\n");
         
         metaLibCode.append("   select (");
         metaLibCode.append(table.getFQID());
         metaLibCode.append(");\n");
         metaLibCode.append("\n");
         
         metaLibCode.append("run;\n");
         return metaLibCode;
      }
      catch (RemoteException ex)
      {
         Workspace.handleRemoteException(ex);
      }
      catch (MdException ex)
      {
         MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
      }
      return null;
   }
   
}
