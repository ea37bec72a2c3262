package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/** Finds the windows and widgets that the workspace's screens show, and presses their buttons. */
public final class Screens
{
    private Screens()
    {
    }

    public static String titleOf(Window w)
    {
        return w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof Frame ? ((Frame) w).getTitle() : null;
    }

    /** Waits (up to 20 s) for a showing window that passes the test. */
    public static Window waitForWindow(Predicate<Window> test) throws InterruptedException
    {
        for (int i = 0; i < 400; i++)
        {
            for (Window w : Window.getWindows())
                if (w.isShowing() && test.test(w))
                    return w;
            Thread.sleep(50);
        }
        throw new AssertionError("no such window showed");
    }

    public static Window waitForTitle(String title) throws InterruptedException
    {
        return waitForWindow(w -> title.equals(titleOf(w)));
    }

    public static <T extends Component> List<T> findAll(Container root, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        for (Component c : root.getComponents())
        {
            if (type.isInstance(c) && c.isShowing())
                found.add(type.cast(c));
            if (c instanceof Container)
                found.addAll(findAll((Container) c, type));
        }
        return found;
    }

    public static AbstractButton button(Container root, String text)
    {
        for (AbstractButton b : findAll(root, AbstractButton.class))
            if (text.equals(b.getText()))
                return b;
        throw new AssertionError("no button " + text);
    }

    /** Presses the button on the event thread (and returns at once: it may open a modal dialog). */
    public static void press(Container root, String text)
    {
        AbstractButton b = button(root, text);
        SwingUtilities.invokeLater(b::doClick);
    }

    /** Runs the code on the event thread and returns what it computed. */
    public static <T> T onEdt(java.util.concurrent.Callable<T> code) throws Exception
    {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                result.set(code.call());
            }
            catch (Exception e)
            {
                failure.set(e);
            }
        });
        if (failure.get() != null)
            throw failure.get();
        return result.get();
    }
}
