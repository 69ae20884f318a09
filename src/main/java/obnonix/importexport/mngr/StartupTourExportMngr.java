package obnonix.importexport.mngr;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * StartupTourExport based on the pocket export.
 */
public class StartupTourExportMngr extends PocketExportMngr
{
    /**
     * Own logger so log lines name this class; behaviour is inherited unchanged.
     */
    static Logger logger = LoggerMngr.getLogger(StartupTourExportMngr.class);
}
