package com.ralnoro.report.models.actions;

/**
 * The SectionLinkAction provides a mechanism to associate a report section
 * with a composite item. 
 */
public class SectionLinkAction extends AbstractAction {
  
  /**
   * Create an instance of SectionLinkAction object  
   */
  public SectionLinkAction() {}
  
  /**
   * Create a SectionLinkAction object from the specified SectionNameValue
   * NOTE: This is an alternative to using the setSectionName call
   
   * @param sectionNameValue [in] The name of the target section
   */
  public SectionLinkAction(SectionNameValue sectionNameValue) {
    // _sectionName is still null here, so setSectionName only attaches the given value.
    setSectionName(sectionNameValue);
  }

  /**
   * Set the section-name of the target section 
   * @param sectionName [in] The name of the target section in the report-content
   */
  public void setSectionName(SectionNameValue sectionName) {
      // A replaced name is unparented. If another SectionLinkAction has since become its parent,
      // that action's name is cleared through its own setter. The cast requires that parent to be
      // a SectionLinkAction.
      if (_sectionName != null) {
           if(_sectionName.getParent()!=this && _sectionName.getParent()!=null){
               SectionLinkAction sectionLinkAction = (SectionLinkAction)_sectionName.getParent();
               _sectionName.setParent(null);
               sectionLinkAction.setSectionName(null);
           }
           _sectionName.setParent(null);
      }
      _sectionName = sectionName;
      // Passing null clears the name and leaves nothing parented here.
      if (_sectionName != null) {
          _sectionName.setParent(this);
      }
  }
  
  /**
   * Returns the name of the target section (aka target bookmark) of the target report 
   */
  public SectionNameValue getSectionName() {
    return _sectionName;
  }

  /**
   * Specify a by group value for a report. This field can be simple or
   * dynamic (containing report variable references).
   
   * @param byGroupValue [in] A simple string or a string containing variable references
   */
  public void setByGroupValue(ByGroupValue byGroupValue) {
      // The by-group value follows the same replacement rule as the section name and is
      // independent of it.
      if (_byGroupValue != null) {
          if(_byGroupValue.getParent()!=this && _byGroupValue.getParent()!=null){
              SectionLinkAction sectionLinkAction = (SectionLinkAction)_byGroupValue.getParent();
              _byGroupValue.setParent(null);
              sectionLinkAction.setByGroupValue(null);
          }
          _byGroupValue.setParent(null);
      }
      _byGroupValue = byGroupValue;
      if (_byGroupValue != null) {
          _byGroupValue.setParent(this);
      }
  }

  /**
   * Returns the by group value specified for this model  
   */
  public ByGroupValue getByGroupValue() {
    return _byGroupValue;
  }
  
  /**
   * Set the section link action value for this report
   * @param sectionLinkAction  
   */
  public void setSectionLinkAction(SectionLinkAction sectionLinkAction) {
      // A section link can hold another section link, so links may chain. The same
      // detach-then-attach rule applies.
      if (_sectionLinkAction != null) {
          if(_sectionLinkAction.getParent()!=this && _sectionLinkAction.getParent() instanceof SectionLinkAction){
              SectionLinkAction sla = (SectionLinkAction)_sectionLinkAction.getParent();
              _sectionLinkAction.setParent(null);
              sla.setSectionLinkAction(null);
          }
          _sectionLinkAction.setParent(null);
      }
      _sectionLinkAction = sectionLinkAction;
      if (_sectionLinkAction != null) {
          _sectionLinkAction.setParent(this);
      }
  }

  /**
   * Returns the section link action for this model 
   */
  public SectionLinkAction getSectionLinkAction() {
    return _sectionLinkAction;
  }

  /**************************  INTERNALS *********************/
  private SectionNameValue _sectionName;
  private ByGroupValue _byGroupValue;
  private SectionLinkAction _sectionLinkAction;
}
