package obnonix.view.filefilter;

import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

import org.apache.log4j.Logger;

/**
 * File filter combining several file filters; a file is accepted if any of
 * them accepts it.
 */
public class HydroFileFilterAll extends FileFilter {

    static Logger logger = LoggerMngr.getLogger(HydroFileFilterAll.class);

    private Vector m_filters;

    private String m_desc;

    /**
     * The extension list is passed as the single argument of the localized "possible_files" label.
     */
    public HydroFileFilterAll(Vector filters, String file_filter_extensions) {
        Vector<String> vec = new Vector<String>();
        vec.add(file_filter_extensions);
        this.m_desc = SingletonIDataLanguage.getDynamic("dialog", "possible_files", "label", vec);
        // The vector is copied, so filters added to the caller's vector later are not included.
        m_filters = (Vector) filters.clone();
    }

    /** Returns true if any of the contained filters accepts f. */
    public boolean accept(File f) {
        Iterator iter = m_filters.iterator();
        FileFilter filter;
        while (iter.hasNext()) {
            filter = (FileFilter) iter.next();
            if (filter.accept(f)) {
                return true;
            }
        }
        return false;
    }

    public String getDescription() {
        return m_desc;
    }

    public String getDefaultExtension() {
        // Assumes the first filter is a HydroFileFilter; an empty vector or another filter type
        // throws here.
        return ((HydroFileFilter) (m_filters.get(0))).getExtension();
    }

}
