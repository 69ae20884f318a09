package obnonix.tools.docu;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

public class ManualConverter {

    /**
     * Resolves the XHTML transitional DTD from a local file so parsing does not fetch it over the
     * network; other entities use the default resolution.
     */
    private class MyResolver implements EntityResolver{
	   public InputSource resolveEntity (String publicId, String systemId) {
	      if (systemId.equals("http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd"))
	      {
	          return new InputSource("D:/svn/HydroRadio/Trunk/project/hydroradio_docu/docs/user_docu/XSLT/xhtml1-transitional.dtd");
	      } else {
	          return null;
	      }
	   }
	}


    /**
     * read the xml file and return a reference to the root element of the xml-document
     *
     * @param stream
     * @return the root element
     */
    public Element readXML (InputStream stream) {
        Document                xmlDocument=null;
        DocumentBuilderFactory  xmlDocumentFactory=null;
        DocumentBuilder         xmlDocumentBuilder=null;
        Element                 xmlElement=null;

        try {
            xmlDocumentFactory  = DocumentBuilderFactory.newInstance();
            xmlDocumentBuilder  = xmlDocumentFactory.newDocumentBuilder();
            xmlDocumentBuilder.setEntityResolver(new MyResolver());
            xmlDocument         = xmlDocumentBuilder.parse(stream);
            xmlElement          = xmlDocument.getDocumentElement();
        } catch (SAXParseException se) {
            System.out.println(se.getLocalizedMessage()+" line: "+se.getLineNumber()+" column: "+se.getColumnNumber());
        } catch (Exception e) {
            System.out.println(e.getLocalizedMessage());
        }
        return xmlElement;
    }


    /**
     * This is the "main-routine". This should be user defined.
     * It gets the root-element of the xml and goes on
     *
     * @param file  the file for processing
     * @return
     */
    public boolean fileProcessor (File file) {

        try {
            // The input stream is never closed here.
            Element ele = readXML(new FileInputStream(file));
            if (ele != null) {
                System.out.println(file);
            }

        } catch (FileNotFoundException e) {
            System.out.println(e.getLocalizedMessage());
            e.printStackTrace();
        }

        // Always returns true; a null root element only means the file name is not printed.
        return true;
    }
    /**
     * get the file list from a directory
     * and process each file seperately
     *
     * @param   pathString
     * @return
     */
    public boolean fileLoader(String pathString) {
        File absolute   = new File(pathString);
        File path       = absolute;

        if ( !absolute.isDirectory() ) path = absolute.getAbsoluteFile().getParentFile();

        // list returns null for an unreadable directory, which makes the loop below throw.
        String[] files = path.list();

        for ( int i = 0; i < files.length; i++ ) {
            File file = new File(path.getAbsolutePath() + File.separator + files[ i ]);
            if (file.isFile()) {
                fileProcessor(file);
            }
        }
        return true;
    }

	public static void main(String[] args) {
		ManualConverter mc = new ManualConverter();
		// Exits with -1 unless exactly one path argument is given.
		if (args.length != 1) System.exit(-1);
		mc.fileLoader(args[0]);
	}
}
