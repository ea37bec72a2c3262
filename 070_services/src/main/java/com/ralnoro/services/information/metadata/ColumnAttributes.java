/*
 * Holds the descriptive attributes of one column as plain values, filled once through a positional
 * constructor and then read or replaced one at a time through final getters and setters. Nothing
 * is checked, derived or defaulted, so every getter reports exactly what was last passed in. All
 * fields are serialized with the object.
 */
package com.ralnoro.services.information.metadata;

import java.io.Serializable;

public class ColumnAttributes implements Serializable{

    private static final long serialVersionUID = 6557528662980431333L;
    private String description;
    private String sortOrder;
    private boolean isNullable;
    private boolean isDiscrete;
    /**
     * An int, while the extended length and the precision and scale are doubles; the two kinds are
     * stored independently.
     */
    private int sasColumnLength;
    private String summaryRole;
    private String sasColumnType;
    private String sasColumnName;
    private String sasExtendedColumnType;
    private String sasAttribute;
    private double sasPrecision;
    private double sasScale;
    private double sasExtendedLength;
    /**
     * Stored without any check that it is not past endPosition, or that either is non-negative.
     */
    private int beginPosition;
    private int endPosition;
    private String sasInformat;
    private String sasFormat;   
    /**
     * Kept apart from sasColumnLength and sasColumnType; setting one of these never updates the
     * other.
     */
    private int columnLength;
    private int columnType;
    private String columnName;
    
    /**
     * Several neighbouring parameters share a type (many Strings, three doubles, several ints), so
     * swapped arguments still compile; callers must follow this exact order. Null is accepted for
     * every String parameter.
     */
    public ColumnAttributes(String description, 
                            String sortOrder, 
                            boolean isNullable, 
                            boolean isDiscrete, 
                            int sasColumnLength, 
                            String summaryRole, 
                            String sasColumnType,
                            String sasColumnName, 
                            String sasExtendedColumnType, 
                            String sasAttribute, 
                            double sasPrecision, 
                            double sasScale, 
                            double sasExtendedLength, 
                            int beginPosition, 
                            int endPosition, 
                            String sasInformat, 
                            String sasFormat,
                            int columnLength,
                            int columnType,
                            String columnName){
        // Plain assignments are enough because every value is a primitive or an immutable String,
        // so no caller can later change this object's state except through its setters.
        this.description = description;
        this.sortOrder = sortOrder;
        this.isNullable = isNullable;
        this.isDiscrete = isDiscrete;
        this.sasColumnLength = sasColumnLength;
        this.summaryRole = summaryRole;
        this.sasColumnType = sasColumnType;
        this.sasColumnName = sasColumnName;
        this.sasExtendedColumnType = sasExtendedColumnType;
        this.sasAttribute = sasAttribute;
        this.sasPrecision = sasPrecision;
        this.sasScale = sasScale;
        this.sasExtendedLength = sasExtendedLength;
        this.beginPosition = beginPosition;
        this.endPosition = endPosition;
        this.sasInformat = sasInformat;
        this.sasFormat = sasFormat;     
        this.columnLength = columnLength;
        this.columnType = columnType;
        this.columnName = columnName;
    }
    
    /**
     * Every accessor is final, so subclasses cannot change how a value is read or stored.
     */
    final public int getBeginPosition() {
        return beginPosition;
    }
    final public void setBeginPosition(int beginPosition) {
        this.beginPosition = beginPosition;
    }
    final public int getColumnLength() {
        return columnLength;
    }
    final public void setColumnLength(int columnLength) {
        this.columnLength = columnLength;
    }
    final public String getColumnName() {
        return columnName;
    }
    final public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
    final public int getColumnType() {
        return columnType;
    }
    final public void setColumnType(int columnType) {
        this.columnType = columnType;
    }
    final public int getEndPosition() {
        return endPosition;
    }
    final public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }
    /**
     * For the boolean fields the setters drop the is prefix, so JavaBeans introspection sees
     * properties named discrete and nullable.
     */
    final public boolean isDiscrete() {
        return isDiscrete;
    }
    final public void setDiscrete(boolean isDiscrete) {
        this.isDiscrete = isDiscrete;
    }
    final public boolean isNullable() {
        return isNullable;
    }
    final public void setNullable(boolean isNullable) {
        this.isNullable = isNullable;
    }
    final public String getSasAttribute() {
        return sasAttribute;
    }
    final public void setSasAttribute(String sasAttribute) {
        this.sasAttribute = sasAttribute;
    }
    final public int getSasColumnLength() {
        return sasColumnLength;
    }
    final public void setSasColumnLength(int sasColumnLength) {
        this.sasColumnLength = sasColumnLength;
    }
    final public String getSasColumnName() {
        return sasColumnName;
    }
    final public void setSasColumnName(String sasColumnName) {
        this.sasColumnName = sasColumnName;
    }
    final public String getSasColumnType() {
        return sasColumnType;
    }
    final public void setSasColumnType(String sasColumnType) {
        this.sasColumnType = sasColumnType;
    }
    final public String getSasExtendedColumnType() {
        return sasExtendedColumnType;
    }
    final public void setSasExtendedColumnType(String sasExtendedColumnType) {
        this.sasExtendedColumnType = sasExtendedColumnType;
    }
    /**
     * Returned as the double it was given, with no rounding or conversion to the int lengths.
     */
    final public double getSasExtendedLength() {
        return sasExtendedLength;
    }
    final public void setSasExtendedLength(double sasExtendedLength) {
        this.sasExtendedLength = sasExtendedLength;
    }
    final public String getSasFormat() {
        return sasFormat;
    }
    final public void setSasFormat(String sasFormat) {
        this.sasFormat = sasFormat;
    }
    final public String getSasInformat() {
        return sasInformat;
    }
    final public void setSasInformat(String sasInformat) {
        this.sasInformat = sasInformat;
    }
    final public double getSasPrecision() {
        return sasPrecision;
    }
    final public void setSasPrecision(double sasPrecision) {
        this.sasPrecision = sasPrecision;
    }
    final public double getSasScale() {
        return sasScale;
    }
    final public void setSasScale(double sasScale) {
        this.sasScale = sasScale;
    }
    /**
     * The sort order is kept as free text; no set of allowed values is enforced here.
     */
    final public String getSortOrder() {
        return sortOrder;
    }
    final public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
    final public String getSummaryRole() {
        return summaryRole;
    }
    final public void setSummaryRole(String summaryRole) {
        this.summaryRole = summaryRole;
    }
    /**
     * Description may be null when the constructor or setter was given null.
     */
    final public String getDescription() {
        return description;
    }
    final public void setDescription(String description) {
        this.description = description;
    }
    
    
    
}
