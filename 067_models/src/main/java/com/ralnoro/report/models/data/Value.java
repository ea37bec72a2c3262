/*
 * A view element that holds one data value as text, together with a missing marker, a null flag,
 * an inline style name, a format string and an owned list of MapWKB children whose add method sets
 * each child's parent to this Value.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

public class Value extends ViewElement {

    public Value() {
    }

    public List getMapWKBList() {
        return _mapWKBList;
    }

    private static final class MapWKBList extends ReportElementList {

        private MapWKBList(Value owner) {
            this.owner = owner;
        }

        /**
         * Moves elements rather than sharing them: an element whose parent is another Value first
         * gets a null parent and is removed from that Value's list, then it is parented to owner
         * and inserted. Elements parented by a non-Value are not removed from anywhere. An element
         * that is not a MapWKB fails the cast only after that removal.
         */
        public void add(int index, Object element) {
            ReportElement currentElement = (ReportElement) element;
            ReportElement re = currentElement.getParent();
            if (re != null && re != owner && (re instanceof Value)) {
                Value value = (Value) re;
                currentElement.setParent(null);
                List tempList = value.getMapWKBList();
                tempList.remove(element);
            }
            ((MapWKB) element).setParent(owner);
            super.add(index, element);
        }

        private final Value owner;

    }


    public void setString(String string) {
        this._string = string;
    }


    public String getString() {
        return _string;
    }


    public void setMissing(String missing) {
        this._missing = missing;
    }


    public String getMissing() {
        return _missing;
    }


    public void setNull(boolean nullValue) {
        this._null = nullValue;
    }


    public boolean isNull() {
        return _null;
    }

    public void setInlineStyleName(String inlineStyleName) {
        _inlineStyleName = inlineStyleName;
    }

    public String getInlineStyleName() {
        return _inlineStyleName;
    }

    public void setSASFormat(String sasFormat) {
        this._sasFormat = sasFormat;
    }

    public String getSASFormat() {
        return _sasFormat;
    }

    private List _mapWKBList = new MapWKBList(this);
    private String _string;
    private String _missing;
    private boolean _null;
    private String _inlineStyleName;
    private String _sasFormat;

}
