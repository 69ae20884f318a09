/*
 * Holds the result of building file filters: the filter Vector, the comma-separated extension
 * string, and whether a directory entry was among the ids.
 */
package obnonix.view.filefilter;

import obnonix.file_extension.filefilter.IFileFilterList;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class HydroFileFilterList implements IFileFilterList {

    static Logger logger = LoggerMngr.getLogger(HydroFileFilterList.class);

    private Vector m_filters;

    private String m_extension_list;

    private boolean m_has_directory;

    public HydroFileFilterList(boolean has_directory, String extension_list, Vector fileFilter) {
        m_has_directory = has_directory;
        m_extension_list = extension_list;
        // The caller's Vector is stored as it is, so the caller and getFileFilter users share the
        // same list.
        m_filters = fileFilter;
    }

    public Vector getFileFilter() {
        return m_filters;
    }

    public String getExtensionList() {
        return m_extension_list;
    }

    public boolean hasDirectory() {
        return m_has_directory;
    }
}
