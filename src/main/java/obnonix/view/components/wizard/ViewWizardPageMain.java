package obnonix.view.components.wizard;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataWizardPageConfig;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.ViewTransparentPanel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.LayoutManager;
import java.util.Locale;

import org.apache.log4j.Logger;

// переключаемая мета страница м€стер
public class ViewWizardPageMain extends ViewTransparentPanel implements
		IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewWizardPageMain.class);

	// признак ошибки
	boolean error_flag = false;

	// им€ компонента
	String item_name = null;

	IDataString select = null;
	IDataList config = null;

	private static final long serialVersionUID = -1;

	DataWizardPageConfig m_configWizard = null;

	ViewWizardPageDesigned m_pageDesigned = null;
	ViewWizardPageStandart m_pageStandart = null;

	/**
	 * The page kind defaults to empty, so until setDataModel sees a recognised page_type, update
	 * shows the view named by select directly.
	 */
	int m_pageType = PAGE_EMPTY;

	private static int PAGE_EMPTY = 0;
	private static int PAGE_DESIGNED = 1;
	private static int PAGE_STANDART = 2;

	/**
	 * конструктор класа
	 */
	public ViewWizardPageMain() {
		super();
		m_pageDesigned = new ViewWizardPageDesigned();
		m_pageStandart = new ViewWizardPageStandart();
		// layout manager - BorderLayout
		setLayout(new BorderLayout());

	}

	protected void registerChildren(String baseName) {
	}

	// служебное - получить контейнер
	public Container container() {
		return this;
	}

	// служебное - добавить компонент контейнер
	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(), constaint);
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
			// A Value of the wrong type fails the cast and is only logged; select keeps its old
			// value.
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

	// служебное - инициализинаци€ по объекту данных -
	// DataWizardPageConfig
	public void setDataModel(IData data) {
		if (data instanceof DataWizardPageConfig) {
			// page_type is lower-cased with the English locale so the match does not depend on the
			// default locale; any value other than empty, standart or designed leaves the previous
			// page kind in place.
			if (((DataWizardPageConfig) data).page_type().toLowerCase(
					Locale.ENGLISH).equals("empty")) {
				m_pageType = PAGE_EMPTY;
			} else if (data instanceof DataWizardPageConfig
					&& ((DataWizardPageConfig) data).page_type().toLowerCase(
							Locale.ENGLISH).equals("standart")) {
				m_pageStandart.setDataModel(data);
				m_pageType = PAGE_STANDART;
			} else if (data instanceof DataWizardPageConfig
					&& ((DataWizardPageConfig) data).page_type().toLowerCase(
							Locale.ENGLISH).equals("designed")) {
				m_pageDesigned.setDataModel(data);
				m_pageType = PAGE_DESIGNED;
			}

		}
	}

	// служебное - получение объекта данных - null
	public IData getDataModel() {
		return null;
	}

	// служебное - принудительно обновить вид по данным
	public void update() {
		// Nothing is rebuilt until select is set, so a config arriving first changes nothing on
		// screen.
		if (select != null) {
			// Every child is removed before one page is added back, so only one page is ever shown
			// in the center.
			removeAll();
			if (m_pageType == PAGE_EMPTY) {
				// Both inner pages get a null select, which makes them drop their current view and
				// hide themselves.
				m_pageStandart.setItem("select", null);
				m_pageDesigned.setItem("select", null);
				// The view manager returns the view for the selected name; a null result would
				// fail on container() and be caught and logged by setItem.
				IViewItem currentItem = SingletonIViewManagerClient
						.getView(select.getValue());
				add(currentItem.container(), BorderLayout.CENTER);
			} else if (m_pageType == PAGE_STANDART) {
				m_pageStandart.setItem("select", select);
				m_pageDesigned.setItem("select", null);
				add(m_pageStandart, BorderLayout.CENTER);
			} else if (m_pageType == PAGE_DESIGNED) {
				m_pageDesigned.setItem("select", select);
				m_pageStandart.setItem("select", null);
				add(m_pageDesigned, BorderLayout.CENTER);
			}
		}

	}

	// служебное - отдать контекст дл€ помощи
	public String getWhatsThisInfo() {
		return getName();
	}

}
