/*
 * Models a whole graph: display flags and 3D rotation strings, plus child elements for legends,
 * titles, footnotes, chart data, chart areas, annotations, columns, a crumbtrail and a display
 * filter, each reattached to this graph when replaced. The chart type is not stored in a field; it
 * is derived from the charts inside the chart area, and setChartType rebuilds those charts. Data
 * flows through the first ChartData entry, which getData and setData use ahead of the inherited
 * slot. isRenderable combines the business query found in the effective data with role checks over
 * every ChartData entry.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.report.models.Crumbtrail;
import com.ralnoro.report.models.DisplayFilter;
import com.ralnoro.report.models.IEditReportElement;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;

import java.util.Iterator;
import java.util.List;

public class Graph extends VisualElement implements IEditReportElement
{
    public Graph()
    {
    }
    /**
     * Builds the chart area path on demand and fills it with the charts for the given type; an
     * unrecognized type leaves the chart list empty.
     */
    public Graph(int chartType) {
    	setChartType(chartType);
    }
    
    /**
     * Merges through ReportUtils.DefaultVisualUpdate using the previously edited version, the new
     * version and this graph, then passes the merged result and the new version to
     * ReportUtils.swapVisuals.
     */
    @Override
    public void updateForEdits(VisualElement newVersion, VisualElement oldEditedVersion) {
    	
    	VisualElement mergedVersion = ReportUtils.DefaultVisualUpdate(oldEditedVersion, newVersion, this);
    	
    	ReportUtils.swapVisuals(mergedVersion, newVersion);
    }

    public void setChartTipsDisplayed(boolean chartTips)
    {
        _chartTips = chartTips;
    }
    public boolean isChartTipsDisplayed()
    {
        return _chartTips;
    }

    public void setView2D(boolean view2D)
    {
        _view2D = view2D;
    }
    public boolean isView2D()
    {
        return _view2D;
    }

    /**
     * Rotation and tilt values are kept as strings and never parsed, so whatever format the caller
     * supplies is stored unchanged.
     */
    public void setG3dRotate(String g3dRotate)
    {
        _g3dRotate = g3dRotate;
    }
    public String getG3dRotate()
    {
        return _g3dRotate;
    }

    public void setG3dTilt(String g3dTilt)
    {
        _g3dTilt = g3dTilt;
    }
    public String getG3dTilt()
    {
        return _g3dTilt;
    }

    public void setAltImage(String altImage)
    {
        _altImage = altImage;
    }
    public String getAltImage()
    {
        return _altImage;
    }

    public void setRotationX(String rotationX)
    {
    	_rotationX = rotationX;
    }
    public String getRotationX()
    {
    	return _rotationX;
    }

    public void setRotationY(String rotationY)
    {
    	_rotationY = rotationY;
    }
    public String getRotationY()
    {
    	return _rotationY;
    }

    public void setRotationZ(String rotationZ)
    {
    	_rotationZ = rotationZ;
    }
    public String getRotationZ()
    {
    	return _rotationZ;
    }

    public Legends getLegends()
    {
        return _legends;
    }
    public void setLegends(Legends legends)
    {
        if (_legends != null)
            _legends.setParent(null);

        _legends = legends;

        if (_legends != null)
            _legends.setParent(this);
    }

    public TitleList getTitleList()
    {
        return _titleList;
    }
    public void setTitleList(TitleList titleList)
    {
        if (_titleList != null)
            _titleList.setParent(null);

        _titleList = titleList;

        if (_titleList != null)
            _titleList.setParent(this);
    }

    public FootnoteList getFootnoteList()
    {
        return _footnoteList;
    }
    public void setFootnoteList(FootnoteList footnoteList)
    {
        if (_footnoteList != null)
            _footnoteList.setParent(null);

        _footnoteList = footnoteList;

        if (_footnoteList != null)
            _footnoteList.setParent(this);
    }

    /**
     * Created and attached on first access; getData, setData, getRoles and every role check go
     * through this getter, so they never see a null list.
     */
    public ChartDataList getChartDataList()
    {
        if (_chartDataList == null) {
            _chartDataList = new ChartDataList();
            _chartDataList.setParent(this);
        }
        return _chartDataList;
    }
    public void setChartDataList(ChartDataList chartDataList)
    {
        if (_chartDataList != null)
            _chartDataList.setParent(null);

        _chartDataList = chartDataList;

        if (_chartDataList != null)
            _chartDataList.setParent(this);
    }

    /**
     * Also created on demand, which lets getChartType and setChartType walk chart area list, chart
     * area and chart list without null checks.
     */
    public ChartAreaList getChartAreaList()
    {
        if (_chartAreaList == null) {
            _chartAreaList = new ChartAreaList();
            _chartAreaList.setParent(this);
        }
        return _chartAreaList;
    }
    public void setChartAreaList(ChartAreaList chartAreaList)
    {
        if (_chartAreaList != null)
            _chartAreaList.setParent(null);

        _chartAreaList = chartAreaList;

        if (_chartAreaList != null)
            _chartAreaList.setParent(this);
    }

    /**
     * @return Returns the _annotations.
     */
    public com.ralnoro.report.models.graph.annotate.Annotations getAnnotations()
    {
        return _annotations;
    }
    /**
     * @param annotations The _annotations to set.
     */
    public void setAnnotations(com.ralnoro.report.models.graph.annotate.Annotations annotations)
    {
        if (_annotations != null)
            _annotations.setParent(null);

        _annotations = annotations;

        if (_annotations != null)
            _annotations.setParent(this);
    }

    public AnnotationAssociations getAnnotationAssociations()
    {
        return _annotationAssociations;
    }
    public void setAnnotationAssociations(AnnotationAssociations annotationAssociations)
    {
        if (_annotationAssociations != null)
            _annotationAssociations.setParent(null);

        _annotationAssociations = annotationAssociations;

        if (_annotationAssociations != null)
            _annotationAssociations.setParent(this);
    }

    public Columns getColumns()
    {
        return _columns;
    }
    public void setColumns(Columns columns)
    {
        if (_columns != null)
            _columns.setParent(null);

        _columns = columns;

        if (_columns != null)
            _columns.setParent(this);
    }

    public Crumbtrail getCrumbtrail()
    {
        return _crumbtrail;
    }
    public void setCrumbtrail(Crumbtrail crumbtrail)
    {
        if (_crumbtrail != null)
        {
            // An old crumbtrail whose parent is something other than this graph has that parent
            // cast to Graph, so any other parent type throws ClassCastException.
            if (_crumbtrail.getParent() != null && _crumbtrail.getParent() != this)
            {
                Graph parentGraph = (Graph) _crumbtrail.getParent();
                // The link is cleared first, so when that graph holds the same crumbtrail the
                // recursive call finds a null parent, skips this branch and only drops its own
                // reference.
                _crumbtrail.setParent(null);
                parentGraph.setCrumbtrail(null); // recursive - which sets parent of old crumbtrail to null
            }
            _crumbtrail.setParent(null);
        }

        _crumbtrail = crumbtrail;

        if (_crumbtrail != null)
            _crumbtrail.setParent(this);
    }

    public DisplayFilter getDisplayFilter()
    {
        return _displayFilter;
    }
    /**
     * Follows the same detach rules as setCrumbtrail: an old filter owned by a different Graph is
     * removed from that graph first, then unlinked here before the new filter is attached.
     */
    public void setDisplayFilter(DisplayFilter displayFilter)
    {
        if (_displayFilter != null)
        {
            if (_displayFilter.getParent() != null && _displayFilter.getParent() != this)
            {
                Graph parentGraph = (Graph) _displayFilter.getParent();
                _displayFilter.setParent(null);
                parentGraph.setDisplayFilter(null); // recursive - which sets parent of old filter to null
            }
            _displayFilter.setParent(null);
        }

        _displayFilter = displayFilter;

        if (_displayFilter != null)
            _displayFilter.setParent(this);
    }

    /**
     * Prefers the data of the first ChartData entry; if there is no entry or its data is null, it
     * falls back to the inherited data.
     */
    public DataElement getData() {
        List chartDatas = getChartDataList().getChartDataElementList();
        DataElement data = null;
        
        if (!chartDatas.isEmpty())
        {
            ChartData cdata = (ChartData) chartDatas.get(0);
            data = cdata.getData();
            if (data != null) {
            	return data;
            }
        }
        
        return super.getData();
    }

    /**
     * Writes the data both to the first ChartData entry and to the inherited slot, so getData
     * returns it by either route. With no entries, a new ChartData holding the data is added at
     * index 0, making it the entry later calls read.
     */
    public void setData(DataElement data) {
        List chartDatas = getChartDataList().getChartDataElementList();
        
        if (!chartDatas.isEmpty())
        {
            ChartData cdata = (ChartData) chartDatas.get(0);
            cdata.setData(data);
        }
        else {
        	ChartData cdata = new ChartData();
        	cdata.setData(data);
        	chartDatas.add(0, cdata);
        }
        
        super.setData(data);
    }
    
    /**
     * Returns the roles of the ChartData reached through getChartData; that entry's role list is
     * created on demand, so an entry without roles yields an empty list.
     */
    public List getRoles()
    {
        return getChartDataList().getChartData().getRoleList().getRoles();
    }

    /**
     * Derives the type from the first chart: a Bar followed by a Plot gives BARLINE, a Bar alone
     * gives BAR. For a Plot, the first interpolation type decides: "None" gives PLOT, "Join" gives
     * LINE, any other type gives LINEPLOT, and a missing or empty interpolation list gives LINE.
     * An empty chart list or an unrecognized chart class gives -1.
     */
    public int getChartType()
    {
        List charts = getChartAreaList().getChartArea().getChartList().getCharts();

        if (!charts.isEmpty())
        {
            ViewElement chart = (ViewElement) charts.get(0);
            if (chart instanceof Bar)
            {
                // Only the second chart is inspected; a Bar followed by a Pie still counts as BAR.
                if (charts.size() > 1 && ((ViewElement) charts.get(1)) instanceof Plot)
                    return BARLINE;
                else
                    return BAR;
            }
            else if (chart instanceof Pie)
            {
                return PIE;
            }
            else if (chart instanceof Plot)
            {
                // BEING TOTALLY HEURISTIC: a line is a Plot with an Interpolation type of "Join"
                InterpolationList interpolationList = ((Plot) chart).getInterpolationList();
                if (interpolationList != null)
                {
                    List iList = interpolationList.getInterpolations();
                    if (!iList.isEmpty())
                    {
                        // Compared case-insensitively, so "none" or "JOIN" match as well.
                        if (((Interpolation) iList.get(0)).getInterpolationType().equalsIgnoreCase("None"))
                            return PLOT;
                        else if (((Interpolation) iList.get(0)).getInterpolationType().equalsIgnoreCase("Join"))
                            return LINE;
                        else
                            return LINEPLOT;
                    }
                }
                return LINE;
            }
			else if (chart instanceof Map) {
				return MAP;
			}
            else if (chart instanceof Radar) {
                return RADAR;
            }
            else if (chart instanceof AreaBar) {
                return AREABAR;
            }
            else if (chart instanceof Spectrum) {
                return SPECTRUM;
            }    
            else if (chart instanceof Waterfall) {
                return WATERFALL;
            }    
            else if (chart instanceof Tile) {
                return TILE;
            }
            else if (chart instanceof ESRIMap) {
                return ESRIMAP;
            }                
            else
                return -1;
        }
        else
            return -1;
    }

    /**
     * Clears the existing charts first, so stale charts never sit ahead of the new ones, which
     * getChartType would read first. Each branch adds charts in the order getChartType expects,
     * e.g. BARLINE adds a Bar and then a Plot; LINE adds a Plot with no interpolation list, which
     * getChartType reads as LINE. Values matching no branch leave the list empty.
     */
    public void setChartType(int chartType) {
    	
        List charts = getChartAreaList().getChartArea().getChartList().getCharts();
        
        if (!charts.isEmpty()) {
        	charts.clear();
        }
    
        if (chartType == BAR) {
        	charts.add(new Bar());
        }
        else if (chartType == PIE) {
    		charts.add(new Pie());
    	}
        else if (chartType == LINE) {
    		charts.add(new Plot());
    	}
        else if (chartType == PLOT) {
    		Plot plot = new Plot();
    		
    		// constructed to be compatible with #getChartType
    		plot.setInterpolationList(new InterpolationList());
    		plot.getInterpolationList().getInterpolations().add(new Interpolation("None"));
    		charts.add(plot);
    	}
		else if (chartType == BARLINE) {
			charts.add(new Bar());
			charts.add(new Plot());
		}
		else if (chartType == MAP) {
			charts.add(new Map());
		}
		else if (chartType == RADAR) {
			charts.add(new Radar());
		}
		else if (chartType == AREABAR) {
			charts.add(new AreaBar());
		}
		else if (chartType == SPECTRUM) {
			charts.add(new Spectrum());
		}		
		else if (chartType == WATERFALL) {
			charts.add(new Waterfall());
		}
		else if (chartType == TILE) {
			charts.add(new Tile());
		}
		else if (chartType == ESRIMAP) {
			charts.add(new ESRIMap());
		}			
    }

    /**
     * Fails without a valid business query; BARLINE also needs a second measure, and PLOT over an
     * OLAP model also needs a subgroup role. Otherwise the graph renders only if some ChartData
     * entry has a CATEGORY role and some entry has a RESPONSE role; they need not be the same
     * entry.
     */
    public boolean isRenderable()
    {
        BusinessQuery bq = getBusinessQuery();
        
        if (bq == null || !bq.isValid())
            return false;

        int chartType = getChartType();
        if (chartType == this.BARLINE && !hasSecondMeasure())
        	return false;
        
        // SINGLE-PLOT without a valid subgroup is invalid
        boolean isOLAP = bq.getBusinessModel().getStructure().isOLAP();
        if (isOLAP && chartType == this.PLOT && !hasSubgroup())
        	return false;
        
        return (hasCategory() && hasMeasure());
    }

    /**
     * Looks only at IQData effective data and takes its first business query; other data types,
     * zero queries or a MetadataException all yield null, which isRenderable treats as not
     * renderable.
     */
    private BusinessQuery getBusinessQuery()
    {
        BusinessQuery retval = null;
        DataElement dataElement = getEffectiveData();

        if (dataElement instanceof IQData) {
            try {
                IQData iqData = (IQData) dataElement;
                if (iqData.getBusinessQueryCount() > 0) {
                    retval = iqData.getBusinessQuery(0);
                }
            } catch (MetadataException me) {
                me.printStackTrace();
            }
        }

        return retval;
    }

    private boolean hasCategory()
    {
        return hasRole("CATEGORY");
    }

    private boolean hasMeasure()
    {
        return hasRole("RESPONSE");
    }

    /**
     * Counts ChartData entries with at least one RESPONSE role, not RESPONSE roles: two entries
     * with one each give 2 and pass, while one entry holding two RESPONSE roles gives 1 and fails.
     */
    private boolean hasSecondMeasure() {
        List chartDatas = getChartDataList().getChartDataElementList();

        int numMeasures = 0;
        
        for (Iterator it = chartDatas.iterator(); it.hasNext(); ) {
            ChartData cd = (ChartData) it.next();
            if (hasRole(cd, "RESPONSE")) {
            	numMeasures++;
            }
        }
        
        return numMeasures >= 2;
    }
    
    private boolean hasSubgroup()
    {
        return hasRole("SUBGROUP");
    }    
    
    /**
     * Returns true as soon as any ChartData entry carries the role; an empty entry list gives
     * false.
     */
    private boolean hasRole(String roleName) {
        List chartDatas = getChartDataList().getChartDataElementList();

        for (Iterator it = chartDatas.iterator(); it.hasNext(); ) {
            ChartData cd = (ChartData) it.next();
            if (hasRole(cd, roleName))
                return true;
        }

        return false;
    }

    /**
     * Matches the role type with exact, case-sensitive equals, unlike the case-insensitive
     * interpolation check in getChartType; an entry without roles gets an empty list created on
     * demand and returns false.
     */
    private boolean hasRole(ChartData cd, String roleName) {
        List roles = cd.getRoleList().getRoles();

        for (Iterator rit = roles.iterator(); rit.hasNext(); ) {
            Role role = (Role) rit.next();
            String roleType = role.getRoleType();
            if (roleType.equals(roleName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Chart type codes returned by getChartType, where -1 means an empty chart list or an
     * unrecognized first chart.
     */
    public static final int BAR       = 1;
    public static final int PIE       = 2;
    public static final int LINE      = 3;
    public static final int PLOT      = 4;
    public static final int BARLINE   = 5;
    public static final int MAP       = 6;
    public static final int LINEPLOT  = 7;
    public static final int AREABAR   = 8;
    public static final int RADAR     = 9;
    public static final int SPECTRUM  = 10;
    public static final int WATERFALL = 11;
    public static final int TILE      = 12;
    public static final int ESRIMAP   = 13;

    /**
     * Display flags default to false and the rotation strings to null until set.
     */
    private boolean _chartTips;
    private boolean _view2D;
    private String _g3dRotate;
    private String _g3dTilt;
    private String _rotationX;
    private String _rotationY;
    private String _rotationZ;    
    private String _scale;
    private String _altImage;
    /**
     * Legends, titles, footnotes, annotations, columns, crumbtrail and display filter are not
     * created on demand; their getters return null until set.
     */
    private Legends _legends;
    private TitleList _titleList;
    private FootnoteList _footnoteList;
    private ChartDataList _chartDataList;
    private ChartAreaList _chartAreaList;
    private com.ralnoro.report.models.graph.annotate.Annotations _annotations;
    private AnnotationAssociations _annotationAssociations;
    private Crumbtrail _crumbtrail;
    private DisplayFilter  _displayFilter;
    private Columns _columns;

}
