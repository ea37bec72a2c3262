package com.ralnoro.services.information;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * This for internal use only.
 * FilterComponent objects are used to
 * build an expression tree representing the actual filter.  The root
 * of the expression tree consists of either an "any of" or an "all of"
 * aggregation relation.  Children are layered on top of the root in any
 * legal expression tree style to created the desired filter.  Finally,
 * a leading edge of a filter tree consists of an attribute key, an
 * operator and a value that will be evaluated.
 */
public class FilterComponent implements Serializable {

    private static final long serialVersionUID = 339692642076714674L;

    /**
     * Aggregation codes say how child components combine. They share the values 0 and 1 with
     * EQUALS and CONTAINS, so only the field a value sits in gives it meaning.
     */
    public static final int ALL_OF       = 0;
    public static final int ANY_OF       = 1;

    /**
     * Relation codes compare a leaf's key with its value. Nothing here checks that a stored code
     * is one of them.
     */
    public static final int EQUALS     = 0;
    public static final int CONTAINS     = 1;
    public static final int STARTSWITH     = 2;
    public static final int ENDSWITH     = 3;
    public static final int DAVSERVERTEST  = 4;
    public static final int DAVSERVERNOTTEST = 5;
    public static final int LT = 6;
    public static final int LTE = 7;
    public static final int GT = 8;
    public static final int GTE = 9;


    // ---------------------------------------------
    // Local variables
    // ---------------------------------------------
    int _relation = ALL_OF;
    /**
     * Both fields start at 0. As an aggregation that is ALL_OF; as a relation it reads as EQUALS.
     */
    int _aggregation = ALL_OF;
    String _key = null;
    String _value = null;
    // child FilterComponents
    ArrayList _elements = new ArrayList();

    public FilterComponent() {
    }

    public FilterComponent(String key, int relation, String value) {
      this();
      _key = key;
      _relation = relation;
      _value = value;
    }

    /**
     * Unlike construction, this leaves the aggregation and the child components untouched.
     */
    public void setFilter(String key, int relation, String value) {
      _key = key;
      _relation = relation;
      _value = value;
    }

    /**
     * Get the data members of this FilterComponent.
     */
    public String getKey() {
      return _key;
    }

    /**
     * Get the data members of this FilterComponent.
     */
    public String getValue() {
      return _value;
    }

    /**
     * Get the data members of this FilterComponent.
     */
    public int getRelation() {
      return _relation;
    }

    /**
     * Add a new FilterComponent to the list of known FilterComponent.
     */
    public void addComponent(FilterComponent newComponent) {
      // Children keep insertion order. Null and duplicate entries are accepted.
      _elements.add(newComponent);
    }

    /**
     * Get an iterator of the FilterComponent.
     * @return Iterator
     */
    public Iterator getComponents() {
      // The iterator runs over the live list, so calling its remove changes this component.
      return _elements.iterator();
    }

    /**
     * Set the aggregation for this Component.
     * @param aggregator int
     */
    public void setAggregation(int aggregator) {
      _aggregation = aggregator;
    }

    /**
     * Get the aggregation for this Component.
     */
    public int getAggregation() {
      return _aggregation;
    }
}
