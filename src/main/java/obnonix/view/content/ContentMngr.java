package obnonix.view.content;

import obnonix.data.base.DataBoolean;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.view.IViewItem;
import obnonix.view.models.ViewScrollTableModel;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

/**
 * ContentMngr - менеджер контентов.
 */
public class ContentMngr implements IPlugin, IContentMngr {

	static Logger logger = LoggerMngr.getLogger(ContentMngr.class);

	/**
	 * Each map is keyed by name, so registering again under the same name replaces the earlier
	 * entry.
	 */
	private HashMap<String, IViewItem> m_trees; // все деревья контенте
	private HashMap<String, IViewItem> m_tables; // все "плоские" контенты
	private HashMap<String, TableModel>	m_tableModels; // все модели таблиц

	private String m_mainForContent; // "подложка" конента
	/**
	 * The calendar is created but not read by any method in this class.
	 */
	GregorianCalendar m_calendar = new GregorianCalendar();

	/***********************************************************************
	 * Конструктор класса ContentMngr
	 */
	public ContentMngr() {
		m_trees = new HashMap<String, IViewItem>();
		m_tables = new HashMap<String, IViewItem>();
		m_tableModels = new HashMap<String, TableModel>();
	}

	public void init() {
	}

	public void start() {
	}

	public void stop() {
	}

	public void exit() {
	}

	/***********************************************************************
	 * задаем "подложку" для контента
	 * 
	 * @param name
	 *            - имя "подложки"
	 */
	public void setParentForContent(String name) {
		m_mainForContent = name;
	}

	/***********************************************************************
	 * получим "подложку" контента
	 * 
	 * @return String имя "подложки" контента
	 */
	public String getParentForContent() {
		return m_mainForContent;
	}

	/***********************************************************************
	 * Регистрация дерева: по его имени и объекту компонента
	 * 
	 * @param name
	 *            - имя дерева
	 * @param tree
	 *            - объект дерева
	 */
	public void registerTree(String name, IViewItem tree) {
		m_trees.put(name, tree);
	}

	/***********************************************************************
	 * Признак того, что дерево содержит нечитанные данные
	 * 
	 * @param String
	 *            имя дерева
	 * @param boolean
	 *            флаг "не читали"
	 */
	public void setTreeDirty(String name, boolean isDirty) {
		IViewItem tree = m_trees.get(name);
		// An unknown tree name is ignored without error.
		if (tree != null) {
			// The flag is passed to the tree as a DataBoolean under the item name "isDirty".
			tree.setItem("isDirty", DataBoolean.create(isDirty));
		}
	}

	/***********************************************************************
	 * Признак того, что все деревья содержат нечитанные данные
	 * 
	 * @param boolean
	 *            флаг "не читали"
	 */
	public void setTreesDirty(boolean isDirty) {
		Set<Map.Entry<String, IViewItem>> treeSet = m_trees.entrySet();
		Iterator<Map.Entry<String, IViewItem>> iter = treeSet.iterator();
		while (iter.hasNext()) {
			Map.Entry<String, IViewItem> entry = iter.next();
			// Every registered tree receives the same flag, in HashMap iteration order, which is
			// not defined.
			entry.getValue().setItem("isDirty", DataBoolean.create(isDirty));
		}
	}

	/***********************************************************************
	 *         Регистрация некоторого компонента, не являющейся деревом, а, как
	 *         правило, обновляемой таблицей
	 * 
	 * @param name
	 *            - имя таблицы
	 * @param table
	 *            - объект таблицы
	 */
	public void registerTable(String name, IViewItem table) {
		m_tables.put(name, table);
	}

	/************************************************************************
	 * Регистрируем модель таблицы
	 * 
	 * @param name - имя таблицы
	 * @param tableModel - ее модель 
	 */
	public void registerTableModel(String name, TableModel tableModel) {
		m_tableModels.put(name, tableModel);
	}
	
	/***********************************************************************
	 * Получаем модель таблицы
	 * 
	 * @param name - имя таблицы
	 * @return TableModel - модель таблицы или null
	 */
	public TableModel getTableModel(String name) {
		return m_tableModels.get(name);
	}
	
	/************************************************************************
	 * Получить количество записей таблицы
	 * 
	 * @param name - имя таблицы
	 * @return int - количество записей
	 */
	public int getTableModelRowCount(String name) {
		TableModel tableModel = m_tableModels.get(name);
		// Only scroll table models report a count; an unknown name or another model type gives -1,
		// so callers can tell that from an empty table with 0 rows.
		if ((tableModel != null) && 
			(tableModel instanceof ViewScrollTableModel))
		{
			ViewScrollTableModel scrollModel = (ViewScrollTableModel) tableModel;
			return scrollModel.getRowCount();
		}
		return -1;
	}
	
	/************************************************************************
	 * Получить макет таблицы
	 * 
	 * @param name - имя таблицы
	 * @return DataTableLayout - макет таблицы или null
	 */
	public DataTableLayout getTableLayout(String name) {
		TableModel tableModel = m_tableModels.get(name);
		// As with the row count, only a scroll table model can supply a layout; otherwise null is
		// returned.
		if ((tableModel != null) && 
			(tableModel instanceof ViewScrollTableModel))
		{
			ViewScrollTableModel scrollModel = (ViewScrollTableModel) tableModel;
			return scrollModel.getTableLayout();
		}
		return null;
	}
}
