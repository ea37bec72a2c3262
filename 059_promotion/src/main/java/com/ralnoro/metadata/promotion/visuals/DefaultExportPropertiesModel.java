package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.visuals.properties.AbstractPropertiesModel;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.information.publicobject.DetailsProcessorInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.Date;

/**
 * Creates an exportable property model that defines basic
 * properties of a public object node.
 *
 */
public class DefaultExportPropertiesModel extends AbstractPropertiesModel
{

	//custom date formatting
	private static final DateFormat DATE_FORMAT = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

	//default number of properties
	protected static final int ROOT_PROPERTIES_COUNT = 6;

	//default property indexes
	protected int _indexType;
	protected int _indexName;
	protected int _indexDesc;
	protected int _indexPath;
	protected int _indexUpdated;
	protected int _indexCreated;

	//temp storage
	protected Object[] _tempValues;

	//node whose properties are supplied in this model
	protected PublicObjectNodeInterface _node;


	/**
	 *  Creates a model for export handler properties.
	 *
	 *  @param node Node providing the properties.
	 */
	public DefaultExportPropertiesModel(PublicObjectNodeInterface node)
	{
		super();
		_node = node;
		// getNumberOfProperties is called from the constructor. An override that adds properties
		// sizes this array, but it runs before the subclass's own fields are initialized.
		_tempValues = new Object[getNumberOfProperties()];
	}


	/**
	 *  {@see AbstractPropertiesModel#initializePropertyIndexes()}.
	 */
	protected void initializePropertyIndexes()
	{
		// The indexes must be distinct and lie in 0..ROOT_PROPERTIES_COUNT-1, which is 0..5, to
		// fit _tempValues.
		_indexType    = 0;
		_indexName    = 1;
		_indexDesc    = 2;
		_indexPath    = 3;
		_indexUpdated = 4;
		_indexCreated = 5;
	}


	/**
	 *  {@see AbstractPropertiesModel#initializeProperties()}.
	 */
	protected void initializeProperties()
	{
		setProperty(_indexType, RB.getStringResource("DefaultExportPropertiesModel.Type.txt"), null, getDefaultRenderer());
		setProperty(_indexName, RB.getStringResource("DefaultExportPropertiesModel.Name.txt"), null, getDefaultRenderer());
		setProperty(_indexDesc, RB.getStringResource("DefaultExportPropertiesModel.Description.txt"), null, getDefaultRenderer());
		setProperty(_indexPath, RB.getStringResource("DefaultExportPropertiesModel.Folder.txt"), null, getDefaultRenderer());
		setProperty(_indexUpdated, RB.getStringResource("DefaultExportPropertiesModel.DateUpdated.txt"), null, getDefaultRenderer());
		setProperty(_indexCreated, RB.getStringResource("DefaultExportPropertiesModel.DateCreated.txt"), null, getDefaultRenderer());
	}


	/**
	 *  {@see AbstractPropertiesModel#getNumberOfProperties()}
	 */
	public int getNumberOfProperties()
	{
		// A subclass that adds properties overrides this so that _tempValues grows to match.
		return ROOT_PROPERTIES_COUNT;
	}


	/**
	 *  Ignore populating values for objects referenced by the exportable model.
	 *
	 *  {@see AbstractPropertiesModel#populate()}
	 */
	public void populate() throws MdException, RemoteException
	{}


	/**
	 *  Populate values in the model from the node.
	 *
	 *  {@see AbstractPropertiesModel#loadPropertyValues()}
	 */
	public void loadPropertyValues() throws MdException, RemoteException
	{
		// With no node, every value stays null.
		if (_node != null)
		{
			// A failure partway through keeps the values already set. The remaining values stay
			// null.
			try
			{
				//type of the object, empty if unknown
				_tempValues[_indexType] = (_node.getTypeDescriptor() == null) ? "" : _node.getTypeDescriptor().getType();

				//retrieves the display path of the node
				_tempValues[_indexPath] = _node.getDisplayPath();

				//retrieves properties of the object referenced
				DetailsProcessorInterface details = (DetailsProcessorInterface) _node.getProcessorInterface
										("com.ralnoro.services.information.publicobject.DetailsProcessorInterface");

				// Without a details processor, only the name is filled in, and the description and
				// dates stay null.
				if (details != null)
				{
					_tempValues[_indexName] = details.getDisplayName();
					_tempValues[_indexDesc] = details.getDescription();

					//optional
					Date modifiedDate = details.getModifyDate();
					// A missing date leaves its value null rather than an empty string.
					if (modifiedDate != null)
						_tempValues[_indexUpdated] = DATE_FORMAT.format(modifiedDate);

					//optional
					Date createdDate = details.getCreateDate();
					if (createdDate != null)
						_tempValues[_indexCreated] = DATE_FORMAT.format(createdDate);
				}
				else
				{
					//details not available -- fall back to the node name
					_tempValues[_indexName] = _node.getName();
				}
			}
			catch (Exception e)
			{
				//could not retrieve properties of the node
				e.printStackTrace();
			}
		}
	}


	/**
	 *  {@see AbstractPropertiesModel#updatePropertyValues()}
	 */
    public void updatePropertyValues() throws MdException, RemoteException
    {
		//copy the loaded values into the model
        for(int i=0; i < getNumberOfProperties(); i++)
			setPropertyValue(i, _tempValues[i]);
    }

}
