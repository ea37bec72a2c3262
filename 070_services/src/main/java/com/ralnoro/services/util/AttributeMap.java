package com.ralnoro.services.util;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ParseException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * An object of this class acts as a container for storing java attributes, or
 * name/value pairs.
 * <p>
 * Once created the AttributeMap provides methods for the storage and retrieval
 * of attributes. Each attribute consists of an identifier and a value, where
 * the identifier labels the attribute and the value is the attribute's value.
 * An attribute's identifier is a String. An attribute's value is a list of
 * Strings and may be empty.
 * <p>
 * A value may have multiple components and, accordingly, may be parsed to obtain
 * the individual components that comprise the value. The class also provides
 * methods that support the conversion of arrays of strings (like an attribute
 * value when it has multiple components) to a single String and the reverse,
 * extraction of arrays of strings (the individual components of an attribute's
 * value) from a single String that contains multiple Strings.
 * <p>
 * 
 * Attributes are ordered as they are added to the AttributeMap:
 * the order of the listing of attribute names is the order in which the
 * attributes were added.
 */

public class AttributeMap extends UnicastRemoteObject implements AttributeMapInterface {
  /**
   * Maps each name to a List of String values, which may be empty. Keys are the names exactly as
   * passed, untrimmed.
   */
  private Map _pairs = null; // lookup table for attribute values
  /**
   * Each name appears once, in the order it was first stored. Every key of _pairs is listed here.
   */
  private List _orderedNames = null; // names in default order
  /**
   * The key under which processQuery keeps the node to evaluate next in its shared state map.
   */
  private static final String NODE_KEY = "Node";

  /**
   * Creates an empty AttributeMap exported with the SSL RMI socket factories
   * configured for this class.
   * 
   * @throws RemoteException
   */
  public AttributeMap() throws RemoteException {
    // The object is exported on port 0, so the RMI runtime picks a free port, using the socket
    // factories looked up for this class. The Class is resolved once and cached in
    // attributeMapClass. Only static members can be used here, because instance state is not
    // available until super() returns.
    super(0, SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(
      (attributeMapClass == null) ? (attributeMapClass = classForName("com.ralnoro.services.util.AttributeMap")) : attributeMapClass),
      SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(
        (attributeMapClass == null) ? (attributeMapClass = classForName("com.ralnoro.services.util.AttributeMap")) : attributeMapClass));
    _pairs = new HashMap();
    _orderedNames = new ArrayList();
  }

  /**
   * Returns the String value of the specified attribute name, or null if unset.
   * 
   * @param name
   *          The name of the attribute.
   * 
   * @return the first value as a String, or null if unset or if the attribute
   *         has no values.
   * @exception RemoteException
   *              if any remote communication failure occurs.
   */
  public synchronized String getAttribute(String name) throws RemoteException {
    List l = (List) _pairs.get(name);
    if (l == null) return null;
    // A null or empty value stores an empty list, which reads back as null here.
    if (l.size() == 0) {
      return null;
    }
    return (String) l.get(0);
  }

  /**
   * Returns the array value of the specified attribute name. If it has not been
   * set then a empty (0 length) array of String is returned
   * 
   * @param name
   *          The name of the attribute.
   * 
   * @return the values as a String array. If the value has not been set then a
   *         empty (0 length) array of String is returned
   * @exception RemoteException
   *              if any remote communication failure occurs.
   */
  public synchronized String[] getAttributes(String name) throws RemoteException {
    List l = (List) _pairs.get(name);
    if (l == null) {
      return new String[0];
    }
    // The result is a new array, so changes to it do not reach the stored list.
    String[] valueArray = new String[l.size()];
    int i = 0;
    Iterator itor = l.iterator();
    while (itor.hasNext()) {
      valueArray[i++] = (String) itor.next();
    }

    return valueArray;
  }

  /**
   * Sets the specified attribute name value.
   * <p>
   * If the value was previously set, the new value replaces the old value.
   * 
   * @param name
   *          The name of the attribute.
   * @param value
   *          The value to associate with the attribute.
   */
  public synchronized void setAttribute(String name, String value) throws RemoteException, IllegalArgumentException {
    if (name == null) throw new IllegalArgumentException(RB.getStringResource("AttributeMap.nameIllegalArgumentException.ex.txt"));
    // Only the trimmed name is checked for emptiness. The name itself is stored as given, so " a"
    // and "a" are separate attributes.
    String tmpName = name.trim();
    if (tmpName.equals("")) throw new IllegalArgumentException(RB.getStringResource("AttributeMap.nameIllegalArgumentException.ex.txt"));
    List l = new ArrayList();
    // Null and empty values are not stored, but the attribute still exists with no values.
    if (value != null && !value.equals("")) {
      l.add(value);
    }
    // put returns the previous list, so a name is appended to _orderedNames only the first time.
    // Replacing a value keeps the name's original position.
    Object o = _pairs.put(name, l);
    if (o == null) _orderedNames.add(name);
  }

  /**
   * Assigns the specified attribute name and additional value to the
   * AttributeMap. If the value was previously set, the new value is appended to
   * previous values.
   * 
   * @param name
   *          The name of the attribute.
   * @param value
   *          The value to associate with the attribute.
   */
  public synchronized void addAttribute(String name, String value) throws RemoteException, IllegalArgumentException {
    if (name == null) throw new IllegalArgumentException(RB.getStringResource("AttributeMap.nameIllegalArgumentException.ex.txt"));
    String tmpName = name.trim();
    if (tmpName.equals("")) throw new IllegalArgumentException(RB.getStringResource("AttributeMap.nameIllegalArgumentException.ex.txt"));
    // Existing values are kept and the new one goes at the end: adding b and then c gives (b,c).
    List l = (List) _pairs.get(name);
    if (l == null) {
      l = new ArrayList();
      if (value != null && !value.equals("")) {
        l.add(value);
      }
      Object o = _pairs.put(name, l);
      if (o == null) _orderedNames.add(name);
    } else {
      if (value != null && !value.equals("")) {
        l.add(value);
      }
    }
  }

  /**
   * Returns a list of strings of all previously defined attribute names in
   * default order (the order added). The returned list is empty if there are no
   * attribute names defined.
   * <p>
   * 
   * Each element in the returned array is a unique string that is the name of
   * the attribute.
   * 
   * @return String array of unique attribute names
   */
  public synchronized String[] listAttributeNames() throws RemoteException {
    // Names come out in first-insertion order, one entry per distinct name.
    String[] nameArray = new String[_orderedNames.size()];
    int i = 0;
    Iterator itor = _orderedNames.iterator();
    while (itor.hasNext()) {
      nameArray[i++] = (String) itor.next();
    }
    return nameArray;
  }

  // Syntax of MVA string is: (value1, value2, value3, ... valuen)
  private static final String TOKEN_QUOTE = "\"";
  private static final int TOKEN_QUOTE_LENGTH = TOKEN_QUOTE != null ? TOKEN_QUOTE.length() : 0;

  // Given a string with all name/value pairs, enter them into the attribute map
  /**
   * Extracts the name/value pairs contained in the specified value string and
   * places each of them into the AttributeMap object refered to by the
   * specified attribute map (namedValuePairs) parameter.
   * <p>
   * The specified value has the format
   * <code>name1=(value1.1, value1.2, ... value1.n) name2=value2 ...</code>
   * where quoted values may contain spaces. A name without a value is stored
   * with no values.
   * <p>
   * If on entry the namedValuePairs parameter is null, a AttributeMap object is
   * created and used instead, and a reference to it is returned.
   * 
   * @param namedValuePairs
   *          The AttributeMap object into which the extracted name/value pairs
   *          are loaded. If null, a new AttributeMap object is created instead.
   * @param value
   *          The string to be parsed for name/value pairs.
   * @return Reference to the AttributeMap object, either that one referred to
   *         on entry or a new one.
   */
  public static AttributeMapInterface parseNameValuePairs(AttributeMapInterface namedValuePairs, String value)
    throws com.ralnoro.services.ParseException {

    String nameValuePairs = value; // Lets us modify the name/value pairs string
    AttributeMapInterface nv = namedValuePairs;
    int blank; // Pos of first blank
    int equal; // Pos of =
    int tokLen; // Length of the token
    int moreLength; // Length of rest of name/value pairs
    int len; // Length of name/value pairs string
    String name; // Name of attribute
    try {
      // With a null value, the trim that follows throws NullPointerException, not ParseException.
      if (nv == null) nv = new AttributeMap();

      // Get rid of surrounding spaces
      nameValuePairs = nameValuePairs.trim();
      moreLength = nameValuePairs.length();

      // If the entire argument has been enclosed in quotes, peel them off
      if (nameValuePairs.startsWith(TOKEN_QUOTE)) {
        // One pair of enclosing quotes is removed, and only when the whole string starts and ends
        // with the same kind. "\"a=1 b=2\"" becomes "a=1 b=2". A lone quote character has length 1
        // and is rejected.
        if (!nameValuePairs.endsWith(TOKEN_QUOTE)) throw new com.ralnoro.services.ParseException(RB
          .getStringResource("AttributeMap.noMatchingQuoteParsingException.ex.txt"));
        len = nameValuePairs.length();
        if (len > TOKEN_QUOTE_LENGTH) {
          nameValuePairs = nameValuePairs.substring(TOKEN_QUOTE_LENGTH, len - TOKEN_QUOTE_LENGTH);
        } else throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.noMatchingQuoteParsingException.ex.txt"));
      } else if (nameValuePairs.startsWith("'")) {
        if (!nameValuePairs.endsWith("'")) throw new com.ralnoro.services.ParseException(RB
          .getStringResource("AttributeMap.noMatchingQuoteParsingException.ex.txt"));
        len = nameValuePairs.length();
        if (len > "'".length()) {
          nameValuePairs = nameValuePairs.substring("'".length(), len - "'".length());
        } else throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.noMatchingQuoteParsingException.ex.txt"));
      }

      moreLength = nameValuePairs.length();
      while (moreLength > 0) {

        nameValuePairs = nameValuePairs.trim();
        if (nameValuePairs.length() == 0) {
          return nv;
        }

        // Scan for the name, which is terminated by = or a blank
        blank = nameValuePairs.indexOf(" ", 0); // First blank (if any)
        equal = nameValuePairs.indexOf("=", 0); // First equals sign (if any)
        // The name ends at whichever comes earlier, the first blank or the first '='. In
        // "color=red size=big" the '=' at 5 precedes the blank at 9, so the name is "color".
        if (blank < 0 || equal < 0) {
          if (blank >= 0) {
            tokLen = blank;
          } else if (equal >= 0) {
            tokLen = equal;
          } else {
            tokLen = nameValuePairs.length();
          }
        } else {
          tokLen = blank;
          if (equal < tokLen) {
            tokLen = equal; // Check which
          } // is first
        }

        // Copy out the name stuff and trim everything else
        name = nameValuePairs.substring(0, tokLen);

        // Found name followed by no value
        if (tokLen >= nameValuePairs.length()) {
          // No blank or '=' remains, so the rest is a final name. It is stored with no values,
          // replacing any values it had.
          nv.setAttribute(name, null);
          return nv;
        }

        len = nameValuePairs.length();
        // Trimming lets blanks surround '=', so "a = 1" reads as the name "a" with the value "1".
        nameValuePairs = nameValuePairs.substring(tokLen, len).trim();
        moreLength = nameValuePairs.length();

        // Found a name which was not followed by an equal sign,
        // and it wasn't at the end of the string. The name must
        // not have a value.
        if (moreLength > 0) {
          if (nameValuePairs.startsWith("=")) {
            // starting after equal
            nameValuePairs = setAttributes(nv, name, nameValuePairs.substring(1, moreLength), 0);
            // Reset the size of the searched array
            nameValuePairs.trim();
            moreLength = nameValuePairs.length();
          } else {
            // A name followed by another name, as in "a b=1", is stored with no values, and the
            // loop continues at "b=1".
            nv.setAttribute(name, null);
          }
        }
      }
    } catch (RemoteException e) {
      // A remote failure of nv is reported as a ParseException that wraps the RemoteException.
      throw new com.ralnoro.services.ParseException(e, RB.getStringResource("AttributeMap.remoteException.ex.txt"));
    }
    return nv;
  }

  /**
   * Extracts the values from the value parameter and places them into the
   * AttributeMap under the name specifed by name parameter. If on entry the
   * namedValuePairs parameter is null, a AttributeMap object is created and
   * used instead, and a reference to it is returned.
   * <p>
   * The syntax for the value parameter is either: value1 value2 value3 ...
   * valuen, in the case where no value has embedded blanks, or (value1, value2
   * ... valuen) where values may contain embedded blanks. Note that if one
   * value contains embedded blanks and is specified in parentheses then all
   * values must be specified in parentheses.
   * 
   * @param namedValuePairs
   *          The AttributeMap object into which the extracted values are
   *          loaded. If null, a new AttributeMap object is created instead.
   * @param value
   *          The string to be parsed for name/value pairs.
   * @param name
   *          The name used to refer to the values in the AttributeMap.
   *          <p>
   * @return Reference to the AttributeMap object, either that one referred to
   *         on entry or a new one.
   */
  public static AttributeMapInterface parseValues(AttributeMapInterface namedValuePairs, String name, String value)
    throws com.ralnoro.services.ParseException {

    String nameValuePairs = value; // Lets us modify the values string
    AttributeMapInterface nv = namedValuePairs;
    int moreLength; // Length of rest of the values

    try {
      // With an AttributeMap, a null or blank name makes setAttribute or addAttribute throw
      // IllegalArgumentException. That exception passes through uncaught.
      if (nv == null) nv = new AttributeMap();
      // Get rid of surrounding spaces
      nameValuePairs = nameValuePairs.trim();
      moreLength = nameValuePairs.length();
      // An empty or blank value resets the name to no values. Otherwise values are appended to any
      // already stored.
      if (moreLength == 0) {
        nv.setAttribute(name, null);
        return nv;
      }

      while (moreLength > 0) {

        nameValuePairs = nameValuePairs.trim();
        if (nameValuePairs.length() == 0) return nv;

        // Each call consumes one value or one bracketed list, so "red green blue" adds three
        // values in that order.
        nameValuePairs = setAttributes(nv, name, nameValuePairs, 0);
        // Reset the size of the searched array
        nameValuePairs.trim();
        moreLength = nameValuePairs.length();
      }
    } catch (RemoteException e) {
      throw new com.ralnoro.services.ParseException(e, RB.getStringResource("AttributeMap.remoteException.ex.txt"));
    }
    return nv;
  }

  /*
   * setAttributes parses the rest of the string and processes values. For
   * each value it determines whether it is a simple value or a list of values
   * and if it's the latter it calls itself recursivly, and calls addAttribute()
   * on its passed-in attrMap. Returns the unparsed rest of the string.
   */
  private static String setAttributes(AttributeMapInterface nv, String name, String nameValuePairs, int listEnd)
    throws com.ralnoro.services.ParseException, RemoteException {

    // listEnd is 0 outside a list. Inside a list it holds the expected closing character: ')', '}'
    // or ']'. Every recursive call passes it on, so members keep being read until that character
    // is consumed.
    int length = 0;
    int tokLen = 0;
    int blank = 0;
    int comma = 0;
    int endChar = 0;

    // Always get rid of leading spaces
    nameValuePairs = nameValuePairs.trim();

    length = nameValuePairs.length();
    if (length == 0) {
      throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.endOfOptionsParsingException.ex.txt"));
    }

    // Handle () , {} and [] nested lists
    if (nameValuePairs.startsWith("(") || nameValuePairs.startsWith("{") || nameValuePairs.startsWith("[")) {
      // Only one level of list is allowed. An opening bracket inside a list is rejected instead of
      // being nested.
      if (listEnd != 0) { // a nested list
        throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.nestedListParseExeption.ex.txt"));
      } else {
        if (nameValuePairs.startsWith("(")) {
          listEnd = ')';
        } else if (nameValuePairs.startsWith("{")) {
          listEnd = '}';
        } else if (nameValuePairs.startsWith("[")) {
          listEnd = ']';
        }
        nameValuePairs = nameValuePairs.substring(1, length).trim();
        length = nameValuePairs.length();
        if (length == 0) {
          throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.endOfOptionsParsingException.ex.txt"));
        }
        // This only checks that the expected closer appears somewhere later. For example, "(a, b"
        // fails here before any value is added.
        tokLen = nameValuePairs.indexOf(listEnd);
        if (tokLen < 0) throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.noListCloseParsingException.ex.txt"));
        // Members are added by this recursion, which returns the text that follows the closing
        // character.
        nameValuePairs = setAttributes(nv, name, nameValuePairs, listEnd);
        nameValuePairs = nameValuePairs.trim();
        if (nameValuePairs.length() == 1) { // single closing paren
          nameValuePairs = "";
        }
      }
    } else {
      // Quoted values have no escape, so a value ends at the next quote of the same kind. "\"a b\"
      // c" adds "a b" and leaves " c". With AttributeMap, an empty pair of quotes registers the
      // name without adding a value, because addAttribute skips empty strings.
      if (nameValuePairs.startsWith("\"")) { // Found a value enclosed in quotes
        tokLen = nameValuePairs.indexOf("\"", 1);
        if (tokLen < 0) {
          throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.noMatchingQuoteParsingException.ex.txt"));
        }

        nv.addAttribute(name, nameValuePairs.substring(1, tokLen));

        if (tokLen + 1 >= length) {
          nameValuePairs = "";
        } else {
          nameValuePairs = nameValuePairs.substring(tokLen + 1, length);
          // Inside a list, the next member is read by recursion. Outside a list, one value is
          // consumed and the rest is returned to the caller.
          if (listEnd != 0) {
            return setAttributes(nv, name, nameValuePairs, listEnd);
          }
        }

      } else if (nameValuePairs.startsWith("'")) { // Found a value enclosed in
        // quotes
        tokLen = nameValuePairs.indexOf("'", 1);
        if (tokLen < 0) {
          throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.noMatchingQuoteParsingException.ex.txt"));
        }

        nv.addAttribute(name, nameValuePairs.substring(1, tokLen));

        if (tokLen + 1 >= length) {
          nameValuePairs = "";
        } else {
          nameValuePairs = nameValuePairs.substring(tokLen + 1, length);
          if (listEnd != 0) {
            return setAttributes(nv, name, nameValuePairs, listEnd);
          }
        }

      } else { // finding parens or commas and no value to work with signals
                // trouble
        if (nameValuePairs.startsWith(")") || nameValuePairs.startsWith("}") || nameValuePairs.startsWith("]")) {
          // Only the closer that opened the list ends it. Any other closer at the start of a
          // member is an error.
          if (listEnd != 0) {
            int idx = nameValuePairs.indexOf(listEnd);
            if (idx == 0) {
              // Consuming the closer ends the recursion, and the remaining text goes back to the
              // level that opened the list.
              if (length == 1)
                nameValuePairs = "";
              else nameValuePairs = nameValuePairs.substring(1, length);
            } else throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.noListCloseParsingException.ex.txt"));
          } else { // no list in progress
            throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.expectingValueParsingException.ex.txt"));
          }
        } else if (nameValuePairs.startsWith(",")) { // signal to the caller
                                                      // we are done with a
                                                      // member
          if (listEnd != 0) {
            // Commas are skipped inside a list, so "(a,,b)" adds only a and b. Outside a list, a
            // comma where a value is expected is an error.
            return setAttributes(nv, name, nameValuePairs.substring(1, length).trim(), listEnd);
          } else {
            throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.expectingValueParsingException.ex.txt"));
          }
        } else { // we have a series of tokens within which one may be a space,
                  // comma or
                  // parentheses
          if (listEnd != 0) {
            // A member ends at whichever comes first: a blank, a comma or the closer. In "red,
            // green)" the comma at 3 comes before the blank at 4, so the value is "red".
            blank = nameValuePairs.indexOf(' ');
            comma = nameValuePairs.indexOf(',');
            endChar = nameValuePairs.indexOf(listEnd);
            if (blank < 0 && comma < 0 && endChar < 0) {
              tokLen = -1;
            } else {
              tokLen = -1;
              if (blank >= 0) {
                tokLen = blank;
              }
              if (comma >= 0) {
                if (tokLen >= 0 && comma < tokLen) {
                  tokLen = comma;
                } else if (tokLen < 0) tokLen = comma;
              }
              if (endChar >= 0) {
                if (tokLen >= 0 && endChar < tokLen) {
                  tokLen = endChar;
                } else if (tokLen < 0) {
                  tokLen = endChar;
                }
              }
            }
          } else {
            // Outside a list only a blank ends the value, so commas and brackets after the first
            // character are kept. "x,y(z)" is one value.
            tokLen = nameValuePairs.indexOf(' ');
          }
          if (tokLen < 0) tokLen = nameValuePairs.length();
          if (tokLen > 0) {
            length = nameValuePairs.length();
            nv.addAttribute(name, nameValuePairs.substring(0, tokLen));
            if (tokLen == length) {
              nameValuePairs = "";
            } else {
              nameValuePairs = nameValuePairs.substring(tokLen, length);
            }
            if (listEnd != 0) {
              return setAttributes(nv, name, nameValuePairs, listEnd);
            }
          } else {
            throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.endOfOptionsParsingException.ex.txt"));
          }
        }
      }
    }
    return nameValuePairs;
  }

  /**
   * Combine multiple values into a single value
   * <p>
   * A single value is returned unchanged unless it contains a blank or a
   * single quote, in which case it is enclosed in quotes (if not already
   * quoted). Multiple values are joined with commas and enclosed in
   * parentheses, e.g. "(value1,value2,value3)"; values containing blanks,
   * commas or quotes are enclosed in quotes (if not already quoted). Null or
   * empty values in a multiple value array are skipped.
   * 
   * @param values
   *          A string array that is the value of the attribute.
   * @return The single string that is the combination of the values.
   * @exception com.ralnoro.services.ParseException
   *              if a value that must be quoted contains both kinds of quotes.
   */
  public static String buildValue(String[] values) throws com.ralnoro.services.ParseException {
    String mvaString = null;
    StringBuffer buf = null; // String being built
    int pos;

    // A null array throws NullPointerException. An empty array, or a single null element, yields
    // null.
    if (values.length == 1) {
      if (values[0] != null) {
        // A single value is quoted only for a blank or a single quote. Commas and brackets are
        // left bare, so {"a,b"} comes back as a,b.
        pos = values[0].indexOf(" ");
        if (pos < 0) {
          pos = values[0].indexOf("'");
        }
        if (pos < 0) { // no blanks
          mvaString = values[0];
        } else { // blank or quote in value, so need quotes
          // A value already starting with either quote is passed through unchanged; its closing
          // quote is not checked.
          if (values[0].startsWith("'") || values[0].startsWith("\"")) {
            mvaString = values[0];
          } else {
            buf = new StringBuffer();
            int doubleQ = values[0].indexOf("\"");
            int singleQ = values[0].indexOf("'");
            // Double quotes are used unless the value holds a double quote, because a quoted value
            // cannot contain its own quote character. For example, it's becomes "it's", and say
            // "hi" there becomes 'say "hi" there'.
            if (doubleQ < 0) {
              buf.append('\"');
              buf.append(values[0]);
              buf.append('\"');
            } else if (singleQ >= 0) {
              throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.bothQuotes.ex.txt"));
            } else {
              buf.append("'");
              buf.append(values[0]);
              buf.append("'");
            }
            mvaString = buf.toString();
          }
        }
      }
    } else if (values.length > 1) { // many values
      buf = new StringBuffer();
      int v;
      buf.append("(");
      for (v = 0; v < values.length; v++) {
        if (values[v] != null && !values[v].equals("")) {
          if (v != 0) {
            buf.append(",");
          }
          // Inside a list, commas and double quotes also force quoting, because setAttributes ends
          // a list member at a comma or blank. {"a","b c"} becomes (a,"b c").
          pos = values[v].indexOf(" ");
          if (pos < 0) {
            pos = values[v].indexOf(",");
          }
          if (pos < 0) {
            pos = values[v].indexOf("'");
          }
          if (pos < 0) {
            pos = values[v].indexOf("\"");
          }
          if (pos < 0) {
            buf.append(values[v]);
          } else {
            if (values[v].startsWith("'") || values[v].startsWith("\"")) { // already
              // quoted
              buf.append(values[v]);
            } else {
              int doubleQ = values[v].indexOf("\"");
              int singleQ = values[v].indexOf("'");
              if (doubleQ < 0) {
                buf.append('\"');
                buf.append(values[v]);
                buf.append('\"');
              } else if (singleQ >= 0) {
                throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.bothQuotes.ex.txt"));
              } else {
                buf.append("'");
                buf.append(values[v]);
                buf.append("'");
              }
            }
          }
        }
      }
      buf.append(")");
      mvaString = buf.toString();
    }
    return mvaString;
  }

  /**
   * Returns true if the filter string matches the AttributeMap, otherwize false
   * is returned.
   * <p>
   * The filter string consists of one or more expressions. Each expression
   * consists of an attribute name and optionally a relational operator and some
   * values. The following are acceptable formats:
   * 
   * <pre>
   * 	 name : true if the attribute is present and has no values
   * 	 name= value(s) : true if the attribute has as many values as listed
   * 	                  and contains one of them
   * 	 name!= value(s) : true if the attribute has a different number of
   * 	                   values or contains none of the listed values
   * 	 name? value(s) : true if the attribute contains all of the listed
   * 	                  values
   * 
   * 	 These expressions may be used with the following logical operators:
   * 		AND: &
   * 		OR : |
   * 
   * 	 Parentheses may be used to set precendence in logical expressions.
   * 	 A list of values is enclosed in parentheses and separated by commas.
   * 	 Values containing blanks or special characters may be quoted.
   * 
   * 	 Examples:
   * 		names!=(green,red,yellow,orange)
   * 		names="granny smith"
   * 		color=red&(size=large|size=medium)
   * 
   * </pre>
   * 
   * @param filter
   *          The filter string being used to select the attributes.
   * @param attr
   *          The attributeMap being compared against the filter.
   * @return boolean true if the attr matches the specified filter, else false.
   * @exception com.ralnoro.services.ParseException
   *              thrown if the filter syntax is not reconized.
   */
  public static boolean applyFilter(String filter, AttributeMapInterface attr) throws com.ralnoro.services.ParseException {
    StringTokenizer st = null;
    String s = null;
    Token token = null;
    List list = new ArrayList();
    int openNum = 0;
    // Delimiters are returned as tokens, so operators and parentheses need no surrounding blanks.
    // "!" and "=" arrive as separate tokens and are joined into "!=" below.
    st = new StringTokenizer(filter, ", \t()=!?&|", true);

    // Token types: 1 ')', 2 ',', 3 relational, 4 logical, 5 '(', 6 value
    while (st.hasMoreTokens()) {
      s = st.nextToken();
      if (s.equals(" ") || s.equals("\t"))
        ;
      else if (s.equals("(")) {
        token = new Token(s, 5);
        openNum++;
      } else if (s.equals(")")) {
        token = new Token(s, 1);
        openNum--;
      } else if (s.equals("&")) {
        token = new Token(s, 4);
      } else if (s.equals("|")) {
        token = new Token(s, 4);
      } else if (s.equals("?")) {
        token = new Token(s, 3);
      } else if (s.equals(",")) {
        token = new Token(s, 2);
      } else if (s.equals("=")) {
        token = new Token(s, 3);
      } else if (s.equals("!")) { // must be !=
        if (st.hasMoreTokens()) {
          String nextT = st.nextToken();
          if (nextT.equals("=")) {
            token = new Token("!=", 3);
          } else {
            throw new com.ralnoro.services.ParseException(Message.format(RB.getResources(), "AttributeMap.invalidChar.ex.fmt.txt", "=",
              nextT));
          }
        } else {
          throw new com.ralnoro.services.ParseException(Message.format(RB.getResources(), "AttributeMap.endStr.ex.fmt.txt", "="));
        }
      } else if (s.startsWith("\"")) {
        // StringTokenizer splits a quoted value at blanks and other delimiters, so tokens are
        // concatenated, delimiters included, until one ends with the same quote. For example,
        // "\"granny smith\"" arrives as three tokens. A token consisting only of the quote
        // character opens a value rather than closing it. Delimiters consumed here are never
        // counted, so parentheses inside quotes do not affect openNum.
        if (!s.endsWith("\"") || s.length() == 1) {
          StringBuffer b = new StringBuffer();
          b.append(s);
          boolean done = false;
          while (st.hasMoreTokens()) {
            s = st.nextToken();
            b.append(s);
            if (s.endsWith("\"")) {
              done = true;
              break;
            }
          }
          if (!done) {
            throw new com.ralnoro.services.ParseException(Message.format(RB.getResources(), "AttributeMap.unMatched.ex.fmt.txt", "\""));
          }
          s = b.toString();
          token = new Token(s.substring(1, s.length() - 1), 6);
        } else {
          token = new Token(s.substring(1, s.length() - 1), 6);
        }
      } else if (s.startsWith("'")) {
        if (!s.endsWith("'") || s.length() == 1) {
          StringBuffer b = new StringBuffer();
          b.append(s);
          boolean done = false;
          while (st.hasMoreTokens()) {
            s = st.nextToken();
            b.append(s);
            if (s.endsWith("'")) {
              done = true;
              break;
            }
          }
          if (!done) {
            throw new com.ralnoro.services.ParseException(Message.format(RB.getResources(), "AttributeMap.unMatched.ex.fmt.txt", "\'"));
          }
          s = b.toString();
          token = new Token(s.substring(1, s.length() - 1), 6);
        } else {
          token = new Token(s.substring(1, s.length() - 1), 6);
        }
      } else {
        // Every delimiter comes back as its own token, so this only strips whitespace outside the
        // delimiter set, such as line breaks. A token made only of such whitespace is dropped.
        s = s.trim();
        if (s.length() == 0) {
          token = null;
        } else {
          token = new Token(s, 6);
        }
      }
      if (token != null) list.add(token);
    }

    // Only the counts are compared here. An order such as ")(" passes this check and is rejected
    // by buildTree.
    if (openNum != 0) {
      if (openNum > 0) {
        throw new com.ralnoro.services.ParseException(Message.format(RB.getResources(), "AttributeMap.unMatched.ex.fmt.txt", "("));
      }
      throw new com.ralnoro.services.ParseException(Message.format(RB.getResources(), "AttributeMap.unMatched.ex.fmt.txt", ")"));
    }
    // list is the query tokens
    List l = new ArrayList();
    // buildTree leaves l in prefix order, with each operator ahead of its right operand and then
    // its left: "a=1&b=2" becomes [AND, b=2, a=1]. The & and | operators have no precedence and
    // group to the right, so "a&b|c" is read as a&(b|c). Only parentheses group otherwise.
    buildTree(null, list.iterator(), l);
    return processQuery(l.iterator(), null, attr);
  }

  // Query node types: 0 AND, 1 OR, 2 name/value
  private static Token buildTree(Token curTok, Iterator itor, List queryList) throws com.ralnoro.services.ParseException {
    int type;
    Token t = null;

    // get a token
    if (curTok == null) {
      if (itor.hasNext()) {
        t = (Token) itor.next();
      } else {
        throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.endStr.ex.txt"));
      }
    } else {
      t = curTok;
    }

    // A parenthesised group must begin with a name or another "(". After the group, its ")" is
    // consumed, and the token after it decides whether an operator continues the expression.
    if (t.getType() == 5) {
      if (itor.hasNext()) {
        curTok = (Token) itor.next();
      } else {
        throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.parseErr.ex.txt"));
      }
      if (curTok.getType() == 6 || curTok.getType() == 5) {
        curTok = buildTree(curTok, itor, queryList);
      } else {
        throw new com.ralnoro.services.ParseException(Message.format(RB.getResources(), "AttributeMap.parenNameValue.ex.fmt.txt", "(",
          curTok.getToken()));
      }
      if (curTok.getType() != 1) {
        throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.parseErr.ex.txt"));
      } else {
        if (itor.hasNext()) {
          curTok = (Token) itor.next();
        } else {
          curTok = null;
        }
      }
    } else if (t.getType() == 6) {
      curTok = parseNameValue(itor, queryList, t);
    } else {
      throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.parseErr.ex.txt"));
    }

    // If we aren't at the end of the queryString, there should be a & or |
    // therefore construct a node, and call buildTree() to parse the next
    // sub-tree.
    if (curTok == null || curTok.getType() == 1) {
      // A ")" is handed back for the enclosing group to consume. null means the filter has ended.
      return curTok;
    } else if (curTok.getType() == 4) {
      String s = curTok.getToken();
      if (s.equals("&")) {
        type = 0;
      } else {
        type = 1;
      }
      QueryNode q = new QueryNode(type, null);
      // The right-hand side is built first and the operator is inserted at index 0 only
      // afterwards. If it were inserted before this call, the right operand's nodes would land in
      // front of it and the list would no longer be in prefix order.
      curTok = buildTree(null, itor, queryList);
      queryList.add(0, q);
      return curTok;
    } else {
      throw new com.ralnoro.services.ParseException(Message.format(RB.getResources(), "AttributeMap.logicalOper.ex.fmt.txt", "&", "|",
        curTok.getToken()));
    }
  }

  // Comparison types: 0 name only, 1 '=', 2 '!=', 3 '?'
  private static Token parseNameValue(Iterator itor, List queryList, Token t) throws com.ralnoro.services.ParseException {
    String[] values = null;
    List valueList = new ArrayList();

    String name = t.getToken();
    int compType = 0;
    Token returnTok = null;

    Token curTok = null;
    if (itor.hasNext()) {
      curTok = (Token) itor.next();
    } else {
      curTok = null;
    }

    // Without a relational operator, the token after the name is returned unread and the node gets
    // null values. processQuery never reads values for type 0.
    if (curTok != null && curTok.getType() == 3) {
      String s = curTok.getToken();
      if (s.equals("?")) {
        compType = 3;
      } else if (s.equals("!=")) {
        compType = 2;
      } else {
        compType = 1;
      }

      // want a VALUE or ( .... ) group
      if (itor.hasNext()) {
        curTok = (Token) itor.next();
      } else {
        throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.valueEndStr.ex.txt"));
      }
      if (curTok.getType() == 5) {
        if (itor.hasNext()) {
          curTok = (Token) itor.next();
        } else {
          throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.valueEndStr.ex.txt"));
        }
        while (curTok != null && curTok.getType() != 1) {
          if (curTok.getType() == 6) {
            Token saveTok = curTok;
            if (itor.hasNext()) {
              curTok = (Token) itor.next();
            } else {
              throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.parseErr.ex.txt"));
            }
            // A blank may stand in for a comma, so "(a b)" yields the same two values as "(a,b)".
            // A comma must be followed by another value.
            if (curTok.getType() != 2) { // if not comma, ')' is checked
              // after the loop
              valueList.add(saveTok);
            } else {
              if (itor.hasNext()) {
                curTok = (Token) itor.next();
              } else {
                throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.valueEndStr.ex.txt"));
              }
              if (curTok.getType() == 6) {
                valueList.add(saveTok);
              } else {
                throw new com.ralnoro.services.ParseException(Message.format(RB.getResources(), "AttributeMap.expValue.ex.fmt.txt", curTok
                  .getToken()));
              }
            }
          } else {
            throw new com.ralnoro.services.ParseException(Message.format(RB.getResources(), "AttributeMap.expValue.ex.fmt.txt", curTok
              .getToken()));
          }
        }

        if (valueList.size() == 0) {
          throw new com.ralnoro.services.ParseException(Message.format(RB.getResources(), "AttributeMap.expValue.ex.fmt.txt", "')'"));
        }

        if (curTok == null) {
          throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.valueEndStr.ex.txt"));
        }

        if (curTok.getType() != 1) {
          throw new com.ralnoro.services.ParseException(Message.format(RB.getResources(), "AttributeMap.expValue.ex.fmt.txt", curTok
            .getToken()));
        }
      } else if (curTok.getType() == 6) {
        valueList.add(curTok);
      } else {
        throw new com.ralnoro.services.ParseException(Message.format(RB.getResources(), "AttributeMap.expValue.ex.fmt.txt", curTok
          .getToken()));
      }
    }
    returnTok = curTok;

    if (valueList.size() > 0) {
      values = new String[valueList.size()];
      Iterator it = valueList.iterator();
      int idx = 0;
      while (it.hasNext()) {
        curTok = (Token) it.next();
        values[idx++] = curTok.getToken();
      }
    } else {
      values = null;
    }

    // Put the name-value node before any of the previous elements
    QueryNode q = new QueryNode(2, new NameValueNode(name, compType, values));
    queryList.add(0, q);

    // When values were read, the last token consumed is the value or the closing ")", so the token
    // after it is returned. Otherwise returnTok is the unconsumed token that followed the name.
    if (valueList.size() > 0) {
      if (!itor.hasNext()) {
        returnTok = null;
      } else {
        returnTok = (Token) itor.next();
      }
    }
    return returnTok;
  }

  private static boolean processQuery(Iterator itor, Map state, AttributeMapInterface attr) throws com.ralnoro.services.ParseException {
    QueryNode currentNode = null;
    boolean okSoFar = false;
    String values[]; // The values for this name value node
    String pkgValues[] = null; // The values associated with attribute name
    String names[] = null; // names from AttributeMap
    int i, j, k; // loop counters
    boolean found; // success boolean

    // get current node
    if (state == null) {
      state = new HashMap();
      if (itor.hasNext()) {
        state.put(NODE_KEY, itor.next());
      } else {
        throw new com.ralnoro.services.ParseException(RB.getStringResource("AttributeMap.parseErr.ex.txt"));
      }
    }

    // state is shared by every level of the recursion. Each level reads the node left under
    // NODE_KEY by the previous step and leaves the following node, or null at the end, for the
    // next step.
    currentNode = (QueryNode) state.get(NODE_KEY);
    if (currentNode.getType() == 0) { // AND
      // In the list buildTree produces, an operator node is always followed by its operands, so
      // next() has a node here for any filter that buildTree accepted.
      state.put(NODE_KEY, itor.next());
      okSoFar = processQuery(itor, state, attr);
      if (!okSoFar) { // if first returns false, all false. Just flush the queue
                      // of replies
        flush(itor, state);
      } else { // if first is true, then both must be true
        okSoFar = processQuery(itor, state, attr);
      }
    } else if (currentNode.getType() == 1) { // OR
      state.put(NODE_KEY, itor.next());
      okSoFar = processQuery(itor, state, attr);
      if (okSoFar) { // if first returns true, all true. Just flush the queue of
                      // replies!
        flush(itor, state);
      } else { // not OKSoFar by left side. See if the right is
        okSoFar = processQuery(itor, state, attr);
      }
    } else { // it's a name
      try {
        names = attr.listAttributeNames();
      } catch (RemoteException e) {
        throw new com.ralnoro.services.ParseException(e, RB.getStringResource("AttributeMap.parseErr.ex.txt"));
      }
      for (i = 0; i < names.length; i++) {
        // Names match ignoring case, but values below match case-sensitively. Only the first
        // matching name is examined. A name absent from attr leaves okSoFar false for every
        // comparison, including !=.
        if (names[i].equalsIgnoreCase(currentNode.getNameValueNode().getName())) { // ok,
          // we
          // found
          // the
          // name
          try {
            pkgValues = attr.getAttributes(names[i]);
          } catch (RemoteException e) {
            throw new com.ralnoro.services.ParseException(e, RB.getStringResource("AttributeMap.parseErr.ex.txt"));
          }
          values = currentNode.getNameValueNode().getValues();

          // check for equality (=)
          if (currentNode.getNameValueNode().getType() == 1) {
            // "=" needs equal counts and at least one shared value. For an attribute holding
            // (a,b), "x=(b,c)" is true and "x=(a)" is false.
            if (values.length != pkgValues.length) { // if not the same length,
                                                      // not same
              break;
            }
            found = false;
            for (j = 0; j < values.length; j++) {
              for (k = 0; k < pkgValues.length; k++) { // see if the value is
                                                        // present
                if (pkgValues[k].equals(values[j])) { // got it!
                  found = true;
                  break;
                }
                if (found) {
                  break;
                }
              }
              if (found) {
                break;
              }
            }
            if (found) { // if one of the values is present, it's okSoFar
              okSoFar = true;
            }
            break;
          }

          // check for none (!=)
          else if (currentNode.getNameValueNode().getType() == 2) {
            // Different counts make != true without comparing values. For an attribute holding
            // (a,b), "x!=a" is true, while "x!=(b,c)" is false because b is shared.
            if (values.length != pkgValues.length) { // if not the same length,
                                                      // != is true!
              okSoFar = true;
              break;
            }
            found = false;
            for (j = 0; j < values.length; j++) {
              for (k = 0; k < pkgValues.length; k++) { // see if the NOT-value is
                                                        // present
                if (values[j].equals(pkgValues[k])) { // if it is, then != is
                                                        // false
                  found = true;
                  break;
                }
              }
              if (found) {
                break;
              }
            }
            if (!found) { // if none are present, it's true!
              okSoFar = true;
            }
            break;
          }

          // check for all (?)
          else if (currentNode.getNameValueNode().getType() == 3) {
            // "?" needs every listed value to be present. Listing more values than the attribute
            // holds fails before comparing, so "x?(a,a)" is false for an attribute holding only a.
            if (values.length > pkgValues.length) { // if more values to be found
                                                      // than
              // there are, it's false
              break;
            }
            found = false;
            for (j = 0; j < values.length; j++) {
              found = false;
              for (k = 0; k < pkgValues.length; k++) {
                // see if the value is present
                if (values[j].equals(pkgValues[k])) { // got it!
                  found = true;
                  break;
                }
              }
              if (!found) { // can't continue, one value isn't present
                break;
              }
            }
            if (found) { // it's okSoFar if they're all there
              okSoFar = true;
            }
            break;
          } else // simply a name check: true if the attribute has no values
          {
            // A name-only expression matches only when the attribute exists and has no values.
            if (pkgValues.length == 0) {
              okSoFar = true;
            }
            break;
          }
        }
      }
      // After a name node, the following node is left in state for the caller; this is how an
      // operator reaches its second operand.
      if (itor.hasNext()) {
        state.put(NODE_KEY, itor.next());
      } else {
        state.put(NODE_KEY, null); // end of the query
      }
    }
    return okSoFar;
  }

  /**
   * Advances the shared position past one whole operand subtree. null means the iterator is exhausted.
   */
  private static void flush(Iterator itor, Map state) {
    QueryNode next = (QueryNode) state.get(NODE_KEY);
    int pending = 1;
    while (pending > 0 && next != null) {
      if (next.getType() != 2) pending += 2;
      pending--;
      next = itor.hasNext() ? (QueryNode) itor.next() : null;
    }
    state.put(NODE_KEY, next);
  }

  /**
   * Set by the first constructor call and reused afterwards.
   */
  static Class attributeMapClass;
  
  static Class classForName(String className) {
    try {
      // ClassNotFoundException is checked and the constructor does not declare it, so it is
      // rethrown as an unchecked error.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
