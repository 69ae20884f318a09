/*
 * Reads an exported XML file with SAX and turns it into items on a print stack for a Jasper
 * report. run builds the parser and feeds every event to the inner handler, which matches elements
 * by local name. A header block becomes a columns vector built by the design manager, and a
 * headinfo block becomes meta info. Each row becomes a data row of cell items, with a page break
 * item placed between pages. The stack gets an end-of-data item when the document ends or when
 * parsing fails.
 */
package obnonix.importexport.impl.print;

import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataPrintSettings;
import obnonix.data.extend.DataPrintableHeader;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.print.IJasperDesignMngr;
import obnonix.print.stack.IPrintStack;
import obnonix.print.stack.IPrintStackCellItem;
import obnonix.print.stack.PrintStackCellItemAlarm;
import obnonix.print.stack.PrintStackCellItemFlag;
import obnonix.print.stack.PrintStackCellItemString;
import obnonix.print.stack.PrintStackItemDataRow;
import obnonix.print.stack.PrintStackItemEndOfData;
import obnonix.print.stack.PrintStackItemPageBreak;

import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class JasperSaxRun implements Runnable {

	static Logger logger = LoggerMngr.getLogger(JasperSaxRun.class);

	private IPrintStack m_printStack;

	private IJasperDesignMngr m_jasperDesigner;

	private DataPrintSettings m_printSettings;

	/**
	 * Passed to SAXParser.parse as a URI string, so it must name something the parser can open as
	 * a system id.
	 */
	private String m_exportTemp;

	public JasperSaxRun(IPrintStack printStack, IJasperDesignMngr jasperDesigner,
			DataPrintSettings printSettings, String exportTemp) {

		m_printStack = printStack;
		m_jasperDesigner = jasperDesigner;
		m_printSettings = printSettings;
		m_exportTemp = exportTemp;

	}

	/**
	 * Every failure, including errors thrown by the handler, is logged; the caller gets no other
	 * signal, and an end-of-data item is pushed when parsing stops early.
	 */
	public void run() {

		try {

			// Use the default (non-validating) parser
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Namespace awareness makes the parser fill localName, which every handler branch
			// compares; without it localName can be empty and no element would match.
			factory.setNamespaceAware(true);
			// With both external entity features off, the parser does not fetch external entity
			// content, so only the file itself feeds the handler.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			// Parse the input
			SAXParser parser = factory.newSAXParser();
			DefaultHandler printHandler = new PrintDocumentHandler(m_printStack,
					m_jasperDesigner, m_printSettings);

			// Blocks until the whole document has been streamed to the handler; each row reaches
			// the stack as its element closes, not at the end.
			parser.parse(m_exportTemp, printHandler);


		} catch (Throwable tr) {
			logger.error(tr.getMessage(), tr);
			m_printStack.pushDataRow(new PrintStackItemEndOfData());
		}
		return;
	}

	private class PrintDocumentHandler extends DefaultHandler {

		private Vector<DataPrintableHeader> m_headerCols = null;

		private IPrintStack m_printStack = null;

		private DataPrintSettings m_printSettings = null;

		/**
		 * Rows per page; the constructor replaces this default with the design manager's value.
		 */
		private int m_maxNumOfRows = 10;

		/**
		 * Rows pushed since the last page break; reset to zero when it reaches m_maxNumOfRows.
		 */
		private int m_currentNumofRows = 0;

		private IJasperDesignMngr m_jasperDesigner = null;

		/**
		 * Row being filled between the start and end tags of a row element; each cell end writes
		 * into it.
		 */
		private PrintStackItemDataRow m_currentDataRow = null;

		private IDataMetaInfo m_headInfo = null;
		/**
		 * Counts headinfo_item elements, including those seen while m_headInfo is null; it is
		 * never reset, and it decides whether the headinfo end tag pushes the meta info or null.
		 */
		private int m_headInfoItemCnt = 0;

		/**
		 * Key and value attributes of the open cell, kept until the cell's end tag because nested
		 * alarm or flag elements come in between.
		 */
		private String m_currentCellKey = null;
		private String m_currentCellValue = null;
		
		/**
		 * Set when a page fills; the break is pushed before the next row rather than after the
		 * last one, so no trailing break follows the final row.
		 */
		private boolean m_pushAPageBreak = false;
		
		/**
		 * Content of the open cell built from nested alarm or flags elements; null means the cell
		 * falls back to a string item from its value attribute.
		 */
		private IPrintStackCellItem m_currentCellItem = null;

		public PrintDocumentHandler(IPrintStack printStack,
				IJasperDesignMngr jasperDesigner, DataPrintSettings printSettings) {
			m_printStack = printStack;
			m_jasperDesigner = jasperDesigner;
			m_printSettings = printSettings;
			// Read once, so the page size is fixed for the whole parse.
			m_maxNumOfRows = m_jasperDesigner.getNumOfRows();
		}

		public void setDocumentLocator(Locator locator) {
			JasperSaxRun.logger.debug("setDocumentLocator");

		}

		public void startDocument() throws SAXException {
			JasperSaxRun.logger.debug("startDocument");
		}

		public void endDocument() throws SAXException {
			m_printStack.pushDataRow(new PrintStackItemEndOfData());
			

		}

		public void startPrefixMapping(String prefix, String uri)
				throws SAXException {
			JasperSaxRun.logger
					.debug("startPrefixMapping: prefix: " + prefix
							+ " -> uri" + uri);

		}

		public void endPrefixMapping(String prefix) throws SAXException {
			JasperSaxRun.logger
					.debug("endPrefixMapping: prefix: " + prefix);

		}

		public void startElement(String uri, String localName, String qName,
				Attributes atts) throws SAXException {
			if (localName.equals("header")) {
				m_headerCols = new Vector<DataPrintableHeader>();

			} else if (localName.equals("head")) {
				DataPrintableHeader header = new DataPrintableHeader(atts
						.getValue("key"));
				header.setName(atts.getValue("name"));
				header.setUnit(atts.getValue("unit"));
				header.setAlign(atts.getValue("align"));
				header.setWidth(TypeHelper.String2int(atts.getValue("width")));
				header.setFixedWidth(TypeHelper.String2boolean(atts
						.getValue("fixedWidth")));
				header.setType(atts.getValue("type"));
				header.setTheme(atts.getValue("theme"));
				m_headerCols.add(header);
			} else if (localName.equals("row")) {
				m_currentDataRow = new PrintStackItemDataRow();
			} else if (localName.equals("cell")) {
				m_currentCellKey = atts.getValue("key");
				m_currentCellValue = atts.getValue("value");

			} else if (localName.equals("alarm")) {
				// Several alarm elements in one cell add their keys to a single alarm item, each
				// key mapping to true.
				if (m_currentCellItem == null) {
					m_currentCellItem = new PrintStackCellItemAlarm();
				}
				((PrintStackCellItemAlarm) m_currentCellItem).put(atts.getValue("key"), new Boolean(true));

			} else if (localName.equals("flags")) {
				// A flags element always starts a new flag item for its group key, replacing any
				// item already built for the cell.
				m_currentCellItem = new PrintStackCellItemFlag();
				((PrintStackCellItemFlag) m_currentCellItem)
				.setM_groupKey(atts
						.getValue("key"));
				
			} else if (localName.equals("flag")) {
				// Flags are only added when the current item reports type FLAG_VALUE, which the flag group
				// item is expected to return; otherwise the flag is dropped.
				if (m_currentCellItem != null
						&& m_currentCellItem.getType() == IPrintStackCellItem.FLAG_VALUE) {
					((PrintStackCellItemFlag) m_currentCellItem).put(atts
							.getValue("key"), new Boolean(true));
				}
			} else if (localName.equals("headinfo")) {
				String type = atts.getValue("type");
				// Without a non-empty type no meta info is created, and later headinfo_item values
				// are dropped.
				if (type != null && type.length() > 0) {
					m_headInfo = SingletonILogicManager.getWizardLogicMngr()
							.generateMetaInfo(type);
				}
			} else if (localName.equals("headinfo_item")) {
				if (m_headInfo != null) {
					String key = atts.getValue("key");
					String value = atts.getValue("value");
					m_headInfo.getData(key).setSqlValue(value);
				}
				m_headInfoItemCnt++;
			}
		}

		public void endElement(String uri, String localName, String qName)
				throws SAXException {
			if (localName.equals("header")) {
				// Runs at the header's end tag, once every head element has been collected.
				Vector columns = m_jasperDesigner.buildColumnsVector(
						m_printSettings, m_headerCols);
				m_printStack.pushColumnsVector(columns);
			} else if (localName.equals("row")) {
				
				// Example with m_maxNumOfRows 3: rows 1 to 3 are pushed, the third sets the flag
				// and resets the count, and row 4 is preceded by a page break; with exactly 3 rows
				// no break is pushed.
				if(m_pushAPageBreak) {
					m_pushAPageBreak = false;
					m_printStack.pushDataRow(new PrintStackItemPageBreak());
				}
				m_printStack.pushDataRow(m_currentDataRow);

				m_currentDataRow = null;

				m_currentNumofRows++;
				// A page size of zero or less makes this true after every row, giving a break
				// before each row after the first.
				if (m_currentNumofRows >= m_maxNumOfRows) {
					m_pushAPageBreak = true;
					m_currentNumofRows = 0;
				}

			} else if (localName.equals("cell")) {
				// Cells without nested alarm or flags elements become plain strings of their value
				// attribute.
				if (m_currentCellItem == null) {
					m_currentCellItem = new PrintStackCellItemString(
							m_currentCellValue);
				}
				m_currentDataRow.put(m_currentCellKey, m_currentCellItem);
				// Cleared so the next cell starts without an item; the alarm branch relies on this
				// to create a fresh alarm item.
				m_currentCellItem = null;
			} else if (localName.equals("alarm")) {
			} else if (localName.equals("headinfo")) {
				// Pushes null when no headinfo_item has been seen yet in the document.
				if(m_headInfoItemCnt > 0) {
					m_printStack.pushHeadinfo(m_headInfo);
				} else {
					m_printStack.pushHeadinfo(null);
				}
				
			} else if (localName.equals("headinfo_item")) {

			}
		}

		/**
		 * Element text is ignored; every value is taken from attributes.
		 */
		public void characters(char[] ch, int start, int length)
				throws SAXException {
		}

		/**
		 * Whitespace
		 */
		public void ignorableWhitespace(char[] ch, int start, int length)
				throws SAXException {

		}

		/**
		 * Processing instruction
		 */
		public void processingInstruction(String target, String data)
				throws SAXException {

		}

		public void skippedEntity(String name) throws SAXException {

		}

	}

}
