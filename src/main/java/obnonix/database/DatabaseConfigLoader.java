/*
 * Keeps configuration entries in a database table whose rows hold a key, a localisation and an
 * item text, usually XML. Queries are built as SQL expression objects and run through
 * SingletonIDataBaseMngr. start checks the table and sets PluginMngr.loadinitialconfigintodb when
 * the table is new or has no rows. Single entries are read with loadConfigString, which
 * loadConfigElement parses into a DOM root through readXML, and written with storeConfigString,
 * which reads first to choose between an insert and an update. Bulk paths list every row or key,
 * import a whole node list in two batches, and migrate non-default rows from an older table.
 */
package obnonix.database;

import obnonix.config.IDatabaseConfigLoader;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMetaTableDescription;
import obnonix.data.extend.DataPreparedValue;
import obnonix.data.extend.DataSQLDelete;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLInsert;
import obnonix.data.extend.DataSQLMassModifier;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.plugin.IPreloadPlugin;
import obnonix.plugin.PluginMngr;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXParseException;

/**
 * Plugin that serves configuration loading from the database; the lifecycle methods other than
 * start do nothing.
 */
public class DatabaseConfigLoader implements IPreloadPlugin, IDatabaseConfigLoader,
		IPlugin {

	static Logger logger = LoggerMngr
			.getLogger(DatabaseConfigLoader.class);

	static boolean initialAccess = true;

	public void init() {

	}

	/**
	 * Makes sure the configuration table is described and flags the plugin manager to load the
	 * initial configuration when there is nothing to read yet.
	 */
	public void start() {

		// A DataTable built from the bare name is used only as a probe through exists().
		IDataTable configTable = new DataTable("configuration");
		if (configTable.exists() == false) {
			// The description-based DataTable replaces the probe, and the flag asks for the
			// initial configuration because a new table has no rows.
			configTable = createConfigTable();
			PluginMngr.loadinitialconfigintodb = true;
		} else {
			// The description-based table is built on this branch too, with its result discarded,
			// so whatever that constructor does to the table happens whether or not the table
			// already existed.
			createConfigTable();
			if (hasConfigInDatabase() == false) {
				logger.error("Empty configuration table in database - now trying to load.");
				PluginMngr.loadinitialconfigintodb = true;
			}
		}
	}

	public void stop() {

	}

	public void exit() {

	}

	/**
	 * Returns null when no row matches, when the stored text cannot be parsed, or in the encoding
	 * branch below; otherwise returns the root element of the stored XML.
	 */
	public Element loadConfigElement(String configurationKey,
			String configurationLocalisation) {
		String configItem = this.loadConfigString(configurationKey,
				configurationLocalisation);
		logger.debug("Loading: " + configurationKey + " localisation: "
				+ configurationLocalisation);
		if (configItem == null) {
			return null;
		}

		try {
			// The stored text is turned back into bytes so the parser reads it as a UTF-8 stream.
			byte[] bytes = configItem.getBytes("UTF-8");
			int offset = 0;
			int length = bytes.length;
			// Skip a leading UTF-8 byte order mark
			if (bytes.length >= 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65) {
				// The stream then starts after the mark; for example a 10-byte array beginning
				// with the mark is read from offset 3 with length 7.
				offset = 3;
				length = length - 3;
			}

			Element el = this.readXML(new ByteArrayInputStream(bytes, offset,
					length));
			if (el == null) {
				logger.error("Failed to read XML config: " + configurationKey
						+ " localisation: " + configurationLocalisation);
			}
			return el;
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this branch is not expected
			// to run.
			logger.error("Encoding nicht unterst\u00fctzt!");
			return null;
		}
	}

	/**
	 * Builds SELECT item FROM configuration WHERE key = value, adding AND localisation = value
	 * when a localisation is given, and returns the item of the first row or null.
	 */
	public String loadConfigString(String configurationKey,
			String configurationLocalisation) {

		DataSQLField configItemField = new DataSQLField("");
		configItemField.setField(DataSQLExprFactory.CreateField("configuration",
				"item"));

		DataSQLQuery configSelect = new DataSQLQuery("");

		configSelect.field_selection().addData(configItemField);

		DataSQLFilterOperator selectFilterOperatorKey = new DataSQLFilterOperator("");
		selectFilterOperatorKey.setOperator(" = ");
		selectFilterOperatorKey.setLeft(DataSQLExprFactory.CreateField(
				"configuration", "key"));
		selectFilterOperatorKey.setRight(DataSQLExprFactory
				.CreateStringValue(configurationKey));

		// A null localisation leaves the localisation column out of the filter, so rows for every
		// localisation of the key can match.
		if (configurationLocalisation == null) {
			configSelect.setFilter(new DataSQLFilterWrapper("",
					selectFilterOperatorKey));
		} else {

			DataSQLFilterOperator selectFilterOperatorLocalisation = new DataSQLFilterOperator("");
			selectFilterOperatorLocalisation.setOperator(" = ");
			selectFilterOperatorLocalisation.setLeft(DataSQLExprFactory
					.CreateField("configuration", "localisation"));
			selectFilterOperatorLocalisation.setRight(DataSQLExprFactory
					.CreateStringValue(configurationLocalisation));

			DataSQLFilterCompose selectFilterCompose = new DataSQLFilterCompose("");
			selectFilterCompose.setType("AND");
			selectFilterCompose.children().addData(
					new DataSQLFilterWrapper("", selectFilterOperatorKey));
			selectFilterCompose.children().addData(
					new DataSQLFilterWrapper("",
							selectFilterOperatorLocalisation));

			configSelect.setFilter(new DataSQLFilterWrapper("",
					selectFilterCompose));
		}

		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult configSelectResult = SingletonIDataBaseMngr.executeQuery(
				configSelect, stmt);

		String result = null;
		String errorMessage = "";
		try {
			// Only the first row is read; when several localisations share a key and no
			// localisation was given, the row that wins depends on the order the database returns.
			if (configSelectResult != null && configSelectResult.next()) {
				result = configSelectResult.getString("item");
			} else {
				errorMessage = "No result for : " + configurationKey;
			}
		} catch (SQLException e) {
			errorMessage = "SQL-Error while reading config from database: "
					+ e.getMessage();
			logger.error(errorMessage);
		} catch (Exception e) {
			errorMessage = "Error while reading config from database: "
					+ e.getMessage();
			logger.error(errorMessage);
		}
		// Both exceptions are caught above, so the statement is released on every path.
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return result;
	}

	/**
	 * Returns the result of the insert when no row was found for the key and localisation, and the
	 * result of the update otherwise.
	 */
	public boolean storeConfigString(String configurationKey,
			String configurationLocalisation, String configurationItem) {

		boolean returnValue = false;

		// The existence test reuses the normal read, so a row whose stored item is null also
		// counts as missing and leads to an insert.
		String configExistsTest = loadConfigString(configurationKey,
				configurationLocalisation);

		try {
			byte[] bytes;
			// Repeats until the text no longer starts with the mark, so an item starting with two
			// marks loses both. An item shorter than three bytes or null makes the index or call
			// throw, which the catch below logs, and the item is then stored as it was.
			while (true) {
				bytes = configurationItem.getBytes("UTF-8");
				if (!(bytes[0] == (byte) 0xEF && bytes[1] == (byte) 0xBB && bytes[2] == (byte) 0xBF))
					break;
				// The mark is one char in the Java string but three bytes in UTF-8, so dropping
				// one char removes one mark.
				configurationItem = configurationItem.substring(1);
			}
		} catch (Exception ex) {
			logger.error("Cannot convert to UTF8!");
		}

		if (configExistsTest == null) {
			returnValue = insertConfigString(configurationKey,
					configurationLocalisation, configurationItem);
		} else {
			returnValue = updateConfigString(configurationKey,
					configurationLocalisation, configurationItem);
		}

		return returnValue;
	}

	/**
	 * Takes the table name so the migration can read an older table with the same columns. Each
	 * row becomes a three-element list of key, localisation and item in that order. An empty table
	 * gives an empty list, and an SQLException gives null.
	 */
	public List getCompleteConfig(String tableName) {
		List<List> completeConfig = new ArrayList<List>();

		DataSQLQuery configCompleteSelect = new DataSQLQuery("");

		DataSQLField configKeyField = new DataSQLField("");
		configKeyField.setField(DataSQLExprFactory.CreateField(tableName, "key"));
		configCompleteSelect.field_selection().addData(configKeyField);

		DataSQLField configLocalisationField = new DataSQLField("");
		configLocalisationField.setField(DataSQLExprFactory.CreateField(
				tableName, "localisation"));
		configCompleteSelect.field_selection().addData(
				configLocalisationField);

		DataSQLField configItemField = new DataSQLField("");
		configItemField.setField(DataSQLExprFactory.CreateField(tableName, "item"));
		configCompleteSelect.field_selection().addData(configItemField);

		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult configCompleteSelectResult = SingletonIDataBaseMngr
				.executeQuery(configCompleteSelect, stmt);
		try {
			while (configCompleteSelectResult.next()) {
				List<String> configElement = new ArrayList<String>();
				configElement.add(configCompleteSelectResult.getString("key"));
				configElement.add(configCompleteSelectResult
						.getString("localisation"));
				configElement.add(configCompleteSelectResult.getString("item"));
				completeConfig.add(configElement);
			}
		} catch (SQLException e) {
			logger.error("SQL-Error while reading config from database: "
					+ e.getMessage());
			SingletonIDataBaseMngr.releaseStatement(stmt);
			return null;
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return completeConfig;
	}

	/**
	 * Returns the distinct keys of the configuration table, or null after an SQLException.
	 */
	public HashSet getConfigKeys() {

		HashSet<String> subKeys = new HashSet<String>();

		DataSQLField configKeyField = new DataSQLField("");
		configKeyField.setField(DataSQLExprFactory.CreateField("configuration", "key"));

		DataSQLQuery configKeySelect = new DataSQLQuery("");
		configKeySelect.field_selection().addData(configKeyField);
		configKeySelect.setDistinct(true);

		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult configKeySelectResult = SingletonIDataBaseMngr.executeQuery(
				configKeySelect, stmt);

		try {
			while (configKeySelectResult.next()) {
				String subKey = configKeySelectResult.getString("key");
				subKeys.add(subKey);
			}
		} catch (SQLException e) {
			logger.error("SQL-Error while reading config from database: "
					+ e.getMessage());
			SingletonIDataBaseMngr.releaseStatement(stmt);
			return null;
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return subKeys;
	}

	/**
	 * Returns the distinct keys that lie below configurationKey in a slash-separated path;
	 * localizeType is not read.
	 */
	public HashSet getConfigSubKeys(String configurationKey, int localizeType) {

		HashSet<String> subKeys = new HashSet<String>();

		DataSQLField configItemField = new DataSQLField("");
		configItemField
				.setField(DataSQLExprFactory.CreateField("configuration", "key"));

		DataSQLQuery configKeySelect = new DataSQLQuery("");
		configKeySelect.field_selection().addData(configItemField);
		configKeySelect.setDistinct(true);

		DataSQLFilterOperator selectKeyFilterOperator = new DataSQLFilterOperator("");
		selectKeyFilterOperator.setOperator(" LIKE ");
		selectKeyFilterOperator.setLeft(DataSQLExprFactory.CreateField(
				"configuration", "key"));
		// LIKE with a trailing % narrows the rows in the database; a % or _ inside
		// configurationKey would also act as a wildcard there, which the startsWith check below
		// filters out again.
		selectKeyFilterOperator.setRight(DataSQLExprFactory
				.CreateStringValue(configurationKey + "%"));
		configKeySelect.setFilter(new DataSQLFilterWrapper("",
				selectKeyFilterOperator));

		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult configKeySelectResult = SingletonIDataBaseMngr.executeQuery(
				configKeySelect, stmt);

		try {
			while (configKeySelectResult.next()) {
				String subKey = configKeySelectResult.getString("key");
				// Keeps only keys that continue with a slash. For key "a", the rows "a", "a/b" and
				// "abc" all pass LIKE, but only "a/b" is kept.
				if (subKey.startsWith(configurationKey + "/")) {
					subKeys.add(subKey);
				}
			}
		} catch (SQLException e) {
			logger.error("SQL-Error while reading config from database: "
					+ e.getMessage());
			SingletonIDataBaseMngr.releaseStatement(stmt);
			return null;
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return subKeys;
	}

	/**
	 * Copies every row whose localisation is not "default" from configuration_old into the current
	 * table, then renames the old table so the exists() check ends a later call early.
	 */
	public void copyOldUserSpecificConfigurationToNewConfiguration() {
		IDataTable configTable = new DataTable("configuration_old");
		if (configTable.exists() == false) {
			return;
		}

		// Get all user specific config items
		List<List> oldConfiguration = this.getCompleteConfig("configuration_old");
		Iterator oldConfigurationIterator = oldConfiguration.iterator();

		// Write them to the new database
		while (oldConfigurationIterator.hasNext()) {
			List<String> oldConfigElement = (List<String>) oldConfigurationIterator
					.next();
			if (!oldConfigElement.get(1).equals("default")) {

				// Old entries declared as ISO-8859-1 or without an encoding
				// are converted to UTF-8.
				String configurationEntry = oldConfigElement.get(2);
				// Entries declared as ISO-8859-1, or with no encoding attribute at all, are
				// recoded; entries already declaring another encoding are stored unchanged.
				if (configurationEntry.indexOf("ISO-8859-1") != -1
						|| configurationEntry.indexOf("encoding=") == -1) {
					configurationEntry = recodeToUtf8(configurationEntry);
				}
				// storeConfigString overwrites a row that already exists for the same key and
				// localisation, so migrated values win over current ones.
				this.storeConfigString(oldConfigElement.get(0),
						oldConfigElement.get(1), configurationEntry);
				logger.info("Migrated config file: " + oldConfigElement.get(0)
						+ " for " + oldConfigElement.get(1));
			}
		}

		// Raw SQL sent as is, so the table names here are written in full rather than passed
		// through the expression objects.
		String renameTableQuery = "ALTER TABLE hy_configuration_old RENAME TO hy_configuration_backup";
		SingletonIDataBaseMngr.executeQuery(renameTableQuery);
	}

	/**
	 * Deletes only rows where both key and localisation match, and returns what executeUpdate
	 * reports.
	 */
	public boolean deleteConfig(String configurationKey,
			String configurationLocalisation) {
		DataSQLDelete deleteConfigQuery = new DataSQLDelete("");
		deleteConfigQuery.setTable("configuration");

		DataSQLFilterOperator selectFilterOperatorKey = new DataSQLFilterOperator("");
		selectFilterOperatorKey.setOperator(" = ");
		selectFilterOperatorKey.setLeft(DataSQLExprFactory.CreateField(
				"configuration", "key"));
		selectFilterOperatorKey.setRight(DataSQLExprFactory
				.CreateStringValue(configurationKey));

		DataSQLFilterOperator selectFilterOperatorLocalisation = new DataSQLFilterOperator("");
		selectFilterOperatorLocalisation.setOperator(" = ");
		selectFilterOperatorLocalisation.setLeft(DataSQLExprFactory.CreateField(
				"configuration", "localisation"));
		selectFilterOperatorLocalisation
				.setRight(DataSQLExprFactory
						.CreateStringValue(configurationLocalisation));

		DataSQLFilterCompose selectFilterCompose = new DataSQLFilterCompose("");
		selectFilterCompose.setType("AND");
		selectFilterCompose.children().addData(
				new DataSQLFilterWrapper("", selectFilterOperatorKey));
		selectFilterCompose.children().addData(
				new DataSQLFilterWrapper("", selectFilterOperatorLocalisation));

		deleteConfigQuery.setFilter(new DataSQLFilterWrapper("",
				selectFilterCompose));

		return SingletonIDataBaseMngr.executeUpdate(deleteConfigQuery);

	}

	/**
	 * A delete with no filter removes every row of the configuration table.
	 */
	public boolean resetConfig() {
		logger.debug("Resetting configuration");
		DataSQLDelete deleteConfigQuery = new DataSQLDelete("");
		deleteConfigQuery.setTable("configuration");

		return SingletonIDataBaseMngr.executeUpdate(deleteConfigQuery);
	}

	/**
	 * Empties user_group first and then user, reusing one delete object by changing its table. The
	 * result of the first delete is ignored, so the return value reflects only the user table.
	 */
	public boolean resetUserConfig() {
		logger.debug("Resetting configuration");
		DataSQLDelete deleteConfigQuery = new DataSQLDelete("");
		deleteConfigQuery.setTable("user_group");

		SingletonIDataBaseMngr.executeUpdate(deleteConfigQuery);

		deleteConfigQuery.setTable("user");
		return SingletonIDataBaseMngr.executeUpdate(deleteConfigQuery);
	}

	/**
	 * Splits the incoming items by whether their key and localisation pair already exists, then
	 * inserts the new ones and updates the item of the existing ones, each as one prepared mass
	 * modification. Each item must carry key, localisation and item entries, whose names match the
	 * prepared values below. Both batches run even if the first fails, and false is returned if
	 * either fails.
	 */
	public boolean importFullConfig(DataNodeList values) {

		Object[] allArr = values.toArray();
		DataNodeList updateList = new DataNodeList("");
		DataNodeList insertList = new DataNodeList("");

		HashSet<String> mapping = new HashSet<String>();
		DataSQLQuery query = new DataSQLQuery("");

		DataSQLField fKey = new DataSQLField("");
		fKey.setField(DataSQLExprFactory.CreateField("configuration", "key"));
		query.field_selection().addData(fKey);

		DataSQLField fLocalisation = new DataSQLField("");
		fLocalisation.setField(DataSQLExprFactory.CreateField("configuration",
				"localisation"));
		query.field_selection().addData(fLocalisation);

		DBStatement statement = SingletonIDataBaseMngr.createStatement();
		IDBResult result = SingletonIDataBaseMngr.executeQuery(query, statement);
		try {
			// Existing pairs are held as combined strings in a set so each incoming item is
			// checked with one lookup.
			while (result.next()) {
				String key = result.getString("key");
				String localisation = result.getString("localisation");
				mapping.add(buildCombinedKey(key, localisation));
			}
		} catch (SQLException ex) {
			logger.error("Error reading out current configuration!");
		}
		SingletonIDataBaseMngr.releaseStatement(statement);

		for (int i = 0; i < allArr.length; i++) {
			IDataList item = (IDataList) allArr[i];
			if (mapping.contains(buildCombinedKey(item.getData("key").value(),
					item.getData("localisation").value()))) {
				updateList.addData(item);
			} else {
				insertList.addData(item);
			}
		}

		boolean allGood = true;

		if (insertList.size() > 0) {
			DataSQLMassModifier modi = new DataSQLMassModifier("");
			DataSQLInsert insert = new DataSQLInsert("");
			insert.setTable("configuration");
			DataSQLValue locVal = new DataSQLValue("");
			locVal.setField("localisation");
			// DataPreparedValue.create names the entry of each item whose value is bound here, so
			// "localisation", "key" and "item" must match the item's entry names.
			locVal.setVal(DataPreparedValue.create("localisation"));
			insert.values().addData(locVal);
			DataSQLValue keyVal = new DataSQLValue("");
			keyVal.setField("key");
			keyVal.setVal(DataPreparedValue.create("key"));
			insert.values().addData(keyVal);
			DataSQLValue itemVal = new DataSQLValue("");
			itemVal.setField("item");
			itemVal.setVal(DataPreparedValue.create("item"));
			insert.values().addData(itemVal);
			modi.setQuery(insert);
			modi.setValues(insertList);
			DataNodeList modis = new DataNodeList("");
			modis.addData(modi);
			logger.info("Writing full config (insert).");
			if (!SingletonIDataBaseMngr.executePreparedMassModifier(modis)) {
				allGood = false;
			}
		}

		if (updateList.size() > 0) {
			DataSQLMassModifier modi = new DataSQLMassModifier("");
			DataSQLUpdate update = new DataSQLUpdate("");
			update.setTable("configuration");
			DataSQLValue itemVal = new DataSQLValue("");
			itemVal.setField("item");
			itemVal.setVal(DataPreparedValue.create("item"));
			update.values().addData(itemVal);
			// Only the item column is changed; the rows are found by key and localisation, both
			// bound from the same item.
			update.setFilter(DataSQLFilterFactory.composeConditions("AND",
					DataSQLFilterFactory.compareFieldToPreparedValue(
							"configuration", "key", "=", "key"),
					DataSQLFilterFactory.compareFieldToPreparedValue(
							"configuration", "localisation", "=",
							"localisation")));
			modi.setQuery(update);
			modi.setValues(updateList);
			DataNodeList modis = new DataNodeList("");
			modis.addData(modi);
			logger.info("Writing full config (update).");
			if (!SingletonIDataBaseMngr.executePreparedMassModifier(modis)) {
				allGood = false;
			}
		}

		if (allGood) {
			logger.info("Writing config finished.");
		} else {
			logger.error("Cannot write full config!");
		}

		return allGood;
	}

	/**
	 * Parses the stream and returns the document's root element. A parse error is logged with its
	 * line and column, and any other failure with its message; in both cases null is returned.
	 */
	public Element readXML(InputStream stream) {
		Element xmlElement = null;

		try {
			DocumentBuilderFactory xmlDocumentFactory = DocumentBuilderFactory
					.newInstance();
			// Do not resolve external entities or DTDs
			xmlDocumentFactory.setFeature(
					"http://xml.org/sax/features/external-general-entities", false);
			xmlDocumentFactory.setFeature(
					"http://xml.org/sax/features/external-parameter-entities", false);
			xmlDocumentFactory.setFeature(
					"http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// External general and parameter entities, external DTD loading and entity reference
			// expansion are all switched off before the builder is created.
			xmlDocumentFactory.setExpandEntityReferences(false);
			DocumentBuilder xmlDocumentBuilder = xmlDocumentFactory
					.newDocumentBuilder();
			Document xmlDocument = xmlDocumentBuilder.parse(stream);
			xmlElement = xmlDocument.getDocumentElement();
		} catch (SAXParseException se) {
			logger.error(se.getLocalizedMessage() + " line: "
					+ se.getLineNumber() + " column: " + se.getColumnNumber());
		} catch (Exception e) {
			logger.error(e.getLocalizedMessage());
		}

		return xmlElement;
	}

	/**
	 * Inserts one row with all three columns as "?" placeholders. The values in sqlValues are
	 * added in the same order as the columns are added to the insert (item, key, localisation),
	 * and that order must stay aligned for the values to land in the right columns.
	 */
	private boolean insertConfigString(String configurationKey,
			String configurationLocalisation, String configurationItem) {

		Vector<String> sqlValues = new Vector<String>();

		DataSQLValue dataValueConfigItem = new DataSQLValue("");
		dataValueConfigItem.setField("item");
		DataString dsConfigItem = new DataString("?");
		dsConfigItem.setSqlValue("?");
		dataValueConfigItem.setVal(dsConfigItem);
		sqlValues.add(configurationItem);

		DataSQLValue dataValueConfigKey = new DataSQLValue("");
		dataValueConfigKey.setField("key");
		DataString dsConfigKey = new DataString("?");
		dsConfigKey.setSqlValue("?");
		dataValueConfigKey.setVal(dsConfigKey);
		sqlValues.add(configurationKey);

		DataSQLValue dataValueConfigLocalisation = new DataSQLValue("");
		dataValueConfigLocalisation.setField("localisation");
		DataString dsConfigLocalisation = new DataString("?");
		dsConfigLocalisation.setSqlValue("?");
		dataValueConfigLocalisation.setVal(dsConfigLocalisation);
		sqlValues.add(configurationLocalisation);

		DataSQLInsert insertConfig = new DataSQLInsert("");
		insertConfig.values().addData(dataValueConfigItem);
		insertConfig.values().addData(dataValueConfigKey);
		insertConfig.values().addData(dataValueConfigLocalisation);
		insertConfig.setTable("configuration");

		return SingletonIDataBaseMngr.executePreparedInsert(insertConfig,
				sqlValues);
	}

	/**
	 * Only the item is bound as a parameter, so sqlValues holds one value; key and localisation go
	 * into the filter as string values.
	 */
	private boolean updateConfigString(String configurationKey,
			String configurationLocalisation, String configurationItem) {
		Vector<String> sqlValues = new Vector<String>();

		DataSQLValue dataValueConfigItem = new DataSQLValue("");
		dataValueConfigItem.setField("item");
		DataString dsConfigItem = new DataString("?");
		dsConfigItem.setSqlValue("?");
		dataValueConfigItem.setVal(dsConfigItem);
		sqlValues.add(configurationItem);

		DataSQLUpdate updateConfig = new DataSQLUpdate("");
		updateConfig.values().addData(dataValueConfigItem);

		DataSQLFilterOperator updateFilterOperatorKey = new DataSQLFilterOperator("");
		updateFilterOperatorKey.setOperator(" = ");
		updateFilterOperatorKey.setLeft(DataSQLExprFactory.CreateField(
				"configuration", "key"));
		updateFilterOperatorKey.setRight(DataSQLExprFactory
				.CreateStringValue(configurationKey));

		DataSQLFilterOperator updateFilterOperatorLocalisation = new DataSQLFilterOperator("");
		updateFilterOperatorLocalisation.setOperator(" = ");
		updateFilterOperatorLocalisation.setLeft(DataSQLExprFactory.CreateField(
				"configuration", "localisation"));
		updateFilterOperatorLocalisation
				.setRight(DataSQLExprFactory
						.CreateStringValue(configurationLocalisation));

		DataSQLFilterCompose updateFilterCompose = new DataSQLFilterCompose("");
		updateFilterCompose.setType("AND");
		updateFilterCompose.children().addData(
				new DataSQLFilterWrapper("", updateFilterOperatorKey));
		updateFilterCompose.children().addData(
				new DataSQLFilterWrapper("", updateFilterOperatorLocalisation));

		updateConfig.setFilter(new DataSQLFilterWrapper("", updateFilterCompose));
		updateConfig.setTable("configuration");

		return SingletonIDataBaseMngr.executePreparedUpdate(updateConfig,
				sqlValues);
	}

	/**
	 * Builds the DataTable from the full column and index description rather than from the bare
	 * name.
	 */
	private IDataTable createConfigTable() {
		ITableDescription configTableDescription = getConfigTableDescription("configuration");
		return new DataTable(configTableDescription);
	}

	/**
	 * Describes the table with string columns key and localisation, a column item of type Complex,
	 * and one index on key and one on localisation, each with a comment.
	 */
	private ITableDescription getConfigTableDescription(String tableName) {
		ITableDescription configTableDescription = new DataMetaTableDescription(
				tableName);
		Vector cmts = new Vector();
		cmts.add("Configuration table");
		configTableDescription.setComments(cmts);

		DataTableItemDescription configTableItem = new DataTableItemDescription(
				"key");
		cmts = new Vector();
		cmts.add("The identifier for the configuration");
		configTableItem.setComments(cmts);
		configTableItem.setType("DataString");
		configTableDescription.item().addData(configTableItem);

		configTableItem = new DataTableItemDescription("item");
		cmts = new Vector();
		cmts.add("The configuration");
		configTableItem.setComments(cmts);
		configTableItem.setType("Complex");
		configTableDescription.item().addData(configTableItem);

		configTableItem = new DataTableItemDescription("localisation");
		cmts = new Vector();
		cmts.add("The localisation for the configuration");
		configTableItem.setComments(cmts);
		configTableItem.setType("DataString");
		configTableDescription.item().addData(configTableItem);

		DataString configKeyIndex = new DataString("configKeyIndex");
		configKeyIndex.setValue("key");
		configTableDescription.index().addData(configKeyIndex);

		DataString configLocalisationIndex = new DataString(
				"configLocalisationIndex");
		configLocalisationIndex.setValue("localisation");
		configTableDescription.index().addData(configLocalisationIndex);

		return configTableDescription;
	}

	/**
	 * Adds encoding="UTF-8" after version="1.0" when no encoding attribute exists, otherwise
	 * replaces ISO-8859-1 with UTF-8. For example, the declaration version="1.0" followed by ?>
	 * becomes version="1.0" encoding="UTF-8" followed by ?>.
	 */
	private String recodeToUtf8(String configurationEntry) {
		if (configurationEntry.indexOf("encoding=") == -1) {
			// replaceAll treats its first argument as a regular expression, so the dot in 1.0
			// matches any character; text without a matching version attribute is left without an
			// encoding attribute.
			configurationEntry = configurationEntry.replaceAll(
					"version=\"1.0\"", "version=\"1.0\" encoding=\"UTF-8\"");
		} else {
			// Every occurrence in the whole entry is replaced, not only the one in the
			// declaration.
			configurationEntry = configurationEntry.replaceAll("ISO-8859-1",
					"UTF-8");
		}
		try {
			// The entry is already decoded text, so it is taken as is and rebuilt as UTF-8,
			// independent of the platform charset.
			String isoString = configurationEntry;
			byte[] utfByteArray = isoString.getBytes("UTF-8");
			configurationEntry = new String(utfByteArray, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.error("Error while UTF-8 transformation: " + e.getMessage());
		}

		return configurationEntry;
	}

	/**
	 * Runs SELECT COUNT over the configuration table and reports whether it is above zero. A
	 * missing result row or an SQLException gives false.
	 */
	private boolean hasConfigInDatabase() {
		DataSQLQuery configCountQuery = new DataSQLQuery("");
		DataSQLField counterField = new DataSQLField("");
		DataSQLExprWrapper countFunction = DataSQLExprFactory.CreateFunc("COUNT");
		countFunction.innerFunc().params()
				.addData(DataSQLExprFactory.CreateField("configuration", "*"));
		counterField.setField(countFunction);
		configCountQuery.field_selection().addData(counterField);
		DBStatement configCountStatement = SingletonIDataBaseMngr
				.createStatement();
		IDBResult configCountResult = SingletonIDataBaseMngr.executeQuery(
				configCountQuery, configCountStatement);
		boolean returnValue = false;
		try {
			if (configCountResult.next()) {
				// The count is read as an object and parsed from its text, so the type the driver
				// returns for COUNT does not matter.
				int configCount = Integer.valueOf(configCountResult.getObject(1)
						.toString());
				if (configCount > 0) {
					returnValue = true;
				}
			}
		} catch (SQLException e) {
			logger.error(e.getMessage());
		}

		return returnValue;
	}

	/**
	 * Joins key and localisation with "||" so a pair can be stored in a set; for example "a" and
	 * "de" give "a||de", and a null localisation becomes the text "null".
	 */
	private String buildCombinedKey(String key, String localisation) {
		return key + "||" + localisation;
	}
}
