/*
 * Models an if branch: a test string, an optional visual element, nested Choose and If lists that
 * re-parent what is added to them, and two string settings for where and whether nested output is
 * aligned.
 */
package com.ralnoro.report.models.conditions;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;

import java.util.List;

public class If extends ViewElement
{


	/**
	 * Values for the nested position setting; the field starts as "right", and the setters accept
	 * any string without checking.
	 */
	public static final String ELEMENT_POS_LEFT = "left";
	public static final String ELEMENT_POS_RIGHT = "right";
	public static final String ELEMENT_POS_REPLACE = "replace";
	/**
	 * Values for the nested align setting, whose field starts as "no".
	 */
	public static final String ELEMENT_ALIGN_YES = "yes";
	public static final String ELEMENT_ALIGN_NO = "no";
	

	public void setTest(String test) {
		_test = test;
	}

	public String getTest() {
		return _test;
	}

	public List getChooseList() {
		return _chooseList;
	}

	public List getIfList() {
		return _ifList;
	}

	/**
	 * Unlike the lists, this only sets the new element's parent; it neither clears the old
	 * element's link nor detaches the new one from a previous owner.
	 */
	public void setVisualElement(VisualElement visualElement) {
		_visualElement = visualElement;
		if (_visualElement != null) {
			_visualElement.setParent(this);
		}
	}

	public VisualElement getVisualElement() {
		return _visualElement;
	}
	
        public String getnestedElementAlign() {
		return _nestedElementAlign;
	}

	public String getnestedElementPosition() {
		return _nestedElementPosition;
	}

	
	public void setnestedElementAlign(String nestedElementAlign) {
	
		_nestedElementAlign = nestedElementAlign;
	}

	public void setnestedElementPosition(String nestedElementPosition) {
		
		_nestedElementPosition = nestedElementPosition;
			
	}			
		

	private String _test;

	private static final class ChooseList extends ReportElementList
	{
	  private final If owner;

	  private ChooseList(If owner) {
	    this.owner = owner;
	  }

	  /**
	   * A Choose owned by another If is unlinked and removed from that If's choose list before it
	   * is attached here.
	   */
	  public void add(int index, Object element) {
				ReportElement currentElement = (ReportElement)element;
				ReportElement re = currentElement.getParent();

        if( re != null && re != owner && re instanceof If) {
    				If ifElement = (If)re;
  	  			currentElement.setParent(null);
  	  			List tempList = ifElement.getChooseList();
  	  			tempList.remove(element);
    		}

        ((Choose)element).setParent(owner);
			  super.add(index, element);
		}
  }

	private static final class IfList extends ReportElementList
	{
	  private final If owner;

	  private IfList(If owner) {
	    this.owner = owner;
	  }

	  /**
	   * Nests an If under this one, first removing it from any other If's if list.
	   */
	  public void add(int index, Object element) {
				ReportElement currentElement = (ReportElement)element;
				ReportElement re = currentElement.getParent();

        if( re != null && re != owner && re instanceof If) {
    				If ifElement = (If)re;
  	  			currentElement.setParent(null);
  	  			List tempList = ifElement.getIfList();
  	  			tempList.remove(element);
    		}

        ((If)element).setParent(owner);
			  super.add(index, element);
		}
  }

	private List _chooseList = new ChooseList(this);
	private List _ifList = new IfList(this);

	private VisualElement _visualElement;
	
	/**
	 * Default matches ELEMENT_ALIGN_NO.
	 */
	private String _nestedElementAlign = "no";
	
	/**
	 * Default matches ELEMENT_POS_RIGHT.
	 */
	private String _nestedElementPosition = "right";
	

}
