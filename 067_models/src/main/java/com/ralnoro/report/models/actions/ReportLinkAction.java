package com.ralnoro.report.models.actions;

/**
 * The ReportLinkAction provides a mechanism to associate a report with a composite item. 
 */
public class ReportLinkAction extends AbstractAction {

  /**
   * Create an instance of the ReportLinkAction  
   */
  public ReportLinkAction() {}
  
  /**
   * Create a ReportLinkAction object from the specified URL Value
   * @param urlValue [in] The URLValue of this report
   * NOTE: This is an alternative to using setURL call
   */
  public ReportLinkAction(URLValue urlValue) {
    // _url is still null here, so setURL only attaches the given value.
    setURL(urlValue);
  }

  /**
   * Set the report URL Value for this link 
   * @param url [in] The URLValue of this report
   */
  public void setURL(URLValue url) {
      // The old value is unparented before the new one is stored, so a replaced value is never
      // left pointing at this action.
      if (_url != null) {
          // If the old value now has another parent, that owner is cleared as well by calling its
          // setter with null. The cast requires that parent to be a ReportLinkAction.
          if(_url.getParent()!=this){
              ReportLinkAction reportLinkAction = (ReportLinkAction)_url.getParent();
              reportLinkAction.setURL(null);
          }
          _url.setParent(null);
      }
      _url = url;
      // Passing null clears the link and leaves nothing parented here.
      if (_url != null) {
          _url.setParent(this);
      }
  }
  
  /**
   * Returns the report URL Value
   */
  public URLValue getURL() {
    return _url;
  }

  /**
   * Set the section link action value for this link 
   * @param sectionLinkAction [in] The section link action of this report
   */
  public void setSectionLinkAction(SectionLinkAction sectionLinkAction) {
      // Same replacement rule as setURL. The old section link is unparented, and the
      // ReportLinkAction now parenting it has its section link cleared.
      if (_sectionLinkAction != null) {
          if(_sectionLinkAction.getParent()!=this && _sectionLinkAction.getParent() instanceof ReportLinkAction){
              ReportLinkAction reportLinkAction = (ReportLinkAction)_sectionLinkAction.getParent();
              reportLinkAction.setSectionLinkAction(null);
          }
          _sectionLinkAction.setParent(null);
      }
      _sectionLinkAction = sectionLinkAction;
      if (_sectionLinkAction != null) {
          _sectionLinkAction.setParent(this);
      }
  }
  
  /**
   * Returns the sectionLinkAction for this report
   */
  public SectionLinkAction getSectionLinkAction() {
    return _sectionLinkAction;
  }

  /**************************  INTERNALS ***********************/
  private URLValue _url;
  private SectionLinkAction _sectionLinkAction;
}
