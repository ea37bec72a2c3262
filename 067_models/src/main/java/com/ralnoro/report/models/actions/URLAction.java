package com.ralnoro.report.models.actions;

/**
 * The URLAction provides a mechanism to associate an URL with a composite item. 
 */
public class URLAction extends AbstractAction {
  
  /**
   * Create an instance of the URLAction  
   */
  public URLAction() {}
  
  /**
   * Create a URLAction object from the specified URL Value
   * @param urlValue [in] The URLValue of this report
   */
  public URLAction(URLValue urlValue) {
    // _url is still null here, so setURL only attaches the given value.
    setURL(urlValue);
  }

  /**
   * Set the report URL Value for this link 
   * @param url [in] The URLValue of this report
   */
   public void setURL(URLValue url) {
      // The old value is detached before the new one is stored. If another URLAction now parents
      // it, that action's URL is cleared through its own setter. The cast requires that parent to
      // be a URLAction.
      if (_url != null) {
          if(_url.getParent()!=null && _url.getParent()!=this){
              URLAction urlAction = (URLAction)_url.getParent();
              urlAction.setURL(null);
          }
          _url.setParent(null);
      }
      _url = url;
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
     * Set the context-name and context-elements for a URL Value
     
     * @param context [in] the context-name and context-element
     */
  public void setContext(ContextValue context) {
      // The context follows the same replacement rule as the URL and is kept independently of it.
      if (_context != null) {
          if(_context.getParent()!=null && _context.getParent()!=this){
              URLAction urlAction = (URLAction)_context.getParent();
              urlAction.setContext(null);
          }
          _context.setParent(null);
      }
      _context = context;
      if (_context != null) {
          _context.setParent(this);
      }
  }
  
  /**
   * Returns a ContextValue which is the context-name and a collection of context-elements  
   */
  public ContextValue getContext() {
    return _context;
  }
  
  /*********************  INTERNALS *********************/
  private URLValue _url;
  private ContextValue _context;
}
