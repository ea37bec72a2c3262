/*
 * Forwards every DEServerInterface call to another object through ClientProxy.invoke, so callers
 * can use the interface without knowing whether the target is local or remote. init chooses the
 * target. With no token it asks the base class to create DEServerInterface_ServerProxy from
 * constructArgs. With a token it registers this object in the shared RemoteProxyTable. Each
 * forwarding method optionally logs its signature at trace level, packs its arguments after the
 * index, calls invoke, and casts or unboxes the returned Object to the declared type. The class
 * has no instance fields, and its only field is the static logger.
 */
package com.ralnoro.ibiomatics.de.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.framework.client.remote.ClientProxy;
import com.ralnoro.ibiomatics.framework.client.remote.RemoteProxyTable;
import com.ralnoro.ibiomatics.framework.client.remote.ServletApplicationHelper;
import com.ralnoro.ibiomatics.framework.remote.Token;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.ibiomatics.selector.sassession.serializable.Column;
import com.ralnoro.ibiomatics.selector.sassession.serializable.TableView;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client-side proxy for DEServerInterface. Every interface method is forwarded in the same way.
 * Its arguments go into a Serializable array that starts with a fixed Integer index. That array is
 * passed to invoke along with a string made of "com.ralnoro.ibiomatics.de.server.DEServerInterface::"
 * and the method name. The indices run from 0 to 95 in declaration order, and each one is used
 * exactly once. Overloads share the same method string, so the leading index and the argument
 * count are the only parts of the call that tell them apart. A new method needs an index that is
 * not yet used. An existing index must stay with the signature it is on now.
 */
public class DEServerInterface_ClientProxy extends ClientProxy implements DEServerInterface {

    /**
     * One logger serves all instances and is named after this class, so trace output for every
     * proxy of this type is switched on or off together by the logging configuration.
     */
    private static Log logger = LogFactory.getLog(DEServerInterface_ClientProxy.class.getName());

    /**
     * Contructor 
     */
    public DEServerInterface_ClientProxy() throws Exception {
    }

    /**
     * overrides init method of ClientProxy, in order to create a 
     * server proxy.
     * if the token is null, then we are creating a server proxy.
     * if the token is non null, we are out of process and we need to register
     * this client proxy with the remote proxy table.
     *
     */

    public void init (Token token, ServletApplicationHelper servletApplicationHelper, LinkedHashMap constructArgs) throws Exception {
        
        // Base setup receives only the token and helper. constructArgs is not passed here and is
        // read only by the in-process branch below, so it is ignored whenever a token is given.
        super.init(token,servletApplicationHelper); 
        
        // if we are not out-of-process, then create the server proxy
        if (token == null) {
            // The server proxy is named by its fully qualified class name as a string, so this
            // class has no compile-time reference to it. constructArgs is handed on unchanged for
            // building it.
            create("com.ralnoro.ibiomatics.de.server.DEServerInterface_ServerProxy", constructArgs);
        } else {
            // we are not in-process, register the ClientProxy with
            // the remote proxy table         
            RemoteProxyTable.getRemoteProxyTable().register(this);
        }
        
    }
    
    /**
     * The parameter is named isAuditing, but the trace text below still calls it arg0, so log
     * lines show the same wording as the other methods.
     */
    public void setAudit(boolean isAuditing) throws Exception  {

        // The guard skips the trace call when trace level is off. Every forwarding method below
        // repeats this check before building its argument array.
        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void setAudit(boolean arg0) throws Exception");
        }

        // The primitive flag is boxed as a Boolean because a Serializable[] can hold only objects.
        // For setAudit(true) the array is {0, TRUE}, two elements long.
        Serializable[] objs = new Serializable[] {new Integer(0),new Boolean(isAuditing)};
        // The value invoke returns is discarded because the method is void. Any exception invoke
        // throws reaches the caller through the throws clause.
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::setAudit");
        return;
    }

    public boolean multipleSelectionsEnabled(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  boolean multipleSelectionsEnabled(java.lang.String arg0) throws Exception");
        }

        // A null arg0 is stored as a null element at position 1, and the index at position 0 is
        // unaffected.
        Serializable[] objs = new Serializable[] {new Integer(1),arg0};
        // The result is cast to Boolean and unboxed. A null result makes the unboxing throw
        // NullPointerException, and a result of any other type throws ClassCastException.
        return ((Boolean)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::multipleSelectionsEnabled")).booleanValue();
    }

    /**
     * Same shape as multipleSelectionsEnabled, one String and a boolean result, but it uses its
     * own method string and index 2.
     */
    public boolean mnemonicUnderscoreParsingEnabled(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  boolean mnemonicUnderscoreParsingEnabled(java.lang.String arg0) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(2),arg0};
        return ((Boolean)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::mnemonicUnderscoreParsingEnabled")).booleanValue();
    }

    public com.ralnoro.ibiomatics.de.server.DEFunction[] getFunctions() throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  com.ralnoro.ibiomatics.de.server.DEFunction[] getFunctions() throws Exception");
        }

        // A call with no arguments still sends a one-element array holding just its index, so in
        // every method here the index is at position 0.
        Serializable[] objs = new Serializable[] {new Integer(3)};
        // An array cast succeeds only if the runtime object really is a DEFunction[] or a subtype
        // of it. An Object[] that merely contains DEFunction elements would throw
        // ClassCastException.
        return (com.ralnoro.ibiomatics.de.server.DEFunction[])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getFunctions");
    }

    public String[][] getOptions(String arg0,String arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getOptions(java.lang.String arg0, java.lang.String arg1) throws Exception");
        }

        // Arguments follow the index in parameter order, so arg0 is at position 1 and arg1 at
        // position 2. For getOptions("a", "b") the array is {4, "a", "b"}.
        Serializable[] objs = new Serializable[] {new Integer(4),arg0,arg1};
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getOptions");
    }

    public String getOption(String arg0,String arg1,String arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String getOption(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(5),arg0,arg1,arg2};
        // A String cast lets a null result through as null, so unlike the boolean and long
        // methods, a missing value does not throw here.
        return (String)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getOption");
    }

    public void setOptions(String arg0,String arg1,String[][] arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void setOptions(java.lang.String arg0, java.lang.String arg1, java.lang.String[][] arg2) throws Exception");
        }

        // The String[][] fills one slot at position 3, since every Java array is Serializable. The
        // whole table is sent as a single element, not flattened.
        Serializable[] objs = new Serializable[] {new Integer(6),arg0,arg1,arg2};
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::setOptions");
        return;
    }

    public void setOption(String arg0,String arg1,String arg2,String arg3) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void setOption(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) throws Exception");
        }

        // Four strings give a five-element array {7, arg0, arg1, arg2, arg3}. setOptions and
        // setOption use different method strings as well as different indices.
        Serializable[] objs = new Serializable[] {new Integer(7),arg0,arg1,arg2,arg3};
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::setOption");
        return;
    }

    public String[][] resetOptions(String arg0,String arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] resetOptions(java.lang.String arg0, java.lang.String arg1) throws Exception");
        }

        // resetOptions and resetOption sit next to each other at indices 8 and 9 but use separate
        // method strings, so neither relies on the argument count to tell it from the other.
        Serializable[] objs = new Serializable[] {new Integer(8),arg0,arg1};
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::resetOptions");
    }

    public String resetOption(String arg0,String arg1,String arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String resetOption(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws Exception");
        }

        // Three strings after the index give a four-element array, the same length as getOption's,
        // but a different method string and index.
        Serializable[] objs = new Serializable[] {new Integer(9),arg0,arg1,arg2};
        return (String)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::resetOption");
    }

    public boolean isDBCS() throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  boolean isDBCS() throws Exception");
        }

        // With no arguments the array is just {10}. The Boolean result is unboxed as in
        // multipleSelectionsEnabled, with the same exceptions on null or a wrong type.
        Serializable[] objs = new Serializable[] {new Integer(10)};
        return ((Boolean)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::isDBCS")).booleanValue();
    }

    public void initFormatSearchPath(com.ralnoro.ibiomatics.selector.fileinfo.FileInfo[] arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void initFormatSearchPath(com.ralnoro.ibiomatics.selector.fileinfo.FileInfo[] arg0) throws Exception");
        }

        // The FileInfo[] fits in a Serializable slot because every Java array is Serializable,
        // whatever its element type. It travels as one element at position 1.
        Serializable[] objs = new Serializable[] {new Integer(11),arg0};
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::initFormatSearchPath");
        return;
    }

    public CodedMessageReturnValue getTableView(String arg0,String arg1,com.ralnoro.ibiomatics.selector.fileinfo.FileInfo[] arg2,boolean arg3) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  com.ralnoro.ibiomatics.common.CodedMessageReturnValue getTableView(java.lang.String arg0, java.lang.String arg1, com.ralnoro.ibiomatics.selector.fileinfo.FileInfo[] arg2, boolean arg3) throws Exception");
        }

        // The trailing boolean is boxed last, so getTableView(a, b, files, true) sends {12, a, b,
        // files, TRUE}, five elements.
        Serializable[] objs = new Serializable[] {new Integer(12),arg0,arg1,arg2,new Boolean(arg3)};
        return (CodedMessageReturnValue)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getTableView");
    }

    public TableView getTableViewFromLookUp(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  com.ralnoro.ibiomatics.selector.sassession.serializable.TableView getTableViewFromLookUp(java.lang.String arg0) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(13),arg0};
        // The result is cast to TableView. A null result passes through as null, and a result of
        // another type throws ClassCastException.
        return (TableView)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getTableViewFromLookUp");
    }

    public Hashtable getTableViewDataFiles(com.ralnoro.ibiomatics.selector.fileinfo.FileInfo arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.util.Hashtable getTableViewDataFiles(com.ralnoro.ibiomatics.selector.fileinfo.FileInfo arg0) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(14),arg0};
        // The result is a raw Hashtable. Nothing here checks the types of its keys or values, so
        // callers must cast its entries themselves.
        return (Hashtable)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getTableViewDataFiles");
    }

    public CodedMessageReturnValue startTableView(String arg0,com.ralnoro.ibiomatics.selector.fileinfo.FileInfo arg1,boolean arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  com.ralnoro.ibiomatics.common.CodedMessageReturnValue startTableView(java.lang.String arg0, com.ralnoro.ibiomatics.selector.fileinfo.FileInfo arg1, boolean arg2) throws Exception");
        }

        // Both startTableView overloads send the same method string. This three-argument form uses
        // index 15 and a four-element array, and the two-argument form below uses 16 and a
        // three-element array.
        Serializable[] objs = new Serializable[] {new Integer(15),arg0,arg1,new Boolean(arg2)};
        return (CodedMessageReturnValue)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::startTableView");
    }

    public CodedMessageReturnValue startTableView(String arg0,com.ralnoro.ibiomatics.selector.fileinfo.FileInfo arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  com.ralnoro.ibiomatics.common.CodedMessageReturnValue startTableView(java.lang.String arg0, com.ralnoro.ibiomatics.selector.fileinfo.FileInfo arg1) throws Exception");
        }

        // Without the boolean the array shrinks to {16, arg0, arg1}. Giving it the index of the
        // other overload would make the call look like the three-argument form with its last
        // element missing.
        Serializable[] objs = new Serializable[] {new Integer(16),arg0,arg1};
        return (CodedMessageReturnValue)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::startTableView");
    }

    public TableView getDomainView(String arg0,String arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  com.ralnoro.ibiomatics.selector.sassession.serializable.TableView getDomainView(java.lang.String arg0, java.lang.String arg1) throws Exception");
        }

        // Two strings follow index 17, and the result is cast to TableView in the same way as
        // getTableViewFromLookUp.
        Serializable[] objs = new Serializable[] {new Integer(17),arg0,arg1};
        return (TableView)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getDomainView");
    }

    public void closeTable(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void closeTable(java.lang.String arg0) throws Exception");
        }

        // One string follows index 18. Being void, the method returns after invoke completes, with
        // nothing to convert.
        Serializable[] objs = new Serializable[] {new Integer(18),arg0};
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::closeTable");
        return;
    }

    public void setDirty(String arg0,boolean arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void setDirty(java.lang.String arg0, boolean arg1) throws Exception");
        }

        // The boolean is boxed as the last element, so setDirty("t", false) sends {19, "t",
        // FALSE}.
        Serializable[] objs = new Serializable[] {new Integer(19),arg0,new Boolean(arg1)};
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::setDirty");
        return;
    }

    public boolean isDirty(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  boolean isDirty(java.lang.String arg0) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(20),arg0};
        // Pairs with setDirty above and unboxes a Boolean result, so a null reply throws
        // NullPointerException.
        return ((Boolean)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::isDirty")).booleanValue();
    }

    public String[][] getSelectorData(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getSelectorData(java.lang.String arg0) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(21),arg0};
        // The String[][] cast requires the returned object to be a real two-dimensional String
        // array. A null result passes through unchanged.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getSelectorData");
    }

    public String[][] getCVSelectorData(String arg0,String arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getCVSelectorData(java.lang.String arg0, java.lang.String arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(22),arg0,arg1};
        // Two strings follow index 22. The method string differs from getSelectorData, so the
        // extra argument is not what tells the two apart.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getCVSelectorData");
    }

    public long getRowCount(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  long getRowCount(java.lang.String arg0) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(23),arg0};
        // The result is cast to Long and unboxed with longValue. A null result throws
        // NullPointerException, and a boxed Integer would throw ClassCastException rather than
        // widen.
        return ((Long)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getRowCount")).longValue();
    }

    public String[] getTableStatus(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[] getTableStatus(java.lang.String arg0) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(24),arg0};
        // A one-dimensional String[] result, cast in the same way as the two-dimensional results
        // elsewhere.
        return (String[])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getTableStatus");
    }

    public String[][] getColumnMetadata(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getColumnMetadata(java.lang.String arg0) throws Exception");
        }

        // First of three getColumnMetadata overloads. getColumnMetadata("t") sends {25, "t"}, two
        // elements.
        Serializable[] objs = new Serializable[] {new Integer(25),arg0};
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getColumnMetadata");
    }

    public String[][] getColumnMetadata(String arg0,String[] arg1,boolean arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getColumnMetadata(java.lang.String arg0, java.lang.String[] arg1, boolean arg2) throws Exception");
        }

        // The three-argument overload sends {26, t, cols, Boolean}, four elements. The boolean is
        // boxed at position 3.
        Serializable[] objs = new Serializable[] {new Integer(26),arg0,arg1,new Boolean(arg2)};
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getColumnMetadata");
    }

    public String[][] getColumnMetadata(String arg0,String[] arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getColumnMetadata(java.lang.String arg0, java.lang.String[] arg1) throws Exception");
        }

        // The two-argument overload sends {27, t, cols}, three elements. Only the index and the
        // length set it apart from index 26, since the method string is shared.
        Serializable[] objs = new Serializable[] {new Integer(27),arg0,arg1};
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getColumnMetadata");
    }

    public Column[] getColumns(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  com.ralnoro.ibiomatics.selector.sassession.serializable.Column[] getColumns(java.lang.String arg0) throws Exception");
        }

        // getColumns mirrors the getColumnMetadata overloads with indices 28, 29 and 30. This
        // one-string form sends {28, arg0}.
        Serializable[] objs = new Serializable[] {new Integer(28),arg0};
        return (Column[])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getColumns");
    }

    public Column[] getColumns(String arg0,String[] arg1,boolean arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  com.ralnoro.ibiomatics.selector.sassession.serializable.Column[] getColumns(java.lang.String arg0, java.lang.String[] arg1, boolean arg2) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(29),arg0,arg1,new Boolean(arg2)};
        // The Column[] cast needs a real Column array, not an Object[] of Column elements.
        return (Column[])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getColumns");
    }

    public Column[] getColumns(String arg0,String[] arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  com.ralnoro.ibiomatics.selector.sassession.serializable.Column[] getColumns(java.lang.String arg0, java.lang.String[] arg1) throws Exception");
        }

        // Three elements {30, arg0, arg1}, against four for index 29. The shared method string
        // means the index must stay with this exact signature.
        Serializable[] objs = new Serializable[] {new Integer(30),arg0,arg1};
        return (Column[])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getColumns");
    }

    public String[][] getData(String arg0,double[] arg1,String[] arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getData(java.lang.String arg0, double[] arg1, java.lang.String[] arg2) throws Exception");
        }

        // The double[] is sent as it is, without boxing, because a primitive array is already an
        // object. The array is {31, t, values, names}, four elements.
        Serializable[] objs = new Serializable[] {new Integer(31),arg0,arg1,arg2};
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getData");
    }

    public String[][] getData(String arg0,long arg1,long arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getData(java.lang.String arg0, long arg1, long arg2) throws Exception");
        }

        // Each long is boxed as a Long, giving {32, t, Long, Long}. Both getData overloads send
        // four elements, so for them only the index and the element types differ, not the count.
        Serializable[] objs = new Serializable[] {new Integer(32),arg0,new Long(arg1),new Long(arg2)};
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getData");
    }

    public void sortData(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void sortData(java.lang.String arg0) throws Exception");
        }

        // The one-string sortData sends {33, arg0}. The overload below adds a String[][] and uses
        // 34.
        Serializable[] objs = new Serializable[] {new Integer(33),arg0};
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::sortData");
        return;
    }

    public void sortData(String arg0,String[][] arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void sortData(java.lang.String arg0, java.lang.String[][] arg1) throws Exception");
        }

        // The String[][] goes whole into position 2, so the array is {34, arg0, arg1}, three
        // elements.
        Serializable[] objs = new Serializable[] {new Integer(34),arg0,arg1};
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::sortData");
        return;
    }

    public void excludeRows(String arg0,String[] arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void excludeRows(java.lang.String arg0, java.lang.String[] arg1) throws Exception");
        }

        // excludeRows has a single signature, so index 35 is its only form. The String[] travels
        // as one element.
        Serializable[] objs = new Serializable[] {new Integer(35),arg0,arg1};
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::excludeRows");
        return;
    }

    public void unexcludeRows(String arg0,String[] arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void unexcludeRows(java.lang.String arg0, java.lang.String[] arg1) throws Exception");
        }

        // Two unexcludeRows overloads share the method string. This one sends three elements under
        // 36, and the one-string form sends two under 37.
        Serializable[] objs = new Serializable[] {new Integer(36),arg0,arg1};
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::unexcludeRows");
        return;
    }

    public void unexcludeRows(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void unexcludeRows(java.lang.String arg0) throws Exception");
        }

        // Just the table string after the index, {37, arg0}. It is the shorter of the two
        // unexcludeRows forms.
        Serializable[] objs = new Serializable[] {new Integer(37),arg0};
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::unexcludeRows");
        return;
    }

    public void excludeCells(String arg0,String[][] arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void excludeCells(java.lang.String arg0, java.lang.String[][] arg1) throws Exception");
        }

        // The String[][] is carried as one element at position 2 under index 38.
        Serializable[] objs = new Serializable[] {new Integer(38),arg0,arg1};
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::excludeCells");
        return;
    }

    public void unexcludeCells(String arg0,String arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void unexcludeCells(java.lang.String arg0, java.lang.String arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(39),arg0,arg1};
        // unexcludeCells has three overloads. This one and index 40 both send three elements, a
        // String then a String versus a String then a String[][], so only the index and the type
        // at position 2 tell them apart.
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::unexcludeCells");
        return;
    }

    public void unexcludeCells(String arg0,String[][] arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void unexcludeCells(java.lang.String arg0, java.lang.String[][] arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(40),arg0,arg1};
        // Same length as index 39 but with a String[][] at position 2. Reusing 39 here would hand
        // a two-dimensional array to a call that takes a String.
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::unexcludeCells");
        return;
    }

    public void unexcludeCells(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void unexcludeCells(java.lang.String arg0) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(41),arg0};
        // The shortest unexcludeCells form, {41, arg0}. It is told apart by both its index and its
        // length of two.
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::unexcludeCells");
        return;
    }

    public String[][] expandColumn(String arg0,String arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] expandColumn(java.lang.String arg0, java.lang.String arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(42),arg0,arg1};
        // Two strings after index 42, with a String[][] result cast as in getOptions.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::expandColumn");
    }

    public String[][] unexpandColumn(String arg0,String arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] unexpandColumn(java.lang.String arg0, java.lang.String arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(43),arg0,arg1};
        // Same shape as expandColumn but with its own method string and the next index, 43.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::unexpandColumn");
    }

    public String getDataTable(String arg0,String[] arg1,String arg2,String arg3,boolean arg4) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String getDataTable(java.lang.String arg0, java.lang.String[] arg1, java.lang.String arg2, java.lang.String arg3, boolean arg4) throws Exception");
        }

        // Six elements: the index, a String, a String[], two Strings and the boxed boolean at
        // position 5.
        Serializable[] objs = new Serializable[] {new Integer(44),arg0,arg1,arg2,arg3,new Boolean(arg4)};
        return (String)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getDataTable");
    }

    public String getDataFile(String arg0,String arg1,String[] arg2,String arg3,boolean arg4,String[][] arg5) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String getDataFile(java.lang.String arg0, java.lang.String arg1, java.lang.String[] arg2, java.lang.String arg3, boolean arg4, java.lang.String[][] arg5) throws Exception");
        }

        // Seven elements. The boolean is boxed at position 5 and the String[][] sits last at
        // position 6, so positions follow the parameter list exactly.
        Serializable[] objs = new Serializable[] {new Integer(45),arg0,arg1,arg2,arg3,new Boolean(arg4),arg5};
        return (String)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getDataFile");
    }

    public FileInfo getPdfFile(String arg0,String[] arg1,String arg2,String arg3) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  com.ralnoro.ibiomatics.selector.fileinfo.FileInfo getPdfFile(java.lang.String arg0, java.lang.String[] arg1, java.lang.String arg2, java.lang.String arg3) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(46),arg0,arg1,arg2,arg3};
        // The FileInfo result is cast directly. Index 46 is this method's only form.
        return (FileInfo)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getPdfFile");
    }

    public String[][] getDiscreteValues(String arg0,String arg1,boolean arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getDiscreteValues(java.lang.String arg0, java.lang.String arg1, boolean arg2) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(47),arg0,arg1,new Boolean(arg2)};
        // The boolean is boxed at position 3, so getDiscreteValues("t", "c", true) sends {47, "t",
        // "c", TRUE}.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getDiscreteValues");
    }

    public String[] getColumnValues(String arg0,String arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[] getColumnValues(java.lang.String arg0, java.lang.String arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(48),arg0,arg1};
        // Two strings after index 48 and a one-dimensional String[] result.
        return (String[])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getColumnValues");
    }

    public String[] getColumnFreqs(String arg0,String arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[] getColumnFreqs(java.lang.String arg0, java.lang.String arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(49),arg0,arg1};
        // Same argument and result shape as getColumnValues, told apart by its method string and
        // index 49.
        return (String[])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getColumnFreqs");
    }

    public String[][] getBoundaries(String arg0,String arg1,int arg2,boolean arg3) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getBoundaries(java.lang.String arg0, java.lang.String arg1, int arg2, boolean arg3) throws Exception");
        }

        // The int is boxed as an Integer at position 3, the same type as the index at position 0.
        // For getBoundaries("t", "c", 10, true) the array is {50, "t", "c", 10, TRUE}, so the
        // index is found by position, not by type.
        Serializable[] objs = new Serializable[] {new Integer(50),arg0,arg1,new Integer(arg2),new Boolean(arg3)};
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getBoundaries");
    }

    public String defineGrouping(String arg0,String[][] arg1,String arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String defineGrouping(java.lang.String arg0, java.lang.String[][] arg1, java.lang.String arg2) throws Exception");
        }

        // The three-argument defineGrouping sends four elements under 51, with the String[][] in
        // the middle at position 2.
        Serializable[] objs = new Serializable[] {new Integer(51),arg0,arg1,arg2};
        return (String)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::defineGrouping");
    }

    public String defineGrouping(String arg0,String[][] arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String defineGrouping(java.lang.String arg0, java.lang.String[][] arg1) throws Exception");
        }

        // Dropping the trailing string gives {52, arg0, arg1}, one element shorter than index 51
        // under the same method string.
        Serializable[] objs = new Serializable[] {new Integer(52),arg0,arg1};
        return (String)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::defineGrouping");
    }

    public String[][] getGroupInputData(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getGroupInputData(java.lang.String arg0) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(53),arg0};
        // One string after index 53, with a String[][] result.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getGroupInputData");
    }

    public boolean setTrafficLighting(String arg0,String arg1,String arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  boolean setTrafficLighting(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(54),arg0,arg1,arg2};
        // Returns a boxed Boolean that is unboxed here, so a null reply throws
        // NullPointerException.
        return ((Boolean)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::setTrafficLighting")).booleanValue();
    }

    public void removeTrafficLighting(String arg0,String arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void removeTrafficLighting(java.lang.String arg0, java.lang.String arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(55),arg0,arg1};
        // Three removeTrafficLighting overloads share the method string. This one and index 56
        // both send three elements, a String then a String versus a String then a String[], so the
        // index is the only sure difference.
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::removeTrafficLighting");
        return;
    }

    public void removeTrafficLighting(String arg0,String[] arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void removeTrafficLighting(java.lang.String arg0, java.lang.String[] arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(56),arg0,arg1};
        // Same length as index 55 but with a String[] at position 2.
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::removeTrafficLighting");
        return;
    }

    public void removeTrafficLighting(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void removeTrafficLighting(java.lang.String arg0) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(57),arg0};
        // The one-argument form sends {57, arg0}, two elements.
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::removeTrafficLighting");
        return;
    }

    public String[][] getValidStats() throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getValidStats() throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(58)};
        // No arguments, so the array is {58}, and the result is cast to String[][].
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getValidStats");
    }

    public String[][] getColumnStats(String arg0,String arg1,String[] arg2,boolean arg3) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getColumnStats(java.lang.String arg0, java.lang.String arg1, java.lang.String[] arg2, boolean arg3) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(59),arg0,arg1,arg2,new Boolean(arg3)};
        // The shorter getColumnStats sends five elements under 59, with one boxed boolean at
        // position 4.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getColumnStats");
    }

    public String[][] getColumnStats(String arg0,String arg1,String[] arg2,boolean arg3,boolean arg4) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getColumnStats(java.lang.String arg0, java.lang.String arg1, java.lang.String[] arg2, boolean arg3, boolean arg4) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(60),arg0,arg1,arg2,new Boolean(arg3),new Boolean(arg4)};
        // The longer form adds a second boxed boolean, giving six elements under 60. Both booleans
        // become separate Boolean objects in parameter order.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getColumnStats");
    }

    public String[] getSummaryStats(String arg0,String[] arg1,String[] arg2,String[] arg3,boolean arg4) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[] getSummaryStats(java.lang.String arg0, java.lang.String[] arg1, java.lang.String[] arg2, java.lang.String[] arg3, boolean arg4) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(61),arg0,arg1,arg2,arg3,new Boolean(arg4)};
        // getSummaryStats has four overloads, 61 to 64. This one sends six elements: a String,
        // three String[] and one boxed boolean.
        return (String[])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getSummaryStats");
    }

    public String[] getSummaryStats(String arg0,String[] arg1,String[] arg2,boolean arg3,boolean arg4) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[] getSummaryStats(java.lang.String arg0, java.lang.String[] arg1, java.lang.String[] arg2, boolean arg3, boolean arg4) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(62),arg0,arg1,arg2,new Boolean(arg3),new Boolean(arg4)};
        // Also six elements, but positions 4 and 5 are both Boolean where index 61 has a String[]
        // and a Boolean. With equal counts, only the index and these types tell the two apart.
        return (String[])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getSummaryStats");
    }

    public String[] getSummaryStats(String arg0,String[] arg1,String[] arg2,String[] arg3,boolean arg4,boolean arg5) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[] getSummaryStats(java.lang.String arg0, java.lang.String[] arg1, java.lang.String[] arg2, java.lang.String[] arg3, boolean arg4, boolean arg5) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(63),arg0,arg1,arg2,arg3,new Boolean(arg4),new Boolean(arg5)};
        // The longest form, seven elements: a String, three String[] and two boxed booleans at
        // positions 5 and 6.
        return (String[])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getSummaryStats");
    }

    public String[] getSummaryStats(String arg0,String[] arg1,String[] arg2,boolean arg3) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[] getSummaryStats(java.lang.String arg0, java.lang.String[] arg1, java.lang.String[] arg2, boolean arg3) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(64),arg0,arg1,arg2,new Boolean(arg3)};
        // The shortest form, five elements: a String, two String[] and one boxed boolean.
        return (String[])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getSummaryStats");
    }

    public String defineExpression(String arg0,String[][] arg1,String arg2,String arg3) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String defineExpression(java.lang.String arg0, java.lang.String[][] arg1, java.lang.String arg2, java.lang.String arg3) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(65),arg0,arg1,arg2,arg3};
        // The four-argument defineExpression sends {65, arg0, arg1, arg2, arg3}, five elements,
        // with the String[][] at position 2.
        return (String)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::defineExpression");
    }

    public String defineExpression(String[][] arg0,String arg1,String arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String defineExpression(java.lang.String[][] arg0, java.lang.String arg1, java.lang.String arg2) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(66),arg0,arg1,arg2};
        // This overload starts with the String[][] at position 1 instead of a String, and sends
        // four elements under 66.
        return (String)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::defineExpression");
    }

    public String[][] getExpressionInputData(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getExpressionInputData(java.lang.String arg0) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(67),arg0};
        // One string after index 67, with a String[][] result.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getExpressionInputData");
    }

    public void unapplyQueries(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void unapplyQueries(java.lang.String arg0) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(68),arg0};
        // Void call with one string under index 68, and nothing returned to convert.
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::unapplyQueries");
        return;
    }

    public CodedMessageReturnValue buildQueries(String arg0,String[] arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  com.ralnoro.ibiomatics.common.CodedMessageReturnValue buildQueries(java.lang.String arg0, java.lang.String[] arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(69),arg0,arg1};
        // The result is cast to CodedMessageReturnValue, as in getTableView and startTableView.
        return (CodedMessageReturnValue)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::buildQueries");
    }

    public void updateTableFilter(String arg0,String[][] arg1,String arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void updateTableFilter(java.lang.String arg0, java.lang.String[][] arg1, java.lang.String arg2) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(70),arg0,arg1,arg2};
        // The String[][] filter sits at position 2 between two strings, giving four elements under
        // 70.
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::updateTableFilter");
        return;
    }

    public void setFilterActive(String arg0,boolean arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void setFilterActive(java.lang.String arg0, boolean arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(71),arg0,new Boolean(arg1)};
        // The boolean is boxed at position 2, so setFilterActive("t", true) sends {71, "t", TRUE}.
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::setFilterActive");
        return;
    }

    public boolean createColumn(String arg0,String arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  boolean createColumn(java.lang.String arg0, java.lang.String arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(72),arg0,arg1};
        // Two strings after index 72, and the Boolean result is unboxed.
        return ((Boolean)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::createColumn")).booleanValue();
    }

    public String[][] createColumnInTable(String arg0,String arg1,String arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] createColumnInTable(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(73),arg0,arg1,arg2};
        // Three strings after index 73, with a String[][] result cast as elsewhere.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::createColumnInTable");
    }

    public String createGroupColumn(String arg0,String arg1,String arg2,String arg3) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String createGroupColumn(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(74),arg0,arg1,arg2,arg3};
        // Four strings after index 74, giving five elements and a String result.
        return (String)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::createGroupColumn");
    }

    public String createGroupColumnInTable(String arg0,String arg1,String arg2,String arg3,String arg4) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String createGroupColumnInTable(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(75),arg0,arg1,arg2,arg3,arg4};
        // Five strings give a six-element array under 75, the same shape as updateGroupColumn but
        // with a different method string.
        return (String)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::createGroupColumnInTable");
    }

    public String updateGroupColumn(String arg0,String arg1,String arg2,String arg3,String arg4) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String updateGroupColumn(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(76),arg0,arg1,arg2,arg3,arg4};
        // Same six-element, all-String shape as index 75. Only the method string and index 76
        // separate it.
        return (String)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::updateGroupColumn");
    }

    public String getColumnLabel(String arg0,String arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String getColumnLabel(java.lang.String arg0, java.lang.String arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(77),arg0,arg1};
        // Two strings after index 77, with a String result that may pass through as null.
        return (String)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getColumnLabel");
    }

    public void setColumnLabel(String arg0,String arg1,String arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void setColumnLabel(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(78),arg0,arg1,arg2};
        // Three strings under 78, and void, so the reply is discarded.
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::setColumnLabel");
        return;
    }

    public void setColumnAlias(String arg0,String arg1,String arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void setColumnAlias(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(79),arg0,arg1,arg2};
        // The same three-string shape as setColumnLabel, under its own method string and index 79.
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::setColumnAlias");
        return;
    }

    public String[][] getDomains(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getDomains(java.lang.String arg0) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(80),arg0};
        // One string after index 80, with a String[][] result.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getDomains");
    }

    public String[][] getSourceColumnMetadata(String arg0,String arg1,String arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getSourceColumnMetadata(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(81),arg0,arg1,arg2};
        // Three strings after index 81, with a String[][] result.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getSourceColumnMetadata");
    }

    public long setupDDbyValue(String arg0,String arg1,String arg2,String arg3) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  long setupDDbyValue(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(82),arg0,arg1,arg2,arg3};
        // The Long result is unboxed as in getRowCount, so a null reply throws
        // NullPointerException.
        return ((Long)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::setupDDbyValue")).longValue();
    }

    public long setupDDbyCell(String arg0,String arg1,String arg2,String arg3) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  long setupDDbyCell(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(83),arg0,arg1,arg2,arg3};
        // The same four-string shape and Long result as setupDDbyValue, under index 83.
        return ((Long)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::setupDDbyCell")).longValue();
    }

    public long setupDDbyRows(String arg0,String arg1,String[] arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  long setupDDbyRows(java.lang.String arg0, java.lang.String arg1, java.lang.String[] arg2) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(84),arg0,arg1,arg2};
        // The String[] sits last at position 3, with a Long result unboxed as above.
        return ((Long)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::setupDDbyRows")).longValue();
    }

    public String[][] getDDrows(String arg0,String arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getDDrows(java.lang.String arg0, java.lang.String arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(85),arg0,arg1};
        // Two strings after index 85, with a String[][] result.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getDDrows");
    }

    public String[][] getDDrowDomains(String arg0,String arg1,String arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getDDrowDomains(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(86),arg0,arg1,arg2};
        // Three strings after index 86, giving four elements.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getDDrowDomains");
    }

    public String[] getDDrowSelectors(String arg0,String arg1,String arg2,String arg3) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[] getDDrowSelectors(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(87),arg0,arg1,arg2,arg3};
        // Four strings after index 87, with a one-dimensional String[] result.
        return (String[])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getDDrowSelectors");
    }

    public String[][] getDDrowData(String arg0,String arg1,String arg2,String arg3) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String[][] getDDrowData(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(88),arg0,arg1,arg2,arg3};
        // Four strings after index 88, with a String[][] result.
        return (String[][])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getDDrowData");
    }

    public String getDDdataset(String arg0,String arg1,String arg2,String arg3,String arg4,boolean arg5) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String getDDdataset(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, boolean arg5) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(89),arg0,arg1,arg2,arg3,arg4,new Boolean(arg5)};
        // Five strings and then the boolean boxed at position 6, seven elements in all.
        return (String)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getDDdataset");
    }

    public void closeDD(String arg0,String arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void closeDD(java.lang.String arg0, java.lang.String arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(90),arg0,arg1};
        // Two strings under index 90, and void, so the reply is discarded.
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::closeDD");
        return;
    }

    public void clearTableSettings(String arg0) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void clearTableSettings(java.lang.String arg0) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(91),arg0};
        // One string under index 91, and void.
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::clearTableSettings");
        return;
    }

    public CodedMessageReturnValue saveTableView(String arg0,boolean arg1) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  com.ralnoro.ibiomatics.common.CodedMessageReturnValue saveTableView(java.lang.String arg0, boolean arg1) throws Exception");
        }

        Serializable[] objs = new Serializable[] {new Integer(92),arg0,new Boolean(arg1)};
        // The boolean is boxed at position 2, and the result is cast to CodedMessageReturnValue.
        return (CodedMessageReturnValue)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::saveTableView");
    }

    public byte[] fileRead(String arg0,long arg1,int arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  byte[] fileRead(java.lang.String arg0, long arg1, int arg2) throws Exception");
        }

        // arg1 is boxed as a Long and arg2 as an Integer, so fileRead("f", 0L, 512) sends {93,
        // "f", 0L, 512}. Position 3 holds an Integer just like the index at position 0.
        Serializable[] objs = new Serializable[] {new Integer(93),arg0,new Long(arg1),new Integer(arg2)};
        // The byte[] cast needs a real byte array. A null result passes through as null.
        return (byte[])invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::fileRead");
    }

    public void fileWrite(String arg0,byte[] arg1,boolean arg2) throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  void fileWrite(java.lang.String arg0, byte[] arg1, boolean arg2) throws Exception");
        }

        // The byte[] is sent as one element, without per-byte boxing, and the boolean is boxed at
        // position 3.
        Serializable[] objs = new Serializable[] {new Integer(94),arg0,arg1,new Boolean(arg2)};
        invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::fileWrite");
        return;
    }

    public String getRemotedInterface() throws Exception  {

        if (logger.isTraceEnabled()) {
            logger.trace("Calling:  java.lang.String getRemotedInterface() throws Exception");
        }

        // Index 95 is the highest in use, so a method added to the interface would take 96 or
        // above. The result is cast to String.
        Serializable[] objs = new Serializable[] {new Integer(95)};
        return (String)invoke(objs, "com.ralnoro.ibiomatics.de.server.DEServerInterface::getRemotedInterface");
    }

}
