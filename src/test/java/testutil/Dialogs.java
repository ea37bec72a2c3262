package testutil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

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
      // what the opener does once the dialog is closed (a write on OK) runs on the event thread first
      SwingUtilities.invokeAndWait(() -> {});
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

   /** The texts of the text components in c, in tree order. */
   public static List<String> texts(Container c)
   {
      List<String> texts = new ArrayList<>();
      for (JTextComponent text : all(c, JTextComponent.class))
         texts.add(text.getText());
      return texts;
   }

   /** The button (or menu item) with the text. */
   public static AbstractButton button(Container c, String text)
   {
      for (AbstractButton b : all(c, AbstractButton.class))
         if (text.equals(b.getText()))
            return b;
      throw new AssertionError("no button " + text);
   }

   /** Selects the node of the tree under the root by the names of its path; returns its user object. */
   public static Object select(JTree tree, String... names) throws Exception
   {
      Object[] found = new Object[1];
      edt(() -> {
         DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getModel().getRoot();
         for (String name : names)
         {
            DefaultMutableTreeNode child = null;
            for (int i = 0; i < node.getChildCount(); i++)
               if (name.equals(node.getChildAt(i).toString()))
                  child = (DefaultMutableTreeNode) node.getChildAt(i);
            if (child == null)
               throw new AssertionError("no " + name + " in " + node);
            node = child;
         }
         tree.setSelectionPath(new TreePath(node.getPath()));
         found[0] = node.getUserObject();
      });
      return found[0];
   }

   /** The action of the list with the name. */
   public static javax.swing.Action action(List<? extends javax.swing.Action> actions, String name)
   {
      for (javax.swing.Action a : actions)
         if (name.equals(a.getValue(javax.swing.Action.NAME)))
            return a;
      throw new AssertionError("no action " + name);
   }

   /** Presses the button with the text on the event thread. */
   public static void click(Container c, String text) throws Exception
   {
      edt(() -> button(c, text).doClick());
   }
}
