/*
 * Keeps a list of registered wizard panels, each with its own transitions, which map a condition
 * state to the tab name of a destination panel. It also tracks a current panel and a stack of the
 * panels left by forward moves. next() reads the current tab's condition state and picks the
 * matching transition. It then looks up the destination by tab name and pushes the old panel onto
 * the stack, and prev() pops that stack. A panel must be added before next(), hasNext() or
 * canBeFinish(), because they use the current panel without a null check.
 */
package com.ralnoro.workspace;

import java.util.ArrayList;

/**
 * WATransitionWizardModel.java
 * <P>
 * The model stores all user-created data and provides methods to access it
 * and perform navigation.
 * <P>
 */
public class WATransitionWizardModel implements WAWizardModel {
	
	//------------------------------------------------------------------
	// Data Members
	//------------------------------------------------------------------

	protected ArrayList m_aoPanels; 	// registered panels

	/**
	 * Null until the first addPanel call; after that it is never set back to null.
	 */
	protected cWizardPanelInfo m_CurrPanel; 	// current panel

	/**
	 * Holds the panels left by next(), oldest first, so prev() returns the most recent one.
	 */
	protected cPanelStack m_PanelPath;	// backward chain

	//------------------------------------------------------------------
	// Constructor Methods
	//------------------------------------------------------------------

	/**
	 * Construct the model with default settings.
	 */
	public WATransitionWizardModel() {
		super();

		m_aoPanels = new ArrayList();
		m_CurrPanel = null;
		m_PanelPath = new cPanelStack();

	}

	//------------------------------------------------------------------
	// Model Manipulation Methods
	//------------------------------------------------------------------

	//------------------------------------------------------------------
	public WizardTabInfo getCurrent() {
		if( m_CurrPanel != null ) {
			return m_CurrPanel.getInfo();
		}
		return null;
	}
	
	//------------------------------------------------------------------
	/**
	 * Return the next panel based on the conditions
	 */
	public WizardTabInfo next() {
		// If no transition matches the current condition state, or the destination name is not
		// registered, null is returned and neither the current panel nor the path changes.
		String strDest = m_CurrPanel.getTransitionToPanel();
		if( strDest == null ) {
			return null;
		}
		
		cWizardPanelInfo info = findPanel( strDest );
		if( info == null ) {
			return null;
		}
		
		// The push must happen before the switch, so that prev() can return to this panel.
		m_PanelPath.push( m_CurrPanel );	// mark current panel as visited
		m_CurrPanel = info;					// set the new next panel as the current panel
		
		return m_CurrPanel.getInfo();
		
	}
	
	public WizardTabInfo prev() {
		// pop yields null on an empty stack, so at the start panel prev() returns null and keeps
		// the current panel.
		cWizardPanelInfo info = m_PanelPath.pop();
		if( info == null ) {
			return null;
		}
		
		m_CurrPanel = info;
		
		return m_CurrPanel.getInfo();
		
	}
	
	public boolean hasPrev() {
		return ! m_PanelPath.isEmpty();
	}
	
	public boolean hasNext() {
		// This is true if any transition is registered, even one whose state does not match, so
		// next() may still return null when this is true.
		return m_CurrPanel.hasTransitions();
	}
	
	public boolean canBeFinish() {
		boolean b = ! hasNext(); 
		
		// Finishing is allowed when the panel has no transitions at all, or when its own tab info
		// permits it.
		return b || m_CurrPanel.getInfo().canFinish();
	}
	
	public void addPanel( WizardTabInfo info ) {
		cWizardPanelInfo panInfo = new cWizardPanelInfo( info );
		
		m_aoPanels.add( panInfo );
		// Only the first added panel becomes the start panel; later additions leave the current
		// panel unchanged.
		if( m_CurrPanel == null ) {
			m_CurrPanel = panInfo;

		}
	}
	
	public WizardTabInfo[] getVisitedPanels() {
		if( m_CurrPanel == null ) {
			return new WizardTabInfo[0];
		}
		
		ArrayList aPrev = m_PanelPath.getStack();
		int nPrev = aPrev.size();
		
		// For example, after two next() calls from A through B to C, the stack holds [A, B], and
		// the result is [A, B, C] with length 3.
		WizardTabInfo infoPanels[] = new WizardTabInfo[ nPrev + 1 ];
		
		int nPos;
		for( nPos = 0; nPos < nPrev; nPos++ ) {
			infoPanels[ nPos ] = ((cWizardPanelInfo) aPrev.get( nPos )).getInfo();
		}
		infoPanels[ nPos ] = m_CurrPanel.getInfo();
		
		return infoPanels;
	}

	//------------------------------------------------------------------
	public void addTransitions( String strTransitions[][] ) {
		int nCount = strTransitions.length;
		for( int i=0; i<nCount; i++ ) {
			cWizardPanelInfo info = findPanel( strTransitions[i][ 0 ] );
			if( info != null ) {
				// Each row is {panel tab name, condition state, destination tab name}. A row
				// naming an unregistered panel is skipped silently.
				info.addTransition( new cTransition( strTransitions[i][ 1 ], strTransitions[i][2] ));
			}
		}
	}
	
	public void addTransition( String strPanel, String strConditionName, String strDest ) {
		cWizardPanelInfo info = findPanel( strPanel );
		if( info != null ) {
			info.addTransition( new cTransition( strConditionName, strDest ));
		}
	}
	
	public void removeTransitions( String strTransitions[][] ) {
		int nCount = strTransitions.length;
		for( int i=0; i<nCount; i++ ) {
			cWizardPanelInfo info = findPanel( strTransitions[i][ 0 ] );
			if( info != null ) {
				// The second element of each row is taken as the condition state, and only the
				// first transition with that state is removed.
				info.removeTransition( strTransitions[i][1]);
			}
		}
	}

	public void removeTransition( String strPanel, String strConditionName ) {
		cWizardPanelInfo info = findPanel( strPanel );
		if( info != null ) {
			info.removeTransition( strConditionName );
		}
	}

	//------------------------------------------------------------------
	// Lookup Methods
	//------------------------------------------------------------------

	protected cWizardPanelInfo findPanel( String strPanelTitle ) {
		int nCount = m_aoPanels.size();
		
		for( int i=0; i<nCount; i++ ) {
			cWizardPanelInfo info = (cWizardPanelInfo) m_aoPanels.get( i );
			// This is a linear search in registration order, so with duplicate tab names the first
			// panel wins. Each registered tab name must be non-null, because equals is called on
			// it.
			if( info.getInfo().getTabName().equals( strPanelTitle )) {
				return info;
			}
		}
		return null;
	}
	
	public boolean isTransitionAlreadyAdded( String strTransDest ) {
		// The check only asks whether a panel with this tab name is registered; no transitions are
		// examined.
		cWizardPanelInfo info = findPanel( strTransDest );		
		if( info == null ) {
			return false;
		}
		return true;
	}
	
	//------------------------------------------------------------------
	// cWizardPanelInfo code
	//------------------------------------------------------------------
	
	protected class cWizardPanelInfo {
		protected WizardTabInfo m_Info;
		protected ArrayList     m_aTransitions;
		
		public cWizardPanelInfo( WizardTabInfo info ) {
			m_Info = info;
			m_aTransitions = new ArrayList();
		}
		
		public WizardTabInfo getInfo() {
			return m_Info;
		}
		
		public boolean hasTransitions() {
			return m_aTransitions.size() != 0;
		}
		
		public void addTransition( cTransition Transition ) {
			m_aTransitions.add( Transition );
		}
		
		public void removeTransition( String strTransDest ) {
			cTransition trans = findTransition( strTransDest );
			if( trans == null ) {
				return;
			}
			
			m_aTransitions.remove( trans );
		}

		public String getTransitionToPanel() {
			// The first transition whose state equals the tab's condition state wins, so a later
			// transition with the same state is never used.
			cTransition trans = findTransition( m_Info.getTab().getConditionState() );
			if(trans == null) {
				return null;
			}
			return trans.getDest();
		}
		
		public cTransition findTransition( String strConditionState ) {
			int nCount = m_aTransitions.size();
			
			for( int i=0; i<nCount; i++ ) {
				cTransition trans = (cTransition) m_aTransitions.get( i );
				if( trans.getState().equals( strConditionState )) {
					return trans;
				}
			}
			return null;
		}
	}	/* cWizardPanelInfo */
	
	//------------------------------------------------------------------
	// cPanelStack code
	//------------------------------------------------------------------
	
	protected class cPanelStack {
		protected ArrayList m_Stack;

		public cPanelStack() {
			m_Stack = new ArrayList();
		}
		
		public void push( cWizardPanelInfo info ) {
			m_Stack.add( info );
		}
		
		public cWizardPanelInfo pop() {
			// nSize is the index of the top element, and -1 means the stack is empty.
			int nSize = m_Stack.size() - 1;
			if( nSize == -1 ) {
				return null;
			}
			
			cWizardPanelInfo info = (cWizardPanelInfo) m_Stack.get( nSize );
			
			m_Stack.remove( nSize );
			
			return info;
		}

		public boolean isEmpty() {
			return m_Stack.size() == 0;
		}
		
		public ArrayList getStack() {
			// The internal list itself is returned, in push order, and getVisitedPanels relies on
			// that order.
			return m_Stack;
		}
		
	}	/* cPanelStack */

	//------------------------------------------------------------------
	// cTransition code
	//------------------------------------------------------------------
	
	protected class cTransition {
		String m_sState;
		String m_sDest;
		
		cTransition( String sCondition, String sDest ) {
			m_sState = sCondition;
			m_sDest = sDest;
		}
		
		public String getState() {
			return m_sState;
		}
		
		public String getDest() {
			return m_sDest;
		}
	}
}
