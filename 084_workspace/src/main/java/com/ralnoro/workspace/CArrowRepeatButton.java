package com.ralnoro.workspace;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicArrowButton;

//-----------------------------------------------------------------------
// class CArrowRepeatButton: Defines an arrow button that does repeat itself.
//-----------------------------------------------------------------------
class CArrowRepeatButton extends BasicArrowButton
  implements MouseListener, Runnable
{
	private static final long serialVersionUID = 1L;
	protected boolean m_bIsDown;
   protected Thread m_thrd;
   protected boolean m_bPleaseStop;
   protected int m_nPeriod;
  
   
   /**
    * Constructor.
    * @param nDirection Direction in which to point the arrow head
    *   (one of the SwingConstants NORTH, SOUTH, EAST, or WEST).
    */
   public CArrowRepeatButton(int nDirection)
   {
      // With the default 100 ms period, the first repeat comes after 500 ms, then one every 100
      // ms.
      this(nDirection, 100); // re-repeat frequency.
   }   

   
   /**
    *  Constructor.
    * @param nDirection Direction in which to point the arrow head.
    * @param nPeriod Number of milliseconds between repeats when pressing
    *    the button.
    */
   public CArrowRepeatButton(int nDirection, int nPeriod)
   {
      super(nDirection);
      m_nPeriod = nPeriod;
      m_bIsDown = false;
      m_bPleaseStop = false;
      addMouseListener(this);
      
      // Start our thread.
      startRepeatThread();
   }

   private void startRepeatThread()
   {
      m_thrd = new Thread(this);
      // Each button has its own daemon thread, so an idle button never keeps the JVM running.
      m_thrd.setDaemon(true);
      m_thrd.setName("ButtonRepeatThread");
      m_thrd.start();
   }   
   

   //------------------------------------------
   // Method: run, invoked by the thread. 
   //------------------------------------------ 
   public void run()
   {
      try
      {
         while (!m_bPleaseStop)
         {
            // Wait to be notified
            if (!m_bIsDown)
            {
               synchronized (this)
               {
                  wait();
               }
            }

            if (m_bIsDown)
            {
               // Sleep longer for the first repeat action.
               Thread.sleep(m_nPeriod * 5);
               
               // The flag is checked only after each sleep. One more event can therefore fire up
               // to one period after release.
               while (m_bIsDown)
               {
                  Thread.sleep(m_nPeriod);
                  // Listeners are called on the Swing event thread, not on this background thread.
                  final ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, 
                    getActionCommand());
                  SwingUtilities.invokeLater(new Runnable()
                  {
                     public void run()
                     {
                        fireActionPerformed(evt);
                     }
                  });
               }
            }
         }
      }
      catch (InterruptedException e)
      {
      }
   }

   // ----------------
   // From MouseListener: only pressed and released are used.
   // ----------------
   public void mouseClicked(MouseEvent e)
   {
   }
   public void mouseEntered(MouseEvent e)
   {
   }
   
   public void mouseExited(MouseEvent e)
   {
   }
   
   /**
    * notify() needs this object's monitor, hence synchronized. It wakes run() from its wait.
    */
   public synchronized void mousePressed(MouseEvent e)
   {
      m_bIsDown = true;
      this.notify();
   }
   
   public synchronized void mouseReleased(MouseEvent e)
   {
      m_bIsDown = false;
   }   

   
   public void addNotify()
   {
      super.addNotify();
      if (m_thrd == null)
      {
         startRepeatThread();
      }
   }

   public void removeNotify()
   {
      if (m_thrd != null)
      {
         m_thrd.interrupt();
         m_thrd = null;
      }
      m_bIsDown = false;
      super.removeNotify();
   }

   /**
    * Takes care of killing the thread when this button goes away.
    */
   protected void finalize() throws Throwable
   {
      m_bPleaseStop = true;
      notify();
      super.finalize(); // Always chain up when overriding Object.finalize
   }
   
}
