package com.ralnoro.actionprovider.util;

import java.lang.reflect.Method;

/**
 * How a support finds a dynamic attribute value: from a filter attribute (under its own name or an
 * alias), or by calling a method on an object with the filter.
 */
public class DynamicValueInfo {

    private String valueName;
    private boolean nullValid;
    private boolean filterValue;
    private String filterAlias;
    private Object valueObject;
    private Method valueMethod;

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public boolean isNullValid() {
        return nullValid;
    }

    public void setNullValid(boolean nullValid) {
        this.nullValid = nullValid;
    }

    public boolean isFilterValue() {
        return filterValue;
    }

    public void setFilterValue(boolean filterValue) {
        this.filterValue = filterValue;
    }

    public String getFilterAlias() {
        return filterAlias;
    }

    public void setFilterAlias(String filterAlias) {
        this.filterAlias = filterAlias;
    }

    public Object getValueObject() {
        return valueObject;
    }

    public void setValueObject(Object valueObject) {
        this.valueObject = valueObject;
    }

    public Method getValueMethod() {
        return valueMethod;
    }

    public void setValueMethod(Method valueMethod) {
        this.valueMethod = valueMethod;
    }
}
