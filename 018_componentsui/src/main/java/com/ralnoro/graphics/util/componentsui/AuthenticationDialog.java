package com.ralnoro.graphics.util.componentsui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * A modal dialog that requests a user name and password. The user name and password are
 * returned through the use of a <code>java.util.Properties</code> object. Checking
 * {@link #isCancelled} indicates whether the dialog was cancelled by the user before user
 * name and password are included in the returned properties. If cancelled, the
 * properties object is undefined.
 *
 */
public class AuthenticationDialog extends JDialog {

    //  Resource key prefix for all strings of this dialog.
    public static final String RB_KEY = "AuthenticationDialog.";

    JButton cancelBtn;
    JButton okBtn;
    boolean cancelled = true;

    //  User name field
    JTextField usernameTxt;

    //  Password field
    JPasswordField passwordTxt;

    //  Properties object reference.
    Properties properties;

    //  Sets up the dialog with the specified parent, properties, and title.
    public AuthenticationDialog( Frame parent, Properties newProperties, String title ) {
        super( parent );
        createDialog( newProperties, title );
    }

    //  Sets up the dialog with the specified parent, properties, and title.
    public AuthenticationDialog( java.awt.Dialog parent,
                                 Properties newProperties,
                                 String title ) {
        super( parent );
        createDialog( newProperties, title );
    }

    //  Sets up the dialog with the specified parent and properties.
    public AuthenticationDialog( Frame parent, Properties newProperties ) {
        this( parent, newProperties, null );
    }

    //  Sets up the dialog with the specified parent and properties.
    public AuthenticationDialog( java.awt.Dialog parent, Properties newProperties ) {
        this( parent, newProperties, null );
    }

    //  Sets up the dialog with the specified properties and title.
    private void createDialog( Properties newProperties, String title ) {
        setResizable( false );
        setModal( true );
        setLocationRelativeTo( getParent() );
        properties = newProperties;
        if( properties == null ) {
            properties = new Properties();
        }
        if( title == null ) {
            title = RB.getStringResource( RB_KEY, "PasswordRequired.txt" );
        }
        setTitle( title );

        getContentPane().setLayout( new BorderLayout( 5, 5 ) );

        //  Add key listener for responding to "Return" or "Enter" key
        addKeyListener( new AuthenticationDialogKeyListener( this ) );

        //  Set up the default panels.
        initialize();
        pack();
    }

    //  Sets the echo character for the password text field to <var>echo</var>.
    public void setEchoChar( char echo ) {
        passwordTxt.setEchoChar( echo );
    }

    //  Returns <code>true</code> if the dialog was cancelled by the user. Returns
    //  <code>false</code> if user-supplied values are contained in the properties.
    public boolean isCancelled() {
        return cancelled;
    }

    //  Builds the input panel and the button panel.
    protected void initialize() {
        initTopPanel();
        JPanel buttonPanel = getButtonPanel();
        getContentPane().add( buttonPanel, BorderLayout.SOUTH );
    }

    //  Initializes the top panel.
    protected void initTopPanel() {
        // Load main dialog panels
        JPanel topPanel = new JPanel();

        EmptyBorder border = new EmptyBorder( 5, 5, 5, 5 );
        topPanel.setBorder( border );
        topPanel.setLayout( new java.awt.GridLayout( 0, 2 ) );
        JLabel usernameLbl = new JLabel( RB.getStringResource( RB_KEY, "UserName.txt" ) );
        topPanel.add( usernameLbl );
        usernameTxt = new JTextField();
        topPanel.add( usernameTxt );
        usernameTxt.addKeyListener( new AuthenticationDialogKeyListener( this ) );

        JLabel passwordLbl = new JLabel( RB.getStringResource( RB_KEY, "Password.txt" ) );
        topPanel.add( passwordLbl );
        passwordTxt = new JPasswordField();
        topPanel.add( passwordTxt );
        passwordTxt.addKeyListener( new AuthenticationDialogKeyListener( this ) );

        getContentPane().add( topPanel, BorderLayout.CENTER );
    }

    //  Creates the OK and Cancel buttons.
    private JPanel getButtonPanel() {

        // Load button panel
        AuthenticationDialogButtonListener listener;
        JPanel buttonPanel = new JPanel();
        java.awt.GridLayout gridLayout = new java.awt.GridLayout( 1, 3, 5, 5 );
        buttonPanel.setLayout( gridLayout );
        buttonPanel.setBorder( new EmptyBorder( 0, 10, 5, 5 ) );
        JLabel filler = new JLabel();
        cancelBtn = new JButton( RB.getStringResource( RB_KEY, "Cancel.txt" ) );
        okBtn = new JButton( RB.getStringResource( RB_KEY, "OK.txt" ) );
        buttonPanel.add( filler );
        buttonPanel.add( okBtn );
        buttonPanel.add( cancelBtn );

        listener = new AuthenticationDialogButtonListener();
        okBtn.addActionListener( listener );
        cancelBtn.addActionListener( listener );

        //  Add key listeners to OK and Cancel buttons
        KeyListener keyListener = new AuthenticationDialogKeyListener( this );
        okBtn.addKeyListener( keyListener );
        cancelBtn.addKeyListener( keyListener );

        return buttonPanel;
    }

    //  Makes the dialog visible when (<var>visible</var>==true).
    public void setVisible( boolean visible ) {
        if( visible ) {
            initControls();
        }
        super.setVisible( visible );
    }

    /**
     * Sets the properties object to <var>newProperties</var>.
     * @param newProperties The properties object to be set for the dialog.
     */
    public void setProperties( Properties newProperties ) {
        this.properties = newProperties;
    }

    //  Initializes the various dialog controls with default values.
    protected void initControls() {
        if( properties == null ) {
            properties = new Properties();
        }
        String userName = properties.getProperty( "user" );
        if( userName == null ) {
            userName = new String();
        }
        String password = properties.getProperty( "password" );
        if( password == null ) {
            password = new String();
        }

        usernameTxt.setText( userName );
        passwordTxt.setText( password );
        cancelled = true;
    }

    //  This class is responsible for processing events for the various dialog buttons.
    class AuthenticationDialogButtonListener implements ActionListener {
        public void actionPerformed( ActionEvent evt ) {
            JButton source = (JButton)evt.getSource();
            if( source == okBtn ) {
                cancelled = false;
                String username = usernameTxt.getText();
                if( username == null ) {
                    username = "";
                }
                char[] passwordChars = passwordTxt.getPassword();
                String password = new String( passwordChars );
                for( int i = 0; i < passwordChars.length; ++i )
                    passwordChars[i] = '\u0000';
                if( password == null ) {
                    password = "";
                }

                properties.setProperty( "user", username );
                properties.setProperty( "password", password );
            }
            properties = null;
            usernameTxt.setText( "" );
            passwordTxt.setText( "" );
            setVisible( false );
        }
    }

    //  Responds to "Enter" or "Carriage Return" key-events
    static class AuthenticationDialogKeyListener extends KeyAdapter {
        private final AuthenticationDialog dialog;


        AuthenticationDialogKeyListener( final AuthenticationDialog dialog ) {
            this.dialog = dialog;
        }

        public void keyReleased( KeyEvent evt ) {
            if( evt.getKeyCode() == KeyEvent.VK_ENTER ) {
                if( evt.getSource() == dialog.cancelBtn ) {
                    dialog.cancelBtn.doClick();
                } else {
                    dialog.okBtn.doClick();
                }
            }
        }
    }
}
