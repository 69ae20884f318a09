package obnonix.helpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * class for read xml configuration files
 * 
 */
public class SAXHelper 
{
	static Logger logger = LoggerMngr.getLogger(SAXHelper.class);

	DefaultHandler m_handler = null;
	XMLReader m_xr = null;

    /**
     *  c-tor
     */
	public SAXHelper() 
	{
		init();
	}

    /**
     * c-tor
     *
     * @param handler content handler for the parsed xml
     */
    public SAXHelper(DefaultHandler handler)
	{
		init();
		setHandler(handler);
	}
	
	/**
	 * setup the object
	 * 
	 * @param handler content handler for the parsed xml
	 */
	public void setHandler(DefaultHandler handler) 
	{
		m_handler = handler;
		m_xr.setContentHandler(handler);
	}
	
	/**
	 * start the reading of a source file 
	 * 
	 * @param strFile path and file name to open
	 */
	public void readFile(String strFile) 
	{
		try 
		{
			FileReader r = new FileReader(strFile);
			readFile(new InputSource(r));
	    }
		catch (FileNotFoundException e) 
	    {
	      e.printStackTrace();
	    }
	}
	
	/**
	 * reads a file
	 * 
	 * @param file file to open
	 */
	public void readFile(File file)
	{
		readFile( file.getPath() );
	}

    /**
	 * reads from stream
	 * 
	 * @param stream from which the xml should be read
	 */
	public void readFile(InputStream stream)
	{
		readFile(new InputSource(stream));
	}

    /**
     * reads from given source
     *
     * @param source from which the xml should be read
     */
    public void readFile(InputSource source)
    {
        try {
            // Throws early if init failed and left m_xr null.
            m_xr.toString();
            m_xr.parse(source);
        }
        catch (IOException e) 
        {
        	logger.error( e.getMessage() );
        } 
        catch (SAXException e) 
        {
        	logger.error( e.getMessage() );
        }
    }

	/**
	 * initialize the SAXHelper object
	 */
	void init()
	{
		try 
		{
			m_xr = XMLReaderFactory.createXMLReader();
			// do not resolve external entities
			m_xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
			m_xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} 
		catch (SAXException e) 
		{
			logger.error( e.getMessage() );
		}
	}
}
