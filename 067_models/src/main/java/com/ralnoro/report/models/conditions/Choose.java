/*
 * Models a choose node: an ordered list of When children and at most one Otherwise, with each
 * child's parent link kept pointing at the Choose that holds it.
 */
package com.ralnoro.report.models.conditions;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

public class Choose extends ReportElement
{
	private Otherwise _otherwise;
	private List _whenList = new WhenList(this);


public void setOtherwise(Otherwise otherwise) {
	// Before the replacement, the old Otherwise is unlinked; if it now points at a different
	// Choose, that Choose's Otherwise is cleared too.
	if (_otherwise != null) {
		if (_otherwise.getParent() != this && _otherwise.getParent() != null) {
			Choose chooseParent = (Choose)_otherwise.getParent();
			_otherwise.setParent(null);
			chooseParent.setOtherwise(null);
		}
       
		_otherwise.setParent(null);
	}
    
	_otherwise = otherwise;
	if (_otherwise != null) {
		_otherwise.setParent(this);
	}
}


public Otherwise getOtherwise() {
	return _otherwise;
}


public List getWhenList() {
	return _whenList;
}
    
private static final class WhenList extends ReportElementList
{
	
	private final Choose owner;
	private WhenList(Choose owner){
	 	this.owner = owner;
	}

	public void add(int index, Object element){
		ReportElement currentElement = (ReportElement)element;
		ReportElement re = currentElement.getParent();

        // A When still owned by another Choose is unlinked and dropped from that Choose's list
        // first, so it is not left listed there.
        if( re != null && re != owner && re instanceof Choose) {
			Choose choose = (Choose)re;
	  		currentElement.setParent(null);
	  		List tempList = choose.getWhenList();
	  		tempList.remove(element);
		}
        ((When)element).setParent(owner);
		super.add(index, element);
	}
}

}
