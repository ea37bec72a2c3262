package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.model.ExportFolderModelInterface;
import com.ralnoro.metadata.promotion.model.ExportModelConfiguration;
import com.ralnoro.metadata.promotion.model.ModelFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.search.ExtendedAttributesFilter;
import com.ralnoro.services.information.search.KeywordFilter;
import com.ralnoro.services.information.search.NotesFilter;
import com.ralnoro.services.information.search.PublicTypeFilter;
import com.ralnoro.services.information.search.ResponsibilitiesFilter;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.services.information.search.SearchOperator;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.UncaughtRuntimeExceptionHandler;
import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * Export package creation utility. <br>
 * The exporter driver can be used via command-line that can be invoked by
 * providing the required parameters described here {@link AbstractPromotionDriverOptions}
 * and using {@link BatchExporterOptions} as an example
 * <ul>
 * <li> The objects to be added to the export package are specified via "-objects" paramater
 * (the "-objects" param is ignored when using the "repackaging" feature)
 * <li> The location and name of the export package file to generate is specified via "-package" parameter
 * <li> Dependencies will be added to the package if "-includeDep" parameter is specified.</li>
 * <li> This utility can generate substitution (ie, external substition properties)</li>
 * <li> Localizable (ie, translatable) properties are supported by this utility
 * <li> "Repacking" is supported - specify "-repackage" when using the utility.
 * <li> If "-repackage" is specified, "-objects" should not be specified</li>
 * </ul>
 */
@SASScope
public class BatchExporter extends AbstractPromotionDriver {

    /**
     * Filters added through addFilter are kept here as given. Only their translation in _filters
     * is applied to the export.
     */
    private List<MetadataFilterInterface> _filterList = null;
	private List<SearchFilter> _filters;
    private boolean _generateLocalizableProperties = false;
    private boolean _generateExternalSubstitutionProperties = false;
	private boolean _includeDependencies = false;
    private boolean _includeEmptyFolders = false;
    private boolean _repackage = false;
    private boolean _includeNewObjects = false;
    private String[] _objectPaths = null;
    private ExportSummaryInterface _summary;
    private ExportHandler _exportOperation;
    /**
     * 0 is the regular package export. setExportMode accepts only 0 or 2.
     */
    private int _exportMode = 0;
    /**
     * When set, these objects are exported instead of resolving _objectPaths.
     */
    private PublicObjectInterface[] _selectedObjects = null;

    /**
     * Constructor
     */
    public BatchExporter() {
		super();
        setLogFilePrefix("Export");
	}

    /**
     * Constructor that allows logging into Server
     *
     * @param host  the host name or IP address of the machine running the metadata server
     * @param port  the metadata server port number
     * @param user  the user name to authenticate with
     * @param password  the password
     */
    public BatchExporter(String host, String port, String user, String password) {
		this();
		setConnection(host, port);
		setCredential(user, password);
	}

    /**
     * Constructor using an existing session context
     *
     * @param session  the session context to connect with
     * @throws ServiceException
     * @throws RemoteException
     */
    public BatchExporter(SessionContextInterface session) throws ServiceException, RemoteException {
		this();
		setConnection(session);
	}

    /**
     * Sets whether generated the extract java properties file
     * to help generate localizable (ie, translatable) properties for objects in package
     *
     * @param generateLocalizableProperties  flag to generate java property resource file
     */
    public void setGenerateLocalizableProperties(boolean generateLocalizableProperties) {
        _generateLocalizableProperties = generateLocalizableProperties;
    }

    /**
     * Sets whether to generate an external substitution properties file
     * to help generate substitution properties for objects in package
     *
     * @param generateExternalSubstitutionProperties  flag to indicate whether to generate java property file
     */
    public void setGenerateExternalSubstitutionProperties(boolean generateExternalSubstitutionProperties) {
        _generateExternalSubstitutionProperties = generateExternalSubstitutionProperties;
    }

	/**
	 * Sets whether dependencies of exported objects should
	 * themselves be added to the export package
	 *
	 * @param includeDependencies  flag to add exported objects dependencies to be added to generated package
	 */
	public void setIncludeDependencies(boolean includeDependencies) {
		_includeDependencies = includeDependencies;
	}

    /**
     * Sets whether empty folders will be exported in package
     *
     * @param includeEmptyFolders  true if empty folders are to be included
     */
    public void setIncludeEmptyFolders(boolean includeEmptyFolders) {
        _includeEmptyFolders = includeEmptyFolders;
    }

    /**
	 * Sets the object path of object to add to export package<br>
	 * eg, "/User Folders/Demo/Reports"
	 *
	 * @param objectPath  object path to be added to package
	 */
	public void setObjectPath(String objectPath) {
		// This replaces any paths set earlier, including paths from a previous setObjectPaths
		// call.
		_objectPaths = new String[] {objectPath};
	}

	/**
	 * Sets the object paths of objects to add to export package<br>
	 * eg, "/User Folders/Demo/Reports"
	 *
	 * @param objectPaths  object paths to be added to package
	 */
	public void setObjectPaths(String[] objectPaths) {
		_objectPaths = objectPaths;
	}
    /**
     * The search filter to apply on the objects to be added to the export package
     *
     * @param filter the new filter to apply
     *
     */
    public void addSearchFilter(SearchFilter filter) {
        if (_filters == null) {
            _filters = new ArrayList<SearchFilter>(2);
        }
        _filters.add(filter);
    }

	/**
	 * Returns a list of search filters set on this export
	 *
	 * @return a list of search filters
	 */
	public List<SearchFilter> getSearchFilters() {
		if(_filters == null) {
			return Collections.emptyList();
		}
		// Callers get a copy, so changing it does not alter the filters applied here. With no
		// filters the returned empty list is immutable.
		return new ArrayList<SearchFilter>(_filters);
	}

    /**
     * The set of filters to apply on the objects to be added to the export package
     *
     * @param filter the new filter to apply
     *
     */
    public void addFilter(MetadataFilterInterface filter) {
        if (_filterList == null) {
            _filterList = new ArrayList<MetadataFilterInterface>(2);
        }
        _filterList.add(filter);
        // Each filter is kept in the filter list and also translated into the equivalent search
        // filter, because only _filters is applied to the export. Filter types not handled here
        // are kept but have no search equivalent.
        if(filter instanceof ObjectNameFilter) {
            ObjectNameFilter oldFilter = (ObjectNameFilter) filter;
            addSearchFilter(new com.ralnoro.services.information.search.ObjectNameFilter(
                    oldFilter.getName(), oldFilter.isIncludingDescription()));
        } else if (filter instanceof DateFilter) {
            DateFilter oldFilter = (DateFilter) filter;
            Date beginDate = oldFilter.getBeginDate();
            Date endDate = oldFilter.getEndDate();
            // A date filter type of TYPE_CREATED_DATE maps to the created date, and every other
            // value maps to the modified date.
            com.ralnoro.services.information.search.DateFilter.DateType type = (oldFilter.getType() == DateFilter.TYPE_CREATED_DATE)
                    ? com.ralnoro.services.information.search.DateFilter.DateType.CREATED_DATE
                    : com.ralnoro.services.information.search.DateFilter.DateType.MODIFIED_DATE;
            addSearchFilter(new com.ralnoro.services.information.search.DateFilter(type, beginDate, endDate));
        } else if (filter instanceof ObjectTypeFilter) {
            ObjectTypeFilter oldFilter = (ObjectTypeFilter) filter;
            TypeInterface[] types = oldFilter.getTypes();
            // An ObjectTypeFilter with null types adds no type filter, so the default supported
            // types still apply.
            if( types != null ) {
                List<String> supportedTypes = new ArrayList<>();
                for(int index = 0 ; index < types.length ; index++) {
                    supportedTypes.add(types[index].getPublicType());
                }
                addSearchFilter(new PublicTypeFilter(supportedTypes));
            }
        }
    }

    /**
	 * Returns set of filters applied to this batch exporter
	 * @return array of filters
	 */
    public MetadataFilterInterface[] getFilters() {
		if (_filterList != null) {
			return _filterList.toArray(new MetadataFilterInterface[_filterList.size()]);
		}
		// This returns null rather than an empty array when no filter was ever added.
		return null;
	}

    /**
     * Throws IllegalArgumentException for any mode other than 0 or 2.
     */
    protected void setExportMode(int mode) {
        // Only modes 0 and 2 are accepted. Mode 0 is the regular package export. It validates the
        // package file name, allows folder export, and warns about unsupported object types.
        if (mode != 0 && mode != 2) {
            throw new IllegalArgumentException("Invalid export mode");
        }
        _exportMode = mode;
    }

    protected void setSelectedObjects(SimpleLogicalObjectInterface[] selectedObjects) {
        // A null array leaves any earlier selection in place instead of clearing it. A conversion
        // failure of any kind becomes a RuntimeException.
        if (selectedObjects != null) {
            try {
                ObjectConverter converter = ObjectConverter.getInstance();
                setSelectedObjects(converter.convertToPublicObjects(selectedObjects, _server));
            } catch (Exception e) {
                throw new RuntimeException("Error converting to public objects");
            }
        }
    }

    protected void setSelectedObjects(PublicObjectInterface[] selectedObjects) {
        _selectedObjects = selectedObjects;
    }

    /**
     * Last export summary
     * @return null if no export performed yet
     */
    public ExportSummaryInterface getExportSummary() {
        return _summary;
    }

	@Override
    protected void parse(String[] args) throws ParseException, MissingOptionException {
		_options = new BatchExporterOptions();
		// _options is set before the early return, so main can still build the help text when no
		// arguments are given.
		if (args == null || args.length == 0) {
			_help = true;
			return;
		}

		super.parse(args);
		if (_help) {
			return;
		}

		_objectPaths = _commandLine.getOptionValues("objects");
        _repackage = _commandLine.hasOption("repackage");
        // With -repackage, -objects may be left out because the paths come from the existing
        // package. Without it, missing -objects falls back to printing help.
        if (_repackage) {
            String param = _commandLine.getOptionValue("repackage");
            if ("full".equalsIgnoreCase(param)) {
                _includeNewObjects = true;
            }
        } else if (_objectPaths == null) {
			_help = true;
			return;
		}

        // Date filter, if anything is specified
        String sinceDate = _commandLine.getOptionValue("since");
        String beforeDate = _commandLine.getOptionValue("before");
        if((sinceDate != null) || (beforeDate != null)) {
            boolean createdDate = _commandLine.hasOption("created");
            boolean modifiedDate = _commandLine.hasOption("modified");
            // Modified date is the default. It is used when -modified is given or when neither
            // flag is given. If both -created and -modified are given, modified wins.
            if(modifiedDate || (!modifiedDate && !createdDate)) {
                com.ralnoro.services.information.search.DateFilter filter = createDateFilter(
                        com.ralnoro.services.information.search.DateFilter.DateType.MODIFIED_DATE, sinceDate, beforeDate);
                addSearchFilter(filter);
            } else if(createdDate) {
                com.ralnoro.services.information.search.DateFilter filter = createDateFilter(
                        com.ralnoro.services.information.search.DateFilter.DateType.CREATED_DATE, sinceDate, beforeDate);
                addSearchFilter(filter);
            }
        }

        // Object Name filter
        String name = _commandLine.getOptionValue("name");
        if (name != null && name.length() > 0) {
            boolean includeDescription = _commandLine.hasOption("includeDesc");
            SearchOperator operator = null;
            String val = _commandLine.getOptionValue("nameMatchType");
            // An absent nameMatchType, or one that maps to no operator, falls back to the name
            // filter's default operator.
            if(val != null && val.length() > 0) {
                operator = SearchOperator.getSearchOperatorForValue(val);
            }
            if( operator == null ) {
                operator = com.ralnoro.services.information.search.ObjectNameFilter.getDefaultOperator();
            }
            addSearchFilter(new com.ralnoro.services.information.search.ObjectNameFilter(name, includeDescription, operator));
        }

        // Keywords filter
        String[] keywords = _commandLine.getOptionValues("keywords");
        if (keywords != null && keywords.length > 0) {
            List<String> keywordList = getValuesAsList(keywords);
            addSearchFilter(new KeywordFilter(keywordList));
        }

        // Notes filter
        String[] notes = _commandLine.getOptionValues("notes");
        if (notes != null && notes.length > 0 ) {
            List<String> noteList = getValuesAsList(notes);
            addSearchFilter(new NotesFilter(noteList));
        }

        // Extended Attribute filter
        String extName = _commandLine.getOptionValue("extName");
        if (extName != null && extName.length() > 0) {
            // extValue may be absent, in which case the attribute name is mapped to null.
            String value = _commandLine.getOptionValue("extValue");
            Map<String, String> attrs = new HashMap<>(1);
            attrs.put(extName, value);
            addSearchFilter(new ExtendedAttributesFilter(attrs));
        }

        // Responsibility filter
        String respUserName = _commandLine.getOptionValue("respName");
        if (respUserName != null && respUserName.length() > 0) {
            // respRole is optional and may be null.
            String role = _commandLine.getOptionValue("respRole");
            addSearchFilter(new ResponsibilitiesFilter(respUserName, role));
        }

        _includeDependencies = _commandLine.hasOption("includeDep");
        _includeEmptyFolders = _commandLine.hasOption("includeEmptyFolders");
        _generateLocalizableProperties = _commandLine.hasOption("locprop");
		_generateExternalSubstitutionProperties = _commandLine.hasOption("subprop");
	}

	/**
	 * Exports the specified object to the package file
	 *
	 * @param object  object path of object to export
	 * @param packageFileName  name of package file to export to
	 * @return return code of command
	 * @throws Exception if an error occurs
	 */
	public int exportPackage(String object, String packageFileName) throws Exception {
		setObjectPath(object);
		setPackageFileName(packageFileName);
		return exportPackage();
	}

	/**
	 * Exports the specified objects to the package file
	 *
	 * @param objects  object paths to export
	 * @param packageFileName  name of package file to export to
	 * @return return code of command
	 * @throws Exception if an error occurs
	 */
	public int exportPackage(String[] objects, String packageFileName) throws Exception {
		setObjectPaths(objects);
		setPackageFileName(packageFileName);
		return exportPackage();
	}

    @Override
    public void initialize() throws ServiceException, LogicalTypeException,
        RemoteException {
        if (!_initialized) {
            super.initialize();
            // The handler takes the export mode when it is built, and this block only runs while
            // the driver is not yet initialized. A later call to setExportMode still changes the
            // checks in exportPackage and getSelectedItems, but not the mode this handler already
            // holds.
            _exportOperation = new ExportHandler(null, _exportMode);
            _exportOperation.setSessionContext(_session, !_privateServicesDeployment);
        }
    }

    /**
	 * Runs batch exporter processing
	 *
	 * @return return code indicating status of
	 * 		   an processing; any value other than
	 * 		   0 should be treated as an error
	 * @throws Exception if an error occurs performing the export
	 */
	public int exportPackage() throws Exception {
		try {
            initialize();
            validateSetup();
            // Only mode 0 validates the package file name. When no package file is set, the check
            // receives null.
            if (_exportMode == 0) {
                String fileName = null;
                if (_packageFile != null) {
                    fileName = _packageFile.getAbsolutePath();
                }
                PromotionUtil.validatePackageFileName(fileName, true);
            }

            _exportOperation.setExportFile(_packageFile);
            // The summary is taken from the handler before the run and is what getExportSummary
            // returns afterwards.
            _summary = _exportOperation.getExportSummary();
            PromotionConfiguration config = _exportOperation.getPromotionConfiguration();
            config.setBatchProcess(true);
			config.setInstallProcess(_install);
            _logFileName = _exportOperation.getLogger().getLogFileName();

            LoggingUtil.logServerInformation(_user, _exportOperation.getLogger(), true);
            if(_repackage) {
                // Repackaging replaces the object paths with those read from the package, so any
                // -objects value is reported as ignored.
                if(_objectPaths != null) {
                    _exportOperation.getLogger().warn(RB.getStringResource("BatchExporter.ObjectsOptionIgnored.txt"));
                }
                if(_includeNewObjects) {
                    _exportOperation.getLogger().info(RB.getStringResource("BatchExporter.FullRepackageMode.txt"));
                } else {
                    _exportOperation.getLogger().info(RB.getStringResource("BatchExporter.RegularRepackageMode.txt"));
                }
                // readExportPackage sets bits in _rc itself and also returns _rc, so OR-ing the
                // result in again changes nothing.
                _rc |= readExportPackage();
            }

            if ( _generateLocalizableProperties) {
                _exportOperation.getPropertiesManager().setProcessLocalizableProperties(true, true);
			}

            if(_generateExternalSubstitutionProperties) {
                _exportOperation.getPropertiesManager().setProcessSubstitutionProperties(true, true);
            }

            // Add Export Type filter
            List<String> supportedTypes = getFilteredTypes();
            if (supportedTypes != null && !supportedTypes.isEmpty()) {
                boolean typeFilterExists = false;
                if( _filters != null ) {
                    for(SearchFilter filter: _filters) {
                        if( filter instanceof PublicTypeFilter ) {
                            typeFilterExists = true;
                            break;
                        }
                    }
                }
                // A type filter that is already present wins, whether it came from -types or from
                // an ObjectTypeFilter passed to addFilter. The default supported types are added
                // only when no PublicTypeFilter exists. Because the added filter stays in
                // _filters, a later call on the same instance finds it and does not add another.
                if( ! typeFilterExists ) {
                    PublicTypeFilter typeFilter = new PublicTypeFilter(supportedTypes, _includeSubTypes);
                    typeFilter.setServer(_server);
                    addSearchFilter(typeFilter);
                }
            }

            _exportOperation.setIncludeDependencies(_includeDependencies);
            PublicObjectInterface[] objects;
            // Objects set through setSelectedObjects take precedence, and _objectPaths is not
            // consulted at all in that case.
            if (_selectedObjects == null) {
                objects = getSelectedItems(_exportOperation, _objectPaths);
            } else {
                objects = _selectedObjects;
            }
            _exportOperation.setSelectedObjects(Arrays.asList(objects));

            ExportFolderModelInterface model = ModelFactory.createExportFolderModel(_exportOperation);
            ExportModelConfiguration modelConfig = (ExportModelConfiguration) model.getConfiguration();
            // Modes other than 0 always show empty folders, hide unknown objects, forbid folder
            // export, and do not pass the dependency flag to the model.
            if (_exportMode == 0) {
                modelConfig.setIncludeDependencies(_includeDependencies);
                modelConfig.setDisplayEmptyFolders(_includeEmptyFolders);
                modelConfig.setAllowFolderExport(true);
            } else {
                modelConfig.setDisplayEmptyFolders(true);
                modelConfig.setDisplayUnknownObjects(false);
                modelConfig.setAllowFolderExport(false);
            }
            // The handler receives a copy, so filters added to this exporter later do not affect
            // the current load.
            List<SearchFilter> searchFilters = new ArrayList<>();
            if(_filters != null) {
                searchFilters.addAll(_filters);
            }

            _exportOperation.loadObjectsToExport(objects, searchFilters, model);
            // In no-execute mode the objects are resolved and listed, but runExport is never
            // called.
            if (_noExecute) {
                String str = LoggingUtil.displayExportedObjects(_exportOperation.getExportItems(), _exportOperation.getServer(), true);
                _exportOperation.getLogger().info(Message.format(RB.getResources(), "ExportHandler.ExportingObjects.Log.txt", str));
                _exportOperation.getLogger().info(RB.getStringResource("BatchExporter.NoExecuteMode.txt"));
                return _rc;
            }

			_rc |= _exportOperation.runExport();
        } catch (NoObjectsToExportException t) {
            if (_exportOperation != null) {
                _exportOperation.getLogger().info(t.getLocalizedMessage());
            }
        } catch (Exception e) {
            String msg = Message.format(RB.getResources(), "BatchExporter.ExportFailed.fmt.txt", e.getLocalizedMessage());
            // The error bit is set before rethrowing, so the finally block logs "finished with
            // errors" and getReturnCode reflects the failure.
            _rc |= 8;
			if (_exportOperation != null) {
                _exportOperation.getLogger().error(msg);
                _exportOperation.getLogger().debug("Batch Export Process Failed", e);
            }
            throw e;
		} finally {
			if (_exportOperation != null) {
				Log log = _exportOperation.getLogger();
				if (log != null && log.isInfoEnabled()) {
					// Return codes are OR'ed bit flags: 8 marks an error and 4 a warning. The
					// error bit is tested first, so a run with both bits set, for example 12, is
					// reported as finished with errors.
					if ((_rc & 8) > 0) {
                        log.info(RB.getStringResource("BatchExporter.FinishedError.Log.txt"));
                    } else if ((_rc & 4) > 0) {
                        log.info(RB.getStringResource("BatchExporter.FinishedWarning.Log.txt"));
                    } else {
                        log.info(RB.getStringResource("BatchExporter.FinishedSuccess.Log.txt"));
                    }
				}
				_exportOperation.dispose();
			}
			terminate();
		}

		return _rc;
	}

	/**
	 * Resolves object paths to exportable public objects and adds warning bits to _rc for paths
	 * that are missing or unsupported.
	 */
	private PublicObjectInterface[] getSelectedItems(ExportOperationInterface operation, String[] paths) throws ServiceException, RemoteException {
		// An empty path list is reported as a ServiceException. exportPackage catches it, sets the
		// error bit and rethrows it.
		if (paths == null || paths.length == 0) {
			throw new ServiceException(RB.getStringResource("BatchExporter.NoObjects.txt"));
		}
        ServerInterface server = operation.getServer();
        List<PublicObjectInterface> objectList = new ArrayList<PublicObjectInterface>();

        // Allow for entire repository export
        if (paths.length == 1 && paths[0].equalsIgnoreCase(String.valueOf('/'))) {
            RootFolderInterface rootFolder = server.getRootFolder();
            if (rootFolder != null) {
                objectList.add(rootFolder);
            }
        } else {

            // Retrieve each item by path specified
            int length = paths.length;
			for (int i = 0; i < length; i++) {
				String path = paths[i];
				PathUrl url = PathUrl.newPathUrlFromAbsolutePath(server, path);
                // Default to folder type when the path has none
                if (url.getType() == null) {
                    url.setType("Folder");
                }
                MetadataInterface mi = server.getObjectByPath(url);

                // A path that cannot be found is only a warning (bit 4), and the remaining paths
                // are still processed.
                if (mi == null) {
					_exportOperation.getLogger().warn(Message.format(RB.getResources(),
							"BatchExporter.ObjectNotFound.fmt.txt",
							path));
					_rc |= 4;
				} else {

                    TypeDescriptorInterface type = mi.getTypeDescriptor();
					
					// Must be a public object type
					if (type != null) {
                        if (operation.isTypeSupported(type.getTypeName())) {
                            objectList.add(mi);

                        } else if (_exportMode == 0) {
                            String msg = Message.format(RB.getResources(),
									"BatchExporter.ObjectNotSupported.fmt.txt",
									type.getType(),
									url.getDisplayPath());
							_exportOperation.getLogger().warn(msg);
							_rc |= 4;
                        }
                    }
				}
			}

        }
		// This can be an empty array when no path resolved to a supported object.
		return objectList.toArray(new PublicObjectInterface[objectList.size()]);
	}

    /**
     * Create a date filter and sets the appropriate dates
     *
     * @param type  the date type to filter on
     * @param sinceDate  start of the date range, may be null
     * @param beforeDate  end of the date range, may be null
     * @return the new date filter
     * @throws IllegalArgumentException if the end date is before the begin date
     */
    private static com.ralnoro.services.information.search.DateFilter createDateFilter(
            com.ralnoro.services.information.search.DateFilter.DateType type, String sinceDate, String beforeDate) throws IllegalArgumentException {
        com.ralnoro.metadata.logical.DateParser parser = com.ralnoro.metadata.logical.DateParser.getInstance();
        Date beginDate = parser.parseDate(sinceDate);
        Date endDate = parser.parseDate(beforeDate);
        // Either bound may be null, which leaves that side open. Equal dates are accepted, and
        // only an end date earlier than the begin date is rejected.
        if((beginDate != null) && (endDate != null) && endDate.before(beginDate)) {
            throw new IllegalArgumentException(RB.getStringResource("BatchExporter.InvalidDateRange.txt"));
        }
        return new com.ralnoro.services.information.search.DateFilter(type, beginDate, endDate);
    }

	private static String getUsage(HelpFormatter help) {
        String NEW_LINE = help.getNewLine();
        StringBuffer usage = new StringBuffer();
		String sUsage = "ExportPackage -package packageFile -objects objectPath [options...]";
        usage.append(sUsage);

        usage.append(NEW_LINE);
        usage.append(NEW_LINE);
        usage.append(RB.getStringResource("BatchExporter.HelpExample1.txt"));
        usage.append(NEW_LINE);
		usage.append("ExportPackage -package data.spk -objects \"/Shared Data\"");

        usage.append(NEW_LINE);
        usage.append(NEW_LINE);
        usage.append(RB.getStringResource("BatchExporter.HelpExample2.txt"));
        usage.append(NEW_LINE);
		usage.append("ExportPackage -package all.spk -objects \"/\"");

        usage.append(NEW_LINE);
        usage.append(NEW_LINE);
        usage.append(RB.getStringResource("BatchExporter.HelpExample3.txt"));
        usage.append(NEW_LINE);
		usage.append("ExportPackage -package mypkg.spk -objects \"/Shared Data\" \"/Users/MyFolder\" \"/Tables/Shared Tables/Test Table(Table)\"");

        usage.append(NEW_LINE);
        usage.append(NEW_LINE);
        usage.append(RB.getStringResource("BatchExporter.HelpExample4.txt"));
        usage.append(NEW_LINE);
		usage.append("ExportPackage -package filtering.spk -objects \"/\" -name \"orion\" -types \"Library\" -modified -since \"Year to date\"");
        usage.append(NEW_LINE);
        usage.append(NEW_LINE);
        usage.append(NEW_LINE);

        usage.append(RB.getStringResource("BatchExporter.HelpExample5.txt"));
        usage.append(NEW_LINE);
        usage.append("ExportPackage -package all.spk -repackage");
        usage.append(NEW_LINE);

        return usage.toString();
	}

    /**
     * Generates the batch command line equivalent to the operation passed in
     *
     * @param operation export operation to generate batch command line
     *
     * @return the export batch command equivalent to the interactive operation provided
     */
    public static String generateBatchCommand(ExportOperationInterface operation) {
        // Returns null whenever the command would be incomplete: no model, no displayable profile,
        // no package file, or no exported paths. Failures while reading the paths are treated the
        // same as having none.
        ExportFolderModelInterface exportModel = operation.getExportModel();
        if( exportModel == null ) {
            return null;
        }

        // Profile Name
        String profile = getDisplayableProfileName(operation);
        if(profile == null) {
            return null;
        }

        // Package file
        String packageName = (operation.getPackageFile() == null)? null : operation.getPackageFile().getAbsolutePath();
        if( packageName == null ) {
            return null;
        }

        // Objects to export
        List<String> objectPaths = null;
        try {
            objectPaths = getExportedObjectPaths(exportModel);
        } catch(Exception e) {
            // Fail silently
        }
        if( (objectPaths == null) || (objectPaths.size() == 0) ) {
            return null;
        }
        StringBuilder sb = new StringBuilder(150);
        sb.append("ExportPackage ");

        addOptionAndValue(sb, "profile", profile);
        addOptionAndValue(sb, "package", packageName);
        addOptionAndValues(sb, "objects", objectPaths);
        // -subprop is always included, whatever the operation's settings.
        addOptionAndValue(sb, "subprop", null);

        // Include Dependencies
        if(operation.isIncludingDependencies()) {
            addOptionAndValue(sb, "includeDep", null);
        }

        // Display empty folders
        if( exportModel.getConfiguration().isDisplayingEmptyFolders() ) {
            addOptionAndValue(sb, "includeEmptyFolders", null);
        }

        // Add filters
        List<SearchFilter> filters = exportModel.getSearchFilters();
        if( (filters != null) && (filters.size() > 0) ) {
            // Name and Description filter
            com.ralnoro.services.information.search.ObjectNameFilter nameFilter = (com.ralnoro.services.information.search.ObjectNameFilter) getFilter(filters,
                                                                                                                                              com.ralnoro.services.information.search.ObjectNameFilter.class);
            if( nameFilter != null ) {
                String name = nameFilter.getName();
                if ( (name != null) && (name.length() > 0) ) {
                    addOptionAndValue(sb, "name", name);
                    // nameMatchType is written only when it differs from the default, because
                    // parse falls back to the default when the option is absent.
                    if(nameFilter.getSearchOperator() != com.ralnoro.services.information.search.ObjectNameFilter.getDefaultOperator()) {
                        addOptionAndValue(sb, "nameMatchType", nameFilter.getSearchOperator().getOperatorName());
                    }
                }
            }

            // Types filter
            PublicTypeFilter typeFilter = (PublicTypeFilter) getFilter(filters, PublicTypeFilter.class);
            if (typeFilter != null) {
                List<String> types = typeFilter.getTypes();
                if (types != null && types.size() > 0) {
                    String typeNames = addValuesToString(types);
                    addOptionAndValue(sb, "types", typeNames);
                }
            }

            // Date filter
            com.ralnoro.services.information.search.DateFilter dateFilter = (com.ralnoro.services.information.search.DateFilter) getFilter(filters,
                                                                                                               com.ralnoro.services.information.search.DateFilter.class);
            if (dateFilter != null) {
                switch(dateFilter.getType()) {
                case MODIFIED_DATE:
                    addOptionAndValue(sb, "modified", null);
                    break;
                case CREATED_DATE:
                    addOptionAndValue(sb, "created", null);
                    break;
                default:
                    break;
                }
                String rangeLabel = dateFilter.getDateRangeLabel();
                // A named date range is written as -since alone and no -before is written.
                // Otherwise each bound becomes a relative label if one is known, or else a short
                // formatted date.
                if (rangeLabel != null) {
                    addOptionAndValue(sb, "since", rangeLabel);
                } else {
                    String relativeDate;
                    DatePeriod sinceDate = dateFilter.getBeginDatePeriod();
                    if ( sinceDate != null ) {
                        relativeDate = com.ralnoro.metadata.logical.DateParser.getInstance().getRelativeDateLabel(sinceDate);
                        if (relativeDate == null) {
                            // No known range found; display raw date
                            addOptionAndValue(sb, "since", com.ralnoro.metadata.logical.DateParser.formatDate(sinceDate,
                                    com.ralnoro.metadata.logical.DateParser.DATE_FORMAT_SHORT));
                        } else {
                            addOptionAndValue(sb, "since", relativeDate);
                        }
                    }

                    Date beforeDate = dateFilter.getEndDatePeriod();
                    if (beforeDate != null) {
                        relativeDate = com.ralnoro.metadata.logical.DateParser.getInstance().getRelativeDateLabel(beforeDate);
                        if (relativeDate == null) {
                            addOptionAndValue(sb, "before", com.ralnoro.metadata.logical.DateParser.formatDate(beforeDate,
                                    com.ralnoro.metadata.logical.DateParser.DATE_FORMAT_SHORT));
                        } else {
                            addOptionAndValue(sb, "before", relativeDate);
                        }
                    }
                }
            }

            // Keywords filter
            KeywordFilter keyFilter = (KeywordFilter) getFilter(filters, KeywordFilter.class);
            if (keyFilter != null) {
                List<String> keywords = keyFilter.getKeywords();
                if (keywords != null && keywords.size() > 0) {
                    addOptionAndValues(sb, "keywords", keywords);
                }
            }

            // Notes filter
            NotesFilter noteFilter = (NotesFilter) getFilter(filters, NotesFilter.class);
            if (noteFilter != null) {
                List<String> notes = noteFilter.getNotes();
                if (notes != null && notes.size() > 0) {
                    addOptionAndValues(sb, "notes", notes);
                }
            }

            // Responsibility filter
            ResponsibilitiesFilter respFilter = (ResponsibilitiesFilter) getFilter(filters, ResponsibilitiesFilter.class);
            if (respFilter != null) {
                String name = respFilter.getReponsiblePartyName();
                if (name != null && name.length() > 0) {
                    addOptionAndValue(sb, "respName", name);
                    String role = respFilter.getReponsiblePartyRole();
                    if (role != null && role.length() > 0) {
                        addOptionAndValue(sb, "respRole", role);
                    }
                }
            }
        }

        return sb.toString();
    }

    private static List<String> getExportedObjectPaths(ExportFolderModelInterface model) throws ServiceException, RemoteException {
        List<PublicObjectNodeInterface> exportedNodes = model.getExportedNodes();
        if( (exportedNodes == null) || (exportedNodes.isEmpty()) ) {
            return null;
        } else {
            List<String> pathList = new ArrayList<>( exportedNodes.size() );
            for( PublicObjectNodeInterface node: exportedNodes ) {
                pathList.add( node.getAbsolutePath() );
            }
            return pathList;
        }
    }

    /**
     * Only an exact class match counts, so subclasses are not found. The first match is returned,
     * and any later filter of the same class is ignored.
     */
    private static SearchFilter getFilter(List<SearchFilter> filters, Class<?> filterClass) {
        if (filters == null) {
            return null;
        }
        for(SearchFilter filter: filters) {
            if( filter.getClass().equals(filterClass) ) {
                return filter;
            }
        }
        return null;
    }

    /**
     * Reads the existing package to find the objects to export again. Errors are logged here and
     * rethrown, so exportPackage adds the error bit.
     */
    private int readExportPackage() throws Exception {
        try {
            FolderInterface rootFolder = _server.getRootFolder();
            ImportHandler importOperation = new ImportHandler(rootFolder, configureFilteredPublicTypes(), PromotionInterface.TYPE_IMPORT);
            PromotionConfiguration config = importOperation.getPromotionConfiguration();
            config.setBatchProcess(true);
            importOperation.setSessionContext(_session);
            ExportHelper exportHelper = ExportHelper.getExportHelper(importOperation, _exportOperation);
            _rc |= exportHelper.loadPackage(_packageFile);
            // _rc holds every bit set so far, not just the result of loadPackage. Any earlier
            // warning or failure therefore skips the path reload and the backup.
            if(_rc == 0) {
                if(_includeNewObjects) {
                    // A "full" repackage asks the helper for item paths with TYPE_FOLDER and a
                    // regular one with TYPE_PUBLIC_OBJECTS. These paths replace any -objects given
                    // on the command line.
                    setObjectPaths(exportHelper.getExportedItemsPath(ExportHelper.TYPE_FOLDER));
                } else {
                    setObjectPaths(exportHelper.getExportedItemsPath(ExportHelper.TYPE_PUBLIC_OBJECTS));
                }
                if(!_noExecute) {
                    // The existing package file is backed up only on a real run, because the
                    // export that follows overwrites it.
                    PromotionUtil.backUpPackageFile(_packageFileName);
                }
            }
        } catch(Exception e) {
            _exportOperation.getLogger().error(RB.getStringResource("BatchExporter.ErrorInReadingPackage.txt"));
            throw e;
        }
        return _rc;
    }

	/**
	 * Automated batch driven mode
	 *
	 * @param args Arguments to the exporter; see class javadoc
	 * 	           for details
	 */
	public static void main(String[] args) {
        BatchExporter exporter = new BatchExporter();
        // An uncaught exception on any thread is handled with return code 8.
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtRuntimeExceptionHandler(true, 8));

		int rc = 0;
		try {
			exporter.parse(args);

			if (exporter._help) {
				HelpFormatter help = new HelpFormatter();
                // These options are left out of the printed help.
                String[] exclusions = new String[] {"locprop", "debug", "install"};
                Options helpOptions = getHelpOptions(exporter._options, exclusions);
                help.printHelp(80, getUsage(help), RB.getStringResource("AbstractPromotionDriverOptions.Options.txt"), helpOptions, null);
                // Returning here skips System.exit, so help output ends without an explicit exit
                // code.
                return;
			} else {
				rc = exporter.exportPackage();
                System.out.println(RB.getStringResource("BatchExporter.ExportComplete.txt"));
			}
		} catch (ParseException pe) {
            System.err.println(RB.getStringResource("AbstractPromotionDriver.InvalidOptions.txt"));
            System.err.println(pe.getLocalizedMessage());
			rc = 8;
		} catch (Exception e) {
            String msg = Message.format(RB.getResources(), "BatchExporter.ExportFailed.fmt.txt", e.getLocalizedMessage());
            System.err.println(msg);
			rc = 8;
		} finally {
			if (exporter != null) {
				// The driver's accumulated bits are OR'ed in, so warnings raised during the export
				// still reach the exit code after a success.
				rc |= exporter.getReturnCode();
			    String logFileName = exporter.getLogFileName();
			    if (logFileName != null) {
                    System.out.println(Message.format(RB.getResources(), "BatchExporter.ViewLog.fmt.txt", logFileName));
			    }
			}
		}
		System.exit(rc);
	}
}
