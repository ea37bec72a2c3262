/*
 * Adds keyboard cycling between the internal frames of a Swing desktop. Alt+F6 selects the next
 * frame, and Alt+Shift+F6, Ctrl+Shift+Tab and Ctrl+Shift+F6 select the previous one. Both inner
 * actions call selectFrame. It first has verifyFramesCache bring a layer-ordered list of frames
 * and desktop icons up to date, then steps one place through that list, wrapping at either end.
 * The cache is the only state kept between key presses.
 */
package com.ralnoro.workspace;

import javax.swing.plaf.basic.BasicDesktopPaneUI;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.KeyStroke;
import javax.swing.plaf.ComponentUI;

public class CustomDesktopUI extends BasicDesktopPaneUI
{
  private static final String SELECT_NEXT_FRAME = "selectNextFrame";
  private static final String SELECT_PREVIOUS_FRAME = "selectPreviousFrame";

  private List m_lFramesCache;

  /**
   * Each call returns a new delegate, so each desktop keeps its own frame cache.
   */
  public static ComponentUI createUI(JComponent c) 
  {
    return new CustomDesktopUI();
  }

  protected void installKeyboardActions()
  {
    super.installKeyboardActions();

    ActionMap actionMap = desktop.getActionMap();
    actionMap.put("selectNextFrame", new NextFrameAction());
    actionMap.put("selectPreviousFrame", new PreviousFrameAction());

    // With this condition the shortcuts fire while focus is on any component inside the desktop,
    // not only on the desktop itself.
    InputMap inputMap = desktop.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, InputEvent.ALT_MASK), SELECT_NEXT_FRAME);
    inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, InputEvent.ALT_MASK | InputEvent.SHIFT_MASK),
         SELECT_PREVIOUS_FRAME);
    inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK),
         SELECT_PREVIOUS_FRAME);
    inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK),
        SELECT_PREVIOUS_FRAME);
  }

  private class NextFrameAction extends AbstractAction 
  {
    private static final long serialVersionUID = 1L;

    public void actionPerformed(ActionEvent e) 
    {
      selectFrame(true);
    }
  }

  private class PreviousFrameAction extends AbstractAction 
  {
    private static final long serialVersionUID = 1L;

    public void actionPerformed(ActionEvent e) 
    {
      selectFrame(false);
    }
  }

  private void selectFrame(boolean forward) 
  {
    verifyFramesCache();
    if (m_lFramesCache.size() == 0) 
      return;

    // With no selected frame the start index stays 0, so forward selects cache entry 1 and
    // backward selects the last entry.
    int frameIndex = 0;
    JInternalFrame selectedFrame = desktop.getSelectedFrame();
    if (selectedFrame != null) 
      frameIndex = m_lFramesCache.indexOf(selectedFrame);

    // An iconified selected frame sits in the cache as its desktop icon, so the lookup is retried
    // with the icon; if neither is found the key press does nothing.
    if (frameIndex == -1) 
    {
      Component c = selectedFrame.getDesktopIcon();
      frameIndex = m_lFramesCache.indexOf(c);
      if (frameIndex == -1) 
        return;
    }

    // Wraps at both ends: with 3 entries, forward from index 2 gives (2+1)%3 = 0, and backward
    // from 0 gives -1, which is reset to 2.
    if (forward) 
      frameIndex = (frameIndex + 1) % m_lFramesCache.size();
    else 
    {
      frameIndex--;
      if (frameIndex < 0) 
        frameIndex = m_lFramesCache.size() - 1;
    }

    // Icon entries resolve to their owning frame so iconified frames can be reached too.
    Object component = m_lFramesCache.get(frameIndex);
    JInternalFrame nextFrame = null;
    if (component instanceof JInternalFrame) 
      nextFrame = (JInternalFrame)component;
    else if (component instanceof JInternalFrame.JDesktopIcon) 
      nextFrame = ((JInternalFrame.JDesktopIcon)component).getInternalFrame();
    else 
      return;

    try 
    {
      // If a listener vetoes the selection, the catch below swallows it, activateFrame is skipped
      // and the key press has no effect.
      nextFrame.setSelected(true);
      desktop.getDesktopManager().activateFrame(nextFrame);
    }
    catch (PropertyVetoException e) 
    { }
  }

  // Rebuilds the cache when a cached frame was closed or the frame count changed
  private void verifyFramesCache() 
  {
    // Created on first use; the empty list then fails the frame-count test below whenever frames
    // exist, which triggers the first fill.
    if (m_lFramesCache == null) 
      m_lFramesCache = new ArrayList();

    boolean update = false;
    for (int i = 0; i < m_lFramesCache.size(); i++) 
    {
      Object component = m_lFramesCache.get(i);
      JInternalFrame jif = null;
      if (component instanceof JInternalFrame) 
        jif = (JInternalFrame)component;
      else if (component instanceof JInternalFrame.JDesktopIcon) 
        jif = ((JInternalFrame.JDesktopIcon)component).getInternalFrame();
      else 
        continue;

      if (jif.isClosed()) 
      {
        update = true;
        break;
      }
    }
    // Entries go from the highest layer down, and within a layer in getComponentsInLayer order;
    // this fixes the cycling order. Other component types are skipped so indexes cover only frames
    // and icons.
    if ((update) || (desktop.getAllFrames().length != m_lFramesCache.size())) 
    {
      m_lFramesCache.clear();
      int i = desktop.highestLayer();
      while (i >= desktop.lowestLayer()) 
      {
        Component[] c = desktop.getComponentsInLayer(i);
        for (int j = 0; j < c.length; j++)
        {
          if ((c[j] instanceof JInternalFrame) || (c[j] instanceof JInternalFrame.JDesktopIcon)) 
            m_lFramesCache.add(c[j]);
        }
        i--;
      }
    }
  }
}
