/*
 * Holds the data behind one report data element: for each data index, a placeholder selection or a
 * resolved business query, plus optional embedded data. getBusinessQuery turns a placeholder into
 * a query on first use. It uses the metadata service, the owning report's session and a query map
 * shared with sibling IQData entries under the same Data parent, then caches the result in the
 * slot. getDataType works out a type from the embedded data first and then from the query's result
 * set, unless a type was set. In lazy mode, embedded data is read from the repository entry and
 * held through soft references, so it can be reread after the collector clears it.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.strategies.sas.report.xml.XMLIntelligentQuery;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.Include;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReposEntryHolderInterface;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IQData extends DataElement
{
	public static final String MD_EMBEDDED = "MDEmbedded";
	public static final String TYPE_2D_EMBEDDED = "2DEmbedded";
	public static final String MD = "MD";
	public static final String TYPE_2D = "2D";
	public static final String UNKNOWN = "Unknown";

	public IQData()
	{
		_dataType = "";
		_dataParent = "";
	}

	public IQData( DataSelection dsi )
	{
		_dataType = "";
		_dataParent = "";
		// The selection goes into slot 0, the only slot that getDataType and loadEmbeddedData
		// consult.
		_businessQueryArray.add( 0, dsi );
	}

	public void setName( String name )
	{
		super.setName( name );
	}

	public String getDataType()
	{
		// A null or empty type means derive it. Embedded data at index 0 wins: it gives
		// MD_EMBEDDED when it has dimensions, else TYPE_2D_EMBEDDED. This call may trigger a lazy
		// load.
		if (_dataType == null || _dataType.equals( "" )){
			EmbeddedData ed = getEmbeddedData( 0 );
			if (ed != null){
				if (ed.getDimensions() != null){
					return MD_EMBEDDED;
				}
				else
					return TYPE_2D_EMBEDDED;
			}
			BusinessQuery bq = null;
			try {
				// A MetadataException is swallowed here, so bq stays null and the result is
				// UNKNOWN.
				bq = getBusinessQuery(0);
			} catch (MetadataException e) {
			}
			if (bq != null){
				String resultSetType = "";
				QueryConnector qc = new QueryConnector();
				try {
					resultSetType = qc.getResultSetStructure(bq);
				} catch (IntelligentQueryException iqe) {
					iqe.printStackTrace();
				}
				// "Tabular" in any case gives TYPE_2D. If getResultSetStructure throws,
				// resultSetType stays "" and the result is MD.
				if (resultSetType.equalsIgnoreCase("Tabular")){
					return TYPE_2D;
				}
				else
					return MD;
			} else {
				return UNKNOWN;
			}
		}
		return _dataType;
	}

	/** Whether a data type was set, rather than worked out by getDataType. */
	public boolean isDataTypeSet()
	{
		return _dataType != null && _dataType.length() > 0;
	}

	public void setDataType( String dataType )
	{
		// Don't set the datatype to unknown; we should rather resolve it.
		if (!dataType.equalsIgnoreCase(UNKNOWN))
			_dataType = dataType;
	}

	public BusinessQuery getBusinessQuery( int dataIndex )
	throws MetadataException
	{
		// Without an owning report, the query is resolved with a null session.
		SASReport sasReport = getSASReport();
		if (sasReport == null){
			return getBusinessQuery( dataIndex, null );
		}
		return getBusinessQuery( dataIndex, sasReport.getSession() );
	}

	public BusinessQuery getBusinessQuery( int dataIndex,
										   SessionContextInterface session )
	throws MetadataException{
		// A negative or out-of-range index, or a slot holding neither type, gives null.
		if (dataIndex >= 0 && _businessQueryArray.size() > dataIndex ){
			Object bsObject = _businessQueryArray.get(dataIndex);
			if (bsObject instanceof UnpopulatedDataSelection){
				String dataParent = getDataParent();
				// The parent's query at the same index is resolved first, for its side effect
				// alone; the returned value is discarded.
				if (dataParent.length() > 0){
					DataElement de = 
						DataViewElement.resolveDataReference(dataParent, getSASReport());
					if( de instanceof IQData ){
						IQData iqd = (IQData) de;
						iqd.getBusinessQuery( dataIndex, session );
					}
				}
				// The map is shared with siblings when any of them already has one; otherwise this
				// element creates and owns a new one.
				HashMap bqMap = findBusinessQueryMap();
				if (bqMap == null){
					_BusinessQueryMap = new HashMap();
					bqMap = _BusinessQueryMap;
				}
				// The service is created only when the selection has a data selection element, so
				// getMetadataService may still pass null.
				if (_metadataService == null){
					if (((UnpopulatedDataSelection)bsObject).getDataSelectionElement() != null)
						_metadataService = 
							IntelligentQueryMetadataServiceFactory.newService();
				}
				BusinessQuery ds = ((UnpopulatedDataSelection)bsObject).getBusinessQuery(
					getMetadataService(), session, bqMap );
				try{
					if( ds != null ){
						if( ds instanceof XMLIntelligentQuery )
							ds.setID( getName() );
						// Replacing the placeholder means the next call for this index returns the
						// cached query through the BusinessQuery branch.
						_businessQueryArray.set(dataIndex, ds);
					}
				}
				catch ( Exception e ){
					e.printStackTrace();
				}
				return ds;
			}
			else if (bsObject instanceof BusinessQuery){
				return (BusinessQuery)bsObject;
			}
		}
		return null;
	}

	/**
	 * Returns this element's own map or, failing that, the first non-null map among IQData
	 * siblings in the parent Data's list. A sibling's map is not stored in this element's field,
	 * so each call rescans until this element creates its own. It returns null when the parent is
	 * not a Data or no sibling has a map.
	 */
	private HashMap findBusinessQueryMap( ){
		HashMap bqMap = null;
		if ( _BusinessQueryMap == null ){
			ReportElement e = getParent();
			if (e != null && e instanceof Data){
				Data d = (Data) e;
				List l = d.getIQDataList();
				int size = l.size();
				for( int i=0; i<size; i++ ){
					IQData iqd = (IQData) l.get(i);
					if ( iqd._BusinessQueryMap != null ){
						bqMap = iqd._BusinessQueryMap;
						break;
					}
				}
			}
		}
		else
			bqMap = _BusinessQueryMap;
		return bqMap;
	}

	public void setBusinessQuery( BusinessQuery bq,
								  int dataIndex )
	{
		// A non-null query replaces the slot when the index is in range, or is inserted at
		// dataIndex; ArrayList.add requires dataIndex to be at most the current size.
		if ( bq != null ){
			if (dataIndex >= 0 && _businessQueryArray.size() > dataIndex){
				_businessQueryArray.set(dataIndex, bq);
			}
			else{
				_businessQueryArray.add( dataIndex, bq );
			}
		} else {// If we are setting to null
			// remove the IQ object
			if (_businessQueryArray.contains(bq)){
				_businessQueryArray.remove(dataIndex);
			}
			// reset children in case we are removing a parent
			ReportElement e = getParent();
			if (e != null && e instanceof Data){
				Data d = (Data) e;
				List l = d.getIQDataList();
				int size = l.size();
				// Each sibling whose data parent names this element, ignoring case, re-resolves
				// its first query, and any error it throws is ignored.
				for( int i=0; i<size; i++ ){
					IQData iqd = (IQData) l.get(i);
					String dataParent = iqd.getDataParent();
					if (dataParent != null && dataParent.length() > 0 &&
							dataParent.equalsIgnoreCase(getName()) ){
						try{
							iqd.getBusinessQuery(0);
						} catch (Exception ex){}
					}
				}
			}
			//remove a BusinessQuery -or- UnPopulatedDataSelection.
			if( _businessQueryArray != null && _businessQueryArray.size() > dataIndex ){
				// The removed query is also purged from the shared map. This happens under the
				// map's lock, so siblings using the map stop finding it.
				Object obj = _businessQueryArray.remove( dataIndex );
				Map bqMap = findBusinessQueryMap();
				if (obj != null && obj instanceof BusinessQuery && bqMap != null && bqMap.containsValue(obj)){
					synchronized (bqMap){
						Iterator itor = bqMap.entrySet().iterator();
						while (itor.hasNext()){
							Map.Entry entry = (Map.Entry)itor.next();
							Object value = entry.getValue();
							if (obj.equals(value)){
								itor.remove();
							}
						}
					}
				}
			}
		}
	}

	public int getBusinessQueryCount( )
	{
		return _businessQueryArray.size( );
	}

	public void setUnpopulatedDataSelection(
		 UnpopulatedDataSelection uds,
		 int dataIndex )
	{
		// Uses the same replace-or-insert rule as setBusinessQuery, but a null selection is
		// stored, not removed.
		if ( dataIndex >= 0 && _businessQueryArray.size() > dataIndex ){
			_businessQueryArray.set(dataIndex, uds);
		}
		else{
			_businessQueryArray.add( dataIndex, uds );
		}
	}

	public UnpopulatedDataSelection getUnpopulatedDataSelection(
		int dataIndex )
	{
		if (dataIndex >= 0 && _businessQueryArray.size() > dataIndex ){
			Object bsObject = _businessQueryArray.get(dataIndex);
			if (bsObject instanceof UnpopulatedDataSelection){
				return (UnpopulatedDataSelection)bsObject;
			}
		}
		return null;
	}

	public IntelligentQueryMetadataServiceInterface getMetadataService()
	{
		return _metadataService;
	}

	public void setMetadataService(
		IntelligentQueryMetadataServiceInterface metadataService)
	{
		_metadataService = metadataService;
	}

	public int getEmbeddedDataCount()
	{
		return _embeddedDataArray.size();
	}

	public void setEmbeddedData( EmbeddedData embeddedData,
								 int dataIndex )
	{
		// A null value removes the slot when the index is in range. Any call turns lazy loading
		// off, so getEmbeddedData then returns only directly stored entries.
		if (embeddedData != null){
			if (dataIndex >= 0 && _embeddedDataArray.size() > dataIndex ){
				_embeddedDataArray.set(dataIndex, embeddedData);
			}
			else{
				_embeddedDataArray.add( dataIndex, embeddedData );
			}
		} else {// deleting the embedded data.
			if (dataIndex >= 0 && _embeddedDataArray.size() > dataIndex){
				_embeddedDataArray.remove(dataIndex);
			}
		}
		if (embeddedData != null) embeddedData.setParent(this);
		_lazyLoad = false;
	}

	public void setLazyLoadEmbeddedData(){
		_lazyLoad = true;
	}

	public  EmbeddedData getEmbeddedData( int dataIndex )
	{
		Object embeddedData = null;
		// Slots hold either an EmbeddedData set directly or a SoftReference made by
		// loadEmbeddedData. Direct entries are returned whatever the lazy flag.
		if (dataIndex >= 0 && _embeddedDataArray.size() > dataIndex ){
			embeddedData = _embeddedDataArray.get(dataIndex);
			if (embeddedData instanceof EmbeddedData){
				return (EmbeddedData)embeddedData;
			}
		}
		// In lazy mode, a cleared or missing reference triggers a reread. An IOException is
		// printed and the method returns null.
		if (_lazyLoad){
			EmbeddedData softEmbeddedData = null;
			if (embeddedData != null){
				softEmbeddedData = (EmbeddedData)((SoftReference) embeddedData).get();
			}
			if (softEmbeddedData == null){
				try{
					softEmbeddedData = loadEmbeddedData(dataIndex);
				}
				catch (IOException e){
					e.printStackTrace();
				}
			}
			return softEmbeddedData;
		}
		return null;
	}

	/*
	 * Reads the embedded data from the repository entry and caches it softly.
	 */
	private EmbeddedData loadEmbeddedData(int dataIndex)
		throws IOException{
		// XML.ReadEmbeddedData receives the selection in slot 0. If that slot holds a resolved
		// query or nothing, a new empty placeholder is put there first.
		UnpopulatedDataSelection uds = getUnpopulatedDataSelection(0);
		if (uds == null){
			uds = new UnpopulatedDataSelection();
			setUnpopulatedDataSelection(uds, 0);
		}

		// Data is read under the original name when one is set, else under the current name.
		String name = getOriginalName();
		if (name == null){
			name = getName();
		}
		EmbeddedData embeddedData = null;
		ReposEntryHolderInterface entry = getReposEntryHolder();
		InputStream is = null;
		if( entry != null ){
			is = entry.getInput( );
		}
		// With no repository entry or no stream, nothing is cached and null is returned.
		if( is != null ){
			embeddedData = XML.ReadEmbeddedData(is, name, getUnpopulatedDataSelection(0) );
			if (dataIndex >= 0 && _embeddedDataArray.size() > dataIndex ){
				_embeddedDataArray.set(dataIndex, new SoftReference(embeddedData));
			}
			else{
				_embeddedDataArray.add( dataIndex, new SoftReference(embeddedData) );
			}
		}
		if (embeddedData != null) embeddedData.setParent(this);
		return embeddedData;
	}


	public void setIncludeReference( Include newIncludeRef )
	{
		// An Include belongs to one IQData at a time: an Include still attached to another IQData
		// is first cleared from that owner, then adopted here. Its parent is assumed to be an
		// IQData.
		if( newIncludeRef != null ){
			IQData parentOfNewElement = (IQData) newIncludeRef.getParent();
			if( parentOfNewElement != null && parentOfNewElement != this ){
				parentOfNewElement.setIncludeReference( null );
			}
		}
		_include = newIncludeRef;
		if( _include != null ){
			_include.setParent( this );
		}
	}

	public Include getIncludeReference()
	{
		return( _include );
	}

	public void setDataParent( String parent )
	{
		_dataParent = parent;
	}

	public String getDataParent()
	{
		return _dataParent;
	}

	public void setTime( String time )
	{
		_time = time;
	}

	public String getTime()
	{
		return _time;
	}

	public String getLabel() {
		return _label;
	}
	public void setLabel(String label) {
		this._label = label;
	}

	public void setDescription( String description )
	{
		_description = description;
	}

	public String getDescription()
	{
		return _description;
	}

	public void setOriginalName( String originalName )
	{
		_originalName = originalName;
	}

	public String getOriginalName()
	{
		return _originalName;
	}
	/**
	 * Per data index, an UnpopulatedDataSelection placeholder, a resolved BusinessQuery, or the
	 * DataSelection given to the constructor.
	 */
	private ArrayList _businessQueryArray = new ArrayList();
	private ArrayList _embeddedDataArray = new ArrayList();
	private String _dataParent;
	private String _time;
	/**
	 * Package-visible so that findBusinessQueryMap can read a sibling's map directly; its values
	 * are the queries purged in setBusinessQuery.
	 */
	HashMap _BusinessQueryMap;
	private IntelligentQueryMetadataServiceInterface _metadataService;
	/**
	 * Set by setLazyLoadEmbeddedData and cleared by every setEmbeddedData call.
	 */
	private boolean _lazyLoad;
	private Include _include;
	private String _dataType;
	private String _originalName = null;
	private String _label;
	private String _description;
	public boolean serializeForSASProcessSection = true;
}
