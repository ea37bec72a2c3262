package com.ralnoro.services.information;

import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.util.Comparator;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * FactoryAction stores a type of entity and a fully-qualified name
 * for this entity. It also maintains criteria for validating
 * the type and the name pair.<p>
 *
 * The following subclasses can be instantiated:
 *<p><blockquote>class <i>fully-qualified classname</i>
    <br>ctor  <i>fully-qualified classname</i>
    <br>service <i>fully-qualified classname::service method name</i><p></blockquote>
 */
public class FactoryAction implements Comparator, Serializable {

    /**
     * Kept fixed so that serialized instances stay readable while the set of fields is unchanged.
     */
    private static final long serialVersionUID = 1488037376721216715L;

    // xml validation
    final static String XML_ELEMENT_FACTORY_NAME  = "Type";
    /**
     * These attribute names match the ones InformationServiceInitializer reads from a factory
     * "type" element, so an element written here can be parsed back.
     */
    final static String XML_ATTRIBUTE_FACTORY_ACTION = "action";
    final static String XML_ATTRIBUTE_FACTORY_FILTER = "filter";
    final static String XML_ATTRIBUTE_FACTORY_PROTOCOL = "protocol";
    final static String XML_ATTRIBUTE_FACTORY_TYPE = "type";

    /**
     * Used when Class objects is instantiated at construction
     */
    public static final String   TYPE_CLASS   = "class";

    /**
     * Used when the Constructor objects is used at construction
     */
    public static final String   TYPE_CONSTRUCTOR  = "ctor";

    /**
     * Used when extending the path to a service method
     */
    public static final String   TYPE_SERVICE  = "service";

    // the valid types and its description
    private static final String[][] VALID_TYPES = {
        // type, description
        { TYPE_CLASS,     RB.getStringResource("FactoryAction.factoryTypeClass.txt") },
        { TYPE_CONSTRUCTOR, RB.getStringResource("FactoryAction.factoryTypeConstructor.txt") },
        { TYPE_SERVICE,  RB.getStringResource("FactoryAction.factoryTypeService.txt") }
     };

    /**
     * This is the column of VALID_TYPES that holds the type keyword. Column 1 holds its localized
     * description.
     */
    final static private int COL_TYPE  = 0;

    // To parse the String
    private static final String TOKEN_DELIMITER  = "::";

    // a prime number for hash
    private static final int PRIME_NUMBER  = 31;

    // Local vars
    private String   _filter;
    /**
     * These hold the parts of "type::class[::method]". tokenizeAction resets them to empty
     * strings, while the four-argument constructor stores them as given, null included.
     */
    private String   _actionType;
    private String   _actionClassName;
    private String   _actionMethodName;

    /**
     * Creates a default FactoryAction object.<p>
     */
    public FactoryAction() {
        // Only the type is set and validated here. Class name, method name and filter stay null
        // until they are set.
        setActionType( TYPE_CLASS );
    }

    /**
     * Creates a FactoryAction object from the specified parameter.
     *
     * @param action   a string representing the Factory entity formed using<p>
     *                 the format as taken by the data member <b>action</b>.<p>
     * @param filter   a string representing the filter to apply.
     */
    public FactoryAction( String action, String filter ) {
      // setAction parses only the type, class and method parts, so the filter is assigned
      // directly.
      _filter = filter;
        setAction( action );
    }


    /**
     * Creates a FactoryAction object from the specified parameters.
     *
     * @param actionType        a string representing the type of action.<p>
     * @param actionClassName   a string representing the full class name.<p>
     * @param actionMethodName  a string representing the method name.<p>
     * @param filter   a string representing the filter to apply.
     */
    public FactoryAction(String actionType, String actionClassName, String actionMethodName, String filter ) {
        // Nothing is validated here, unlike the four-argument setAction. clone relies on this to
        // copy the fields exactly as they are, nulls included.
        _actionClassName  = actionClassName;
        _actionMethodName = actionMethodName;
        _actionType = actionType;
        _filter     = filter;
    }

    /**
     * Returns a string representing the data member.
     *
     * @return  a string representing the data member <b>action</b>.
     */
    public String getAction() {
        String action = "";
        // The method part and its second delimiter are written only for a non-blank method name.
        // Example: "service", "a.B", "run" gives "service::a.B::run", while a blank method gives
        // "service::a.B". A null type or class name is appended as the text "null".
        if ( _actionMethodName != null && _actionMethodName.trim().length() != 0 ) {
            action = new StringBuffer()
                .append( _actionType )
                .append( TOKEN_DELIMITER)
                .append( _actionClassName )
                .append( TOKEN_DELIMITER )
                .append( _actionMethodName ).toString();
        } else {
            action = new StringBuffer()
                .append( _actionType )
                .append( TOKEN_DELIMITER )
                .append( _actionClassName ).toString();
        }
        return action;
    }

    /**
     * Sets the data member <b>action</b> to the specified parameter.
     *
     * @param action   a Factory action.
     */
    public void setAction( String action ) {
    // The parts are taken as tokenized, with no validation. A null action leaves the current
    // values unchanged.
    tokenizeAction( action );
    }

    /**
     * Sets the data member <p><b>action</b> to the specified parameter.
     *
     * @param  actionType        a string representing the type of action.
     * @param  actionClassName   a string representing the full class name.
     * @param  actionMethodName  a string representing the method name.
     * @param  actionFilter      a filter to apply
     *
     * @exception  IllegalArgumentException if any of the parameters is invalid.
     */
    public final void setAction( String actionType, String actionClassName, String actionMethodName, String actionFilter )
                    throws IllegalArgumentException {
        // The type must be set first because setActionMethodName checks whether the current type
        // enables a method. If a later setter throws, the earlier ones have already changed this
        // object.
        setActionType( actionType );
        setActionClassName( actionClassName );
        setActionMethodName( actionMethodName );
        setFilter( actionFilter );
    }


    /**
     * Set the filter associated with this action.  A filter is an expression
     * against repository data, optimized by a factory, to test whether an action
     * is appropriate to use.
     * @param filter
     */
    public void setFilter( String filter ) {
      _filter = filter;
    }

    /**
     * Get the filter associated with this action.  A filter is an expression
     * against repository data, optimized by a factory, to test whether an action
     * is appropriate to use.
     * @return String
     */
    public String getFilter() {
      // Null is reported as an empty string, so compare and createXMLElementFactory never see a
      // null filter.
      return _filter == null ? "" : _filter;
    }

  /**
   * Implementation of the <code>Comparator.compare</code> method.
   * to be used as <code>java.util.Comparator</code> to sort instances
   * of FactoryAction objects in lexicographical order using
   * the <b>action</b> field.
   *
   * @param obj1  the first string to be compared.
   * @param obj2  the second string to be compared.
   * @return if the first FactoryAction is BEFORE the second.
   *         according to the using the <b>action</b> field.
   */
  public int compare( Object obj1, Object obj2 ) {

    // Arguments that are not both FactoryAction instances compare as equal.
    if ( obj1 instanceof FactoryAction && obj2 instanceof FactoryAction) {

      // we want to ensure the "empty" filter will be compared last
      if (((FactoryAction)obj1).getFilter().trim().length() == 0) {
        // When both filters are blank the result is 0, so the two compare as equal.
        return ((FactoryAction)obj2).getFilter().trim().length() == 0 ? 0 : 1;
      } else if (((FactoryAction)obj2).getFilter().trim().length() == 0) {
        return -1;
      } else {
        String action1 = ((FactoryAction)obj1).getAction();
        String action2 = ((FactoryAction)obj2).getAction();
        // Only actions that both have a non-blank filter reach this point. They are ordered by the
        // action string, and the filter text itself plays no part.
        return action1.compareTo( action2 );
      }
    } else {
      // do nothing
      return 0;
    }

  }


    //
    // --------------------------------------------
    // Private operations
    // --------------------------------------------
    private final void tokenizeAction( String action ) {

        // A null action is ignored. Otherwise all three parts are cleared first, so a string with
        // fewer tokens leaves empty strings rather than older values.
        if ( action != null ) {
            _actionType = "";
            _actionClassName = "";
            _actionMethodName  = "";
            // StringTokenizer treats each character of "::" as a delimiter and skips empty tokens,
            // so a single ':' also splits. Tokens beyond the third are dropped. Example:
            // "service::a.B::run" yields "service", "a.B", "run".
            StringTokenizer tokenizer = new StringTokenizer(action, TOKEN_DELIMITER );

            if (tokenizer.hasMoreTokens()) {
                _actionType = tokenizer.nextToken();

                if (tokenizer.hasMoreTokens()) {
                    _actionClassName = tokenizer.nextToken();

                    if (tokenizer.hasMoreTokens()) {
                        _actionMethodName = tokenizer.nextToken();
                    }
                }
            }
        }
    }


    /**
     * Returns a string representing the data member <b>actionType</b>.
     *
     * @return  a string representing the data member <b>actionType</b>.
     */
    public final String getActionType() {
        return _actionType;
    }


    /**
     * Returns a string representing the data member <b>actionClassName</b>.
     *
     * @return  a string representing the data member <b>actionClassName</b>.
     */
    public final String getActionClassName() {
        return _actionClassName;
    }


    /**
     * Sets the data member <b>actionType</b> to the specified parameter.
     *
     * @param   actionType   a string representing the type of <b>actionType</b>.
     *
     * @exception  IllegalArgumentException if the parameter is invalid
     */
    public final void setActionType( String actionType ) throws IllegalArgumentException {
        if (actionType != null && isValidType(actionType)) {
            _actionType = actionType;

            // make sure that the method is valid
            // some types don't support the method feature.
            if (!isMethodEnabled(_actionType)) {
                // A type that does not enable a method always ends up with an empty method name,
                // which is what isValidMethodName expects.
                setActionMethodName("");
            }
        } else {
            String msg = Message.format( RB.getResources(), "FactoryAction.invalidType.ex.fmt.txt", actionType );
            throw new IllegalArgumentException( msg );
        }
    }

    /**
     * Sets the data member <b>actionClassName</b> to the specified parameter.
     *
     * @param   actionClassName   a fully qualified class name
     *
     * @exception  IllegalArgumentException if the parameter is invalid
     */
    public final void setActionClassName( String actionClassName ) {
        // A blank name is rejected, but a non-blank one is stored untrimmed, unlike the method
        // name.
        if (actionClassName != null && actionClassName.trim().length() > 0) {
            _actionClassName = actionClassName;
        } else {
            String msg = Message.format( RB.getResources(), "FactoryAction.invalidClassName.ex.fmt.txt", actionClassName );
            throw new IllegalArgumentException( msg );
        }
    }

    /**
     * Checks the validity of the FactoryAction object.
     *
     * @exception IllegalArgumentException thrown when any of the parameters is invalid
     */
    public final void validate() throws IllegalArgumentException {

        String  msg = null;

        // Only the first failing check is reported, in the order type, class name, method name,
        // filter.
        if (!isValidType(_actionType)) {
            msg = Message.format( RB.getResources(), "FactoryAction.invalidType.ex.fmt.txt", _actionType);
        } else if (!isValidClassName()) {
            msg = Message.format( RB.getResources(), "FactoryAction.invalidClassName.ex.fmt.txt", _actionClassName);
        } else if (!isValidMethodName()) {
            msg = Message.format( RB.getResources(), "FactoryAction.invalidMethodName.ex.fmt.txt", _actionMethodName);
        } else if (!isValidFilter()) {
          msg = Message.format( RB.getResources(), "FactoryAction.invalidFilter.ex.fmt.txt", _filter);
        }

        if (msg != null) {
            throw new IllegalArgumentException(msg);
        }
    }

   /**
    * Checks the validity of the class name.
    */
    private final boolean isValidClassName() {
        boolean isValid = true;

        if (_actionClassName == null || _actionClassName.trim().length() == 0) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Checks the validity of the method name.
     */
    private final boolean isValidMethodName() {
        boolean isValid = true;

        // A type that enables a method requires a non-blank method name. Any other type must have
        // a blank or null one.
        boolean isMethodRequired = isMethodEnabled(_actionType);

        if (isMethodRequired) {
            // when there is a method, the methodName must exist
            if (_actionMethodName == null || _actionMethodName.trim().length() == 0) {
                isValid = false;
            }
        } else {       // case no method supported

            if (_actionMethodName != null && _actionMethodName.trim().length() > 0) {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Checks the validity of the filter.
     */
    private final boolean isValidFilter() {
        return true;
    }

   /**
     * Sets the data member <b>actionMethodName</b> to the specified parameter.
     *
     * @param   actionMethodName   a string representing the <b>actionMethodName</b>.
     *
     * @exception  IllegalArgumentException if the parameter is invalid.
     */
    public final void setActionMethodName( String actionMethodName ) throws IllegalArgumentException {

        // when there is an object for the method name, make sure that it is not null
        boolean isMethodRequired = isMethodEnabled( _actionType );

        // A method name is stored trimmed. For a type without method support, whatever is passed
        // is replaced by an empty string.
        if ( isMethodRequired ) {
            if (actionMethodName != null) {
                String  methodName = actionMethodName.trim();

                if (methodName.length() > 0) {
                    _actionMethodName = methodName;
                } else {
                    String msg = Message.format( RB.getResources(), "FactoryAction.invalidMethodName.ex.fmt.txt", actionMethodName );
                    throw new IllegalArgumentException( msg );
                }
            } else {       // the method is null
                String msg = Message.format( RB.getResources(), "FactoryAction.invalidMethodName.ex.fmt.txt", actionMethodName );
                throw new IllegalArgumentException( msg );
            }
        } else {         // case no method
            _actionMethodName = "";
        }
    }


    /**
     * Returns a string representing the data member <b>actionMethodName</b>.
     *
     * @return  a string representing the data member <b>actionMethodName</b>.
     */
    public final String getActionMethodName() {
        // Null is reported as an empty string, so equals treats a null method name and an empty
        // one alike.
        return _actionMethodName == null ? "" : _actionMethodName;
    }

    /**
     * Checks if a String is a valid type.
     *
     * @param   type   a string representing the type to check.
     * @return  true  if the the specified String is a valid type.
     */
    public final static boolean isValidType( String type ) {

        boolean  isValid = false;

        int numValidTypes = VALID_TYPES.length;
        for (int i = 0; i < numValidTypes; i++) {

            // Only the type column is compared; the description column is never consulted.
            if (Strings.equal(VALID_TYPES[i][0], type, false, false)) {
                isValid = true;
                break;
            }
        }
        return isValid;
    }

    /**
     * Checks if the type support names of the method associated with the type.
     * @return  true if the type supports a method name.
     */
    public final static boolean isMethodEnabled( String type ) {
        // Only "class" and "service" take a method name; "ctor" does not.
        return Strings.equal(TYPE_CLASS, type, false, false) ||
                                    Strings.equal(TYPE_SERVICE, type, false, false);
    }

    //
    // -------------------------------------------------------------------------
    //             Override Object operations
    // -------------------------------------------------------------------------
    //

    /**
     * Returns true if this object is "equal" to the otherObject
     */
    public final boolean equals( Object otherAction ) {
        boolean isEqual = false;
        try {
            // The fields are compared through the getters, so a null method name or filter equals
            // an empty one.
            if (otherAction == this) {
                //same objects
                isEqual = true;
            } else if (otherAction == null) {
                //not equal to null
                isEqual = false;
            } else {
                //cast to native object is ok
                FactoryAction otherFactoryAction = (FactoryAction)otherAction;

                // compare the field
                if (Strings.equal(this.getActionClassName(), otherFactoryAction.getActionClassName(), false, false) &&
                    Strings.equal(this.getActionMethodName(), otherFactoryAction.getActionMethodName(), false, false) &&
                    Strings.equal(this.getActionType(), otherFactoryAction.getActionType(), false, false) &&
                    Strings.equal(this.getFilter(), otherFactoryAction.getFilter(), false, false)) {
                    isEqual = true;
                }
            }
        } catch (ClassCastException e) {
            // An argument of any other class fails the cast and is reported as unequal instead of
            // propagating the exception.
            isEqual = false;
        }
        return isEqual;
    }

  /**
   * Returns a hash code value for the object.  This method is
   * supported for the benefit of hashtables such as those provided by
   * java.util.Hashtable.
   *
   * @return a hash code value for this object.
   * @see java.lang.Object#equals(java.lang.Object)
   * @see java.util.Hashtable
   */
    public final int hashCode() {

        // The result is the XOR of the field hashes, seeded with 31. Null fields are left out of
        // the XOR.
        int hashCode = 31;

        if (_actionClassName != null) {
            hashCode ^= _actionClassName.hashCode();
        }

        if (_actionMethodName != null) {
            hashCode ^= _actionMethodName.hashCode();
        }

        if (_actionType != null) {
           hashCode ^= _actionType.hashCode();
        }

        if (_filter != null) {
           hashCode ^= _filter.hashCode();
        }

        return hashCode;
    }

  /**
     * Returns the 2D array with all the valid types.
     */
    public static final String[][] getValidActionTypes() {
        // This is the static array itself, not a copy. Each row is {type, description}.
        return FactoryAction.VALID_TYPES;
    }


  /**
   * Override Object.clone() method.
   */
    public final Object clone() {
       // Strings are immutable, so copying the references through the unvalidated constructor
       // gives an independent copy.
       return new FactoryAction(_actionType, _actionClassName, _actionMethodName, _filter);
    }


    /**
     * Create an XML element based on a FactoryAction
     * binds or remove the use of a partiuclar factory action for
     * the given protocol and type.
     *
     * @param document  the document that owns the factory node
     * @param  protocol  a string representing the protocol
     * @param  type      a string representing the factory type
     * @param  factoryAction a FactoryAction representing the action
     *                  information
     * @exception IllegalArgumentException  if any of the parameters is null
     */
    final static Element createXMLElementFactory( Document document, String protocol, String type, FactoryAction factoryAction )
                                    throws IllegalArgumentException {
        // check for state
        if (document == null) {
            // Each null argument throws an IllegalArgumentException with no message.
            throw new IllegalArgumentException();
        }

        if (protocol == null) {
            throw new IllegalArgumentException();
        }

        if (type == null) {
            throw new IllegalArgumentException();
        }

        if (factoryAction == null) {
            throw new IllegalArgumentException();
        }

        // create and fill the attributes
        Element elementFactory = document.createElement(XML_ELEMENT_FACTORY_NAME);

        elementFactory.setAttribute(XML_ATTRIBUTE_FACTORY_PROTOCOL, protocol);
        elementFactory.setAttribute(XML_ATTRIBUTE_FACTORY_TYPE, type);
        // The action attribute is written in the "type::class[::method]" form that tokenizeAction
        // reads back.
        elementFactory.setAttribute(XML_ATTRIBUTE_FACTORY_ACTION, factoryAction.getAction());

        String  filter = factoryAction.getFilter();

        // create the attribute only if there is a filter
        if ( filter != null) {
            // getFilter maps null to an empty string, so in practice this attribute is written,
            // possibly empty, for every action.
            elementFactory.setAttribute(XML_ATTRIBUTE_FACTORY_FILTER, filter);
        }
        return elementFactory;
    }
}
