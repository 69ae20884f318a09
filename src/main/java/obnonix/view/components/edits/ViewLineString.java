package obnonix.view.components.edits;

import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

/*
 * used for editing IDataString: every change of the text is written into the model at once.
 */
public class ViewLineString extends JTextField implements IViewItem, IWhatsThisInfo
{
	static Logger logger = LoggerMngr.getLogger(ViewLineString.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	/**
	 * Run after each change the user makes to the text.
	 */
	IData cmdTextChanged = null;
	/**
	 * Starts with a placeholder model so the listeners have a model before setDataModel is called.
	 */
	IDataString model = new DataString("unknown");
	private static final long serialVersionUID = -1L;

	private Color m_ColorBackground = UIManager.getColor("TextField.background");
	private Color m_ColorBackgroundFail = UIManager.getColor("TextField.backgroundFail");
	private Color m_ColorForeground = UIManager.getColor("TextField.foreground");
	private Color m_ColorForegroundFail = UIManager.getColor("TextField.foregroundFail");

	private int m_maxTextLength = 128;
	/**
	 * Set while the text is filled from the model, so that change is not written back or reported.
	 */
	private boolean m_settingText = false;

	protected void registerChildren(String name)
	{
	}

	public ViewLineString()
	{
		super();
		// The placeholder text is set before the document listener exists, so it is never written
		// into the placeholder model; setDataModel replaces it and the fail colours.
		setText("No Data Model");
		setMargin(new Insets(1, 1, 1, 1));
		setForeground(m_ColorForegroundFail);
		setBackground(m_ColorBackgroundFail);

		addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyTyped(KeyEvent e)
			{
				// Deletion never lengthens the text; any other key is dropped once the limit is
				// reached, unless it replaces a selection.
				if (e.getKeyChar() == '\b' || e.getKeyChar() == KeyEvent.VK_DELETE)
				{
					return;
				}
				// With the limit of 128, a letter typed into a 128-character text is dropped,
				// while one typed over a selection replaces it.
				if (getText().length() >= m_maxTextLength && getSelectedText() == null)
				{
					e.consume();
				}
			}
		});

		getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				textChanged();
			}

			public void removeUpdate(DocumentEvent e)
			{
				textChanged();
			}

			public void changedUpdate(DocumentEvent e)
			{
			}
		});
	}

	/**
	 * Writes the edited text into the model and runs cmdTextChanged.
	 */
	void textChanged()
	{
		if (m_settingText)
		{
			return;
		}
		// Replacing a selection arrives as a removal and then an insertion, so the model briefly
		// holds the shortened text and cmdTextChanged runs twice.
		model.setValue(getText());
		update();
		if (cmdTextChanged instanceof ICmd)
		{
			SingletonICmdServer.doCmd((ICmd) cmdTextChanged);
		}
	}

	@Override
	public Container container()
	{
		return this;
	}

	@Override
	public void addComp(IViewItem obj, Object constaint)
	{
		add(obj.container(), constaint);
	}

	@Override
	public void setLayoutMngr(LayoutManager mngr)
	{
		super.setLayout(mngr);
	}

	@Override
	public String getName()
	{
		return item_name;
	}

	@Override
	public void setName(String name)
	{
		item_name = name;
		registerChildren(item_name);
	}

	@Override
	public void setError(boolean flag)
	{
		error_flag = flag;
	}

	@Override
	public void setShow(boolean flag)
	{
		setVisible(flag);
	}

	@Override
	public void setEnable(boolean flag)
	{
		setEnabled(flag);
		// A disabled field is not opaque, so its parent shows through.
		setOpaque(flag);
	}

	@Override
	public void setItem(String Name, IData Value)
	{
		if (Name.equals("config"))
		{
			try
			{
				config = (IDataList) Value;
				// A value of the wrong type is logged and config keeps its old value.
				update();
			}
			catch (Throwable tr)
			{
				logger.error(tr);
			}
		}
		if (Name.equals("cmdTextChanged"))
		{
			cmdTextChanged = Value;
		}
	}

	@Override
	public IData getItem(String Name)
	{
		IData result = null;
		if (Name.equals("config"))
		{
			result = config;
		}
		if (Name.equals("cmdTextChanged"))
		{
			result = cmdTextChanged;
		}
		return result;
	}

	boolean isError()
	{
		// The field counts as faulty when flagged from outside, when the model fails its check, or
		// when it reports an error.
		return error_flag || !model.check() || model.hasError();
	}

	/**
	 * Colours the field and sets the tooltip from the model's state.
	 */
	@Override
	public void update()
	{
		if (!isError())
		{
			setBackground(m_ColorBackground);
			setCaretColor(m_ColorForeground);
			setForeground(m_ColorForeground);
			setToolTipText(model.tooltip());
		}
		else
		{
			setBackground(m_ColorBackgroundFail);
			setCaretColor(m_ColorForegroundFail);
			setForeground(m_ColorForegroundFail);
			// On a failed check without a model error the previous tooltip stays.
			if (model.hasError())
			{
				setToolTipText(model.error());
			}
		}
	}

	/**
	 * Binds a string model and shows its value. Other data is ignored.
	 */
	@Override
	public void setDataModel(IData data)
	{
		if (data instanceof IDataString)
		{
			model = (IDataString) data;
			// setText fires a removal and an insertion; the flag keeps both from being written
			// back or reported.
			m_settingText = true;
			try
			{
				setText(model.value());
			}
			finally
			{
				m_settingText = false;
			}
			// The colours must be set here, because the textChanged path that normally updates
			// them was skipped.
			update();
		}
	}

	@Override
	public IData getDataModel()
	{
		return model;
	}

	@Override
	public String getWhatsThisInfo()
	{
		return getName();
	}
}
