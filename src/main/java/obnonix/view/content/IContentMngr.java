package obnonix.view.content;

import obnonix.data.extend.DataTableLayout;
import obnonix.view.IViewItem;

import javax.swing.table.TableModel;

/**
 * IContentMngr - интерфейс менеджера контентов.
 */
public interface IContentMngr {
	
	/**
	 * задаем "подложку" для контента
	 * 
	 * @param name
	 *            - имя "подложки"
	 */
	public void setParentForContent(String name);

	/**
	 * получим "подложку" контента
	 * 
	 * @return String имя "подложки" контента
	 */
	public String getParentForContent();

	/**
	 * Регистрация дерева: по его имени и объекту компонента
	 * 
	 * @param name
	 *            - имя дерева
	 * @param tree
	 *            - объект дерева
	 */
	public void registerTree(String name, IViewItem tree);

	/**
	 * Признак того, что дерево содержит нечитанные данные
	 * 
	 * @param String
	 *            имя дерева
	 * @param boolean
	 *            флаг "не читали"
	 */
	public void setTreeDirty(String name, boolean isDirty);

	/**
	 * Признак того, что все деревья содержат нечитанные данные
	 * 
	 * @param boolean
	 *            флаг "не читали"
	 */
	public void setTreesDirty(boolean isDirty);

	/**
	 * Регистрация таблицы: по ее имени и объекту компонента
	 * 
	 * @param name
	 *            - имя таблицы
	 * @param table
	 *            - объект таблицы
	 */
	public void registerTable(String name, IViewItem table);
	
	/************************************************************************
	 * Регистрируем модель таблицы
	 * 
	 * @param name - имя таблицы
	 * @param tableModel - ее модель 
	 */
	public void registerTableModel(String name, TableModel tableModel);
	
	/***********************************************************************
	 * Получаем модель таблицы
	 * 
	 * @param name - имя таблицы
	 * @return TableModel - модель таблицы или null
	 */
	public TableModel getTableModel(String name);
	
	/************************************************************************
	 * Получить количество записей таблицы
	 * 
	 * @param name - имя таблицы
	 * @return int - количество записей
	 */
	public int getTableModelRowCount(String name);
	
	/************************************************************************
	 * Получить макет таблицы
	 * 
	 * @param name - имя таблицы
	 * @return DataTableLayout - макет таблицы или null
	 */
	public DataTableLayout getTableLayout(String name);
}
