package obnonix.view.components.wizard;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataWizardPageConfig;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.ViewPageDescription;
import obnonix.view.components.ViewTransparentPanel;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;

import org.apache.log4j.Logger;

// стандартна€ страница мастер€
public class ViewWizardPageStandart extends ViewTransparentPanel implements
		IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewWizardPageStandart.class);

	// признак ошибки
	boolean error_flag = false;

	// им€ компонента
	String item_name = null;

	IDataString select = null;
	IDataList config = null;

	private static final long serialVersionUID = -1;

	IViewItem m_currentItem = null; // текуща€ вкладка

	GridBagConstraints m_gcs = null;

	ViewPageDescription m_title = null;

	/**
	 * конструктор класа
	 */
	public ViewWizardPageStandart() {
		super();
		// layout manager - GridBagLayout
		setLayout(new GridBagLayout());
		// The empty border gives 10 pixels top, 30 on each side and 5 at the bottom.
		setBorder(BorderFactory.createEmptyBorder(10, 30, 5, 30));
		m_gcs = new GridBagConstraints();
		m_title = new ViewPageDescription();
		// Row 1 holds the title with 40 pixels of extra height from ipady; the constraints are
		// then switched to row 2 for content.
		m_gcs.gridx = 1;
		m_gcs.gridy = 1;
		m_gcs.weightx = 100;
		m_gcs.anchor = GridBagConstraints.WEST;
		m_gcs.ipady = 40;
		add(m_title, m_gcs);
		// m_gcs is left set for row 2 and filling both ways, so later adds through addComp or
		// update go into the content row.
		m_gcs.anchor = GridBagConstraints.NORTHWEST;
		m_gcs.gridx = 1;
		m_gcs.gridy = 2;
		m_gcs.weightx = 100;
		m_gcs.weighty = 100;
		m_gcs.fill = GridBagConstraints.BOTH;
	}

	protected void registerChildren(String baseName) {

	}

	// служебное - получить контейнер
	public Container container() {
		return this;
	}

	// служебное - добавить компонент контейнер
	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(), m_gcs);
	}

	// служебное - задать LayoutManager
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	// служебное - задать им€ компонента
	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	// служебное - получить им€ компонента
	public String getName() {
		return item_name;
	}

	// служебное - задать признак ошибки
	public void setError(boolean flag) {
		error_flag = flag;
	}

	// служебное - задать отображение компонента
	public void setShow(boolean flag) {
		setVisible(flag);
	}

	// служебное - задать блокировку компонента
	public void setEnable(boolean flag) {
		setEnabled(flag);
	}

	// служебное - маппинг имени и входных данных
	// или запрос инициализации по входным данным
	public void setItem(String Name, IData Value) {

		// покажем вкладку указанную в конфигурации
		if (Name.equals("select")) {
			try {
				select = (IDataString) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}

		// получим конфигурацию
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}

	}

	// служебное - запрос данных о конфигурации
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("select")) {
			result = select;
		}

		if (Name.equals("config")) {
			result = config;
		}
		return result;
	}

	// служебное - передать в модель отображени€ дл€ инициализации
	public void setDataModel(IData data) {
		if (data instanceof DataWizardPageConfig) {
			DataWizardPageConfig model = (DataWizardPageConfig) data;
			// The title key is built by prefixing the model title with "wizard.", for example
			// title "step1" gives "wizard.step1".
			DataVoid title = new DataVoid("wizard." + model.title());
			m_title.setDataModel(title);
		} else if (data instanceof IData) {
			m_title.setDataModel(data);
		}
	}

	// служебное - получение объекта данных - null
	public IData getDataModel() {
		return null;
	}

	// служебное - принудительно обновить вид по данным
	public void update() {
		if (select != null) {
			String viewName = select.getValue();
			// Only the current view is removed so the title in row 1 stays in place.
			if (m_currentItem != null) {
				remove(m_currentItem.container());
			}
			m_currentItem = SingletonIViewManagerClient.getView(viewName);
			// The view is made visible here because it may have been hidden elsewhere when used
			// before.
			m_currentItem.container().setVisible(true);
			add(m_currentItem.container(), m_gcs);
			setVisible(true);
		} else {
			// A null select clears the content view and hides the whole page, title included.
			if (m_currentItem != null) {
				remove(m_currentItem.container());
			}
			m_currentItem = null;
			setVisible(false);
		}

	}

	// служебное - отдать контекст дл€ помощи
	public String getWhatsThisInfo() {
		return getName();
	}

}
