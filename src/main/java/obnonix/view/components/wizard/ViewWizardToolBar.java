package obnonix.view.components.wizard;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JToolBar;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

// панель инструментов мастера
public class ViewWizardToolBar extends JToolBar implements IViewItem,
		IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewWizardToolBar.class);

	// признак ошибки
	boolean error_flag = false;

	// им€ компонента
	String item_name = null;

	IDataList config = null;

	private static final long serialVersionUID = -1;

	IDataList model = new DataNodeList("model");

	protected void registerChildren(String baseName) {

	}

	/***********************************************************************
	 * конструктор класа
	 */
	public ViewWizardToolBar() {
		super();
		// The toolbar cannot be dragged out, and the empty border gives 5 pixels top and bottom
		// and 30 at the sides.
		setFloatable(false);
		setBorderPainted(true);
		setBorder(BorderFactory.createEmptyBorder(5, 30, 5, 30));
		// The background is read from the look-and-feel table under the key "darker";
		// setOpaque(false) means it is not painted unless the look and feel does so.
		setBackground(UIManager.getColor("darker"));
		setOpaque(false);
	}

	/***********************************************************************
	 * служебное - получить контейнер
	 * 
	 * @return Container - контейнер
	 */
	public Container container() {
		return this;
	}

	/***********************************************************************
	 * служебное - добавить компонент в контейнер
	 * 
	 * @param IViewItem
	 *            - компонент
	 */
	public void addComp(IViewItem obj, Object constraint) {
		// Unlike the wizard pages, the given constraint is passed through unchanged.
		add(obj.container(), constraint);
	}

	/***********************************************************************
	 * служебное - задать LayoutManager
	 * 
	 * @param LayoutManager
	 *            - разметчик макета
	 */
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	/***********************************************************************
	 * служебное - задать им€ компонента
	 * 
	 * @param String
	 *            - им€ компонента
	 */
	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	/***********************************************************************
	 * служебное - получить им€ компонента
	 * 
	 * @return String - им€ компонетна
	 */
	public String getName() {
		return item_name;
	}

	/***********************************************************************
	 * служебное - задать признак ошибки
	 */
	public void setError(boolean flag) {
		error_flag = flag;
	}

	/***********************************************************************
	 * служебное - задать отображение компонента
	 * 
	 * @param boolean
	 *            - признак отображени€ компонента
	 */
	public void setShow(boolean flag) {
		setVisible(flag);
	}

	/***********************************************************************
	 * служебное - задать блокировку компонента
	 * 
	 * @param boolean
	 *            - признак блокировки компонента
	 */
	public void setEnable(boolean flag) {
		setEnabled(flag);
	}

	/***********************************************************************
	 * служебное - маппинг имени и входных данных
	 * 
	 * @param String
	 *            - им€ объекта данных
	 * @param IData
	 *            - объект данных
	 */
	public void setItem(String Name, IData Value) {

		// получим конфигурацию
		if (Name.equals("config")) {
			try {
				// A Value that is not an IDataList fails the cast and is only logged, keeping the
				// previous config.
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	/***********************************************************************
	 * служебное - запрос данных о конфигурации
	 * 
	 * @param String
	 *            - им€ объекта данных
	 * 
	 * @return IData - конфигураци€
	 */
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		return result;
	}

	/***********************************************************************
	 * служебное - передать в модель отображени€ дл€ инициализации
	 * 
	 * @param IData
	 *            - объект данных
	 */
	public void setDataModel(IData data) {
		// Data that is not an IDataList, including null, is ignored and the current model is kept.
		if (!(data instanceof IDataList)) {
			return;
		}
		// The model starts as an empty list named "model", so getDataModel never returns null.
		model = (IDataList) data;
		update();
	}

	/***********************************************************************
	 * служебное - получение объекта данных
	 * 
	 * @return IDataList - объект данных
	 */
	public IData getDataModel() {
		return model;
	}

	/***********************************************************************
	 * служебное - принудительно обновить вид по данным
	 * 
	 */
	public void update() {
	}

	/***********************************************************************
	 * служебное - отдать контекст дл€ помощи
	 * 
	 * @return String - информаци€ о контексте
	 */
	public String getWhatsThisInfo() {
		return getName();
	}

}
