/*
 * Builds the pick lists and value objects used to assemble SQL selection filters over metainfo
 * tables, and turns finished filters into labels and runnable selections. Table, field and
 * operator choices are each built once, from SingletonIMeasureBase table descriptions or fixed
 * operator lists. They are registered with SingletonIDiscreteMngr as discrete sets and cached in
 * static fields shared by all callers. getDataForTableField and getTableFieldData reuse the
 * field-type map filled by initFields, and getLabelString walks one filter node into readable
 * text. cleanOutSelection scans a filter tree for the tables it uses and adds join conditions when
 * there is more than one.
 */
package obnonix.selection;

import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.DataFactory;
import obnonix.data.DataImpl;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataDiscrete;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataSQLExprField;
import obnonix.data.extend.DataSQLExprValue;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataHelper;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class SelectionBuilderFactory {

    static Logger logger = LoggerMngr.getLogger(SelectionBuilderFactory.class);

    /**
     * Built once in getTables; the same instance goes to every caller, so its value is shared.
     */
    private static DataStringDiscrete m_tables = null;
    /**
     * Maps a metainfo table key to the DataStringDiscrete bound to that table's field set; filled
     * together with m_fieldValues by initFields.
     */
    private static HashMap<String, DataStringDiscrete> m_fields = null;
    /**
     * Maps "<table>.<field>" to the item's type from the table description, later passed to
     * DataFactory.create; storage_id fields never appear.
     */
    private static HashMap<String, String> m_fieldValues = null;

    /**
     * These instance accessors read and write the static caches, so a change made through any
     * instance is seen by every static method; setting a cache to null makes the next method that
     * checks it rebuild it.
     */
    public DataStringDiscrete getM_tables() {
        return m_tables;
    }

    public void setM_tables(DataStringDiscrete value) {
        m_tables = value;
    }

    public HashMap<String, DataStringDiscrete> getM_fields() {
        return m_fields;
    }

    public void setM_fields(HashMap<String, DataStringDiscrete> value) {
        m_fields = value;
    }

    public HashMap<String, String> getM_fieldValues() {
        return m_fieldValues;
    }

    public void setM_fieldValues(HashMap<String, String> value) {
        m_fieldValues = value;
    }

    public HashMap<String, DataDiscreteSet> getM_possibleOperator() {
        return m_possibleOperator;
    }

    public void setM_possibleOperator(HashMap<String, DataDiscreteSet> value) {
        m_possibleOperator = value;
    }

    /**
     * Keyed by the type name from DataHelper.getDataBase; "default" covers every type without its
     * own entry.
     */
    private static HashMap<String, DataDiscreteSet> m_possibleOperator = null;

    /**
     * On the first call only, lists each metainfo table as "table.<key>" with the bare key as
     * value, and registers that set under the same model key, "table.tables", that the returned
     * discrete is created with.
     */
    public static DataStringDiscrete getTables() {
        if (m_tables == null) {
            HashMap<String, ITableDescription> mapping = SingletonIMeasureBase.getTableDescriptions();
            DataDiscreteSet set = new DataDiscreteSet("table.tables");
            set.setModel_key("table.tables");
            for (Iterator<ITableDescription> it = mapping.values().iterator(); it.hasNext();) {
                ITableDescription desc = it.next();
                if (desc.table_type().equals("metainfo")) {
                    set.discrete().addData(DataString.create("table." + desc.key(), desc.key()));
                }
            }
            SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
            m_tables = new DataStringDiscrete("table.tables");
        }
        // Cleared on every call, cache hits included, which also clears the choice for anyone
        // still holding this shared object.
        m_tables.setValue("");
        return m_tables;
    }

    /**
     * table must be a metainfo table key known to initFields; for any other key the lookup gives
     * null and setValue throws NullPointerException.
     */
    public static DataStringDiscrete getTableFields(String table) {
        if (m_fields == null) {
            initFields();
        }
        DataStringDiscrete fields = m_fields.get(table);
        fields.setValue("");
        return fields;
    }

    /**
     * Registers the operator set for data's base type and returns a new discrete with model key
     * "selection.operator" holding value. A type named "String" gets LIKE, NOT LIKE, IS NULL and
     * IS NOT NULL; a type with no entry falls back to the six comparison operators of "default".
     */
    public static DataStringDiscrete getOperators(IData data, String value) {
        if (m_possibleOperator == null) {
            initPossibleOperator();
        }
        String dataType = DataHelper.getDataBase(data);
        DataDiscreteSet dataSet = m_possibleOperator.get(dataType);
        if (dataSet == null) {
            dataSet = m_possibleOperator.get("default");
        }
        SingletonIDiscreteMngr.addAdditionalDiscreteSet(dataSet);
        return DataStringDiscrete.create("selection.operator", value);
    }

    public static IData getTableFieldData(String table, String field) {
        // Both maps are filled by initFields, so either null check rebuilds both.
        if (m_fieldValues == null) {
            initFields();
        }
        String name = m_fieldValues.get(table + "." + field);
        return DataFactory.create(table + "." + field, name);
    }

    /**
     * Builds the value object for one side of a filter, typed by the stored field type and
     * carrying value's raw value as SQL value, so value must not be null. Logs an error and
     * returns null when no type is stored: storage_id fields, and tables that are not metainfo.
     */
    public static IData getDataForTableField(String table, String field, IData value) {
        if (m_fieldValues == null) {
            initFields();
        }
        String className = m_fieldValues.get(table + "." + field);
        if (className != null && !className.isEmpty()) {
            IData data = DataFactory.create(field, className);
            if (data instanceof DataImpl) {
                ((DataImpl) data).setIcon(table + "." + field);
                ((DataImpl) data).setLabel(table + "." + field);
                ((DataImpl) data).setTooltip(table + "." + field);
            }
            data.setSqlValue(value.value());
            return data;
        } else {
            logger.error("Cannot get field data for table field: " + table + "." + field);
        }
        return null;
    }

    /**
     * A compose node's type is lowercased into the key "selection_compose.<type>", so "AND" looks
     * up "selection_compose.and". An operator node becomes left, operator and right joined by
     * single spaces. Any other node gives "unknown".
     */
    public static String getLabelString(IData item) {
        if (item instanceof DataSQLFilterCompose) {
            DataSQLFilterCompose comp = (DataSQLFilterCompose) item;
            return SingletonIDataLanguage.getNative("selection", "selection_compose." + comp.type().toLowerCase(), "label");
        } else if (item instanceof DataSQLFilterOperator) {
            DataSQLFilterOperator oper = (DataSQLFilterOperator) item;
            StringBuffer result = new StringBuffer("");
            clearOutExprWrapper(oper.left(), result);
            result.append(" ");
            result.append(oper.operator());
            result.append(" ");
            clearOutExprWrapper(oper.right(), result);
            return result.toString();
        }
        return "unknown";
    }

    /**
     * For each metainfo table, registers a set "table.<key>" of its items except storage_id and
     * records each item's type. For example, table "meter" with items storage_id and name gives
     * the single choice "table.meter.name" and the type entry "meter.name".
     */
    private static void initFields() {
        m_fields = new HashMap<String, DataStringDiscrete>();
        m_fieldValues = new HashMap<String, String>();
        HashMap<String, ITableDescription> mapping = SingletonIMeasureBase.getTableDescriptions();
        for (Iterator<ITableDescription> it = mapping.values().iterator(); it.hasNext();) {
            ITableDescription desc = it.next();
            if (desc.table_type().equals("metainfo")) {
                DataDiscreteSet set = new DataDiscreteSet("table." + desc.key());
                set.setModel_key("table." + desc.key());
                Object[] itemArr = desc.item().toArray();
                for (int i = 0; i < itemArr.length; i++) {
                    DataTableItemDescription item = (DataTableItemDescription) itemArr[i];

                    if (!item.key().equals("storage_id")) {
                        set.discrete().addData(DataString.create("table." + desc.key() + "." + item.key(), item.key()));
                        m_fieldValues.put(desc.key() + "." + item.key(), item.type());
                    }
                }
                SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
                m_fields.put(desc.key(), new DataStringDiscrete("table." + desc.key()));
            }
        }
    }

    /**
     * All four sets share the model key "selection.operator" and the same entry keys. A stored
     * choice such as equals therefore keeps its key across types while its SQL text differs: "="
     * for default, boolean and File, " LIKE " for String.
     */
    private static void initPossibleOperator() {
        m_possibleOperator = new HashMap<String, DataDiscreteSet>();
        DataDiscreteSet set_default = new DataDiscreteSet("selection.operator");
        set_default.setModel_key("selection.operator");
        set_default.discrete().addData(DataString.create("selection.selection_operator.equals", "="));
        set_default.discrete().addData(DataString.create("selection.selection_operator.differs", "!="));
        set_default.discrete().addData(DataString.create("selection.selection_operator.greater", ">"));
        set_default.discrete().addData(DataString.create("selection.selection_operator.smaller", "<"));
        set_default.discrete().addData(DataString.create("selection.selection_operator.greater_or_equals", ">="));
        set_default.discrete().addData(DataString.create("selection.selection_operator.smaller_or_equals", "<="));
        m_possibleOperator.put("default", set_default);

        DataDiscreteSet set_string = new DataDiscreteSet("selection.operator");
        set_string.setModel_key("selection.operator");
        set_string.discrete().addData(DataString.create("selection.selection_operator.equals", " LIKE "));
        set_string.discrete().addData(DataString.create("selection.selection_operator.differs", " NOT LIKE "));
        set_string.discrete().addData(DataString.create("selection.selection_operator.is_null", " IS NULL "));
        set_string.discrete().addData(DataString.create("selection.selection_operator.is_not_null", " IS NOT NULL "));
        m_possibleOperator.put("String", set_string);

        DataDiscreteSet set_boolean = new DataDiscreteSet("selection.operator");
        set_boolean.setModel_key("selection.operator");
        set_boolean.discrete().addData(DataString.create("selection.selection_operator.equals", "="));
        set_boolean.discrete().addData(DataString.create("selection.selection_operator.differs", "!="));
        m_possibleOperator.put("boolean", set_boolean);

        DataDiscreteSet set_file = new DataDiscreteSet("selection.operator");
        set_file.setModel_key("selection.operator");
        set_file.discrete().addData(DataString.create("selection.selection_operator.equals", "="));
        set_file.discrete().addData(DataString.create("selection.selection_operator.differs", "!="));
        m_possibleOperator.put("File", set_file);
    }

    /**
     * A field side becomes its table label, a dot and its field label, both from the "table"
     * language section. A value side becomes its translated discrete text or its raw value. Any
     * other expression adds nothing.
     */
    private static void clearOutExprWrapper(DataSQLExprWrapper comp, StringBuffer result) {
        if (comp.inner() instanceof DataSQLExprField) {
            DataSQLExprField field = (DataSQLExprField) comp.inner();
            result.append(SingletonIDataLanguage.getNative("table", field.table(), "label"));
            result.append(".");
            result.append(SingletonIDataLanguage.getNative("table", field.table() + "." + field.field(), "label"));
        } else if (comp.inner() instanceof DataSQLExprValue) {
            DataSQLExprValue value = (DataSQLExprValue) comp.inner();
            IData data = value.val().inner();
            if (data instanceof IDataDiscrete) {
                result.append(SingletonIDiscreteMngr.getDiscreteTranslated((IDataDiscrete) data));
            } else {
                result.append(data.value());
            }
        }
    }

    /**
     * Works on a copy of selection. With exactly one table among the filter's fields, that table
     * is set and is_multi cleared; with no filter, or only value operands, the copy is returned
     * unchanged.
     */
    public static DataMeasTagSelection cleanOutSelection(DataMeasTagSelection selection) {
        selection = (DataMeasTagSelection) Utils.copyIData(selection);
        if (selection.filter() != null && selection.filter().inner() != null) {
            DataSQLFilterWrapper wrappi = selection.filter();
            HashSet<String> tables = new HashSet<String>();
            findOutTablesRect(tables, wrappi);
            if (tables.size() == 1) {
                selection.setTable(tables.iterator().next());
                selection.setIs_multi(false);
            } else if (tables.size() > 1) {
                DataSQLFilterCompose comp = new DataSQLFilterCompose("");
                comp.setType("AND");
                comp.children().addData(wrappi);
                for (Iterator<String> it = tables.iterator(); it.hasNext();) {
                    String table = it.next();
                    comp.children().addData(DataSQLFilterFactory.compareFields("meter_point", "storage_id", "=", "metainfo_" + table, "meter_point_id"));
                    comp.children().addData(DataSQLFilterFactory.compareFields("metainfo_" + table, "meta_id", "=", table, "storage_id"));
                }
                selection.setTable("");
                selection.setIs_multi(true);
                selection.setFilter(new DataSQLFilterWrapper("", comp));
                return selection;
            }
        }
        return selection;
    }

    /**
     * Recurses through compose children, casting each to DataSQLFilterWrapper, and adds the table
     * of any field operand; the set drops duplicates.
     */
    private static void findOutTablesRect(HashSet<String> tables, DataSQLFilterWrapper wrappi) {
        if (wrappi.inner() instanceof DataSQLFilterCompose) {
            DataSQLFilterCompose comp = (DataSQLFilterCompose) wrappi.inner();
            Object[] arr = comp.children().toArray();
            for (int i = 0; i < arr.length; i++) {
                findOutTablesRect(tables, (DataSQLFilterWrapper) arr[i]);
            }
        } else if (wrappi.inner() instanceof DataSQLFilterOperator) {
            DataSQLFilterOperator oper = (DataSQLFilterOperator) wrappi.inner();
            DataSQLExprWrapper left = oper.left();
            DataSQLExprWrapper right = oper.right();
            if (left.inner() instanceof DataSQLExprField) {
                DataSQLExprField field = (DataSQLExprField) left.inner();
                tables.add(field.table());
            }
            if (right.inner() instanceof DataSQLExprField) {
                DataSQLExprField field = (DataSQLExprField) right.inner();
                tables.add(field.table());
            }
        }
    }
}
