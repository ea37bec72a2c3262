package com.ralnoro.ibiomatics.datadefexplorer.server;

import com.ralnoro.ibiomatics.framework.client.remote.ClientProxy;
import com.ralnoro.ibiomatics.framework.client.remote.RemoteProxyTable;
import com.ralnoro.ibiomatics.framework.client.remote.ServletApplicationHelper;
import com.ralnoro.ibiomatics.framework.remote.Token;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Extends ClientProxy to reuse its init, create and invoke, and implements MetadataServerInterface
 * so callers can hold it as that interface without knowing that every call crosses to the remote
 * side.
 */
public class MetadataServerInterface_ClientProxy extends ClientProxy  implements MetadataServerInterface {

   /**
    * Shared by all instances and named after this class, so trace output for every proxy method
    * can be switched on or off with this one logger name.
    */
   private static Log logger = LogFactory.getLog(MetadataServerInterface_ClientProxy.class.getName());
   /**
    * Does nothing beyond the base constructor; the proxy is not bound to anything until init is
    * called, so init has to come before any interface method is used.
    */
   public MetadataServerInterface_ClientProxy() throws Exception
   {
       super();
   }
   /**
    * The params map is used only in the no-token branch, where it is handed to create; when a
    * token is supplied it is ignored entirely.
    */
   public void init(Token token, ServletApplicationHelper servletApp, LinkedHashMap params) throws Exception
   {
       // Runs before the branch, so the base part is initialised with the token and servlet helper
       // before create or register is called on this object.
       super.init(token, servletApp);
       // Without a token a new server-side proxy is created; otherwise this proxy is attached to an existing one
       if (null == token) {
           // The partner class is named by its fully qualified name as a plain string, so renaming
           // or moving that class needs this literal updated by hand; the compiler will not catch
           // it.
           create("com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface_ServerProxy", params);
       } else {
           // Registers this instance in the table returned by the static getRemoteProxyTable,
           // which lets an existing remote partner be reached through this proxy instead of a new
           // one being created.
           RemoteProxyTable.getRemoteProxyTable().register(this);
       }
   }

   // Each call sends the method index first, followed by the arguments
   public java.lang.String[][] getRegistryUserOptions(java.lang.String arg0, java.lang.String arg1 ) throws java.lang.Exception
   { 
       // The guard skips the trace call when trace level is off; every proxy method below opens
       // with the same guarded line carrying its own signature text.
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getRegistryUserOptions(java.lang.String arg0, java.lang.String arg1) throws Exception");
       String[][] returnValue = null;
       // The array length is one slot for the index plus one per parameter: two String arguments
       // give 1 + 2 = 3 slots.
       Serializable[] objs = new Serializable[3];
       // Indexes run consecutively from 0 here to 56 in the last method, in declaration order; the
       // index and the name string sent alongside it are the only things telling the calls apart,
       // so each method keeps its own number.
       objs[0] = new Integer( 0 );
       objs[1] = arg0;
       objs[2] = arg1;
       // The cast is unchecked until run time: if invoke returns anything other than a String[][]
       // a ClassCastException is thrown here, while a null result passes through unchanged.
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getRegistryUserOptions");
       return returnValue;
   }
   public java.lang.String[][] getOptions(java.lang.String arg0, java.lang.String arg1 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getOptions(java.lang.String arg0, java.lang.String arg1) throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[3];
       // Same argument shape as getRegistryUserOptions; only the index (1 instead of 0) and the
       // name string differ, which is all that separates the two calls.
       objs[0] = new Integer( 1 );
       objs[1] = arg0;
       objs[2] = arg1;
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getOptions");
       return returnValue;
   }
   public java.lang.String getOption(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getOption(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws Exception");
       String returnValue = null;
       // Three String arguments plus the index give 4 slots, filled in parameter order after slot
       // 0.
       Serializable[] objs = new Serializable[4];
       objs[0] = new Integer( 2 );
       objs[1] = arg0;
       objs[2] = arg1;
       objs[3] = arg2;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getOption");
       return returnValue;
   }
   public void setOptions(java.lang.String arg0, java.lang.String arg1, java.lang.String[][] arg2 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  void setOptions(java.lang.String arg0, java.lang.String arg1, java.lang.String[][] arg2) throws Exception");
       // A void method declares no returnValue; the object invoke returns is discarded, while any
       // exception it throws still propagates to the caller.
       Serializable[] objs = new Serializable[4];
       objs[0] = new Integer( 3 );
       objs[1] = arg0;
       objs[2] = arg1;
       // The whole String[][] goes into one slot as a single object; arrays are Serializable, so
       // it fits the Serializable[] without being split up.
       objs[3] = arg2;
       invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::setOptions");
       return ;
   }
   public void setOption(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  void setOption(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) throws Exception");
       // Four String arguments give 1 + 4 = 5 slots, the largest array in this class.
       Serializable[] objs = new Serializable[5];
       objs[0] = new Integer( 4 );
       objs[1] = arg0;
       objs[2] = arg1;
       objs[3] = arg2;
       objs[4] = arg3;
       invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::setOption");
       return ;
   }
   public java.lang.String[][] resetOptions(java.lang.String arg0, java.lang.String arg1 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] resetOptions(java.lang.String arg0, java.lang.String arg1) throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[3];
       // resetOptions takes the same two Strings as getOptions but is sent with index 5.
       objs[0] = new Integer( 5 );
       objs[1] = arg0;
       objs[2] = arg1;
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::resetOptions");
       return returnValue;
   }
   public java.lang.String resetOption(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String resetOption(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws Exception");
       String returnValue = null;
       // Mirrors getOption's three-String shape but is sent with index 6 and its own name.
       Serializable[] objs = new Serializable[4];
       objs[0] = new Integer( 6 );
       objs[1] = arg0;
       objs[2] = arg1;
       objs[3] = arg2;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::resetOption");
       return returnValue;
   }
   public byte[] fileRead(java.lang.String arg0, long arg1, int arg2 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  byte[] fileRead(java.lang.String arg0, long arg1, int arg2) throws Exception");
       byte[] returnValue = null;
       Serializable[] objs = new Serializable[4];
       // fileRead is the first method with primitive parameters, which cannot go into a
       // Serializable[] directly and are boxed below.
       objs[0] = new Integer( 7 );
       objs[1] = arg0;
       // The long offset is wrapped in a Long, so a value past the int range such as 3000000000
       // travels intact instead of being narrowed.
       objs[2] = new Long(arg1);
       // The int length is wrapped in an Integer, the same box type used for the index in slot 0,
       // so receivers tell them apart only by position.
       objs[3] = new Integer(arg2);
       // The result is cast to byte[]; a null result is returned as null to the caller.
       returnValue = (byte[]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::fileRead");
       return returnValue;
   }
   public void fileWrite(java.lang.String arg0, byte[] arg1, boolean arg2 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  void fileWrite(java.lang.String arg0, byte[] arg1, boolean arg2) throws Exception");
       Serializable[] objs = new Serializable[4];
       objs[0] = new Integer( 8 );
       objs[1] = arg0;
       // The byte array is placed as one element, not spread into the slots.
       objs[2] = arg1;
       // The boolean flag is boxed into a Boolean to fit the Serializable array.
       objs[3] = new Boolean(arg2);
       invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::fileWrite");
       return ;
   }
   public java.lang.String[][] getContents(java.lang.String[] arg0, java.lang.String arg1 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getContents(java.lang.String[] arg0, java.lang.String arg1) throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[3];
       objs[0] = new Integer( 9 );
       // The String[] argument occupies one slot as a whole array, so an array of any length still
       // yields a 3-slot call.
       objs[1] = arg0;
       objs[2] = arg1;
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getContents");
       return returnValue;
   }
   public java.lang.String[] getLibraryTimeStamp() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[] getLibraryTimeStamp() throws Exception");
       String[] returnValue = null;
       // Methods without parameters send a one-slot array holding only the index.
       Serializable[] objs = new Serializable[1];
       objs[0] = new Integer( 10 );
       returnValue = (String[]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getLibraryTimeStamp");
       return returnValue;
   }
   public java.lang.String[][] getLibraries(java.lang.String[] arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getLibraries(java.lang.String[] arg0) throws Exception");
       String[][] returnValue = null;
       // getLibraries sends its String[] as the single argument after index 11.
       Serializable[] objs = new Serializable[2];
       objs[0] = new Integer( 11 );
       objs[1] = arg0;
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getLibraries");
       return returnValue;
   }
   public java.lang.String[][] getMembers(java.lang.String[] arg0, java.lang.String arg1 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getMembers(java.lang.String[] arg0, java.lang.String arg1) throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[3];
       // Same argument shape as getContents; only the index 12 and the name separate the two
       // calls.
       objs[0] = new Integer( 12 );
       objs[1] = arg0;
       objs[2] = arg1;
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getMembers");
       return returnValue;
   }
   public java.lang.String[][] getDatasetAttributes(java.lang.String[] arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getDatasetAttributes(java.lang.String[] arg0) throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 13 with one String[] argument, the same shape as getLibraries.
       objs[0] = new Integer( 13 );
       objs[1] = arg0;
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getDatasetAttributes");
       return returnValue;
   }
   public java.lang.String[][] runReport(java.util.Hashtable arg0, java.lang.String[] arg1 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] runReport(java.util.Hashtable arg0, java.lang.String[] arg1) throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[3];
       objs[0] = new Integer( 14 );
       // A Hashtable is Serializable, so the table argument is placed into the array as one
       // element.
       objs[1] = arg0;
       objs[2] = arg1;
       // Returns a String[][]; runHTMLReport below takes identical arguments but expects a single
       // String.
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::runReport");
       return returnValue;
   }
   public java.lang.String[] getTableModelHeaders() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[] getTableModelHeaders() throws Exception");
       String[] returnValue = null;
       Serializable[] objs = new Serializable[1];
       // Index 15, no arguments, so only the index is sent.
       objs[0] = new Integer( 15 );
       returnValue = (String[]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getTableModelHeaders");
       return returnValue;
   }
   public java.lang.String runHTMLReport(java.util.Hashtable arg0, java.lang.String[] arg1 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String runHTMLReport(java.util.Hashtable arg0, java.lang.String[] arg1) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[3];
       // Same two arguments as runReport but index 16, and the result is cast to String instead of
       // String[][].
       objs[0] = new Integer( 16 );
       objs[1] = arg0;
       objs[2] = arg1;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::runHTMLReport");
       return returnValue;
   }
   public java.lang.String[][] getAvailableReports() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getAvailableReports() throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[1];
       // Index 17; the short-list and column-header variants that follow each get their own
       // consecutive index.
       objs[0] = new Integer( 17 );
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getAvailableReports");
       return returnValue;
   }
   public java.lang.String[] getAvailableReportsColumnHeaders() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[] getAvailableReportsColumnHeaders() throws Exception");
       String[] returnValue = null;
       Serializable[] objs = new Serializable[1];
       // Index 18 with no arguments.
       objs[0] = new Integer( 18 );
       returnValue = (String[]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getAvailableReportsColumnHeaders");
       return returnValue;
   }
   public java.lang.String[][] getAvailableReportsShortList() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getAvailableReportsShortList() throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[1];
       // Index 19 with no arguments; returns a String[][].
       objs[0] = new Integer( 19 );
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getAvailableReportsShortList");
       return returnValue;
   }
   public java.lang.String[] getAvailableReportsColumnHeadersShortList() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[] getAvailableReportsColumnHeadersShortList() throws Exception");
       String[] returnValue = null;
       Serializable[] objs = new Serializable[1];
       // Index 20 with no arguments; returns a String[].
       objs[0] = new Integer( 20 );
       returnValue = (String[]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getAvailableReportsColumnHeadersShortList");
       return returnValue;
   }
   public java.lang.String[] getCurrentLibrariesColumnHeaders() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[] getCurrentLibrariesColumnHeaders() throws Exception");
       String[] returnValue = null;
       Serializable[] objs = new Serializable[1];
       // Indexes 21, 22 and 23 are three no-argument calls of identical shape, told apart only by
       // index and name string.
       objs[0] = new Integer( 21 );
       returnValue = (String[]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getCurrentLibrariesColumnHeaders");
       return returnValue;
   }
   public java.lang.String[] getCurrentMembersColumnHeaders() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[] getCurrentMembersColumnHeaders() throws Exception");
       String[] returnValue = null;
       Serializable[] objs = new Serializable[1];
       objs[0] = new Integer( 22 );
       returnValue = (String[]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getCurrentMembersColumnHeaders");
       return returnValue;
   }
   public java.lang.String[] getCurrentContentsColumnHeaders() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[] getCurrentContentsColumnHeaders() throws Exception");
       String[] returnValue = null;
       Serializable[] objs = new Serializable[1];
       objs[0] = new Integer( 23 );
       returnValue = (String[]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getCurrentContentsColumnHeaders");
       return returnValue;
   }
   public java.lang.String[][] getReportOptions(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getReportOptions(java.lang.String arg0) throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 24 with a single String argument.
       objs[0] = new Integer( 24 );
       objs[1] = arg0;
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getReportOptions");
       return returnValue;
   }
   public java.lang.String[][] getGenericReportOptions() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getGenericReportOptions() throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[1];
       // Index 25 with no arguments; returns a String[][].
       objs[0] = new Integer( 25 );
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getGenericReportOptions");
       return returnValue;
   }
   public java.lang.String getGenericReportOption(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getGenericReportOption(java.lang.String arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 26 with a single String argument; returns a single String.
       objs[0] = new Integer( 26 );
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getGenericReportOption");
       return returnValue;
   }
   public java.lang.String[][] getSupportedFileTypes() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getSupportedFileTypes() throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[1];
       // Index 27 with no arguments; returns a String[][].
       objs[0] = new Integer( 27 );
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getSupportedFileTypes");
       return returnValue;
   }
   public java.lang.String[][] getRegistryFileInfo() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getRegistryFileInfo() throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[1];
       // Index 28 with no arguments; returns a String[][].
       objs[0] = new Integer( 28 );
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getRegistryFileInfo");
       return returnValue;
   }
   public java.lang.String[][] getFileTypeActions(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getFileTypeActions(java.lang.String arg0) throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 29 with one String argument; returns a String[][].
       objs[0] = new Integer( 29 );
       objs[1] = arg0;
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getFileTypeActions");
       return returnValue;
   }
   public java.lang.String[][] getActionSettings(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getActionSettings(java.lang.String arg0) throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 30 with one String argument, the same shape as the call above.
       objs[0] = new Integer( 30 );
       objs[1] = arg0;
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getActionSettings");
       return returnValue;
   }
   public java.lang.String getCategoryFromFileType(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getCategoryFromFileType(java.lang.String arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 31 with one String argument; the result is cast to String.
       objs[0] = new Integer( 31 );
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getCategoryFromFileType");
       return returnValue;
   }
   public java.lang.String getSASLog(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getSASLog(java.lang.String arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Indexes 32 and 33 share the one-String-in, String-out shape; only number and name differ.
       objs[0] = new Integer( 32 );
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getSASLog");
       return returnValue;
   }
   public java.lang.String getSASLogAsString(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getSASLogAsString(java.lang.String arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       objs[0] = new Integer( 33 );
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getSASLogAsString");
       return returnValue;
   }
   public java.lang.String getSourceCode(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getSourceCode(java.lang.String arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 34 with one String argument, returning a String.
       objs[0] = new Integer( 34 );
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getSourceCode");
       return returnValue;
   }
   public java.lang.String getServerFileAsString(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getServerFileAsString(java.lang.String arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 35 with one String argument, returning a String.
       objs[0] = new Integer( 35 );
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getServerFileAsString");
       return returnValue;
   }
   public java.lang.String getSASFormatRanges(java.lang.String[] arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getSASFormatRanges(java.lang.String[] arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       objs[0] = new Integer( 36 );
       // The String[] goes into slot 1 as one element, the same as in compareMetadata below.
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getSASFormatRanges");
       return returnValue;
   }
   public java.lang.String compareMetadata(java.lang.String[] arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String compareMetadata(java.lang.String[] arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 37 with one String[] argument; returns a String.
       objs[0] = new Integer( 37 );
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::compareMetadata");
       return returnValue;
   }
   public boolean attemptCatalogConversion(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  boolean attemptCatalogConversion(java.lang.String arg0) throws Exception");
       // The initial false is always overwritten by the assignment below or abandoned when an
       // exception is thrown; it is never returned as it stands.
       boolean returnValue = false;
       Serializable[] objs = new Serializable[2];
       objs[0] = new Integer( 38 );
       objs[1] = arg0;
       // The result must be a Boolean to unbox: a null result makes booleanValue throw
       // NullPointerException, and any other type throws ClassCastException.
       returnValue = ((Boolean)invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::attemptCatalogConversion")).booleanValue();
       return returnValue;
   }
   public java.lang.String getLibraryPath(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getLibraryPath(java.lang.String arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 39 with one String argument; returns a String.
       objs[0] = new Integer( 39 );
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getLibraryPath");
       return returnValue;
   }
   public java.lang.String getOSFileSeparator() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getOSFileSeparator() throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[1];
       // Index 40 with no arguments; returns a String.
       objs[0] = new Integer( 40 );
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getOSFileSeparator");
       return returnValue;
   }
   public java.lang.String createNewTempLib() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String createNewTempLib() throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[1];
       // Index 41 with no arguments; returns a String.
       objs[0] = new Integer( 41 );
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::createNewTempLib");
       return returnValue;
   }
   public java.lang.String allocateNewTempLib(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String allocateNewTempLib(java.lang.String arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 42 with one String argument; returns a String.
       objs[0] = new Integer( 42 );
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::allocateNewTempLib");
       return returnValue;
   }
   public void removeTempLib(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  void removeTempLib(java.lang.String arg0) throws Exception");
       Serializable[] objs = new Serializable[2];
       // Index 43; void, so the result of invoke is dropped.
       objs[0] = new Integer( 43 );
       objs[1] = arg0;
       invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::removeTempLib");
       return ;
   }
   public java.lang.String allocateLibrary(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String allocateLibrary(java.lang.String arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 44 with one String argument; returns a String.
       objs[0] = new Integer( 44 );
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::allocateLibrary");
       return returnValue;
   }
   public java.lang.String[][] getAllocatedFormatCatalogs(java.lang.String[] arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[][] getAllocatedFormatCatalogs(java.lang.String[] arg0) throws Exception");
       String[][] returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 45 with one String[] argument; returns a String[][].
       objs[0] = new Integer( 45 );
       objs[1] = arg0;
       returnValue = (String[][]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getAllocatedFormatCatalogs");
       return returnValue;
   }
   public java.lang.String[] getFmtSearch() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String[] getFmtSearch() throws Exception");
       String[] returnValue = null;
       Serializable[] objs = new Serializable[1];
       // Index 46 with no arguments; returns a String[].
       objs[0] = new Integer( 46 );
       returnValue = (String[]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getFmtSearch");
       return returnValue;
   }
   public java.lang.String setFmtSearch(java.lang.String[] arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String setFmtSearch(java.lang.String[] arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 47 takes the same String[] that getFmtSearch above returns, but yields a single
       // String.
       objs[0] = new Integer( 47 );
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::setFmtSearch");
       return returnValue;
   }
   public java.lang.String startBundle() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String startBundle() throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[1];
       // The no-argument startBundle is sent with index 48.
       objs[0] = new Integer( 48 );
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::startBundle");
       return returnValue;
   }
   public java.lang.String startBundle(FileInfo arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String startBundle(com.ralnoro.ibiomatics.selector.fileinfo.FileInfo arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       // This overload sends the same name string as the one above, so only index 49 and the extra
       // argument distinguish the two on the wire.
       objs[0] = new Integer( 49 );
       // Storing FileInfo in a Serializable[] compiles only because FileInfo is a Serializable
       // type.
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::startBundle");
       return returnValue;
   }
   public void stopBundle(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  void stopBundle(java.lang.String arg0) throws Exception");
       Serializable[] objs = new Serializable[2];
       // Index 50 with one String argument; void, so nothing is cast or returned.
       objs[0] = new Integer( 50 );
       objs[1] = arg0;
       invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::stopBundle");
       return ;
   }
   public java.util.Hashtable[] getBundleManifest(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.util.Hashtable[] getBundleManifest(java.lang.String arg0) throws Exception");
       Hashtable[] returnValue = null;
       Serializable[] objs = new Serializable[2];
       objs[0] = new Integer( 51 );
       objs[1] = arg0;
       // The result is cast to an array of raw Hashtable, so entry types are not checked here.
       returnValue = (Hashtable[]) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getBundleManifest");
       return returnValue;
   }
   public java.lang.String getBundleLocation(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getBundleLocation(java.lang.String arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Indexes 52 and 53 take one String each and return a String.
       objs[0] = new Integer( 52 );
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getBundleLocation");
       return returnValue;
   }
   public java.lang.String getBundleZipLocation(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getBundleZipLocation(java.lang.String arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       objs[0] = new Integer( 53 );
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getBundleZipLocation");
       return returnValue;
   }
   public java.lang.String getWorkingFolder(java.lang.String arg0 ) throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getWorkingFolder(java.lang.String arg0) throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[2];
       // Index 54 with one String argument; returns a String.
       objs[0] = new Integer( 54 );
       objs[1] = arg0;
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getWorkingFolder");
       return returnValue;
   }
   public java.lang.String getSessionEncoding() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getSessionEncoding() throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[1];
       // Index 55 with no arguments; returns a String.
       objs[0] = new Integer( 55 );
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getSessionEncoding");
       return returnValue;
   }
   public java.lang.String getRemotedInterface() throws java.lang.Exception
   { 
       if (logger.isTraceEnabled()) logger.trace("Calling:  java.lang.String getRemotedInterface() throws Exception");
       String returnValue = null;
       Serializable[] objs = new Serializable[1];
       // Index 56 is the highest used, so a method appended after this one would take 57 to keep
       // the numbering unique.
       objs[0] = new Integer( 56 );
       returnValue = (String) invoke(objs,"com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface::getRemotedInterface");
       return returnValue;
   }
}
