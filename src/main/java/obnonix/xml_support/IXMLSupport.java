package obnonix.xml_support;

import org.w3c.dom.Element;

/******************************************************************************
 *
 * Beschreibun.: Erstellt das Objekt und Laedt es vom uebergebenen Element
 *               mit dem Namen 'name'.
 *
 ******************************************************************************/
public interface IXMLSupport
{
  /**
   * Der Name des XML Elements, den die Factory behandelt
   */
  String getName();
  
  /**
   * Liefert Class Obekt fuer das Support XML befuellte Object.
   */
  Class getSupportedClass();

  /**
   * Die Factory erzeugt mit dieser Methode ein Objekt, dieses wird spater 
   * load/save uebergeben. 
   */
  Object create();

  /**
   * In die Methode wird das Element 'ele' uebergeben.
   *
   * Der Support-Handler befuellt das Objekt anhand der XML Daten.
   */
  void loadObject(Element ele, Object in_obj);

  /**
   * Save-Aktion fuer das uebergebene Objekt in den StringBuffer.
   *
   * Der StringBuffer kann genutzt werden, um das Objekt in XML darzustellen.
   *
   * Wenn alle Daten zu diesem Objekt in XML gespeichert sind, muss das XML
   * Element korrekt geschlossen werden. Dann ist der Buffer im richtigen Status
   * um weitere Daten aufzunehmen (wichtig: nicht zu viel schliessen!!).
   *
   */
  void saveObject(Object in_obj, StringBuffer buffer, String ein);
}
