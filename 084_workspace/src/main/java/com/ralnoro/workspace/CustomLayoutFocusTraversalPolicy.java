/*
 * Shared focus traversal policy that lets code pin explicit next and previous links between
 * components, and otherwise falls back to Swing's layout order while skipping labels, panels,
 * scroll bars and scroll panes. setNextFocusableComponent fills two weak maps, which
 * getComponentAfter and getComponentBefore consult first. The static getDefaultFocusComponent
 * walks a component tree to find the first component this policy accepts.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Container;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.LayoutFocusTraversalPolicy;

public class CustomLayoutFocusTraversalPolicy extends LayoutFocusTraversalPolicy
{
  private static final long serialVersionUID = 1L;
  /**
   * Keys are held weakly by WeakHashMap and values are WeakReferences, so a link never keeps
   * either component alive.
   */
  protected WeakHashMap m_forwardMap;
  protected WeakHashMap m_backwardMap;

  /**
   * Created when the class loads; the private constructor makes every caller share these maps.
   */
  protected static CustomLayoutFocusTraversalPolicy m_policy = 
    new CustomLayoutFocusTraversalPolicy();

  private CustomLayoutFocusTraversalPolicy() 
  {
    m_forwardMap = new WeakHashMap();
    m_backwardMap = new WeakHashMap();
  }

  public static CustomLayoutFocusTraversalPolicy getInstance() 
  {
    return m_policy;
  }

  protected boolean accept(Component comp) 
  {
    if (!isComponentTrulyFocusable(comp))
      return false;
    return super.accept(comp);
  }

  public Component getComponentAfter(Container root, Component comp) 
  {
    // A registered link wins over layout order; if its target has since been collected,
    // weakref.get() yields null and null is returned without the layout fallback.
    WeakReference weakref = (WeakReference)m_forwardMap.get(comp);
    Component next = null;
    if (weakref != null) 
      next = (Component)weakref.get();
    else 
      next = super.getComponentAfter(root, comp);
    return next;
  }

  public Component getComponentBefore(Container root, Component comp) 
  {
    WeakReference weakref = (WeakReference)m_backwardMap.get(comp);
    if (weakref != null) 
      return (Component)weakref.get();
    return super.getComponentBefore(root, comp);
  }

  public Component getDefaultComponent(Container cont) 
  {
    Component comp = null;
    // These two container types name their own default, which is returned even when it is null.
    if ((cont instanceof WAStandardInternalFrame))
    {
      comp = ((WAStandardInternalFrame)cont).getDefaultFocusComponent();
    }
    else if ((cont instanceof WAStandardDialog)) 
    {
      comp = ((WAStandardDialog)cont).getDefaultFocusComponent();
    }
    else 
      comp = super.getDefaultComponent(cont);
    return comp;
  }

  public static void setNextFocusableComponent(Component prev, Component comp) 
  {
    // Both directions are written together; registering again for the same prev replaces its
    // forward link but leaves the backward link held by its former target.
    m_policy.m_forwardMap.put(prev, new WeakReference(comp));
    m_policy.m_backwardMap.put(comp, new WeakReference(prev));
  }

  public static boolean isComponentTrulyFocusable(Component comp) 
  {
    return (comp.isFocusable()) && 
      (!(comp instanceof JLabel)) && 
      (!(comp instanceof JPanel)) && 
      (!(comp instanceof JScrollBar)) && 
      (!(comp instanceof JScrollPane));
  }

  public static Component getDefaultFocusComponent(Component comp) {
    if (comp == null) {
      return null;
    }
    if (!comp.isVisible())
      return null;
    // Depth-first search: a scroll pane defers to its view, and a split pane tries left then right
    // and returns itself if neither side yields a component. A WAPanel may name its own default;
    // otherwise a JPanel's children are tried in order. Last, comp itself is returned only if the
    // policy accepts it. Example: a visible JPanel holding a JLabel and then a focusable text
    // field yields the text field, because the label is rejected.
    if ((comp instanceof JScrollPane)) {
      JScrollPane jsp = (JScrollPane)comp;
      return getDefaultFocusComponent(jsp.getViewport().getView());
    }
    if ((comp instanceof JSplitPane)) {
      JSplitPane jsp = (JSplitPane)comp;
      Component compl = jsp.getLeftComponent();
      Component result = getDefaultFocusComponent(compl);
      if (result != null)
        return result;
      compl = jsp.getRightComponent();
      result = getDefaultFocusComponent(compl);
      if (result != null)
        return result;
      return comp;
    }
    if ((comp instanceof WAPanel)) {
      Component result = ((WAPanel)comp).getDefaultFocusComponent();
      if (result != null)
        return result;
    }
    if ((comp instanceof JPanel)) {
      JPanel p = (JPanel)comp;
      Component[] cm = p.getComponents();
      for (int i = 0; i < cm.length; i++) {
        Component tmp = getDefaultFocusComponent(cm[i]);
        if (tmp != null)
          return tmp;
      }
    }
    if (getInstance().accept(comp))
      return comp;
    return null;
  }
}
