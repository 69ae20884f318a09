/*
 * A plugin that maps file-extension ids to two things: the extension strings loaded from
 * configuration in init, and localised labels. It also turns a list of ids into Swing file
 * filters. buildFileFilter makes one HydroFileFilter per entry, joins their extensions into one
 * comma-separated string, adds a combined filter when there are several, and wraps the result in a
 * HydroFileFilterList.
 */
package obnonix.view.file_extension.impl;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.file_extension.IFileExtensionMngr;
import obnonix.file_extension.filefilter.IFileFilterList;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.view.filefilter.HydroFileFilter;
import obnonix.view.filefilter.HydroFileFilterAll;
import obnonix.view.filefilter.HydroFileFilterList;

import java.util.Vector;

import javax.swing.filechooser.FileFilter;

import org.apache.log4j.Logger;

public class FileExtensionMngr implements IPlugin, IFileExtensionMngr {

    static Logger logger = LoggerMngr.getLogger(FileExtensionMngr.class);

    private DataNodeSetKey m_fileExtensions;

    public void init() {
        m_fileExtensions = BasicConfigManager.loadFileExtensionList();
    }

    public void start() {
    }

    public void stop() {
    }

    public void exit() {
    }

    public String getExtension(String id) {
        // The id must be a key in the set that init loaded, because the data entry is used without
        // a null check.
        return m_fileExtensions.getData(id).value();
    }

    public String getDescription(String id) {
        return SingletonIDataLanguage.getNative("file_extensions", id, "label");
    }

    /**
     * Example: for the keys "txt" and "directory" there are two filters. has_directory becomes
     * true, the string is their two extensions joined by ", ", and a combined filter goes in as
     * the third element.
     */
    public IFileFilterList buildFileFilter(IDataList fileExtensionMap) {
        String file_filter_extensions = "";
        boolean has_directory = false;
        Vector<FileFilter> file_filter = new Vector<FileFilter>();

        Object[] filterArr = fileExtensionMap.toArray();
        for (int i = 0; i < filterArr.length; i++) {
            IData filterData = (IData) filterArr[i];
            if (filterData.key().equals("directory")) {
                has_directory = true;
            }
            // The filter looks up its own extension and description through the singleton manager
            // by this key.
            HydroFileFilter newFilter = new HydroFileFilter(filterData.key());
            file_filter.add(newFilter);
            // The separator is added only before the second and later extensions, so there is no
            // leading comma.
            if (i > 0) {
                file_filter_extensions += ", ";
            }
            file_filter_extensions += newFilter.getExtension();
        }

        // With one entry no combined filter is added. With none, the list stays empty and the
        // extension string stays "".
        if (file_filter.size() > 1) { // Otherwise use only this one
            file_filter.add(new HydroFileFilterAll(file_filter, file_filter_extensions));
        }
        return new HydroFileFilterList(has_directory, file_filter_extensions, file_filter);
    }
}
