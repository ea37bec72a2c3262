package testutil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

/** Drives Swing screens in tests (under a display, such as xvfb-run): opens, finds and presses. */
public final class Dialogs
{
   private Dialogs()
   {
   }

   public interface Action
   {
      void run() throws Exception;
   }

   /** Runs the action on the event thread and rethrows what it threw. */
   public static void edt(Action action) throws Exception
   {
      Exception[] failure = new Exception[1];
      SwingUtilities.invokeAndWait(() -> {
         try
         {
            action.run();
         }
         catch (Exception e)
         {
            failure[0] = e;
         }
      });
      if (failure[0] != null)
         throw failure[0];
   }

   /** Runs the opener on the event thread (a modal window blocks it) and returns the window of the type it shows. */
   public static <T extends Window> T open(Runnable opener, Class<T> type) throws Exception
   {
      SwingUtilities.invokeLater(opener);
      for (int i = 0; i < 200; i++)
      {
         Thread.sleep(50);
         for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing())
               return type.cast(w);
      }
      throw new AssertionError(type.getName() + " did not open");
   }

   /** Waits until the window is hidden. */
   public static void closed(Window w) throws Exception
   {
      for (int i = 0; i < 200 && w.isShowing(); i++)
         Thread.sleep(50);
      if (w.isShowing())
         throw new AssertionError(w.getClass().getName() + " did not close");
   }

   /** The components of the type in c, menus' items included, in tree order. */
   public static <T extends Component> List<T> all(Container c, Class<T> type)
   {
      List<T> found = new ArrayList<>();
      Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
      for (Component child : children)
      {
         if (type.isInstance(child))
            found.add(type.cast(child));
         if (child instanceof Container)
            found.addAll(all((Container) child, type));
      }
      return found;
   }

   /** The button (or menu item) with the text. */
   public static AbstractButton button(Container c, String text)
   {
      for (AbstractButton b : all(c, AbstractButton.class))
         if (text.equals(b.getText()))
            return b;
      throw new AssertionError("no button " + text);
   }

   /** Presses the button with the text on the event thread. */
   public static void click(Container c, String text) throws Exception
   {
      edt(() -> button(c, text).doClick());
   }
}
