/*
 * Builds a modal about dialog with three titled lists: JVM and host environment values, the
 * manifest attributes of the plugin named by sPluginName, and the manifest lines of each plugin
 * found through the install directory's picklist. The constructor runs initialize, which gathers
 * all the data and creates the widgets, then layoutWidgets, pack and center, in that order.
 * getManifestInfo puts the attributes named in m_sKeyArray first, in array order, and appends any
 * others after them. The legal notices button takes its text from the parent bundle when one was
 * given, and otherwise from the values passed to the setters.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.app.PickList;
import com.ralnoro.app.Plugin;
import com.ralnoro.app.Repository;
import com.ralnoro.app.RepositoryException;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

public class WsAboutBox extends JDialog implements ActionListener
{

	private static final long serialVersionUID = 1L;

	protected JPanel m_pnlMain;
	protected JLabel m_lblTitle;
	protected JScrollPane m_scrENVinfo;
	protected JScrollPane m_scrPRSinfo;
	protected JScrollPane m_scrJARinfo;
	protected String m_sVJRPluginName;
	protected JLabel  m_lblIcon;
	protected JButton m_btnOk;
	protected JButton m_btnLegal;
	protected Vector m_vEnvironmentInfo;
	protected Vector m_vManifestInfo;
	private WAdminResource m_parentbundle;
	private static final WAdminResource m_bundle = WAdminResource.getBundle(WsAboutBox.class);	

	protected static Color SAS_BLUE = new Color(0,49,156);
	protected static Color DRK_BLUE = new Color(26,8,128);

	private String m_sCopyright;
	private String m_sThirdPartyNotices;
	
	/**
	 * The order of these labels is the order of lines in the environment list, and each label also
	 * picks which value getEnvironmentInfo pairs with it.
	 */
	String[] m_sEnvArray = { m_bundle.getString("WsAboutBox.label.versioninfo.txt"),
							   m_bundle.getString("WsAboutBox.label.OSVersion.txt"),
							   m_bundle.getString("WsAboutBox.label.Architecture.txt"),							
							   m_bundle.getString("WsAboutBox.label.JREVersion.txt"),
							   m_bundle.getString("WsAboutBox.label.JREPath.txt"),
							   m_bundle.getString("WsAboutBox.label.ServerVersion.txt"),
							   m_bundle.getString("WsAboutBox.label.CurrentUser.txt"),
							   m_bundle.getString("WsAboutBox.label.UserHome.txt"),	   
							   m_bundle.getString("WsAboutBox.label.WorkingDir.txt") };
							   
	/**
	 * Manifest attributes whose names match these labels are listed first, in this order;
	 * attributes not named here follow them.
	 */
	String[] m_sKeyArray = { m_bundle.getString("WsAboutBox.label.Extension-Name.txt"),
							   m_bundle.getString("WsAboutBox.label.Main-Class.txt"),
							   m_bundle.getString("WsAboutBox.label.Implementation-Version.txt"),							
							   m_bundle.getString("WsAboutBox.label.Implementation-Title.txt"),
							   m_bundle.getString("WsAboutBox.label.Implementation-Vendor.txt"),
							   m_bundle.getString("WsAboutBox.label.Implementation-Vendor-Id.txt"),
							   m_bundle.getString("WsAboutBox.label.Specification-Version.txt"),
							   m_bundle.getString("WsAboutBox.label.Specification-Title.txt"),	   
							   m_bundle.getString("WsAboutBox.label.Specification-Vendor.txt"),
							   m_bundle.getString("WsAboutBox.label.Manifest-Version.txt") };
										 
   public WsAboutBox( ImageIcon imgIcon, String sTitle, WAdminResource runbundle, String sPluginName )
   {
   		// m_parentbundle is assigned only after the chained constructor has built the dialog. It
   		// is read only when the legal button is clicked, so the late assignment is still seen.
   		this(Workspace.getWorkspace(), imgIcon, sTitle, sPluginName);

      	m_parentbundle = runbundle;
   }
   
   	public WsAboutBox( JFrame frame, Icon imgIcon, String sTitle, String sPluginName )
	{
		
		// The dialog is modal to the frame, and center later positions it over this frame.
		super(frame, sTitle, true);
		
		m_lblIcon = new JLabel();
		m_lblIcon.setIcon(imgIcon);
		
		m_sVJRPluginName  = sPluginName;
		
		setResizable(false);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
  			
		// initialize components
       initialize();

		// layout widgets
       layoutWidgets();

		// set frame's properties
       pack();

		// center dialog
       center();
   	}
	
	public void setCopyright(String sCopyright)
	{
		m_sCopyright = sCopyright;
	}
	
	public String getCopyright()
	{
		return m_sCopyright;
	}
	
	public void setThirdPartyNotices(String sThirdPartyNotices)
	{
		m_sThirdPartyNotices = sThirdPartyNotices;
	}
	
	public String getThirdPartyNotices()
	{
		return m_sThirdPartyNotices;
	}

	protected void initialize()
	{
	
		m_pnlMain = new JPanel();
		m_pnlMain.setPreferredSize(new Dimension(400,575));
 		m_lblTitle = new JLabel();

		// create ok button
		m_btnOk = new JButton( m_bundle.getString("Common.OK.txt") );
		m_btnOk.addActionListener( this );
		// Escape is bound in the whole focused window to the "cancel" action, which disposes the
		// dialog just as OK does.
		m_btnOk.getInputMap( JComponent.WHEN_IN_FOCUSED_WINDOW ).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancel");
		m_btnOk.getActionMap().put("cancel", new AbstractAction() 
				{
						private static final long serialVersionUID = 1L;

						public void actionPerformed( ActionEvent ae )
						{
								dispose();
						}
				});

		// create legal notice button
		m_btnLegal = new JButton( m_bundle.getString("Common.LegalNotices.txt") );
		m_btnLegal.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent cmd)
			{
				{
					String copyright = m_parentbundle != null ? m_parentbundle.getString("aboutDialog.copyright.txt") : m_sCopyright;
					String thirdPartyNotices = m_parentbundle != null ? m_parentbundle.getRawString("aboutDialog.thirdPartyInfo.txt") : m_sThirdPartyNotices;
					LegalNoticeDialog dlg = new LegalNoticeDialog(WsAboutBox.this, copyright, thirdPartyNotices);
					dlg.setVisible(true);
				}
			}
		});

		// create scroll panes
		m_scrENVinfo = new JScrollPane();
		m_scrENVinfo.setBackground(SystemColor.control);
		m_scrENVinfo.getViewport().setBackground(SystemColor.control);
		m_scrENVinfo.setBorder(BorderFactory.createTitledBorder( m_bundle.getString("WsAboutBox.label.ENVinfo.txt") ));

		m_vEnvironmentInfo = getEnvironmentInfo(); 
		JList jList = new JList(m_vEnvironmentInfo);	
		jList.setBackground(SystemColor.control);	
		m_scrENVinfo.getViewport().add(jList);


		m_scrPRSinfo = new JScrollPane();
		m_scrPRSinfo.setBackground(SystemColor.control);
		m_scrPRSinfo.getViewport().setBackground(SystemColor.control);
		m_scrPRSinfo.setBorder(BorderFactory.createTitledBorder( m_bundle.getString("WsAboutBox.label.PRSinfo.txt") ));

		Manifest manPRSinfo = null;
		Plugin[] plugin = null;

		try {

			// The empty array is assigned first, so if reading the picklist or calling find
			// throws, plugin is still non-null and getJarfileInfo sees zero plugins.
			plugin = new Plugin[0];

			plugin = Repository.getDefaultRepository().find(new PickList(new FileReader(new File(Workspace.getWorkspace().getInstallDir() + File.separatorChar + "picklist"))));

			// There is no break here, so the last plugin whose name equals m_sVJRPluginName
			// supplies the manifest; if no name matches, manPRSinfo stays null.
			for (int i = 0; i < plugin.length; i++)
			{
				if ( (plugin[i].getName()).equals(m_sVJRPluginName) )
					manPRSinfo = plugin[i].getBundleManifest();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// With no manifest, every key label is listed with the bundle's null text, so the pane is
		// never blank in this case.
		if (manPRSinfo == null)
			m_vManifestInfo = setDummyManifestInfo();
		else
			m_vManifestInfo = getManifestInfo(manPRSinfo);
		JList jListPRSinfo = new JList(m_vManifestInfo);
		jListPRSinfo.setBackground(SystemColor.control);
		
		// The list is attached only when it has lines; a manifest with empty main attributes
		// leaves the titled pane empty.
		if (m_vManifestInfo.size() > 0)
			m_scrPRSinfo.getViewport().add(jListPRSinfo);


		m_scrJARinfo = new JScrollPane();
		m_scrJARinfo.setBackground(SystemColor.control);
		m_scrJARinfo.getViewport().setBackground(SystemColor.control);
		m_scrJARinfo.setBorder(BorderFactory.createTitledBorder( m_bundle.getString("WsAboutBox.label.JARinfo.txt") ));

		Vector vJarfileInfo = getJarfileInfo(plugin);
		JList jListJARinfo = new JList(vJarfileInfo);
		jListJARinfo.setBackground(SystemColor.control);
		
		if (vJarfileInfo.size() > 0)
			m_scrJARinfo.getViewport().add(jListJARinfo);


		// set font for the title label
		Font font = m_lblTitle.getFont();
		// Derives a plain font at 1.5 times the size, so a 12-point label font becomes 18-point.
		Font fontBld = font.deriveFont(Font.PLAIN, (float)(font.getSize()*1.5));
		m_lblTitle.setFont(fontBld);
		
	}

	protected void layoutWidgets()
	{
		// Rows 0 to 3 span both columns, and the three info panes share spare height equally
		// through their 1.0 weights. In row 4, OK takes the horizontal weight and anchors east, so
		// both buttons sit together at the right.
		m_pnlMain.setLayout(new GridBagLayout());
		
		m_pnlMain.add(m_lblIcon, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
													GridBagConstraints.CENTER, 
													GridBagConstraints.NONE,
													new Insets(0, 0, 0, 0), 0, 0));

		m_pnlMain.add(m_scrENVinfo, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0,
													GridBagConstraints.CENTER, 
													GridBagConstraints.BOTH,
													new Insets(10, 0, 0, 0), 0, 0));

		m_pnlMain.add(m_scrPRSinfo, new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0,
													GridBagConstraints.CENTER, 
													GridBagConstraints.BOTH,
													new Insets(10, 0, 0, 0), 0, 0));

		m_pnlMain.add(m_scrJARinfo, new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0,
													GridBagConstraints.CENTER, 
													GridBagConstraints.BOTH,
													new Insets(10, 0, 0, 0), 0, 0));

		m_pnlMain.add(m_btnOk, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0,
													GridBagConstraints.EAST, 
													GridBagConstraints.NONE,
													new Insets(10, 10, 10, 10), 0, 0));

		m_pnlMain.add(m_btnLegal, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0,
													GridBagConstraints.EAST, 
													GridBagConstraints.NONE,
													new Insets(10, 0, 10, 10), 0, 0));

		setContentPane(m_pnlMain);
		// Pressing Enter in the dialog triggers OK.
		getRootPane().setDefaultButton( m_btnOk );

   }

	/**
	 * ActionListener implementation
	 *
	 * @param ae action event
	 */
	public void actionPerformed( ActionEvent ae )
	{
		// Only OK is handled here, because the legal button has its own listener.
		if (ae.getSource() == m_btnOk)
		{
			dispose();
		}

	}

	private Vector getEnvironmentInfo()
	{
		Vector vEnvInfo;
		String sEnvItem;

		vEnvInfo = new Vector();

		for (int i=0; i < m_sEnvArray.length ; i++ )
		{
			sEnvItem = m_sEnvArray[i];
			
			// Each label is compared with the bundle texts in turn; the first branch that matches
			// adds its line, and continue skips the rest. The version heading is added on its own,
			// without a value.
			if (sEnvItem.compareTo(m_bundle.getString("WsAboutBox.label.versioninfo.txt")) == 0)
			{
				vEnvInfo.addElement(m_bundle.getString("WsAboutBox.label.versioninfo.txt"));
				continue;
			}
			
			if (sEnvItem.compareTo(m_bundle.getString("WsAboutBox.label.OSVersion.txt")) == 0)
			{
				vEnvInfo.addElement(sEnvItem + m_bundle.getString("Common.Equal.txt") + System.getProperty("os.name") 
							+ " " + System.getProperty("os.version"));
				continue;
			}				
			if (sEnvItem.compareTo(m_bundle.getString("WsAboutBox.label.Architecture.txt")) == 0)
			{
				vEnvInfo.addElement(sEnvItem + m_bundle.getString("Common.Equal.txt") + System.getProperty("os.arch"));
				continue;
			}
			if (sEnvItem.compareTo(m_bundle.getString("WsAboutBox.label.JREVersion.txt")) == 0)
			{
				vEnvInfo.addElement(sEnvItem + m_bundle.getString("Common.Equal.txt") + System.getProperty("java.vm.version"));
				continue;
			}			
			if (sEnvItem.compareTo(m_bundle.getString("WsAboutBox.label.JREPath.txt")) == 0)
			{
				vEnvInfo.addElement(sEnvItem + m_bundle.getString("Common.Equal.txt") + System.getProperty("java.home"));
				continue;
			}				
			if (sEnvItem.compareTo(m_bundle.getString("WsAboutBox.label.ServerVersion.txt")) == 0)
			{
				// The version number is used only when a handle is present; otherwise the line
				// shows the bundle's no-connection text.
				String sServerVersionNumber = m_bundle.getString( "WsAboutBox.NoConnection.txt" );		

				if (Workspace.getWorkspace().getCMRHandle() != null)
					sServerVersionNumber =  Integer.toString(Workspace.getMetadataServerVersionNumber());

				vEnvInfo.addElement(sEnvItem + m_bundle.getString("Common.Equal.txt") + sServerVersionNumber);
				continue;
			}
			
			if (sEnvItem.compareTo(m_bundle.getString("WsAboutBox.label.CurrentUser.txt")) == 0)
			{
				vEnvInfo.addElement(sEnvItem + m_bundle.getString("Common.Equal.txt") + System.getProperty("user.name"));
				continue;
			}
			if (sEnvItem.compareTo(m_bundle.getString("WsAboutBox.label.UserHome.txt")) == 0)
			{
				vEnvInfo.addElement(sEnvItem + m_bundle.getString("Common.Equal.txt") + System.getProperty("user.home"));
				continue;
			}				
			if (sEnvItem.compareTo(m_bundle.getString("WsAboutBox.label.WorkingDir.txt")) == 0)
			{
				vEnvInfo.addElement(sEnvItem + m_bundle.getString("Common.Equal.txt") + System.getProperty("user.dir"));
				continue;
			}					
		} // end for

		return vEnvInfo;

	}
	
	private Vector setDummyManifestInfo()
	{
		Vector vMnfstInfo = new Vector();
		
		for (int i=0; i < m_sKeyArray.length ; i++ )
		{
			// Each line is the label, the bundle's equals text, then the bundle's null text.
			vMnfstInfo.addElement(m_sKeyArray[i] + m_bundle.getString("Common.Equal.txt") + m_bundle.getString("Common.Null.txt"));
		}

		return vMnfstInfo;
		
	}
	private Vector getManifestInfo(Manifest manItem)
	{

		Manifest manPRSinfo = manItem;
		Vector vMnfstInfo = new Vector();

		try
		{
			StringBuffer sbKey = new StringBuffer();
			Vector vOtherInfo = new Vector();
			boolean found = false;
			
			if (null == manPRSinfo)
			{
				for (int i=0; i < m_sKeyArray.length ; i++ )
					vMnfstInfo.addElement(m_sKeyArray[i] + m_bundle.getString("Common.Equal.txt") + m_bundle.getString("Common.Null.txt"));
			}
			else
			{
				// get Main Attributes

				Attributes attMain = manPRSinfo.getMainAttributes();
				
				// Empty main attributes return an empty vector before any placeholders are added,
				// so the caller sees size 0 and leaves the pane empty.
				if (attMain.isEmpty()) return vMnfstInfo;

				// leave vector elements blank which were chosen to show (So preserve the order)
				for (int i=0; i < m_sKeyArray.length ; i++ )
					vMnfstInfo.addElement("");
					
				// Example: with key labels [A, B, C] and attributes C=3, X=9, A=1, the slots
				// become ["A=1", "", "C=3"], B is removed as blank, and X=9 is appended. The
				// result is [A=1, C=3, X=9]. Attribute names match a label only by exact,
				// case-sensitive string equality.
				for (Iterator iterAttributes = attMain.keySet().iterator(); iterAttributes.hasNext();)
				{
					// sbKey is reused for each attribute, so it is cleared first and found is
					// reset for the new key.
					sbKey.setLength(0);
					found = false;

					// first find the chosen element and 'set' the same
					sbKey.append(iterAttributes.next());
					for (int j=0; j < m_sKeyArray.length ; j++ )					
					{					
						if (sbKey.toString().equals(m_sKeyArray[j]))
						{
							vMnfstInfo.set(j, sbKey + m_bundle.getString("Common.Equal.txt") + attMain.getValue(sbKey.toString()));
							found = true;
							break;
						}
					}
					// if the element is not chosen then store the same in OtherInfo vector
					if (found == false)
						vOtherInfo.addElement(sbKey + m_bundle.getString("Common.Equal.txt") + attMain.getValue(sbKey.toString()));
				} // end for

				// REMOVE the blank elements (Visit backward to leave it in the same order)
				for (int l = vMnfstInfo.size()-1; l >= 0; l--) {
					// Removing from the end keeps the indexes of slots not yet visited valid; a
					// forward pass would skip the element that shifts into a removed slot.
					if ((vMnfstInfo.elementAt(l)).toString().equals(""))
						vMnfstInfo.remove(l);
				}

				// Attach Other information, if any				
				if(vOtherInfo.size() > 0)
				{
					for (Iterator iter = vOtherInfo.iterator(); iter.hasNext();)
						vMnfstInfo.addElement((iter.next()).toString());
				}
			}

		}
		catch (Exception e)
		{
			// On an exception, the lines built so far are returned as they are.
			e.printStackTrace();
		}
		
		return vMnfstInfo;
	}


	/**
	 * Each entry is a two-element vector holding the plugin name and its manifest lines, and the
	 * JList shows that vector's string form.
	 */
	private Vector getJarfileInfo(Plugin[] plugin)
	{
		
		Collection vIndividualJar;
		Vector vTotalJar = new Vector();
		boolean found = false;
		Vector vJarInfo = new Vector();
		
		for (int i = 0; i < plugin.length; i++)
		{
			try
			{
				vJarInfo = getManifestInfo(plugin[i].getBundleManifest());
				vIndividualJar = new Vector();
				vIndividualJar.add(plugin[i].getName());
				vIndividualJar.add(vJarInfo);
				vTotalJar.addElement(vIndividualJar);
				
				// found is set only after an entry is added, and a RepositoryException skips the
				// plugin without setting it.
				found = true;
			}
			// plugins whose manifest cannot be read are skipped
			catch (com.ralnoro.app.RepositoryException re)
			{}
		}

		// If no plugin added an entry, including the case of an empty array, a single formatted
		// "no jars" message line is listed instead.
		if (found == false)
			vTotalJar.addElement( m_bundle.formatString( "WsAboutBox.NoJars.txt" ,    new File("" ).toString() ) );
				
		return vTotalJar;
	}


	private void center()
	{
		// Uses the packed preferred size. Example: a parent at (100, 50) of size 800x600 and a
		// 400x575 dialog give x = 100 + 200 = 300 and y = 50 + 12 = 62.
		Dimension dlgSize = getPreferredSize();

		Component parent = getParent();

		Dimension frmSize = parent.getSize();
		Dimension screenSize = getToolkit().getScreenSize();

		Point loc = parent.getLocation();

		int x = loc.x + (frmSize.width - dlgSize.width) / 2;
		int y = loc.y + (frmSize.height - dlgSize.height) / 2;

		// Clamps the position so the dialog stays on screen. For example, an x of 1300 on a
		// 1280-wide screen with a 400-wide dialog becomes 880, and a negative value becomes 0.
		setLocation(Math.max(0, Math.min(x, screenSize.width  - dlgSize.width)),
			Math.max(0, Math.min(y, screenSize.height - dlgSize.height)));

	}

	class FileExtension implements FilenameFilter
	{
		private String m_extension;

		public FileExtension (String strExtension)
		{
			m_extension = strExtension;
		}
      @Override
		public boolean accept(File fileInstance, String strName)
		{
			// The suffix test is case-sensitive, and an empty extension accepts every name.
			return strName.endsWith(m_extension);
		}
	}	
	
	
		
}
