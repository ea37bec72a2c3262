/*
 * Maps attribute names onto the subclass's JavaBean properties through the Introspector.
 * setAttribute finds the property's descriptor by name, calls its write method and turns each
 * reflection failure into an AttributeSetException. getAttribute calls the read method instead and
 * gives null on any failure. Subclasses supply execute and the typed getters and setters that
 * become attributes.
 */
package com.ralnoro.commands;

import com.ralnoro.entities.AttributeSetException;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of the commands that actions run. Attributes are the command's bean properties: setting
 * "model" calls setModel, reading it calls getModel.
 */
public abstract class BaseCommand implements DynamicAttributeCommandInterface {

    private String name;

    public BaseCommand() {
    }

    public BaseCommand(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public abstract void execute(Object argument);

    /**
     * An unknown attribute and one with only a getter (such as "class") both throw. With
     * SortCommand, "column" with Integer 3 is unboxed for setColumn(int); null or a String there
     * makes invoke throw IllegalArgumentException.
     */
    public void setAttribute(String attributeName, Object value) throws AttributeSetException {
        PropertyDescriptor pd = property(attributeName);
        Method setter = (pd == null) ? null : pd.getWriteMethod();
        if (setter == null) {
            throw new AttributeSetException(getClass().getName() + " has no attribute " + attributeName);
        }
        try {
            setter.invoke(this, new Object[] { value });
        } catch (IllegalAccessException e) {
            throw new AttributeSetException(e.toString());
        } catch (IllegalArgumentException e) {
            throw new AttributeSetException(attributeName + ": " + e.getMessage());
        } catch (InvocationTargetException e) {
            // Reports the exception the setter itself threw, not the reflection wrapper.
            throw new AttributeSetException(attributeName + ": " + e.getTargetException());
        }
    }

    /**
     * A null result does not tell an unknown attribute, a failing getter and a stored null apart.
     */
    public Object getAttribute(String attributeName) {
        PropertyDescriptor pd = property(attributeName);
        Method getter = (pd == null) ? null : pd.getReadMethod();
        if (getter == null) {
            return null;
        }
        try {
            return getter.invoke(this, new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Matches the exact bean name, so getModel is found as "model", not "Model".
     */
    private PropertyDescriptor property(String attributeName) {
        try {
            BeanInfo info = Introspector.getBeanInfo(getClass());
            PropertyDescriptor[] pds = info.getPropertyDescriptors();
            for (int i = 0; i < pds.length; i++) {
                if (pds[i].getName().equals(attributeName)) {
                    return pds[i];
                }
            }
        } catch (IntrospectionException e) {
            // no properties
        }
        return null;
    }
}
