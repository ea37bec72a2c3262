package com.ralnoro.swing.util;

import com.ralnoro.text.Message;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Locale;

import javax.help.BadIDException;
import javax.help.CSH;
import javax.help.DefaultHelpBroker;
import javax.help.FlatMap;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.help.Map;
import javax.help.NavigatorView;
import javax.help.TOCItem;
import javax.help.TOCView;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class is a basic wrapper around the JavaHelp API.  It can be used
 * to set context-sensitive help on components and components with actions
 * and/or menu items and provide a way to display the context-sensitive
 * help through a container.
 */
public class SASJavaHelp {
  /**
   * Root for the Resource Bundle keys.
   */
  public static final String RB_KEY = "SASJavaHelp.";

  /** The class loader that help sets are found with (null: the default one). */
  private ClassLoader defaultClassLoader;

  public void setDefaultClassLoader(ClassLoader loader) {
    defaultClassLoader = loader;
  }

  /**
   * All fields are static, so every SASJavaHelp instance shares one help set, broker, locale,
   * product name and window settings, and each constructor resets them for all instances through
   * initVariables.
   */
  private static String docProduct;
  private static HelpSet helpSet;
  private static String helpSetPath;
  private static URL helpSetURL;
  private static Locale locale;
  private static DefaultHelpBroker curDefaultHelpBroker;
  private static boolean ISWINDOWS;
  private static String SLASH;
  private static Window actWindow;
  private static Point location;
  private static Dimension size;

  private static final String HELPDIR = "doc";
  private static final String TOPICSDIR = "html";
  private static final String FILESDIR = "config";
  private static final String HTMLEXT = ".html";
  private static final String HTMEXT = ".htm";

  /**
   * Create a <code>SASJavaHelp</code> object for the default <code>Locale</code>.
   */
  public SASJavaHelp() {
    initVariables();
    setLocale(Locale.getDefault());
    // Clearing the shared product means showHelp(String) and showContext(String) report an error
    // until a product is set or a later getHelpSet call loads one.
    docProduct = null;
  }

  /**
   * Create a <code>SASJavaHelp</code> object for the specified application.
   * For example,
   *
   * <pre>
   * SASJavaHelp sasJavaHelp = new SASJavaHelp("application.hs");
   * </pre>
   *
   * @param docProduct Name of the application.
   */
  public SASJavaHelp(String docProduct) {
    initVariables();
    setLocale(Locale.getDefault());
    this.docProduct = docProduct;
  }

  /**
   * Create a <code>SASJavaHelp</code> object for the specified application and
   * <code>java.util.Locale</code>.  For example,
   *
   * <pre>
   * SASJavaHelp sasJavaHelp = new SASJavaHelp("application.hs", Locale.US);
   * </pre>
   *
   * @param docProduct Name of the application.
   * @param locale The <code>Locale</code> you want the help system to display in.
   */
  public SASJavaHelp(String docProduct, Locale locale) {
    initVariables();
    // The locale argument must not be null, because it is cloned before any check.
    setLocale((Locale) locale.clone());
    this.docProduct = docProduct;
  }

  /**
   * Replaces the shared broker with a fresh DefaultHelpBroker, so any broker set earlier with
   * setDefaultHelpBroker is dropped when another instance is created.
   */
  private void initVariables() {
    this.helpSet = null;
    this.helpSetPath = null;
    this.helpSetURL = null;
    this.actWindow = null;
    this.location = null;
    this.size = null;
    this.ISWINDOWS = isWindows();
    this.SLASH = "/";
    this.curDefaultHelpBroker = new DefaultHelpBroker();
  }

  private static boolean isWindows() {
    return System.getProperty("os.name").startsWith("Windows");
  }

  private String createHelpSetPath(String docProd) {
    StringBuffer hsPath = new StringBuffer();
    if (docProd != null) {
      // An empty language switches to en_US through setLocale, which also changes the broker's
      // locale for later calls.
      if (getLocale().getLanguage() == null ||
            getLocale().getLanguage().length() == 0) {
        setLocale(new Locale("en", "US"));
      }
      if (getLocale().equals(Locale.TRADITIONAL_CHINESE)) {
        // Traditional Chinese gets its own "zt" directory because its language code is shared with
        // simplified Chinese, and equals matches only the exact TRADITIONAL_CHINESE locale. With
        // SLASH "/" and product "app", the other branch builds doc/en/app/config/app.hs.
        hsPath.append(new StringBuffer().append(HELPDIR).append(this.SLASH).
                      append("zt").append(this.SLASH).append(docProd).
                      append(this.SLASH).append(FILESDIR).append(this.SLASH).
                      append(docProd).append(".hs").toString());
      } else {
        hsPath.append(new StringBuffer().append(HELPDIR).append(this.SLASH).
            append(getLocale().getLanguage()).append(this.SLASH).
            append(docProd).append(this.SLASH).
            append(FILESDIR).append(this.SLASH).append(docProd).append(".hs").
            toString());
      }
    }
    return hsPath.toString();
  }

  /**
   * Display the help window with the help content of the topic file
   * <code>file</code> in application <code>docProd</code>.
   * @param docProd Name of the application.
   * @param file Name of the topic file, without extension, that you want to come up.
   */
  public void showHelp(String docProd, String file) {
    HelpSet curHS = this.curDefaultHelpBroker.getHelpSet();
    HelpSet hs = getHelpSet(docProd);

    if (hs != null) {
      // Help sets are compared by title, so a different help set with the same title leaves the
      // broker's current one in place.
      if (curHS == null || !curHS.getTitle().equals(hs.getTitle())) {
        this.curDefaultHelpBroker.setHelpSet(hs);
      }

      if (file != null) {
        URL fileURL = getFileURL(file);
        if (fileURL != null) {
          try {
            // A null file gives the map.jhm URL, and the FlatMap looks up the topic's map ID from
            // its URL.
            URL mapURL = getFileURL(null);
            FlatMap flat = new FlatMap(mapURL, hs);
            Map.ID id = flat.getIDFromURL(fileURL);
            // A topic with no map ID, or the home topic, goes through findID, so switching help
            // sets never lands on the home page by chance.
            if (id.id == null || id.id.equals(hs.getHomeID().id)) {
              findID(curHS, hs);
            } else {
              this.curDefaultHelpBroker.setCurrentURL(fileURL);
            }
          } catch (Exception e) {
            System.err.println(Message.format(RB.
                getStringResource(RB_KEY, "fileNotFound.fmt.txt"), file));
            findID(curHS, hs);
          }
        } else {
          findID(curHS, hs);
        }
      } else {
        findID(curHS, hs);
      }
      // Reached on every path where a help set was found, including fallbacks, so the window
      // always opens once hs is non-null.
      displayHelpBrowser(true);
    } else {
      System.err.println(Message.format(RB.getStringResource(RB_KEY,
          "helpFailed.fmt.txt"), "showHelp"));
    }
  }

  /**
   * Display the help window with the help content of the topic file
   * <code>file</code> in the last application used.
   * @param file Name of the topic file, without extension, that you want to come up.
   */
  public void showHelp(String file) {
    String product = getDocProduct();
    if (product != null) {
      showHelp(product, file);
    } else {
      System.err.println(Message.format(RB.getStringResource(RB_KEY,
          "doesNotExist.fmt.txt"), "docProduct"));
    }
  }

  public void showContext(String docProd, String mapID) {
    HelpSet curHS = this.curDefaultHelpBroker.getHelpSet();
    HelpSet hs = getHelpSet(docProd);

    if (hs != null) {
      if (curHS == null || !curHS.getTitle().equals(hs.getTitle())) {
        this.curDefaultHelpBroker.setHelpSet(hs);
      }

      // When the help set changes, a null or home ID opens the first non-home TOC entry, not the
      // home page.
      if (mapID == null || mapID.equals(hs.getHomeID().id)) {
        findID(curHS, hs);
      } else {
        try {
          this.curDefaultHelpBroker.setCurrentID(mapID);
        } catch (BadIDException e) {
          System.err.println(Message.format(RB.
                getStringResource(RB_KEY, "mapDoesNotExist.fmt.txt"), mapID));
          findID(curHS, hs);
        }
      }
      displayHelpBrowser(true);
    } else {
      System.err.println(Message.format(RB.getStringResource(RB_KEY,
          "helpFailed.fmt.txt"), "showContext"));
    }
  }

  public void showContext(String mapID) {
    String product = getDocProduct();
    if (product != null) {
      showContext(product, mapID);
    } else {
      System.err.println(Message.format(RB.getStringResource(RB_KEY,
          "doesNotExist.fmt.txt"), "docProduct"));
    }
  }

  /**
   * curHS is the broker's help set from before the switch. The home ID is used only when nothing
   * was loaded or the title is unchanged.
   */
  private void findID(HelpSet currentHelpSet, HelpSet newHelpSet) {
    if (currentHelpSet == null ||
          currentHelpSet.getTitle().equals(newHelpSet.getTitle())) {
      this.curDefaultHelpBroker.setCurrentID(newHelpSet.getHomeID().id);
    } else {
      findSuitableTOCItem(newHelpSet);
    }
  }

  /**
   * Find the first TOC item whose map ID differs from the home ID and set
   * the current help broker to it.  If the help set has no TOC view, use
   * the first such map ID from the map file instead.
   */
  private void findSuitableTOCItem(HelpSet hs) {
    NavigatorView[] views = new NavigatorView[5];
    // The array made above is replaced at once by the views of the help set.
    views = hs.getNavigatorViews();

    /* Walk through NavigatorView[]. */
    for (int i = 0; i < views.length; i++) {
      /* Look for a TOCView. */
      if (views[i] instanceof TOCView) {

        DefaultMutableTreeNode one = ((TOCView) views[i]).getDataAsTree();
        if (one != null) {
          // Pre-order visits the root first, then the entries in TOC order, so the first entry
          // with a map ID other than the home ID wins.
          Enumeration nodes = one.preorderEnumeration();
          while (nodes.hasMoreElements()) {
              DefaultMutableTreeNode nextNode =
                    (DefaultMutableTreeNode) nodes.nextElement();
              TOCItem tocItem = (TOCItem) nextNode.getUserObject();

              /* Check for null. */
              if (tocItem != null) {
                tocItem.getName();
                Map.ID id = tocItem.getID();

                if (id != null && !id.id.equals(hs.getHomeID().id)) {
                  this.curDefaultHelpBroker.setCurrentID(id.id);
                  return;
                }
              }
            }
          // Returns even when no suitable entry is found, leaving the broker on whatever ID it
          // already had.
          return;
        } else {
          /* No TOC data */
          System.err.println(RB.getStringResource("noItemsinTOC.txt"));
          // Breaking here also skips the map file fallback below.
          break;
        }
      } else if (i == views.length - 1) {
        System.err.println(RB.getStringResource(RB_KEY,
            "tocDoesNotExist.txt"));
        URL mapURL = getFileURL(null);
        if (mapURL != null) {
          try {
            FlatMap flat = new FlatMap(mapURL, hs);
            // Takes the first map ID that is not the home ID.
            Enumeration ids = flat.getAllIDs();
            while (ids.hasMoreElements()) {
              Map.ID id = (Map.ID) ids.nextElement();
              if (id != null && !id.id.equals(hs.getHomeID().id)) {
                this.curDefaultHelpBroker.setCurrentID(id.id);
                break;
              }
            }
          } catch (Exception e) {
            System.err.println(RB.getStringResource(RB_KEY,
                "flatMapError.txt"));
          }
        } else {
          System.err.println(RB.getStringResource(RB_KEY,
              "mapFileDoesNotExist.txt"));
        }
      }
    }
  }

  /**
   * Build the URL of the topic file <code>file</code> (or of the map file
   * when <code>file</code> is null or empty) relative to the help set path.
   * A topic that cannot be reached with the .html extension is retried with
   * .htm.  Returns <code>null</code> when the URL cannot be reached.
   */
  private URL getFileURL(String file) {
    URL url = null;

    String HSPath = getHelpSetPath();
    if (HSPath != null) {
      URLConnection checkURL = null;
      StringBuffer newPath = new StringBuffer();
      // helpSetPath holds the help set URL's external form, so this splits at the last "config".
      int index = HSPath.lastIndexOf(FILESDIR);
      if (index != -1) {
        if (file != null && file.length() > 0) {
          // Example: prefix .../doc/en/app/ plus "html" + SLASH + "intro" + ".html".
          newPath.append(new StringBuffer().append(HSPath.substring(0, index)).
                         append(TOPICSDIR).append(this.SLASH).append(file).
                         append(HTMLEXT).toString());
        } else {
          // index + 7 keeps "config" (6 characters) plus one separator, so .../app/config/app.hs
          // becomes .../app/config/map.jhm. This assumes a one-character separator.
          newPath.append(new StringBuffer().
                         append(HSPath.substring(0, (index + 7))).
                         append("map.jhm").toString());
        }
        try {
          url = new URL(newPath.toString());
          checkURL = url.openConnection();
          checkURL.connect();
        } catch (Exception e) {
          if (file != null && file.length() > 0) {
            // indexOf + 5 keeps "html" (4 characters) plus one separator, so .../html/intro.html
            // becomes .../html/ before ".htm" is added.
            newPath.delete((newPath.indexOf(TOPICSDIR) + 5),
                           newPath.length());
            newPath.append(new StringBuffer().append(file).
                           append(HTMEXT).toString());
          } else {
            return null;
          }
        }
        // Runs after a successful first attempt too, opening the same URL again. A topic fails
        // here only when both extensions are unreachable.
        try {
          url = new URL(newPath.toString());
          checkURL = url.openConnection();
          checkURL.connect();
        } catch (Exception e2) {
          return null;
        }
      } else {
        return null;
      }
    } else {
      return null;
    }
    return url;
  }

  /**
   * <p>Display the default help broker with its new parameter settings.</p>
   * @param display <code>boolean</code> value designating whether or not the
   * help system will be displayed.  True displays the help system;
   * false hides it from view.
   */
  private void displayHelpBrowser(boolean display) {
    if (display) {
      if (getActivationWindow() != null) {
        this.curDefaultHelpBroker.setActivationWindow(getActivationWindow());
      }
      if (getSize() != null) {
        this.curDefaultHelpBroker.setSize(getSize());
      }
      if (getLocation() != null) {
        this.curDefaultHelpBroker.setLocation(getLocation());
      }
    }
    // Only showing applies the activation window, size and location. Hiding uses the values
    // already on the broker.
    this.curDefaultHelpBroker.setDisplayed(display);
  }

  /**
   * Print out all of the variables used by the <code>SASJavaHelp</code> object
   * to <code>System.out</code>.
   */
  public void getHelpInfo() {
    System.out.println("");
    System.out.println(RB.getStringResource("helpInformation.txt"));
    System.out.println(new StringBuffer().append("docProduct: ").
          append(this.docProduct).toString());
    System.out.println(new StringBuffer().append("helpSet: ").
          append(this.helpSet).toString());
    System.out.println(new StringBuffer().append("helpSetPath: ").
          append(this.helpSetPath).toString());
    System.out.println(new StringBuffer().append("helpSetURL: ").
          append(this.helpSetURL).toString());
    System.out.println(new StringBuffer().append("locale: ").
          append(this.locale).toString());
    System.out.println(new StringBuffer().append("curDefaultHelpBroker: ").
          append(this.curDefaultHelpBroker).toString());
    System.out.println("");
  }

  /**
   * Sets "Help" key action when <code>comp</code> or one of its children has
   * the focus.  The <code>comp</code> calls <code>showContext</code> with the
   * appropriate map ID, which displays the associated Help window.
   */
  public void enableHelpKey(Component comp, final String docProd,
                            final String id) throws IllegalArgumentException {
    if (comp != null) {
      HelpSet hs = getHelpSet(docProd);
      if (hs != null) {
        // Read after getHelpSet(docProd), so it holds the product just loaded, with ".hs"
        // stripped. It is fixed when the key is registered.
        final String currDocProd = getDocProduct();
        ActionListener action = new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            showContext(currDocProd, id);
          }
        };

        KeyListener key = new KeyListener() {
          public void keyPressed(KeyEvent e) {
            ;
          }

          public void keyTyped(KeyEvent e) {
            ;
          }

          public void keyReleased(KeyEvent e) {
            int code = e.getKeyCode();
            // Key listener path for non-Swing components: it fires on release of F1 or Help.
            if (code == KeyEvent.VK_F1 || code == KeyEvent.VK_HELP) {
              ActionListener al = action;
              al.actionPerformed(new ActionEvent(
                  e.getComponent(), ActionEvent.ACTION_PERFORMED, null));
            }
          }
        };

        setHelpIDString(comp, id);
        if (hs != null) {
          CSH.setHelpSet(comp, hs);
        }
        if (comp instanceof JComponent) {
          JComponent root = (JComponent) comp;
          // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes the key work while comp or any descendant has
          // focus.
          root.registerKeyboardAction(action,
              KeyStroke.getKeyStroke(KeyEvent.VK_HELP, 0),
              JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
          root.registerKeyboardAction(action,
              KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
              JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        } else {
          comp.addKeyListener(key);
        }
      } else {
        System.err.println(Message.format(RB.
            getStringResource(RB_KEY, "helpSetFailed.fmt.txt"),
            "enableHelpKey"));
      }
    } else {
      throw new IllegalArgumentException(Message.format(RB.
          getStringResource(RB_KEY, "componentNull.fmt.txt"),
          "enableHelpKey"));
    }
  }

  private void setHelpIDString(Component comp, String id) {
    CSH.setHelpIDString(comp, id);
  }

  /**
   * Sets the Help action when <code>comp</code> is clicked.  The
   * <code>comp</code> calls <code>showContext</code> with the appropriate
   * map ID, which displays the associated Help window.
   */
  public void enableContextOnClick(Component comp, final String docProd,
                                   final String id)
        throws IllegalArgumentException {
    if (comp != null) {
      if (comp instanceof JButton || comp instanceof JMenuItem) {
        ActionListener l = new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            // docProd is passed as given. A null value makes getHelpSet fall back to the last
            // product used.
            showContext(docProd, id);
          }
        };

        if (comp instanceof JButton) {
          ((JButton) comp).addActionListener(l);
        } else if (comp instanceof JMenuItem) {
          ((JMenuItem) comp).addActionListener(l);
        }
      } else {
        throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY,
            "wrongComponentType.fmt.txt"), "JButton", "JMenuItem"));
      }
    } else {
      throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY,
          "componentNull.fmt.txt"), "enableContextOnClick"));
    }
  }

  /**
   * Sets the Help action when <code>comp</code> is clicked.  The
   * <code>comp</code> calls <code>showHelp</code> with the appropriate
   * file name, which displays the associated Help window.
   */
  public void enableHelpOnClick(Component comp, final String docProd,
                                final String file)
                                throws IllegalArgumentException {
    if (comp != null) {
      if (comp instanceof JButton || comp instanceof JMenuItem) {
        ActionListener l = new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            showHelp(docProd, file);
          }
        };
        if (comp instanceof JButton) {
          ((JButton) comp).addActionListener(l);
        } else if (comp instanceof JMenuItem) {
          ((JMenuItem) comp).addActionListener(l);
        }
      } else {
        throw new IllegalArgumentException(Message.format(RB.getStringResource(
            RB_KEY, "wrongComponentType.fmt.txt"), "JButton", "JMenuItem"));
      }
    } else {
      throw new IllegalArgumentException(Message.format(RB.getStringResource(
          RB_KEY, "componentNull.fmt.txt"), "enableHelpOnClick"));
    }
  }

  /**
   * Sets the current HelpSet object.
   */
  public void setHelpSet(HelpSet hs) {
    if (hs != null) {
      this.helpSet = hs;
    }
  }

  /**
   * Retrieves the current HelpSet object.
   */
  public HelpSet getHelpSet() {
    return this.helpSet;
  }

  /**
   * <p>Set the current HelpSet object based on the specified application name.</p>
   * <p>If the specified application name is <code>null</code>, the HelpSet
   * object will be set according to the last application
   * (<code>docProduct</code>) used.  If neither the specified application nor
   * the last application exists, <code>null</code> will be returned.</p>
   * @param docProd Name of the application.
   * @return Current HelpSet object.
   */
  public HelpSet getHelpSet(String docProd) {
    HelpSet currHelpSet = getHelpSet();
    String currDocProd = getDocProduct();
    String newDocProd = null;
    HelpSet newHelpSet = null;

    /*
     * Only created a new help set if none exists or one does, and it
     * is different than the last one used.
     */
    if ((docProd != null && !docProd.equals(currDocProd))
              || currHelpSet == null) {
      /* Use the last docProduct name if docProd is null. */
      if (docProd == null) {
        newDocProd = currDocProd;
      } else {
        newDocProd = docProd;
      }

      if (newDocProd == null) {
        System.err.println(Message.format(RB.getStringResource(RB_KEY,
            "notSet.fmt.txt"), "docProduct", "HelpSet"));
        return null;
      }

      // Strips from the last ".hs", so "app.hs" becomes "app". Path building adds ".hs" back.
      if (newDocProd.indexOf(".hs") != -1) {
        newDocProd = new String(newDocProd.substring(0, newDocProd.lastIndexOf(".hs")));
      }

      String path = createHelpSetPath(newDocProd);
      if (path != null && path.length() > 0) {
        URL url = null;
        try {
          // A null class loader makes findHelpSet resolve the path with the default loader.
          url = HelpSet.findHelpSet(defaultClassLoader, path);
          newHelpSet = new HelpSet(defaultClassLoader, url);
        } catch (HelpSetException hse) {
          // English has no further fallback, so a failure there returns null.
          if (getLocale().getLanguage().equals("en")) {
            System.err.println(Message.format(RB.getStringResource(RB_KEY,
                "parseProblems.fmt.txt"), newDocProd));
            System.err.println(Message.format(RB.getStringResource(RB_KEY,
                "pathInvalidForEnglish.fmt.txt"), path));
            return null;
          } else {
            System.err.println(Message.format(RB.getStringResource(RB_KEY,
                "parseProblems.fmt.txt"), newDocProd));
            System.err.println(Message.format(RB.getStringResource(RB_KEY,
                "pathInvalid.fmt.txt"), path));
            /* Fall back to the English help set. */
            try {
              // The switch to en_US is kept for the instance and the broker even if the retry
              // fails, so later paths use English.
              setLocale(new Locale("en", "US"));
              path = createHelpSetPath(newDocProd);
              url = HelpSet.findHelpSet(defaultClassLoader, path);
              newHelpSet = new HelpSet(defaultClassLoader, url);
              System.err.println(Message.format(RB.getStringResource(RB_KEY,
                  "sucessfulHelpSetForEnglish.fmt.txt"), newDocProd));
            } catch (HelpSetException retryHse) {
              System.err.println(Message.format(RB.getStringResource(RB_KEY,
                  "problemsWithEnglishToo.fmt.txt"), newDocProd));
              return null;
            }
          }
        } catch (Exception e) {
          System.err.println(Message.format(RB.getStringResource(RB_KEY,
              "helpForError.fmt.txt"), newDocProd, path));
          return null;
        }
        // Product, help set, URL and path are stored only after loading succeeds. getFileURL
        // depends on the path being the URL's external form.
        setDocProduct(newDocProd);
        setHelpSet(newHelpSet);
        setHelpSetURL(url);
        setHelpSetPath(url.toExternalForm());
      } else {
        System.err.println(Message.format(RB.getStringResource(RB_KEY,
            "pathNotEstablished.fmt.txt"), newDocProd));
        return null;
      }
    } else if (currDocProd == null) {
      System.err.println(Message.format(RB.getStringResource(RB_KEY,
          "notSet.fmt.txt"), "docProduct", "HelpSet"));
      return null;
    } else {
      newHelpSet = getHelpSet();
    }
    return newHelpSet;
  }

  private void setHelpSetPath(String path) {
    if (path != null) {
      this.helpSetPath = path;
    }
  }

  private String getHelpSetPath() {
    return this.helpSetPath;
  }

  /**
   * Sets the current <code>java.util.Locale</code> and passes a copy of it on
   * to the current <code>DefaultHelpBroker</code>.
   */
  public void setLocale(Locale loc) {
    if (loc != null) {
      // The stored locale and the broker's locale are separate copies of the caller's object.
      this.locale = (Locale) loc.clone();
      this.curDefaultHelpBroker.setLocale((Locale) loc.clone());
    }
  }

  /**
   * Retrieves the current <code>java.util.Locale</code>.
   */
  public Locale getLocale() {
    if (this.locale != null) {
      return (Locale) this.locale.clone();
    }
    return null;
  }

  private void setHelpSetURL(URL url) {
    if (url != null) {
      this.helpSetURL = url;
    }
  }

  private URL getHelpSetURL() {
    return this.helpSetURL;
  }

  public void setDefaultHelpBroker(DefaultHelpBroker broker) {
    if (broker != null) {
      this.curDefaultHelpBroker = broker;
    }
  }

  public DefaultHelpBroker getDefaultHelpBroker() {
    return this.curDefaultHelpBroker;
  }

  /**
   * Set the current product name.
   */
  public void setDocProduct(String docProduct) {
    if (docProduct != null) {
      this.docProduct = docProduct;
    }
  }

  /**
   * Retrieve the current product name.
   */
  public String getDocProduct() {
    return this.docProduct;
  }

  /**
   * <p>Set the top-level component used as the position reference for the
   * Help system's main window.  A <code>null</code> window is ignored.</p>
   * @param window Reference component.
   */
  public void setActivationWindow(Window window) {
    if (window != null) {
      this.actWindow = window;
    }
  }

  /**
   * <p>Retrieve the component used as the position reference for the default
   * Help system's main window.</p>
   * @return Reference component.
   */
  public Window getActivationWindow() {
    return this.actWindow;
  }

  /**
   * <p>Set the default Help system's main window coordinate location (refer to
   * pixels).</p>
   * @param point Specified location.
   */
  public void setLocation(Point point) {
    if (point != null) {
      this.location = point;
    }
  }

  /**
   * <p>Retrieve the Help system's main window coordinate location (refer to
   * pixels).</p>
   * @return The location last set for the main window.
   */
  public Point getLocation() {
    return this.location;
  }

  /**
   * <p>Set the Help system's main window size from its specified arguments
   * (refer to pixels).</p>
   * @param dim Specified size.
   */
  public void setSize(Dimension dim) {
    if (dim != null) {
      this.size = dim;
    }
  }

  /**
   * <p>Retrieve the Help system's main window size (refer to pixels).</p>
   * @return The size last set for the main window.
   */
  public Dimension getSize() {
    return this.size;
  }
}
