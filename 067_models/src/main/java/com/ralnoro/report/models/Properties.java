package com.ralnoro.report.models;

import java.util.List;

/**
 * Holds Property children through a list that makes this object their parent.
 */
public class Properties extends ReportElement {
	private List _property = new PropertyList( this );
	
	/**
	 * Returns the property list.
	 * @return The property list.
	 */
    public List getPropertyList() {
        return _property;
    }

    private static final class PropertyList extends ReportElementList {
        private final Properties owner;
        
        private PropertyList( Properties owner ) {
            this.owner = owner;
        }
        
        /**
         * o must be a Property. If it belongs to another Properties, it is unparented and removed
         * from that list first, so each property sits in one list only. Parents of other types are
         * simply overwritten.
         */
        public void add( int index, Object o ) {
			// BOND this object to its new owner
			// use "cur" as the current object to bond
			// and owner is the new model element
			ReportElement cur = (ReportElement)o;
			ReportElement re = cur.getParent();
			
			if( re != null && re != owner && re instanceof Properties ) { 
				//Remove the object from its old owner's list.
				Properties p = (Properties)re;
				cur.setParent(null);
				
				List tempList = p.getPropertyList();
				tempList.remove(o);				
			}
            ((Property)o).setParent( owner );
            super.add( index, o );
        }
    }
}
