package com.ralnoro.text;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * This class implements the capability to have messages that have changing values but whose literal text doesn't
 * change. The method toString is used to return the text with the changing values.
 */

public final class Message extends MessageFormat {

    /**
     * The values array is held by reference and never copied, so a caller who changes it
     * afterwards changes what the next toString() prints. It stays null when the message is built
     * from a pattern alone or from a bundle key alone.
     */
    Object[] args;

    /**
     * Constructs with the specified pattern.
     */
    public Message(String pattern) {
        // A bare null resolves to the Object[] constructor, the most specific match. So args stays
        // null rather than holding one null value for {0}.
        this(pattern, null);
    }

    /**
     * Sets the array of values associated with this message.
     */

    public void setValues(Object[] args) {
        this.args = args;
    }

    /**
     * Sets the object corresponding to the specified argument to specified value.
     */

    public void setValues(int index, Object value) {
        // Requires a values array already set and an index inside it. A null array throws
        // NullPointerException, an index past the end throws ArrayIndexOutOfBoundsException, and
        // the array is never grown.
        args[index] = value;
    }

    /**
     * gets array of values associated with this message
     */

    public Object[] getValues() {
        return this.args;
    }

    /**
     * Gets the values associated with this message for the specified index.
     */

    public Object getValues(int index) {
        // Same preconditions as setValues(int, Object): a non-null array and an index inside it.
        return this.args[index];
    }

    /**
     * Constructs with the specified pattern and values array
     */

    public Message(String pattern, Object[] args) {
        // MessageFormat parses the pattern here, so a malformed pattern throws
        // IllegalArgumentException before any values are stored.
        super(pattern);
        this.args = args;
    }

    /**
     * Constructs with the specified pattern and value to be used as value.
     */

    public Message(String pattern, Object value) {
        this(pattern, new Object[] { value });
    }

    /**
     * Constructs with the specified pattern and values to be used as value.
     */

    public Message(String pattern, Object value1, Object value2) {
        this(pattern, new Object[] { value1, value2 });
    }

    /**
     * Constructs with the specified pattern and values to be used as value.
     */

    public Message(String pattern, Object value1, Object value2, Object value3) {
        this(pattern, new Object[] { value1, value2, value3 });
    }

    /**
     * Constructs with the specified pattern and values to be used as value.
     */

    public Message(String pattern, Object value1, Object value2, Object value3, Object value4) {
        this(pattern, new Object[] { value1, value2, value3, value4 });
    }

    /**
     * Constructs with the specified pattern and values to be used as value.
     */

    public Message(String pattern, Object value1, Object value2, Object value3, Object value4, Object value5) {
        this(pattern, new Object[] { value1, value2, value3, value4, value5 });
    }

    /**
     * Constructs with the specified pattern and values to be used as value.
     */

    public Message(
        String pattern,
        Object value1,
        Object value2,
        Object value3,
        Object value4,
        Object value5,
        Object value6) 
    {
        this(pattern, new Object[] { value1, value2, value3, value4, value5, value6 });
    }
    
    /**
     * Constructs with the a pattern corresponding to the specific key of the bundle.
     */
    public Message(ResourceBundle bundle, String key) {
        // getString throws MissingResourceException for an absent key. The values stay null, so
        // toString() prints each placeholder unchanged as {n}.
        super(bundle.getString(key));
    }

    /**
     * Constructs with the a pattern corresponding to the specific key of the bundle and an array of values
     */

    public Message(ResourceBundle bundle, String key, Object[] args) {
        super(bundle.getString(key));
        this.args = args;
    }

    /**
     * Constructs with the a pattern corresponding to the specific key of the bundle and a value
     */

    public Message(ResourceBundle bundle, String key, Object value) {
        // Goes through the String constructor, with the single value wrapped in a one-element
        // array for {0}.
        this(bundle.getString(key), new Object[] { value });
    }

    /**
     * Constructs with the a pattern corresponding to the specific key of the bundle and values
     */

    public Message(ResourceBundle bundle, String key, Object value1, Object value2) {
        this(bundle.getString(key), new Object[] { value1, value2 });
    }

    /**
     * Constructs with the a pattern corresponding to the specific key of the bundle and values
     */

    public Message(ResourceBundle bundle, String key, Object value1, Object value2, Object value3) {
        this(bundle.getString(key), new Object[] { value1, value2, value3 });
    }

    /**
     * Constructs with the a pattern corresponding to the specific key of the bundle and values
     */

    public Message(
        ResourceBundle bundle,
        String key,
        Object value1,
        Object value2,
        Object value3,
        Object value4) {
        this(bundle.getString(key), new Object[] { value1, value2, value3, value4 });
    }

    /**
     * Constructs with the a pattern corresponding to the specific key of the bundle and values
     */

    public Message(
        ResourceBundle bundle,
        String key,
        Object value1,
        Object value2,
        Object value3,
        Object value4,
        Object value5) {
        this(
            bundle.getString(key),
            new Object[] { value1, value2, value3, value4, value5 });
    }

    /**
     * Constructs with the a pattern corresponding to the specific key of the bundle and values
     */

    public Message(
        ResourceBundle bundle,
        String key,
        Object value1,
        Object value2,
        Object value3,
        Object value4,
        Object value5,
        Object value6) {
        this(
            bundle.getString(key),
            new Object[] { value1, value2, value3, value4, value5, value6 });
    }

    /**
     * Formats using the values currently set in <code>args</code>.
     */

    public String toString() {
        // Formats the stored values and stores them again. A null array, or one shorter than the
        // pattern needs, prints the missing placeholders as {n}.
        return toString(args);
    }

    /**
     * Formats new arg values and returns the resulting string.
     */

    public String toString(Object[] args) {
        // The lock covers formatting and storing together, so concurrent toString calls on one
        // instance run one at a time. Each call then stores the array it formatted.
        synchronized (this) {
            StringBuffer temp = format(args, new StringBuffer(), null);
            // The values are stored only after format returns. An argument the pattern cannot
            // format throws IllegalArgumentException and leaves the earlier values in place. Every
            // toString overload that takes values ends here and replaces the stored ones.
            this.args = args;
            return temp.toString();
        }
    }

    /**
     * Formats new arg values and returns the resulting string.
     * MessageFormat.format("{0}", {arg});
     */

    public String toString(Object value) {
        // Inside this overload the value is always wrapped, even when it is an array, so it fills
        // {0} only.
        return toString(new Object[] { value });
    }

    /**
     * Formats new arg values and returns the resulting string.
     * MessageFormat.format("{0} {1}", {arg1, arg2});
     */

    public String toString(Object value1, Object value2) {
        return toString(new Object[] { value1, value2 });
    }

    /**
     * Formats new arg values and returns the resulting string.
     * MessageFormat.format("{0} {1} {2}", {arg1, arg2, arg3});
     */

    public String toString(Object value1, Object value2, Object value3) {
        return toString(new Object[] { value1, value2, value3 });
    }

    /**
     * Formats new arg values and returns the resulting string.
     */

    public String toString(Object value1, Object value2, Object value3, Object value4) {
        return toString(new Object[] { value1, value2, value3, value4 });
    }

    /**
     * Formats new arg values and returns the resulting string.
     */

    public String toString(
        Object value1,
        Object value2,
        Object value3,
        Object value4,
        Object value5) {
        return toString(new Object[] { value1, value2, value3, value4, value5 });
    }

    /**
     * Formats new arg values and returns the resulting string.
     */

    public String toString(
        Object value1,
        Object value2,
        Object value3,
        Object value4,
        Object value5,
        Object value6) {
        return toString(new Object[] { value1, value2, value3, value4, value5, value6 });
    }

    /**
     * Given a resource bundle, key and array of arguments, pattern is retrieved from resource bundle
     * and the corresponding string is returned
     */

    public static String format(ResourceBundle bundle, String key, Object[] args) {
        // A new MessageFormat is built on each call, so nothing is kept between calls. A missing
        // key throws MissingResourceException, and a null array prints the placeholders unchanged.
        return MessageFormat.format(bundle.getString(key), args);
    }

    /**
     * Given a resource bundle, key and a argument, pattern is retrieved from resource bundle
     * and the corresponding string is returned
     */

    public static String format(ResourceBundle bundle, String key, Object value) {
        // The value is typed Object, so varargs wraps it into a single argument for {0}.
        return MessageFormat.format(bundle.getString(key), value);
    }

    /**
     * Given a resource bundle, key and arguments, pattern is retrieved from resource bundle
     * and the corresponding string is returned
     */

    public static String format(
        ResourceBundle bundle,
        String key,
        Object value1,
        Object value2) {
        return MessageFormat.format(bundle.getString(key), value1, value2);
    }

    /**
     * Given a resource bundle, key and arguments, pattern is retrieved from resource bundle
     * and the corresponding string is returned
     */

    public static String format(
        ResourceBundle bundle,
        String key,
        Object value1,
        Object value2,
        Object value3) {
        return MessageFormat.format(bundle.getString(key), value1, value2, value3);
    }

    /**
     * Given a resource bundle, key and arguments, pattern is retrieved from resource bundle
     * and the corresponding string is returned
     */

    public static String format(
        ResourceBundle bundle,
        String key,
        Object value1,
        Object value2,
        Object value3,
        Object value4) {
        return MessageFormat.format(
            bundle.getString(key),
            value1,
            value2,
            value3,
            value4);
    }

    /**
     * Given a resource bundle, key and arguments, pattern is retrieved from resource bundle
     * and the corresponding string is returned
     */

    public static String format(
        ResourceBundle bundle,
        String key,
        Object value1,
        Object value2,
        Object value3,
        Object value4,
        Object value5) {
        return MessageFormat.format(
            bundle.getString(key),
            value1,
            value2,
            value3,
            value4,
            value5);
    }

    /**
     * Given a resource bundle, key and arguments, pattern is retrieved from resource bundle
     * and the corresponding string is returned
     */

    public static String format(
        ResourceBundle bundle,
        String key,
        Object value1,
        Object value2,
        Object value3,
        Object value4,
        Object value5,
        Object value6) {
        return MessageFormat.format(
            bundle.getString(key),
            value1,
            value2,
            value3,
            value4,
            value5,
            value6);
    }

    /**
     * Given a pattern and a argument, the corresponding string is returned
     */

    public static String format(String message, Object value) {
        // Nothing is cached; the pattern is parsed again on every call.
        return MessageFormat.format(message, value);
    }

    /**
     * Given a pattern and arguments, the corresponding string is returned
     */

    public static String format(String message, Object value1, Object value2) {
        return MessageFormat.format(message, value1, value2);
    }

    /**
     * Given a pattern and arguments, the corresponding string is returned
     */

    public static String format(
        String message,
        Object value1,
        Object value2,
        Object value3) {
        return MessageFormat.format(message, value1, value2, value3);
    }

    /**
     * Given a pattern and arguments, the corresponding string is returned
     */

    public static String format(
        String message,
        Object value1,
        Object value2,
        Object value3,
        Object value4) {
        return MessageFormat.format(message, value1, value2, value3, value4);
    }

    /**
     * Given a pattern and arguments, the corresponding string is returned
     */

    public static String format(
        String message,
        Object value1,
        Object value2,
        Object value3,
        Object value4,
        Object value5) {
        return MessageFormat.format(message, value1, value2, value3, value4, value5);
    }

    /**
     * Given a pattern and arguments, the corresponding string is returned
     */

    public static String format(
        String message,
        Object value1,
        Object value2,
        Object value3,
        Object value4,
        Object value5,
        Object value6) {
        return MessageFormat.format(message, value1, value2, value3, value4, value5, value6);
    }

}
