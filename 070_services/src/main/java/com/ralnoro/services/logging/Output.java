package com.ralnoro.services.logging;

import com.ralnoro.util.Strings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * Output is a configuration element in the Logging Service configuration file.  Outputs
 * are the end points for log results.  Log results can be sent to the screen (i.e. System.out and
 * System.err), to a file, or to a socket.  An <code>Output</code> object corresponds to the
 * implementation of a LoggingServiceOutput.
 *
 */
public class Output
{
    /**
     * Fields are volatile, so a value set on one thread is seen by readers on another. No setter
     * stores null, so once a field is set it cannot be cleared.
     */
    private volatile String _id = null;
    private volatile String _async = null;
    private volatile String _type = null;
    private volatile String _layoutPattern = null;
    private volatile Map _params= null;

    /**
     * These XML names are used by newDocumentFragment when writing the configuration element.
     */
    public static final String XML_ELEMENT_NAME = "Output";
    public static final String XML_ATTRIBUTE_ID = "id";
    public static final String XML_ATTRIBUTE_ASYNC = "async";
    public static final String XML_ATTRIBUTE_TYPE = "type";
    public static final String XML_ATTRIBUTE_LAYOUTPATTERN = "layoutPattern";

    // file parameters
    public static final String XML_ATTRIBUTE_FILE = "file";
    public static final String XML_ATTRIBUTE_APPEND = "append";
    public static final String XML_ATTRIBUTE_IMMEDIATEFLUSH = "immediateFlush";
    public static final String XML_ATTRIBUTE_TARGET = "target";

    // socket parameters
    public static final String XML_ATTRIBUTE_PORT = "port";
    public static final String XML_ATTRIBUTE_HOST = "host";
    /**
     * "param" is the child element written for each map entry; its name and value attributes use
     * the two constants below.
     */
    public static final String XML_ATTRIBUTE_PARAM = "param";

    /**
     * Property names equal the attribute names. The param getters and setters use them as map
     * keys, so entries in the params map must use these exact strings.
     */
    public static final String PROPERTYNAME_ID = XML_ATTRIBUTE_ID;
    public static final String PROPERTYNAME_ASYNC = XML_ATTRIBUTE_ASYNC;
    public static final String PROPERTYNAME_TYPE = XML_ATTRIBUTE_TYPE;
    public static final String PROPERTYNAME_LAYOUTPATTERN = XML_ATTRIBUTE_LAYOUTPATTERN;

    // file properties
    public static final String PROPERTYNAME_FILE = XML_ATTRIBUTE_FILE;
    public static final String PROPERTYNAME_APPEND = XML_ATTRIBUTE_APPEND;
    public static final String PROPERTYNAME_IMMEDIATEFLUSH = XML_ATTRIBUTE_IMMEDIATEFLUSH;
    public static final String PROPERTYNAME_TARGET = XML_ATTRIBUTE_TARGET;

    // socket properties
    public static final String PROPERTYNAME_PORT = XML_ATTRIBUTE_PORT;
    public static final String PROPERTYNAME_HOST = XML_ATTRIBUTE_HOST;

    static final String XML_ATTRIBUTE_PARAM_VALUE = "value";
    static final String XML_ATTRIBUTE_PARAM_NAME = "name";

    /**
     * Seed for hashCode; each non-null field is XORed into it.
     */
    private static final int PRIME_NUMBER = 31;

    /**
     * Constructs an Output.
     *
     * @see #setID
     * @see #setAsync
     * @see #setType
     * @see #setLayoutPattern
     * @see #setParams
     *
     */
    public Output (String id,
                String async,
                String type,
                String layoutPattern,
                Map params)
    {
        // Every setter ignores null, so a null argument leaves that field at its initial null.
        setID(id);
        setAsync(async);
        setType(type);
        setLayoutPattern(layoutPattern);
        setParams (params);
    }

    /**
     * Returns the unique ID of an Output.
     *
     * @return a String containing the ID of an Output.
     *      May return null if no ID is set or specified.
     */
    final public String getID()
    {
        return _id;
    }

    /**
     * Sets the unique ID of an Output.  The specified value is trimmed of leading and trailing spaces.
     * A null is ignored and will not change or set an ID.
     *
     * @param id a String to be set as the value of an the ID of an Output.
     *
     */
    final public void setID(String id)
    {
        if (id != null)
            _id = id.trim();
    }

    /**
     * Returns the asynchronous value of an Output.  The string will be "true" if
     * an Output is asynchronous, otherwise it will be "false".
     * <br><br>
     * The getAsync is provided so that a string containing "true" can be interpreted into
     * a boolean or handled by Strings.isTrue().
     *
     * @return a String containing the value true or false, such as returned from Boolean.toString().
     *      May return null if no value is set or specified.
     */
    final public String getAsync()
    {
        return _async;
    }

    /**
     * Sets the asynchronous value of an Output.  The specified value here must be the
     * boolean string true or false.  If the specified value is null, the value will not be set.
     * No validation is performed here and the agent using this configuration object should
     * be able to handle any string value.  For asynchronous usage, this string value must be
     * able to be interpreted into a boolean as in true.
     *
     * @param async a String containing the value of an Output asynchronous value.
     *      This value must be the boolean string true or false but no validation will occur here.
     * @see #getAsync
     *
     */
    final public void setAsync(String async)
    {
        if (async != null)
            _async = async.trim();
    }

    /**
     * Returns the type of output, such as socket, file, or console (system.out).
     *
     * @return a String containing the type of Output.
     *      May return null if no type is set or specified.
     */
    final public String getType()
    {
        return _type;
    }

    /**
     * Sets the type of Output.  A null is ignored and will not change the type or set one
     * if not present.  The specified value is trimmed of leading and trailing spaces.
     *
     * @param type a String to be set as the value of an the type of Output.
     *
     */
    final public void setType(String type)
    {
        if (type != null)
            _type = type.trim();
    }

    /**
     * Returns the pattern used to layout or format Output.
     *
     * @return a String containing the layout pattern.
     *      May return null if no pattern is set or specified.
     */
    final public String getLayoutPattern()
    {
        return _layoutPattern;
    }

    /**
     * Sets the layout pattern to layout or format an Output.  A null is ignored and will
     * not change the pattern or set one if not present.  The specified value is trimmed of leading
     * and trailing spaces.
     *
     * @param layoutPattern a String to be set as the value of an the layout pattern.
     *
     */
    final public void setLayoutPattern(String layoutPattern)
    {
        if (layoutPattern != null)
            _layoutPattern = layoutPattern.trim();
    }

    /**
     * Returns parameters associated with Outputs of varying types.  Such parameters
     * may change and need not be validated by the Logging Service.  An agent using
     * such parameters should validate them before attempting to use them.
     *
     * @return a Map containing the parameters.  May return null if no parameters are set or specified.
     *
     */
    final public Map getParams()
    {
        return _params;
    }

    /**
     * Sets the parameters associated with Outputs of varying types.  Such parameters may change
     * and need not be validated by the setParams method.  A null is ignored and will not
     * change the parameters.
     *
     * @see #getParams
     *
     */
    final public void setParams(Map params)
    {
        // The map is kept by reference, not copied. Later changes made by the caller show up here
        // and in equals and hashCode.
        if (params != null)
            _params = params;
    }

    private synchronized Map paramsForWrite()
    {
        if (_params == null)
            _params = new HashMap();
        return _params;
    }

    /**
     * Returns the file path associated with Output of the file type.  This parameter
     * should be validated by the using agent.
     *
     * @return a String containing the file path to be used by an Output of the file type.
     *      May return null if no file path is set or specified.
     *
     */
    final public String getFile()
    {
        // The value under the "file" key is cast to String, so a non-String value stored there
        // throws ClassCastException.
        return _params == null ? null : (String)_params.get(PROPERTYNAME_FILE);
    }

    /**
     * Sets the file path that will be used by an Output of the file type.  This parameter
     * is not validated here but should be handled and validated by the using agent.
     *
     * @see #getFile
     *
     */
    final public void setFile(String file)
    {
        // The write goes into the map passed to setParams, so whoever supplied that map sees the
        // change.
        if (file != null)
            paramsForWrite().put(PROPERTYNAME_FILE, file.trim());
    }

    /**
     * Returns and boolean value as a String relating to appending to file for an Output
     * of the file type.  It should be validated by the using agent.
     *
     * @return a String containing the boolean string true or false to be used by an Output
     *      of the file type for appending control.  May return null if no append value is
     *      set or specified.
     *
     */
    final public String getAppend()
    {
        return _params == null ? null : (String)_params.get(PROPERTYNAME_APPEND);
    }

    /**
     * Sets the append value of a String as a boolean used by an Output
     * of the file type for appending control.
     *
     * @see #getAppend
     *
     */
    final public void setAppend(String append)
    {
        if (append != null)
            paramsForWrite().put(PROPERTYNAME_APPEND, append.trim());
    }

    /**
     * Returns the immediate flush value of a String as a boolean recommended for Outputs
     * of the file type.  The string will be "true" if
     * an Output should flush after every append, otherwise it will be "false".
     * <br><br>
     * The getImmediateFlush is provided so that a string containing "true" can be interpreted into
     * a boolean or handled by Strings.isTrue().
     *
     * @return a String containing the value true or false, such as returned from Boolean.toString().
     *      May return null if no value is set or specified.
     *
     */
    final public String getImmediateFlush()
    {
        return _params == null ? null : (String)_params.get(PROPERTYNAME_IMMEDIATEFLUSH);
    }

    /**
     * Sets the immediateFlush of Output.
     *
     * @see #getImmediateFlush
     *
     */
    final public void setImmediateFlush (String immediateFlush)
    {
        if (immediateFlush != null)
            paramsForWrite().put(PROPERTYNAME_IMMEDIATEFLUSH, immediateFlush.trim());
    }

    /**
     * Returns the target value associated with an Output of the file type.  The value
     * is expected to be an index into the Target enumeration as either an integer value
     * or a symbolic name.  The symbolic names are Target.STANDARD_OUTPUT for standard out
     * and Target.STANDARD_ERROR for standard error.
     *
     * @return a String containing the value that will indicate the target, such as a number or
     *      symbolic name.  May return null if no target is set or specified.
     *
     */
    final public String getTarget()
    {
        return _params == null ? null : (String)_params.get(PROPERTYNAME_TARGET);
    }

    /**
     * Sets the target type that will be used by an Output of the file type.
     * The value "0" or Target.STANDARD_OUTPUT symbolic name can be set for standard
     * out (System.out) and "1" or Target.STANDARD_ERROR can be set for standard error (System.err).
     *
     * @see #getTarget
     *
     */
    final public void setTarget(String target)
    {
        if (target != null)
            paramsForWrite().put(PROPERTYNAME_TARGET, target.trim());
    }

    /**
     * Returns the port number associated with an Output of the socket type.
     *
     * @return a String containing the port number that will be used by an Output of the socket type.
     *      May return null if no port is set or specified.
     *
     */
    final public String getPort()
    {
        return _params == null ? null : (String)_params.get(PROPERTYNAME_PORT);
    }

    /**
     * Sets the port number that will be used by an Output of the socket type.
     *
     * @see #getPort
     *
     */
    final public void setPort(String port)
    {
        if (port != null)
            paramsForWrite().put(PROPERTYNAME_PORT, port.trim());
    }

    /**
     * Returns the host name associated with an Output of the socket type.
     *
     * @return a String containing the host name that will be used by an Output of the socket type.
     *      May return null if no host is set or specified.
     *
     */
    final public String getHost()
    {
        return _params == null ? null : (String)_params.get(PROPERTYNAME_HOST);
    }

    /**
     * Sets the host name that will be used by an Output of the socket type.
     *
     * @see #getHost
     *
     */
    final public void setHost(String host)
    {
        if (host != null)
            paramsForWrite().put(PROPERTYNAME_HOST, host.trim());
    }

    /**
     * Creates a new org.w3c.dom.DocumentFragment representation
     * of an Output.
     * <br><br>
     * @param document an org.w3c.dom.Document object used to create the representation.
     *
     * @return a new org.w3c.dom.DocumentFragment object corresponding to the XML representation of
     *      an Output.
     * @see #newDocumentFragment(Document,Output)
     */
    final DocumentFragment newDocumentFragment(Document document)
    {
        return Output.newDocumentFragment(document, this);
    }

    /**
     * Creates a new org.w3c.dom.DocumentFragment representation of an Output, specified as the last
     * argument.
     * <br><br>
     * @param document an org.w3c.dom.Document object used to create the representation.
     * @param output an Output object to be represented.
     * @return a new org.w3c.dom.DocumentFragment object corresponding to the XML representation of an
     *      Output.
     * @see #newDocumentFragment(Document)
     */
    final static DocumentFragment newDocumentFragment(Document document, Output output)
    {
        DocumentFragment documentFragment = null;
        // If either argument is null, the result is null rather than an empty fragment.
        if (document != null && output != null){
            documentFragment = document.createDocumentFragment();
            Element elementOutput = document.createElement(XML_ELEMENT_NAME);

            // id, type and layoutPattern are set without a null check. async is written only when
            // it is non-empty.
            elementOutput.setAttribute(XML_ATTRIBUTE_ID, output.getID());
            elementOutput.setAttribute(XML_ATTRIBUTE_TYPE, output.getType());
            elementOutput.setAttribute(XML_ATTRIBUTE_LAYOUTPATTERN, output.getLayoutPattern());
            // Whitespace-only async input is trimmed to "" by setAsync, so it is skipped here and
            // produces no attribute.
            if (output.getAsync() != null && !output.getAsync().equals("")) {
                elementOutput.setAttribute(XML_ATTRIBUTE_ASYNC, output.getAsync());
            }

            // append parms
            Iterator itor = output.getParams() == null ? Collections.EMPTY_SET.iterator() : output.getParams().entrySet().iterator();
            // One param child is added per map entry, in the map's iteration order. Keys and
            // values must be Strings or the casts fail.
            while (itor.hasNext()) {
                Map.Entry mapEntry = (Map.Entry)itor.next();
                Element newParam = document.createElement(XML_ATTRIBUTE_PARAM);
                newParam.setAttribute(XML_ATTRIBUTE_PARAM_NAME, (String)mapEntry.getKey());
                newParam.setAttribute(XML_ATTRIBUTE_PARAM_VALUE, (String)mapEntry.getValue());
                elementOutput.appendChild(newParam);
            }

            documentFragment.appendChild(elementOutput);
        }
        return documentFragment;
    }

    /**
     * Compares the specified object with this object for equality. Returns true
     * if the given object is also an Output and its values are equal to those of this object.
     */
    final public boolean equals(Object obj)
    {
        boolean isEqual = false;

        // This loop runs exactly once; each break just jumps to the single return.
        for (;;){
            if (this == obj){
                isEqual = true;
                break;
            }

            if (obj == null){
                isEqual = false;
                break;
            }

            try{
                // If the argument is not an Output, the cast fails and the catch below treats it
                // as unequal.
                Output output = (Output)obj;

                // The string fields are compared through Strings.equal. params is compared with
                // the map's equals, so entry order does not matter.
                isEqual =
                    Strings.equal(_id, output.getID(),false,false) &&
                    Strings.equal(_async, output.getAsync(),false,false) &&
                    Strings.equal(_type, output.getType(),false,false) &&
                    Strings.equal(_layoutPattern, output.getLayoutPattern(),false,false) &&
                    (_params == null ? output.getParams() == null : _params.equals(output.getParams()));
            }catch(ClassCastException e)
            {
                isEqual = false;
            }
            break;
        }
        return isEqual;
    }

    /**
     * Returns a hash code for this Output.
     *
     * @see Object#hashCode
     */
    final public int hashCode()
    {
        // Null fields add nothing. Equal hash codes cancel: if id and type are both "x" and every
        // other field is null, the result is 31.
        int hashCode = PRIME_NUMBER;

        if (_id != null)
            hashCode ^=_id.hashCode();
        if (_async != null)
            hashCode ^=_async.hashCode();
        if (_type != null)
            hashCode ^=_type.hashCode();
        if (_layoutPattern != null)
            hashCode ^=_layoutPattern.hashCode();
        if (_params !=null)
            hashCode ^= _params.hashCode();
        return hashCode;
    }
}
