/*
 * Client-side proxy for MetadataServerInterface that forwards each call over Java RMI to a remote
 * server object and returns the server's deserialized reply. Every method goes through the
 * RemoteRef held in the inherited ref field. The class initializer decides once, for all
 * instances, which of two paths each method takes. If RemoteRef offers invoke(Remote, Method,
 * Object[], long), a method hands its cached Method, boxed arguments and hash to that call;
 * otherwise it opens a RemoteCall by its position in the operations table, writes the arguments,
 * invokes, reads the result and releases the call with done. The useNewInvoke flag, the Method
 * fields and the operations array are written only during class initialization and are only read
 * afterwards.
 */
package com.ralnoro.ibiomatics.datadefexplorer.server;

import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Hashtable;

/**
 * Being final, none of the call paths below can be overridden; extending RemoteStub supplies the
 * ref field every method uses, and implementing MetadataServerInterface lets callers hold this
 * proxy wherever the interface type is expected.
 */
public final class MetadataServer_Stub
  extends RemoteStub
  implements MetadataServerInterface, Remote
{
  /**
   * Same value that every table-path method passes as the last argument of RemoteRef.newCall, the
   * stub/skeleton interface hash the receiving side compares with its own; the methods repeat the
   * literal rather than reading this field, so a change here must be made there too.
   */
  private static final long interfaceHash = 929680937013713187L;
  /**
   * Fixes the serialization identity of stub instances, which travel between JVMs as remote
   * references; a stub serialized with a different value fails to deserialize on the other side.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Chosen once in the static initializer and read at the top of every method; true only when
   * RemoteRef has the reflective invoke overload and every interface Method lookup succeeded.
   */
  private static boolean useNewInvoke;
  /**
   * Each of these fields holds the interface Method handed to RemoteRef.invoke on the reflective
   * path, and its numeric suffix equals the operation's index in the operations array, for example
   * _7 for getActionSettings at index 7; on the table path they are never read, so any left null
   * there have no effect.
   */
  private static Method $method_allocateLibrary_0;
  private static Method $method_allocateNewTempLib_1;
  private static Method $method_attemptCatalogConversion_2;
  private static Method $method_compareMetadata_3;
  private static Method $method_createNewTempLib_4;
  private static Method $method_fileRead_5;
  private static Method $method_fileWrite_6;
  private static Method $method_getActionSettings_7;
  private static Method $method_getAllocatedFormatCatalogs_8;
  private static Method $method_getAvailableReports_9;
  private static Method $method_getAvailableReportsColumnHeaders_10;
  private static Method $method_getAvailableReportsColumnHeadersShortList_11;
  private static Method $method_getAvailableReportsShortList_12;
  private static Method $method_getBundleLocation_13;
  private static Method $method_getBundleManifest_14;
  private static Method $method_getBundleZipLocation_15;
  private static Method $method_getCategoryFromFileType_16;
  private static Method $method_getContents_17;
  private static Method $method_getCurrentContentsColumnHeaders_18;
  private static Method $method_getCurrentLibrariesColumnHeaders_19;
  private static Method $method_getCurrentMembersColumnHeaders_20;
  private static Method $method_getDatasetAttributes_21;
  private static Method $method_getFileTypeActions_22;
  private static Method $method_getFmtSearch_23;
  private static Method $method_getGenericReportOption_24;
  private static Method $method_getGenericReportOptions_25;
  private static Method $method_getLibraries_26;
  private static Method $method_getLibraryPath_27;
  private static Method $method_getLibraryTimeStamp_28;
  private static Method $method_getMembers_29;
  private static Method $method_getOSFileSeparator_30;
  private static Method $method_getOption_31;
  private static Method $method_getOptions_32;
  private static Method $method_getRegistryFileInfo_33;
  private static Method $method_getRegistryUserOptions_34;
  private static Method $method_getRemotedInterface_35;
  private static Method $method_getReportOptions_36;
  private static Method $method_getSASFormatRanges_37;
  private static Method $method_getSASLog_38;
  private static Method $method_getSASLogAsString_39;
  private static Method $method_getServerFileAsString_40;
  private static Method $method_getSessionEncoding_41;
  private static Method $method_getSourceCode_42;
  private static Method $method_getSupportedFileTypes_43;
  private static Method $method_getTableModelHeaders_44;
  private static Method $method_getWorkingFolder_45;
  private static Method $method_removeTempLib_46;
  private static Method $method_resetOption_47;
  private static Method $method_resetOptions_48;
  private static Method $method_runHTMLReport_49;
  private static Method $method_runReport_50;
  private static Method $method_setFmtSearch_51;
  private static Method $method_setOption_52;
  private static Method $method_setOptions_53;
  /**
   * The two startBundle overloads get separate fields, _54 for the no-argument form and _55 for
   * the FileInfo form, matching their separate table entries.
   */
  private static Method $method_startBundle_54;
  private static Method $method_startBundle_55;
  private static Method $method_stopBundle_56;
  /**
   * The array index is the opnum each table-path method passes to newCall, so entries must keep
   * exactly this order: allocateLibrary is 0 and stopBundle is 56, and moving an entry makes a
   * method invoke a different server operation. Entries are sorted by method name with the
   * no-argument startBundle before the FileInfo overload, and array return types are written after
   * the parameter list, as in "byte fileRead(...)[]" for a byte[] result.
   */
  private static final Operation[] operations = {
    new Operation("java.lang.String allocateLibrary(java.lang.String)"), 
    new Operation("java.lang.String allocateNewTempLib(java.lang.String)"), 
    new Operation("boolean attemptCatalogConversion(java.lang.String)"), 
    new Operation("java.lang.String compareMetadata(java.lang.String[])"), 
    new Operation("java.lang.String createNewTempLib()"), 
    new Operation("byte fileRead(java.lang.String, long, int)[]"), 
    new Operation("void fileWrite(java.lang.String, byte[], boolean)"), 
    new Operation("java.lang.String getActionSettings(java.lang.String)[][]"), 
    new Operation("java.lang.String getAllocatedFormatCatalogs(java.lang.String[])[][]"), 
    new Operation("java.lang.String getAvailableReports()[][]"), 
    new Operation("java.lang.String getAvailableReportsColumnHeaders()[]"), 
    new Operation("java.lang.String getAvailableReportsColumnHeadersShortList()[]"), 
    new Operation("java.lang.String getAvailableReportsShortList()[][]"), 
    new Operation("java.lang.String getBundleLocation(java.lang.String)"), 
    new Operation("java.util.Hashtable getBundleManifest(java.lang.String)[]"), 
    new Operation("java.lang.String getBundleZipLocation(java.lang.String)"), 
    new Operation("java.lang.String getCategoryFromFileType(java.lang.String)"), 
    new Operation("java.lang.String getContents(java.lang.String[], java.lang.String)[][]"), 
    new Operation("java.lang.String getCurrentContentsColumnHeaders()[]"), 
    new Operation("java.lang.String getCurrentLibrariesColumnHeaders()[]"), 
    new Operation("java.lang.String getCurrentMembersColumnHeaders()[]"), 
    new Operation("java.lang.String getDatasetAttributes(java.lang.String[])[][]"), 
    new Operation("java.lang.String getFileTypeActions(java.lang.String)[][]"), 
    new Operation("java.lang.String getFmtSearch()[]"), 
    new Operation("java.lang.String getGenericReportOption(java.lang.String)"), 
    new Operation("java.lang.String getGenericReportOptions()[][]"), 
    new Operation("java.lang.String getLibraries(java.lang.String[])[][]"), 
    new Operation("java.lang.String getLibraryPath(java.lang.String)"), 
    new Operation("java.lang.String getLibraryTimeStamp()[]"), 
    new Operation("java.lang.String getMembers(java.lang.String[], java.lang.String)[][]"), 
    new Operation("java.lang.String getOSFileSeparator()"), 
    new Operation("java.lang.String getOption(java.lang.String, java.lang.String, java.lang.String)"), 
    new Operation("java.lang.String getOptions(java.lang.String, java.lang.String)[][]"), 
    new Operation("java.lang.String getRegistryFileInfo()[][]"), 
    new Operation("java.lang.String getRegistryUserOptions(java.lang.String, java.lang.String)[][]"), 
    new Operation("java.lang.String getRemotedInterface()"), 
    new Operation("java.lang.String getReportOptions(java.lang.String)[][]"), 
    new Operation("java.lang.String getSASFormatRanges(java.lang.String[])"), 
    new Operation("java.lang.String getSASLog(java.lang.String)"), 
    new Operation("java.lang.String getSASLogAsString(java.lang.String)"), 
    new Operation("java.lang.String getServerFileAsString(java.lang.String)"), 
    new Operation("java.lang.String getSessionEncoding()"), 
    new Operation("java.lang.String getSourceCode(java.lang.String)"), 
    new Operation("java.lang.String getSupportedFileTypes()[][]"), 
    new Operation("java.lang.String getTableModelHeaders()[]"), 
    new Operation("java.lang.String getWorkingFolder(java.lang.String)"), 
    new Operation("void removeTempLib(java.lang.String)"), 
    new Operation("java.lang.String resetOption(java.lang.String, java.lang.String, java.lang.String)"), 
    new Operation("java.lang.String resetOptions(java.lang.String, java.lang.String)[][]"), 
    new Operation("java.lang.String runHTMLReport(java.util.Hashtable, java.lang.String[])"), 
    new Operation("java.lang.String runReport(java.util.Hashtable, java.lang.String[])[][]"), 
    new Operation("java.lang.String setFmtSearch(java.lang.String[])"), 
    new Operation("void setOption(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"), 
    new Operation("void setOptions(java.lang.String, java.lang.String, java.lang.String[][])"), 
    new Operation("java.lang.String startBundle()"), 
    new Operation("java.lang.String startBundle(com.ralnoro.ibiomatics.selector.fileinfo.FileInfo)"), 
    new Operation("void stopBundle(java.lang.String)") };
  
  /**
   * Leaves ref unset; every method below dereferences ref, so an instance built this way works
   * only after RemoteObject deserialization fills the reference in.
   */
  public MetadataServer_Stub() {}
  
  /**
   * Stores the reference that carries all 57 remote operations; the methods below never replace
   * it.
   */
  public MetadataServer_Stub(RemoteRef remoteRef)
  {
    super(remoteRef);
  }
  
  /**
   * Operation 0: sends one String and returns the server's String reply; a null argument is
   * serialized as a null reference, and a null reply passes the cast and comes back as null.
   */
  public String allocateLibrary(String library)
    throws Exception
  {
    // Reflective path: arguments are boxed in an Object[] and RemoteRef.invoke does the
    // marshalling, the call and the unmarshalling; the long is this method's hash, which names the
    // method to the server in place of the table index.
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_allocateLibrary_0, new Object[] { library }, -8102719838787059768L);
    }
    // Table path: opens a call for operation 0; the index must be the position of allocateLibrary
    // in operations, or the server dispatches to another method.
    RemoteCall call = this.ref.newCall(this, operations, 0, 929680937013713187L);
    try
    {
      // Arguments are written in declaration order, which must equal the order in which the
      // receiving side reads them back.
      ObjectOutput out = call.getOutputStream();
      out.writeObject(library);
    }
    catch (IOException e)
    {
      // Write failures happen before the request is invoked and surface as MarshalException,
      // keeping them apart from reply-reading failures, which surface as UnmarshalException.
      throw new MarshalException("error marshalling arguments", e);
    }
    // Sends the request and waits for the reply; an exception thrown by the server method is
    // rethrown from here, before any result is read.
    this.ref.invoke(call);
    try
    {
      // The reply stream is read only once invoke has returned normally.
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      // ClassNotFoundException means the reply names a class this JVM cannot load; it is wrapped
      // the same way as a stream error.
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      // Sits in finally so the call is released whether reading the result succeeds or throws.
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 1: same shape as allocateLibrary, one String out and one String back, but with its
   * own index and method hash, so the two cannot be swapped on the wire.
   */
  public String allocateNewTempLib(String library)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_allocateNewTempLib_1, new Object[] { library }, 1842409996093572383L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 1, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(library);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 2, the only method here with a primitive result: the reflective path receives a
   * Boolean and unboxes it, while the table path reads a raw boolean.
   */
  public boolean attemptCatalogConversion(String catalog)
    throws Exception
  {
    if (useNewInvoke) {
      return ((Boolean)this.ref.invoke(this, $method_attemptCatalogConversion_2, new Object[] { catalog }, 5445513411358104754L)).booleanValue();
    }
    RemoteCall call = this.ref.newCall(this, operations, 2, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(catalog);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      // readBoolean reads a primitive, not an object, so no class lookup happens and this path has
      // no ClassNotFoundException case.
      boolean result = in.readBoolean();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Loads a class by binary name for the static initializer and turns ClassNotFoundException into
   * NoClassDefFoundError; as an Error thrown during class initialization it makes the stub class
   * fail to load instead of falling back to the table path. Array classes use descriptor names,
   * such as "[Ljava.lang.String;" for String[] and "[B" for byte[].
   */
  static Class classForName(String className)
  {
    try
    {
      Class result = Class.forName(className);
      return result;
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Operation 3: the whole String[] is written as one serialized object, so an empty array arrives
   * with length 0 and a null array arrives as null, and the String reply is returned unchanged.
   */
  public String compareMetadata(String[] datasets)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_compareMetadata_3, new Object[] { datasets }, 6251089975585286775L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 3, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(datasets);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 4, no arguments: the reflective path passes null instead of an Object[], and the
   * table path skips the output stream and goes straight from newCall to invoke.
   */
  public String createNewTempLib()
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_createNewTempLib_4, null, 5894821563384826550L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 4, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 5: on the table path the file name goes as an object, then offset and length as raw
   * primitives, so fileRead("a", 1024L, 512) writes the String, then 8 bytes for the long, then 4
   * bytes for the int.
   */
  public byte[] fileRead(String fileName, long offset, int length)
    throws Exception
  {
    if (useNewInvoke) {
      // Primitives cannot sit in an Object[], so offset and length are boxed as Long and Integer
      // for the reflective invoke.
      return (byte[])this.ref.invoke(this, $method_fileRead_5, new Object[] { fileName, new Long(offset), new Integer(length) }, 5776213620735851650L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 5, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(fileName);
      out.writeLong(offset);
      out.writeInt(length);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      // The returned byte[] is read as a single object; its length is whatever the server sent,
      // which may be shorter than the requested length.
      byte[] result = (byte[])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 6, void: writes file name, data array and then the append flag as a raw boolean, and
   * reads no reply.
   */
  public void fileWrite(String fileName, byte[] data, boolean append)
    throws Exception
  {
    if (useNewInvoke)
    {
      // The reflective invoke returns an Object that is discarded, since the interface method
      // returns nothing.
      this.ref.invoke(this, $method_fileWrite_6, new Object[] { fileName, data, new Boolean(append) }, -6496000877660718605L);
      return;
    }
    RemoteCall call = this.ref.newCall(this, operations, 6, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(fileName);
      out.writeObject(data);
      out.writeBoolean(append);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    // With no result to read, the call is released directly after invoke returns.
    this.ref.done(call);
  }
  
  /**
   * Operation 7: one String goes out and a String[][] comes back, deserialized as a single object,
   * so ragged rows or null rows arrive as the server built them.
   */
  public String[][] getActionSettings(String action)
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getActionSettings_7, new Object[] { action }, -997935874503256433L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 7, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(action);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 8: a String[] of libraries is sent as one object and a String[][] is returned; the
   * cast fails with ClassCastException if the server replies with another type.
   */
  public String[][] getAllocatedFormatCatalogs(String[] libraries)
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getAllocatedFormatCatalogs_8, new Object[] { libraries }, 5660584782792598001L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 8, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(libraries);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 9, no arguments: nothing is written, and the String[][] reply is read once invoke
   * returns.
   */
  public String[][] getAvailableReports()
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getAvailableReports_9, null, -733432894587380985L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 9, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 10, no arguments, returning a one-dimensional String[].
   */
  public String[] getAvailableReportsColumnHeaders()
    throws Exception
  {
    if (useNewInvoke) {
      return (String[])this.ref.invoke(this, $method_getAvailableReportsColumnHeaders_10, null, -1889092615049918753L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 10, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[] result = (String[])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 11, no arguments, returning a String[]; it shares the reply handling of operation 10
   * but uses its own index and hash.
   */
  public String[] getAvailableReportsColumnHeadersShortList()
    throws Exception
  {
    if (useNewInvoke) {
      return (String[])this.ref.invoke(this, $method_getAvailableReportsColumnHeadersShortList_11, null, -8125334757801866989L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 11, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[] result = (String[])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 12, no arguments, returning a String[][].
   */
  public String[][] getAvailableReportsShortList()
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getAvailableReportsShortList_12, null, 4307214628497411334L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 12, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 13: sends the bundle id and returns the server's String.
   */
  public String getBundleLocation(String bundleId)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getBundleLocation_13, new Object[] { bundleId }, 4571232267511406998L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 13, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(bundleId);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 14: returns an array of Hashtable; deserializing it needs the classes of every key
   * and value on this side, and a missing one ends as UnmarshalException through the
   * ClassNotFoundException branch.
   */
  public Hashtable[] getBundleManifest(String bundleId)
    throws Exception
  {
    if (useNewInvoke) {
      return (Hashtable[])this.ref.invoke(this, $method_getBundleManifest_14, new Object[] { bundleId }, -6401741237196287902L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 14, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(bundleId);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      Hashtable[] result = (Hashtable[])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 15: one String in, one String out, with its own index and hash.
   */
  public String getBundleZipLocation(String bundleId)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getBundleZipLocation_15, new Object[] { bundleId }, 3676968340506713661L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 15, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(bundleId);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 16: sends the file type String and returns the String reply.
   */
  public String getCategoryFromFileType(String fileType)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getCategoryFromFileType_16, new Object[] { fileType }, -1017615349934289007L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 16, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(fileType);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 17: writes the dataset array first and the qualifier second, that order fixed by the
   * table signature "getContents(java.lang.String[], java.lang.String)", and returns a String[][].
   */
  public String[][] getContents(String[] datasets, String qualifier)
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getContents_17, new Object[] { datasets, qualifier }, 2668396390591565575L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 17, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(datasets);
      out.writeObject(qualifier);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 18, no arguments, returning a String[].
   */
  public String[] getCurrentContentsColumnHeaders()
    throws Exception
  {
    if (useNewInvoke) {
      return (String[])this.ref.invoke(this, $method_getCurrentContentsColumnHeaders_18, null, -3367119071016093523L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 18, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[] result = (String[])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 19, no arguments, returning a String[].
   */
  public String[] getCurrentLibrariesColumnHeaders()
    throws Exception
  {
    if (useNewInvoke) {
      return (String[])this.ref.invoke(this, $method_getCurrentLibrariesColumnHeaders_19, null, 7007223538466440301L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 19, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[] result = (String[])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 20, no arguments, returning a String[].
   */
  public String[] getCurrentMembersColumnHeaders()
    throws Exception
  {
    if (useNewInvoke) {
      return (String[])this.ref.invoke(this, $method_getCurrentMembersColumnHeaders_20, null, 8307109730480381031L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 20, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[] result = (String[])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 21: sends a String[] and returns a String[][].
   */
  public String[][] getDatasetAttributes(String[] datasets)
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getDatasetAttributes_21, new Object[] { datasets }, 6492526928711751098L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 21, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(datasets);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 22: sends one String and returns a String[][].
   */
  public String[][] getFileTypeActions(String fileType)
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getFileTypeActions_22, new Object[] { fileType }, 3181043323272485710L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 22, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(fileType);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 23, no arguments, returning a String[]; setFmtSearch at index 51 is its write-side
   * counterpart in the table.
   */
  public String[] getFmtSearch()
    throws Exception
  {
    if (useNewInvoke) {
      return (String[])this.ref.invoke(this, $method_getFmtSearch_23, null, 2025424047887591749L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 23, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[] result = (String[])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 24: sends one String and returns one String.
   */
  public String getGenericReportOption(String option)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getGenericReportOption_24, new Object[] { option }, 8345520961196228604L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 24, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(option);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 25, no arguments, returning a String[][].
   */
  public String[][] getGenericReportOptions()
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getGenericReportOptions_25, null, 5732739190631964309L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 25, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 26: sends a String[] and returns a String[][].
   */
  public String[][] getLibraries(String[] libraries)
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getLibraries_26, new Object[] { libraries }, 2199872847454620119L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 26, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(libraries);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 27: sends one String and returns one String.
   */
  public String getLibraryPath(String library)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getLibraryPath_27, new Object[] { library }, 6731137797027631475L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 27, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(library);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 28, no arguments, returning a String[].
   */
  public String[] getLibraryTimeStamp()
    throws Exception
  {
    if (useNewInvoke) {
      return (String[])this.ref.invoke(this, $method_getLibraryTimeStamp_28, null, 4385825791906950420L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 28, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[] result = (String[])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 29: writes the library array and then the qualifier, mirroring getContents at index
   * 17 with a different index and hash, and returns a String[][].
   */
  public String[][] getMembers(String[] libraries, String qualifier)
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getMembers_29, new Object[] { libraries, qualifier }, -8385230437452403922L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 29, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(libraries);
      out.writeObject(qualifier);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 30, no arguments, returning the server's String reply, which comes from the server
   * JVM and not from this one.
   */
  public String getOSFileSeparator()
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getOSFileSeparator_30, null, -4407731470879939352L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 30, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 31: writes three Strings in the order category, group, name and returns a String;
   * swapping any two writes would hand the server the arguments in the wrong slots.
   */
  public String getOption(String category, String group, String name)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getOption_31, new Object[] { category, group, name }, -6333403478914893100L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 31, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(category);
      out.writeObject(group);
      out.writeObject(name);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 32: writes category then group and returns a String[][].
   */
  public String[][] getOptions(String category, String group)
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getOptions_32, new Object[] { category, group }, -6182262488395039225L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 32, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(category);
      out.writeObject(group);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 33, no arguments, returning a String[][].
   */
  public String[][] getRegistryFileInfo()
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getRegistryFileInfo_33, null, 6712010185173034619L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 33, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 34: writes category then group and returns a String[][].
   */
  public String[][] getRegistryUserOptions(String category, String group)
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getRegistryUserOptions_34, new Object[] { category, group }, 186301650932403983L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 34, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(category);
      out.writeObject(group);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 35, no arguments: its reflective Method comes from the Remotable type rather than
   * MetadataServerInterface, as set in the static initializer.
   */
  public String getRemotedInterface()
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getRemotedInterface_35, null, 1899880252148536580L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 35, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 36: sends one String and returns a String[][].
   */
  public String[][] getReportOptions(String report)
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getReportOptions_36, new Object[] { report }, 5718981801273664902L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 36, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(report);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 37: sends a String[] as one object and returns a single String.
   */
  public String getSASFormatRanges(String[] formats)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getSASFormatRanges_37, new Object[] { formats }, -1070719995804661351L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 37, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(formats);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 38: sends the bundle id and returns a String.
   */
  public String getSASLog(String bundleId)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getSASLog_38, new Object[] { bundleId }, 7959456683818392319L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 38, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(bundleId);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 39: same argument and result types as getSASLog, but a distinct table entry and
   * hash, so the server can handle the two separately.
   */
  public String getSASLogAsString(String bundleId)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getSASLogAsString_39, new Object[] { bundleId }, 7481058885248509406L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 39, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(bundleId);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 40: sends the file name and returns the String reply.
   */
  public String getServerFileAsString(String fileName)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getServerFileAsString_40, new Object[] { fileName }, -6735058012626354129L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 40, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(fileName);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 41, no arguments, returning a String.
   */
  public String getSessionEncoding()
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getSessionEncoding_41, null, 680919053709154431L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 41, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 42: sends the bundle id and returns a String.
   */
  public String getSourceCode(String bundleId)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getSourceCode_42, new Object[] { bundleId }, -4786022124908025223L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 42, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(bundleId);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 43, no arguments, returning a String[][].
   */
  public String[][] getSupportedFileTypes()
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_getSupportedFileTypes_43, null, 8963429195997321621L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 43, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 44, no arguments, returning a String[].
   */
  public String[] getTableModelHeaders()
    throws Exception
  {
    if (useNewInvoke) {
      return (String[])this.ref.invoke(this, $method_getTableModelHeaders_44, null, -6735214116663060036L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 44, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[] result = (String[])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 45: sends the bundle id and returns a String.
   */
  public String getWorkingFolder(String bundleId)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_getWorkingFolder_45, new Object[] { bundleId }, -4032279334021388121L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 45, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(bundleId);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 46, void: writes the library name, invokes, then releases the call without reading
   * any reply.
   */
  public void removeTempLib(String library)
    throws Exception
  {
    if (useNewInvoke)
    {
      this.ref.invoke(this, $method_removeTempLib_46, new Object[] { library }, -7451525484286644009L);
      return;
    }
    RemoteCall call = this.ref.newCall(this, operations, 46, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(library);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }
  
  /**
   * Operation 47: writes category, group, name in that order, like getOption at index 31, and
   * returns a String.
   */
  public String resetOption(String category, String group, String name)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_resetOption_47, new Object[] { category, group, name }, -4842060288633492647L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 47, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(category);
      out.writeObject(group);
      out.writeObject(name);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 48: writes category then group and returns a String[][].
   */
  public String[][] resetOptions(String category, String group)
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_resetOptions_48, new Object[] { category, group }, 4356946977291418904L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 48, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(category);
      out.writeObject(group);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 49: writes the options Hashtable and then the dataset array; every key and value in
   * the table must be serializable or writeObject throws and the call fails with MarshalException.
   */
  public String runHTMLReport(Hashtable options, String[] datasets)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_runHTMLReport_49, new Object[] { options, datasets }, 1476443595986176812L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 49, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(options);
      out.writeObject(datasets);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 50: the same two arguments in the same order as runHTMLReport, but the reply is read
   * as a String[][] instead of a String.
   */
  public String[][] runReport(Hashtable options, String[] datasets)
    throws Exception
  {
    if (useNewInvoke) {
      return (String[][])this.ref.invoke(this, $method_runReport_50, new Object[] { options, datasets }, -551281077882857490L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 50, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(options);
      out.writeObject(datasets);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String[][] result = (String[][])in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 51: sends a String[] of catalogs and returns the server's String reply.
   */
  public String setFmtSearch(String[] catalogs)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_setFmtSearch_51, new Object[] { catalogs }, -480541903573785761L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 51, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(catalogs);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 52, void: writes category, group, name and value in that order, then releases the
   * call with no reply read.
   */
  public void setOption(String category, String group, String name, String value)
    throws Exception
  {
    if (useNewInvoke)
    {
      this.ref.invoke(this, $method_setOption_52, new Object[] { category, group, name, value }, 2523661544753005864L);
      return;
    }
    RemoteCall call = this.ref.newCall(this, operations, 52, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(category);
      out.writeObject(group);
      out.writeObject(name);
      out.writeObject(value);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }
  
  /**
   * Operation 53, void: writes category, group and then the String[][] of values as a single
   * object.
   */
  public void setOptions(String category, String group, String[][] values)
    throws Exception
  {
    if (useNewInvoke)
    {
      this.ref.invoke(this, $method_setOptions_53, new Object[] { category, group, values }, -7352091716573019369L);
      return;
    }
    RemoteCall call = this.ref.newCall(this, operations, 53, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(category);
      out.writeObject(group);
      out.writeObject(values);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }
  
  /**
   * Operation 54, the no-argument startBundle: nothing is written and the String reply is
   * returned.
   */
  public String startBundle()
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_startBundle_54, null, -7827884586005748989L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 54, 929680937013713187L);
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 55, the FileInfo overload: the FileInfo is serialized, so its class must be
   * serializable and present on both sides, and the String reply is returned.
   */
  public String startBundle(FileInfo fileInfo)
    throws Exception
  {
    if (useNewInvoke) {
      return (String)this.ref.invoke(this, $method_startBundle_55, new Object[] { fileInfo }, 5937850167290449150L);
    }
    RemoteCall call = this.ref.newCall(this, operations, 55, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(fileInfo);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    try
    {
      ObjectInput in = call.getInputStream();
      String result = (String)in.readObject();
      return result;
    }
    catch (IOException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnmarshalException("error unmarshalling return", e);
    }
    finally
    {
      this.ref.done(call);
    }
  }
  
  /**
   * Operation 56, void: writes the bundle id and releases the call once invoke returns.
   */
  public void stopBundle(String bundleId)
    throws Exception
  {
    if (useNewInvoke)
    {
      this.ref.invoke(this, $method_stopBundle_56, new Object[] { bundleId }, 8889931873162898885L);
      return;
    }
    RemoteCall call = this.ref.newCall(this, operations, 56, 929680937013713187L);
    try
    {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(bundleId);
    }
    catch (IOException e)
    {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }
  
  /**
   * Class objects loaded by the static initializer; they are null when it runs, so each
   * conditional there loads its class once and stores it here.
   */
  static Class remoteRefClass;
  static Class remoteClass;
  static Class methodClass;
  static Class objectArrayClass;
  static Class metadataServerInterfaceClass;
  static Class stringClass;
  static Class stringArrayClass;
  static Class byteArrayClass;
  static Class remotableClass;
  static Class hashtableClass;
  static Class stringArrayArrayClass;
  static Class fileInfoClass;
  
  // Uses the reflective RemoteRef.invoke when available; otherwise calls go through the operations table.
  static
  {
    try
    {
      // These four types form the parameter list of the reflective RemoteRef.invoke overload
      // probed below.
      Class remoteRef = remoteRefClass != null ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef"));
      Class remote = remoteClass != null ? remoteClass : (remoteClass = classForName("java.rmi.Remote"));
      Class method = methodClass != null ? methodClass : (methodClass = classForName("java.lang.reflect.Method"));
      Class objectArray = objectArrayClass != null ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;"));
      // The Method returned here is discarded, since only its presence matters; if RemoteRef lacks
      // this overload, NoSuchMethodException jumps to the catch and every method uses the table
      // path.
      remoteRef.getMethod("invoke", new Class[] { remote, method, objectArray, Long.TYPE });
      // Set before the interface lookups; if any later getMethod throws NoSuchMethodException, the
      // catch resets the flag, so the reflective path is taken only when all 57 Method fields were
      // found.
      useNewInvoke = true;
      // Parameter types passed to getMethod must match the interface declarations exactly, or the
      // lookup fails and drops every method to the table path.
      Class serverInterface = metadataServerInterfaceClass != null ? metadataServerInterfaceClass : (metadataServerInterfaceClass = classForName("com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface"));
      Class string = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
      $method_allocateLibrary_0 = serverInterface.getMethod("allocateLibrary", new Class[] { string });
      $method_allocateNewTempLib_1 = serverInterface.getMethod("allocateNewTempLib", new Class[] { string });
      $method_attemptCatalogConversion_2 = serverInterface.getMethod("attemptCatalogConversion", new Class[] { string });
      Class stringArray = stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"));
      $method_compareMetadata_3 = serverInterface.getMethod("compareMetadata", new Class[] { stringArray });
      $method_createNewTempLib_4 = serverInterface.getMethod("createNewTempLib", new Class[0]);
      // Primitive parameters are matched with Long.TYPE and Integer.TYPE, not the wrapper classes,
      // because the interface declares long and int.
      $method_fileRead_5 = serverInterface.getMethod("fileRead", new Class[] { string, Long.TYPE, Integer.TYPE });
      Class byteArray = byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B"));
      $method_fileWrite_6 = serverInterface.getMethod("fileWrite", new Class[] { string, byteArray, Boolean.TYPE });
      $method_getActionSettings_7 = serverInterface.getMethod("getActionSettings", new Class[] { string });
      $method_getAllocatedFormatCatalogs_8 = serverInterface.getMethod("getAllocatedFormatCatalogs", new Class[] { stringArray });
      $method_getAvailableReports_9 = serverInterface.getMethod("getAvailableReports", new Class[0]);
      $method_getAvailableReportsColumnHeaders_10 = serverInterface.getMethod("getAvailableReportsColumnHeaders", new Class[0]);
      $method_getAvailableReportsColumnHeadersShortList_11 = serverInterface.getMethod("getAvailableReportsColumnHeadersShortList", new Class[0]);
      $method_getAvailableReportsShortList_12 = serverInterface.getMethod("getAvailableReportsShortList", new Class[0]);
      $method_getBundleLocation_13 = serverInterface.getMethod("getBundleLocation", new Class[] { string });
      $method_getBundleManifest_14 = serverInterface.getMethod("getBundleManifest", new Class[] { string });
      $method_getBundleZipLocation_15 = serverInterface.getMethod("getBundleZipLocation", new Class[] { string });
      $method_getCategoryFromFileType_16 = serverInterface.getMethod("getCategoryFromFileType", new Class[] { string });
      $method_getContents_17 = serverInterface.getMethod("getContents", new Class[] { stringArray, string });
      $method_getCurrentContentsColumnHeaders_18 = serverInterface.getMethod("getCurrentContentsColumnHeaders", new Class[0]);
      $method_getCurrentLibrariesColumnHeaders_19 = serverInterface.getMethod("getCurrentLibrariesColumnHeaders", new Class[0]);
      $method_getCurrentMembersColumnHeaders_20 = serverInterface.getMethod("getCurrentMembersColumnHeaders", new Class[0]);
      $method_getDatasetAttributes_21 = serverInterface.getMethod("getDatasetAttributes", new Class[] { stringArray });
      $method_getFileTypeActions_22 = serverInterface.getMethod("getFileTypeActions", new Class[] { string });
      $method_getFmtSearch_23 = serverInterface.getMethod("getFmtSearch", new Class[0]);
      $method_getGenericReportOption_24 = serverInterface.getMethod("getGenericReportOption", new Class[] { string });
      $method_getGenericReportOptions_25 = serverInterface.getMethod("getGenericReportOptions", new Class[0]);
      $method_getLibraries_26 = serverInterface.getMethod("getLibraries", new Class[] { stringArray });
      $method_getLibraryPath_27 = serverInterface.getMethod("getLibraryPath", new Class[] { string });
      $method_getLibraryTimeStamp_28 = serverInterface.getMethod("getLibraryTimeStamp", new Class[0]);
      $method_getMembers_29 = serverInterface.getMethod("getMembers", new Class[] { stringArray, string });
      $method_getOSFileSeparator_30 = serverInterface.getMethod("getOSFileSeparator", new Class[0]);
      $method_getOption_31 = serverInterface.getMethod("getOption", new Class[] { string, string, string });
      $method_getOptions_32 = serverInterface.getMethod("getOptions", new Class[] { string, string });
      $method_getRegistryFileInfo_33 = serverInterface.getMethod("getRegistryFileInfo", new Class[0]);
      $method_getRegistryUserOptions_34 = serverInterface.getMethod("getRegistryUserOptions", new Class[] { string, string });
      Class remotable = remotableClass != null ? remotableClass : (remotableClass = classForName("com.ralnoro.ibiomatics.framework.remote.Remotable"));
      // This Method is looked up on the Remotable type, so the reflective call for operation 35
      // uses Remotable's declaration of getRemotedInterface.
      $method_getRemotedInterface_35 = remotable.getMethod("getRemotedInterface", new Class[0]);
      $method_getReportOptions_36 = serverInterface.getMethod("getReportOptions", new Class[] { string });
      $method_getSASFormatRanges_37 = serverInterface.getMethod("getSASFormatRanges", new Class[] { stringArray });
      $method_getSASLog_38 = serverInterface.getMethod("getSASLog", new Class[] { string });
      $method_getSASLogAsString_39 = serverInterface.getMethod("getSASLogAsString", new Class[] { string });
      $method_getServerFileAsString_40 = serverInterface.getMethod("getServerFileAsString", new Class[] { string });
      $method_getSessionEncoding_41 = serverInterface.getMethod("getSessionEncoding", new Class[0]);
      $method_getSourceCode_42 = serverInterface.getMethod("getSourceCode", new Class[] { string });
      $method_getSupportedFileTypes_43 = serverInterface.getMethod("getSupportedFileTypes", new Class[0]);
      $method_getTableModelHeaders_44 = serverInterface.getMethod("getTableModelHeaders", new Class[0]);
      $method_getWorkingFolder_45 = serverInterface.getMethod("getWorkingFolder", new Class[] { string });
      $method_removeTempLib_46 = serverInterface.getMethod("removeTempLib", new Class[] { string });
      $method_resetOption_47 = serverInterface.getMethod("resetOption", new Class[] { string, string, string });
      $method_resetOptions_48 = serverInterface.getMethod("resetOptions", new Class[] { string, string });
      Class hashtable = hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"));
      $method_runHTMLReport_49 = serverInterface.getMethod("runHTMLReport", new Class[] { hashtable, stringArray });
      $method_runReport_50 = serverInterface.getMethod("runReport", new Class[] { hashtable, stringArray });
      $method_setFmtSearch_51 = serverInterface.getMethod("setFmtSearch", new Class[] { stringArray });
      $method_setOption_52 = serverInterface.getMethod("setOption", new Class[] { string, string, string, string });
      Class stringArrayArray = stringArrayArrayClass != null ? stringArrayArrayClass : (stringArrayArrayClass = classForName("[[Ljava.lang.String;"));
      $method_setOptions_53 = serverInterface.getMethod("setOptions", new Class[] { string, string, stringArrayArray });
      $method_startBundle_54 = serverInterface.getMethod("startBundle", new Class[0]);
      Class fileInfo = fileInfoClass != null ? fileInfoClass : (fileInfoClass = classForName("com.ralnoro.ibiomatics.selector.fileinfo.FileInfo"));
      // The two startBundle overloads are told apart only by their parameter arrays, empty for
      // index 54 and FileInfo for index 55.
      $method_startBundle_55 = serverInterface.getMethod("startBundle", new Class[] { fileInfo });
      $method_stopBundle_56 = serverInterface.getMethod("stopBundle", new Class[] { string });
    }
    catch (NoSuchMethodException e)
    {
      // Any missing method, in RemoteRef or in the interfaces, ends here and sends all calls
      // through the operations table; the Method fields already set stay assigned but are never
      // read.
      useNewInvoke = false;
    }
  }
}
