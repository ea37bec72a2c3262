/*
 * Receives remote method calls for a MetadataServer object over Java RMI and turns each one into
 * an ordinary call on that object. Through the Skeleton contract the RMI runtime passes dispatch a
 * call, an operation number and a hash. Dispatch first settles on one of 57 operation numbers,
 * either by looking up a per-method hash or by checking the interface hash. The matching case
 * reads the arguments from the call's input stream in parameter order, releases that stream,
 * invokes the server method and writes any return value to the result stream. The operations
 * table, the hash chain and the switch cases share one numbering, so all three must change
 * together.
 */
package com.ralnoro.ibiomatics.datadefexplorer.server;

import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Hashtable;

/**
 * Keeps no instance fields. Everything a call needs arrives through dispatch's parameters, and the
 * only shared data are the two static final values below.
 */
public final class MetadataServer_Skel
  implements Skeleton
{
  /**
   * Lists the interface's methods by operation number. The entry at index n describes the method
   * that case n of dispatch invokes and that the hash chain maps to n. For example, index 5 is
   * fileRead, which matches case 5: it reads a String, a long and an int. Array return types are
   * written after the parameter list, as in the fileRead and getActionSettings entries. Inserting
   * or reordering an entry puts every later number out of step with dispatch.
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
   * Identifies the remote interface as a whole. A call that arrives with a non-negative operation
   * number must carry this value, and dispatch compares it against the same literal.
   */
  private static final long interfaceHash = 929680937013713187L;
  
  /**
   * Runs one remote call to completion. It resolves opnum, unmarshals the arguments, calls remote
   * and marshals the result. Exceptions from the server method are not caught here, so they leave
   * dispatch before getResultStream is reached. Argument-reading failures surface as
   * UnmarshalException and result-writing failures as MarshalException, and each keeps the
   * IOException or ClassNotFoundException as its cause.
   */
  public void dispatch(Remote remote, RemoteCall call, int opnum, long hash)
    throws Exception
  {
    // a negative operation number means the method is identified by its hash
    if (opnum < 0)
    {
      // Each branch below pairs one method hash with one operation number, and that pairing must
      // agree with the operations table. This first branch selects index 0, which is
      // allocateLibrary in the table and in case 0.
      if (hash == -8102719838787059768L) {
        opnum = 0;
      }
      else if (hash == 1842409996093572383L) {
        opnum = 1;
      }
      else if (hash == 5445513411358104754L) {
        opnum = 2;
      }
      else if (hash == 6251089975585286775L) {
        opnum = 3;
      }
      else if (hash == 5894821563384826550L) {
        opnum = 4;
      }
      else if (hash == 5776213620735851650L) {
        // Selects index 5, fileRead, the first method in the table whose arguments include
        // primitive long and int values.
        opnum = 5;
      }
      else if (hash == -6496000877660718605L) {
        // Selects index 6, fileWrite, which takes a byte array and a primitive boolean and returns
        // nothing.
        opnum = 6;
      }
      else if (hash == -997935874503256433L) {
        opnum = 7;
      }
      else if (hash == 5660584782792598001L) {
        opnum = 8;
      }
      else if (hash == -733432894587380985L) {
        opnum = 9;
      }
      else if (hash == -1889092615049918753L) {
        opnum = 10;
      }
      else if (hash == -8125334757801866989L) {
        opnum = 11;
      }
      else if (hash == 4307214628497411334L) {
        opnum = 12;
      }
      else if (hash == 4571232267511406998L) {
        opnum = 13;
      }
      else if (hash == -6401741237196287902L) {
        opnum = 14;
      }
      else if (hash == 3676968340506713661L) {
        opnum = 15;
      }
      else if (hash == -1017615349934289007L) {
        opnum = 16;
      }
      else if (hash == 2668396390591565575L) {
        opnum = 17;
      }
      else if (hash == -3367119071016093523L) {
        opnum = 18;
      }
      else if (hash == 7007223538466440301L) {
        opnum = 19;
      }
      else if (hash == 8307109730480381031L) {
        opnum = 20;
      }
      else if (hash == 6492526928711751098L) {
        opnum = 21;
      }
      else if (hash == 3181043323272485710L) {
        opnum = 22;
      }
      else if (hash == 2025424047887591749L) {
        opnum = 23;
      }
      else if (hash == 8345520961196228604L) {
        opnum = 24;
      }
      else if (hash == 5732739190631964309L) {
        opnum = 25;
      }
      else if (hash == 2199872847454620119L) {
        opnum = 26;
      }
      else if (hash == 6731137797027631475L) {
        opnum = 27;
      }
      else if (hash == 4385825791906950420L) {
        opnum = 28;
      }
      else if (hash == -8385230437452403922L) {
        opnum = 29;
      }
      else if (hash == -4407731470879939352L) {
        opnum = 30;
      }
      else if (hash == -6333403478914893100L) {
        opnum = 31;
      }
      else if (hash == -6182262488395039225L) {
        opnum = 32;
      }
      else if (hash == 6712010185173034619L) {
        opnum = 33;
      }
      else if (hash == 186301650932403983L) {
        opnum = 34;
      }
      else if (hash == 1899880252148536580L) {
        opnum = 35;
      }
      else if (hash == 5718981801273664902L) {
        opnum = 36;
      }
      else if (hash == -1070719995804661351L) {
        opnum = 37;
      }
      else if (hash == 7959456683818392319L) {
        opnum = 38;
      }
      else if (hash == 7481058885248509406L) {
        opnum = 39;
      }
      else if (hash == -6735058012626354129L) {
        opnum = 40;
      }
      else if (hash == 680919053709154431L) {
        opnum = 41;
      }
      else if (hash == -4786022124908025223L) {
        opnum = 42;
      }
      else if (hash == 8963429195997321621L) {
        opnum = 43;
      }
      else if (hash == -6735214116663060036L) {
        opnum = 44;
      }
      else if (hash == -4032279334021388121L) {
        opnum = 45;
      }
      else if (hash == -7451525484286644009L) {
        opnum = 46;
      }
      else if (hash == -4842060288633492647L) {
        opnum = 47;
      }
      else if (hash == 4356946977291418904L) {
        opnum = 48;
      }
      else if (hash == 1476443595986176812L) {
        opnum = 49;
      }
      else if (hash == -551281077882857490L) {
        opnum = 50;
      }
      else if (hash == -480541903573785761L) {
        opnum = 51;
      }
      else if (hash == 2523661544753005864L) {
        opnum = 52;
      }
      else if (hash == -7352091716573019369L) {
        opnum = 53;
      }
      else if (hash == -7827884586005748989L) {
        // Selects index 54, the no-argument startBundle. The overload that takes a FileInfo has
        // its own hash on the next branch, so the two are told apart only by hash or number, never
        // by name.
        opnum = 54;
      }
      else if (hash == 5937850167290449150L) {
        opnum = 55;
      }
      else if (hash == 8889931873162898885L) {
        opnum = 56;
      }
      else {
        // Reached when the negative-number path meets a hash not listed above. The interface hash
        // is not consulted on this path, so a recognised method hash is enough to proceed.
        throw new UnmarshalException("invalid method hash");
      }
    }
    else if (hash != 929680937013713187L)
    {
      // A non-negative opnum is used only after the caller's interface hash matches. Its range is
      // checked later, by the switch's default branch.
      throw new SkeletonMismatchException("interface hash mismatch");
    }
    // Runs after the operation number is settled, so an unknown hash is reported before the
    // target's type matters. A remote object that is not a MetadataServer fails here with
    // ClassCastException rather than with an RMI exception.
    MetadataServer server = (MetadataServer)remote;
    // Each case follows the same order. It reads all arguments, releases the input stream, invokes
    // the method, then requests the result stream with true. The result stream is therefore never
    // requested until the input side has been released.
    switch (opnum)
    {
    // allocateLibrary takes one String and returns one String.
    case 0: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        // A null written by the caller comes through as null, because casting null succeeds. An
        // object of another class fails the cast with ClassCastException, which neither catch
        // below converts.
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        // Stream-level read failures become UnmarshalException, so the caller sees an RMI error
        // with the IOException as its cause.
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        // Raised when the serialized argument names a class that cannot be loaded on this side.
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        // Sits in finally so the input stream is released whether the argument read succeeds or
        // throws.
        call.releaseInputStream();
      }
      // Called only after the input is released. Whatever it throws propagates out of dispatch
      // unchanged.
      String result = server.allocateLibrary(arg);
      try
      {
        // Passing true requests a result stream that reports a normal return. The returned value
        // follows on that stream.
        ObjectOutput out = call.getResultStream(true);
        // The String result, null included, goes out through writeObject, so the caller must read
        // it back as an object.
        out.writeObject(result);
      }
      catch (IOException e)
      {
        // A failure while sending the result is reported as MarshalException, distinct from the
        // UnmarshalException used on the argument side.
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // allocateNewTempLib has the same String-in, String-out shape as case 0; only the target
    // method differs.
    case 1: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.allocateNewTempLib(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // attemptCatalogConversion takes a String and returns a primitive boolean.
    case 2: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // The boolean is produced before any output stream exists, so a throw from the server method
      // leaves the result stream unrequested.
      boolean result = server.attemptCatalogConversion(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        // The primitive goes out through writeBoolean, not writeObject, so the caller has to read
        // a raw boolean to stay aligned with the stream.
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // compareMetadata takes a String array and returns one String.
    case 3: 
    {
      String[] arg;
      try
      {
        ObjectInput in = call.getInputStream();
        // The whole String array arrives as one serialized object. An empty or null array is
        // passed through to compareMetadata untouched.
        arg = (String[])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.compareMetadata(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // createNewTempLib takes no arguments.
    case 4: 
    {
      // Nothing is read here. The input stream is still released before the call, keeping the same
      // release-then-result order as the cases that do read arguments.
      call.releaseInputStream();
      String result = server.createNewTempLib();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // fileRead takes a path String, a long and an int, and returns a byte array.
    case 5: 
    {
      String arg;
      long offset;
      int length;
      try
      {
        ObjectInput in = call.getInputStream();
        // The three arguments are read in parameter order: the String as an object, then the long
        // and the int as raw primitives. A caller that wrote them in another order or as boxed
        // objects would leave the stream out of step, and the failure would come back as
        // UnmarshalException.
        arg = (String)in.readObject();
        offset = in.readLong();
        length = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // The offset and length reach fileRead exactly as received. Nothing here checks their range,
      // so negative or oversized values are left to the server method.
      byte[] result = server.fileRead(arg, offset, length);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        // The byte array goes out as one object, and a null array is sent as null.
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // fileWrite takes a String, a byte array and a boolean, and returns nothing.
    case 6: 
    {
      String arg;
      byte[] data;
      boolean flag;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
        // The byte array is read as one object, between the path String and the trailing boolean.
        data = (byte[])in.readObject();
        // readBoolean matches a primitive the caller wrote last. Reading it as an object instead
        // would fail.
        flag = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // fileWrite returns nothing, so no value follows.
      server.fileWrite(arg, data, flag);
      try
      {
        // The result stream is still requested with nothing written to it, because opening it with
        // true is what reports that the void call completed normally.
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getActionSettings takes one String and returns a two-dimensional String array.
    case 7: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[][] result = server.getActionSettings(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        // The String[][] is serialized whole, so ragged rows or null rows reach the caller as they
        // are.
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Takes the same String-array argument as case 3, but getAllocatedFormatCatalogs returns a
    // String[][] rather than a String.
    case 8: 
    {
      String[] arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String[])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[][] result = server.getAllocatedFormatCatalogs(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Starting here with getAvailableReports, the zero-argument cases release the input stream
    // directly instead of in a finally block, since there is no read that could throw first.
    case 9: 
    {
      call.releaseInputStream();
      String[][] result = server.getAvailableReports();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getAvailableReportsColumnHeaders and the short-list variant in case 11 return
    // one-dimensional arrays. The report rows in cases 9 and 12 are two-dimensional.
    case 10: 
    {
      call.releaseInputStream();
      String[] result = server.getAvailableReportsColumnHeaders();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    case 11: 
    {
      call.releaseInputStream();
      String[] result = server.getAvailableReportsColumnHeadersShortList();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getAvailableReportsShortList takes no arguments and returns a String[][].
    case 12: 
    {
      call.releaseInputStream();
      String[][] result = server.getAvailableReportsShortList();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getBundleLocation maps one String to one String, as do cases 15 and 16.
    case 13: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getBundleLocation(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getBundleManifest takes a String and returns an array of Hashtable.
    case 14: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // The element type is the raw Hashtable, so nothing here checks what the tables hold.
      Hashtable[] result = server.getBundleManifest(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        // Writing the Hashtable array serializes every key and value inside it. Any entry that is
        // not serializable makes writeObject throw, and that is reported as MarshalException.
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getBundleZipLocation takes one String and returns one String.
    case 15: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getBundleZipLocation(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getCategoryFromFileType takes one String and returns one String.
    case 16: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getCategoryFromFileType(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getContents takes a String array and a String, and returns a String[][].
    case 17: 
    {
      String[] arg;
      String arg1;
      try
      {
        ObjectInput in = call.getInputStream();
        // The array is read first and the String second, in the order of getContents' parameters.
        // Case 29, getMembers, has the same argument shape.
        arg = (String[])in.readObject();
        arg1 = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[][] result = server.getContents(arg, arg1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Cases 18 to 20 take no arguments and each return a one-dimensional String array of column
    // headers.
    case 18: 
    {
      call.releaseInputStream();
      String[] result = server.getCurrentContentsColumnHeaders();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    case 19: 
    {
      call.releaseInputStream();
      String[] result = server.getCurrentLibrariesColumnHeaders();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    case 20: 
    {
      call.releaseInputStream();
      String[] result = server.getCurrentMembersColumnHeaders();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getDatasetAttributes takes a String array and returns a String[][].
    case 21: 
    {
      String[] arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String[])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[][] result = server.getDatasetAttributes(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getFileTypeActions takes a String and returns a String[][]. Case 43 returns file types with
    // no argument at all.
    case 22: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[][] result = server.getFileTypeActions(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getFmtSearch reads nothing. Its counterpart, setFmtSearch, is case 51 and takes a String
    // array.
    case 23: 
    {
      call.releaseInputStream();
      String[] result = server.getFmtSearch();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getGenericReportOption returns one String for a String argument. Case 25 returns a
    // String[][] and takes no argument.
    case 24: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getGenericReportOption(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getGenericReportOptions takes no arguments, so the input stream is released before the call.
    case 25: 
    {
      call.releaseInputStream();
      String[][] result = server.getGenericReportOptions();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getLibraries takes a String array and returns a String[][], the same shape as cases 8 and
    // 21.
    case 26: 
    {
      String[] arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String[])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[][] result = server.getLibraries(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getLibraryPath takes one String and returns one String.
    case 27: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getLibraryPath(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getLibraryTimeStamp takes no arguments and returns a one-dimensional String array.
    case 28: 
    {
      call.releaseInputStream();
      String[] result = server.getLibraryTimeStamp();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getMembers reads a String array and then a String, the same order as case 17.
    case 29: 
    {
      String[] arg;
      String arg1;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String[])in.readObject();
        arg1 = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[][] result = server.getMembers(arg, arg1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getOSFileSeparator takes no arguments and returns a single String.
    case 30: 
    {
      call.releaseInputStream();
      String result = server.getOSFileSeparator();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getOption takes three Strings and returns one String.
    case 31: 
    {
      String arg;
      String arg1;
      String arg2;
      try
      {
        ObjectInput in = call.getInputStream();
        // The three Strings are read in parameter order. resetOption in case 47 uses the same
        // shape, and setOption in case 52 adds a fourth String.
        arg = (String)in.readObject();
        arg1 = (String)in.readObject();
        arg2 = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getOption(arg, arg1, arg2);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getOptions takes two Strings and returns a String[][]. resetOptions in case 48 has the same
    // signature shape.
    case 32: 
    {
      String arg;
      String arg1;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
        arg1 = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[][] result = server.getOptions(arg, arg1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getRegistryFileInfo takes no arguments and returns a String[][].
    case 33: 
    {
      call.releaseInputStream();
      String[][] result = server.getRegistryFileInfo();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getRegistryUserOptions reads two Strings in parameter order and returns a String[][].
    case 34: 
    {
      String arg;
      String arg1;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
        arg1 = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[][] result = server.getRegistryUserOptions(arg, arg1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getRemotedInterface takes no arguments and returns one String.
    case 35: 
    {
      call.releaseInputStream();
      String result = server.getRemotedInterface();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getReportOptions takes one String and returns a String[][].
    case 36: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[][] result = server.getReportOptions(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getSASFormatRanges takes a String array and returns a single String, the same shape as case
    // 3.
    case 37: 
    {
      String[] arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String[])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getSASFormatRanges(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getSASLog takes one String and returns one String.
    case 38: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getSASLog(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getSASLogAsString takes one String and returns one String, like case 38 but with its own
    // hash and number.
    case 39: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getSASLogAsString(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getServerFileAsString takes one String and returns one String.
    case 40: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getServerFileAsString(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getSessionEncoding takes no arguments and returns one String.
    case 41: 
    {
      call.releaseInputStream();
      String result = server.getSessionEncoding();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getSourceCode takes one String and returns one String.
    case 42: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getSourceCode(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getSupportedFileTypes takes no arguments and returns a String[][].
    case 43: 
    {
      call.releaseInputStream();
      String[][] result = server.getSupportedFileTypes();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getTableModelHeaders takes no arguments and returns a one-dimensional String array.
    case 44: 
    {
      call.releaseInputStream();
      String[] result = server.getTableModelHeaders();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getWorkingFolder takes one String and returns one String.
    case 45: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getWorkingFolder(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // removeTempLib takes a String and returns nothing.
    case 46: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server.removeTempLib(arg);
      try
      {
        // As with the other void methods, the result stream is requested only to report a normal
        // return, and no value is written.
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // resetOption takes three Strings and returns one String, the same argument shape as case 31.
    case 47: 
    {
      String arg;
      String arg1;
      String arg2;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
        arg1 = (String)in.readObject();
        arg2 = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.resetOption(arg, arg1, arg2);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // resetOptions takes two Strings and returns a String[][], mirroring case 32.
    case 48: 
    {
      String arg;
      String arg1;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
        arg1 = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[][] result = server.resetOptions(arg, arg1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // runHTMLReport takes a Hashtable and a String array, and returns a String.
    case 49: 
    {
      Hashtable table;
      String[] arg;
      try
      {
        ObjectInput in = call.getInputStream();
        // The Hashtable is read before the String array, in the order of runHTMLReport's
        // parameters. Its raw type means its entries are not type-checked here.
        table = (Hashtable)in.readObject();
        arg = (String[])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.runHTMLReport(table, arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // runReport reads the same Hashtable and String array as case 49, but returns a String[][]
    // instead of a String.
    case 50: 
    {
      Hashtable table;
      String[] arg;
      try
      {
        ObjectInput in = call.getInputStream();
        table = (Hashtable)in.readObject();
        arg = (String[])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[][] result = server.runReport(table, arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setFmtSearch takes a String array and returns a String.
    case 51: 
    {
      String[] arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String[])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.setFmtSearch(arg);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setOption takes four Strings and returns nothing.
    case 52: 
    {
      String arg;
      String arg1;
      String arg2;
      String arg3;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
        arg1 = (String)in.readObject();
        arg2 = (String)in.readObject();
        // All four Strings must be read before the stream is released. Releasing earlier would
        // leave the later arguments unread.
        arg3 = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server.setOption(arg, arg1, arg2, arg3);
      try
      {
        // Nothing is written because setOption is void. Requesting the stream with true is what
        // reports success.
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setOptions takes two Strings and a String[][], and returns nothing.
    case 53: 
    {
      String arg;
      String arg1;
      String[][] values;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
        arg1 = (String)in.readObject();
        // The third argument arrives as one whole String[][] object. setOptions receives it
        // without any check of its row count or row lengths.
        values = (String[][])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server.setOptions(arg, arg1, values);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The no-argument startBundle overload. It reads nothing and returns a String.
    case 54: 
    {
      call.releaseInputStream();
      String result = server.startBundle();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The FileInfo overload of startBundle. It shares the method name with case 54 and is reached
    // only through its own number or hash.
    case 55: 
    {
      FileInfo info;
      try
      {
        ObjectInput in = call.getInputStream();
        // Deserialising the argument needs the FileInfo class on this side. If that class cannot
        // be loaded, the ClassNotFoundException catch reports it as UnmarshalException.
        info = (FileInfo)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.startBundle(info);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // stopBundle takes a String and returns nothing.
    case 56: 
    {
      String arg;
      try
      {
        ObjectInput in = call.getInputStream();
        arg = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server.stopBundle(arg);
      try
      {
        // The void return is signalled only by obtaining the result stream with true.
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Non-negative operation numbers above 56 pass the interface-hash check and land here. Numbers
    // taken from the hash chain are always 0 to 56, so they never reach this branch.
    default: 
      throw new UnmarshalException("invalid method number");
    }
  }
  
  /**
   * Returns the operation descriptions in operation-number order, so index n describes case n of
   * dispatch.
   */
  public Operation[] getOperations()
  {
    // clone gives each caller its own array, so replacing an entry in the returned array leaves
    // the static table, and dispatch's numbering, unchanged. The Operation objects themselves are
    // shared, not copied.
    return operations.clone();
  }
}
