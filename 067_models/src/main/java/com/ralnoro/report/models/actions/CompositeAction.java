package com.ralnoro.report.models.actions;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

/**
 * The CompositeAction provides a mechanism to specify different types of actions for an Item. 
 * An item can support any or all of the following actions and each action has a unique behavior. 
 * This model currently supports the following action types.
 * 
 * <UL>
 * <LI>Open an URL</LI>
 * <LI>Open an URL in specified context</LI>
 * <LI>Link to a Report</LI>
 * <LI>Link to a Report by specifying a section name</LI>
 * <LI>Link to a Report by specifying by-group value and section name</LI>
 * </UL>
 * 
 * 
 */
public class CompositeAction extends AbstractAction {

  /**
   * Returns the list of URL Actions that are currently associated with this composite action
   * @return list of URL Actions  
   */
    public List getURLActionList() {
        // Each getter returns a live list. All four lists make this composite action the parent of
        // whatever is added to them.
        return _urlActionList;
    }

  /**
   * Returns the list of ReportLink Actions that are currently associated with this composite action
   * @return list of ReportLink Actions  
   */
    public List getReportLinkActionList() {
        return _reportLinkActionList;
    }

  /**
   * Returns the list of SectionLink Actions that are currently associated with this composite action
   * @return list of SectionLink Actions  
   */
    public List getSectionLinkActionList() {
        return _sectionLinkActionList;
    }

  /**
   * Returns the list of Composite Actions that are currently associated with this composite action
   * @return list of Composite Actions  
   */
    public List getCompositeActionList() {
        return _compositeActionList;
    }

  /***************************  INTERNALS  ************************/
  private static final class URLActionList extends ReportElementList {
      private final CompositeAction owner;
      
      private URLActionList (CompositeAction owner) {
        this.owner = owner;
    }

    /**
     * An element is taken from its previous owner only when that owner is a CompositeAction. If it
     * is held elsewhere, that other holder's list is left as is and only the parent is reset to
     * this action.
     */
    public void add(int index, Object element) {
        ReportElement currentElement = (ReportElement)element;
        ReportElement re = currentElement.getParent();
        if(re!=null && re!=owner && re instanceof CompositeAction){
            CompositeAction compositeAction = (CompositeAction)re;
            currentElement.setParent(null);
            List tempList = compositeAction.getURLActionList();
            tempList.remove(element);
        }
      ((URLAction)element).setParent(owner);
      super.add(index, element);
    }
  }

  private static final class ReportLinkActionList extends ReportElementList {
      private final CompositeAction owner;
      
      private ReportLinkActionList (CompositeAction owner) {
        this.owner = owner;
    }

    /**
     * Same move rule as the URL list, applied to the other owner's report link list.
     */
    public void add(int index, Object element) {
        ReportElement currentElement = (ReportElement)element;
        ReportElement re = currentElement.getParent();
        if(re!=null && re!=owner && re instanceof CompositeAction){
            CompositeAction compositeAction=(CompositeAction)re;
            currentElement.setParent(null);
            List tempList = compositeAction.getReportLinkActionList();
            tempList.remove(element);
        }
      ((ReportLinkAction)element).setParent(owner);
      super.add(index, element);
    }
  }
  
  private static final class SectionLinkActionList extends ReportElementList {
      private final CompositeAction owner;
      
      private SectionLinkActionList (CompositeAction owner) {
        this.owner = owner;
    }

    /**
     * Same move rule, applied to the other owner's section link list.
     */
    public void add(int index, Object element) {
        ReportElement currentElement = (ReportElement)element;
        ReportElement re = currentElement.getParent();
        if(re!=null && re!=owner && re instanceof CompositeAction){
            CompositeAction compositeAction=(CompositeAction)re;
            currentElement.setParent(null);
            List tempList = compositeAction.getSectionLinkActionList();
            tempList.remove(element);
        }
      ((SectionLinkAction)element).setParent(owner);
      super.add(index, element);
    }
  }
  
  private static final class CompositeActionList extends ReportElementList {
      private final CompositeAction owner;
      
      private CompositeActionList (CompositeAction owner) {
        this.owner = owner;
    }

    public void add(int index, Object element) {
        ReportElement currentElement = (ReportElement)element;
        ReportElement re = currentElement.getParent();
        if(re!=null && re!=owner && re instanceof CompositeAction){
            CompositeAction compositeAction=(CompositeAction)re;
            currentElement.setParent(null);
            List tempList=compositeAction.getCompositeActionList();
            tempList.remove(element);
        }
      ((CompositeAction)element).setParent(owner);
      super.add(index, element);
    }
  }

  private List _urlActionList = new URLActionList(this);
  private List _reportLinkActionList = new ReportLinkActionList(this);
  private List _sectionLinkActionList = new SectionLinkActionList(this);
  private List _compositeActionList = new CompositeActionList(this);
}
