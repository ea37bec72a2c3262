/*
 * Lays out a container that holds one JTabbedPane together with extra label components drawn over
 * its tabs. Each label is registered with a Constraints naming the tab page it belongs to. The
 * constructor installs a custom tab UI whose size calculations ask getLabelComponentAt for that
 * label, so each labelled tab is made big enough for the label's preferred size plus the label
 * insets. layoutContainer then stretches the tabbed pane over the container and places each label
 * inside its tab's bounds, shrunk by those same insets.
 */
package com.ralnoro.workspace;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

public class WsTabbedPaneOverlayLayout implements LayoutManager2 {

   /**
    * Pairs a label with the tab page it overlays. Alignments are matched against SwingConstants
    * values: LEFT (2) or RIGHT (4) for x, and TOP (1) or BOTTOM (3) for y. Any other value,
    * including the default 0 (CENTER), centers.
    */
   public static class Constraints implements SwingConstants {
      public int m_xAlignment;
      public int m_yAlignment;
      public Component m_cmpPage;

      /**
       * Set by addLayoutComponent to the component added with these constraints; null until then.
       */
      protected Component cmpLabel;

      public Constraints(Component cmpPage) {
         m_xAlignment = 0;
         m_yAlignment = 0;
         m_cmpPage = cmpPage;
      }

      public Constraints(int xAlignment, int yAlignment, Component cmpPage) {
         m_xAlignment = xAlignment;
         m_yAlignment = yAlignment;
         m_cmpPage = cmpPage;
      }
   }

   protected JTabbedPane m_pnlTabs;
   /**
    * Kept typed as the custom UI so layoutContainer can call its tab-bounds and label-insets
    * methods.
    */
   protected cTabbedPaneUI m_uiTabs;
   /**
    * Constraints entries, one per registered label, in the order they were added; findLabel and
    * findPage search it linearly.
    */
   protected ArrayList m_alLabels;

   public WsTabbedPaneOverlayLayout(JTabbedPane pnlTabs) {
      m_pnlTabs = pnlTabs;
      m_uiTabs = createTabbedPaneUI();
      m_alLabels = new ArrayList();
      m_pnlTabs.setUI(m_uiTabs);
   }

   /**
    * Components added without Constraints, such as the tabbed pane itself, are not tracked.
    */
   public void addLayoutComponent(String name, Component comp) {
   }

   /**
    * Only a Constraints argument registers the component; any other argument, including null, is
    * ignored. Adding the same Constraints twice stores two entries.
    */
   public void addLayoutComponent(Component cmpLabel, Object oArg) {
      if (oArg instanceof Constraints) {
         Constraints xy = (Constraints) oArg;
         xy.cmpLabel = cmpLabel;
         m_alLabels.add(xy);
      }
   }

   public void removeLayoutComponent(Component comp) {
      // Removing the tabbed pane drops the reference. After that, every size query returns an
      // empty Dimension and layoutContainer places nothing.
      if (comp == m_pnlTabs) {
         m_pnlTabs = null;
         return;
      }
      // Only the first entry for this label is removed.
      int nEntry = findLabel(comp);
      if (nEntry != -1)
         m_alLabels.remove(nEntry);
   }

   public Dimension preferredLayoutSize(Container cntr) {
      if (m_pnlTabs != null)
         return m_pnlTabs.getPreferredSize();
      else
         return new Dimension();
   }

   public Dimension minimumLayoutSize(Container cntr) {
      if (m_pnlTabs != null)
         return m_pnlTabs.getMinimumSize();
      else
         return new Dimension();
   }

   public Dimension maximumLayoutSize(Container cntr) {
      if (m_pnlTabs != null)
         return m_pnlTabs.getMaximumSize();
      else
         return new Dimension();
   }

   public float getLayoutAlignmentX(Container cntr) {
      return 0.5F;
   }

   public float getLayoutAlignmentY(Container cntr) {
      return 0.5F;
   }

   public void invalidateLayout(Container cntr) {
   }

   public void layoutContainer(Container cntr) {
      if (m_pnlTabs != null) {
         Insets ins = cntr.getInsets();
         // Only the width and height of the bounds are used, so the pane fills the area inside the
         // insets, measured from the container's own origin.
         Rectangle rc = cntr.getBounds();
         m_pnlTabs.setBounds(
            ins.left,
            ins.top,
            rc.width - (ins.left + ins.right),
            rc.height - (ins.top + ins.bottom));
      }
      if (m_pnlTabs == null)
         return;
      Rectangle rcC = new Rectangle();
      int nEntries = m_alLabels.size();
      for (int nEntry = 0; nEntry < nEntries; nEntry++) {
         Constraints consts = (Constraints) m_alLabels.get(nEntry);
         // A label whose page is not currently a tab of the pane (index -1) keeps its previous
         // bounds.
         int nIndex = m_pnlTabs.indexOfComponent(consts.m_cmpPage);
         if (nIndex >= 0) {
            // Shrinks the tab rectangle by the label insets so the label sits inside the tab
            // border and the selection padding.
            Rectangle rc = m_uiTabs.getTabBounds(m_pnlTabs, nIndex);
            Insets ins = m_uiTabs.getTabLabelInsets(m_pnlTabs.getTabPlacement(), nIndex);
            rc.x = rc.x + ins.left;
            rc.y = rc.y + ins.top;
            rc.width = rc.width - (ins.left + ins.right);
            rc.height = rc.height - (ins.top + ins.bottom);
            // The label gets the full inner width but no more than its preferred height. For
            // example, an inner rect of 60x20 with a preferred height of 14 gives 60x14, and the
            // default y alignment moves it down (20 - 14) / 2 = 3.
            rcC.width = rc.width;
            Dimension prefSize = consts.cmpLabel.getPreferredSize();
            rcC.height = Math.min(rc.height, prefSize.height);
            rcC.x = rc.x;
            switch (consts.m_xAlignment) {
               default :
                  rcC.x += (rc.width - rcC.width) / 2;
                  break;
               case 2 :
                  rcC.x += 0;
                  break;
               case 4 :
                  rcC.x += rc.width - rcC.width;
                  break;
            }
            rcC.y = rc.y;
            switch (consts.m_yAlignment) {
               default :
                  rcC.y += (rc.height - rcC.height) / 2;
                  break;
               case 1 :
                  rcC.y += 0;
                  break;
               case 3 :
                  rcC.y += rc.height - rcC.height;
                  break;
            }
            consts.cmpLabel.setBounds(rcC);
         }
      }
   }

   /**
    * Maps a tab index to its label through the page shown at that index. Returns null when no
    * label is registered for that page, which makes the UI fall back to the default tab size.
    */
   public Component getLabelComponentAt(int tabIndex) {
      Component cmpPage = m_pnlTabs.getComponentAt(tabIndex);
      int nEntry = findPage(cmpPage);
      if (nEntry == -1)
         return null;
      else
         return ((Constraints) m_alLabels.get(nEntry)).cmpLabel;
   }

   /**
    * Identity search by label component; returns the first matching index or -1.
    */
   protected int findLabel(Component comp) {
      int nEntries = m_alLabels.size();
      for (int nEntry = 0; nEntry < nEntries; nEntry++)
         if (((Constraints) m_alLabels.get(nEntry)).cmpLabel == comp) {
            return nEntry;
         }
      return -1;
   }

   /**
    * Same as findLabel but matches the page component.
    */
   protected int findPage(Component comp) {
      int nEntries = m_alLabels.size();
      for (int nEntry = 0; nEntry < nEntries; nEntry++) {
         if (((Constraints) m_alLabels.get(nEntry)).m_cmpPage == comp)
            return nEntry;
      }
      return -1;
   }

   /**
    * Runs from the constructor before m_alLabels is assigned, so an override must not touch the
    * label list.
    */
   protected cTabbedPaneUI createTabbedPaneUI() {
      return new cTabbedPaneUI(this);
   }

   protected class cTabbedPaneUI extends BasicTabbedPaneUI {
      protected WsTabbedPaneOverlayLayout m_layout;

      public cTabbedPaneUI(WsTabbedPaneOverlayLayout layout) {
         m_layout = layout;
      }

      /**
       * The width is the label's preferred width plus the left and right label insets; tabs
       * without a label use the default calculation.
       */
      protected int calculateTabWidth(int tabPlacement, int tabIndex, FontMetrics metrics) {
         Component cmpLabel = m_layout.getLabelComponentAt(tabIndex);
         if (cmpLabel == null)
            return super.calculateTabWidth(tabPlacement, tabIndex, metrics);
         int nWidth = cmpLabel.getPreferredSize().width;
         Insets ins = getTabLabelInsets(tabPlacement, tabIndex);
         return nWidth + (ins.left + ins.right);
      }

      /**
       * A label with preferred height 0 falls back to the font height. For example, font height 16
       * with insets top 3 and bottom 1 gives 20.
       */
      protected int calculateTabHeight(int tabPlacement, int tabIndex, int fontHeight) {
         Component cmpLabel = m_layout.getLabelComponentAt(tabIndex);
         if (cmpLabel == null)
            return super.calculateTabHeight(tabPlacement, tabIndex, fontHeight);
         int nHeight = cmpLabel.getPreferredSize().height;
         if (nHeight == 0)
            nHeight = fontHeight;
         Insets ins = getTabLabelInsets(tabPlacement, tabIndex);
         return nHeight + (ins.top + ins.bottom);
      }

      /**
       * Starts from the border insets and adds each side of the selected-tab padding to the
       * opposite label side, through the fall-through cases. TOP placement, like any unlisted
       * value, adds all four pads; LEFT (2) adds three; BOTTOM (3) adds two; RIGHT (4) adds only
       * pad.right to the left inset.
       */
      protected Insets getTabLabelInsets(int tabPlacement, int tabIndex) {
         Insets ins = getTabBorderInsets(tabPlacement);
         Insets pad = getSelectedTabPadInsets(tabPlacement);
         // Changes the Insets from getTabBorderInsets in place; that method builds a new object on
         // each call.
         Insets lbl = ins;
         switch (tabPlacement) {
            default :
               lbl.bottom += pad.top;
            case 2 :
               lbl.right += pad.left;
            case 3 :
               lbl.top += pad.bottom;
            case 4 :
               lbl.left += pad.right;
               break;
         }
         return lbl;
      }

      /**
       * Tab runs are laid out without overlapping one another.
       */
      protected int getTabRunOverlay(int tabRun) {
         return 0;
      }

      /**
       * The base insets are top 1, left 1, bottom 2 and right 2, with the side facing the content
       * set to 0: bottom for TOP (the default case), top for BOTTOM, right for LEFT and left for
       * RIGHT.
       */
      protected Insets getTabBorderInsets(int tabPlacement) {
         Insets ins = new Insets(1, 1, 2, 2);
         switch (tabPlacement) {
            case 3 :
               ins.top = 0;
               break;
            case 4 :
               ins.left = 0;
               break;
            case 2 :
               ins.right = 0;
               break;
            default :
               ins.bottom = 0;
               break;
         }
         return ins;
      }
   }

}
