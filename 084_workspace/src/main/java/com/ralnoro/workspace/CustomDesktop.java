package com.ralnoro.workspace;


import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.DefaultDesktopManager;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Desktop pane that tiles, cascades, minimises, restores and refreshes its internal frames. Under
 * the Windows look and feel it uses a manager that carries the maximised state from frame to
 * frame.
 */
public class CustomDesktop extends JDesktopPane {
    private static final long serialVersionUID = 1L;
    protected static final int m_cascadeXoffset = 20;
    protected static final int m_cascadeYoffset = 20;
    /**
     * These are static, so the next cascade position is shared by every CustomDesktop instance.
     */
    protected static int m_nextFrameX=0;
    protected static int m_nextFrameY=0;
        
    public CustomDesktop() {
        Border border = BorderFactory.createLoweredBevelBorder();
        this.setBorder(border);

        // The manager is replaced only when the installed one is WindowsDesktopManager. Other look
        // and feels keep their own manager.
        if( getDesktopManager().getClass().getName().equals("com.sun.java.swing.plaf.windows.WindowsDesktopManager"))
            setDesktopManager(new cWindowsDesktopManager());
    }
    
    /**
     * Always use a custom UI for this desktop
     * @return always "CustomDesktopUI"
     */
    public String getUIClassID() {
		String uiKey = "CustomDesktopUI";
		// The UI class is registered under the key the first time it is needed, and an existing
		// mapping for the key is left unchanged.
		if (!UIManager.getDefaults().containsKey(uiKey )) {
			UIManager.put(uiKey, CustomDesktopUI.class.getName());
		}
		return uiKey;
    }

    /**
     * Selects and activates the specified internal frame.
     * @param f JInternalFrame
     */
    public void activateFrame(JInternalFrame f){
        try {
            // A veto is ignored, and the frame stays as it was.
            if(f.isIcon())
                f.setIcon(false);                // calls activate from there
            else
                f.setSelected(true);
        }catch( java.beans.PropertyVetoException ve){ ; }
    }
    
    /**
     * Returns the frame where cascading will start
     * @return int - frame offset X
     */
    public int getCascadeXOffset()
    {
        return m_cascadeXoffset;
    }
    
    /**
     * Returns the frame where cascading will start
     * @return int - frame offset Y
     */
    public int getCascadeYOffset()
    {
        return m_cascadeYoffset;
    }
    
    /** 
     * Add the component to this desktop at the current cascading 
     * position, and increment the next cascading position. If the
     * next cascading position will make the window offscreen, then
     * use the home cascading position.
     */
    public void addCascaded(Component c) {
        add(c);
        // This uses the component's current size, so it should be sized before the call.
        Dimension cdiminsion = c.getSize();
        Dimension ddimension = getSize();
        // A frame that would cross the right or bottom edge starts over at 0,0. On an 800x600
        // desktop, a 400x300 frame due at (420,320) needs 820 > 800, so it goes to (0,0) and the
        // next position becomes (20,20).
        if(m_nextFrameX + cdiminsion.width > ddimension.width ||
            m_nextFrameY + cdiminsion.height > ddimension.height) {
            m_nextFrameX = 0;
            m_nextFrameY = 0;
        }
        c.setLocation(m_nextFrameX, m_nextFrameY);
        m_nextFrameX += m_cascadeXoffset;
        m_nextFrameY += m_cascadeYoffset;
    }
    
    /** 
     *  Tile the internal frames in a layout meshed horizontally.
     */
    public void tileHorizontal() {  
        // how many frames?  
        int frameCount = countFrames();  
        // This guard avoids dividing by zero, since sqrt(0) gives 0 columns.
        if (frameCount == 0)  
            return;  
          
        // calculate the optimal number of rows & cols  
        int maxColumnCount = (int)Math.sqrt(frameCount);  
        int maxRowCount = frameCount/maxColumnCount;  
        int frameLessRow = maxRowCount - (frameCount % maxColumnCount);  
  
        // calc the size of each title  
        int deskHeight = getHeight();  
        int deskWidth = getWidth();   
        int width = deskWidth/maxColumnCount;  
        int height = deskHeight/maxRowCount;  
          
        // place frames  
        int currentCol = 0;  
        int currentRow = 0;  
        JInternalFrame [] allFrames = getAllFrames();  
        for (int k = 0,z = allFrames.length; k < z; k++) {  
            // skip frames that are minimized  
            if (allFrames[k].isIcon())  
                continue;  
            try {  
                // if maximized, need to restore.  The maximize property is veto-able.  
                allFrames[k].setMaximum(false);  
                allFrames[k].reshape(width*currentCol,height*currentRow,width,height);  
                currentCol++;  
                // done with row.  reset column and increment row  
                if (currentCol == maxColumnCount) {  
                    currentCol = 0;  
                    currentRow++;  
                    // check to see if we're at the short row  
                    if (currentRow == frameLessRow) {  
                        // re-calculate the number of columns for the remainder  
                        maxColumnCount += 1;  
                        width = deskWidth/maxColumnCount;  
                    }  
                }  
            } catch (java.beans.PropertyVetoException e) {}  
        }  
    }  
    
    /**
     * Arranging uses vertical tiling.
     */
    public void arrangeAll() {  
        tileVertical();  
    }  
      
    /** 
     *  Tile the internal frames in a layout meshed vertically.
     */  
    public void tileVertical() {  
        // how many frames?  
        int frameCount = countFrames();  
        if (frameCount == 0)  
            return;  
          
        // calculate the optimal number of rows & cols  
        int maxRowCount = (int)Math.sqrt(frameCount);  
        int maxColumnCount = frameCount/maxRowCount;  
        int frameLessCol = maxColumnCount - (frameCount % maxRowCount);  
  
        // calc the size of each title  
        int deskHeight = getHeight();  
        int deskWidth = getWidth();   
        int width = deskWidth/maxColumnCount;  
        int height = deskHeight/maxRowCount;  
          
        // place frames  
        int currentCol = 0;  
        int currentRow = 0;  
        JInternalFrame [] allFrames = getAllFrames();  
        for (int k = 0; k < allFrames.length; k++) {  
            // skip frames that are minimized  
            if (allFrames[k].isIcon())  
                continue;  
            try {  
                // if maximized, need to restore.  The maximize property is veto-able.  
                allFrames[k].setMaximum(false);  
                allFrames[k].reshape(width*currentCol,height*currentRow,width,height);  
                currentRow++;  
                // done with column.  reset row and increment column  
                if (currentRow == maxRowCount) {  
                    currentRow = 0;  
                    currentCol++;  
                    // check to see if we're at the short column  
                    if (currentCol == frameLessCol) {  
                        // re-calculate the number of rows for the remainder  
                        maxRowCount += 1;  
                        height = deskHeight/maxRowCount;  
                    }  
                }  
            } catch (java.beans.PropertyVetoException e) {}  
        }  
    }  

    /**
     * De-Iconify all internal frames and set it to the forefront
     */
    public void restoreAll() {
    	JInternalFrame[] allframes = getAllFrames();
        for( int i = 0; i < allframes.length; i++) {
			if (allframes[i].isIcon()) {
				try {
					allframes[i].setIcon(false);
				} catch (java.beans.PropertyVetoException ve) {;}
			}        	
        }
    }

    /**
     * Iconify all internal frames
     */
    public void minimizeAll() {
        JInternalFrame[] allframes = getAllFrames();
        for (int i = 0; i < allframes.length; i++) {
			if (!allframes[i].isIcon()) {
				try {
					allframes[i].setIcon(true);
				} catch (java.beans.PropertyVetoException ve) {
					Workspace.getDefaultLogger().debug("restoration vetoed!");
				}
			}
        }
    }
    
    /**
     * Cascade all internal frames
     */
    public void cascade() {
        // Frames that are iconified are neither moved nor resized.
        JInternalFrame[] frames = getAllFrames();
      
        Dimension desk = getSize();
      
        // All frames get the same size: the desktop minus about a third of its height, rounded up.
        // On 800x600, lastCasc = 200 and each frame is 600x400. A step of 20 wraps after 10
        // positions, because at x=200, 200+600 >= 800.
        int lastCasc = (desk.height+2)/3;
        int h = desk.height - lastCasc;
        int w = desk.width - lastCasc;
        int x = 0;
        int y = 0;
        int sep = m_cascadeXoffset;
        // The array is walked backwards, so frames[0] is placed last and is then activated.
        for (int i = frames.length -1; i >= 0; i--) {
			if (!frames[i].isIcon()) {
				frames[i].setBounds(x, y, w, h);
				x += sep;
				y += sep;
                // Assure not out of bounds of desk
                if (x + w >= desk.width || y + h >= desk.height) {
                    x = 0;
                    y = 0;
				}
			}
        }
      
        // Activate the topmost frame
        if (frames.length >= 1) {
			// Activating through the desktop manager lets cWindowsDesktopManager carry the
			// maximised state over.
			getDesktopManager().activateFrame(frames[0]);
        }
        // The next addCascaded picks up where this cascade stopped.
        m_nextFrameX = x;
        m_nextFrameY = y;
    }
    
    /**
     * Refresh the selected window 
     */
    public void refresh() {
        JInternalFrame frame = getSelectedFrame();
        if( frame != null && frame instanceof WAStandardInternalFrame)
            ((WAStandardInternalFrame)frame).refresh();
    }

    /**
     * Refresh all internal windows
     */
    public void refreshAll() {
    	JInternalFrame[] allframes = getAllFrames();
        for( int i = allframes.length-1; i >= 0; i--)
			if ( allframes[i] instanceof WAStandardInternalFrame)
				((WAStandardInternalFrame)allframes[i]).refresh();    	
    }

    /**
     * Close the selected frame
     */
    public void closeSelectedFrame() {
        try {
            JInternalFrame frame = getSelectedFrame();
            if (frame != null)
                frame.setClosed(true);
        }catch( java.beans.PropertyVetoException ve){ ; }        
    }

    // Close all internal frames
	public void closeAll() throws java.beans.PropertyVetoException {
        // The first veto propagates, and the frames after it stay open.
        JInternalFrame[] allframes = getAllFrames();
        for (int i = 0; i < allframes.length; i++) {
			allframes[i].setClosed(true);
        }
	}
    
    /** 
     * Count the number of non-iconified frames.  Can't count on the size 
     * of the return from getAllFrames() - does it return open windows only?
     * 
     * @return int - number of frames 
     */  
    protected int countFrames() {  
        int count = 0;  
        JInternalFrame [] allFrames = getAllFrames();  
        for (int k = 0; k < allFrames.length; k++) {  
            if (allFrames[k].isIcon())  
                continue;  
            count++;  
        }  
        return count;  
    }  
    
    public void checkFrameSize( JInternalFrame frame) {
        // The size is clamped so a frame at the first cascade step fits. On 800x600, a 900x500
        // frame becomes 780x500.
        frame.setSize(Math.min( frame.getWidth(), this.getWidth() - getCascadeXOffset()),
                        Math.min( frame.getHeight(), this.getHeight() - getCascadeYOffset()));
    }
    
    /**
     * Used instead of WindowsDesktopManager; keeps the maximized state
     * when switching between frames and when a frame is closed.
     */
    static protected class cWindowsDesktopManager extends DefaultDesktopManager {
        private static final long serialVersionUID = 1L;
        protected JInternalFrame m_frmCurrent;
        protected boolean m_bMaximize;
        
        public void activateFrame(JInternalFrame frame) {
            try {
                super.activateFrame(frame);
                
                // After the current frame closes, the next frame activated takes on the closed
                // frame's maximised state, and the flag is then cleared.
                if(m_frmCurrent==null) {
                    frame.setMaximum(m_bMaximize);
                    m_bMaximize = false;
                }
                else if (frame !=m_frmCurrent) {
                    // Option dialogs are not maximized.
                    if (m_frmCurrent.isMaximum() && 
                         frame.getClientProperty("JInternalFrame.frameType")!="optionDialog") {
                        m_frmCurrent.setMaximum(false);
                        frame.setMaximum(true);
                    }
                    // The previous frame is deselected so only one frame stays selected.
                    if (m_frmCurrent.isSelected())
                        m_frmCurrent.setSelected(false);
                }
                if(!frame.isSelected())
                    frame.setSelected(true);
                
                m_frmCurrent = frame;
            }catch(java.beans.PropertyVetoException ve){  ;}
        }

        // If the frame being closed is at the maximum view, and the other frame 
        // will be open, we need to set the other frame to be at max.
        public void closeFrame(JInternalFrame frame) {
            // If a maximised frame is closed while not selected, the first other internal frame in
            // component order is maximised at once.
            m_bMaximize = frame.isMaximum();
            if (m_bMaximize && frame.isSelected() == false) {
                JDesktopPane parent = frame.getDesktopPane();
                for (int i = 0; i < parent.getComponentCount(); i++) {
                    Component comp = parent.getComponent(i);
                    if (comp != frame && comp instanceof JInternalFrame) {
                        try {
                            ((JInternalFrame)comp).setMaximum(true);
                        }
                        catch (java.beans.PropertyVetoException veto) {
                        }
                        break;
                    }
                }
            }
            super.closeFrame(frame);
            // Clearing this sends the next activation through the m_bMaximize branch.
            if (frame == m_frmCurrent)
                m_frmCurrent = null;
        }
    }
}
