package com.ralnoro.analytics.mfg.warranty.app.util;

import com.ralnoro.analytics.mfg.warranty.app.commons.Message;

import java.net.ConnectException;
import java.text.MessageFormat;

import org.eclipse.swt.widgets.Display;
import org.springframework.remoting.RemoteConnectFailureException;

/**
 * Helpers of the warranty analysis client.
 */
public class AppUtil {

    /** Words that book title capitalization leaves in lower case unless first or last. */
    private static final String MINOR_WORDS = " a an and as at but by for from in into nor of on or over per the to up via vs with ";

    /**
     * Runs the runnable in the user interface thread and waits for it.
     */
    public static void runSyncSWT(Runnable runnable) {
        Display display = Display.getDefault();
        if (display.getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            display.syncExec(runnable);
        }
    }

    /**
     * Runs the runnable in the user interface thread later.
     */
    public static void runAsyncSWT(Runnable runnable) {
        Display.getDefault().asyncExec(runnable);
    }

    /**
     * @return true when the exception, or one of its causes, says the server could not be reached
     */
    public static boolean isConnectionDown(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof RemoteConnectFailureException || t instanceof ConnectException) {
                return true;
            }
        }
        return false;
    }

    public static void showConnectionDownMessage(Throwable e) {
        Message.showError("The warranty analysis server cannot be reached.", e);
    }

    public static String format(String pattern, Object... arguments) {
        return MessageFormat.format(pattern, arguments);
    }

    /**
     * Capitalizes each word, except articles, conjunctions and short prepositions that are neither
     * the first nor the last word; for example "number of claims" gives "Number of Claims".
     *
     * @param removeSpaces true to join the words, as in "NumberofClaims"
     */
    public static String convertToBookTitleCapitalization(String text, boolean removeSpaces) {
        String[] words = text.trim().split("\\s+");
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            boolean minor = i > 0 && i < words.length - 1 && MINOR_WORDS.contains(" " + word.toLowerCase() + " ");
            if (word.length() > 0) {
                word = minor ? word.toLowerCase() : Character.toUpperCase(word.charAt(0)) + word.substring(1);
            }
            if (i > 0 && !removeSpaces) {
                result.append(' ');
            }
            result.append(word);
        }
        return result.toString();
    }
}
