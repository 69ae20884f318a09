package obnonix.view.filefilter;

import obnonix.file_extension.SingletonIFileExtensionMngr;
import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

import org.apache.log4j.Logger;

/**
 * File filter for a single configured file extension. Directories are always
 * accepted, an extension ending in '*' accepts every file.
 */
public class HydroFileFilter extends FileFilter {

    static Logger logger = LoggerMngr.getLogger(HydroFileFilter.class);

    private String m_extension;
    private String m_desc;

    public HydroFileFilter(String id) {
        m_extension = SingletonIFileExtensionMngr.getExtension(id);
        m_desc = SingletonIFileExtensionMngr.getDescription(id);
    }

    /** Accepts directories and files whose name ends with the extension. */
    public boolean accept(File f) {
        // Runs before the null check below, so a null extension throws here instead of returning
        // false.
        if (m_extension.endsWith("*")) return true; //bypass the other tests
        // directories should always be shown
        if (f.isDirectory() || f.getPath().length() == 0) {
            return true;
        } else {
            if (m_extension == null || m_extension.equals(""))
                return false;
            // Both sides are lowercased with a fixed locale so matching does not change with the
            // user's default locale.
            if (f.getName().toLowerCase(Locale.ENGLISH).endsWith(m_extension.toLowerCase(Locale.ENGLISH))) {
                return true;
            } else {
                return false;
            }
        }
    }

    public String getDescription() {
        return m_desc;
    }

    public String getExtension() {
        return m_extension;
    }
}
