package obnonix.config;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataLanguageSet;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * This class loads the configurations of the test harnesses. All items of this class are read
 * unlocalised from the files test_daten/<area>/<name>.xml below the working directory.
 */
public class TestDatenConfigManager implements IConfigStatics {

    static Logger logger = LoggerMngr.getLogger(TestDatenConfigManager.class);

    /** Loads the default language set. */
    public static DataLanguageSet loadDefaultLang() {
        // A file holding another data type fails this cast with a ClassCastException; a null
        // result passes the cast.
        return (DataLanguageSet) ConfigSaveLoadManager.loadDataFromFile("test_daten/lang/default_lang", LOCALIZE_TYPE_NONE);
    }

    /** Loads the test cases of the data classes. */
    public static IDataList loadTestfaelle() {
        // The test cases are read as one list; the cast fails if the file holds a single non-list
        // item.
        return (IDataList) ConfigSaveLoadManager.loadDataFromFile("test_daten/data/testfaelle", LOCALIZE_TYPE_NONE);
    }

    /** Loads the model of the status bar. */
    public static IData loadViewStatus() {
        // The view models are returned uncast, so any data type the file holds is accepted.
        return ConfigSaveLoadManager.loadDataFromFile("test_daten/view/view_status", LOCALIZE_TYPE_NONE);
    }

    /** Loads the model of the menu. */
    public static IData loadViewMenuModel() {
        return ConfigSaveLoadManager.loadDataFromFile("test_daten/view/view_menu_model", LOCALIZE_TYPE_NONE);
    }

    /** Loads the model of the io tool bar. */
    public static IData loadViewToolModel() {
        return ConfigSaveLoadManager.loadDataFromFile("test_daten/view/view_tool_model", LOCALIZE_TYPE_NONE);
    }

    /** Loads the model of the edit tool bar. */
    public static IData loadViewToolModel1() {
        // The "1" suffix names a separate file for the edit tool bar; view_tool_model is the io
        // tool bar.
        return ConfigSaveLoadManager.loadDataFromFile("test_daten/view/view_tool_model1", LOCALIZE_TYPE_NONE);
    }

    /** Loads the database filter of the customers. */
    public static DataFilterRootConfig loadDBFilterCustomer() {
        // The filters of customers, tours and meters share the folder database/filter; only the
        // file name tells them apart.
        return (DataFilterRootConfig) ConfigSaveLoadManager.loadDataFromFile("test_daten/database/filter/customer", LOCALIZE_TYPE_NONE);
    }

    /** Loads the database filter of the tours. */
    public static DataFilterRootConfig loadDBFilterTour() {
        return (DataFilterRootConfig) ConfigSaveLoadManager.loadDataFromFile("test_daten/database/filter/tour", LOCALIZE_TYPE_NONE);
    }

    /** Loads the database filter of the meters. */
    public static DataFilterRootConfig loadDBFilterMeter() {
        return (DataFilterRootConfig) ConfigSaveLoadManager.loadDataFromFile("test_daten/database/filter/meter", LOCALIZE_TYPE_NONE);
    }

    /** Loads the hit import. */
    public static DataFileLoaderProperty loadIEImportHit() {
        return (DataFileLoaderProperty) ConfigSaveLoadManager.loadDataFromFile("test_daten/importexport/import_hit", LOCALIZE_TYPE_NONE);
    }

    /** Loads the excel import. */
    public static DataFileLoaderProperty loadIEExcelImport1() {
        // excel_import1 and import_excel are two separate files, each loaded by its own method.
        return (DataFileLoaderProperty) ConfigSaveLoadManager.loadDataFromFile("test_daten/importexport/excel_import1", LOCALIZE_TYPE_NONE);
    }

    /** Loads the ascii import. */
    public static DataFileLoaderProperty loadIEAsciiImport1() {
        return (DataFileLoaderProperty) ConfigSaveLoadManager.loadDataFromFile("test_daten/importexport/ascii_import1", LOCALIZE_TYPE_NONE);
    }

    /** Loads the customer import from csv. */
    public static DataFileLoaderProperty loadIEImportCustomerCSV() {
        return (DataFileLoaderProperty) ConfigSaveLoadManager.loadDataFromFile("test_daten/importexport/import_customer_csv", LOCALIZE_TYPE_NONE);
    }

    /** Loads the customer import from xls. */
    public static DataFileLoaderProperty loadIEImportCustomerXLS() {
        return (DataFileLoaderProperty) ConfigSaveLoadManager.loadDataFromFile("test_daten/importexport/import_customer_xls", LOCALIZE_TYPE_NONE);
    }

    /** Loads the customer import from xls through jxl. */
    public static DataFileLoaderProperty loadIEImportCustomerJXLS() {
        // The jxl variant reads its own file, apart from import_customer_xls.
        return (DataFileLoaderProperty) ConfigSaveLoadManager.loadDataFromFile("test_daten/importexport/import_customer_jxls", LOCALIZE_TYPE_NONE);
    }

    /** Loads the excel import. */
    public static DataFileLoaderProperty loadIEImportExcel() {
        return (DataFileLoaderProperty) ConfigSaveLoadManager.loadDataFromFile("test_daten/importexport/import_excel", LOCALIZE_TYPE_NONE);
    }

    /** Loads the Sappel 300 import. */
    public static DataFileLoaderProperty loadIEImportSappel300() {
        return (DataFileLoaderProperty) ConfigSaveLoadManager.loadDataFromFile("test_daten/importexport/import_sappel300", LOCALIZE_TYPE_NONE);
    }
}
